/*
 * Builds an untyped config and a scheduler LogRequest on demand.
 */
package factory;

import logging.LogRequest;

public interface ObjectFactory {
	Object buildConfig();

	LogRequest createSchedulerRequest();
}
