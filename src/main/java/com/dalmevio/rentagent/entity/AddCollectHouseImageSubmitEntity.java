/*
 * Turns photo groups keyed 0 to 7, together with a parallel list of type labels, into a JSON body
 * that also carries a house id. getSubmitInfo builds a new CollectHouseUploadEntity, stores it in
 * submitImageInfo in place of any earlier value, and serializes it with fastjson. After that call,
 * getSubmitImageInfo returns the object that was last built. Both map and typeList must be set
 * before getSubmitInfo, and typeList needs at least eight entries.
 */
package com.dalmevio.rentagent.entity;

import com.alibaba.fastjson.JSON;
import com.dalmevio.rentagent.entity.imagepick.ImageInfoEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class AddCollectHouseImageSubmitEntity implements Serializable {
    private HashMap<Integer, ArrayList<ImageInfoEntity>> map;
    private String house_id;
    private String house_image;
    private ArrayList<String> typeList;
    private CollectHouseUploadEntity submitImageInfo;

    /**
     * Every photo in the group gets the same type label passed in by the caller; only the url
     * comes from the photo itself. If building one item throws, the stack trace is printed, that
     * item is skipped and the loop goes on. A null or empty group gives an empty list.
     */
    private ArrayList<CollectHouseUploadImageEntity> buildImageEntities(ArrayList<ImageInfoEntity> images, String type) {
        ArrayList<CollectHouseUploadImageEntity> uploadImages = new ArrayList<CollectHouseUploadImageEntity>();
        if (images == null || images.isEmpty()) {
            return uploadImages;
        }
        for (int i = 0; i < images.size(); i++) {
            try {
                CollectHouseUploadImageEntity item = new CollectHouseUploadImageEntity();
                item.setUrl(images.get(i).getUploadedURL());
                item.setType(type);
                uploadImages.add(item);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return uploadImages;
    }

    /**
     * Pairs group i with types.get(i) for i from 0 to 7 and appends the results in that order. For
     * example, three photos under key 2 become three items labelled types.get(2). If types has
     * fewer than eight entries, types.get throws IndexOutOfBoundsException.
     */
    private ArrayList<CollectHouseUploadImageEntity> buildAllImageEntities(HashMap<Integer, ArrayList<ImageInfoEntity>> map, ArrayList<String> types) {
        ArrayList<CollectHouseUploadImageEntity> all = new ArrayList<CollectHouseUploadImageEntity>();
        ArrayList<CollectHouseUploadImageEntity> exterior = buildImageEntities(map.get(0), types.get(0));
        if (isChildListNotEmptyOrNull(exterior)) {
            all.addAll(exterior);
        }
        ArrayList<CollectHouseUploadImageEntity> living = buildImageEntities(map.get(1), types.get(1));
        if (isChildListNotEmptyOrNull(living)) {
            all.addAll(living);
        }
        ArrayList<CollectHouseUploadImageEntity> bedroom = buildImageEntities(map.get(2), types.get(2));
        if (isChildListNotEmptyOrNull(bedroom)) {
            all.addAll(bedroom);
        }
        ArrayList<CollectHouseUploadImageEntity> secondBedroom = buildImageEntities(map.get(3), types.get(3));
        if (isChildListNotEmptyOrNull(secondBedroom)) {
            all.addAll(secondBedroom);
        }
        ArrayList<CollectHouseUploadImageEntity> thirdBedroom = buildImageEntities(map.get(4), types.get(4));
        if (isChildListNotEmptyOrNull(thirdBedroom)) {
            all.addAll(thirdBedroom);
        }
        ArrayList<CollectHouseUploadImageEntity> kitchen = buildImageEntities(map.get(5), types.get(5));
        if (isChildListNotEmptyOrNull(kitchen)) {
            all.addAll(kitchen);
        }
        ArrayList<CollectHouseUploadImageEntity> toilet = buildImageEntities(map.get(6), types.get(6));
        if (isChildListNotEmptyOrNull(toilet)) {
            all.addAll(toilet);
        }
        ArrayList<CollectHouseUploadImageEntity> garden = buildImageEntities(map.get(7), types.get(7));
        if (isChildListNotEmptyOrNull(garden)) {
            all.addAll(garden);
        }
        return all;
    }

    public String getHouse_id() {
        return house_id;
    }

    public String getHouse_image() {
        return house_image;
    }

    public HashMap<Integer, ArrayList<ImageInfoEntity>> getMap() {
        return map;
    }

    public CollectHouseUploadEntity getSubmitImageInfo() {
        return submitImageInfo;
    }

    /**
     * This getter also has a side effect: it replaces submitInfo's backing field submitImageInfo
     * with a newly built object before returning its JSON.
     */
    public String getSubmitInfo() {
        submitImageInfo = new CollectHouseUploadEntity();
        submitImageInfo.setHouse_id(house_id);
        submitImageInfo.setImage_url(buildAllImageEntities(map, typeList));
        return JSON.toJSONString(submitImageInfo);
    }

    public ArrayList<String> getTypeList() {
        return typeList;
    }

    /**
     * Public helper that is true only for a list that is both non-null and non-empty.
     */
    public boolean isChildListNotEmptyOrNull(ArrayList<CollectHouseUploadImageEntity> list) {
        return list != null && !list.isEmpty();
    }

    public void setHouse_id(String house_id) {
        this.house_id = house_id;
    }

    public void setHouse_image(String house_image) {
        this.house_image = house_image;
    }

    public void setMap(HashMap<Integer, ArrayList<ImageInfoEntity>> map) {
        this.map = map;
    }

    public void setSubmitImageInfo(CollectHouseUploadEntity submitImageInfo) {
        this.submitImageInfo = submitImageInfo;
    }

    public void setTypeList(ArrayList<String> typeList) {
        this.typeList = typeList;
    }
}
