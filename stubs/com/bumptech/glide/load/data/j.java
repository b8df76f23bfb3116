// Stand-in for Glide's asset fetcher: holds the asset manager, path and kind it is made with.
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

public class j implements e_2 {
	public final AssetManager a;
	public final String b;
	public final int c;

	public j(AssetManager a, String b, int c) {
		this.a = a;
		this.b = b;
		this.c = c;
	}
}
