package com.dalmevio.rentagent.util;

import com.baidu.mapapi.model.LatLng;
import com.dalmevio.rentagent.api.UrlManager;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Blocking HTTP calls to the map service's reverse-geocoding address
 * (UrlManager.getBaiduLocationInfoURL). Call them off the main thread.
 */
public class HttpClientCustomUtils {

    private static final int TIMEOUT_MS = 10000;

    private static HttpClientCustomUtils instance;

    private HttpClientCustomUtils() {
    }

    public static synchronized HttpClientCustomUtils getInstance() {
        if (instance == null) {
            instance = new HttpClientCustomUtils();
        }
        return instance;
    }

    /**
     * The raw JSON reply describing the place at the point, or "" when the request fails.
     */
    public String doGet(LatLng latLng) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(UrlManager.getBaiduLocationInfoURL(latLng)).openConnection();
            conn.setRequestMethod("GET");
            conn.setConnectTimeout(TIMEOUT_MS);
            conn.setReadTimeout(TIMEOUT_MS);
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return "";
            }
            InputStream in = conn.getInputStream();
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                return out.toString("UTF-8");
            } finally {
                in.close();
            }
        } catch (Exception e) {
            return "";
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * The address of the point, or "" when it cannot be had.
     */
    public String getCurrentLocationInfo(LatLng latLng) {
        return BaiduLocationParser.getLocationInfoByLatlng(doGet(latLng));
    }
}
