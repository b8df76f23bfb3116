package C;

public final class A0_2 {
	public static String k(StringBuilder sb, String a, String b) {
		return sb.append(a).append(b).toString();
	}
}
