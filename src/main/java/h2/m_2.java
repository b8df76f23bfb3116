package h2;

public class m_2 {
	public y_2 I;
}
