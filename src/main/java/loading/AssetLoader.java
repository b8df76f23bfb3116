/*
 * A Loader over an AssetManager that keeps an int kind and the factory that makes a DataFetcher
 * for each asset path.
 */
package loading;

import android.content.res.AssetManager;

public class AssetLoader implements Loader {
	public final int kind;
	public final AssetManager assets;
	public final AssetSourceFactory factory;

	public AssetLoader(int kind, AssetManager assets, AssetSourceFactory factory) {
		this.kind = kind;
		this.assets = assets;
		this.factory = factory;
	}
}
