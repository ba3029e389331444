/*
 * Application object that sets up the process-wide services on start and keeps them for the rest
 * of the app to reach through the static getInstance. In onCreate it initializes the Baidu map
 * SDK, then the Sugar base class, then stores the instance, then runs initServices. initServices
 * configures the image loader, the preference serializer, the API client, ControlFactory and the
 * updater; it starts locating only when a token check passes, then resets a preference counter and
 * clears the task id. On low memory or termination it clears the image loader's caches.
 */
package com.dalmevio.rentagent;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.multidex.MultiDex;

import com.baidu.mapapi.SDKInitializer;
import com.dalmevio.rentagent.api.EallApi;
import com.dalmevio.rentagent.api.UrlManager;
import com.dalmevio.rentagent.module.AppLocationHelper;
import com.dalmevio.rentagent.proxy.ControlFactory;
import com.dalmevio.rentagent.shareprefrence.DefaultSharePrefrence;
import com.dalmevio.rentagent.shareprefrence.FastJsonSerial;
import com.dalmevio.rentagent.update.Updater;
import com.dalmevio.rentagent.util.NetWorkUtil;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiscCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.utils.StorageUtils;
import com.orm.SugarApp;
import com.umeng.analytics.MobclickAgent;

import de.devland.esperandro.Esperandro;

/**
 * Description:重写Application对象方便存储一些变量
 */
public class App extends SugarApp {
    /**
     * Assigned in onCreate, so getInstance returns null if called before that.
     */
    private static App instance;
    private EallApi api;
    private NetWorkUtil netWorkUtil;

    private Updater updater;
    private String taskId;

    private void initServices() {
        initImageLoader(getApplicationContext());
        Esperandro.setSerializer(new FastJsonSerial());
        // getApi returns null until this line has run during onCreate.
        api = new EallApi("acme ChowAgent 0.1", getApplicationContext());
        ControlFactory.init(getApplicationContext());
        updater = new Updater(this);
        // Locating starts here only when checkToken returns true; otherwise no location request is
        // made at startup.
        boolean isLogin = UrlManager.checkToken();
        if (isLogin) {
            startLocating();
        }
        MobclickAgent.setCatchUncaughtExceptions(true);
        // Runs on every process start, so the stored count always begins at 0.
        resetMainPageCount();
        initTaskId();
    }

    public static App getInstance() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install is called in attachBaseContext, which runs before onCreate, so classes
        // in secondary dex files can load during startup.
        MultiDex.install(this);
    }

    public EallApi getApi() {

        return api;
    }

    public String getTaskId() {
        return taskId;
    }

    public Updater getUpdater() {
        return updater;
    }

    public void initTaskId() {
        setTaskId("");
    }

    @Override
    public void onCreate() {
        // Runs before super.onCreate and before instance is set.
        SDKInitializer.initialize(getApplicationContext());
        super.onCreate();
        // Set before initServices so code it triggers can already call getInstance.
        instance = this;
        initServices();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Clears the disc cache as well as memory, so cached images must be fetched again
        // afterwards.
        ImageLoader.getInstance().clearDiscCache();
        ImageLoader.getInstance().clearMemoryCache();

    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        ImageLoader.getInstance().clearDiscCache();
        // After destroy the loader must be initialized again before any further use.
        ImageLoader.getInstance().destroy();
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void update(String version, String url) {
        // getUpdaterPopup takes the url first and the version second, the reverse of this method's
        // parameters.
        updater.getUpdaterPopup(url, version).run();
    }

    private void initImageLoader(Context applicationContext) {
        // Fades images in over 1000 ms, skips memory caching by default but caches on disc, and
        // decodes as RGB_565, 2 bytes per pixel instead of 4 for ARGB_8888.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .displayer(new FadeInBitmapDisplayer(1000)).cacheInMemory(false)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .bitmapConfig(Bitmap.Config.RGB_565).cacheOnDisc(true)
                .build();

        // Two loader threads in LIFO order, so the most recently requested image loads first; the
        // disc cache has no size limit, lives in the app's own cache directory and names files by
        // MD5 hash.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
                applicationContext).defaultDisplayImageOptions(options)
                .denyCacheImageMultipleSizesInMemory().memoryCache(new WeakMemoryCache())
                .memoryCacheSize(1024 * 1024).memoryCacheSizePercentage(13)
                .memoryCacheExtraOptions(480, 800)
                .threadPoolSize(2)
                .discCache(new UnlimitedDiscCache(StorageUtils.getOwnCacheDirectory(applicationContext, "Acme/chow")))
                .discCacheFileNameGenerator(new Md5FileNameGenerator())
                .tasksProcessingOrder(QueueProcessingType.LIFO).build();
        ImageLoader.getInstance().init(config);
        netWorkUtil = new NetWorkUtil(this);

    }

    private void resetMainPageCount() {
        // Reads through Esperandro, which uses the FastJsonSerial serializer set in initServices.
        DefaultSharePrefrence prefrence = Esperandro.getPreferences(DefaultSharePrefrence.class, this);
        prefrence.enter_main_page_count(0);
    }

    private void startLocating() {
        AppLocationHelper appLocationHelper = new AppLocationHelper(getApplicationContext());
        appLocationHelper.startGetLocation();//开始定位
    }

}
