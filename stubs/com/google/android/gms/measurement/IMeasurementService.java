// Stand-in for the measurement service's binder interface: only the call that hands it the app info.
package com.google.android.gms.measurement;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import app.session.AppInfo;

public interface IMeasurementService extends IInterface {
	String DESCRIPTOR = "com.google.android.gms.measurement.IMeasurementService";

	void sendAppInfo(AppInfo appInfo) throws RemoteException;

	/** The service interface that the binder carries under DESCRIPTOR. */
	static IMeasurementService asInterface(IBinder binder) {
		return (IMeasurementService) binder.queryLocalInterface(DESCRIPTOR);
	}
}
