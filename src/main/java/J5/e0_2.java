package J5;

public final class e0_2 {
	public static void f(String msg, boolean cond) {
		if (!cond) throw new IllegalStateException(msg);
	}
}
