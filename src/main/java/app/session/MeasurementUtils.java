package app.session;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.Set;

public class MeasurementUtils {
	public Object runtime;

	/** Version code of the services package, 0 when it is not installed. */
	public int getServiceVersion() {
		try {
			return ((MeasurementRuntime) runtime).context.getPackageManager().getPackageInfo("com.google.android.gms", 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			return 0;
		}
	}

	public void checkOnWorkerThread() {
		MeasurementRuntime.checkOnWorker(runtime);
	}

	/** 1 when the app holds the attribution permission, else 0. */
	public int getEligibility() {
		Context context = ((MeasurementRuntime) runtime).context;
		return context.checkSelfPermission("android.permission.ACCESS_ADSERVICES_ATTRIBUTION") == PackageManager.PERMISSION_GRANTED ? 1 : 0;
	}

	public boolean useDefaultLatency(String pkg, Set<String> overrides) {
		return !overrides.contains(pkg);
	}
}
