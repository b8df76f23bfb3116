package app.encoding;

public class MediaEncoder {
	/** Set once the encoder's input source has stopped sending frames. */
	public boolean sourceStopped;
}
