/*
 * Carries the parsed detail of one community and turns two of its values into display text through
 * Android string resources. Besides its plain fields it serves two view contracts. As a location
 * source it forwards city, district, business area, community id and name. As a photo source it
 * returns its photo list cast to PhotoEntity items, with the fixed type "community". The average
 * price text depends on the static deal type held by CommunityDetailActivity, so that must be set
 * before getAveragePrice is called.
 */
package com.dalmevio.rentagent.entity;

import android.content.Context;

import com.galmerel.core.entity.ParserEntity;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.ui.activity.CommunityDetailActivity;
import com.dalmevio.rentagent.util.FormatUtil;
import com.dalmevio.rentagent.util.IsNullOrEmpty;
import com.dalmevio.rentagent.views.DetailLocationView;
import com.dalmevio.rentagent.views.DetailPhotoView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 小区信息详情字段封装
 */
public class CommunityDetailEntity implements ParserEntity, DetailLocationView.ILocationEntity, DetailPhotoView.IPhotoEntity, Serializable {
    /**
     * An int id, unlike the string community_id used by Community.
     */
    private int community_id;
    private String community_name;
    private int city_id;
    private String city_name;
    private String district_name;
    private String biz_area_name;
    private String property_company;
    private String property_cost;
    private String developer_name;
    private String built_year;
    private String building_type;
    private int average_price;
    private int total_room_num;
    private int sale_house_count;
    private String greening_rate;
    private String floor_area_ratio;
    private String house_type;
    /**
     * Nested listing records; null until set, and getSale_house_list returns this same list
     * reference.
     */
    private List<CommunityDetailSaleHouseListEntity> sale_house_list;
    private double longitude;
    private double latitude;
    /**
     * Declared with an unknown element type, but getIPhotoPhotos casts it to
     * ArrayList<PhotoEntity>. A non-null value must therefore be an ArrayList at runtime, and
     * element types are only checked when items are read.
     */
    private List<?> photos;

    /**
     * The price is turned into text and passed to IsNullOrEmpty.isEmptyZero, and null is returned
     * when that check holds. When the static CommunityDetailActivity.dealType equals "sale", the
     * price fills the price_yuan_unit resource. Any other deal type formats the price with
     * FormatUtil.getNoDecimalString and appends the per-month unit text; for example 3500 with
     * deal type "rent" takes this second path. dealType must be non-null, as equals is called on
     * it.
     */
    public String getAveragePrice(Context context) {
        if (IsNullOrEmpty.isEmptyZero("" + getAverage_price()))
            return null;
        if (CommunityDetailActivity.dealType.equals("sale"))
            return context.getString(R.string.price_yuan_unit, Integer.valueOf(getAverage_price()));
        else
            return FormatUtil.getNoDecimalString(getAverage_price()).concat(context.getString(R.string.price_yuan_every_month_unit));
    }

    public int getAverage_price() {
        return average_price;
    }

    public String getBiz_area_name() {
        return biz_area_name;
    }

    public String getBuilding_type() {
        return building_type;
    }

    public String getBuilt_year() {
        return built_year;
    }

    public int getCity_id() {
        return city_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public int getCommunity_id() {
        return community_id;
    }

    public String getCommunity_name() {
        return community_name;
    }

    public String getDeveloper_name() {
        return developer_name;
    }

    public String getDistrict_name() {
        return district_name;
    }

    public String getFloor_area_ratio() {
        return floor_area_ratio;
    }

    public String getGreening_rate() {
        return greening_rate;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public List<?> getPhotos() {
        return photos;
    }

    /**
     * Returns null when IsNullOrEmpty.isEmpty reports the raw cost empty; otherwise the unchanged
     * string fills the community_property_fee resource.
     */
    public String getPropertyCost(Context context) {
        if (IsNullOrEmpty.isEmpty(getProperty_cost()))
            return null;
        return context.getString(R.string.community_property_fee, getProperty_cost());
    }

    public String getProperty_company() {
        return property_company;
    }

    public String getProperty_cost() {
        return property_cost;
    }

    public int getSale_house_count() {
        return sale_house_count;
    }

    public List<CommunityDetailSaleHouseListEntity> getSale_house_list() {
        return sale_house_list;
    }

    public int getTotal_room_num() {
        return total_room_num;
    }

    public void setAverage_price(int average_price) {
        this.average_price = average_price;
    }

    public void setBiz_area_name(String biz_area_name) {
        this.biz_area_name = biz_area_name;
    }

    public void setBuilding_type(String building_type) {
        this.building_type = building_type;
    }

    public void setBuilt_year(String built_year) {
        this.built_year = built_year;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public void setCommunity_id(int community_id) {
        this.community_id = community_id;
    }

    public void setCommunity_name(String community_name) {
        this.community_name = community_name;
    }

    public void setDeveloper_name(String developer_name) {
        this.developer_name = developer_name;
    }

    public void setDistrict_name(String district_name) {
        this.district_name = district_name;
    }

    public void setFloor_area_ratio(String floor_area_ratio) {
        this.floor_area_ratio = floor_area_ratio;
    }

    public void setGreening_rate(String greening_rate) {
        this.greening_rate = greening_rate;
    }

    public void setHouse_type(String house_type) {
        this.house_type = house_type;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setPhotos(List<?> photos) {
        this.photos = photos;
    }

    public void setProperty_company(String property_company) {
        this.property_company = property_company;
    }

    public void setProperty_cost(String property_cost) {
        this.property_cost = property_cost;
    }

    public void setSale_house_count(int sale_house_count) {
        this.sale_house_count = sale_house_count;
    }

    public void setSale_house_list(List<CommunityDetailSaleHouseListEntity> sale_house_list) {
        this.sale_house_list = sale_house_list;
    }

    public void setTotal_room_num(int total_room_num) {
        this.total_room_num = total_room_num;
    }

    public String getHouse_type() {
        return house_type;
    }

    @Override
    public ArrayList<PhotoEntity> getIPhotoPhotos() {
        // Unchecked cast of the photos field: null passes through, and a list of another class
        // throws ClassCastException here.
        return (ArrayList<PhotoEntity>) getPhotos();
    }

    /**
     * 返回跳转类的类对象
     */
    @Override
    public Class getLocationClazz() {
        // getClass gives the runtime class, so a subclass instance reports the subclass rather
        // than CommunityDetailEntity.
        return getClass();
    }

    /**
     * 返回城市名
     */
    @Override
    public String getLocationCity() {
        return getCity_name();
    }

    /**
     * These location getters only forward to the plain getters, adding no formatting or null
     * handling.
     */
    @Override
    public String getLocationBiz_area() {
        return getBiz_area_name();
    }

    /**
     * 返回小区ID
     */
    @Override
    public int getLocationCommunityID() {
        return getCommunity_id();
    }

    /**
     * 返回小区名
     */
    @Override
    public String getLocationCommunity() {
        return getCommunity_name();
    }

    @Override
    public String getLocationDistrict() {
        return getDistrict_name();
    }

    @Override
    public boolean getCommunityDetailVisible() {
        // Fixed false for every instance, whatever the fields hold.
        return false;
    }

    /**
     * 返回图片类型
     */
    @Override
    public String getPhotoType() {
        return "community";
    }
}
