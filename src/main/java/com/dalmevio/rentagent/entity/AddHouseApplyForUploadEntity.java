/*
 * Wraps a list of photo upload items behind getList and setList; the setter stores the caller's
 * list by reference, and the list is null until it is set.
 */
package com.dalmevio.rentagent.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class AddHouseApplyForUploadEntity implements Serializable {
    private ArrayList<CollectHouseUploadImageEntity> uploadList;

    public ArrayList<CollectHouseUploadImageEntity> getList() {
        return uploadList;
    }

    public void setList(ArrayList<CollectHouseUploadImageEntity> list) {
        this.uploadList = list;
    }
}
