/*
 * Provides an IShareDetail in which every text and URL getter returns null and isAutoPrice returns
 * false, so a subclass only has to override the getters it actually fills.
 */
package com.dalmevio.rentagent.ui.share.detail;

import android.content.Context;

import com.dalmevio.rentagent.ui.share.inter.IShareDetail;

/**
 * Subclasses such as AdvertShareImpl inherit these defaults, so any getter they do not override
 * gives null rather than the empty string that several sibling implementations return.
 */
public class AdvertShareAbstractImpl implements IShareDetail {
    @Override
    public String getImgUrl() {
        return null;
    }

    @Override
    public String getUrl(Context context) {
        return null;
    }

    @Override
    public String getValuationPrice(Context context) {
        return null;
    }

    @Override
    public String getTowardsInfo(Context context) {
        return null;
    }

    @Override
    public String getRomeInfo(Context context) {
        return null;
    }

    @Override
    public String getBuildingAreaInfo(Context context) {
        return null;
    }

    @Override
    public String getUniqueHouseInfo(Context context) {
        return null;
    }

    @Override
    public String getFiveYearsInfo(Context context) {
        return null;
    }

    @Override
    public String getDecorationInfo(Context context) {
        return null;
    }

    @Override
    public String getCarportCountInfo(Context context) {
        return null;
    }

    @Override
    public String getCommunityInfo(Context context) {
        return null;
    }

    @Override
    public String getBuildingInfo(Context context) {
        return null;
    }

    /**
     * No automatic price by default, which matches the null returned by getAutoValuationPrice
     * below.
     */
    @Override
    public boolean isAutoPrice() {
        return false;
    }

    @Override
    public String getAutoValuationPrice(Context context) {
        return null;
    }

    /**
     * Share content and title also default to null; the implementations here that fill them
     * implement the interface directly instead of extending this class.
     */
    @Override
    public String getShareContent() {
        return null;
    }

    @Override
    public String getShareTitle() {
        return null;
    }
}
