/*
 * Packs an application id and photos from groups 0 to 6 into two form pairs, id and image_url. The
 * photo JSON is rebuilt from map on each call to getImage_url or submitInfo, so the value passed
 * to setImage_url is not what comes back. map must be set first. Each photo's type label comes
 * from its own photo name; typeList is not used in building the JSON.
 */
package com.dalmevio.rentagent.entity;

import com.alibaba.fastjson.JSON;
import com.dalmevio.rentagent.entity.imagepick.ImageInfoEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.http.message.BasicNameValuePair;

public class AddHouseApplyForMoreSubmitEntity implements Serializable {
    private String applyId;
    private String imageUrl;
    private HashMap<Integer, ArrayList<ImageInfoEntity>> map;
    private ArrayList<String> typeList;

    /**
     * Appends groups 0 to 6 in key order and adds only non-empty lists; keys 7 and above are
     * ignored. For example, one photo under key 1 and two under key 5 give a three-item array,
     * with the key 1 photo first.
     */
    private String buildImageUrlJson() {
        ArrayList<CollectHouseUploadImageEntity> all = new ArrayList<CollectHouseUploadImageEntity>();
        ArrayList<CollectHouseUploadImageEntity> first = toUploadImages(map.get(0));
        if (first != null && !first.isEmpty()) {
            all.addAll(first);
        }
        ArrayList<CollectHouseUploadImageEntity> second = toUploadImages(map.get(1));
        if (second != null && !second.isEmpty()) {
            all.addAll(second);
        }
        ArrayList<CollectHouseUploadImageEntity> third = toUploadImages(map.get(2));
        if (third != null && !third.isEmpty()) {
            all.addAll(third);
        }
        ArrayList<CollectHouseUploadImageEntity> fourth = toUploadImages(map.get(3));
        if (fourth != null && !fourth.isEmpty()) {
            all.addAll(fourth);
        }
        ArrayList<CollectHouseUploadImageEntity> fifth = toUploadImages(map.get(4));
        if (fifth != null && !fifth.isEmpty()) {
            all.addAll(fifth);
        }
        ArrayList<CollectHouseUploadImageEntity> six = toUploadImages(map.get(5));
        if (six != null && !six.isEmpty()) {
            all.addAll(six);
        }
        ArrayList<CollectHouseUploadImageEntity> seven = toUploadImages(map.get(6));
        if (seven != null && !seven.isEmpty()) {
            all.addAll(seven);
        }
        CollectHouseUploadImageEntity[] items = new CollectHouseUploadImageEntity[all.size()];
        return JSON.toJSONString(all.toArray(items));
    }

    /**
     * One upload item per photo, with type from the photo name and url from the uploaded URL. Null
     * or empty input gives an empty list.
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
     * getId and setId read and write applyId; submitInfo sends the same value under the key id.
     */
    public String getId() {
        return applyId;
    }

    public String getImage_url() {
        return buildImageUrlJson();
    }

    public HashMap<Integer, ArrayList<ImageInfoEntity>> getMap() {
        return map;
    }

    public ArrayList<String> getTypeList() {
        return typeList;
    }

    public void setId(String apply_id) {
        this.applyId = apply_id;
    }

    public void setImage_url(String image_url) {
        this.imageUrl = image_url;
    }

    public void setMap(HashMap<Integer, ArrayList<ImageInfoEntity>> map) {
        this.map = map;
    }

    public void setTypeList(ArrayList<String> typeList) {
        this.typeList = typeList;
    }

    /**
     * id comes first, then image_url, which holds the JSON array, "[]" when there are no photos.
     */
    public BasicNameValuePair[] submitInfo() {
        ArrayList<BasicNameValuePair> pairs = new ArrayList<BasicNameValuePair>();
        BasicNameValuePair idPair = new BasicNameValuePair("id", applyId);
        BasicNameValuePair imageUrlPair = new BasicNameValuePair("image_url", buildImageUrlJson());
        pairs.add(idPair);
        pairs.add(imageUrlPair);
        return pairs.toArray(new BasicNameValuePair[pairs.size()]);
    }
}
