// Stand-in for Glide's data fetcher interface: no members are called.
package com.bumptech.glide.load.data;

public interface DataFetcher {
}
