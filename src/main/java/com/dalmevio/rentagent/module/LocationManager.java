/*
 * Per-instance counterpart to LocationEngine: each LocationManager owns its own LocationClient
 * with the same settings and forwards results to a single listener. setGetLocationListener rejects
 * null and calls onPrepare right away, so preparation happens when the listener is set, not when
 * location starts. The one-argument constructor leaves the listener unset. A listener must
 * therefore be set before a result arrives, because the callback uses it without a null check.
 */
package com.dalmevio.rentagent.module;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.orhanobut.logger.Logger;

public class LocationManager {

	private LocationClient locationClient;
	private OnGetLocationListener locationListener;

	public LocationManager(Context context) {
		locationClient = new LocationClient(context);
		configureLocationClient();
		locationClient.registerLocationListener(new WarpLocationListener());
	}

	public LocationManager(Context context, OnGetLocationListener listener) {
		this(context);
		setGetLocationListener(listener);
	}

	private void configureLocationClient() {
		LocationClientOption option = new LocationClientOption();
		option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);// 设置高精度模式
		option.setCoorType("bd09ll"); // 返回的定位结果是百度经纬度
		option.setIsNeedAddress(true);// 返回的定位结果包含地址信息
		option.setScanSpan(1000 * 60 * 10);
		locationClient.setLocOption(option);
	}

	public void setGetLocationListener(OnGetLocationListener listener) {
		if (listener == null) {
			throw new RuntimeException(
					"请在使用 LocationManager服务获取位置信息时，实现获取位置信息成功后的回调接口 OnGetLocationListener，否则请不要使用...");
		}
		// A later call replaces the earlier listener; only the latest one receives results.
		locationListener = listener;
		locationListener.onPrepare();
	}

	public void startGetLocation() {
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
				locationListener.onFailed();
			} else {
				// A location with any other locType is reported through onFailed, the same as a
				// null result.
				if (location.getLocType() == BDLocation.TypeGpsLocation
						|| location.getLocType() == BDLocation.TypeNetWorkLocation) {
					Logger.i("位置获取成功 mGetLocationListener getClass "
							+ locationListener.getClass().getSimpleName());
					locationListener.onSucceed(location);
				} else {
					Logger.i("定位失败");
					locationListener.onFailed();
				}
			}
		}

	}

}
