/*
 * Binds the base message handler to an activity held weakly. Queued messages are dropped once that
 * activity is collected or finishing, while its context stays reachable for toasts and dialogs.
 */
package com.dalmevio.rentagent.proxy.handler;

import android.app.Activity;
import android.content.Context;

public class ActivityHandler extends BaseHandler<Activity> {

    public ActivityHandler(Activity activity) {
        super(activity);
    }

    protected Activity getActivity() {
        Activity activity = target.get();
        // A finishing activity counts as gone, so handleMessage skips every message sent after
        // finish() was called.
        if (activity == null || activity.isFinishing()) {
            return null;
        } else {
            return activity;
        }
    }

    @Override
    protected Activity getTarget() {
        return getActivity();
    }

    @Override
    public Context getContext() {
        // Unlike getTarget, this returns the activity even while it is finishing; it is null only
        // after collection.
        return target.get();
    }
}
