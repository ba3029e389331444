/*
 * Gathers an appointment's details as Strings plus a change_time flag and turns them into request
 * parameters: getNameValuePairs builds an ordered list of BasicNameValuePair from the fields and
 * returns it as an array. toString prints a subset of the fields.
 */
package com.dalmevio.rentagent.entity;

import android.text.TextUtils;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class AppointmentViewInfoEntity implements ParserEntity, Serializable {
    private String task_id;
    private String appointment_id;
    private String visit_time;
    private String customer_name;
    private String customer_gender;
    private String note;
    private boolean change_time;
    private String house_uid;
    private String document_id;
    private String client_id;

    public String getAppointment_id() {
        return appointment_id;
    }

    public String getClient_id() {
        return client_id;
    }

    public String getCustomer_gender() {
        return customer_gender;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public String getDocument_id() {
        return document_id;
    }

    public String getHouse_uid() {
        return house_uid;
    }

    /**
     * The order of the pairs is fixed: an optional change_time=1 first, then document_id,
     * client_id, visit_time, customer_name, customer_gender, an optional more_info, and uids last.
     * Example: change_time true and an empty note give 7 pairs; change_time false and note "x"
     * also give 7, with more_info=x just before uids; both together give 8.
     */
    public BasicNameValuePair[] getNameValuePairs(boolean isdetail) {
        List<BasicNameValuePair> params=new ArrayList<BasicNameValuePair>();
        // The flag is sent only when true, as the literal "1"; when false the key is left out
        // entirely rather than sent as "0".
        if (change_time){
            params.add(new BasicNameValuePair("change_time","1"));
        }
        params.add(new BasicNameValuePair("document_id",document_id));
        params.add(new BasicNameValuePair("client_id",client_id));
        params.add(new BasicNameValuePair("visit_time",visit_time));
        params.add(new BasicNameValuePair("customer_name",customer_name));
        params.add(new BasicNameValuePair("customer_gender",customer_gender));
        // The note goes out under the key more_info, and only when TextUtils.isEmpty finds it
        // neither null nor zero length; the other fields are added whatever their value, null
        // included.
        if (!TextUtils.isEmpty(note)){
            params.add(new BasicNameValuePair("more_info",note));
        }
        // house_uid is sent under the key uids.
        params.add(new BasicNameValuePair("uids",house_uid));
        // Copying into an array sized to the list gives exactly one slot per added pair.
        BasicNameValuePair[] result = new BasicNameValuePair[params.size()];
        params.toArray(result);
        return result;
    }

    public String getNote() {
        return note;
    }

    public String getTask_id() {
        return task_id;
    }

    public String getVisit_time() {
        return visit_time;
    }

    public boolean isChangeTime() {
        return change_time;
    }

    public void setAppointment_id(String appointment_id) {
        this.appointment_id = appointment_id;
    }

    public void setChangeTime(boolean change_time) {
        this.change_time = change_time;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public void setCustomer_gender(String customer_gender) {
        this.customer_gender = customer_gender;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public void setDocument_id(String document_id) {
        this.document_id = document_id;
    }

    public void setHouse_uid(String house_uid) {
        this.house_uid = house_uid;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }

    public void setVisit_time(String visit_time) {
        this.visit_time = visit_time;
    }

    @Override
    public String toString() {
        // toString leaves out change_time, document_id and client_id.
        return "AppointmentViewInfoEntity{" +
                "task_id='" + task_id + '\'' +
                ", appointment_id='" + appointment_id + '\'' +
                ", visit_time='" + visit_time + '\'' +
                ", customer_name='" + customer_name + '\'' +
                ", customer_gender='" + customer_gender + '\'' +
                ", note='" + note + '\'' +
                ", house_uid='" + house_uid + '\'' +
                '}';
    }
}
