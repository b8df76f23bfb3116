/*
 * Carries one callback that receives either a result list or a request exception.
 */
package I;

import C.RequestException;
import java.util.List;

public class ResultRequest {
	public Callback b;

	public interface Callback {
		void onError(RequestException error);

		void onResult(List result);
	}
}
