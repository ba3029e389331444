/*
 * Gives each asynchronous fragment a control, a model map and a message proxy, all taken from a
 * helper that is created in onCreate. It also supplies shared image options, a camera permission
 * check, logout and preference access. The helper gets a handler bound to this fragment and is
 * sent the pause, resume, view-destroy and destroy events. Subclasses can therefore use control
 * and modelMap from onCreate onward, but only if they call through to these super methods.
 */
package com.dalmevio.rentagent.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.api.UrlManager;
import com.dalmevio.rentagent.common.IRefreshBack;
import com.dalmevio.rentagent.proxy.MessageProxy;
import com.dalmevio.rentagent.proxy.ModelMap;
import com.dalmevio.rentagent.proxy.handler.AsyFragmentHandler;
import com.dalmevio.rentagent.proxyhelper.FragmentHelper;
import com.dalmevio.rentagent.shareprefrence.DefaultSharePrefrence;
import com.dalmevio.rentagent.ui.control.BaseControl;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import de.devland.esperandro.Esperandro;

/**
 * Fragment的基类，提供Control、ModelMap、MessageProxy以及默认的图片显示配置
 * 
 * @param <T>
 *            ，Control类，必须继承BaseControl
 */
public class BaseAsynFragment<T extends BaseControl> extends BaseFragment
		implements IRefreshBack {

	protected DisplayImageOptions imageOptions;
	protected ModelMap modelMap;
	protected T control;
	protected MessageProxy messageProxy;

	private FragmentHelper<T, BaseAsynFragment<T>> fragmentHelper;

	/**
	 * The same placeholder is used while loading, for an empty URI and on failure. Loaded images
	 * are cached both in memory and on disk.
	 */
	private void initImageOptions() {
		imageOptions = new DisplayImageOptions.Builder()
				.cacheInMemory(true)// 设置下载的图片是否缓存在内存中
				.cacheOnDisc(true)
				.showImageOnLoading(R.drawable.default_img_null)
				.showImageForEmptyUri(R.drawable.default_img_null)
				.showImageOnFail(R.drawable.default_img_null)
				.build();// 构建完成

	}

	/**
	 * Does nothing here. checkCameraPermission calls it whenever no permission request is needed.
	 */
	protected void onPermissionGranted(){

	}

	protected void checkCameraPermission(Activity localClass,int requestCode){
		// Below M, permissions are granted at install time, so the callback runs at once. From M
		// on, only the camera grant is checked; when it is missing, camera and both location
		// permissions are requested with the given code, on this fragment, so that its own
		// onRequestPermissionsResult gets the answer.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
			//先判断有没有权限
			if ( ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)!=PackageManager.PERMISSION_GRANTED) {
				// 申请权限
				requestPermissions(new String[]{Manifest.permission.CAMERA,Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION},requestCode);
			} else {
				//已有权限，直接回调
				onPermissionGranted();

			}
		}else {
			onPermissionGranted();

		}
	}

	/**
	 * The token and the web view databases are cleared before the login screen opens. The current
	 * activity is then finished so it does not stay behind the login screen.
	 */
	protected void logout() {
		UrlManager.cleanUpToken();
		clearWebViewData();
		NavigateManager.goToLoginActivityAgain(getActivity());
		getActivity().finish();
	}

	protected void clearWebViewData() {
		getActivity().deleteDatabase("webview.db");
		getActivity().deleteDatabase("webviewCache.db");
	}


	public DefaultSharePrefrence getDefaultSharePreference() {
		return getSharePreference(DefaultSharePrefrence.class);
	}

	/**
	 * Esperandro returns an implementation of the given preferences interface for the host
	 * activity, so this only works while the fragment is attached.
	 */
	public <P> P getSharePreference(Class<P> cls) {
		return Esperandro.getPreferences(cls, getActivity());
	}

	/**
	 * @功能 初始化一些实例变量
	 */
	public void initVar() {
		// onCreate calls this right after fragmentHelper.onCreate, so these three fields are set
		// from then on and stay unset before it.
		modelMap = fragmentHelper.getModelMap();
		messageProxy =  fragmentHelper.getMessageProxy();
		control = fragmentHelper.getControl();
	}

	public void launchLoginPop() {

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fragmentHelper = new FragmentHelper<>(this,
				new AsyFragmentHandler(BaseAsynFragment.this));
		fragmentHelper.onCreate();
		initVar();
		initImageOptions();
	}

	@Override
	public void onDestroy() {
		// The helper is shut down before super.onDestroy. onPause and onResume, by contrast, call
		// the helper after the super call.
		fragmentHelper.onDestroy();
		super.onDestroy();
	}

	@Override
	public void onDestroyView() {
		fragmentHelper.onDestoryView();
		super.onDestroyView();
	}
	@Override
	public void onPause() {
		super.onPause();
		fragmentHelper.onPause();
	}

	/**
	 * Does nothing by default. A subclass overrides it to react to a refresh request code and
	 * bundle.
	 */
	@Override
	public void onRefresh(int requestCode, Bundle bundle) {
	}

	@Override
	public void onResume() {
		super.onResume();
		fragmentHelper.onResume();
	}

}
