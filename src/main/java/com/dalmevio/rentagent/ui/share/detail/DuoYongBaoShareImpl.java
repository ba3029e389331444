/*
 * Builds a share whose link carries the phone number given at construction, while the text comes
 * from a string resource. The house getters return empty strings, and the auto price, content and
 * title getters return null.
 */
package com.dalmevio.rentagent.ui.share.detail;

import android.content.Context;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.ui.share.inter.IShareDetail;

public class DuoYongBaoShareImpl implements IShareDetail {

    /**
     * Set once in the constructor and read only when the link is built.
     */
    private String phoneNumber;

    public DuoYongBaoShareImpl(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override
    public String getUrl(Context context) {
        // The link is plain concatenation with no encoding, so phone 12345 gives a link ending in
        // phone=12345, and a null number gives phone=null.
        return "http://m.rentshare.example/download/download?phone=" + phoneNumber;
    }

    @Override
    public String getValuationPrice(Context context) {

        // Resource text, resolved through the caller's Context on every call.
        return context.getString(R.string.share_duoyongbao_content);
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
        // Empty image URL plus null content and title, the same as in AppShareImpl.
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
