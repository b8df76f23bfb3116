package B1;

import android.os.IBinder;

public class f_2 {
	public IBinder e;
}
