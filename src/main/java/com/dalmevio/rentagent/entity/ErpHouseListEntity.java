/*
 * Holds one house listing row and builds its display strings: price, price change, room and hall
 * summary, and place. The display methods read only the entity's own getters, plus string
 * resources from the Context passed in, and use FormatUtil for number formatting. Identity comes
 * from uid alone: equals and hashCode compare it and nothing else. Two rows with the same uid
 * therefore count as the same listing in hash-based collections.
 */
package com.dalmevio.rentagent.entity;

import android.content.Context;

import com.galmerel.core.entity.ParserEntity;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.util.FormatUtil;
import com.dalmevio.rentagent.util.IsNullOrEmpty;

import java.io.Serializable;

public class ErpHouseListEntity implements ParserEntity,Serializable {

    private double buildingArea;
    private String bizArea;
    private String community;
    private String towards;
    private String hallCount;
    private String roomCount;
    private long entryTime;
    private String district;
    private double salePriceDiff;
    private double salePriceUnit;
    private String salePrice;
    private int sale;
    /**
     * Backs both the cover_photo and photoUrl accessors, so setting through either name changes
     * what both getters return.
     */
    private String photoUrl;
    private String id;
    private String uid;
    private int recentContacted;
    private int valid;
    private int isNew;
    private int favorites;

    private String hid;
    public String getBiz_area() {
        return bizArea;
    }
    public double getBuilding_area() {
        return buildingArea;
    }
    public String getCommunity() {
        return community;
    }
    public String getCover_photo() {
        return photoUrl;
    }

    /**
     * Picks the label by the sign of the difference. For 12.0 it formats 12.0 and adds the price
     * unit, a space and the up label. For -12.0 it formats Math.abs, 12.0, then adds the unit, a
     * space and the down label. For 0 it gives the formatted number and unit with no label. A NaN
     * difference fails both comparisons and lands in the zero branch.
     */
    public String getDiff(Context context) {
        double priceDiff = getSale_price_diff();
        if (priceDiff > 0) {
            return FormatUtil.getNoDecimalString(priceDiff).concat(
                    context.getString(R.string.unit_price_filter)).concat(" ")
                    .concat(context.getString(R.string.unit_price_diff_up));
        } else if (priceDiff < 0) {
            return FormatUtil.getNoDecimalString(Math.abs(priceDiff)).concat(context.getString(R.string.unit_price_filter)).concat(" ").concat(context.getString(R.string.unit_price_diff_down));
        } else {
            return FormatUtil.getNoDecimalString(priceDiff).concat(context.getString(R.string.unit_price_filter));
        }
    }
    public String getDistrict() {
        return district;
    }
    public long getEntry_time() {
        return entryTime;
    }

    /**
     * 是否被收藏
     *
     * @return
     */
    public int getFavorites() {
        return favorites;
    }
    public String getHall_count() {
        return hallCount;
    }
    public String getHid() {
        return hid;
    }
    /**
     * Parses the room and hall counts with Integer.parseInt, so a null count or text such as "2.0"
     * throws NumberFormatException before any formatting happens.
     */
    public String getHouseInfo() {
        return FormatUtil.getRoomHallStringFilter(
                Integer.parseInt(getRoom_count()),
                Integer.parseInt(getHall_count()),
                FormatUtil.getNoDecimalString(getBuilding_area()),
                getTowards());
    }
    public String getId() {
        return id;
    }
    /**
     * 是否是新数据
     *
     * @return
     */
    public int getIs_new() {
        return isNew;
    }
    public String getPhotoUrl() {
        return photoUrl;
    }
    /**
     * Returns "" when IsNullOrEmpty reports the district empty. Otherwise it joins district and
     * business area with no separator, and String.concat throws NullPointerException if bizArea is
     * null.
     */
    public String getPlaceInfo() {
        return IsNullOrEmpty.isEmpty(getDistrict()) ? "" : getDistrict()
                .concat(getBiz_area());
    }
    /**
     * Formats the sale price text with no decimals, then appends the price unit string from
     * resources.
     */
    public String getPrice(Context context) {
        return FormatUtil.getNoDecimalString(getSale_price()).concat(
                context.getString(R.string.unit_price_filter));
    }

    public int getRecentContacted() {
        return recentContacted;
    }
    public String getRoom_count() {
        return roomCount;
    }
    public int getSale() {
        return sale;
    }
    public String getSale_price() {
        return salePrice;
    }
    public double getSale_price_diff() {
        return salePriceDiff;
    }
    public double getSale_price_unit() {
        return salePriceUnit;
    }
    /**
     * 标题
     *
     * @return
     */
    public String getTitle() {
        // The title is simply the community name.
        return getCommunity();
    }

    public String getTowards() {
        return towards;
    }
    public String getUid() {
        return uid;
    }
    public int getValid() {
        return valid;
    }
    /**
     * These is-prefixed methods return the same int flags as their plain getters rather than
     * booleans, so callers must compare against a number.
     */
    public int isFavorite() {
        return getFavorites();
    }
    public int isNew() {
        return getIs_new();
    }
    public int isSale() {
        return getSale();
    }
    public int isValid() {
        return getValid();
    }
    public void setBiz_area(String bizArea) {
        this.bizArea = bizArea;
    }
    public void setBuilding_area(double buildingArea) {
        this.buildingArea = buildingArea;
    }
    public void setCommunity(String community) {
        this.community = community;
    }
    public void setCover_photo(String coverPhoto) {
        this.photoUrl = coverPhoto;
    }
    public void setDistrict(String district) {
        this.district = district;
    }
    public void setEntry_time(long entryTime) {
        this.entryTime = entryTime;
    }
    public void setFavorites(int favorites) {
        this.favorites = favorites;
    }
    public void setHall_count(String hallCount) {
        this.hallCount = hallCount;
    }
    public void setHid(String hid) {
        this.hid = hid;
    }
    public void setId(String id) {
        this.id = id;
    }
    public void setIs_new(int isNew) {
        this.isNew = isNew;
    }
    public void setRecentContacted(int recentContacted) {
        this.recentContacted = recentContacted;
    }
    public void setRoom_count(String roomCount) {
        this.roomCount = roomCount;
    }
    public void setSale(int sale) {
        this.sale = sale;
    }
    public void setSale_price(String salePrice) {
        this.salePrice = salePrice;
    }
    public void setSale_price_diff(double salePriceDiff) {
        this.salePriceDiff = salePriceDiff;
    }

    public void setSale_price_unit(double salePriceUnit) {
        this.salePriceUnit = salePriceUnit;
    }
    public void setTowards(String towards) {
        this.towards = towards;
    }
    public void setUid(String uid) {
        this.uid = uid;
    }
    public void setValid(int valid) {
        this.valid = valid;
    }

    @Override
    public boolean equals(Object o) {
        // Returns true only when o is of exactly this class and both uids are non-null and equal.
        // A null uid on either side gives false, whatever the other fields hold.
        if (o != null && getClass() == o.getClass()) {
            ErpHouseListEntity temp = (ErpHouseListEntity) o;
            if (getUid() != null && temp.getUid() != null) {
                return getUid().equals(temp.getUid());
            }

        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses 0 for a null uid. Equal objects always share a non-null uid, so they always share a
        // hash.
        return getUid() != null ? getUid().hashCode() : 0;
    }
}
