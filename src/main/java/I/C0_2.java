package I;

public interface C0_2 {
	void onNewData(Object value);
}
