/*
 * Shows a static map image for a location string inside a frame that holds an image view and a
 * progress bar. setMapView looks the string up in a class-wide cache of soft references and shows
 * the bitmap directly on a hit. On a miss, or when the bitmap has been reclaimed, it starts a
 * background task. The task sends a GET request with center, size and zoom parameters, decodes the
 * response into a bitmap and caches it under the same string; back on the UI thread it shows the
 * bitmap, hides the progress bar and notifies the listener.
 */
package com.dalmevio.rentagent.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.util.DisplayUtil;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicNameValuePair;

public class LocationImageView extends FrameLayout
{
    /**
     * Static, so every instance shares it, and synchronized because worker threads write to it
     * while the UI thread reads. Soft references let the garbage collector reclaim bitmaps under
     * memory pressure, which setMapView treats as a miss.
     */
    private static final Map<String, SoftReference<Bitmap>> cache =
            Collections.synchronizedMap(new HashMap<String, SoftReference<Bitmap>>());
    private ImageView mapImageView;
    private ProgressBar progressBar;
    private OnLoadMapImageListener loadListener;

    /**
     * Exceptions are only printed, so the result is null when the URL cannot be built or opened;
     * in loadMapBitmap that null then ends as a null bitmap. Output is enabled for any method
     * other than GET.
     */
    public static HttpURLConnection createHttpConnection(String baseUrl,
                                                            String method, List<NameValuePair> params)
    {
        HttpURLConnection connection = null;
        // create connection
        try
        {
            baseUrl = buildUrl(baseUrl, params);
            URL url = new URL(baseUrl);
            connection = (HttpURLConnection) url
                    .openConnection();

            // initialize
            connection.setDoInput(true);
            connection.setDoOutput(!"GET".equals(method));
            connection.setUseCaches(false);
            connection.setRequestMethod(method);
        } catch (ProtocolException e)
        {
            e.printStackTrace();
        } catch (MalformedURLException e)
        {
            e.printStackTrace();
        } catch (IOException e)
        {
            e.printStackTrace();
        }
        return connection;
    }

    /**
     * Joins with "&" if the base URL already has a query, otherwise with "?". Example: "a?x=1"
     * plus center=1,2 gives "a?x=1&center=1%2C2".
     */
    private static String buildUrl(String baseUrl, List<NameValuePair> params)
    {
        String paramsStr =
                URLEncodedUtils.format(filterValidPairs(params), "UTF-8");
        return baseUrl.contains("?") ? baseUrl + "&" + paramsStr : baseUrl + "?" + paramsStr;
    }

    /**
     * @param params 参数列表
     * @return 不含null值的键值对列表
     */
    private static List<NameValuePair> filterValidPairs(List<NameValuePair> params)
    {
        // Builds a new list, so the caller's list is left as it is and the order is kept. params
        // itself must be non-null because it is iterated directly.
        List<NameValuePair> validParams = new ArrayList<NameValuePair>();
        for (NameValuePair pair : params)
        {
            if (pair != null && null != pair.getValue())
            {
                validParams.add(pair);
            }
        }
        return validParams;
    }

    public LocationImageView(Context context)
    {
        super(context);
        initView();
    }

    public LocationImageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView();
    }

    public LocationImageView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        initView();
    }

    /**
     * The views are found once here, and both setMapView and the task rely on them being non-null.
     */
    private void initView()
    {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.mapview_layout, this);
        mapImageView = (ImageView) view.findViewById(R.id.iv_map_web);
        progressBar = (ProgressBar) view.findViewById(R.id.progressbar);
    }

    /**
     * lonLatInfo is both the cache key and the center parameter, so two strings that name the same
     * point in different formats are cached and fetched separately. A cache hit calls onSuccess at
     * once without touching the progress bar.
     */
    public void setMapView(String lonLatInfo, String addr)
    {
        SoftReference<Bitmap> ref = cache.get(lonLatInfo);
        // 地图图片在缓存内
        if (ref != null)
        {
            Bitmap bitmap = ref.get();
            if (bitmap == null)
            {
                new LoadMapImageTask().execute(lonLatInfo, addr);
            }
            else
            {
                mapImageView.setImageBitmap(bitmap);
                if (loadListener != null)
                {
                    loadListener.onSuccess();
                }
            }
        }
        else
        {
            new LoadMapImageTask().execute(lonLatInfo, addr);
        }

    }

    public void setOnLoadMapImageListener(OnLoadMapImageListener listener)
    {
        this.loadListener = listener;
    }

    public interface OnLoadMapImageListener
    {
        void onSuccess();
    }

    /**
     * Inner task bound to this view instance. onPreExecute and onPostExecute run on the UI thread,
     * while doInBackground runs on a worker thread.
     */
    private final class LoadMapImageTask extends AsyncTask<String, Void, Bitmap>
    {

        protected Bitmap loadMapBitmap(String... lonLatInfo)
        {
            InputStream is = null;
            try
            {
                List<NameValuePair> params = new ArrayList<NameValuePair>();
                params.add(new BasicNameValuePair("center", lonLatInfo[0]));
                // Width and height pass 250 and 110 through DisplayUtil.dip2px; zoom is fixed at
                // 18.
                params.add(new BasicNameValuePair("width", DisplayUtil.dip2px(getContext(), 250) + ""));
                params.add(new BasicNameValuePair("height", DisplayUtil.dip2px(getContext(), 110) + ""));
                params.add(new BasicNameValuePair("zoom", 18 + ""));
                HttpURLConnection conn = createHttpConnection("http://api.map.baidu.com/staticimage",
                        "GET", params);
                is = conn.getInputStream();

                // decodeStream yields null for data it cannot decode. That null is still cached,
                // and because ref.get() then returns null, the next setMapView fetches again.
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                cache.put(lonLatInfo[0], new SoftReference<Bitmap>(bitmap));
                return bitmap;
            }
            catch (Exception e)
            {
                return null;
            }
            finally
            {
                // Closing throws when is was never assigned; that error is swallowed so the
                // returned value stands.
                try
                {
                    is.close();
                }
                catch (Exception e)
                {
                }
            }
        }

        /**
         * Also runs for a null result: the image is cleared, the progress bar is hidden and the
         * listener is still notified.
         */
        protected void showBitmap(Bitmap resultBitmap)
        {
            mapImageView.setImageBitmap(resultBitmap);
            progressBar.setVisibility(View.GONE);
            if (loadListener != null)
            {
                loadListener.onSuccess();
            }
            super.onPostExecute(resultBitmap);
        }

        @Override
        protected Bitmap doInBackground(String... params)
        {
            return loadMapBitmap(params);
        }

        @Override
        protected void onPostExecute(Bitmap result)
        {
            showBitmap(result);
        }

        @Override
        protected void onPreExecute()
        {
            // Shown on the UI thread before the download starts; a cache hit never shows it.
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
        }
    }
}
