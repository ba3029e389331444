/*
 * Fans out results from one Baidu LocationClient, held in a lazily built singleton, to a list of
 * listeners. startGetLocation first calls onPrepare on every listener, then starts the client and
 * requests a fix. The client is set to high accuracy, bd09ll coordinates with addresses, and a
 * ten-minute scan span. WarpLocationListener passes only GPS and network fixes on as success; a
 * null location or any other type sends onFailed to every listener.
 */
package com.dalmevio.rentagent.module;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.dalmevio.rentagent.App;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class LocationEngine {

	private LocationClient locationClient;

	private List<OnGetLocationListener> listeners;

	private static class SingletonHolder {
		/**
		 * The holder class defers construction until getInstance first runs. JVM class
		 * initialisation creates the instance exactly once, even across threads, using the
		 * application context from App.
		 */
		private static final LocationEngine instance = new LocationEngine(
				App.getInstance());
	}

	private LocationEngine(Context context) {
		locationClient = new LocationClient(context);
		configureLocationClient();
		listeners = new ArrayList<OnGetLocationListener>();
		// The callback is registered only once, for the engine's lifetime. Listeners come and go
		// through the list, not on the client.
		locationClient.registerLocationListener(new WarpLocationListener());
	}

	private void configureLocationClient() {
		LocationClientOption option = new LocationClientOption();
		option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);// 设置高精度模式
		option.setCoorType("bd09ll"); // 返回的定位结果是百度经纬度
		option.setIsNeedAddress(true);// 返回的定位结果包含地址信息
		// 1000 * 60 * 10 = 600000 ms between periodic fixes while the client is running.
		option.setScanSpan(1000 * 60 * 10);
		locationClient.setLocOption(option);
	}

	public static LocationEngine getInstance() {
		return SingletonHolder.instance;
	}

	public void addGetLocationListener(OnGetLocationListener listener) {
		Logger.i("add listener " + listener.getClass().getSimpleName());
		// Duplicates are kept, so a listener added twice gets every callback twice. A single
		// remove drops only one occurrence.
		listeners.add(listener);
	}

	public void removeGetLocationListener(OnGetLocationListener listener) {
		listeners.remove(listener);
	}

	public void startGetLocation() {
		for (OnGetLocationListener listener : listeners) {
			Logger.i("engine", "prepare listener class type is "
					+ listener.getClass().getSimpleName());
			listener.onPrepare();
		}
		locationClient.start();
		locationClient.requestLocation();
	}

	public void stopGetLocation() {
		locationClient.stop();
	}

	public class WarpLocationListener implements BDLocationListener {

		@Override
		public void onReceiveLocation(BDLocation location) {
			if (location == null) {
				Logger.i("定位失败");
				for (OnGetLocationListener listener : listeners) {
					Logger.i("engine", "prepare listener class type is "
							+ listener.getClass().getSimpleName());
					listener.onFailed();
				}
			} else {
				// A location whose type is neither GPS nor network counts as a failure, even
				// though it is not null.
				if (location.getLocType() == BDLocation.TypeGpsLocation
						|| location.getLocType() == BDLocation.TypeNetWorkLocation) {
					for (OnGetLocationListener listener : listeners) {
						Logger.i("engine", " listener class type is "
								+ listener.getClass().getSimpleName()
								+ " on success");
						listener.onSucceed(location);
					}
				} else {
					for (OnGetLocationListener listener : listeners) {
						Logger.i("engine", "prepare listener class type is "
								+ listener.getClass().getSimpleName());
						listener.onFailed();
					}
				}
			}
		}

	}

}
