/*
 * Carries a house id together with its list of uploaded image entries, with plain getters and
 * setters and no logic of its own.
 */
package com.dalmevio.rentagent.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class CollectHouseUploadEntity implements Serializable {
    private String house_id;
    /**
     * Set as a whole by setImage_url, and the getter returns that same list.
     */
    private ArrayList<CollectHouseUploadImageEntity> image_url;

    public String getHouse_id() {
        return house_id;
    }

    public ArrayList<CollectHouseUploadImageEntity> getImage_url() {
        return image_url;
    }

    public void setHouse_id(String house_id) {
        this.house_id = house_id;
    }

    public void setImage_url(ArrayList<CollectHouseUploadImageEntity> image_url) {
        this.image_url = image_url;
    }
}
