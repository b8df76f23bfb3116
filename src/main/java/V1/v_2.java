package V1;

public class v_2 {
	public Object B;
}
