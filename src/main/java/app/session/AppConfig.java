package app.session;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class AppConfig {
	/** Configured values by flag name, or by package + "/" + flag name. */
	public final Map<String, Object> values = new HashMap<>();
	/** Packages with their own batch upload latency. */
	public final Set<String> overrides = new HashSet<>();
	public ConfigSource configSource;

	public boolean isEngagementDisabled() {
		return Boolean.TRUE.equals(values.get("engagement_disabled"));
	}

	public boolean isEnabled(String pkg, Flags.Flag flag) {
		return (Boolean) value(pkg, flag);
	}

	public long getLong(String pkg, Flags.Flag flag) {
		return (Long) value(pkg, flag);
	}

	private Object value(String pkg, Flags.Flag flag) {
		return flag.get(values.get(pkg == null ? flag.name : pkg + "/" + flag.name));
	}
}
