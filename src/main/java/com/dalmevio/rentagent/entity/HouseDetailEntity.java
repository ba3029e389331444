/*
 * Holds one house detail record, mostly as plain fields with getters and setters. It also serves
 * two detail views. The location interface methods return the city, district, business area and
 * community names plus the community id. The photo interface methods return the photo list under
 * the type "house". The only derived value is `getFeature`, which builds a feature string from
 * three int flags. Fields are declared in several places through the class; their position has no
 * effect.
 */
package com.dalmevio.rentagent.entity;

import android.content.Context;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.views.DetailLocationView;
import com.dalmevio.rentagent.views.DetailPhotoView;

import java.util.ArrayList;
import java.util.List;

/**
 * Satisfies `DetailLocationView.ILocationEntity` and `DetailPhotoView.IPhotoEntity` purely by
 * delegating to its own getters or returning constants, so a view sees exactly the stored values
 * with no conversion.
 */
public class HouseDetailEntity implements DetailLocationView.ILocationEntity, DetailPhotoView.IPhotoEntity {
    // 基本信息
    private int id;
    private ArrayList<String> house_label;//房源标签
    private String purpose;//房屋用途
    private String type;//房屋类型
    private String entry_time;//入伙时间
    /**
     * Numeric ids sit next to their name strings. Of these, only `community_id` and the four names
     * are exposed through the location interface.
     */
    private int city_id;
    private String city;
    private int district_id;
    private String district;
    private String uid;
    private String owner_name;
    private String owner_tel;
    private String built_year;//建成年代
    private int biz_area_id;
    private String biz_area;
    private String property;//产权性质
    /**
     * Prices are kept as Strings throughout this class, so no parsing or arithmetic happens here
     * and whatever text was stored is returned unchanged.
     */
    private String rent_price;     //挂牌价格
    private int full_paid;//全部付款
    private String room_no;
    private String community;
    private int community_id;
    private int is_self;//本司房源
    private int evaluated;//已估值
    private int evaluate_count;//评估次数
    private String erp_house_id;
    /**
     * Stored and returned as a plain int; no method in this class interprets its value.
     */
    private int deleted;
    private int status;//房源状态
    private int is_favorite;//是否关注
    /**
     * Report count and trend objects are held by reference and returned as given, with no defaults
     * created when absent.
     */
    private RepCountEntity rpt_count;
    private RepTrend rpt_trend;
    private String rent_price_unit;//租金单位
    private int can_valuation;
    private int see_count;
    private String erp_user_id;
    private String company_code;
    /**
     * Setters store the given list reference and getters return it, so changes made through either
     * are shared with this object.
     */
    private ArrayList<String> owner_requirements;

    /**
     * Valuation records; stored and returned without sorting or filtering.
     */
    private List<HouseValuationEntity> evaluate_list;

    /**
     * Floors and room, hall, kitchen, washroom and balcony counts are ints, so an unset value
     * reads as 0, while `building_area` stays a String.
     */
    private int floor;
    private int is_apartment_rent;
    private int ladder;
    private String building_area;
    private int balcony_count;
    private String decoration;
    private int washroom_count;
    private int room_count;
    private int hall_count;
    private int kitchen_count;
    private int floor_total;
    private String towards;//朝向
    /**
     * Follow-up records, returned as the stored list; `follow_count` is a separate int and is not
     * derived from this list's size.
     */
    private List<FollowUpRecordEntity> follow_list;

    @Override
    public ArrayList<PhotoEntity> getIPhotoPhotos() {
        // Returns the same list object as `getPhotos`, possibly null; no copy is made.
        return getPhotos();
    }

    @Override
    public String getPhotoType() {
        // A constant, independent of any field.
        return "house";
    }

    @Override
    public String getLocationCity() {
        return getCity();
    }

    @Override
    public Class getLocationClazz() {
        // Uses `getClass()`, so an instance of a subclass reports the subclass rather than
        // `HouseDetailEntity`.
        return getClass();
    }

    @Override
    public String getLocationDistrict() {
        return getDistrict();
    }

    @Override
    public String getLocationBiz_area() {
        return getBiz_area();
    }

    @Override
    public String getLocationCommunity() {
        return getCommunity();
    }

    @Override
    public boolean getCommunityDetailVisible() {
        // Always true for this entity regardless of its data.
        return true;
    }


    @Override
    public int getLocationCommunityID() {
        // An int, so a record with no community id reports 0.
        return getCommunity_id();
    }

