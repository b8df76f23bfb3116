package U8;

import app.pigeon.PigeonRegistrar;

public class S0_2 {
	public PigeonRegistrar a;
}
