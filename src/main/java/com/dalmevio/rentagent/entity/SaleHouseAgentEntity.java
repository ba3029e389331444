package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

/**
 * Holds one sale-house record: top-level id, type, status, stage and time_remind values, plus a
 * nested item whose data carries the customer and house details. The details are reached through
 * item, then ItemEntity.getData, then the DataEntity fields, and either level can be null, so
 * callers must check both before reading. ItemEntity and DataEntity are non-static inner classes,
 * so each instance is tied to an enclosing object of the class around it.
 */
public class SaleHouseAgentEntity implements ParserEntity,Serializable{

    private String id;
    private String type;

    /**
     * Null until set; getItem().getData() is the path to the customer and house details.
     */
    private ItemEntity item;
    private int status;
    private int stage;
    private int time_remind;

    public String getId() {
        return id;
    }

    public ItemEntity getItem() {
        return item;
    }

    public int getStage() {
        return stage;
    }

    public int getStatus() {
        return status;
    }

    public int getTime_remind() {
        return time_remind;
    }

    public String getType() {
        return type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItem(ItemEntity item) {
        this.item = item;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTime_remind(int time_remind) {
        this.time_remind = time_remind;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Only wraps a single DataEntity; because it is an inner class, plain Java code creates it as
     * outer.new ItemEntity().
     */
    public class ItemEntity implements ParserEntity,Serializable {

        /**
         * Nested inside ItemEntity, so an instance needs an ItemEntity, which in turn needs a
         * SaleHouseAgentEntity.
         */
        public class DataEntity implements ParserEntity,Serializable {
            private String community;
            private int hall_count;
            private int room_count;
            private String customer_gender;
            private int expect_price;
            private String customer_name;
            /**
             * The only long field here; expect_price, hall_count and room_count are ints.
             */
            private long survey_time;

            public String getCommunity() {
                return community;
            }

            public String getCustomer_gender() {
                return customer_gender;
            }

            public String getCustomer_name() {
                return customer_name;
            }

            public int getExpect_price() {
                return expect_price;
            }

            public int getHall_count() {
                return hall_count;
            }

            public int getRoom_count() {
                return room_count;
            }

            public long getSurvey_time() {
                return survey_time;
            }

            public void setCommunity(String community) {
                this.community = community;
            }

            public void setCustomer_gender(String customer_gender) {
                this.customer_gender = customer_gender;
            }

            public void setCustomer_name(String customer_name) {
                this.customer_name = customer_name;
            }

            public void setExpect_price(int expect_price) {
                this.expect_price = expect_price;
            }

            public void setHall_count(int hall_count) {
                this.hall_count = hall_count;
            }

            public void setRoom_count(int room_count) {
                this.room_count = room_count;
            }

            public void setSurvey_time(long survey_time) {
                this.survey_time = survey_time;
            }
        }
        private DataEntity data;

        public DataEntity getData() {
            return data;
        }

        public void setData(DataEntity data) {
            this.data = data;
        }
    }
}
