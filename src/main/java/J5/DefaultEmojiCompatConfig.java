/*
 * Looks for a content provider that answers the emoji-font load action and builds a config whose
 * loader reads the font from that provider.
 */
package J5;

import P0.FontRequestMetadataLoader;
import P0.FontRequestEmojiCompatConfig;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import java.util.List;

public final class DefaultEmojiCompatConfig {
	/** The first provider of the emoji font, or null when the device has none. */
	public static FontRequestEmojiCompatConfig create(Context context) {
		// Flags 0 apply no extra filtering. Only the first match is used, however many are found.
		List<ResolveInfo> found = context.getPackageManager().queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0);
		// With no provider there is no config, so callers must handle a null result.
		if (found.isEmpty()) return null;
		FontRequestEmojiCompatConfig config = new FontRequestEmojiCompatConfig();
		config.metadataLoader = new FontRequestMetadataLoader();
		config.metadataLoader.context = context;
		config.metadataLoader.fontUri = Uri.parse("content://" + found.get(0).providerInfo.authority);
		return config;
	}
}
