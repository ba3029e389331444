/*
 * Holds one house record shown alongside a customer's viewing: location from city down to room,
 * prices, layout counts, floor data, owner contact and several status values. Every field except
 * choiced is a String, including ids, counts, prices and years, so an unset value is null and any
 * numeric use needs parsing by the caller. Field names are the snake_case keys themselves, and
 * each getter and setter only reads or writes its one field. choiced is a separate selection flag,
 * read through isChoiced and changed only through setIsChoiced.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

/**
 * No constructor is declared, so the implicit no-arg one leaves every String null and choiced
 * false until setters run.
 */
public class CustomerWithLookHouseEntity implements ParserEntity, Serializable {

    /**
     * Held apart from room_id, house_owner_id and erp_house_id; nothing here links these ids or
     * checks them against each other.
     */
    private String uid;

    private String house_owner_id;

    /**
     * Stored separately from cover_photo; setting one leaves the other unchanged.
     */
    private String cover_photo_id;

    /**
     * The location fields that follow keep each level's id and its name in separate Strings that
     * are set independently, so nothing here keeps an id and its name in step.
     */
    private String room_id;

    /** 城市id */
    private String city_id;

    /** 城市名称 */
    private String city;

    /** 地区id */
    private String district_id;

    /** 地区名称 */
    private String district;

    /** 商圈id */
    private String biz_area_id;

    /** 商圈名称 */
    private String biz_area;

    /** 小区id */
    private String community_id;

    /** 小区名称 */
    private String community;

    /** 楼的id */
    private String building_id;

    /** 楼号 */
    private String building_no;

    /** 单元id */
    private String unit_id;

    /** 单元号 */
    private String unit_no;

    /** 房间号 */
    private String room_no;

    /**
     * A text flag with no parsing in this class; callers decide how to read its value.
     */
    private String is_favorite;

    /** 单价 */
    private String unit_price;

    /**
     * Only stored and returned; no method here branches on it.
     */
    private String type;

    /** 封面照片 */
    private String cover_photo;

    /** 照片数量 */
    private String photo_count;

    /** 举报次数 */
    private String report_count;

    /** 看房次数 */
    private String see_count;

    /** 面积 */
    private String building_area;

    /**
     * Kept as raw text; no logic in this class maps it to states.
     */
    private String status;

    /** 售价 */
    private String sale_price;

    /**
     * Kept beside sale_price; the two are set independently and nothing here compares them.
     */
    private String pre_sale_price;

    /** 租金 */
    private String rent_price;

    /**
     * Likewise independent of rent_price and rent_price_unit.
     */
    private String pre_rent_price;

    /** 租金单位 */
    private String rent_price_unit;

    /** 用途 */
    private String purpose;

    /**
     * Another text flag with no parsing here, like is_favorite.
     */
    private String is_apartment_rent;

    /** 公司code */
    private String company_code;

    /**
     * property and urgent are passed through unchanged, and this class gives them no meaning.
     */
    private String property;

    private String urgent;

    /** 卧室数量 */
    private String room_count;

    /**
     * erp_house_id and erp_user_id are opaque strings here, independent of uid and house_owner_id.
     */
    private String erp_house_id;

    private String erp_user_id;

    /** 所在楼层 */
    private String floor;

    /** 总楼层 */
    private String floor_total;

    /**
     * Stored as given, like the layout values around it.
     */
    private String ladder;

    /** 朝向 */
    private String towards;

    /** 厨房数量 */
    private String kitchen_count;

    /** 楼盘结构 */
    private String building_structure;

    /** 备注 */
    private String note;

    /** 是否满五 */
    private String five_years;

    /**
     * full_paid, family and entry_time are held as text, with no parsing and no defaults.
     */
    private String full_paid;

    private String family;

    /** 是否是唯一住房 */
    private String unique_house;

    private String entry_time;

    /** 是否还有按揭 */
    private String under_loan;

    /**
     * A count kept as a String, so "" and null are both possible and stay distinct.
     */
    private String carport_count;

    /**
     * The owner fields are set one by one, and nothing here requires them to be filled together.
     */
    private String owner_gender;

    /** 建造年份 */
    private String built_year;

    /** 主观评价 */
    private String subjective_evaluation;

    /** 阳台数 */
    private String balcony_count;

    /**
     * Raw text, stored and returned unchanged.
     */
    private String decoration;

    /** 客厅数量 */
    private String hall_count;

    /** 洗手间数量 */
    private String washroom_count;

    private String owner_name;

    /** 房东电话 */
    private String owner_tel;

    /**
     * Held as given, separate from owner_name and owner_tel.
     */
    private String owner_relationship;

    /**
     * Held as one String; this class does not split it.
     */
    private String house_label;

    /** 房东的想法 */
    private String owner_requirements;

    /**
     * Text, not a boolean; this class never filters records by it.
     */
    private String deleted;