    /**
     * Backing list for both `getPhotos` and `getIPhotoPhotos`.
     */
    private ArrayList<PhotoEntity> photos;

    private int agent_see_count;
    private int report_count;

    /**
     * Kept as text like the other prices.
     */
    private String pre_sale_price;
    /**
     * Other houses in the same community list, stored by reference.
     */
    private ArrayList<SaleHouseListEntity> community_house_list;

    public ArrayList<String> getHouse_label() {
        return house_label;
    }

    public String getRoom_uid() {
        return room_uid;
    }

    public void setRoom_uid(String room_uid) {
        this.room_uid = room_uid;
    }

    /**
     * Declared after its accessors; Java field order does not matter for access.
     */
    private String room_uid;


    public ArrayList<String> getOwner_requirements() {
        return owner_requirements;
    }

    public int getAgent_see_count() {
        return agent_see_count;
    }

    public String getErp_user_id() {
        return erp_user_id;
    }

    public String getErp_house_id() {
        return erp_house_id;
    }

    public ArrayList<SaleHouseListEntity> getCommunity_house_list() {
        return community_house_list;
    }


    public void setOwner_gender(String owner_gender) {
        this.owner_gender = owner_gender;
    }

    /**
     * Kept as text like `rent_price`; `follow_count` and `room_id` are ints that read 0 when
     * unset.
     */
    private String pre_rent_price;
    private int follow_count;
    private int room_id;
    private ArrayList<SeeEntity> see_list;

    private String owner_relationship;
    private String owner_gender;
    private String building_id;

    private String house_owner_id;
    private String note;
    private int family;
    private String unit_id;

    public int getRoom_id() {
        return room_id;
    }

    public String getRent_price_unit() {
        return rent_price_unit;
    }

    public String getPre_rent_price() {
        return pre_rent_price;
    }

    public ArrayList<SeeEntity> getSee_list() {
        return see_list;
    }

    public String getOwner_relationship() {
        return owner_relationship;
    }

    public String getBuilt_year() {
        return built_year;
    }

    public String getRent_price() {
        return rent_price;
    }

    public String getProperty() {
        return property;
    }

    public String getEntry_time() {
        return entry_time;
    }

    public int getSee_count() {
        return see_count;
    }

    public String getBuilding_id() {
        return building_id;
    }

    public String getPre_sale_price() {
        return pre_sale_price;
    }

    public String getHouse_owner_id() {
        return house_owner_id;
    }

    public String getNote() {
        return note;
    }

    public int getFamily() {
        return family;
    }

    public void setFamily(int family) {
        this.family = family;
    }

    public String getUnit_id() {
        return unit_id;
    }

    public void setUnit_id(String unit_id) {
        this.unit_id = unit_id;
    }

    public int getReport_count() {
        return report_count;
    }

    public void setReport_count(int report_count) {
        this.report_count = report_count;
    }

    public int getFollow_count() {
        return follow_count;
    }

