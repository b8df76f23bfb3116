// Stand-in for the Flutter engine's KeyboardMap: a physical and logical key pair.
package io.flutter.embedding.android;

public class KeyboardMap {
	public static class KeyPair {
	}
}
