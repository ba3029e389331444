/*
 * Describes one house listing as seen by an agent: location, layout, price, vacancy and free-rent
 * periods, bank registration and lottery order data, plus selection and visibility flags for a
 * list screen. Most dates are kept as strings holding numeric timestamps and are only parsed when
 * a format helper runs. The format helpers turn raw fields into display labels, such as a rent
 * period range, a free-rent range, room and area labels, and a title made from region, community
 * and door number. A nested DealInfo carries the signed deal's client and contract data and is
 * reached through getDeal_info and setDeal_info.
 */
package com.dalmevio.rentagent.entity;

import android.content.Context;
import android.text.TextUtils;

import com.galmerel.core.entity.ParserEntity;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.util.FormatUtil;
import com.dalmevio.rentagent.util.IsNullOrEmpty;

import java.io.Serializable;

/**
 * Implements Serializable without declaring a serialVersionUID, so the JVM derives one from the
 * class shape. Adding, removing or retyping fields changes that id, and objects serialized under
 * the old shape can then no longer be read back.
 */
public class ComeHouseAgentEntity implements ParserEntity, Serializable {

    private String region;//	区域
    private String community;//	楼盘
    private String room_number;//	门牌号
    private String status;//	房间状态
    private String house_type;//	房型
    private String district;//	行政区划
    private String cover_photo;//	封面图片
    private String name;
    private String title;//	标题
    /**
     * An int, so an unset count reads as 0. getHouseType and getRoomFormat both render 0 as an
     * empty string.
     */
    private int room;//	房间数
    private String floor;//	楼层
    private String top_floor;//	总楼层
    private String direction;//	朝向
    /**
     * getRent_areaFormat treats 0 as unknown. The rent_area string field below is separate and is
     * not consulted by that helper.
     */
    private int area;//	面积（㎡）
    private int build_area;//	建筑面积（㎡）
    private String rent_price;//	期望价格
    private String rent_unit;//	价格单位
    private String rent_type;//	房源类型
    private String front_money;//	首付（元）
    /**
     * A timestamp kept as a string; nothing in this class parses it.
     */
    private String open_time;//	最近带看时间戳
    private String description;// 	房源描述
    private String uid;
    private String bank_date;//	银行登记开始时间戳
    private String bank_end_date;//	银行登记截止时间戳
    private String rent_end_day;//	租赁结束天数
    private String rent_start_time;//	出租开始日期戳
    private String rent_end_time;//	出租结束日期戳
    private String document_id;//	中签订单编号
    /**
     * Both free-period dates must be strings that Long.parseLong accepts whenever both are
     * non-empty, since getFreeDateFormat parses them. Any other text throws NumberFormatException.
     */
    private String free_start_date;//	安装免租期起始日期戳
    private String free_end_date;//	安装免租期结束日期戳
    private int free_day;//	免租期剩余天数
    private int vacant_day;//	空置天数
    /**
     * start_time and end_time are parsed by getRentDateFormat once both are non-empty, so each
     * must then be a valid long string.
     */
    private String start_time;//	中签日期戳
    private String end_time;//	中签截止日期戳
    private String customer_name;//	客户名称
    private String rent_area;//	面积区间（平方）
    /**
     * Set through setIsChoice and read through isChoice; it starts as false.
     */
    private boolean choice;//	boolean类型，选中状态
    private boolean show;//	boolean类型 显示/隐藏


    /**
     * Held as a string rather than a boolean, so callers compare its text themselves.
     */
    private String is_favorite;//	是否添加收藏

    public String getBank_date() {
        return bank_date;
    }

    public String getBank_end_date() {
        return bank_end_date;
    }

    public int getBuild_area() {
        return build_area;
    }

    public String getCommunity() {
        return community;
    }

