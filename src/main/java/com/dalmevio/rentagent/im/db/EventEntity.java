/*
 * Stores an event through Sugar ORM as three strings: an id, a begin time and an end time. The
 * entity is filled by its constructor or setters and saved by SugarRecord. toEventEntityBuilder
 * then copies the values into the inner EventEntityBuilder, and a null or empty end time becomes
 * an empty string in that copy.
 */
package com.dalmevio.rentagent.im.db;

import android.text.TextUtils;

import com.orm.SugarRecord;

public class EventEntity extends SugarRecord {


    /**
     * Times are held as plain strings, and nothing in this class parses, checks or orders them.
     */
    String eventid;
    String eventbegintime;
    String eventendtime;

    public EventEntity() {
    }

    public EventEntity(String eventid, String eventbegintime, String eventendtime) {
        this.eventid = eventid;
        this.eventbegintime = eventbegintime;
        this.eventendtime = eventendtime;
    }


    public String getEventbegintime() {
        return eventbegintime;
    }

    public String getEventendtime() {
        return eventendtime;
    }

    public String getEventid() {
        return eventid;
    }

    public void setEventbegintime(String eventbegintime) {
        this.eventbegintime = eventbegintime;
    }

    public void setEventendtime(String eventendtime) {
        this.eventendtime = eventendtime;
    }

    public void setEventid(String eventid) {
        this.eventid = eventid;
    }

    /**
     * 转换成EventEntityBuilder，结束时间为空时置为""
     * @return EventEntityBuilder
     */
    public EventEntityBuilder toEventEntityBuilder(){
        EventEntityBuilder eventEntityBuilder = new EventEntityBuilder();
        eventEntityBuilder.setEventid(getEventid());
        eventEntityBuilder.setEventbegintime(getEventbegintime());
        // TextUtils.isEmpty is true for both null and "", so an event with no end time yields ""
        // in the copy, while the id and begin time are copied as they are, null included.
        if (!TextUtils.isEmpty(getEventendtime())){
            eventEntityBuilder.setEventendtime(getEventendtime());
        }else {
            eventEntityBuilder.setEventendtime("");
        }
        return eventEntityBuilder;
    }

    /**
     * Non-static inner class, so each instance is bound to an enclosing EventEntity; its
     * constructors are package-private, so code outside this package can only get one through
     * toEventEntityBuilder.
     */
    public class EventEntityBuilder{
         String eventid;
         String eventbegintime;
         String eventendtime;

        EventEntityBuilder() {
        }

         EventEntityBuilder(String eventid, String eventbegintime, String eventendtime) {
            this.eventid = eventid;
            this.eventbegintime = eventbegintime;
            this.eventendtime = eventendtime;
        }


        public String getEventbegintime() {
            return eventbegintime;
        }

        public String getEventendtime() {
            return eventendtime;
        }

        public String getEventid() {
            return eventid;
        }

        public void setEventbegintime(String eventbegintime) {
            this.eventbegintime = eventbegintime;
        }

        public void setEventendtime(String eventendtime) {
            this.eventendtime = eventendtime;
        }

        public void setEventid(String eventid) {
            this.eventid = eventid;
        }
    }
}
