/*
 * Base for objects that receive the same lifecycle calls as a screen and forward them to an
 * AsynObjectHelper. One of the init methods must run first: it wraps this object in an
 * AsyObjHandler, creates the helper, calls its onCreate, and copies the helper's model map,
 * message proxy and control into protected fields for subclasses. onRefresh is an empty hook for
 * subclasses to override.
 */
package com.dalmevio.rentagent.common;

import android.content.Context;
import android.os.Bundle;

import com.dalmevio.rentagent.proxy.MessageProxy;
import com.dalmevio.rentagent.proxy.ModelMap;
import com.dalmevio.rentagent.proxy.handler.AsyObjHandler;
import com.dalmevio.rentagent.proxyhelper.AsynObjectHelper;
import com.dalmevio.rentagent.ui.control.BaseControl;

import de.devland.esperandro.Esperandro;

public class BaseAsynObject<T extends BaseControl> implements IRefreshBack {
	private AsynObjectHelper asyncHelper;

	protected ModelMap modelMap;

	protected T control;

	protected MessageProxy messageProxy;


	public Context getContext() {
		return asyncHelper.getContext();
	}
	
	public <P> P getSharePreference(Class<P> clazz ,Context context){
		return Esperandro.getPreferences(clazz, context); 
	}

	/**
	 * Performs exactly the same steps as onCreate().
	 */
	public void initParamManually() {
		AsyObjHandler handler = new AsyObjHandler(this);
		asyncHelper = new AsynObjectHelper(this, handler);
		asyncHelper.onCreate();
		initVar();
	}

	public void initVar(){
		modelMap = asyncHelper.getModelMap();
		messageProxy = asyncHelper.getMessageProxy();
		// The cast to T is unchecked, so a control of another BaseControl subtype is not caught
		// here.
		control = (T) asyncHelper.getControl();
	}
	
	public void onCreate() {
		AsyObjHandler handler = new AsyObjHandler(this);
		asyncHelper = new AsynObjectHelper(this, handler);
		asyncHelper.onCreate();
		initVar();
	}

	public void onCreate(Context context) {
		// Only this variant passes a Context to the handler.
		AsyObjHandler handler = new AsyObjHandler(this, context);
		asyncHelper = new AsynObjectHelper(this, handler);
		asyncHelper.onCreate();
		initVar();
	}

	/**
	 * This and the other lifecycle methods forward to the helper, which exists only after an init
	 * method has run; called earlier, they throw NullPointerException.
	 */
	public void onDestory() {
		asyncHelper.onDestroy();
	}

	public void onPause() {
		asyncHelper.onPause();
	}

	@Override
	public void onRefresh(int refreshType, Bundle bundle) {
	}

	public void onResume() {
		asyncHelper.onResume();
	}

	public void onStart() {
		asyncHelper.onStart();
	}

	public void onStop() {
		asyncHelper.onStop();
	}
}
