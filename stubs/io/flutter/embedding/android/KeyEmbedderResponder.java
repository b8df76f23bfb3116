// Stand-in for the Flutter engine's KeyEmbedderResponder: keeps the event last seen for each key pair.
package io.flutter.embedding.android;

import android.view.KeyEvent;
import java.util.HashMap;

public class KeyEmbedderResponder {
	public final HashMap<KeyboardMap.KeyPair, KeyEvent> pressed = new HashMap<>();

	public static void a(KeyEmbedderResponder responder, KeyboardMap.KeyPair pair, KeyEvent event) {
		responder.pressed.put(pair, event);
	}
}
