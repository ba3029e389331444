/*
 * Holds the details of one survey appointment and turns them into an array of HTTP name-value
 * pairs for a request. Callers fill the fields through the setters, then call getNameValuePairs,
 * which reads the current values at call time.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class SaleHouseSurveyTimeEntity implements ParserEntity, Serializable {
    private String building_no;
    private String community;
    private String customer_name;
    private String district;
    private String gender;
    private String room_no;
    /**
     * survey_time is a long, unlike the String fields, and becomes text only when the pairs are
     * built.
     */
    private long survey_time;
    private String task_id;
    private String unit_no;

    public String getBuilding_no() {
        return building_no;
    }

    public String getCommunity() {
        return community;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public String getDistrict() {
        return district;
    }

    public String getGender() {
        return gender;
    }

    /**
     * Builds nine pairs in a fixed order. Three keys differ from the field names: building_no is
     * sent as building, unit_no as unit and room_no as room_code. A String field never set goes in
     * with a null value rather than being left out.
     */
    public BasicNameValuePair[] getNameValuePairs() {
        List<BasicNameValuePair> pairs = new ArrayList<BasicNameValuePair>();
        pairs.add(new BasicNameValuePair("task_id", task_id));
        // Appending to the empty string gives the decimal text of the long, so an unset
        // survey_time is sent as "0".
        pairs.add(new BasicNameValuePair("survey_time", survey_time + ""));
        pairs.add(new BasicNameValuePair("customer_name", customer_name));
        pairs.add(new BasicNameValuePair("gender", gender));
        pairs.add(new BasicNameValuePair("district", district));
        pairs.add(new BasicNameValuePair("community", community));
        pairs.add(new BasicNameValuePair("building", building_no));
        pairs.add(new BasicNameValuePair("unit", unit_no));
        pairs.add(new BasicNameValuePair("room_code", room_no));
        // Sizing the target array to pairs.size() lets toArray fill it directly and return it.
        return pairs.toArray(new BasicNameValuePair[pairs.size()]);
    }

    public String getRoom_no() {
        return room_no;
    }

    public long getSurvey_time() {
        return survey_time;
    }

    public String getTask_id() {
        return task_id;
    }

    public String getUnit_no() {
        return unit_no;
    }

    public void setBuilding_no(String building_no) {
        this.building_no = building_no;
    }

    public void setCommunity(String community) {
        this.community = community;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setRoom_no(String room_no) {
        this.room_no = room_no;
    }

    public void setSurvey_time(long survey_time) {
        this.survey_time = survey_time;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }

    public void setUnit_no(String unit_no) {
        this.unit_no = unit_no;
    }

}
