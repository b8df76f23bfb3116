package Y5;

import java.util.ArrayList;
import java.util.List;

public class G_2 extends ArrayList<Object> {
	public static G_2 D(List<Object> items) {
		G_2 copy = new G_2();
		copy.addAll(items);
		return copy;
	}
}
