// Stand-in for Glide's asset fetcher: holds the asset manager, path and kind it is made with.
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

public class AssetPathFetcher implements DataFetcher {
	public final AssetManager a;
	public final String b;
	public final int c;

	public AssetPathFetcher(AssetManager a, String b, int c) {
		this.a = a;
		this.b = b;
		this.c = c;
	}
}
