package B1;

import android.content.Context;

public class c_2 {
	public Context e;
}
