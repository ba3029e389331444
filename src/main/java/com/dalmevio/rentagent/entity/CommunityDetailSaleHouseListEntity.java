/*
 * Holds one for-sale listing as a flat record of parsed fields: place from city down to room,
 * owner contact details, building traits, room counts, prices, photo data and several integer
 * flags. Each getter returns its field as stored and each setter stores its argument as given,
 * with no conversion, validation or cross-field check. The class overrides none of equals,
 * hashCode or toString, so two instances with identical fields are still unequal and print as
 * default object text. Fields never set keep Java defaults: 0 for int and null for String.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

/**
 * 小区信息详情的在售房源信息列表
 */
public class CommunityDetailSaleHouseListEntity implements ParserEntity, Serializable {
    /**
     * Listing and company identifiers are strings, so any value is kept as given, including empty
     * text.
     */
    private String erp_house_id;
    private String company_code;
    /**
     * Place is stored as id and name pairs from city down to room. Nothing checks that an id and
     * its name agree, or that a lower level belongs to the one above it.
     */
    private int city_id;
    private String city;
    private int district_id;
    private String district;
    private int biz_area_id;
    private String biz_area;
    private int community_id;
    private String community;
    private int building_id;
    /**
     * Building, unit and room numbers are strings beside int ids, so leading zeros or letters in
     * them survive unchanged.
     */
    private String building_no;
    private int unit_id;
    private String unit_no;
    private int room_id;
    private String room_no;
    /**
     * ladder, floor and floor_total are plain ints with no range check; for example floor 12 with
     * floor_total 6 is accepted and stored as is.
     */
    private int ladder;
    private int floor;
    private int floor_total;
    /**
     * Owner fields, including gender and relationship, are free strings rather than fixed codes.
     */
    private String house_owner_id;
    private String owner_name;
    private String owner_gender;
    /**
     * Owner phone text is stored as given; no format check is applied.
     */
    private String owner_tel;
    private String owner_relationship;
    /**
     * type and decoration are strings, while built_year is an int and reads 0 when never set.
     */
    private String type;
    private String decoration;
    private int built_year;
    private String building_structure;
    private int kitchen_count;
    /**
     * full_paid and under_loan are ints, not booleans, so any integer is accepted and callers
     * decide how to read them.
     */
    private int full_paid;
    private int under_loan;
    /**
     * Prices are mixed types. pre_rent_price, pre_sale_price and rent_price are strings, while
     * unit_price and sale_price are ints, so a caller comparing them must parse the strings first.
     * rent_price_unit is separate text held beside them.
     */
    private String pre_rent_price;
    private String pre_sale_price;
    private String rent_price_unit;
    private int unit_price;
    private int sale_price;
    /**
     * family and entry_time are ints with no range or format check; an unset value reads 0.
     */
    private int family;
    private int entry_time;
    /**
     * Room, hall, washroom and balcony counts, like kitchen_count above and carport_count below,
     * are ints that read 0 when unset, so zero and missing cannot be told apart.
     */
    private int room_count;
    private int hall_count;
    private int washroom_count;
    private int balcony_count;
    /**
     * purpose, building_area, more_info, note and property are free text; building_area is a
     * string, so any arithmetic on it needs parsing.
     */
    private String purpose;
    private String building_area;
    private String more_info;
    private String note;
    private String property;
    private int carport_count;
    /**
     * status holds a raw int with no set of allowed values enforced here.
     */
    private int status;
    /**
     * cover_photo_id and cover_photo are set independently, so one may be present without the
     * other.
     */
    private int cover_photo_id;
    private String cover_photo;
    /**
     * see_count, photo_count and report_count are plain ints; nothing here increments them or
     * keeps photo_count in line with any photo list.
     */
    private int see_count;
    private int photo_count;
    private int report_count;
    /**
     * uid and erp_user_id are both string identifiers kept side by side, with no link checked
     * between them.
     */
    private String uid;
    private String erp_user_id;
    /**
     * The remaining int flags, from urgent to five_years, accept any integer; none is limited to 0
     * or 1 here.
     */
    private int urgent;
    private int is_apartment_rent;
    private String rent_price;
    private int is_favorite;
    private int deleted;
    private int unique_house;
    private int five_years;
    private String towards;

