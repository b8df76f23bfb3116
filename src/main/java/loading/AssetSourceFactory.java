package loading;

import android.content.res.AssetManager;
import com.bumptech.glide.load.data.e_2;

public interface AssetSourceFactory {
	e_2 createDataFetcher(AssetManager manager, String path);
}
