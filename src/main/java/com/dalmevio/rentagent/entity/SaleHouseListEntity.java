/*
 * Holds one sale-house record as a flat set of fields, each with a public getter and setter and no
 * other behaviour. Each setter only assigns and each getter only returns, so no field is derived
 * from another, validated or converted. What a caller sets is exactly what a later caller reads.
 * The class implements ParserEntity and Serializable, and every field is either an int or a
 * String, both of which Java serialization can write.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

/**
 * Declares only the implicit no-argument constructor, so a new instance starts with every int
 * field at 0 and every String field at null until its setters run.
 */
public class SaleHouseListEntity implements ParserEntity, Serializable {

    /**
     * Count fields such as this one are int, so an absent value and a real count of zero both read
     * back as 0.
     */
    private int balcony_count;
    /**
     * Several places come as a pair of a String name and an int id (biz_area with biz_area_id,
     * city with city_id, community, district). The two are set separately and nothing keeps them
     * consistent.
     */
    private String biz_area;
    private int biz_area_id;
    /**
     * building_area is kept as a String, not a number, so any arithmetic on it needs parsing by
     * the caller.
     */
    private String building_area;
    private int building_id;
    private String building_no;
    private String building_structure;
    /**
     * built_year is a plain int with no range check; any value, negative included, is stored as
     * given.
     */
    private int built_year;
    private int carport_count;
    private String city;
    private int city_id;
    private String community;
    private int community_id;
    private String company_code;
    /**
     * cover_photo and cover_photo_id are set independently, so one may be present while the other
     * is still null or 0.
     */
    private String cover_photo;
    private int cover_photo_id;
    private String decoration;
    /**
     * deleted, like five_years, full_paid, under_loan, unique_house, urgent and is_apartment_rent,
     * is an int rather than a boolean, and the class accepts any int, not only 0 and 1.
     */
    private int deleted;
    private String district;
    private int district_id;
    /**
     * entry_time is an int, so it can only hold values from -2147483648 to 2147483647.
     */
    private int entry_time;
    /**
     * The ERP identifiers are Strings, unlike int ids such as building_id, so comparing two of
     * them needs equals rather than ==.
     */
    private String erp_house_id;
    private String erp_user_id;
    private int family;
    private int five_years;
    /**
     * floor and floor_total are stored independently and nothing checks that floor is at most
     * floor_total, so 12 over 6 would be kept as set.
     */
    private int floor;
    private int floor_total;
    private int full_paid;
    private int hall_count;
    private String house_label;
    private int is_apartment_rent;
    private int kitchen_count;
    private int ladder;
    private String note;
    /**
     * The owner fields, owner_tel included, are free Strings with no format check.
     */
    private String owner_gender;
    private String owner_name;
    private String owner_relationship;
    private String owner_requirements;
    private String owner_tel;
    /**
     * All four price fields (pre_rent_price, pre_sale_price, rent_price, sale_price) are Strings,
     * so "1,200" and "1200" are kept as two different texts.
     */
    private String pre_rent_price;
    private String pre_sale_price;
    private String property;
    private String purpose;
    /**
     * rent_price and rent_price_unit are separate fields; setting one does not clear or update the
     * other.
     */
    private String rent_price;
    private String rent_price_unit;
    private int room_count;
    /**
     * Room, unit and building each carry an int id and a String number (room_id with room_no,
     * unit_id with unit_no, building_id with building_no). The String numbers keep leading zeros
     * such as "0301", which an int would turn into 301.
     */
    private int room_id;
    private String room_no;
    private String sale_price;
    /**
     * status is a raw int; no constants or checks in this class restrict it.
     */
    private int status;
    private String subjective_evaluation;
    private String towards;
    private String type;
    /**
     * uid is a String, while most other identifiers here are int.
     */
    private String uid;
    private int under_loan;
    private int unique_house;
    private int unit_id;
    private String unit_no;
    private int urgent;
    private int washroom_count;

    /**
     * Getters return the stored field directly; String getters return null for any field never
     * set.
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

    /**
     * Returns the stored int as is; any zero or non-zero test is left to the caller.
     */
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
     * Returns the int as set; it is not widened or converted to another unit here.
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

    public String getHouse_label() {
        return house_label;
    }

    public int getIs_apartment_rent() {
        return is_apartment_rent;
    }

    public int getKitchen_count() {
        return kitchen_count;
    }

    public int getLadder() {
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
     * Returns owner_tel exactly as set, with no formatting or masking.
     */
    public String getOwner_tel() {
        return owner_tel;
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

    public int getRoom_count() {
        return room_count;
    }

    public int getRoom_id() {
        return room_id;
    }

    public String getRoom_no() {
        return room_no;
    }

    public String getSale_price() {
        return sale_price;
    }

    public int getStatus() {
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

    public int getUrgent() {
        return urgent;
    }

    public int getWashroom_count() {
        return washroom_count;
    }

    /**
     * Setters assign without validation or null checks, so a later call overwrites the previous
     * value and keeps no record of it.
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

    /**
     * Takes an int, so a long must be cast first, and a cast value above 2147483647 wraps:
     * 2147483648L becomes -2147483648.
     */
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

    /**
     * Sets only floor_total and leaves floor as it was, so the two can be updated in either order.
     */
    public void setFloor_total(int floor_total) {
        this.floor_total = floor_total;
    }

    public void setFull_paid(int full_paid) {
        this.full_paid = full_paid;
    }

    public void setHall_count(int hall_count) {
        this.hall_count = hall_count;
    }

    public void setHouse_label(String house_label) {
        this.house_label = house_label;
    }

    public void setIs_apartment_rent(int is_apartment_rent) {
        this.is_apartment_rent = is_apartment_rent;
    }

    public void setKitchen_count(int kitchen_count) {
        this.kitchen_count = kitchen_count;
    }

    public void setLadder(int ladder) {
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

    public void setOwner_tel(String owner_tel) {
        this.owner_tel = owner_tel;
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

    /**
     * Changes only the unit text; rent_price keeps its previous value.
     */
    public void setRent_price_unit(String rent_price_unit) {
        this.rent_price_unit = rent_price_unit;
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

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    public void setStatus(int status) {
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

    public void setUrgent(int urgent) {
        this.urgent = urgent;
    }

    /**
     * Like every setter here it only assigns, so adding a field means adding its getter and setter
     * by hand with the same underscore naming.
     */
    public void setWashroom_count(int washroom_count) {
        this.washroom_count = washroom_count;
    }
}
