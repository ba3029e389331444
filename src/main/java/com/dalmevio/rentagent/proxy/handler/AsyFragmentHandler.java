/*
 * Binds the base message handler to a support Fragment held weakly. Messages reach the fragment
 * only while it is attached, not being removed, and its activity is not finishing; otherwise UI
 * output uses the application context.
 */
package com.dalmevio.rentagent.proxy.handler;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.dalmevio.rentagent.App;

public class AsyFragmentHandler extends BaseHandler<Fragment> {

    public AsyFragmentHandler(Fragment fragment) {
        super(fragment);
    }

    protected Fragment getFragment() {
        Fragment fragment = target.get();
        if (fragment == null || fragment.isRemoving() || fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
            return null;
        } else {
            return fragment;
        }
    }

    @Override
    protected Fragment getTarget() {
        return getFragment();
    }

    @Override
    public Context getContext() {
        // Goes through getFragment, so a detached or removing fragment never supplies its activity
        // here.
        Fragment fragment = getFragment();
        if (fragment != null)
            return fragment.getActivity();

        return App.getInstance();
    }
}