    /**
     * The only non-String field; as a primitive it stays false until setIsChoiced(true) is called.
     */
    private boolean choiced;

    /**
     * isChoiced and setIsChoiced come first; after them come all the getters and then all the
     * setters, each run sorted alphabetically by field name rather than in declaration order.
     */
    public boolean isChoiced() {
        return choiced;
    }

    public void setIsChoiced(boolean choiced) {
        this.choiced = choiced;
    }

    /**
     * Counts come back as the exact text that was set, so null means never set and "" means set to
     * empty.
     */
    public String getBalcony_count() {
        return balcony_count;
    }

    public String getBiz_area() {
        return biz_area;
    }

    public String getBiz_area_id() {
        return biz_area_id;
    }

    public String getBuilding_area() {
        return building_area;
    }

    public String getBuilding_id() {
        return building_id;
    }

    public String getBuilding_no() {
        return building_no;
    }

    public String getBuilding_structure() {
        return building_structure;
    }

    public String getBuilt_year() {
        return built_year;
    }

    public String getCarport_count() {
        return carport_count;
    }

    public String getCity() {
        return city;
    }

    /**
     * city_id and city are returned independently, so a caller showing both should not assume they
     * were set together.
     */
    public String getCity_id() {
        return city_id;
    }

    public String getCommunity() {
        return community;
    }

    public String getCommunity_id() {
        return community_id;
    }

    public String getCompany_code() {
        return company_code;
    }

    public String getCover_photo() {
        return cover_photo;
    }

    public String getCover_photo_id() {
        return cover_photo_id;
    }

    public String getDecoration() {
        return decoration;
    }

    public String getDeleted() {
        return deleted;
    }

    public String getDistrict() {
        return district;
    }

    public String getDistrict_id() {
        return district_id;
    }

    public String getEntry_time() {
        return entry_time;
    }

    public String getErp_house_id() {
        return erp_house_id;
    }

    public String getErp_user_id() {
        return erp_user_id;
    }

    public String getFamily() {
        return family;
    }

    public String getFive_years() {
        return five_years;
    }

    /**
     * floor and floor_total are both text, so comparing them requires parsing by the caller.
     */
    public String getFloor() {
        return floor;
    }

    public String getFloor_total() {
        return floor_total;
    }

    public String getFull_paid() {
        return full_paid;
    }

    public String getHall_count() {
        return hall_count;
    }

    public String getHouse_label() {
        return house_label;
    }

    public String getHouse_owner_id() {
        return house_owner_id;
    }

    public String getIs_apartment_rent() {
        return is_apartment_rent;
    }

    public String getIs_favorite() {
        return is_favorite;
    }

    public String getKitchen_count() {
        return kitchen_count;
    }

    public String getLadder() {
        return ladder;
    }

    public String getNote() {
        return note;
    }

    public String getOwner_gender() {
        return owner_gender;
    }

    public String getOwner_name() {
        return owner_name;
    }

    public String getOwner_relationship() {
        return owner_relationship;
    }

    public String getOwner_requirements() {
        return owner_requirements;
    }

    /**
     * Returns the stored text with no formatting or masking.
     */
    public String getOwner_tel() {
        return owner_tel;
    }

    public String getPhoto_count() {
        return photo_count;
    }

    public String getPre_rent_price() {
        return pre_rent_price;
    }

    public String getPre_sale_price() {
        return pre_sale_price;
    }

    public String getProperty() {
        return property;
    }

    public String getPurpose() {
        return purpose;
    }

    /**
     * Returns the text exactly as set; rent_price_unit has to be read separately to know the unit.
     */
    public String getRent_price() {
        return rent_price;
    }

    public String getRent_price_unit() {
        return rent_price_unit;
    }

    public String getReport_count() {
        return report_count;
    }

    public String getRoom_count() {
        return room_count;
    }

    public String getRoom_id() {
        return room_id;
    }

    public String getRoom_no() {
        return room_no;
    }

    public String getSale_price() {
        return sale_price;
    }

    public String getSee_count() {
        return see_count;
    }

    public String getStatus() {
        return status;
    }

    public String getSubjective_evaluation() {
        return subjective_evaluation;
    }

    public String getTowards() {
        return towards;
    }

    public String getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public String getUnder_loan() {
        return under_loan;
    }

    public String getUnique_house() {
        return unique_house;
    }

    public String getUnit_id() {
        return unit_id;
    }

    public String getUnit_no() {
        return unit_no;
    }

    public String getUnit_price() {
        return unit_price;
    }

    public String getUrgent() {
        return urgent;
    }

    public String getWashroom_count() {
        return washroom_count;
    }

    /**
     * Setters assign the argument as is, with no trimming, parsing or null check, and are sorted
     * alphabetically like the getters.
     */
    public void setBalcony_count(String balcony_count) {
        this.balcony_count = balcony_count;
    }

    public void setBiz_area(String biz_area) {
        this.biz_area = biz_area;
    }

