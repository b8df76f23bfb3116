package I;

import C.B_2;
import java.util.List;

public class a_2 {
	public Callback b;

	public interface Callback {
		void onError(B_2 error);

		void a(List result);
	}
}
