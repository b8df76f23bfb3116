// Stand-in for Glide's RequestManager: it adds itself as a listener to its lifecycle.
package com.bumptech.glide;

public class RequestManager {
	public Lifecycle lifecycle;

	public interface Lifecycle {
		void addListener(RequestManager manager);
	}
}
