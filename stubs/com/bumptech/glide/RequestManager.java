// Stand-in for the image library's request manager: C is the lifecycle it registers with through j.
package com.bumptech.glide;

public class RequestManager {
	public Lifecycle lifecycle;

	public interface Lifecycle {
		void addListener(RequestManager manager);
	}
}
