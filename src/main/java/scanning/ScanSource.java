/*
 * Contract for a scanned item: corner points and bounds, a status code, frame count, name, app
 * version and raw payload bytes. It also offers typed holders from the result package, a UrlInfo,
 * and two Record-returning methods, with no call order imposed.
 */
package scanning;

import android.graphics.Point;
import android.graphics.Rect;
import model.Record;
import result.AppInfo;
import result.DeviceDetails;
import result.GeoLocation;
import result.SdkInfo;
import result.SizeInfo;
import result.VersionInfo;
import link.UrlInfo;

public interface ScanSource {
	Point[] getCornerPoints();

	AppInfo getAppInfo();

	SizeInfo getSizeInfo();

	SdkInfo getSdkInfo();

	VersionInfo getVersionInfo();

	int getStatusCode();

	DeviceDetails getDeviceDetails();

	UrlInfo getUrl();

	Rect getBounds();

	Record buildSnapshot();

	String getName();

	Record getInstallInfoModel();

	int getFrameCount();

	GeoLocation getLocation();

	String getAppVersion();

	byte[] getPayload();
}
