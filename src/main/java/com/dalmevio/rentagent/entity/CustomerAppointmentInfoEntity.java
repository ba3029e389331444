/*
 * Holds one appointment request for a customer and turns it into HTTP form parameters. Setters
 * fill the scalar fields and the house uid string, and getNameValuePairs reads them back in a
 * fixed order. The houseInfos list sits beside them but is never sent, and setHouseInfos or
 * setNewHouseInfos must run before clearHouseInfos.
 */
package com.dalmevio.rentagent.entity;

import android.text.TextUtils;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class CustomerAppointmentInfoEntity implements ParserEntity,
        Serializable {

    private int clientId;

    private int documentId;

    private String visitTime;

    private String customerName;

    private String customerGender;

    private String note;

    /**
     * Not part of the submitted parameters; the uids key comes from houseUid instead.
     */
    private List<RecommendHouseResourceEntity> houseInfos;

    private String houseUid;

    /**
     * Requires houseInfos to be non-null, otherwise a NullPointerException; it empties the same
     * list any caller got from getHouseInfos.
     */
    public void clearHouseInfos() {
        houseInfos.clear();
    }

    public int getClient_id() {
        return clientId;
    }

    public String getCustomer_gender() {
        return customerGender;
    }

    public String getCustomer_name() {
        return customerName;
    }

    public int getDocument_id() {
        return documentId;
    }

    public List<RecommendHouseResourceEntity> getHouseInfos() {
        return houseInfos;
    }

    /**
     * Document id as text, so 7 becomes "7" and an unset id gives "0".
     */
    public String getId() {
        return getDocument_id() + "";
    }

    /**
     * Builds six pairs, or seven when note is non-empty: clientId 12, documentId 7 and a null note
     * give client_id=12, document_id=7, visit_time, customer_name, customer_gender, uids.
     */
    public BasicNameValuePair[] getNameValuePairs() {
        ArrayList<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
        nameValuePairs.add(new BasicNameValuePair("client_id", "" + clientId));
        nameValuePairs.add(new BasicNameValuePair("document_id", ""
                + documentId));
        nameValuePairs.add(new BasicNameValuePair("visit_time", visitTime));
        nameValuePairs.add(new BasicNameValuePair("customer_name",
                customerName));
        nameValuePairs.add(new BasicNameValuePair("customer_gender",
                customerGender));
        // TextUtils.isEmpty is true for null and for zero length, so either one leaves out
        // more_info instead of sending a blank.
        if (!TextUtils.isEmpty(note)) {
            nameValuePairs.add(new BasicNameValuePair("more_info", note));
        }
        nameValuePairs.add(new BasicNameValuePair("uids", houseUid));
        return nameValuePairs.toArray(new BasicNameValuePair[nameValuePairs
                .size()]);
    }

    public String getNote() {
        return note;
    }

    public String getVisit_time() {
        return visitTime;
    }

    public void setClient_id(int client_id) {
        this.clientId = client_id;
    }

    public void setCustomer_gender(String customer_gender) {
        this.customerGender = customer_gender;
    }

    public void setCustomer_name(String customer_name) {
        this.customerName = customer_name;
    }

    public void setDocument_id(int document_id) {
        this.documentId = document_id;
    }

    public void setHouseInfos(List<RecommendHouseResourceEntity> houseInfos) {
        this.houseInfos = houseInfos;
    }

    public void setHouse_uid(String uids) {
        this.houseUid = uids;
    }

    /**
     * 修改预约推荐的房
     * 
     * @param listRecommend
     */
    public void setNewHouseInfos(List<RecommendHouseResourceEntity> listRecommend) {
        // Replacing the contents keeps anyone holding the old list in step; if listRecommend is
        // that same list, clear empties it first and it stays empty.
        if (houseInfos != null) {
            houseInfos.clear();
            houseInfos.addAll(listRecommend);
        } else {
            // Adopts the caller's list itself, so later changes through either reference are
            // shared.
            this.houseInfos = listRecommend;
        }
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setVisit_time(String visit_time) {
        this.visitTime = visit_time;
    }

    /**
     * Prints the values under the request key names for logging; houseInfos is left out.
     */
    @Override
    public String toString() {
        return "NewAppointmentParamsEntity{" + "client_id='" + clientId + '\''
                + "document_id=" + documentId + '\'' + ", customer_name='"
                + customerName + '\'' + ", customer_gender='" + customerGender
                + '\'' + ", visit_time='" + visitTime + '\''
                + ", more_info='" + note + '\'' + ", uids='" + houseUid + '\''
                + '}';
    }
}
