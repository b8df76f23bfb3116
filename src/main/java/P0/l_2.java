package P0;

import android.content.Context;

public class l_2 {
	public Context B;
}
