// Stand-in for the Firebase messaging service: the host overrides handleIntent.
package com.google.firebase.messaging;

import android.content.Intent;

public class g_2 {
	public void handleIntent(Intent intent) {
	}
}
