package app.core;

/** Pigeon call errors: the code, message and details in one exception. */
public final class CallErrors {
	public static RuntimeException create(String code, String message, String details) {
		return new RuntimeException(code + ": " + message + " (" + details + ")");
	}
}
