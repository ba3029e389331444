/*
 * Shares the app itself, with both the link and the text looked up from string resources through
 * the Context passed to each getter, so they follow the current configuration such as the locale.
 * Every house field is an empty string. The class holds no state, so one instance can be reused.
 */
package com.dalmevio.rentagent.ui.share.detail;

import android.content.Context;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.ui.share.inter.IShareDetail;

public class AppShareImpl implements IShareDetail {


    @Override
    public String getUrl(Context context) {

        // Needs a non-null Context, and the resource is resolved again on every call.
        return context.getString(R.string.share_app_url);
    }

    @Override
    public String getValuationPrice(Context context) {
        // The app's share text goes through getValuationPrice, while getShareContent stays null.
        return context.getString(R.string.share_app_content);
    }

    @Override
    public String getTowardsInfo(Context context) {
        return "";
    }

    @Override
    public String getRomeInfo(Context context) {
        return "";
    }

    @Override
    public String getBuildingAreaInfo(Context context) {
        return "";
    }

    @Override
    public String getUniqueHouseInfo(Context context) {
        return "";
    }

    @Override
    public String getFiveYearsInfo(Context context) {
        return "";
    }

    @Override
    public String getDecorationInfo(Context context) {
        return "";
    }

    @Override
    public String getCarportCountInfo(Context context) {
        return "";
    }

    @Override
    public String getCommunityInfo(Context context) {
        return "";
    }

    @Override
    public String getBuildingInfo(Context context) {
        return "";
    }

    @Override
    public boolean isAutoPrice() {
        return false;
    }

    @Override
    public String getAutoValuationPrice(Context context) {
        return null;
    }


    @Override
    public String getImgUrl() {
        // An empty string rather than null, unlike the fixed image that AnnouncementShareImpl
        // returns.
        return "";
    }

    @Override
    public String getShareContent() {
        return null;
    }

    @Override
    public String getShareTitle() {
        return null;
    }
}
