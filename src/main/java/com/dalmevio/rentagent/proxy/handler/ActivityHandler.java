package com.dalmevio.rentagent.proxy.handler;

import android.app.Activity;
import android.content.Context;

public class ActivityHandler extends BaseHandler<Activity> {

    public ActivityHandler(Activity re) {
        super(re);
    }

    /**
     * Returns null once the activity is collected or finishing, so messages for a closing screen
     * are dropped.
     */
    protected Activity getActivity() {
        Activity re = target.get();
        if (re == null || re.isFinishing()) {
            return null;
        } else {
            return re;
        }
    }

    @Override
    protected Activity getTarget() {
        return getActivity();
    }

    /**
     * Returns the activity even while it is finishing, but null once it is collected.
     */
    @Override
    public Context getContext() {
        return target.get();
    }
}
