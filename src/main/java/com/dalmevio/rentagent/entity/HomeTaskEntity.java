/*
 * Holds one task record for the home screen and turns it into display text and into other task
 * entities. The outer `type` string picks each branch. "house_rent" and "house_rent_auto" read the
 * single `detail` block of the item. "rent_appointment" reads the visit time and the `data` rows.
 * `ItemEntity` and its nested row classes are inner classes, so they read the outer `type` and
 * call the outer `coloredText` directly. Conversion runs downward: the outer warp methods copy
 * header fields and delegate to `ItemEntity`, which delegates each row to `DataEntity` or
 * `DetailEntity`.
 */
package com.dalmevio.rentagent.entity;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.galmerel.core.entity.ParserEntity;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.grab.CompetitionInfo;
import com.dalmevio.rentagent.entity.grab.IGrabContent;
import com.dalmevio.rentagent.util.DateUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * `ItemEntity`, `DataEntity` and `DetailEntity` are non-static inner classes, so each instance
 * keeps a reference to its enclosing object. Serializing one of them therefore also writes the
 * enclosing task. A `DataEntity` or `DetailEntity` can only be created through an `ItemEntity`
 * instance.
 */
public class HomeTaskEntity implements ParserEntity,Serializable {
    /**
     * Copied unchanged into both converted task entities by the warp methods at the end of the
     * class.
     */
    private String id;

    /**
     * Matched by exact string in `getGrabTitle`, `getActionTitle` and both `pointTime` methods,
     * where a null value makes the switch throw `NullPointerException`. `descriptionInfo` compares
     * with `equals` on the literal, so a null type there simply takes the non-rent branch.
     */
    private String type;//house_rent_auto、house_rent(收房),rent_appointment(抢带看),house_owner

    /**
     * Passed through untouched to `RentTaskEntity` and `RentReceiveTaskEntity`; nothing in this
     * class reads it otherwise.
     */
    private int stage;

    private long visit_time;//抢带看的约看时间

    /**
     * Appended after the formatted `visit_time` in `pointTime` for "rent_appointment". A null
     * value shows up as the text "null" because of string concatenation.
     */
    private String visit_time_free;

    private int time_remind; //是否提醒

    /**
     * An int here, unlike `DataEntity.status`, which is a String; only the outer value is copied
     * by the outer warp methods.
     */
    private int status;

    /**
     * The rent branch of `pointTime` and both warp methods dereference this without a check, so
     * they throw `NullPointerException` while it is null. `getGrabContent` just returns it.
     */
    private ItemEntity item;

