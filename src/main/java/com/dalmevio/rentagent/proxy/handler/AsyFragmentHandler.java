package com.dalmevio.rentagent.proxy.handler;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.dalmevio.rentagent.App;

public class AsyFragmentHandler extends BaseHandler<Fragment> {

    public AsyFragmentHandler(Fragment re) {
        super(re);
    }

    /**
     * Returns null when the fragment is removing, detached, or its activity is finishing; messages
     * are then ignored.
     */
    protected Fragment getFragment() {
        Fragment re = target.get();
        if (re == null || re.isRemoving() || re.getActivity() == null || re.getActivity().isFinishing()) {
            return null;
        } else {
            return re;
        }
    }

    @Override
    protected Fragment getTarget() {
        return getFragment();
    }

    /**
     * Uses the application context whenever the fragment is not usable.
     */
    @Override
    public Context getContext() {
        Fragment re = getFragment();
        if (re != null)
            return re.getActivity();

        return App.getInstance();
    }
}