    public String getCover_photo() {
        return cover_photo;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    /**
     * Returns the deal_info field declared after the methods. It stays null until setDeal_info is
     * called.
     */
    public DealInfo getDeal_info() {
        return deal_info;
    }

    public String getDescription() {
        return description;
    }

    public String getDirection() {
        return direction;
    }

    public String getDistrict() {
        return district;
    }

    public String getDocument_id() {
        return document_id;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getFloor() {
        return floor;
    }

    public int getFree_day() {
        return free_day;
    }

    public String getFree_end_date() {
        return free_end_date;
    }

    public String getFree_start_date() {
        return free_start_date;
    }

    public String getFront_money() {
        return front_money;
    }

    public String getHouse_type() {
        return house_type;
    }

    public String getIs_favorite() {
        return is_favorite;
    }

    public int getArea() {
        return area;
    }

    public String getName() {
        return name;
    }

    public String getOpen_time() {
        return open_time;
    }

    public String getRegion() {
        return region;
    }

    public String getRent_area() {
        return rent_area;
    }

    public String getRent_end_day() {
        return rent_end_day;
    }

    public String getRent_end_time() {
        return rent_end_time;
    }

    public String getRent_price() {
        return rent_price;
    }

    public String getRent_start_time() {
        return rent_start_time;
    }

    public String getRent_type() {
        return rent_type;
    }

    public int getRoom() {
        return room;
    }

    public String getRoom_number() {
        return room_number;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getTop_floor() {
        return top_floor;
    }

    public String getUid() {
        return uid;
    }

    public int getVacant_day() {
        return vacant_day;
    }

    public boolean isChoice() {
        return choice;
    }

    public boolean isShow() {
        return show;
    }

    public void setArea(int area) {
        this.area = area;
    }

    public void setBank_date(String bank_date) {
        this.bank_date = bank_date;
    }

    public void setBank_end_date(String bank_end_date) {
        this.bank_end_date = bank_end_date;
    }

    public void setBuild_area(int build_area) {
        this.build_area = build_area;
    }

    public void setCommunity(String community) {
        this.community = community;
    }

    public void setCover_photo(String cover_photo) {
        this.cover_photo = cover_photo;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public void setDeal_info(DealInfo deal_info) {
        this.deal_info = deal_info;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setDocument_id(String document_id) {
        this.document_id = document_id;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public void setFree_day(int free_day) {
        this.free_day = free_day;
    }

    public void setFree_end_date(String free_end_date) {
        this.free_end_date = free_end_date;
    }

    public void setFree_start_date(String free_start_date) {
        this.free_start_date = free_start_date;
    }

    public void setFront_money(String front_money) {
        this.front_money = front_money;
    }

    public void setHouse_type(String house_type) {
        this.house_type = house_type;
    }

    /**
     * The setter for choice. Its name is not the JavaBean form setChoice, so anything that pairs
     * accessors by that convention will treat choice as read-only; the same holds for setIsShow
     * and show.
     */
    public void setIsChoice(boolean choice) {
        this.choice = choice;
    }

    public void setIsShow(boolean isShow) {
        this.show = isShow;
    }

    public void setIs_favorite(String is_favorite) {
        this.is_favorite = is_favorite;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpen_time(String open_time) {
        this.open_time = open_time;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setRent_area(String rent_area) {
        this.rent_area = rent_area;
    }

    public void setRent_end_day(String rent_end_day) {
        this.rent_end_day = rent_end_day;
    }

    public void setRent_end_time(String rent_end_time) {
        this.rent_end_time = rent_end_time;
    }

    public void setRent_price(String rent_price) {
        this.rent_price = rent_price;
    }

    public void setRent_start_time(String rent_start_time) {
        this.rent_start_time = rent_start_time;
    }

    public void setRent_type(String rent_type) {
        this.rent_type = rent_type;
    }

    /**
     * There is no plain getter for this field; getRent_unit further down returns a default in
     * place of an empty value.
     */
    public void setRent_unit(String rent_unit) {
        this.rent_unit = rent_unit;
    }

    public void setRoom(int room) {
        this.room = room;
    }

    public void setRoom_number(String room_number) {
        this.room_number = room_number;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTop_floor(String top_floor) {
        this.top_floor = top_floor;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setVacant_day(int vacant_day) {
        this.vacant_day = vacant_day;
    }

    /**
     * Returns "" unless both start_time and end_time are non-empty; TextUtils.isEmpty counts null
     * as empty. Otherwise it parses each one as a long, formats each with
     * FormatUtil.convertLongToString, and passes the two results as arguments to the
     * reserve_come_house_adapter_rent_date_deadline string resource. The wording therefore comes
     * from resources while the dates come from the fields. A context is needed only for that
     * resource lookup.
     */
    public String getRentDateFormat(Context context) {
        if (TextUtils.isEmpty(getStart_time()) || TextUtils.isEmpty(getEnd_time())) {
            return "";
        } else {
            return context.getString(R.string.reserve_come_house_adapter_rent_date_deadline, FormatUtil.convertLongToString(Long.parseLong(getStart_time())), FormatUtil.convertLongToString(Long.parseLong(getEnd_time())));
        }
    }

    /**
     * Appends 天 (days) to the count with no check; 12 gives "12天" and 0 gives "0天".
     */
    public String getVacant_dayFormat() {
        return vacant_day + "天";
    }

    /**
     * Only a count above 0 produces a label: 3 gives "3居", while 0 or a negative count gives "".
     */
    public String getHouseType() {
        return getRoom() > 0 ? getRoom() + "居" : "";
    }

    /**
     * Formats the int area field with ㎡, for example 85 gives "85㎡"; 0 gives "".
     */
    public String getRent_areaFormat() {
        return getArea() == 0 ? "" : getArea() + "㎡";
    }

    /**
     * Formats both free-period timestamps and joins them with 至 ("to"). If either is null or empty
     * it returns "" and nothing is parsed.
     */
    public String getFreeDateFormat() {

        if (!TextUtils.isEmpty(getFree_start_date()) && !TextUtils.isEmpty(getFree_end_date())) {
            return FormatUtil.convertLongToString(Long.parseLong(getFree_start_date())) + "至" + FormatUtil.convertLongToString(Long.parseLong(getFree_end_date()));
        }

        return "";
    }

    /**
     * Wraps the count as 剩余N天 ("N days left"), for example 5 gives "剩余5天". There is no zero check,
     * so 0 gives "剩余0天".
     */
    public String getFree_dayFormat() {

        return "剩余" + free_day + "天";
    }

    /**
     * Unlike getHouseType, only exactly 0 yields ""; -1 would give "-1居".
     */
    public String getRoomFormat() {
        return room == 0 ? "" : room + "居";
    }

    /**
     * Returns rent_end_day unchanged, including null.
     */
    public String getRent_end_dayFormat() {

        return rent_end_day;
    }

    /**
     * Returns a fixed one-viewing label and reads no field, so it is the same for every listing.
     */
    public String getLookWithCount() {

        return "带看1次";
    }

    /**
     * Concatenates region, community and room_number in that order, with no separator, skipping
     * each one IsNullOrEmpty.isEmpty reports as empty. For example, region "A", community null and
     * room_number "101" give "A101". All three empty gives "".
     */
    public String getTitleString() {

        StringBuffer sb = new StringBuffer();
        if (!IsNullOrEmpty.isEmpty(getRegion())) {
            sb.append(getRegion());
        }
        if (!IsNullOrEmpty.isEmpty(getCommunity())) {
            sb.append(getCommunity());
        }
        if (!IsNullOrEmpty.isEmpty(getRoom_number())) {
            sb.append(getRoom_number());
        }

        return sb.toString();
    }

    /**
     * Falls back to 元/月 (yuan per month) when IsNullOrEmpty.isEmpty reports the stored unit as
     * empty; otherwise it returns the stored unit.
     */
    public String getRent_unit(){
        return IsNullOrEmpty.isEmpty(this.rent_unit)?"元/月" : this.rent_unit;
    }

    /**
     * Declaring the field after the methods has no effect in Java; it is used only through
     * getDeal_info and setDeal_info.
     */
    private DealInfo deal_info;


    /**
     * A non-static inner class, so each DealInfo holds a reference to its enclosing
     * ComeHouseAgentEntity and is created as outer.new DealInfo(). Java serialization of a
     * DealInfo therefore also writes that outer object.
     */
    public class DealInfo implements Serializable {

        private  String contract_code;//	合同编号
        private  String client_name;//	客户名称
        private  String client_gender;//	客户性别
        private  String client_id_card;//	身份证号
        private  String client_tel;//	手机号码
        private  String client_code;//	客户编号
        private  String client_profession;//	客户职业
        /**
         * The deal price is a string, so any sum or comparison needs parsing by the caller.
         */
        private  String deal_price;//	成交价格(元)

        public String getClient_code() {
            return client_code;
        }

        public String getClient_gender() {
            return client_gender;
        }

        public String getClient_id_card() {
            return client_id_card;
        }

        public String getClient_name() {
            return client_name;
        }

        public String getClient_profession() {
            return client_profession;
        }

        public String getClient_tel() {
            return client_tel;
        }

        public String getContract_code() {
            return contract_code;
        }

        public String getDeal_price() {
            return deal_price;
        }

        public void setClient_code(String client_code) {
            this.client_code = client_code;
        }

        public void setClient_gender(String client_gender) {
            this.client_gender = client_gender;
        }

        public void setClient_id_card(String client_id_card) {
            this.client_id_card = client_id_card;
        }

        public void setClient_name(String client_name) {
            this.client_name = client_name;
        }

        public void setClient_profession(String client_profession) {
            this.client_profession = client_profession;
        }

        public void setClient_tel(String client_tel) {
            this.client_tel = client_tel;
        }

        public void setContract_code(String contract_code) {
            this.contract_code = contract_code;
        }

        public void setDeal_price(String deal_price) {
            this.deal_price = deal_price;
        }
    }

}
