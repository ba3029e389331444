/*
 * Adapts an AnnouncementEntity to IShareDetail, taking the link and the title from the entity and
 * using a fixed remote image as the picture. Every house-specific getter returns an empty string.
 * The title is handed out through getValuationPrice, while getShareContent and getShareTitle
 * return null.
 */
package com.dalmevio.rentagent.ui.share.detail;

import android.content.Context;

import com.dalmevio.rentagent.entity.AnnouncementEntity;
import com.dalmevio.rentagent.ui.share.inter.IShareDetail;

public class AnnouncementShareImpl implements IShareDetail {
    private AnnouncementEntity announcement;
    private Context context;

    public AnnouncementShareImpl(AnnouncementEntity announcement, Context context) {
        this.announcement = announcement;
        this.context = context;
    }

    @Override
    public String getUrl(Context context) {
        // The passed Context is ignored, and the link is read from the stored entity on each call.
        return announcement.getUrl();
    }

    @Override
    public String getValuationPrice(Context context) {
        // Carries the announcement title in the slot that the interface names for a price.
        return announcement.getTitle();
    }

    @Override
    public String getTowardsInfo(Context context) {
        // These house pieces are empty strings rather than the null used by the abstract default,
        // so joining them as text adds nothing.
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
        // Stays null, even though the other text getters here return an empty string.
        return null;
    }


    @Override
    public String getImgUrl() {
        // A fixed remote image, the same one that MultipleHouseShareImpl and
        // WeChatPublicNumShareImpl return.
        return "http://resource-hz.oss-cn-hangzhou.aliyuncs.com/share_agent.png";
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
