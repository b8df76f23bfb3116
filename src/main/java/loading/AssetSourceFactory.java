/*
 * Makes a Glide DataFetcher for one path within the given assets.
 */
package loading;

import android.content.res.AssetManager;
import com.bumptech.glide.load.data.DataFetcher;

public interface AssetSourceFactory {
	DataFetcher createDataFetcher(AssetManager manager, String path);
}
