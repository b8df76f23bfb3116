/*
 * Holds one EncoderImpl reference in a public field.
 */
package g0;

public class EncoderInput {
	public EncoderImpl encoder;
}
