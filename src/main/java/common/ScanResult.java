/*
 * A set of public mutable fields with no behaviour: corner points, status and frame counts, name
 * and app version strings, a raw byte payload and typed detail records. Snapshot groups name info,
 * two untyped values, and arrays of version infos, app infos, tags and metrics. InstallInfo holds
 * five untyped values and two dates. Nothing is checked or given a default, so readers must allow
 * for any field being null.
 */
package common;

import android.graphics.Point;
import date.DateInfo;
import link.UrlInfo;
import result.AppInfo;
import result.DeviceDetails;
import result.GeoLocation;
import result.Metric;
import result.SdkInfo;
import result.SizeInfo;
import result.VersionInfo;

public class ScanResult {
	public Point[] cornerPoints;
	public int statusCode, frameCount;
	public String name, appVersion;
	public byte[] payload;
	public AppInfo appInfo;
	public SizeInfo sizeInfo;
	public SdkInfo sdkInfo;
	public VersionInfo versionInfo;
	public DeviceDetails deviceDetails;
	public UrlInfo url;
	public GeoLocation location;
	public Snapshot snapshot;
	public InstallInfo installInfo;

	public static class Snapshot {
		public NameInfo nameInfo;
		public Object first, second;
		public VersionInfo[] versionInfos;
		public AppInfo[] appInfos;
		public String[] tags;
		public Metric[] metrics;
	}

	public static class NameInfo {
		public Object first, second, third, fourth, fifth, sixth, seventh;
	}

	public static class InstallInfo {
		public Object first, second, third, fourth, fifth;
		public DateInfo firstDate, secondDate;
	}
}
