/*
 * Holds a house description's document id and its traffic, surroundings, rent-price and other
 * notes, and converts them into name-value pairs for submission.
 */
package com.dalmevio.rentagent.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;

import org.apache.http.message.BasicNameValuePair;

public class CollectHouseStewardEntity implements Serializable {
    private String document_id;
    private String others;
    private String surrounding;
    private String traffic;
    private String rentprice;

    public String getDocument_id() {
        return document_id;
    }

    public String getOthers() {
        return others;
    }

    public String getRentprice() {
        return rentprice;
    }

    public String getSurrounding() {
        return surrounding;
    }

    public String getTraffic() {
        return traffic;
    }

    public void setDocument_id(String document_id) {
        this.document_id = document_id;
    }

    public void setOthers(String others) {
        this.others = others;
    }

    public void setRentprice(String rentprice) {
        this.rentprice = rentprice;
    }

    public void setSurrounding(String surrounding) {
        this.surrounding = surrounding;
    }

    public void setTraffic(String traffic) {
        this.traffic = traffic;
    }

    /**
     * Builds five pairs in the fixed order document_id, traffic, surrounding, rentprice, others.
     * Only others is replaced by "" when null or empty; the other values go in as they are, null
     * included.
     */
    public BasicNameValuePair[] getSubmitInfo() {
        ArrayList<BasicNameValuePair> values = new ArrayList<BasicNameValuePair>();
        values.add(new BasicNameValuePair("document_id", document_id));
        values.add(new BasicNameValuePair("traffic", traffic));
        values.add(new BasicNameValuePair("surrounding", surrounding));
        values.add(new BasicNameValuePair("rentprice", rentprice));
        values.add(new BasicNameValuePair("others", (!TextUtils.isEmpty(others)) ? others : ""));
        return values.toArray(new BasicNameValuePair[values.size()]);
    }
}
