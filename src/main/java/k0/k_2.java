package k0;

import app.futures.CallbackFuture;
import c6.v_2;

public class k_2 extends CallbackFuture implements v_2 {
}
