package http;

import okhttp3.OkHttpClient;

/** The one okhttp client that the uploads share. */
public final class SharedClient {
	public static final OkHttpClient INSTANCE = new OkHttpClient();
}
