/*
 * Part of the stand-in for the app's server (not the real server): one request to StubApiServer.
 * It merges the query string and the body's parameters (x-www-form-urlencoded or multipart, UTF-8;
 * the body wins on a clash), keeps multipart file parts, and gives the agent that the request's
 * token belongs to.
 */
package stubserver;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Req {

    /** A file part of a multipart body. */
    public static class Upload {
        public final String fileName;
        public final byte[] bytes;

        Upload(String fileName, byte[] bytes) {
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    public final String method;
    /** The path without leading slashes, e.g. "agent/agentLogin". */
    public final String path;
    public final Map<String, String> params = new LinkedHashMap<>();
    public final Map<String, Upload> files = new LinkedHashMap<>();
    public final byte[] body;
    final HttpExchange exchange;
    /** Set by the server on token-protected paths. */
    JSONObject agent;

    Req(HttpExchange exchange) throws IOException {
        this.exchange = exchange;
        method = exchange.getRequestMethod();
        path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        parseForm(exchange.getRequestURI().getRawQuery());
        body = exchange.getRequestBody().readAllBytes();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type.toLowerCase();
        if (type.startsWith("multipart/form-data")) {
            parseMultipart(exchange.getRequestHeaders().getFirst("Content-Type"));
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8));
        }
    }

    /** The parameter, or null when the request has none. */
    public String param(String name) {
        return params.get(name);
    }

    public String param(String name, String fallback) {
        String value = params.get(name);
        return value == null ? fallback : value;
    }

    /** The parameter; a missing or empty one answers a negative code. */
    public String require(String name) {
        String value = params.get(name);
        if (value == null || value.trim().isEmpty()) {
            throw new StubApiServer.ApiError(-1, "缺少参数: " + name);
        }
        return value.trim();
    }

    public int intParam(String name, int fallback) {
        try {
            return Integer.parseInt(params.get(name).trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    /** The agent the request's c_t token belongs to (only on token-protected paths). */
    public JSONObject agent() {
        return agent;
    }

    private void parseForm(String raw) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            if (!name.isEmpty()) {
                params.put(decode(name), decode(value));
            }
        }
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (Exception e) {
            return text;
        }
    }

    private void parseMultipart(String contentType) {
        int at = contentType.toLowerCase().indexOf("boundary=");
        if (at < 0) {
            return;
        }
        String boundary = contentType.substring(at + 9).split(";")[0].trim().replace("\"", "");
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int partStart = start + delimiter.length;
            if (partStart + 1 < body.length && body[partStart] == '-' && body[partStart + 1] == '-') {
                break; // closing delimiter
            }
            partStart += 2; // CRLF after the delimiter
            int next = indexOf(body, delimiter, partStart);
            if (next < 0) {
                break;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), partStart);
            if (headersEnd > 0 && headersEnd < next) {
                String headers = new String(body, partStart, headersEnd - partStart, StandardCharsets.UTF_8);
                byte[] content = Arrays.copyOfRange(body, headersEnd + 4, Math.max(headersEnd + 4, next - 2));
                String name = headerValue(headers, "name");
                String fileName = headerValue(headers, "filename");
                if (fileName != null) {
                    files.put(name == null ? "file" : name, new Upload(fileName, content));
                } else if (name != null) {
                    params.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            start = next;
        }
    }

    /** A quoted attribute of the Content-Disposition header, e.g. name="image_file". */
    private static String headerValue(String headers, String attribute) {
        Matcher m = Pattern.compile("[; ]" + attribute + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
