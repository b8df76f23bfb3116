// Stand-in for the Crashlytics Flutter plugin's error from Dart.
package io.flutter.plugins.firebase.crashlytics;

public class FlutterError extends Exception {
}
