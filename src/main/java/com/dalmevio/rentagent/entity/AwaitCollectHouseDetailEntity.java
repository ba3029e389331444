/*
 * Holds one house detail record whose fields bind to JSON keys of the same spelling, as the Gson
 * @SerializedName on publicX shows, and exposes each field through a plain getter and setter. Only
 * a few methods derive anything: getRentExpireDateString sends the stored rent expiry text through
 * DateUtil, and the four IMapSurroundEntity methods pass the district, community and region names
 * on to DetailMapSurroundView. Nested agent info, owner info and follow records are held as
 * references and handed back as they are. No call order is needed. Anything that was never set
 * reads back as null for objects and strings, and as 0 for ints.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;
import com.dalmevio.rentagent.util.DateUtil;
import com.dalmevio.rentagent.views.DetailMapSurroundView;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Carries three contracts: the parser entity interface, the map surround entity interface used by
 * DetailMapSurroundView, and Serializable so an instance can pass through Java serialization. No
 * serialVersionUID is declared, so the JVM computes one from the class structure. Adding, removing
 * or retyping any field changes that value. An instance serialized before such a change then fails
 * with InvalidClassException when it is read back after it.
 */
public class AwaitCollectHouseDetailEntity implements ParserEntity, DetailMapSurroundView.IMapSurroundEntity,
        Serializable {

    /**
     * All six key_ fields are strings, the ids included, so key_user_id compares as text. For
     * example, "07" and "7" are different values. A JSON document without these keys leaves each
     * of them null.
     */
    private String key_status;
    private String key_department_id;
    private String key_user_id;
    private String key_username;
    private String key_date;
    private String key_address;
    /**
     * Nested object, null when the JSON has no agent_info key. For Java serialization of this
     * entity to succeed while the field is non-null, AwaitCollectHouseAgentInfoEntity must itself
     * be Serializable, or writing throws NotSerializableException.
     */
    private AwaitCollectHouseAgentInfoEntity agent_info;
    private String status;
    private String entrust_code;
    /**
     * The input_ and principal_ ids are ints. A missing key or a JSON null leaves them at 0,
     * because Gson skips null for primitives, so 0 can't be told apart from "not sent". A
     * fractional value such as 12.5, or one above 2147483647, makes the Gson parse fail instead of
     * truncating.
     */
    private int input_department_id;
    private int input_user_id;
    private String input_username;
    private String principal_date;
    private int principal_department_id;
    private int principal_user_id;
    private String principal_username;
    /**
     * The exclusive_ fields are strings, even the price. When the JSON carries a number here, Gson
     * keeps its text, so 3500 arrives as "3500" and 3500.0 as "3500.0". Any arithmetic must parse
     * the text first and deal with null and malformed values itself.
     */
    private String exclusive;
    private String exclusive_date;
    private String exclusive_price;
    private String exclusive_info;
    private String exclusive_expire_date;
    /**
     * Unlike input_user_id and principal_user_id, the open_ ids are strings. Comparing
     * open_user_id with input_user_id therefore needs a conversion such as Integer.parseInt, which
     * throws NumberFormatException when open_user_id is null or not numeric.
     */
    private String open_username;
    private String open_user_id;
    private String open_date;
    private String open_department_id;
    private String img_username;
    private String img_department_id;
    /**
     * Room, unit and block ids are strings, while community_id, region_id and district_id below
     * are ints. The location layers mix both types, so code that joins these ids must convert one
     * side.
     */
    private String room_id;
    private String room_code;
    private String unit_id;
    private String unit_name;
    private String block_id;
    private String block;
    /**
     * The community, region and district names held next to their ids are the values the map
     * surround methods return. Changing what these fields hold changes what DetailMapSurroundView
     * receives. city_id is a string and has no name field beside it.
     */
    private int community_id;
    private String community;
    private int region_id;
    private String region;
    private int district_id;
    private String district;
    private String city_id;
    private String tao_bao;
    private String tao_bao_reason;
    private String tao_bao_date;
    /**
     * close and its companion fields are independent strings. This class does not check that
     * close_date, close_reason or the close_ ids are set when close is, so they may be null in any
     * combination.
     */
    private String close;
    private String close_date;
    private String close_department_id;
    private String close_user_id;
    private String close_username;
    private String close_reason;
    private String close_end_date;
    /**
     * The if_ flags here are strings, while has_band, has_route and the other has_ flags further
     * down are ints. A check against if_key compares text, but a check against has_band compares
     * numbers. Mixing the two forms gives a false result rather than an error.
     */
    private String if_key;
    private String key_code;
    private String key_receipt;
    private String floor_height;
    private int company_id;
    private String contract_code;
    private String state;
    private String unit_price;
    /**
     * The JSON key is public, which is a reserved word in Java and cannot name a field. The
     * annotation binds that key to publicX. Renaming the field keeps the binding, but dropping the
     * annotation makes Gson look for a key named publicX, and the value then stays null.
     */
    @SerializedName("public")
    private String publicX;
    private String source;
    private String launch_date;
    private String visit_way;
    private String last_follow;
    private String type;
    private String sale_price;
    /**
     * rent_price is an int, while sale_price, old_sale_price and old_rent_price are strings. A
     * missing rent price reads as 0, but a missing sale price reads as null. Comparing old and new
     * rent means parsing old_rent_price against the int, for example "3000" against 3200.
     */
    private int rent_price;
    private String rent_unit;
    private String old_sale_price;
    private String old_rent_price;
    private String price_type;
    private String filing_code;
    private String category;
    private String title;
    private String purpose;
    private String decoration;
    /**
     * floor and top_floor both default to 0 when absent, so a text built as floor over top_floor
     * would show 0/0 for a record without them. Nothing here checks that floor does not exceed
     * top_floor.
     */
    private int floor;
    private int top_floor;
    private int room;
    private int living_room;
    private String img_user_id;
    /**
     * image_count is kept as text even though it is a count. A JSON number 5 is stored as "5", and
     * callers must parse it before using it as a number.
     */
    private String image_count;
    private String cover_image_url;
    private String urgent;
    private String all_money;
    private String full_year;
    private String if_only;
    private String usable_area;
    private String property_age;
    private String floor_sale_price;
    private String floor_rent_price;
    private String produce_date;
    private String building_type;
    private String fitment;
    private String remark;
    private String building_age;
    /**
     * family and ladder are ints that default to 0. A record that omits them can't be told apart
     * from one that sends 0.
     */
    private int family;
    private int ladder;
    private String section;
    private String business;
    private String if_washroom;
    private String office_real_rate;
    private String air_type;
    private String office_level;
    private String land_planning;
    private String land_status;
    private String exclusive_username;
    private String exclusive_user_id;
    private String exclusive_code;
    private String if_bank;
    private String ledger_code;
    private String free_end_date;
    private String lock_code;
    private String rent_type;
    private String has_lock;
    private String bank_date;
    private String bank_end_date;
    private String bank_user_id;
    private String bank_username;
    private String bank_department_id;
    private String free_start_date;
    private String bank_price;
    private String house_tel;
    private String bank_description;
    /**
     * The has_ flags are ints. Absence and an explicit 0 both read as 0, so these flags can only
     * tell a non-zero value apart from "zero or missing".
     */
    private int has_band;
    private int has_route;
    private int has_qr_code;
    private int has_decoration;
    private String property_address;
    private String if_decoration;
    private String decoration_end_date;
    private String bank_status;
    /**
     * washroom and balcony are ints and default to 0, but kitchen is a string and defaults to
     * null. Code that prints the three together needs separate handling for missing values.
     */
    private int washroom;
    private int balcony;
    private String kitchen;
    private String direction;
    private String building_structure;
    private String property;
    private String choice;
    private String community_all;
    private String rank;
    private String rent_expire_date;
    private String available_rooms;
    private String rented_rooms;
    /**
     * if_deleted is an int, unlike the string if_ flags elsewhere in this class. A JSON string
     * such as "1" is still accepted, because Gson parses numeric text for int fields.
     */
    private int if_deleted;
    /**
     * create_time and update_time are ints, so any value above 2147483647 fails the Gson parse
     * rather than wrapping. A 13-digit number is one such case. Missing values read as 0.
     */
    private int create_time;
    private int update_time;
    private String if_partition;
    private String last_principal_follow;
    private String kernel_remark;
    private String if_focus;
    private String focus_start_date;
    private String focus_end_date;
    private String focus_reason;
    private String focus_department_id;
    private String focus_user_id;
    private String focus_username;
    private String exclusive_department_id;
    private int old_id;
    private int all_room_num;
    private String bank_period;
    private int bank_id;
    private int room_now;
    private int if_apartment;
    /**
     * These two end dates and status_time are ints. rent_expire_date, by contrast, is a string,
     * and only it goes through DateUtil in getRentExpireDateString. No formatting is applied to
     * these ints here.
     */
    private int contract_first_end_date;
    private int contract_next_end_date;
    private int status_time;
    /**
     * rent_area and area are ints, so a fractional area such as 85.5 in the JSON fails the parse.
     * usable_area above is a string and keeps whatever text or number arrives.
     */
    private int rent_area;
    private int area;
    private String document_id;
    private String position;
    /**
     * owner_info and follow_info stay null when their keys are missing. follow_info is not
     * replaced with an empty list, so callers must check for null before iterating. Both nested
     * types must be Serializable for Java serialization of this entity to succeed while they hold
     * values.
     */
    private AwaitCollectHouseOwnerInfoEntity owner_info;
    private List<FollowInfoEntity> follow_info;

    public String getKey_status() {
        return key_status;
    }

    public void setKey_status(String key_status) {
        this.key_status = key_status;
    }

    public String getKey_department_id() {
        return key_department_id;
    }

    public void setKey_department_id(String key_department_id) {
        this.key_department_id = key_department_id;
    }

    public String getKey_user_id() {
        return key_user_id;
    }

    public void setKey_user_id(String key_user_id) {
        this.key_user_id = key_user_id;
    }

    public String getKey_username() {
        return key_username;
    }

    public void setKey_username(String key_username) {
        this.key_username = key_username;
    }

    public String getKey_date() {
        return key_date;
    }

    public void setKey_date(String key_date) {
        this.key_date = key_date;
    }

    public String getKey_address() {
        return key_address;
    }

    public void setKey_address(String key_address) {
        this.key_address = key_address;
    }

    public AwaitCollectHouseAgentInfoEntity getAgent_info() {
        return agent_info;
    }

    public void setAgent_info(AwaitCollectHouseAgentInfoEntity agent_info) {
        this.agent_info = agent_info;
    }

    /**
     * status is a string, distinct from state further down and from status_time, which is an int.
     * Each is read independently and none is derived from another.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getEntrust_code() {
        return entrust_code;
    }

    public void setEntrust_code(String entrust_code) {
        this.entrust_code = entrust_code;
    }

    /**
     * Returns 0 both when the department id was 0 and when the JSON omitted it or sent null.
     */
    public int getInput_department_id() {
        return input_department_id;
    }

    public void setInput_department_id(int input_department_id) {
        this.input_department_id = input_department_id;
    }

    public int getInput_user_id() {
        return input_user_id;
    }

    public void setInput_user_id(int input_user_id) {
        this.input_user_id = input_user_id;
    }

    public String getInput_username() {
        return input_username;
    }

    public void setInput_username(String input_username) {
        this.input_username = input_username;
    }

    public String getPrincipal_date() {
        return principal_date;
    }

    public void setPrincipal_date(String principal_date) {
        this.principal_date = principal_date;
    }

    public int getPrincipal_department_id() {
        return principal_department_id;
    }

    public void setPrincipal_department_id(int principal_department_id) {
        this.principal_department_id = principal_department_id;
    }

    public int getPrincipal_user_id() {
        return principal_user_id;
    }

    public void setPrincipal_user_id(int principal_user_id) {
        this.principal_user_id = principal_user_id;
    }

    public String getPrincipal_username() {
        return principal_username;
    }

    public void setPrincipal_username(String principal_username) {
        this.principal_username = principal_username;
    }

    public String getExclusive() {
        return exclusive;
    }

    public void setExclusive(String exclusive) {
        this.exclusive = exclusive;
    }

    public String getExclusive_date() {
        return exclusive_date;
    }

    public void setExclusive_date(String exclusive_date) {
        this.exclusive_date = exclusive_date;
    }

    public String getExclusive_price() {
        return exclusive_price;
    }

    public void setExclusive_price(String exclusive_price) {
        this.exclusive_price = exclusive_price;
    }

    public String getExclusive_info() {
        return exclusive_info;
    }

    public void setExclusive_info(String exclusive_info) {
        this.exclusive_info = exclusive_info;
    }

    public String getExclusive_expire_date() {
        return exclusive_expire_date;
    }

    public void setExclusive_expire_date(String exclusive_expire_date) {
        this.exclusive_expire_date = exclusive_expire_date;
    }

    public String getOpen_username() {
        return open_username;
    }

    public void setOpen_username(String open_username) {
        this.open_username = open_username;
    }

    public String getOpen_user_id() {
        return open_user_id;
    }

    public void setOpen_user_id(String open_user_id) {
        this.open_user_id = open_user_id;
    }

    public String getOpen_date() {
        return open_date;
    }

    public void setOpen_date(String open_date) {
        this.open_date = open_date;
    }

    public String getOpen_department_id() {
        return open_department_id;
    }

    public void setOpen_department_id(String open_department_id) {
        this.open_department_id = open_department_id;
    }

    public String getImg_username() {
        return img_username;
    }

    public void setImg_username(String img_username) {
        this.img_username = img_username;
    }

    public String getImg_department_id() {
        return img_department_id;
    }

    public void setImg_department_id(String img_department_id) {
        this.img_department_id = img_department_id;
    }

    public String getImg_user_id() {
        return img_user_id;
    }

    public void setImg_user_id(String img_user_id) {
        this.img_user_id = img_user_id;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public String getRoom_code() {
        return room_code;
    }

    public void setRoom_code(String room_code) {
        this.room_code = room_code;
    }

    public String getUnit_id() {
        return unit_id;
    }

    public void setUnit_id(String unit_id) {
        this.unit_id = unit_id;
    }

    public String getBlock_id() {
        return block_id;
    }

    public void setBlock_id(String block_id) {
        this.block_id = block_id;
    }

    public int getCommunity_id() {
        return community_id;
    }

    public void setCommunity_id(int community_id) {
        this.community_id = community_id;
    }

    public int getRegion_id() {
        return region_id;
    }

    public void setRegion_id(int region_id) {
        this.region_id = region_id;
    }

    public int getDistrict_id() {
        return district_id;
    }

    public void setDistrict_id(int district_id) {
        this.district_id = district_id;
    }

    /**
     * Returns the city id as text. getLocationCity does not use it and returns null whatever this
     * holds.
     */
    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getTao_bao() {
        return tao_bao;
    }

    public void setTao_bao(String tao_bao) {
        this.tao_bao = tao_bao;
    }

    public String getTao_bao_reason() {
        return tao_bao_reason;
    }

    public void setTao_bao_reason(String tao_bao_reason) {
        this.tao_bao_reason = tao_bao_reason;
    }

    public String getTao_bao_date() {
        return tao_bao_date;
    }

    public void setTao_bao_date(String tao_bao_date) {
        this.tao_bao_date = tao_bao_date;
    }

    public String getClose() {
        return close;
    }

    public void setClose(String close) {
        this.close = close;
    }

    public String getClose_date() {
        return close_date;
    }

    public void setClose_date(String close_date) {
        this.close_date = close_date;
    }

    public String getClose_department_id() {
        return close_department_id;
    }

    public void setClose_department_id(String close_department_id) {
        this.close_department_id = close_department_id;
    }

    public String getClose_user_id() {
        return close_user_id;
    }

    public void setClose_user_id(String close_user_id) {
        this.close_user_id = close_user_id;
    }

    public String getClose_username() {
        return close_username;
    }

    public void setClose_username(String close_username) {
        this.close_username = close_username;
    }

    public String getClose_reason() {
        return close_reason;
    }

    public void setClose_reason(String close_reason) {
        this.close_reason = close_reason;
    }

    public String getClose_end_date() {
        return close_end_date;
    }

    public void setClose_end_date(String close_end_date) {
        this.close_end_date = close_end_date;
    }

    public String getIf_key() {
        return if_key;
    }

    public void setIf_key(String if_key) {
        this.if_key = if_key;
    }

    public String getKey_code() {
        return key_code;
    }

    public void setKey_code(String key_code) {
        this.key_code = key_code;
    }

    public String getKey_receipt() {
        return key_receipt;
    }

    public void setKey_receipt(String key_receipt) {
        this.key_receipt = key_receipt;
    }

    public String getFloor_height() {
        return floor_height;
    }

    public void setFloor_height(String floor_height) {
        this.floor_height = floor_height;
    }

    public int getCompany_id() {
        return company_id;
    }

    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }

    public String getContract_code() {
        return contract_code;
    }

    public void setContract_code(String contract_code) {
        this.contract_code = contract_code;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getUnit_price() {
        return unit_price;
    }

    public void setUnit_price(String unit_price) {
        this.unit_price = unit_price;
    }

    /**
     * The Java name differs from the JSON key public. Code that builds the same JSON elsewhere
     * must use the key public, not publicX.
     */
    public String getPublicX() {
        return publicX;
    }

    public void setPublicX(String publicX) {
        this.publicX = publicX;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getLaunch_date() {
        return launch_date;
    }

    public void setLaunch_date(String launch_date) {
        this.launch_date = launch_date;
    }

    public String getVisit_way() {
        return visit_way;
    }

    public void setVisit_way(String visit_way) {
        this.visit_way = visit_way;
    }

    public String getLast_follow() {
        return last_follow;
    }

    public void setLast_follow(String last_follow) {
        this.last_follow = last_follow;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSale_price() {
        return sale_price;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    /**
     * Returns 0 when the JSON had no rent price, which reads the same as a price of zero.
     */
    public int getRent_price() {
        return rent_price;
    }

    public void setRent_price(int rent_price) {
        this.rent_price = rent_price;
    }

    public String getRent_unit() {
        return rent_unit;
    }

    public void setRent_unit(String rent_unit) {
        this.rent_unit = rent_unit;
    }

    public String getOld_sale_price() {
        return old_sale_price;
    }

    public void setOld_sale_price(String old_sale_price) {
        this.old_sale_price = old_sale_price;
    }

    public String getOld_rent_price() {
        return old_rent_price;
    }

    public void setOld_rent_price(String old_rent_price) {
        this.old_rent_price = old_rent_price;
    }

    public String getPrice_type() {
        return price_type;
    }

    public void setPrice_type(String price_type) {
        this.price_type = price_type;
    }

    public String getFiling_code() {
        return filing_code;
    }

    public void setFiling_code(String filing_code) {
        this.filing_code = filing_code;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public String getDecoration() {
        return decoration;
    }

    public void setDecoration(String decoration) {
        this.decoration = decoration;
    }

    public int getFloor() {
        return floor;
    }

    public void setFloor(int floor) {
        this.floor = floor;
    }

    public int getTop_floor() {
        return top_floor;
    }

    public void setTop_floor(int top_floor) {
        this.top_floor = top_floor;
    }

    public int getRoom() {
        return room;
    }

    public void setRoom(int room) {
        this.room = room;
    }

    public int getLiving_room() {
        return living_room;
    }

    public void setLiving_room(int living_room) {
        this.living_room = living_room;
    }

    public String getImage_count() {
        return image_count;
    }

    public void setImage_count(String image_count) {
        this.image_count = image_count;
    }

    public String getCover_image_url() {
        return cover_image_url;
    }

    public void setCover_image_url(String cover_image_url) {
        this.cover_image_url = cover_image_url;
    }

    public String getUrgent() {
        return urgent;
    }

    public void setUrgent(String urgent) {
        this.urgent = urgent;
    }

    public String getAll_money() {
        return all_money;
    }

    public void setAll_money(String all_money) {
        this.all_money = all_money;
    }

    public String getFull_year() {
        return full_year;
    }

    public void setFull_year(String full_year) {
        this.full_year = full_year;
    }

    public String getIf_only() {
        return if_only;
    }

    public void setIf_only(String if_only) {
        this.if_only = if_only;
    }

    public String getUsable_area() {
        return usable_area;
    }

    public void setUsable_area(String usable_area) {
        this.usable_area = usable_area;
    }

    public String getProperty_age() {
        return property_age;
    }

    public void setProperty_age(String property_age) {
        this.property_age = property_age;
    }

    public String getFloor_sale_price() {
        return floor_sale_price;
    }

    public void setFloor_sale_price(String floor_sale_price) {
        this.floor_sale_price = floor_sale_price;
    }

    public String getFloor_rent_price() {
        return floor_rent_price;
    }

    public void setFloor_rent_price(String floor_rent_price) {
        this.floor_rent_price = floor_rent_price;
    }

    public String getProduce_date() {
        return produce_date;
    }

    public void setProduce_date(String produce_date) {
        this.produce_date = produce_date;
    }

    public String getBuilding_type() {
        return building_type;
    }

    public void setBuilding_type(String building_type) {
        this.building_type = building_type;
    }

    public String getFitment() {
        return fitment;
    }

    public void setFitment(String fitment) {
        this.fitment = fitment;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getBuilding_age() {
        return building_age;
    }

    public void setBuilding_age(String building_age) {
        this.building_age = building_age;
    }

    public int getFamily() {
        return family;
    }

    public void setFamily(int family) {
        this.family = family;
    }

    public int getLadder() {
        return ladder;
    }

    public void setLadder(int ladder) {
        this.ladder = ladder;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public String getBusiness() {
        return business;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public String getIf_washroom() {
        return if_washroom;
    }

    public void setIf_washroom(String if_washroom) {
        this.if_washroom = if_washroom;
    }

    public String getOffice_real_rate() {
        return office_real_rate;
    }

    public void setOffice_real_rate(String office_real_rate) {
        this.office_real_rate = office_real_rate;
    }

    public String getAir_type() {
        return air_type;
    }

    public void setAir_type(String air_type) {
        this.air_type = air_type;
    }

    public String getOffice_level() {
        return office_level;
    }

    public void setOffice_level(String office_level) {
        this.office_level = office_level;
    }

    public String getLand_planning() {
        return land_planning;
    }

    public void setLand_planning(String land_planning) {
        this.land_planning = land_planning;
    }

    public String getLand_status() {
        return land_status;
    }

    public void setLand_status(String land_status) {
        this.land_status = land_status;
    }

    public String getExclusive_username() {
        return exclusive_username;
    }

    public void setExclusive_username(String exclusive_username) {
        this.exclusive_username = exclusive_username;
    }

    public String getExclusive_user_id() {
        return exclusive_user_id;
    }

    public void setExclusive_user_id(String exclusive_user_id) {
        this.exclusive_user_id = exclusive_user_id;
    }

    public String getExclusive_code() {
        return exclusive_code;
    }

    public void setExclusive_code(String exclusive_code) {
        this.exclusive_code = exclusive_code;
    }

    public String getIf_bank() {
        return if_bank;
    }

    public void setIf_bank(String if_bank) {
        this.if_bank = if_bank;
    }

    public String getLedger_code() {
        return ledger_code;
    }

    public void setLedger_code(String ledger_code) {
        this.ledger_code = ledger_code;
    }

    public String getFree_end_date() {
        return free_end_date;
    }

    public void setFree_end_date(String free_end_date) {
        this.free_end_date = free_end_date;
    }

    public String getLock_code() {
        return lock_code;
    }

    public void setLock_code(String lock_code) {
        this.lock_code = lock_code;
    }

    public String getRent_type() {
        return rent_type;
    }

    public void setRent_type(String rent_type) {
        this.rent_type = rent_type;
    }

    public String getHas_lock() {
        return has_lock;
    }

    public void setHas_lock(String has_lock) {
        this.has_lock = has_lock;
    }

    public String getBank_date() {
        return bank_date;
    }

    public void setBank_date(String bank_date) {
        this.bank_date = bank_date;
    }

    public String getBank_end_date() {
        return bank_end_date;
    }

    public void setBank_end_date(String bank_end_date) {
        this.bank_end_date = bank_end_date;
    }

    public String getBank_user_id() {
        return bank_user_id;
    }

    public void setBank_user_id(String bank_user_id) {
        this.bank_user_id = bank_user_id;
    }

    public String getBank_username() {
        return bank_username;
    }

    public void setBank_username(String bank_username) {
        this.bank_username = bank_username;
    }

    public String getBank_department_id() {
        return bank_department_id;
    }

    public void setBank_department_id(String bank_department_id) {
        this.bank_department_id = bank_department_id;
    }

    public String getFree_start_date() {
        return free_start_date;
    }

    public void setFree_start_date(String free_start_date) {
        this.free_start_date = free_start_date;
    }

    public String getBank_price() {
        return bank_price;
    }

    public void setBank_price(String bank_price) {
        this.bank_price = bank_price;
    }

    public String getHouse_tel() {
        return house_tel;
    }

    public void setHouse_tel(String house_tel) {
        this.house_tel = house_tel;
    }

    public String getBank_description() {
        return bank_description;
    }

    public void setBank_description(String bank_description) {
        this.bank_description = bank_description;
    }

    public int getHas_band() {
        return has_band;
    }

    public void setHas_band(int has_band) {
        this.has_band = has_band;
    }

    public int getHas_route() {
        return has_route;
    }

    public void setHas_route(int has_route) {
        this.has_route = has_route;
    }

    public int getHas_qr_code() {
        return has_qr_code;
    }

    public void setHas_qr_code(int has_qr_code) {
        this.has_qr_code = has_qr_code;
    }

    public int getHas_decoration() {
        return has_decoration;
    }

    public void setHas_decoration(int has_decoration) {
        this.has_decoration = has_decoration;
    }

    public String getProperty_address() {
        return property_address;
    }

    public void setProperty_address(String property_address) {
        this.property_address = property_address;
    }

    public String getIf_decoration() {
        return if_decoration;
    }

    public void setIf_decoration(String if_decoration) {
        this.if_decoration = if_decoration;
    }

    public String getDecoration_end_date() {
        return decoration_end_date;
    }

    public void setDecoration_end_date(String decoration_end_date) {
        this.decoration_end_date = decoration_end_date;
    }

    public String getBank_status() {
        return bank_status;
    }

    public void setBank_status(String bank_status) {
        this.bank_status = bank_status;
    }

    public int getWashroom() {
        return washroom;
    }

    public void setWashroom(int washroom) {
        this.washroom = washroom;
    }

    public int getBalcony() {
        return balcony;
    }

    public void setBalcony(int balcony) {
        this.balcony = balcony;
    }

    public String getKitchen() {
        return kitchen;
    }

    public void setKitchen(String kitchen) {
        this.kitchen = kitchen;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public String getBuilding_structure() {
        return building_structure;
    }

    public void setBuilding_structure(String building_structure) {
        this.building_structure = building_structure;
    }

    public String getProperty() {
        return property;
    }

    public void setProperty(String property) {
        this.property = property;
    }

    public String getChoice() {
        return choice;
    }

    public void setChoice(String choice) {
        this.choice = choice;
    }

    public String getCommunity_all() {
        return community_all;
    }

    public void setCommunity_all(String community_all) {
        this.community_all = community_all;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getRent_expire_date() {
        return rent_expire_date;
    }

    public void setRent_expire_date(String rent_expire_date) {
        this.rent_expire_date = rent_expire_date;
    }

    public String getAvailable_rooms() {
        return available_rooms;
    }

    public void setAvailable_rooms(String available_rooms) {
        this.available_rooms = available_rooms;
    }

    public String getRented_rooms() {
        return rented_rooms;
    }

    public void setRented_rooms(String rented_rooms) {
        this.rented_rooms = rented_rooms;
    }

    /**
     * A plain int, so a caller testing for deletion sees 0 for both "not deleted" and "not sent".
     */
    public int getIf_deleted() {
        return if_deleted;
    }

    public void setIf_deleted(int if_deleted) {
        this.if_deleted = if_deleted;
    }

    /**
     * Returns the raw int from the JSON with no unit conversion. Interpreting it as a time is left
     * to the caller.
     */
    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public int getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(int update_time) {
        this.update_time = update_time;
    }

    public String getIf_partition() {
        return if_partition;
    }

    public void setIf_partition(String if_partition) {
        this.if_partition = if_partition;
    }

    public String getLast_principal_follow() {
        return last_principal_follow;
    }

    public void setLast_principal_follow(String last_principal_follow) {
        this.last_principal_follow = last_principal_follow;
    }

    public String getKernel_remark() {
        return kernel_remark;
    }

    public void setKernel_remark(String kernel_remark) {
        this.kernel_remark = kernel_remark;
    }

    public String getIf_focus() {
        return if_focus;
    }

    public void setIf_focus(String if_focus) {
        this.if_focus = if_focus;
    }

    public String getFocus_start_date() {
        return focus_start_date;
    }

    public void setFocus_start_date(String focus_start_date) {
        this.focus_start_date = focus_start_date;
    }

    public String getFocus_end_date() {
        return focus_end_date;
    }

    public void setFocus_end_date(String focus_end_date) {
        this.focus_end_date = focus_end_date;
    }

    public String getFocus_reason() {
        return focus_reason;
    }

    public void setFocus_reason(String focus_reason) {
        this.focus_reason = focus_reason;
    }

    public String getFocus_department_id() {
        return focus_department_id;
    }

    public void setFocus_department_id(String focus_department_id) {
        this.focus_department_id = focus_department_id;
    }

    public String getFocus_user_id() {
        return focus_user_id;
    }

    public void setFocus_user_id(String focus_user_id) {
        this.focus_user_id = focus_user_id;
    }

    public String getFocus_username() {
        return focus_username;
    }

    public void setFocus_username(String focus_username) {
        this.focus_username = focus_username;
    }

    public String getExclusive_department_id() {
        return exclusive_department_id;
    }

    public void setExclusive_department_id(String exclusive_department_id) {
        this.exclusive_department_id = exclusive_department_id;
    }

    public int getOld_id() {
        return old_id;
    }

    public void setOld_id(int old_id) {
        this.old_id = old_id;
    }

    public int getAll_room_num() {
        return all_room_num;
    }

    public void setAll_room_num(int all_room_num) {
        this.all_room_num = all_room_num;
    }

    public String getBank_period() {
        return bank_period;
    }

    public void setBank_period(String bank_period) {
        this.bank_period = bank_period;
    }

    public int getBank_id() {
        return bank_id;
    }

    public void setBank_id(int bank_id) {
        this.bank_id = bank_id;
    }

    public int getRoom_now() {
        return room_now;
    }

    public void setRoom_now(int room_now) {
        this.room_now = room_now;
    }

    public int getIf_apartment() {
        return if_apartment;
    }

    public void setIf_apartment(int if_apartment) {
        this.if_apartment = if_apartment;
    }

    /**
     * Returns the stored int unchanged. Unlike the rent expiry, no formatted variant of it exists
     * in this class.
     */
    public int getContract_first_end_date() {
        return contract_first_end_date;
    }

    public void setContract_first_end_date(int contract_first_end_date) {
        this.contract_first_end_date = contract_first_end_date;
    }

    public int getContract_next_end_date() {
        return contract_next_end_date;
    }

    public void setContract_next_end_date(int contract_next_end_date) {
        this.contract_next_end_date = contract_next_end_date;
    }

    public int getStatus_time() {
        return status_time;
    }

    public void setStatus_time(int status_time) {
        this.status_time = status_time;
    }

    /**
     * The setter sits apart from getRent_area further down, but both act on the same rent_area
     * field.
     */
    public void setRent_area(int rent_area) {
        this.rent_area = rent_area;
    }

    public int getArea() {
        return area;
    }

    public void setArea(int area) {
        this.area = area;
    }

    public String getDocument_id() {
        return document_id;
    }

    public void setDocument_id(String document_id) {
        this.document_id = document_id;
    }

    public AwaitCollectHouseOwnerInfoEntity getOwner_info() {
        return owner_info;
    }

    public void setOwner_info(AwaitCollectHouseOwnerInfoEntity owner_info) {
        this.owner_info = owner_info;
    }

    /**
     * Returns the list held in the field, not a copy. A caller that adds or removes items changes
     * this entity's follow records. The result is null when the JSON had no follow_info key.
     */
    public List<FollowInfoEntity> getFollow_info() {
        return follow_info;
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list show
     * through getFollow_info.
     */
    public void setFollow_info(List<FollowInfoEntity> follow_info) {
        this.follow_info = follow_info;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    /**
     * Reads rent_expire_date through its getter on every call and passes it to
     * DateUtil.getYouWantTime with the chineseShortDatePattern, so nothing is cached. A
     * setRent_expire_date made between calls shows in the next result. The raw text must be in a
     * form DateUtil accepts. What comes back for null or a malformed date is decided by DateUtil.
     */
    public String getRentExpireDateString() {
        return DateUtil.getYouWantTime(getRent_expire_date(), DateUtil.chineseShortDatePattern);
    }

    /**
     * Returns 0 when no rent area was sent, the same as a rent area of zero.
     */
    public int getRent_area() {
        return rent_area;
    }

    /**
     * Returns null whatever city_id holds, so DetailMapSurroundView receives no city name from
     * this entity and must handle a null city.
     */
    @Override
    public String getLocationCity() {
        return null;
    }

    /**
     * Reads district live through getDistrict, so a later setDistrict changes what the map view
     * gets. For a district of "A", this returns "A".
     */
    @Override
    public String getLocationDistrict() {
        return getDistrict();
    }

    /**
     * Reads community live through getCommunity. It is null when the JSON had no community key.
     */
    @Override
    public String getLocationCommunity() {
        return getCommunity();
    }

    /**
     * The business area comes from region, not from a separate field. A record with region "B"
     * reports "B" as its business area. Changing how region is filled changes the map view's
     * business area too.
     */
    @Override
    public String getLocationBiz_area() {
        return getRegion();
    }

    /**
     * Returns the unit name text, which stays null when absent. The matching unit id is held
     * separately in unit_id.
     */
    public String getUnit_name() {
        return unit_name;
    }

    public void setUnit_name(String unit_name) {
        this.unit_name = unit_name;
    }

    public String getBlock() {
        return block;
    }

    public void setBlock(String block) {
        this.block = block;
    }

    /**
     * Also backs getLocationCommunity, so the value set here is what DetailMapSurroundView shows
     * as the community.
     */
    public String getCommunity() {
        return community;
    }

    public void setCommunity(String community) {
        this.community = community;
    }

    /**
     * Also backs getLocationBiz_area, which is why a change to region shows up in the map view as
     * a change of business area.
     */
    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    /**
     * Also backs getLocationDistrict. A setDistrict call takes effect in the next read by the map
     * view, with no refresh step needed.
     */
    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }
}
