package P0;

/** The emoji font provider's config. */
public class FontRequestEmojiCompatConfig {
	public FontRequestMetadataLoader metadataLoader;
}
