package com.dalmevio.rentagent.api.network;

import com.dalmevio.rentagent.api.parser.TitleObjectParser;
import com.dalmevio.rentagent.api.parser.TitleStringParser;
import com.galmerel.core.entity.ParserEntity;

import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;

/**
 * 网络请求接口<br>
 * The create methods only build requests. The doHttpRequest methods send one, block until the reply
 * is read and declare no checked exceptions, yet throw the project's checked exceptions undeclared
 * (see AbstractHttpApi).
 */
public interface HttpApi {

	/** Parameters are appended to the query string, URL-encoded as UTF-8. */
	HttpGet createHttpGet(String url, NameValuePair... params);

	/** Parameters are sent as an application/x-www-form-urlencoded UTF-8 body. */
	HttpPost createHttpPost(String url, NameValuePair... params);

	/** Uploads the file at file's value as a multipart field named by file's name. */
	HttpPost createHttpPostWithFile(String url, NameValuePair file);

	/** Like createHttpPostWithFile, but the image is first scaled down to width and sent as JPEG. */
	HttpPost createHttpPostWithImageFile(String url, int width, NameValuePair file);

	<T extends ParserEntity> T doHttpRequestObject(HttpRequestBase request, TitleObjectParser<T> parser);

	String doHttpRequestObject(HttpRequestBase request, TitleStringParser parser);

	<T extends ParserEntity> List<T> doHttpRequestList(HttpRequestBase request, TitleObjectParser<T> parser);

	/** 返回原始响应内容，不检查code */
	String doHttpRequestString(HttpRequestBase request);

	/** 返回检查过code之后的data字符串 */
	String doHttpRequestWrapString(HttpRequestBase request);

	/** Saves the reply body to path and returns path. */
	String doHttpRequestDownloadFile(HttpRequestBase request, String path, HttpProgressListener listener);

	/**
	 * 下载进度回调
	 */
	interface HttpProgressListener {
		/** Called after each chunk is written; total is -1 when the server sends no length. */
		void onProgress(long current, long total);
	}
}
