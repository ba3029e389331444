/*
 * Builds Apache HttpClient requests (GET with a query string, form POST, and hand-built multipart
 * uploads of a file or a downscaled JPEG) and sends them through one client, returning the reply
 * as text, as parsed entities or as a saved file. Every send goes through executeHttpRequest,
 * which a subclass can override to change the request first; only a 200 reply gets past it.
 * Downloads stream through copy, which also feeds the progress listener. Checked exceptions escape
 * undeclared through sneakyThrow, after networkException has sorted I/O failures.
 */
package com.dalmevio.rentagent.api.network;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.dalmevio.rentagent.api.parser.AbstractJSONParser;
import com.dalmevio.rentagent.api.parser.TitleObjectParser;
import com.dalmevio.rentagent.api.parser.TitleStringParser;
import com.dalmevio.rentagent.exception.DalmevioCredentialsException;
import com.dalmevio.rentagent.exception.DalmevioIOException;
import com.dalmevio.rentagent.exception.DalmevioOtherException;
import com.galmerel.core.entity.ParserEntity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.apache.http.Consts;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.conn.HttpHostConnectException;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.util.EntityUtils;

/**
 * HttpApi的基础实现<br>
 * Failures leave undeclared, like AbstractJSONParser's: HTTP 401 as DalmevioCredentialsException,
 * any other status but 200 as DalmevioOtherException. Timeouts, unknown hosts and refused
 * connections pass unchanged, because BaseControl.handleException words each of them; any other
 * IOException becomes a DalmevioIOException. The body checks belong to the parsers.
 */
public abstract class AbstractHttpApi implements HttpApi {

	/**
	 * Thirty seconds in milliseconds, used for connecting, for each socket read and for waiting on
	 * a pooled connection.
	 */
	private static final int TIMEOUT = 30 * 1000;

	private final HttpClient httpClient;

	public AbstractHttpApi(HttpClient httpClient) {
		this.httpClient = httpClient;
	}

	/**
	 * One client is shared by every request of an EallApi, so the pool allows several parallel
	 * requests to the one API host.
	 */
	public static HttpClient createHttpClient() {
		RequestConfig config = RequestConfig.custom().setConnectTimeout(TIMEOUT)
				.setSocketTimeout(TIMEOUT).setConnectionRequestTimeout(TIMEOUT).build();
		// Ten connections per route and twenty in all; a leased connection goes back to the pool
		// only once its entity is consumed, which is why every reader here reads the body to its
		// end or discards it.
		return HttpClientBuilder.create().setDefaultRequestConfig(config)
				.setMaxConnPerRoute(10).setMaxConnTotal(20).build();
	}

	@Override
	public HttpGet createHttpGet(String url, NameValuePair... params) {
		if (params.length == 0) {
			return new HttpGet(url);
		}
		String query = URLEncodedUtils.format(Arrays.asList(params), Consts.UTF_8);
		return new HttpGet(url + (url.contains("?") ? "&" : "?") + query);
	}

	@Override
	public HttpPost createHttpPost(String url, NameValuePair... params) {
		HttpPost post = new HttpPost(url);
		post.setEntity(new UrlEncodedFormEntity(Arrays.asList(params), Consts.UTF_8));
		return post;
	}

	@Override
	public HttpPost createHttpPostWithFile(String url, NameValuePair file) {
		ByteArrayOutputStream data = new ByteArrayOutputStream();
		try {
			InputStream in = new FileInputStream(file.getValue());
			try {
				// The whole file is read into memory before the request is built; total -1 and a
				// null listener mean no progress is reported.
				copy(in, data, -1, null);
			} finally {
				in.close();
			}
		} catch (IOException e) {
			// A local file that cannot be read is not a network error, so it is not wrapped.
			throw sneakyThrow(e);
		}
		return createMultipartPost(url, file, "application/octet-stream", data.toByteArray());
	}

