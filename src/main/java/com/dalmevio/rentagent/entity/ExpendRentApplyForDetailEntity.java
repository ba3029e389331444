/*
 * Holds one rental application's details and turns them into form pairs for submission. It also
 * serves DetailPhotoView as a photo source, handing over its cover photo list under the fixed
 * photo type "house". The two sign-related fields play different roles. localSignPath is only
 * stored and read back, while uploadPath is what getSubmitInfo sends as managersign_image_url. The
 * managersignImageUrl photo list is not submitted.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;
import com.dalmevio.rentagent.views.DetailPhotoView;

import java.io.Serializable;
import java.util.ArrayList;

import org.apache.http.message.BasicNameValuePair;

public class ExpendRentApplyForDetailEntity implements ParserEntity, DetailPhotoView.IPhotoEntity, Serializable {

    private int type;
    private String documentId;
    private String propertyAddress;
    private String clientName;
    private String clientTel;
    private String payStages;
    private String planPriceNum;
    private String priceWay;
    private String startTime;
    private String endTime;
    /**
     * getIPhotoPhotos returns this same list reference, so changes made through either accessor
     * show in both.
     */
    private ArrayList<PhotoEntity> coverPhoto;

    private ArrayList<PhotoEntity> managersignImageUrl;

    private String contractId;

    public String getClient_name() {
        return clientName;
    }

    public String getClient_tel() {
        return clientTel;
    }

    public String getContract_id() {
        return contractId;
    }

    public ArrayList<PhotoEntity> getCover_photo() {
        return coverPhoto;
    }

    public String getDocument_id() {
        return documentId;
    }

    public String getEnd_time() {
        return endTime;
    }

    public String getHouse_id() {
        return houseId;
    }

    /**
     * Declared between the accessors but used like the other fields; it is the last pair added in
     * getSubmitInfo.
     */
    private String houseId;

    @Override
    public ArrayList<PhotoEntity> getIPhotoPhotos() {
        return coverPhoto;
    }

    public String getLocalSignPath() {

        return localSignPath;
    }

    public ArrayList<PhotoEntity> getManagersign_image_url() {
        return managersignImageUrl;
    }

    public String getPay_stages() {
        return payStages;
    }

    @Override
    public String getPhotoType() {
        // Fixed to "house" for every instance, whatever the type field holds.
        return "house";
    }

    public String getPlan_price_num() {
        return planPriceNum;
    }

    public String getPrice_way() {
        return priceWay;
    }

    public String getProperty_address() {
        return propertyAddress;
    }

    public String getStart_time() {
        return startTime;
    }

    /**
     * Builds eleven pairs in a fixed order, from document_id to house_id, each value taken
     * straight from a field. A null field still produces a pair with a null value rather than
     * being skipped. type, contractId, the cover photo list and localSignPath are not sent.
     */
    public BasicNameValuePair[] getSubmitInfo() {
        ArrayList<BasicNameValuePair> pairs = new ArrayList<BasicNameValuePair>();
        pairs.add(new BasicNameValuePair("document_id", documentId));
        pairs.add(new BasicNameValuePair("property_address", propertyAddress));
        pairs.add(new BasicNameValuePair("client_name", clientName));
        pairs.add(new BasicNameValuePair("client_tel", clientTel));
        pairs.add(new BasicNameValuePair("plan_price_num", planPriceNum));
        pairs.add(new BasicNameValuePair("pay_stages", payStages));
        pairs.add(new BasicNameValuePair("price_way", priceWay));
        pairs.add(new BasicNameValuePair("start_time", startTime));
        pairs.add(new BasicNameValuePair("end_time", endTime));
        pairs.add(new BasicNameValuePair("managersign_image_url", uploadPath));
        pairs.add(new BasicNameValuePair("house_id", houseId));


        // Passing a presized array lets toArray fill it directly, giving exactly pairs.size()
        // elements.
        return pairs.toArray(new BasicNameValuePair[pairs.size()]);
    }

    public int getType() {
        return type;
    }

    public String getUploadPath() {
        return uploadPath;
    }

    public void setClient_name(String clientName) {
        this.clientName = clientName;
    }

    public void setClient_tel(String clientTel) {
        this.clientTel = clientTel;
    }

    public void setContract_id(String contractId) {
        this.contractId = contractId;
    }

    public void setCover_photo(ArrayList<PhotoEntity> coverPhoto) {
        this.coverPhoto = coverPhoto;
    }

    public void setDocument_id(String documentId) {
        this.documentId = documentId;
    }

    public void setEnd_time(String endTime) {
        this.endTime = endTime;
    }

    public void setHouse_id(String houseId) {
        this.houseId = houseId;
    }

    public void setLocalSignPath(String localSignPath) {
        this.localSignPath = localSignPath;
    }

    public void setManagersign_image_url(ArrayList<PhotoEntity> managersignImageUrl) {
        this.managersignImageUrl = managersignImageUrl;
    }

    public void setPay_stages(String payStages) {
        this.payStages = payStages;
    }

    public void setPlan_price_num(String planPriceNum) {
        this.planPriceNum = planPriceNum;
    }

    public void setPrice_way(String priceWay) {
        this.priceWay = priceWay;
    }

    public void setProperty_address(String propertyAddress) {
        this.propertyAddress = propertyAddress;
    }

    public void setStart_time(String startTime) {
        this.startTime = startTime;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUploadPath(String uploadPath) {
        this.uploadPath = uploadPath;
    }

    /**
     * Only stored and returned by its accessors; nothing in this class submits or reads it.
     */
    private String localSignPath;
    /**
     * Stays null until setUploadPath is called. Until then, getSubmitInfo sends a null value under
     * managersign_image_url.
     */
    private String uploadPath;
}
