/*
 * A sink that receives a method name with its argument list.
 */
package app.channels;

import java.util.List;

public interface EventSink {
	void invoke(String method, List args);
}