    /**
     * Getters below run in alphabetical order, not field order, and each returns its field
     * directly; setters in the same order follow them.
     */
    public int getBalcony_count() {
        return balcony_count;
    }

    public String getBiz_area() {
        return biz_area;
    }

    public int getBiz_area_id() {
        return biz_area_id;
    }

    public String getBuilding_area() {
        return building_area;
    }

    public int getBuilding_id() {
        return building_id;
    }

    public String getBuilding_no() {
        return building_no;
    }

    public String getBuilding_structure() {
        return building_structure;
    }

    public int getBuilt_year() {
        return built_year;
    }

    public int getCarport_count() {
        return carport_count;
    }

    public String getCity() {
        return city;
    }

    public int getCity_id() {
        return city_id;
    }

    public String getCommunity() {
        return community;
    }

    public int getCommunity_id() {
        return community_id;
    }

    public String getCompany_code() {
        return company_code;
    }

    public String getCover_photo() {
        return cover_photo;
    }

    public int getCover_photo_id() {
        return cover_photo_id;
    }

    public String getDecoration() {
        return decoration;
    }

    public int getDeleted() {
        return deleted;
    }

    public String getDistrict() {
        return district;
    }

    public int getDistrict_id() {
        return district_id;
    }

    /**
     * Returns the raw int as stored, with no conversion.
     */
    public int getEntry_time() {
        return entry_time;
    }

    public String getErp_house_id() {
        return erp_house_id;
    }

    public String getErp_user_id() {
        return erp_user_id;
    }

    public int getFamily() {
        return family;
    }

    public int getFive_years() {
        return five_years;
    }

    public int getFloor() {
        return floor;
    }

    public int getFloor_total() {
        return floor_total;
    }

    public int getFull_paid() {
        return full_paid;
    }

    public int getHall_count() {
        return hall_count;
    }

    public String getHouse_owner_id() {
        return house_owner_id;
    }

    public int getIs_apartment_rent() {
        return is_apartment_rent;
    }

    public int getIs_favorite() {
        return is_favorite;
    }

    public int getKitchen_count() {
        return kitchen_count;
    }

    public int getLadder() {
        return ladder;
    }

