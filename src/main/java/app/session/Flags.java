/*
 * Defines named settings with defaults. AppConfig looks a flag up by its name, or by package plus
 * name, and Flag.get falls back to the default only when the lookup gives null, so a configured
 * false or 0 is kept.
 */
package app.session;

public final class Flags {
	public static final Flag BATCH_UPLOAD_ENABLED = new Flag("batch_upload_enabled", false);
	public static final Flag BATCH_UPLOAD_LATENCY = new Flag("batch_upload_latency", 5000L);
	// 30 days
	public static final Flag TRIGGER_URI_MAX_AGE = new Flag("trigger_uri_max_age", 2592000000L);
	public static final Flag UPLOAD_DELAY = new Flag("upload_delay", 5000L);

	public static class Flag {
		public final String name;
		public final Object defaultValue;

		Flag(String name, Object defaultValue) {
			this.name = name;
			this.defaultValue = defaultValue;
		}

		/** The configured value, or the default when it is null. */
		public Object get(Object configured) {
			return configured != null ? configured : defaultValue;
		}
	}
}
