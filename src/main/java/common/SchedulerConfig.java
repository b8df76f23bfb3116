/*
 * Wraps one OptionsBuilder, which is fixed at construction.
 */
package common;

import config.OptionsBuilder;

public class SchedulerConfig {
	public final OptionsBuilder options;

	public SchedulerConfig(OptionsBuilder options) {
		this.options = options;
	}
}
