/*
 * Collects the fields of a new appointment request and turns them into form parameters. Callers
 * fill the fields through setters, then call getNameValuePairs, which returns an array of Apache
 * HTTP BasicNameValuePair objects in a fixed order. toString gives a readable dump of the same
 * fields.
 */
package com.dalmevio.rentagent.entity;

import android.text.TextUtils;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;
import java.util.ArrayList;

import org.apache.http.message.BasicNameValuePair;

public class NewAppointmentParamsEntity implements ParserEntity, Serializable{

    private String client_id;
    private String customer_name;
    private String customer_gender;
    /**
     * Sent exactly as given; no time format is checked here.
     */
    private String visit_time;
    private String more_info;
    private String uids;
    public String getClient_id() {
        return client_id;
    }
    public String getCustomer_gender() {
        return customer_gender;
    }
    public String getCustomer_name() {
        return customer_name;
    }
    public String getMore_info() {
        return more_info;
    }
    
    /**
     * Order is client_id, customer_name, customer_gender, visit_time, then more_info if present,
     * then uids. Only more_info is dropped when null or empty, as judged by TextUtils.isEmpty;
     * every other field is added even when null. For example, with more_info "" the array holds
     * five pairs, and with "tea" it holds six.
     */
    public BasicNameValuePair[] getNameValuePairs(){
        ArrayList<BasicNameValuePair> parames = new ArrayList<BasicNameValuePair>();
        parames.add(new BasicNameValuePair("client_id", client_id));
        parames.add(new BasicNameValuePair("customer_name", customer_name));
        parames.add(new BasicNameValuePair("customer_gender", customer_gender));
        parames.add(new BasicNameValuePair("visit_time", visit_time));
        if(!TextUtils.isEmpty(more_info)){
            parames.add(new BasicNameValuePair("more_info", more_info));
        }
        parames.add(new BasicNameValuePair("uids", uids));
        // Sizing the target array to parames.size() lets toArray fill it directly rather than
        // allocate a new one.
        return parames.toArray(new BasicNameValuePair[parames.size()]);
    }

    public String getUids() {
        return uids;
    }
    public String getVisit_time() {
        return visit_time;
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
    public void setMore_info(String more_info) {
        this.more_info = more_info;
    }
    public void setUids(String uids) {
        this.uids = uids;
    }
    public void setVisit_time(String visit_time) {
        this.visit_time = visit_time;
    }
    @Override
    public String toString() {
        // Prints each field inside single quotes; a null field shows as null.
        return "NewAppointmentParamsEntity{" +
                "client_id='" + client_id + '\'' +
                ", customer_name='" + customer_name + '\'' +
                ", customer_gender='" + customer_gender + '\'' +
                ", visit_time='" + visit_time + '\'' +
                ", more_info='" + more_info + '\'' +
                ", more_info='" + more_info + '\'' +
                ", uids='" + uids + '\'' +
                '}';
    }
    
    
    
    
}
