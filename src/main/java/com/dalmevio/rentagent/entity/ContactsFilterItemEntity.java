/*
 * Adapts one department entry to Condition, with title department, value id and the fixed key
 * "id"; center_id is carried along but used by none of the Condition methods here.
 */
package com.dalmevio.rentagent.entity;

import android.annotation.SuppressLint;
import android.os.Parcel;

import com.galmerel.core.entity.ParserEntity;
import com.sydalia.view.twoline.Condition;

import java.io.Serializable;

/**
 * 通讯录筛选item类
 */

@SuppressLint("ParcelCreator")
public class ContactsFilterItemEntity extends Condition implements ParserEntity, Serializable
{
    private String department;
    private String id;
    /**
     * Read and written only through its own getter and setter, so it has no effect on key, title
     * or value.
     */
    private String center_id;

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCenter_id() {
        return center_id;
    }

    public String getDepartment() {
        return department;
    }

    public String getId() {
        return id;
    }

    @Override
    public String getKey() {
        // Fixed literal for all items, distinct from the group key "document_id".
        return "id";
    }

    @Override
    public String getTitle() {
        return department;
    }

    @Override
    public String getValue() {
        return id;
    }

    public void setCenter_id(String center_id) {
        this.center_id = center_id;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
