package U8;

public class R0_2 {
	public S0_2 a;
}
