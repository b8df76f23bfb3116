package D5;

public class e_2 {
	public Object B;
}