    public int getFloor_total() {
        return floor_total;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setRoom_id(int room_id) {
        this.room_id = room_id;
    }

    public void setRent_price_unit(String rent_price_unit) {
        this.rent_price_unit = rent_price_unit;
    }

    public void setRent_price(String rent_price) {
        this.rent_price = rent_price;
    }

    public void setProperty(String property) {
        this.property = property;
    }

    public void setEntry_time(String entry_time) {
        this.entry_time = entry_time;
    }

    public void setSee_count(int see_count) {
        this.see_count = see_count;
    }

    public void setBuilding_id(String building_id) {
        this.building_id = building_id;
    }

    public void setPre_sale_price(String pre_sale_price) {
        this.pre_sale_price = pre_sale_price;
    }

    public void setPre_rent_price(String pre_rent_price) {
        this.pre_rent_price = pre_rent_price;
    }

    public void setHouse_owner_id(String house_owner_id) {
        this.house_owner_id = house_owner_id;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public RepTrend getRpt_trend() {
        return rpt_trend;
    }

    public String getOwner_gender() {
        return owner_gender;
    }

    public RepCountEntity getRpt_count() {
        return rpt_count;
    }

    public List<HouseValuationEntity> getEvaluate_list() {
        return evaluate_list;
    }

    public String getSale_price() {
        return sale_price;
    }

    /**
     * Sale price and unit price are both Strings, so any formatting or unit is whatever was
     * stored.
     */
    private String sale_price;

    public int getCommunity_id() {
        return community_id;
    }

    public int getEvaluate_count() {
        return evaluate_count;
    }

    public ArrayList<String> getSubjective_evaluation() {
        return subjective_evaluation;
    }

    private ArrayList<String> subjective_evaluation;

    public String getUnit_price() {
        return unit_price;
    }

    private String unit_price;


    public String getOwner_tel() {
        return owner_tel;
    }

    public String getUid() {
        return uid;
    }

    public int getBiz_area_id() {
        return biz_area_id;
    }

    public int getCity_id() {
        return city_id;
    }

    public String getCommunity() {
        return community;
    }


    public int getEvaluated() {
        return evaluated;
    }

    public int getUrgent() {
        return urgent;
    }


    public int getUnder_loan() {
        return under_loan;
    }

    public int getIs_apartment_rent() {
        return is_apartment_rent;
    }

    public String getBuilding_area() {
        return building_area;
    }

    public String getBiz_area() {
        return biz_area;
    }

    public String getDecoration() {
        return decoration;
    }

    public int getId() {
        return id;
    }

    public int getHall_count() {
        return hall_count;
    }

    public int getBalcony_count() {
        return balcony_count;
    }

    public int getKitchen_count() {
        return kitchen_count;
    }

    public int getWashroom_count() {
        return washroom_count;
    }

    public int getStatus() {
        return status;
    }

    public int getDistrict_id() {
        return district_id;
    }

    public String getPurpose() {
        return purpose;
    }

    public String getType() {
        return type;
    }

    public int getFull_paid() {
        return full_paid;
    }

    public String getRoom_no() {
        return room_no;
    }

    public int getIs_self() {
        return is_self;
    }

    public int getIs_favorite() {
        return is_favorite;
    }

    public int getCan_valuation() {
        return can_valuation;
    }

    public String getCompany_code() {
        return company_code;
    }

    public List<FollowUpRecordEntity> getFollow_list() {
        return follow_list;
    }

    public String getTowards() {
        return towards;
    }

    public ArrayList<PhotoEntity> getPhotos() {
        return photos;
    }

    public String getCover_photo_id() {
        return cover_photo_id;
    }

    public int getCarport_count() {
        return carport_count;
    }

    public int getFive_years() {
        return five_years;
    }

    public int getUnique_house() {
        return unique_house;
    }

    public String getBuilding_structure() {
        return building_structure;
    }

    public String getBuilding_no() {
        return building_no;
    }

    public String getUnit_no() {
        return unit_no;
    }

    /**
     * 房源特色：满五唯一、急售
     */
    public String getFeature(Context context) {
        // Each matched feature is followed by two spaces, so the result can carry trailing
        // whitespace. The result is "" when no flag matches.
        StringBuilder feature = new StringBuilder();
        // Both flags must equal exactly 1; a value of 0, 2 or any other number in either one skips
        // this feature.
        if (getFive_years() == 1 && getUnique_house() == 1) {
            feature.append(context.getString(R.string.house_five_year_and_only_house_feature) + "  ");
        }
        // Independent of the check above. With `urgent`=1 and `five_years`=0, only the second
        // string plus two spaces is returned.
        if (getUrgent() == 1) {
            feature.append(context.getString(R.string.house_distress_sale_feature) + "  ");
        }
        return feature.toString();
    }

    public void setHouse_label(ArrayList<String> house_label) {
        this.house_label = house_label;
    }

    public void setOwner_requirements(ArrayList<String> owner_requirements) {
        this.owner_requirements = owner_requirements;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict_id(int district_id) {
        this.district_id = district_id;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setOwner_tel(String owner_tel) {
        this.owner_tel = owner_tel;
    }

    public void setOwner_relationship(String owner_relationship) {
        this.owner_relationship = owner_relationship;
    }

    public void setBuilt_year(String built_year) {
        this.built_year = built_year;
    }

    public void setBiz_area_id(int biz_area_id) {
        this.biz_area_id = biz_area_id;
    }

    public void setBiz_area(String biz_area) {
        this.biz_area = biz_area;
    }

    public void setFull_paid(int full_paid) {
        this.full_paid = full_paid;
    }

    public void setRoom_no(String room_no) {
        this.room_no = room_no;
    }

    public void setCommunity(String community) {
        this.community = community;
    }

    public void setCommunity_id(int community_id) {
        this.community_id = community_id;
    }

    public void setIs_self(int is_self) {
        this.is_self = is_self;
    }

    public void setEvaluated(int evaluated) {
        this.evaluated = evaluated;
    }

    public void setEvaluate_count(int evaluate_count) {
        this.evaluate_count = evaluate_count;
    }

    public void setErp_house_id(String erp_house_id) {
        this.erp_house_id = erp_house_id;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setIs_favorite(int is_favorite) {
        this.is_favorite = is_favorite;
    }

    public void setRpt_trend(RepTrend rpt_trend) {
        this.rpt_trend = rpt_trend;
    }

    public void setCan_valuation(int can_valuation) {
        this.can_valuation = can_valuation;
    }

    public void setErp_user_id(String erp_user_id) {
        this.erp_user_id = erp_user_id;
    }

    public void setCompany_code(String company_code) {
        this.company_code = company_code;
    }

    public void setEvaluate_list(List<HouseValuationEntity> evaluate_list) {
        this.evaluate_list = evaluate_list;
    }

    public void setFollow_list(List<FollowUpRecordEntity> follow_list) {
        this.follow_list = follow_list;
    }

    public void setRpt_count(RepCountEntity rpt_count) {
        this.rpt_count = rpt_count;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    public void setFollow_count(int follow_count) {
        this.follow_count = follow_count;
    }

    public void setSubjective_evaluation(ArrayList<String> subjective_evaluation) {
        this.subjective_evaluation = subjective_evaluation;
    }

    public void setUnit_price(String unit_price) {
        this.unit_price = unit_price;
    }

    public void setRoom_count(int room_count) {
        this.room_count = room_count;
    }

    public void setKitchen_count(int kitchen_count) {
        this.kitchen_count = kitchen_count;
    }

    public void setFloor_total(int floor_total) {
        this.floor_total = floor_total;
    }

    public void setUnique_house(int unique_house) {
        this.unique_house = unique_house;
    }

    public void setBalcony_count(int balcony_count) {
        this.balcony_count = balcony_count;
    }

    public void setCover_photo_id(String cover_photo_id) {
        this.cover_photo_id = cover_photo_id;
    }

    public void setCarport_count(int carport_count) {
        this.carport_count = carport_count;
    }

    public void setUnder_loan(int under_loan) {
        this.under_loan = under_loan;
    }

    public void setIs_apartment_rent(int is_apartment_rent) {
        this.is_apartment_rent = is_apartment_rent;
    }

    public void setFive_years(int five_years) {
        this.five_years = five_years;
    }

    public void setCommunity_house_list(ArrayList<SaleHouseListEntity> community_house_list) {
        this.community_house_list = community_house_list;
    }

    public void setSee_list(ArrayList<SeeEntity> see_list) {
        this.see_list = see_list;
    }

    public void setAgent_see_count(int agent_see_count) {
        this.agent_see_count = agent_see_count;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setHall_count(int hall_count) {
        this.hall_count = hall_count;
    }

    public void setWashroom_count(int washroom_count) {
        this.washroom_count = washroom_count;
    }

    public void setBuilding_area(String building_area) {
        this.building_area = building_area;
    }

    public void setDecoration(String decoration) {
        this.decoration = decoration;
    }

    public void setTowards(String towards) {
        this.towards = towards;
    }

    public void setPhotos(ArrayList<PhotoEntity> photos) {
        this.photos = photos;
    }

    public void setUrgent(int urgent) {
        this.urgent = urgent;
    }

    public void setBuilding_structure(String building_structure) {
        this.building_structure = building_structure;
    }

    public void setBuilding_no(String building_no) {
        this.building_no = building_no;
    }

    public void setUnit_no(String unit_no) {
        this.unit_no = unit_no;
    }

    /**
     * Stored as text and only returned; nothing here checks that it matches an entry in `photos`.
     */
    private String cover_photo_id;

    private int carport_count;
    /**
     * `five_years`, `unique_house` and `urgent` are read by `getFeature`, where only the value 1
     * counts; `carport_count` and `under_loan` are only stored and returned.
     */
    private int five_years;
    private int urgent;
    private String building_structure;
    private int under_loan;
    private String building_no;
    private String unit_no;
    private int unique_house;

    public int getFloor() {
        return floor;
    }

    public void setFloor(int floor) {
        this.floor = floor;
    }

    public int getLadder() {
        return ladder;
    }

    public void setLadder(int ladder) {
        this.ladder = ladder;
    }

    public String getCity() {
        return city;
    }

    public int getDeleted() {
        return deleted;
    }

    public int getRoom_count() {
        return room_count;
    }

    public String getOwner_name() {
        return owner_name;
    }

    public void setOwner_name(String owner_name) {
        this.owner_name = owner_name;
    }
}