	@Override
	public HttpPost createHttpPostWithImageFile(String url, int width, NameValuePair file) {
		// Decode at the largest power-of-two reduction that is still at least width wide, then
		// scale to width exactly. A narrower image keeps its size.
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		// This first pass only fills outWidth and outHeight without allocating pixels; for a file
		// that cannot be decoded outWidth is -1, so the loop below never runs.
		BitmapFactory.decodeFile(file.getValue(), options);
		options.inSampleSize = 1;
		// Example: outWidth 3000 and width 640 double inSampleSize while 3000/(2*size) is at least
		// 640, going 1 to 2 (1500) and 2 to 4 (750); 375 stops it, so the image decodes about 750
		// wide. A width of 0 or less skips the loop.
		while (width > 0 && options.outWidth / (options.inSampleSize * 2) >= width) {
			options.inSampleSize *= 2;
		}
		options.inJustDecodeBounds = false;
		Bitmap bitmap = BitmapFactory.decodeFile(file.getValue(), options);
		// Null covers a missing, unreadable or non-image file; it is raised as an IOException,
		// thrown unchecked.
		if (bitmap == null) {
			throw sneakyThrow(new IOException("Cannot decode image " + file.getValue()));
		}
		if (width > 0 && bitmap.getWidth() > width) {
			// Height keeps the aspect ratio by integer division: 750x562 scaled to width 640 gives
			// 562*640/750 = 479.
			Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width,
					bitmap.getHeight() * width / bitmap.getWidth(), true);
			bitmap.recycle();
			bitmap = scaled;
		}
		ByteArrayOutputStream data = new ByteArrayOutputStream();
		// JPEG at quality 80; once compressed the bitmap is freed and only the byte array goes
		// into the request.
		bitmap.compress(Bitmap.CompressFormat.JPEG, 80, data);
		bitmap.recycle();
		return createMultipartPost(url, file, "image/jpeg", data.toByteArray());
	}

	/**
	 * multipart/form-data with the single file part, built by hand.
	 */
	private static HttpPost createMultipartPost(String url, NameValuePair file, String type,
			byte[] data) {
		String boundary = "----" + UUID.randomUUID().toString().replace("-", "");
		// The part's field name comes from file's name, and the filename header from the last path
		// segment of file's value, so "/sdcard/a/b.jpg" gives "b.jpg".
		byte[] head = ("--" + boundary + "\r\nContent-Disposition: form-data; name=\""
				+ file.getName() + "\"; filename=\"" + new File(file.getValue()).getName()
				+ "\"\r\nContent-Type: " + type + "\r\n\r\n").getBytes(Consts.UTF_8);
		byte[] tail = ("\r\n--" + boundary + "--\r\n").getBytes(Consts.UTF_8);
		ByteArrayOutputStream body = new ByteArrayOutputStream(head.length + data.length + tail.length);
		body.write(head, 0, head.length);
		body.write(data, 0, data.length);
		body.write(tail, 0, tail.length);
		ByteArrayEntity entity = new ByteArrayEntity(body.toByteArray());
		// The boundary named here must match the one written into head and tail, or the server
		// cannot split the part out.
		entity.setContentType("multipart/form-data; boundary=" + boundary);
		HttpPost post = new HttpPost(url);
		post.setEntity(entity);
		return post;
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends ParserEntity> T doHttpRequestObject(HttpRequestBase request,
			TitleObjectParser<T> parser) {
		// The reply is read in full as text before parsing, so a non-200 status never reaches the
		// parser.
		return (T) parser.parser(doHttpRequestString(request));
	}

	@Override
	public String doHttpRequestObject(HttpRequestBase request, TitleStringParser parser) {
		return (String) parser.parser(doHttpRequestString(request));
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends ParserEntity> List<T> doHttpRequestList(HttpRequestBase request,
			TitleObjectParser<T> parser) {
		return parser.parserList(doHttpRequestString(request));
	}

	@Override
	public String doHttpRequestString(HttpRequestBase request) {
		HttpResponse response = executeHttpRequest(request);
		try {
			// Reads the body to its end as UTF-8 unless the reply's Content-Type names another
			// charset, which also closes the stream; a read failure goes through networkException
			// like a send failure.
			return EntityUtils.toString(response.getEntity(), Consts.UTF_8);
		} catch (IOException e) {
			throw sneakyThrow(networkException(e));
		}
	}

	@Override
	public String doHttpRequestWrapString(HttpRequestBase request) {
		return AbstractJSONParser.parserWrapString(doHttpRequestString(request));
	}

	@Override
	public String doHttpRequestDownloadFile(HttpRequestBase request, String path,
			HttpProgressListener listener) {
		// A non-200 status throws here before any file is created, so a failed request leaves
		// nothing on disk.
		HttpEntity entity = executeHttpRequest(request).getEntity();
		File file = new File(path);
		try {
			if (file.getParentFile() != null) {
				file.getParentFile().mkdirs();
			}
			OutputStream out = new FileOutputStream(file);
			try {
				InputStream in = entity.getContent();
				try {
					copy(in, out, entity.getContentLength(), listener);
				} finally {
					in.close();
				}
			} finally {
				out.close();
			}
		} catch (IOException e) {
			throw sneakyThrow(networkException(e));
		} finally {
			// Releases the connection when the file could not be opened.
			EntityUtils.consumeQuietly(entity);
		}
		return path;
	}

	/**
	 * Sends the request and returns the response only for status 200; any other status is thrown
	 * after its body is discarded.
	 */
	protected HttpResponse executeHttpRequest(HttpRequestBase request) {
		HttpResponse response;
		try {
			response = httpClient.execute(request);
		} catch (IOException e) {
			throw sneakyThrow(networkException(e));
		}
		int status = response.getStatusLine().getStatusCode();
		if (status == HttpStatus.SC_OK) {
			return response;
		}
		// Discards the error body so the connection returns to the pool before the exception
		// leaves.
		EntityUtils.consumeQuietly(response.getEntity());
		if (status == HttpStatus.SC_UNAUTHORIZED) {
			throw sneakyThrow(new DalmevioCredentialsException(response.getStatusLine().toString()));
		}
		throw sneakyThrow(new DalmevioOtherException(response.getStatusLine().toString()));
	}

	private static Exception networkException(IOException e) {
		// SocketTimeoutException and HttpClient's ConnectTimeoutException both extend
		// InterruptedIOException, so every timeout takes this path.
		if (e instanceof InterruptedIOException || e instanceof UnknownHostException
				|| e instanceof HttpHostConnectException) {
			return e;
		}
		return new DalmevioIOException(e.getMessage(), e);
	}

	private static void copy(InputStream in, OutputStream out, long total,
			HttpProgressListener listener) throws IOException {
		// Reads 8 KB at a time, and current is the running byte count; if each read fills the
		// buffer, a 20000-byte body reports 8192, 16384 and 20000.
		byte[] buffer = new byte[8192];
		long current = 0;
		int count;
		while ((count = in.read(buffer)) != -1) {
			out.write(buffer, 0, count);
			current += count;
			if (listener != null) {
				listener.onProgress(current, total);
			}
		}
	}

	/**
	 * 不声明受检异常而直接抛出
	 */
	@SuppressWarnings("unchecked")
	private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
		// The cast is erased, so the throwable leaves unchanged even when it is checked; the
		// RuntimeException return type only lets callers write throw sneakyThrow(...) so the
		// compiler sees the path end.
		throw (E) thrown;
	}
}
