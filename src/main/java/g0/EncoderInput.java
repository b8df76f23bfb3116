package g0;

/** Encoder input. */
public class EncoderInput {
	public EncoderImpl encoder;
}
