/*
 * Wraps a ShareMultipleHouseEntity that already holds a ready share link, title and content, and
 * maps these onto IShareDetail. The title is returned both by getValuationPrice and by
 * getShareTitle, and the image is a fixed remote picture. Every per-house getter returns null, so
 * the stored Context and the Context parameters take no part in any result.
 */
package com.dalmevio.rentagent.ui.share.detail;

import android.content.Context;

import com.dalmevio.rentagent.ui.share.entity.ShareMultipleHouseEntity;
import com.dalmevio.rentagent.ui.share.inter.IShareDetail;

public class MultipleHouseShareImpl implements IShareDetail {
    private Context context;
    private ShareMultipleHouseEntity shareEntity;

    public MultipleHouseShareImpl(Context context, ShareMultipleHouseEntity shareEntity) {
        this.context = context;
        this.shareEntity = shareEntity;
    }

    @Override
    public String getUrl(Context context) {
        // The link comes straight from the entity, with no document id or account added, unlike in
        // HouseDetailShareImpl.
        return shareEntity.getShare_url();
    }

    @Override
    public String getValuationPrice(Context context) {
        // Returns the same title as getShareTitle, so code reading either slot sees the same text.
        return shareEntity.getShare_title();
    }

    @Override
    public String getTowardsInfo(Context context) {
        // The per-house pieces are null here, not the empty strings used in HouseDetailShareImpl,
        // so any code that joins them must handle null.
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
        return "http://resource-hz.oss-cn-hangzhou.aliyuncs.com/share_agent.png";
    }

    @Override
    public String getShareContent() {
        // Unlike most implementations in this package, the content and title are filled from the
        // entity.
        return shareEntity.getShare_content();
    }

    @Override
    public String getShareTitle() {
        return shareEntity.getShare_title();
    }
}
