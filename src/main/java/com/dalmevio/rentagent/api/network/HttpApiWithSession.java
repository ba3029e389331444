package com.dalmevio.rentagent.api.network;

import android.content.Context;

import org.apache.http.HttpHeaders;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpRequestBase;

/**
 * The HttpApi that EallApi uses. Every request it sends carries the session string (App passes
 * "acme ChowAgent 0.1") as its User-Agent header.
 */
public class HttpApiWithSession extends AbstractHttpApi {

	private final String userAgent;

	/**
	 * context is taken for the caller's signature; nothing in sending a request needs it.
	 */
	public HttpApiWithSession(HttpClient httpClient, String userAgent, Context context) {
		super(httpClient);
		this.userAgent = userAgent;
	}

	@Override
	protected HttpResponse executeHttpRequest(HttpRequestBase request) {
		request.setHeader(HttpHeaders.USER_AGENT, userAgent);
		return super.executeHttpRequest(request);
	}
}
