// Stand-in for the messaging library's reference watcher: D is its reference queue, F handles each collected reference.
package com.google.firebase.messaging;

import refs.TrackedReference;

public class ReferenceWatcher {
	public Object D;

	public void F(TrackedReference reference) {
		reference.clear();
	}
}
