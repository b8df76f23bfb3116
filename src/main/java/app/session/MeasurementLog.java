/*
 * Provides five log channels, one for each android.util.Log level from verbose to error.
 */
package app.session;

import android.util.Log;

public class MeasurementLog {
	public final LogChannel verbose = new LogChannel(Log.VERBOSE);
	public final LogChannel debug = new LogChannel(Log.DEBUG);
	public final LogChannel info = new LogChannel(Log.INFO);
	public final LogChannel warn = new LogChannel(Log.WARN);
	public final LogChannel error = new LogChannel(Log.ERROR);
}
