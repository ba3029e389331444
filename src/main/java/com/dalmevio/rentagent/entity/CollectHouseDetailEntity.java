/*
 * Holds the detail record of one house and turns its raw values into display strings for detail
 * screens. Plain getters and setters carry the stored values. Derived getters such as
 * gethouseInfo, getFloorString, getBankDate and getFreeDate read those fields and build labels
 * with Chinese unit suffixes, returning null or an empty string when the source value is zero,
 * negative or empty. The class also feeds DetailPhotoView and DetailTitleView through IPhotoEntity
 * and ITitleEntity: it supplies the image list, a title assembled from address parts, and status
 * values read from contract_info. Two inner classes hold per-room rows and owner details, and
 * getUserEntity copies the owner details into a UserEntity.
 */
package com.dalmevio.rentagent.entity;

import android.text.TextUtils;

import com.galmerel.core.entity.ParserEntity;
import com.dalmevio.rentagent.im.db.UserEntity;
import com.dalmevio.rentagent.util.FormatUtil;
import com.dalmevio.rentagent.util.IsNullOrEmpty;
import com.dalmevio.rentagent.util.StringUtils;
import com.dalmevio.rentagent.views.DetailPhotoView;
import com.dalmevio.rentagent.views.DetailTitleView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Numeric fields default to 0 and object fields to null until a setter fills them, and the derived
 * getters below treat 0 or negative numbers as absent rather than printing them.
 */
