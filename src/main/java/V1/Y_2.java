package V1;

public class Y_2 {
	public W1.d_2 c;
}
