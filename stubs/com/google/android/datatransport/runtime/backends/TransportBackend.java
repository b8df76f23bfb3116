// Stand-in for the data transport's backend server: keeps each request it receives.
package com.google.android.datatransport.runtime.backends;

import java.util.ArrayList;
import java.util.List;

public class TransportBackend {
	public final List<Object> received = new ArrayList<>();

	public synchronized void send(Object request) {
		received.add(request);
	}
}