    public void setBiz_area_id(String biz_area_id) {
        this.biz_area_id = biz_area_id;
    }

    public void setBuilding_area(String building_area) {
        this.building_area = building_area;
    }

    public void setBuilding_id(String building_id) {
        this.building_id = building_id;
    }

    public void setBuilding_no(String building_no) {
        this.building_no = building_no;
    }

    public void setBuilding_structure(String building_structure) {
        this.building_structure = building_structure;
    }

    public void setBuilt_year(String built_year) {
        this.built_year = built_year;
    }

    public void setCarport_count(String carport_count) {
        this.carport_count = carport_count;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public void setCommunity(String community) {
        this.community = community;
    }

    public void setCommunity_id(String community_id) {
        this.community_id = community_id;
    }

    public void setCompany_code(String company_code) {
        this.company_code = company_code;
    }

    public void setCover_photo(String cover_photo) {
        this.cover_photo = cover_photo;
    }

    public void setCover_photo_id(String cover_photo_id) {
        this.cover_photo_id = cover_photo_id;
    }

    public void setDecoration(String decoration) {
        this.decoration = decoration;
    }

    /**
     * Changes only the stored text and removes nothing.
     */
    public void setDeleted(String deleted) {
        this.deleted = deleted;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setDistrict_id(String district_id) {
        this.district_id = district_id;
    }

    public void setEntry_time(String entry_time) {
        this.entry_time = entry_time;
    }

    public void setErp_house_id(String erp_house_id) {
        this.erp_house_id = erp_house_id;
    }

    public void setErp_user_id(String erp_user_id) {
        this.erp_user_id = erp_user_id;
    }

    public void setFamily(String family) {
        this.family = family;
    }

    public void setFive_years(String five_years) {
        this.five_years = five_years;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public void setFloor_total(String floor_total) {
        this.floor_total = floor_total;
    }

    public void setFull_paid(String full_paid) {
        this.full_paid = full_paid;
    }

    public void setHall_count(String hall_count) {
        this.hall_count = hall_count;
    }

    public void setHouse_label(String house_label) {
        this.house_label = house_label;
    }

    public void setHouse_owner_id(String house_owner_id) {
        this.house_owner_id = house_owner_id;
    }

    public void setIs_apartment_rent(String is_apartment_rent) {
        this.is_apartment_rent = is_apartment_rent;
    }

    public void setIs_favorite(String is_favorite) {
        this.is_favorite = is_favorite;
    }

    public void setKitchen_count(String kitchen_count) {
        this.kitchen_count = kitchen_count;
    }

    public void setLadder(String ladder) {
        this.ladder = ladder;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setOwner_gender(String owner_gender) {
        this.owner_gender = owner_gender;
    }

    public void setOwner_name(String owner_name) {
        this.owner_name = owner_name;
    }

    public void setOwner_relationship(String owner_relationship) {
        this.owner_relationship = owner_relationship;
    }

    public void setOwner_requirements(String owner_requirements) {
        this.owner_requirements = owner_requirements;
    }

    /**
     * Stores the number exactly as passed, with no format check.
     */
    public void setOwner_tel(String owner_tel) {
        this.owner_tel = owner_tel;
    }

    public void setPhoto_count(String photo_count) {
        this.photo_count = photo_count;
    }

    public void setPre_rent_price(String pre_rent_price) {
        this.pre_rent_price = pre_rent_price;
    }

    public void setPre_sale_price(String pre_sale_price) {
        this.pre_sale_price = pre_sale_price;
    }

    public void setProperty(String property) {
        this.property = property;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public void setRent_price(String rent_price) {
        this.rent_price = rent_price;
    }

    public void setRent_price_unit(String rent_price_unit) {
        this.rent_price_unit = rent_price_unit;
    }

    public void setReport_count(String report_count) {
        this.report_count = report_count;
    }

    public void setRoom_count(String room_count) {
        this.room_count = room_count;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public void setRoom_no(String room_no) {
        this.room_no = room_no;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    public void setSee_count(String see_count) {
        this.see_count = see_count;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubjective_evaluation(String subjective_evaluation) {
        this.subjective_evaluation = subjective_evaluation;
    }

    public void setTowards(String towards) {
        this.towards = towards;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Replacing uid does not touch room_id or any other id.
     */
    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUnder_loan(String under_loan) {
        this.under_loan = under_loan;
    }

    public void setUnique_house(String unique_house) {
        this.unique_house = unique_house;
    }

    public void setUnit_id(String unit_id) {
        this.unit_id = unit_id;
    }

    public void setUnit_no(String unit_no) {
        this.unit_no = unit_no;
    }

    public void setUnit_price(String unit_price) {
        this.unit_price = unit_price;
    }

    public void setUrgent(String urgent) {
        this.urgent = urgent;
    }

    /**
     * Like the other counts, stored as text with no range check.
     */
    public void setWashroom_count(String washroom_count) {
        this.washroom_count = washroom_count;
    }

}
