/*
 * Adapts one contacts filter group to Condition: its title is name, its value is document_id under
 * the fixed key "document_id", and its children are the depart list of item entries.
 */
package com.dalmevio.rentagent.entity;

import android.annotation.SuppressLint;
import android.os.Parcel;

import com.galmerel.core.entity.ParserEntity;
import com.sydalia.view.twoline.Condition;

import java.io.Serializable;
import java.util.List;

/**
 * 通讯录筛选类
 */

@SuppressLint("ParcelCreator")
public class ContactsFilterEntity extends Condition implements ParserEntity, Serializable {
    private String document_id;
    private String name;
    private List<ContactsFilterItemEntity> depart;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the same list as getDepart, so a change made through either is seen by both; null
     * until setDepart runs.
     */
    @Override
    public List<ContactsFilterItemEntity> getChildList() {
        return depart;
    }

    public List<ContactsFilterItemEntity> getDepart() {
        return depart;
    }

    /**
     * The key is a literal shared by every instance; only the value differs.
     */
    @Override
    public String getKey() {
        return "document_id";
    }

    @Override
    public String getTitle() {
        return name;
    }

    @Override
    public String getValue() {
        return document_id;
    }

    public void setDepart(List<ContactsFilterItemEntity> depart) {
        this.depart = depart;
    }

    public void setDocument_id(String document_id) {
        this.document_id = document_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
