package P0;

/** The emoji font provider. */
public class FontRequestEmojiCompatConfig {
	public FontRequestMetadataLoader metadataLoader;
}
