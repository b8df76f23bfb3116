// Stand-in for the Firebase messaging library's EnhancedIntentService: the host overrides handleIntent.
package com.google.firebase.messaging;

import android.content.Intent;

public class EnhancedIntentService {
	public void handleIntent(Intent intent) {
	}
}
