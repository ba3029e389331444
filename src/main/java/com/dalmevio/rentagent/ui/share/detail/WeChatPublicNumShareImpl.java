/*
 * Maps an APPWeChatShareEntity onto IShareDetail, reading the link, title and content from the
 * entity on each call. The image is the same fixed remote picture that the announcement and
 * multi-house shares use. Its layout matches MultipleHouseShareImpl: the title is served by both
 * getValuationPrice and getShareTitle, and every per-house getter returns null.
 */
package com.dalmevio.rentagent.ui.share.detail;

import android.content.Context;

import com.dalmevio.rentagent.entity.APPWeChatShareEntity;
import com.dalmevio.rentagent.ui.share.inter.IShareDetail;

public class WeChatPublicNumShareImpl implements IShareDetail {
    private Context context;
    private APPWeChatShareEntity weChatShare;

    public WeChatPublicNumShareImpl(Context context, APPWeChatShareEntity weChatShare) {
        this.context = context;
        this.weChatShare = weChatShare;
    }

    @Override
    public String getUrl(Context context) {
        // No Context is needed, because the entity supplies the link unchanged.
        return weChatShare.getUrl();
    }

    @Override
    public String getValuationPrice(Context context) {
        return weChatShare.getTitle();
    }

    @Override
    public String getTowardsInfo(Context context) {
        // Returns null rather than an empty string, as MultipleHouseShareImpl does.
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
        // There is no automatic price, and getAutoValuationPrice returns null to match.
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
        // Content comes from the entity, while getValuationPrice and getShareTitle both return its
        // title.
        return weChatShare.getContent();
    }

    @Override
    public String getShareTitle() {
        return weChatShare.getTitle();
    }
}
