/*
 * Base list adapter that gets a ModelMap, a MessageProxy and a control object from an
 * AdapterHelper built around the adapter itself. It forwards resume and destroy to that helper.
 * The constructor calls adapterHelper.onCreate before initVar, so the three fields are read only
 * after the helper has been created. onDestroy also drops the context, so code that runs
 * afterwards sees a null context.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.content.Context;
import android.os.Bundle;

import com.galmerel.core.adapter.BaseListAdapter;
import com.dalmevio.rentagent.common.IRefreshBack;
import com.dalmevio.rentagent.proxy.MessageProxy;
import com.dalmevio.rentagent.proxy.ModelMap;
import com.dalmevio.rentagent.proxyhelper.AdapterHelper;
import com.dalmevio.rentagent.ui.control.BaseControl;

public abstract class BaseAsyncListAdapter<T extends BaseControl,E> extends BaseListAdapter<E> implements IRefreshBack {

    protected ModelMap modelMap;
    protected MessageProxy messageProxy;
    protected  T control;
    /**
     * Field initializers run before the constructor body, so the helper already exists when the
     * constructor calls onCreate on it.
     */
    private AdapterHelper adapterHelper=new AdapterHelper<>(this);
    public BaseAsyncListAdapter(Context context){
        super(context);
        adapterHelper.onCreate();
        initVar();
    }

    public Context getContext(){
        return this.context;
    }

    /**
     * Empty default for IRefreshBack. Subclasses override it to act on refresh events.
     */
    @Override
    public void onRefresh(int refreshID, Bundle bundle) {

    }

    public void initVar(){
        if(adapterHelper!=null) {
            modelMap = adapterHelper.getModelMap();
            messageProxy = adapterHelper.getMessageProxy();
            // The cast to T is unchecked because of type erasure, so a mismatch shows up only
            // where a subclass uses control as T.
            control=(T)adapterHelper.getControl();
        }

    }

    public void onDestroy(){
        adapterHelper.onDestroy();
        // After this, getContext returns null, and so does anything else that reads the inherited
        // context.
        this.context=null;
    }

    public void onResume(){
        if (adapterHelper!=null){
            adapterHelper.onResume();
        }
    }



}