    public String getMore_info() {
        return more_info;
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

    public String getOwner_tel() {
        return owner_tel;
    }

    public int getPhoto_count() {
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

    public String getRent_price() {
        return rent_price;
    }

    public String getRent_price_unit() {
        return rent_price_unit;
    }

    public int getReport_count() {
        return report_count;
    }

    public int getRoom_count() {
        return room_count;
    }

    public int getRoom_id() {
        return room_id;
    }

    public String getRoom_no() {
        return room_no;
    }

    /**
     * sale_price comes back as an int, while the pre-sale price getter above returns a string.
     */
    public int getSale_price() {
        return sale_price;
    }

    public int getSee_count() {
        return see_count;
    }

    public int getStatus() {
        return status;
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

    public int getUnder_loan() {
        return under_loan;
    }

    public int getUnique_house() {
        return unique_house;
    }

    public int getUnit_id() {
        return unit_id;
    }

    public String getUnit_no() {
        return unit_no;
    }

    public int getUnit_price() {
        return unit_price;
    }

    public int getUrgent() {
        return urgent;
    }

    public int getWashroom_count() {
        return washroom_count;
    }

    /**
     * Setters accept any value, including null for the string fields, and overwrite any earlier
     * value.
     */
    public void setBalcony_count(int balcony_count) {
        this.balcony_count = balcony_count;
    }

    public void setBiz_area(String biz_area) {
        this.biz_area = biz_area;
    }

    public void setBiz_area_id(int biz_area_id) {
        this.biz_area_id = biz_area_id;
    }

    public void setBuilding_area(String building_area) {
        this.building_area = building_area;
    }

    public void setBuilding_id(int building_id) {
        this.building_id = building_id;
    }

    public void setBuilding_no(String building_no) {
        this.building_no = building_no;
    }

    public void setBuilding_structure(String building_structure) {
        this.building_structure = building_structure;
    }

    public void setBuilt_year(int built_year) {
        this.built_year = built_year;
    }

    public void setCarport_count(int carport_count) {
        this.carport_count = carport_count;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public void setCommunity(String community) {
        this.community = community;
    }

    public void setCommunity_id(int community_id) {
        this.community_id = community_id;
    }

    public void setCompany_code(String company_code) {
        this.company_code = company_code;
    }

    public void setCover_photo(String cover_photo) {
        this.cover_photo = cover_photo;
    }

    public void setCover_photo_id(int cover_photo_id) {
        this.cover_photo_id = cover_photo_id;
    }

    public void setDecoration(String decoration) {
        this.decoration = decoration;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setDistrict_id(int district_id) {
        this.district_id = district_id;
    }

    public void setEntry_time(int entry_time) {
        this.entry_time = entry_time;
    }

    public void setErp_house_id(String erp_house_id) {
        this.erp_house_id = erp_house_id;
    }

    public void setErp_user_id(String erp_user_id) {
        this.erp_user_id = erp_user_id;
    }

    public void setFamily(int family) {
        this.family = family;
    }

    public void setFive_years(int five_years) {
        this.five_years = five_years;
    }

    public void setFloor(int floor) {
        this.floor = floor;
    }

    public void setFloor_total(int floor_total) {
        this.floor_total = floor_total;
    }

    public void setFull_paid(int full_paid) {
        this.full_paid = full_paid;
    }

    public void setHall_count(int hall_count) {
        this.hall_count = hall_count;
    }

    public void setHouse_owner_id(String house_owner_id) {
        this.house_owner_id = house_owner_id;
    }

    public void setIs_apartment_rent(int is_apartment_rent) {
        this.is_apartment_rent = is_apartment_rent;
    }

    public void setIs_favorite(int is_favorite) {
        this.is_favorite = is_favorite;
    }

    public void setKitchen_count(int kitchen_count) {
        this.kitchen_count = kitchen_count;
    }

    public void setLadder(int ladder) {
        this.ladder = ladder;
    }

    public void setMore_info(String more_info) {
        this.more_info = more_info;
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

    public void setOwner_tel(String owner_tel) {
        this.owner_tel = owner_tel;
    }

    public void setPhoto_count(int photo_count) {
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

    public void setReport_count(int report_count) {
        this.report_count = report_count;
    }

    public void setRoom_count(int room_count) {
        this.room_count = room_count;
    }

    public void setRoom_id(int room_id) {
        this.room_id = room_id;
    }

    public void setRoom_no(String room_no) {
        this.room_no = room_no;
    }

    /**
     * No check ties sale_price to unit_price or building_area; each setter changes one field only.
     */
    public void setSale_price(int sale_price) {
        this.sale_price = sale_price;
    }

    public void setSee_count(int see_count) {
        this.see_count = see_count;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTowards(String towards) {
        this.towards = towards;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUnder_loan(int under_loan) {
        this.under_loan = under_loan;
    }

    public void setUnique_house(int unique_house) {
        this.unique_house = unique_house;
    }

    public void setUnit_id(int unit_id) {
        this.unit_id = unit_id;
    }

    public void setUnit_no(String unit_no) {
        this.unit_no = unit_no;
    }

    public void setUnit_price(int unit_price) {
        this.unit_price = unit_price;
    }

    public void setUrgent(int urgent) {
        this.urgent = urgent;
    }

    public void setWashroom_count(int washroom_count) {
        this.washroom_count = washroom_count;
    }
}
