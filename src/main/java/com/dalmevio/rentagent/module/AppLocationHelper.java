/*
 * Turns location fixes from the shared LocationEngine into agent path uploads. The constructor
 * swaps this instance in for the previously registered helper, so building a new helper does not
 * stack listeners. onSucceed builds a "seconds,longitude,latitude" string and, when the token
 * check passes, hands it to the control's upload. uploadPathCallBack reads the result from
 * modelMap and, on success, saves the timestamp captured in onSucceed. It therefore has to run
 * after the onSucceed that started the upload.
 */
package com.dalmevio.rentagent.module;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.dalmevio.rentagent.api.UrlManager;
import com.dalmevio.rentagent.common.BaseAsynObject;
import com.dalmevio.rentagent.shareprefrence.LocationSharedPreference;
import com.dalmevio.rentagent.ui.control.SingleControl;
import com.dalmevio.rentagent.util.IsNullOrEmpty;
import com.orhanobut.logger.Logger;

import java.util.Date;

public class AppLocationHelper extends BaseAsynObject<SingleControl> implements
		OnGetLocationListener {

	public static String storeString = "";
	LocationEngine locationEngine;

	private Context context;

	private static String logTag = "AppLocationHelper";

	/**
	 * The helper on the shared engine; a new instance takes the place of the last, so each fix
	 * is uploaded once.
	 */
	private static AppLocationHelper registered;

	public AppLocationHelper(Context context) {
		super.onCreate(context);
		this.context = context;
		locationEngine = LocationEngine.getInstance();
		// On the first construction registered is null. The list never holds null because add
		// dereferences the listener, so this remove simply finds no match.
		locationEngine.removeGetLocationListener(registered);
		registered = this;
		locationEngine.addGetLocationListener(this);
	}

	public void cleanStoreString() {
		storeString = "";
	}

	private long lastUploadTime;
	/**
	 * This is set in onSucceed and read back in uploadPathCallBack as the time to persist.
	 */
	private long currentTimeStamp;

	@Override
	public void onFailed() {
		// 定位失败
	}

	@Override
	public void onPrepare() {

	}

	@Override
	public void onSucceed(BDLocation location) {
		Logger.i(" 获取 位置成功 准备上传 ....");
		// 获取上次上传的时间
		lastUploadTime = getSharePreference(
				LocationSharedPreference.class, context)
				.lastUploadTimeStamp();
		// Milliseconds are divided by 1000 to give seconds. For example, epoch second 100 with
		// longitude 116.4 and latitude 39.9 gives "100,116.4,39.9".
		currentTimeStamp = new Date().getTime() / 1000;

		String timeInfo = currentTimeStamp + ","
				+ location.getLongitude() + "," + location.getLatitude();
		if (UrlManager.checkToken() && !IsNullOrEmpty.isEmpty(timeInfo))
			control.uploadAgentLocalPath(timeInfo);
	}

	public void startGetLocation() {
		locationEngine.startGetLocation();
	}

	public void stopGetLocation() {
		locationEngine.stopGetLocation();
	}

	public void uploadPathCallBack() {
		// The cast and unboxing assume modelMap holds an Integer under this key. Only a value of
		// exactly 1 counts as success.
		int isUploaded = (Integer) modelMap.get("is_uploaded");
		if (isUploaded == 1) {
			Logger.i("上传成功！！！");
			cleanStoreString();
			// 如果调用成功 更新上传时间
			getSharePreference(
					LocationSharedPreference.class, context)
					.lastUploadTimeStamp(currentTimeStamp);
		} else {
			Logger.d("uploaded-failed");
		}

	}
}
