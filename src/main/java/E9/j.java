package E9;

public final class j {
	public static boolean a(Object a, Object b) {
		return a == null ? b == null : a.equals(b);
	}

	public static void e(String name, Object value) {
		if (value == null) throw new NullPointerException(name + " must not be null");
	}
}
