/*
 * Holds an owner's name, phone, price and payment way, plus photos grouped under integer keys, and
 * turns them into form pairs for a submit request. submitInfo sends the four text fields and a
 * JSON array built from the photo groups. The photo JSON is rebuilt from map on every call to
 * getImage_url or submitInfo, so the stored image_url field is not what either one returns. map
 * must be set before either call, because buildImageUrlJson reads from it directly.
 */
package com.dalmevio.rentagent.entity;

import com.alibaba.fastjson.JSON;
import com.dalmevio.rentagent.entity.imagepick.ImageInfoEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.http.message.BasicNameValuePair;

public class AddCollectHouseApplyForSubmitEntity implements Serializable {
    private String name;
    private String phone;
    private String money;
    private String payType;
    private String image_url;
    /**
     * Photo groups keyed by integer; only keys 0 to 4 are read when the JSON is built, and a
     * missing key counts as an empty group.
     */
    private HashMap<Integer, ArrayList<ImageInfoEntity>> map;
    private ArrayList<String> photoTypeList;

    /**
     * Appends groups 0 through 4 in key order, so every photo of group 0 comes before any photo of
     * group 1. For example, key 0 with two photos and key 3 with one photo gives a three-element
     * array. Keys above 4 are left out.
     */
    private String buildImageUrlJson() {
        ArrayList<CollectHouseUploadImageEntity> all = new ArrayList<CollectHouseUploadImageEntity>();
        ArrayList<CollectHouseUploadImageEntity> first = toUploadImages(map.get(0));
        ArrayList<CollectHouseUploadImageEntity> second = toUploadImages(map.get(1));
        ArrayList<CollectHouseUploadImageEntity> third = toUploadImages(map.get(2));
        ArrayList<CollectHouseUploadImageEntity> fourth = toUploadImages(map.get(3));
        ArrayList<CollectHouseUploadImageEntity> fifth = toUploadImages(map.get(4));
        all.addAll(first);
        all.addAll(second);
        all.addAll(third);
        all.addAll(fourth);
        all.addAll(fifth);
        // A presized array lets toArray fill it in place; with no photos it has length zero and
        // fastjson writes an empty JSON array.
        CollectHouseUploadImageEntity[] items = new CollectHouseUploadImageEntity[all.size()];
        return JSON.toJSONString(all.toArray(items));
    }


    /**
     * Makes one upload item per photo, taking its type from the photo name and its url from the
     * uploaded URL. A null or empty group gives an empty list, never null, so the caller can call
     * addAll without checking.
     */
    private ArrayList<CollectHouseUploadImageEntity> toUploadImages(ArrayList<ImageInfoEntity> data) {
        ArrayList<CollectHouseUploadImageEntity> result = new ArrayList<CollectHouseUploadImageEntity>();
        if (data != null && !data.isEmpty()) {
            for (int i = 0; i < data.size(); i++) {
                CollectHouseUploadImageEntity item = new CollectHouseUploadImageEntity();
                item.setType(data.get(i).getPhotoName());
                item.setUrl(data.get(i).getUploadedURL());
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Does not read the image_url field; it builds fresh JSON from map on each call.
     */
    public String getImage_url() {
        return buildImageUrlJson();
    }

    public HashMap<Integer, ArrayList<ImageInfoEntity>> getMap() {
        return map;
    }

    public String getMoney() {
        return money;
    }

    public String getName() {
        return name;
    }

    public String getPayType() {
        return payType;
    }

    public String getPhone() {
        return phone;
    }

    public ArrayList<String> getPhotoTypeList() {
        return photoTypeList;
    }

    /**
     * The value stored here is not returned by getImage_url, which builds its result from map.
     */
    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setMap(HashMap<Integer, ArrayList<ImageInfoEntity>> map) {
        this.map = map;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhotoTypeList(ArrayList<String> photoTypeList) {
        this.photoTypeList = photoTypeList;
    }

    /**
     * Builds five pairs in a fixed order: owner_name, owner_tel, pay_price, price_way and
     * image_url. The text values are not checked here, so a field that was never set is passed as
     * null.
     */
    public BasicNameValuePair[] submitInfo() {
        ArrayList<BasicNameValuePair> pairs = new ArrayList<BasicNameValuePair>();
        BasicNameValuePair namePair = new BasicNameValuePair("owner_name", name);
        BasicNameValuePair phonePair = new BasicNameValuePair("owner_tel", phone);
        BasicNameValuePair moneyPair = new BasicNameValuePair("pay_price", money);
        BasicNameValuePair typePair = new BasicNameValuePair("price_way", payType);
        BasicNameValuePair imageUrl = new BasicNameValuePair("image_url", buildImageUrlJson());
        pairs.add(namePair);
        pairs.add(phonePair);
        pairs.add(moneyPair);
        pairs.add(typePair);
        pairs.add(imageUrl);
        return pairs.toArray(new BasicNameValuePair[pairs.size()]);
    }
}
