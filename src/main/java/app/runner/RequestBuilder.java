package app.runner;

import okhttp3.Request;
import okhttp3.RequestBody;

/** Builds an okhttp request; the int argument is the caller's request kind and changes nothing here. */
public class RequestBuilder {
	public final Request.Builder builder = new Request.Builder();

	public RequestBuilder(int kind) {
	}

	public void url(String url) {
		builder.url(url);
	}

	public void method(String method, RequestBody body) {
		builder.method(method, body);
	}

	public Request build() {
		return builder.build();
	}
}
