/*
 * Shares an activity by overriding only getUrl from the null defaults, reading the link from the
 * ActivitesDetailEntity, and adds two accessors that expose the entity's title and the same link.
 */
package com.dalmevio.rentagent.ui.share.detail;

import android.content.Context;

import com.dalmevio.rentagent.entity.ActivitesDetailEntity;

public class AdvertShareImpl extends AdvertShareAbstractImpl {

        private ActivitesDetailEntity activityDetail;
        private Context context;

    public AdvertShareImpl(ActivitesDetailEntity activityDetail, Context context) {
        this.activityDetail = activityDetail;
        this.context = context;
    }

    @Override
    public String getUrl(Context context) {
        return activityDetail.getUrl();
    }

    @Override
    public String getImgUrl() {
        return null;
    }

    public String getTitle() {
        return activityDetail.getTitle();
    }

    /**
     * Gives the same value as getUrl, but without needing a Context.
     */
    public String getBrowserUrl() {
        return activityDetail.getUrl();
    }
}
