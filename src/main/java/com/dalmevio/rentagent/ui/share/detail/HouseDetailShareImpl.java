/*
 * Turns a RentHouseDetailEntity into pieces of share text, a link and an image. The rent price,
 * area, community and decoration each become a formatted string-resource fragment ending in
 * full-width punctuation, or an empty string when IsNullOrEmpty rejects the entity value. The link
 * joins the house's document id with the current account read from preferences through Esperandro,
 * and the image is the thumbnail of the first photo. The remaining house getters and the auto
 * price return empty strings, while the share content and title are null.
 */
package com.dalmevio.rentagent.ui.share.detail;

import android.content.Context;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.PhotoEntity;
import com.dalmevio.rentagent.entity.RentHouseDetailEntity;
import com.dalmevio.rentagent.shareprefrence.AccountSharePreference;
import com.dalmevio.rentagent.ui.share.inter.IShareDetail;
import com.dalmevio.rentagent.util.IsNullOrEmpty;

import de.devland.esperandro.Esperandro;

import java.util.List;

public class HouseDetailShareImpl implements IShareDetail {

    private RentHouseDetailEntity houseDetail;
    private Context context;

    public HouseDetailShareImpl(RentHouseDetailEntity houseDetail, Context context) {
        this.houseDetail = houseDetail;
        this.context = context;
    }

    @Override
    public String getUrl(Context context) {

        // Preferences are fetched through Esperandro with the passed Context on every call, so the
        // account is whatever is stored at that moment.
        AccountSharePreference preference = Esperandro.getPreferences(AccountSharePreference.class, context);
        // For example, document id 42 and account a1 give a link ending in /42/a1.
        return "http://mobile.rentshare.example/buyHouse/detail/" + houseDetail.getDocument_id() + "/" + preference.IMCurrentAccount();
    }

    @Override
    public String getValuationPrice(Context context) {
        String price = "";
        // Because price is still empty at this point, the concatenation is just the string form of
        // the rent price, and a null price becomes the text "null" before the check.
        if (IsNullOrEmpty.isEmptyZero(price + houseDetail.getRent_price())) {
            price = "";
        } else {
            // For example, a rent price of 3000 is placed into the share_item_rent_price_unit
            // pattern, and a full-width comma is appended.
            price = (String.format(context.getString(R.string.share_item_rent_price_unit), price + houseDetail.getRent_price()) + "，");

        }
        return price;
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
        String areaInfo = "";

        // Uses the same isEmptyZero check as the price, applied to the string form of the area.
        if ((IsNullOrEmpty.isEmptyZero("" + houseDetail.getRent_area()))) {

            areaInfo = "";
        } else {

            // The area goes through Integer.valueOf, is formatted with the unit_sqmeter_m2_
            // pattern, and gets a full-width comma appended.
            areaInfo = String.format(context.getString(R.string.unit_sqmeter_m2_), Integer.valueOf(houseDetail.getRent_area())) + "，";
        }

        return areaInfo;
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

        String decorationInfo = "";

        // Decoration is checked with isEmpty rather than isEmptyZero, and its fragment ends with a
        // full-width full stop instead of a comma.
        if (!IsNullOrEmpty.isEmpty(houseDetail.getDecoration())) {
            decorationInfo = (String.format(context.getString(R.string.share_item_decoration), houseDetail.getDecoration()) + "。");
        }

        return decorationInfo;
    }

    @Override
    public String getCarportCountInfo(Context context) {
        return "";
    }

    @Override
    public String getCommunityInfo(Context context) {

        String communityInfo = "";

        if (IsNullOrEmpty.isEmpty(houseDetail.getCommunity())) {

            communityInfo = "";
        } else {

            // The community name is formatted into share_item_community and followed by a
            // full-width comma.
            communityInfo = (String.format(context.getString(R.string.share_item_community), houseDetail.getCommunity()) + "，");
        }

        return communityInfo;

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
        // Returns an empty string rather than null, while isAutoPrice stays false.
        return "";
    }


    @Override
    public String getImgUrl() {

        String url = "";
        List<PhotoEntity> photos = houseDetail.getPhotos();
        // A null or empty photo list leaves url as the empty string.
        if (null == photos || photos.size() == 0) {

        } else {

            // Only the first photo is looked at, so a null first entry gives an empty url even if
            // later photos exist.
            if (photos.get(0) == null) {
                url = "";

            } else {

                PhotoEntity photo = photos.get(0);
                url = photo.getThumb();

            }
        }
        return url;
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
