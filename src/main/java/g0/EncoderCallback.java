package g0;

/** a is the notice that CallbackTask kind 1 posts. */
public interface EncoderCallback {
	void onEncodeError(EncodeException error);

	void a();
}
