/*
 * Models an appointment record as three nested levels: the outer entity holds id, status, stage,
 * type and a reminder value plus an ItemEntity, the ItemEntity wraps a DataEntity, and the
 * DataEntity holds the customer's name, gender, remarks and appointment time together with a list
 * of DataInfoEntity house rows. Callers reach a house row through
 * getItem().getData().getDataInfo(), and any level is null until it is set. Two booleans,
 * isShowGreen and isExpand, sit beside the record fields, with setters named setIsShowGreen and
 * setIsExpand.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;
import java.util.List;

public class AppointmentHouseCustomerEntity implements ParserEntity, Serializable {
    private String id;
    private int status;
    private int stage;
    private String type;
    private ItemEntity item;
    /**
     * Both flags start false, as Java boolean fields do, until a setter changes them.
     */
    private boolean isShowGreen;
    private boolean isExpand;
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

    public boolean isExpand() {
        return isExpand;
    }

    public boolean isShowGreen() {
        return isShowGreen;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsExpand(boolean isExpand) {
        this.isExpand = isExpand;
    }

    public void setIsShowGreen(boolean isShowGreen) {
        this.isShowGreen = isShowGreen;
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
     * ItemEntity is a non-static inner class, so each instance is bound to an enclosing
     * AppointmentHouseCustomerEntity and can only be created through one, for example outer.new
     * ItemEntity().
     */
    public class ItemEntity implements ParserEntity, Serializable {
        private DataEntity data;

        public DataEntity getData() {
            return data;
        }

        public void setData(DataEntity data) {
            this.data = data;
        }

        /**
         * DataEntity is likewise a non-static inner class of ItemEntity, so creating one needs an
         * ItemEntity instance, which in turn needs an outer entity.
         */
        public class DataEntity implements ParserEntity, Serializable {
            /**
             * appointment_time is a long and, like create_time below, is stored exactly as given
             * with no unit conversion.
             */
            private long appointment_time;
            private String customer_name;
            private String customer_gender;
            private String remarks;
            /**
             * getDataInfo returns the stored list itself, so edits made through it change this
             * entity's DataInfoEntity rows.
             */
            private List<DataInfoEntity> dataInfo;
            /**
             * isPrivate is an int rather than a boolean, so callers compare it against numbers; it
             * is 0 until set.
             */
            private int isPrivate;
            private String uid;

            public long getAppointment_time() {
                return appointment_time;
            }

            public String getCustomer_gender() {
                return customer_gender;
            }

            public String getCustomer_name() {
                return customer_name;
            }

            public List<DataInfoEntity> getDataInfo() {
                return dataInfo;
            }

            public int getIsPrivate() {
                return isPrivate;
            }

            public String getRemarks() {
                return remarks;
            }

            public String getUid() {
                return uid;
            }

            public void setAppointment_time(long appointment_time) {
                this.appointment_time = appointment_time;
            }

            public void setCustomer_gender(String customer_gender) {
                this.customer_gender = customer_gender;
            }

            public void setCustomer_name(String customer_name) {
                this.customer_name = customer_name;
            }

            public void setDataInfo(List<DataInfoEntity> dataInfo) {
                this.dataInfo = dataInfo;
            }

            public void setIsPrivate(int isPrivate) {
                this.isPrivate = isPrivate;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            /**
             * DataInfoEntity is a non-static inner class of DataEntity, so constructing one needs
             * a DataEntity instance, three levels below the outer entity.
             */
            public class DataInfoEntity implements ParserEntity, Serializable {
                private long create_time;
                private String room_uid;
                private int sittingrooms;
                private String community_name;
                private int bedrooms;
                /**
                 * Area and price are whole ints here, while
                 * AvailabilityLookRecordContentRecordEntity keeps building_area and sale_price as
                 * Strings.
                 */
                private int gross_area;
                private int sale_price;

                public int getBedrooms() {
                    return bedrooms;
                }

                public String getCommunity_name() {
                    return community_name;
                }

                public long getCreate_time() {
                    return create_time;
                }

                public int getGross_area() {
                    return gross_area;
                }

                public String getRoom_uid() {
                    return room_uid;
                }

                public int getSale_price() {
                    return sale_price;
                }

                public int getSittingrooms() {
                    return sittingrooms;
                }

                public void setBedrooms(int bedrooms) {
                    this.bedrooms = bedrooms;
                }

                public void setCommunity_name(String community_name) {
                    this.community_name = community_name;
                }

                public void setCreate_time(long create_time) {
                    this.create_time = create_time;
                }

                public void setGross_area(int gross_area) {
                    this.gross_area = gross_area;
                }

                public void setRoom_uid(String room_uid) {
                    this.room_uid = room_uid;
                }

                public void setSale_price(int sale_price) {
                    this.sale_price = sale_price;
                }

                public void setSittingrooms(int sittingrooms) {
                    this.sittingrooms = sittingrooms;
                }
            }
        }
    }
}
