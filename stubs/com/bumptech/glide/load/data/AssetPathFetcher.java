// Stand-in for Glide's asset fetcher: holds the asset manager, path and kind it is made with.
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

public class AssetPathFetcher implements DataFetcher {
	public final AssetManager assetManager;
	public final String assetPath;
	public final int kind;

	public AssetPathFetcher(AssetManager assetManager, String assetPath, int kind) {
		this.assetManager = assetManager;
		this.assetPath = assetPath;
		this.kind = kind;
	}
}
