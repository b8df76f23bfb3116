package g0;

/** Encoder callback: j reports an error, a is the notice g0.v_2 kind 1 posts. */
public interface EncoderCallback {
	void onEncodeError(EncodeException error);

	void a();
}
