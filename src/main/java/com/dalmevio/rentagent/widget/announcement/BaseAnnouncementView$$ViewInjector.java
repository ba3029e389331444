package com.dalmevio.rentagent.widget.announcement;

import android.view.View;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

/**
 * Sends clicks on ll_action_submit to onClickSubmit. The id must exist in every popup's view.
 */
public class BaseAnnouncementView$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final BaseAnnouncementView target, Object source) {
        finder.findRequiredView(source, R.id.ll_action_submit, "method 'onClickSubmit'").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClickSubmit();
            }
        });
    }

    /**
     * The base binds no fields, so there is nothing to clear.
     */
    public static void reset(BaseAnnouncementView target) {
    }
}