public class CollectHouseDetailEntity implements ParserEntity, DetailPhotoView.IPhotoEntity,
        DetailTitleView.ITitleEntity, Serializable {
    private String status;
    private int is_favorite;
    private int balcony;
    private String decoration;
    /**
     * Kept as a String, unlike the int date fields that getBankDate, getCollectDate and
     * getFreeDate pass to FormatUtil with a "yyyy-MM-dd" pattern.
     */
    private String decoration_end_date;
    /**
     * Total floor count read by getFloorString; when it is 0 the floor label drops the "/total"
     * part.
     */
    private int top_floor;
    private int kitchen;
    /**
     * May be null: getRentReason then returns "" and getIRentStatus returns -10 instead of reading
     * the contract.
     */
    private RentHouseContractEntity contract_info;
    /**
     * Per-room rows, each a Room_listEntity with its own price, area and date fields.
     */
    private List<Room_listEntity> room_list;
    /**
     * block, unit_name and room_code, together with community, make up the fallback title that
     * getITitle builds when title is empty.
     */
    private String block;
    private String region;
    private int room;
    private String unit_name;
    private String uid;
    private String fitment;
    private String room_code;
    /**
     * Handed out as the same list by getIPhotoPhotos, so it is null there until setImage_url has
     * been called.
     */
    private ArrayList<PhotoEntity> image_list;
    /**
     * getUserEntity calls methods on this object without a null check, so it must be set before
     * that method is used.
     */
    private Owner_infoEntity owner_info;
    private String rented_rooms;
    private String has_lock;
    private String direction;
    private int living_room;
    private DetailHouseRemarkEntity agent_remark;
    private String lock_code;
    /**
     * ladder and family are read together by getHouseFolloerString, which prints nothing unless
     * both are positive.
     */
    private int ladder;
    private int floor;
    private CollectHouseStewardEntity bank_description;
    private String rent_type;
    private int area;
    private int washroom;
    /**
     * Held as a String, so getCollectPrice tests it for emptiness rather than for a positive value
     * as the int prices are tested elsewhere.
     */
    private String bank_price;
    /**
     * Preferred title; getITitle uses it as is whenever it is not empty and only otherwise builds
     * one from address parts.
     */
    private String title;
    private String cover_photo;
    private String document_id;
    private int if_renew;
    /**
     * bank_date and bank_end_date bound the period printed by getBankDate, and each part is
     * printed only when its value is positive.
     */
    private int bank_date;
    private int bank_end_date;
    private String if_decoration;
    private String district;
    private String qrcode;
    private int community_id;
    private int rent_price;
    private int family;
    private String community;
    /**
     * Formatted by getCollectDate, which returns null when this is 0 or negative.
     */
    private int end_time;
    /**
     * Shown by getVacantDay as a count of days only when positive.
     */
    private int vacant_day;
    private int entrust_deadline;
    private int free_end_date;
    private String ledger_code;
    /**
     * Only this count decides whether getFreeDate prints anything; free_start_date and
     * free_end_date are formatted without a check of their own.
     */
    private int free_day;
    private int start_time;
    private int free_start_date;

    /**
     * One row of room_list with its own status, price, area and dates. As a non-static inner
     * class, each instance is bound to an enclosing CollectHouseDetailEntity.
     */
    public class Room_listEntity implements Serializable {
        private String status;
        private int bank_end_date;
        private int open_time;
        private String direction;
        private int build_area;
        private int rent_price;
        private int room;
        private String document_id;
        private int bank_date;
        public int getBank_date() {
            return bank_date;
        }
        public int getBank_end_date() {
            return bank_end_date;
        }
        public void setBank_date(int bank_date) {
            this.bank_date = bank_date;
        }
        public void setBank_end_date(int bank_end_date) {
            this.bank_end_date = bank_end_date;
        }
        private String uid;
        private int start_date;
        private int free_start_date;
        private String room_number;
        private int end_date;
        private int start_time;
        private int free_end_date;
        private String room_code;
        private int end_time;
        public String getDocument_id() {
            return document_id;
        }
        public int getFree_end_date() {
            return free_end_date;
        }
        public int getStart_time() {
            return start_time;
        }
        public void setDocument_id(String document_id) {
            this.document_id = document_id;
        }
        public void setFree_end_date(int free_end_date) {
            this.free_end_date = free_end_date;
        }
        public void setStart_time(int start_time) {
            this.start_time = start_time;
        }
        public String getStatus() {
            return status;
        }
        public int getOpen_time() {
            return open_time;
        }
        public String getDirection() {
            return direction;
        }
        public int getBuild_area() {
            return build_area;
        }
        /**
         * Alias for build_area: the row has no separate rent-area field, so both getters return
         * the same value.
         */
        public int getRent_area() {
            return getBuild_area();
        }
        public int getRent_price() {
            return rent_price;
        }
        public int getRoom() {
            return room;
        }
        public String getUid() {
            return uid;
        }
        public int getStart_date() {
            return start_date;
        }
        public int getFree_start_date() {
            return free_start_date;
        }
        public String getRoom_number() {
            return room_number;
        }
        public int getEnd_date() {
            return end_date;
        }
        public String getRoom_code() {
            return room_code;
        }
        public int getEnd_time() {
            return end_time;
        }
        public void setStatus(String status) {
            this.status = status;
        }
        public void setOpen_time(int open_time) {
            this.open_time = open_time;
        }
        public void setDirection(String direction) {
            this.direction = direction;
        }
        public void setBuild_area(int build_area) {
            this.build_area = build_area;
        }
        public void setRent_price(int rent_price) {
            this.rent_price = rent_price;
        }
        public void setRoom(int room) {
            this.room = room;
        }
        public void setUid(String uid) {
            this.uid = uid;
        }
        public void setStart_date(int start_date) {
            this.start_date = start_date;
        }
        public void setFree_start_date(int free_start_date) {
            this.free_start_date = free_start_date;
        }
        public void setRoom_number(String room_number) {
            this.room_number = room_number;
        }
        public void setEnd_date(int end_date) {
            this.end_date = end_date;
        }
        public void setRoom_code(String room_code) {
            this.room_code = room_code;
        }
        public void setEnd_time(int end_time) {
            this.end_time = end_time;
        }
    }

    /**
     * Owner contact details. getUserEntity reads the IM id, the name and the gender from this
     * object.
     */
    public class Owner_infoEntity implements Serializable {
        private String owner_name;
        private String owner_im;
        private String owner_gender;

        public String getOwner_gender() {
            return owner_gender;
        }
        public String getOwner_name() {
            return owner_name;
        }
        public String getOwner_im() {
            return owner_im;
        }
        public void setOwner_gender(String owner_gender) {
            this.owner_gender = owner_gender;
        }
        public void setOwner_name(String owner_name) {
            this.owner_name = owner_name;
        }
        public void setOwner_im(String owner_im) {
            this.owner_im = owner_im;
        }

        private String owner_tel;

        public String getOwner_tel() {
            return owner_tel;
        }

        public void setOwner_tel(String owner_tel) {
            this.owner_tel = owner_tel;
        }
    }

    public String getStatus() {
        return status;
    }
    public int getBank_date() {
        return bank_date;
    }
    public int getBank_end_date() {
        return bank_end_date;
    }

    public RentHouseContractEntity getContract_info() {
        return contract_info;
    }
    public DetailHouseRemarkEntity getAgent_remark() {
        return agent_remark;
    }
    public List<Room_listEntity> getRoom_list() {
        return room_list;
    }
    public Owner_infoEntity getOwner_info() {
        return owner_info;
    }
    public int getBalcony() {
        return balcony;
    }
    public String getDecoration() {
        return decoration;
    }
    public String getDecoration_end_date() {
        return decoration_end_date;
    }
    public int getTop_floor() {
        return top_floor;
    }
    public int getKitchen() {
        return kitchen;
    }
    public String getBlock() {
        return block;
    }
    public String getRegion() {
        return region;
    }
    public int getRoom() {
        return room;
    }
    public String getUnit_name() {
        return unit_name;
    }
    public String getUid() {
        return uid;
    }
    public String getFitment() {
        return fitment;
    }
    public String getRoom_code() {
        return room_code;
    }
    public String getRented_rooms() {
        return rented_rooms;
    }
    public String getHas_lock() {
        return has_lock;
    }
    public String getDirection() {
        return direction;
    }
    public int getLiving_room() {
        return living_room;
    }
    public String getLock_code() {
        return lock_code;
    }
    public int getFloor() {
        return floor;
    }
    public CollectHouseStewardEntity getBank_description() {
        return bank_description;
    }
    public String getRent_type() {
        return rent_type;
    }
    public int getArea() {
        return area;
    }
    public int getWashroom() {
        return washroom;
    }
    public ArrayList<PhotoEntity> getImage_list() {
        return image_list;
    }
    public String getTitle() {
        return title;
    }
    public String getCover_photo() {
        return cover_photo;
    }
    public String getDocument_id() {
        return document_id;
    }
    public int getIf_renew() {
        return if_renew;
    }
    public String getIf_decoration() {
        return if_decoration;
    }
    public String getDistrict() {
        return district;
    }
    public String getQrcode() {
        return qrcode;
    }
    public int getCommunity_id() {
        return community_id;
    }
    public int getRent_price() {
        return rent_price;
    }
    public String getCommunity() {
        return community;
    }
    public int getEnd_time() {
        return end_time;
    }
    public int getVacant_day() {
        return vacant_day;
    }
    public int getEntrust_deadline() {
        return entrust_deadline;
    }
    public int getFree_end_date() {
        return free_end_date;
    }
    public String getLedger_code() {
        return ledger_code;
    }
    public int getFree_day() {
        return free_day;
    }
    public void setDocument_id(String document_id) {
        this.document_id = document_id;
    }
    public int getStart_time() {
        return start_time;
    }
    public int getFree_start_date() {
        return free_start_date;
    }
    public void setStatus(String status) {
        this.status = status;
    }
    public void setBank_date(int bank_date) {
        this.bank_date = bank_date;
    }
    public void setBank_end_date(int bank_end_date) {
        this.bank_end_date = bank_end_date;
    }
    public void setContract_info(RentHouseContractEntity contract_info) {
        this.contract_info = contract_info;
    }
    public void setAgent_remark(DetailHouseRemarkEntity agent_remark) {
        this.agent_remark = agent_remark;
    }
    public void setUid(String uid) {
        this.uid = uid;
    }
    public void setOwner_info(Owner_infoEntity owner_info) {
        this.owner_info = owner_info;
    }
    public void setBalcony(int balcony) {
        this.balcony = balcony;
    }
    public void setDecoration(String decoration) {
        this.decoration = decoration;
    }
    public void setDecoration_end_date(String decoration_end_date) {
        this.decoration_end_date = decoration_end_date;
    }
    public void setTop_floor(int top_floor) {
        this.top_floor = top_floor;
    }
    public void setKitchen(int kitchen) {
        this.kitchen = kitchen;
    }
    public void setBlock(String block) {
        this.block = block;
    }
    public void setRegion(String region) {
        this.region = region;
    }
    public void setRoom(int room) {
        this.room = room;
    }
    public void setUnit_name(String unit_name) {
        this.unit_name = unit_name;
    }
    public void setFitment(String fitment) {
        this.fitment = fitment;
    }
    public void setRoom_code(String room_code) {
        this.room_code = room_code;
    }
    public void setRented_rooms(String rented_rooms) {
        this.rented_rooms = rented_rooms;
    }
    public void setHas_lock(String has_lock) {
        this.has_lock = has_lock;
    }
    public void setDirection(String direction) {
        this.direction = direction;
    }
    public void setLiving_room(int living_room) {
        this.living_room = living_room;
    }
    public void setLock_code(String lock_code) {
        this.lock_code = lock_code;
    }
    public void setFloor(int floor) {
        this.floor = floor;
    }
    public void setBank_description(CollectHouseStewardEntity bank_description) {
        this.bank_description = bank_description;
    }
    public void setRent_type(String rent_type) {
        this.rent_type = rent_type;
    }
    public void setArea(int area) {
        this.area = area;
    }
    public void setWashroom(int washroom) {
        this.washroom = washroom;
    }
    public void setImage_list(ArrayList<PhotoEntity> image_list) {
        this.image_list = image_list;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public void setCover_photo(String cover_photo) {
        this.cover_photo = cover_photo;
    }
    public void setIf_renew(int if_renew) {
        this.if_renew = if_renew;
    }
    public void setIf_decoration(String if_decoration) {
        this.if_decoration = if_decoration;
    }
    public void setDistrict(String district) {
        this.district = district;
    }
    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }
    public void setCommunity_id(int community_id) {
        this.community_id = community_id;
    }
    public void setRoom_list(List<Room_listEntity> room_list) {
        this.room_list = room_list;
    }
    public void setRent_price(int rent_price) {
        this.rent_price = rent_price;
    }
    public void setCommunity(String community) {
        this.community = community;
    }
    public void setEnd_time(int end_time) {
        this.end_time = end_time;
    }
    public void setVacant_day(int vacant_day) {
        this.vacant_day = vacant_day;
    }
    public void setEntrust_deadline(int entrust_deadline) {
        this.entrust_deadline = entrust_deadline;
    }
    public void setFree_end_date(int free_end_date) {
        this.free_end_date = free_end_date;
    }
    public void setLedger_code(String ledger_code) {
        this.ledger_code = ledger_code;
    }
    public void setFree_day(int free_day) {
        this.free_day = free_day;
    }
    public void setStart_time(int start_time) {
        this.start_time = start_time;
    }
    public void setFree_start_date(int free_start_date) {
        this.free_start_date = free_start_date;
    }
    public int getIs_favorite() {
        return is_favorite;
    }
    public void setIs_favorite(int is_favorite) {
        this.is_favorite = is_favorite;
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
    /**
     * Joins room, living-room, washroom and balcony counts with their suffixes, skipping any count
     * that is not positive; for example, 3, 2, 1, 0 gives "3室2厅1卫", and all zeros give "".
     */
    public String gethouseInfo() {
        StringBuffer buffer = new StringBuffer();
        if (getRoom() > 0) {
            buffer.append(getRoom() + "室");
        }
        if (getLiving_room() > 0) {
            buffer.append(getLiving_room() + "厅");
        }
        if (getWashroom() > 0) {
            buffer.append(getWashroom() + "卫");
        }
        if (getBalcony() > 0) {
            buffer.append(getBalcony() + "阳台");
        }
        return buffer.toString();
    }
    /**
     * Returns null for an area of 0 or less, otherwise the number with a square-metre sign, e.g.
     * 85 gives "85㎡".
     */
    public String getAreaString() {
        return getArea() <= 0 ? null : getArea() + "㎡";
    }
    public int getAvailable_rooms() {
        return available_rooms;
    }
    public void setAvailable_rooms(int available_rooms) {
        this.available_rooms = available_rooms;
    }
    /**
     * An int here, while CollectHouseListEntity keeps available_rooms as a String.
     */
    private int available_rooms;

    /**
     * Prints the start date, then "至" and the end date, each only if positive. Both set gives
     * "start至end", only the end gives "至end", and neither gives "".
     */
    public String getBankDate() {
        StringBuffer buffer = new StringBuffer();
        if (getBank_date() > 0) {
            buffer.append(FormatUtil.convertLongToStringDate(getBank_date(), "yyyy-MM-dd"));
        }
        if (getBank_end_date() > 0) {
            buffer.append("至" + FormatUtil.convertLongToStringDate(getBank_end_date(), "yyyy-MM-dd"));
        }
        return buffer.toString();
    }
    /**
     * Returns null rather than a formatted date when end_time is 0 or negative.
     */
    public String getCollectDate() {
        return getEnd_time() > 0 ? FormatUtil.convertLongToStringDate(getEnd_time(), "yyyy-MM-dd") : null;
    }
    /**
     * Chooses the label in order: negative floor gives "地下"; floor and top_floor both 0 give "未知";
     * a nonzero floor with top_floor 0 gives e.g. "5层"; every other case gives "floor/top", e.g. 5
     * and 18 give "5/18", and 0 with 18 gives "0/18".
     */
    public String getFloorString() {
        return getFloor() < 0 ? "地下" : (getFloor() == 0 && getTop_floor() == 0) ? "未知" : (getFloor() != 0 && getTop_floor() == 0) ? getFloor() + "层" : getFloor() + "/" + getTop_floor();
    }

    /**
     * Both counts must be positive: ladder 2 and family 4 give "2梯4户", and if either is 0 the
     * result is "".
     */
    public String getHouseFolloerString() {
        return (getLadder() > 0 && getFamily() > 0) ? getLadder() + "梯" + getFamily() + "户" : "";
    }

    /**
     * Returns null for 0 or fewer days, otherwise e.g. 30 gives "30天".
     */
    public String getVacantDay() {
        return getVacant_day() > 0 ? getVacant_day() + "天" : null;
    }

    /**
     * When free_day is positive, builds the remaining-days text followed by the formatted start
     * and end dates in brackets; for example, 10 days gives "剩余10天(start至end)". Otherwise the
     * result is null.
     */
    public String getFreeDate() {
        String date = null;
        if (getFree_day() > 0) {
            date = "剩余" + getFree_day() + "天";
            date += "(" + FormatUtil.convertLongToStringDate(getFree_start_date(), "yyyy-MM-dd")
                    + "至" + FormatUtil.convertLongToStringDate(getFree_end_date(),"yyyy-MM-dd") + ")";
        } else {
            date = null;
        }
        return date;
    }
    /**
     * A null or empty bank_price gives null, and any other text gets "元" appended, e.g. "3000"
     * gives "3000元".
     */
    public String getCollectPrice() {
        return TextUtils.isEmpty(getBank_price()) ? null : getBank_price() + "元";
    }
    public String getBank_price() {
        return bank_price;
    }
    public void setBank_price(String bank_price) {
        this.bank_price = bank_price;
    }

    /**
     * Builds a new UserEntity on each call from owner_info. The IM value goes through
     * StringUtils.getJIDWithoutHost to become the user uid, and the owner name becomes the user
     * name.
     */
    public UserEntity getUserEntity() {
        UserEntity userEntity = new UserEntity();
        userEntity.setUser_uid(StringUtils.getJIDWithoutHost(getOwner_info().getOwner_im()));
        userEntity.setUser_name(getOwner_info().getOwner_name());
        userEntity.setUser_avatar(getOwner_info().getOwner_gender());
        return userEntity;
    }

//    IPhotoEntity
    @Override
    public String getPhotoType() {
        // Fixed type string reported to DetailPhotoView for every instance of this class.
        return "house";
    }

    /**
     * Returns image_list itself, so changes the caller makes to the list show up in this entity.
     */
    @Override
    public ArrayList<PhotoEntity> getIPhotoPhotos() {
        return getImage_list();
    }

//    ITitleEntity
    @Override
    public String getITitle() {
        // A non-empty title wins. Otherwise the non-empty parts are concatenated in the order
        // community, block + "号楼", unit_name + "单元", room_code; for example, community C, block 3,
        // unit 2 and room 501 give "C3号楼2单元501", and all parts empty give "".
        String name = "";
        if (IsNullOrEmpty.isEmpty(getTitle())) {
            StringBuffer buffer = new StringBuffer();
            if (!TextUtils.isEmpty(getCommunity())) {
                buffer.append(getCommunity());
            }
            if (!TextUtils.isEmpty(getBlock())) {
                buffer.append(getBlock() + "号楼");
            }
            if (!TextUtils.isEmpty(getUnit_name())) {
                buffer.append(getUnit_name() + "单元");
            }
            if (!TextUtils.isEmpty(getRoom_code())) {
                buffer.append(getRoom_code());
            }
            name = buffer.toString();
        } else {
            name = getTitle();
        }
        return name;
    }

    /**
     * Passes the raw status string through unchanged for the title view.
     */
    @Override
    public String getIStatus() {
        return getStatus();
    }

    /**
     * Passes ledger_code through unchanged, null included.
     */
    @Override
    public String getILedgerCode() {
        return getLedger_code();
    }

    /**
     * Returns "" when contract_info is null, otherwise the reason stored on the contract.
     */
    @Override
    public String getRentReason() {
        return getContract_info() != null ? getContract_info().getReason() : "";
    }

    /**
     * Returns -10 when contract_info is null, otherwise the contract's own status value.
     */
    @Override
    public int getIRentStatus() {
        return getContract_info() != null ? getContract_info().getStatus() : -10;
    }

    /**
     * Passes the if_renew flag through unchanged.
     */
    @Override
    public int getRenew() {
        return getIf_renew();
    }
}
