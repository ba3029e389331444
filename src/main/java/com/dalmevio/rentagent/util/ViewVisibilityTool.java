/*
 * Helpers that show or hide views. Two helpers set a TextView's text and show it only if the
 * OnViewIsShow callback returns true. setVisible applies one visibility value to several views and
 * skips null entries.
 */
package com.dalmevio.rentagent.util;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

public class ViewVisibilityTool {

    public static void setViewTextAndCtrlIsShow(Context context, TextView txtView, int strId,
                                                OnViewIsShow v, Object... args) {

        txtView.setVisibility(v.isShow() ? View.VISIBLE : View.GONE);
        // The string resource is formatted with args, so the number of args must match its
        // placeholders.
        txtView.setText(context.getString(strId, args));
    }

    public static void setViewTextAndCtrlIsShow(TextView txtView, String notinDataStr,
                                                OnViewIsShow v) {
        txtView.setVisibility(v.isShow() ? View.VISIBLE : View.GONE);
        txtView.setText(notinDataStr);
    }

    public static void setVisible(int visible, View... views) {
        for(View v:views){
            // A null entry is logged and skipped, and the remaining views are still updated.
            if(v != null){
                v.setVisibility(visible);
            } else {
                Log.d("NULL-View", "aaa");
            }
        }
    }

    public interface OnViewIsShow {
        public boolean isShow();
    }

}