    public int getStage() {
        return stage;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public long getVisit_time() {
        return visit_time;
    }

    public int getTime_remind() {
        return time_remind;
    }

    public int getStatus() {
        return status;
    }

    public ItemEntity getItem() {
        return item;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setVisit_time(long visit_time) {
        this.visit_time = visit_time;
    }

    public void setTime_remind(int time_remind) {
        this.time_remind = time_remind;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setItem(ItemEntity item) {
        this.item = item;
    }

    public String getVisit_time_free() {
        return visit_time_free;
    }

    public void setVisit_time_free(String visit_time_free) {
        this.visit_time_free = visit_time_free;
    }

    /**
     * Example: "house_rent" and "house_rent_auto" give "收房啦", "rent_appointment" gives "抢带看啦", and
     * "house_owner" or any other value falls out of the switch with "". A null type throws at the
     * switch because a String switch calls `hashCode`.
     */
    public String getGrabTitle() {
        String title = "";
        switch (type) {

            case "house_rent_auto":
            case "house_rent":

                title = "收房啦";
                break;
            case "rent_appointment":
                title = "抢带看啦";
        }
        return title;
    }


    /**
     * Payload of a task. It is exposed as `IGrabContent` through `getGrabContent`, and its
     * description output depends on the enclosing task's `type`, not on any field of its own.
     */
    public class ItemEntity implements ParserEntity,IGrabContent,Serializable {
        /**
         * Only stored and returned; none of the warp methods carries it into the converted
         * entities.
         */
        private CompetitionInfo competition_info;
        /**
         * Read by the non-rent branch of `descriptionInfo` and by `warpRentTask`. Both loop over
         * it directly, so a null list throws `NullPointerException`, while an empty list gives an
         * empty result.
         */
        private List<DataEntity> data;

        /**
         * One row of `data`. `warpRentTaskDataEntity` and `warpRentItemDetailEntity` each copy a
         * different subset of its fields into another entity.
         */
        public class DataEntity implements ParserEntity,Serializable {
            private String id;
            private String house_uid;
            private String community;
            private String region;
            private String room_number;
            private int top_floor; //整数
            private int room; //居室数
            private String hall;
            private int rent_area;
            private String name;
            private int rent_price;
            private String district;
            private String title;
            private String status;
            private String direction;
            /**
             * The date fields are longs, while `free_end_date` and `open_time` are ints. The
             * paired int setters below widen to long, so either numeric width stores the same
             * value.
             */
            private long bank_date;
            private long bank_end_date;
            private long free_start_date;
            private int free_end_date;
            private String expect_price;

            private long start_time;

            private int open_time;

            private String rent_unit;

            private String rent_type;

            private int floor;


            public long getBank_date() {
                return bank_date;
            }

            public long getBank_end_date() {
                return bank_end_date;
            }

            public String getCommunity() {
                return community;
            }

            public String getDirection() {
                return direction;
            }

            public String getDistrict() {
                return district;
            }

            public int getFloor() {
                return floor;
            }

            public int getFree_end_date() {
                return free_end_date;
            }

            public long getFree_start_date() {
                return free_start_date;
            }

            public String getHall() {
                return hall;
            }

            public String getHouse_uid() {
                return house_uid;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public int getOpen_time() {
                return open_time;
            }

            public int getRent_area() {
                return rent_area;
            }

            public int getRent_price() {
                return rent_price;
            }

            public String getRent_type() {
                return rent_type;
            }

            public String getRent_unit() {
                return rent_unit;
            }

            public int getRoom() {
                return room;
            }

            public String getRegion() {
                return region;
            }

            public String getRoom_number() {
                return room_number;
            }

            public long getStart_time() {
                return start_time;
            }

            public String getStatus() {
                return status;
            }

            public String getTitle() {
                return title;
            }

            public int getTop_floor() {
                return top_floor;
            }

            public void setBank_date(long bank_date) {
                this.bank_date = bank_date;
            }

            /**
             * This int overload widens to long before storing, so 1700 and 1700L leave the field
             * identical; the same holds for the other int/long setter pairs.
             */
            public void setBank_date(int bank_date) {
                this.bank_date = bank_date;
            }

            public void setBank_end_date(int bank_end_date) {
                this.bank_end_date = bank_end_date;
            }

            public void setBank_end_date(long bank_end_date) {
                this.bank_end_date = bank_end_date;
            }

            public void setCommunity(String community) {
                this.community = community;
            }

            public void setDirection(String direction) {
                this.direction = direction;
            }

            public void setDistrict(String district) {
                this.district = district;
            }

            public void setFloor(int floor) {
                this.floor = floor;
            }

            public void setFree_end_date(int free_end_date) {
                this.free_end_date = free_end_date;
            }

            public void setFree_start_date(int free_start_date) {
                this.free_start_date = free_start_date;
            }

            public void setFree_start_date(long free_start_date) {
                this.free_start_date = free_start_date;
            }

            public void setHall(String hall) {
                this.hall = hall;
            }

            public void setHouse_uid(String house_uid) {
                this.house_uid = house_uid;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOpen_time(int open_time) {
                this.open_time = open_time;
            }

            public void setRent_area(int rent_area) {
                this.rent_area = rent_area;
            }

            public void setRent_price(int rent_price) {
                this.rent_price = rent_price;
            }

            public void setRent_type(String rent_type) {
                this.rent_type = rent_type;
            }

            public void setRent_unit(String rent_unit) {
                this.rent_unit = rent_unit;
            }

            public void setRoom(int room) {
                this.room = room;
            }

            public void setRegion(String region) {
                this.region = region;
            }

            public void setRoom_number(String room_number) {
                this.room_number = room_number;
            }

            public void setStart_time(long start_time) {
                this.start_time = start_time;
            }

            public void setStart_time(int start_time) {
                this.start_time = start_time;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTop_floor(int top_floor) {
                this.top_floor = top_floor;
            }

            public String getExpect_price() {
                return expect_price;
            }

            public void setExpect_price(String expect_price) {
                this.expect_price = expect_price;
            }


            /**
             * Copies 19 fields one by one. `id`, `room`, `hall`, `expect_price`, `start_time` and
             * `free_start_date` are not carried over, so anything reading them from the result
             * sees the target's defaults.
             */
            public RentTaskDataEntity warpRentTaskDataEntity(){
                RentTaskDataEntity rentTaskDataEntity=new RentTaskDataEntity();
                rentTaskDataEntity.setCommunity(getCommunity());
                rentTaskDataEntity.setName(getName());
                rentTaskDataEntity.setFloor(getFloor());
                rentTaskDataEntity.setBank_date(getBank_date());
                rentTaskDataEntity.setBank_end_date(getBank_end_date());
                rentTaskDataEntity.setDirection(getDirection());
                rentTaskDataEntity.setDistrict(getDistrict());
                rentTaskDataEntity.setHouse_uid(getHouse_uid());
                rentTaskDataEntity.setTitle(getTitle());
                rentTaskDataEntity.setFree_end_date(getFree_end_date());
                rentTaskDataEntity.setOpen_time(getOpen_time());
                // Integer area becomes text by concatenation, e.g. 85 becomes "85".
                rentTaskDataEntity.setRent_area(getRent_area() + "");
                rentTaskDataEntity.setRegion(getRegion());
                rentTaskDataEntity.setRent_type(getRent_type());
                rentTaskDataEntity.setRent_unit(getRent_unit());
                rentTaskDataEntity.setStatus(getStatus());
                rentTaskDataEntity.setTop_floor(getTop_floor());
                rentTaskDataEntity.setRoom_number(getRoom_number());
                rentTaskDataEntity.setRent_price(getRent_price());
                return rentTaskDataEntity;
            }

            /**
             * Builds a detail view from a row. The int `room` becomes text (2 gives "2"),
             * `rent_area` goes into the target's building field as text, and the row's `name`
             * fills `customer_name`.
             */
            public RentItemDetailEntity warpRentItemDetailEntity(){
                RentItemDetailEntity rentItemDetailEntity=new RentItemDetailEntity();
                rentItemDetailEntity.setCommunity(getCommunity());
                rentItemDetailEntity.setRoom(getRoom()+"");
                rentItemDetailEntity.setHall(getHall());
                rentItemDetailEntity.setExpect_price(getExpect_price());
                rentItemDetailEntity.setBuilding(getRent_area()+"");
                rentItemDetailEntity.setCustomer_name(getName());
                return rentItemDetailEntity;
            }


        }

        /**
         * Read only by the rent branches: `descriptionInfo` checks it for null, but
         * `warpRentReceiveTaskItem` does not.
         */
        private DetailEntity detail;

        /**
         * Unlike `DataEntity`, every field here is a String, so `room` and `hall` are passed along
         * without conversion.
         */
        public class DetailEntity implements ParserEntity,Serializable {
            private String community;
            private String title;
            private String room;
            private String hall;
            private String expect_price;

            public String getCommunity() {
                return community;
            }

            public String getExpect_price() {
                return expect_price;
            }

            public String getHall() {
                return hall;
            }

            public String getRoom() {
                return room;
            }

            public String getTitle() {
                return title;
            }

            public void setCommunity(String community) {
                this.community = community;
            }

            public void setExpect_price(String expect_price) {
                this.expect_price = expect_price;
            }

            public void setHall(String hall) {
                this.hall = hall;
            }

            public void setRoom(String room) {
                this.room = room;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            /**
             * Copies four fields; `title` is left out of the result even though `descriptionInfo`
             * displays it.
             */
            public RentItemDetailEntity warp(){
                RentItemDetailEntity rentItemDetailEntity=new RentItemDetailEntity();
                rentItemDetailEntity.setCommunity(getCommunity());
                rentItemDetailEntity.setRoom(getRoom());
                rentItemDetailEntity.setHall(getHall());
                rentItemDetailEntity.setExpect_price(getExpect_price());
                return rentItemDetailEntity;
            }
        }

        public DetailEntity getDetail() {
            return detail;
        }

        public void setDetail(DetailEntity detail) {
            this.detail = detail;
        }

        public CompetitionInfo getCompetition_info() {
            return competition_info;
        }

        public List<DataEntity> getData() {
            return data;
        }

        public void setCompetition_info(CompetitionInfo competition_info) {
            this.competition_info = competition_info;
        }

        public void setData(List<DataEntity> data) {
            this.data = data;
        }

        /**
         * 描述信息
         */
        @Override
        public List<SpannableStringBuilder> descriptionInfo(Context context) {
            // For the two rent types the result has at most one entry, the detail title. For every
            // other type there is one entry per data row.
            List<SpannableStringBuilder> spannableStringBuilderList = new ArrayList<>();
            if ("house_rent".equals(type) || "house_rent_auto".equals(type)) {

                // Returns null here rather than an empty list; the outer `pointTime` handles both
                // null and empty.
                if (detail == null) {
                    return null;
                }
                // A null title reaches `coloredText`, whose `text.length()` call then throws
                // `NullPointerException`.
                String name = detail.getTitle();

                SpannableStringBuilder nameSpan = coloredText(context, R.color.font_dark_green, name);
                spannableStringBuilderList.add(nameSpan);
            } else {
                // Example: a row titled "A" with `rent_price` 3000 yields "A 3000元/月", coloured
                // dark green over its whole length; a null title prints as "null".
                for (DataEntity dataEntity : data) {

                    String name = dataEntity.getTitle() + " " + dataEntity.getRent_price() + "元/月";

                    SpannableStringBuilder nameSpan = new SpannableStringBuilder(name);
                    // Unlike `coloredText`, which uses `SPAN_INCLUSIVE_INCLUSIVE`, this flag
                    // leaves text later inserted at the start uncoloured while text appended at
                    // the end takes the colour.
                    nameSpan.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.font_dark_green)), 0, name.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    spannableStringBuilderList.add(nameSpan);
                }
            }
            return spannableStringBuilderList;
        }

        @Override
        public SpannableStringBuilder pointTime(Context context) {
            // Nothing assigns this variable, so the method returns null for every non-null type,
            // including "house_owner" whose case is empty; a null type throws at the switch.
            SpannableStringBuilder spannableStringBuilder = null;
            switch (type) {
                case "house_owner":


                    break;

            }

            return spannableStringBuilder;
        }

        /**
         * Maps each row in list order through `warpRentTaskDataEntity` into a fresh list;
         * `competition_info` and `detail` are not copied.
         */
        public RentTaskItemEntity warpRentTask(){
            RentTaskItemEntity rentTaskItemEntity=new RentTaskItemEntity();
            List<RentTaskDataEntity>rentTaskDataEntities=new ArrayList<>();
            for(DataEntity dataEntity:data){
                rentTaskDataEntities.add(dataEntity.warpRentTaskDataEntity());
            }
            rentTaskItemEntity.setData(rentTaskDataEntities);
            return rentTaskItemEntity;
        }

        /**
         * Needs a non-null `detail`, since `warp()` is called on it directly; `data` and
         * `competition_info` are ignored.
         */
        public RentReceiveTaskItemEntity warpRentReceiveTaskItem(){
            RentReceiveTaskItemEntity rentReceiveTaskItemEntity=new RentReceiveTaskItemEntity();
            rentReceiveTaskItemEntity.setDetail(detail.warp());
            return rentReceiveTaskItemEntity;
        }



    }

    /**
     * Returns the stored item itself, possibly null, typed as the interface.
     */
    public IGrabContent getGrabContent() {
        return item;
    }

    /**
     * 渲染标题
     *
     * @return
     */
    public String getActionTitle() {
        // "rent_appointment" falls through into `default`, so every non-null type yields "抢单"; a
        // null type throws at the switch.
        String title = null;
        switch (type) {
            case "rent_appointment":
            default:
                title = "抢单";
        }
        return title;
    }

    /**
     * Three outcomes. "rent_appointment" gives grey visit text. The rent types give the first item
     * description. Any other type returns null. For the rent types `item` must be non-null, and
     * the value returned is the same span object produced by `descriptionInfo`, not a copy.
     */
    public SpannableStringBuilder pointTime(Context context) {
        SpannableStringBuilder spannableStringBuilder = null;
        switch (type) {
            case "rent_appointment":
                // The result is the formatted time, a space, `visit_time_free`, then " 约看："; for
                // example a free text of "下午" gives "<formatted time> 下午 约看：".
                spannableStringBuilder = coloredText(context, R.color.font_black_3,
                        DateUtil.getAppointmentTime(getVisit_time()) + " " + getVisit_time_free() + " 约看：");
                break;
            case "house_rent":
            case "house_rent_auto":
                List<SpannableStringBuilder> descriptions = item.descriptionInfo(context);
                // 没有描述时用空文本代替
                spannableStringBuilder = descriptions == null || descriptions.isEmpty()
                        ? coloredText(context, R.color.font_black_3, "") : descriptions.get(0);
                break;
        }
        return spannableStringBuilder;
    }

    /**
     * Colours the whole text with one span. With `INCLUSIVE_INCLUSIVE`, text added later at either
     * end takes the same colour. An empty string gets a zero-length span, and a null string throws
     * at `text.length()`.
     */
    private SpannableStringBuilder coloredText(Context context, int resoureID, String text) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(context.getResources().getColor(resoureID)), 0, text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableStringBuilder;
    }

    /**
     * Copies the header fields and converts the item through `warpRentTask`. `visit_time` and
     * `visit_time_free` are not copied, and a null item throws `NullPointerException`.
     */
    public RentTaskEntity warpRentTaskEntity(){
        RentTaskEntity rentTaskEntity=new RentTaskEntity();
        rentTaskEntity.setId(getId());
        rentTaskEntity.setStage(getStage());
        rentTaskEntity.setStatus(getStatus());
        rentTaskEntity.setTime_remind(getTime_remind());
        rentTaskEntity.setType(getType());
        rentTaskEntity.setItem(getItem().warpRentTask());
        return rentTaskEntity;
    }

    /**
     * Same header copy as `warpRentTaskEntity`, but the item is converted through
     * `warpRentReceiveTaskItem`, so a null item or a null item detail throws.
     */
    public RentReceiveTaskEntity warpRentReceiveTaskEntity(){
        RentReceiveTaskEntity rentReceiveTaskEntity=new RentReceiveTaskEntity();
        rentReceiveTaskEntity.setId(getId());
        rentReceiveTaskEntity.setStage(getStage());
        rentReceiveTaskEntity.setStatus(getStatus());
        rentReceiveTaskEntity.setTime_remind(getTime_remind());
        rentReceiveTaskEntity.setType(getType());
        rentReceiveTaskEntity.setItem(getItem().warpRentReceiveTaskItem());
        return rentReceiveTaskEntity;
    }

}
