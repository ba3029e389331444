/*
 * Wraps one new-message response: a count, a photo and the list of entries in data, with a getter
 * and setter for each. NewCommentListActivity builds its list only from data, and only when data
 * is non-null and non-empty.
 */
package com.dalmevio.rentagent.ui.activity.dynamic;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Description:新消息列表
 *
 */
public class NewCommentWrapEntity implements ParserEntity, Serializable {
    private int count;
    private List<NewCommentItemEntity> data;
    private String photo;

    public int getCount() {
        return count;
    }

    public List<NewCommentItemEntity> getData() {
        return data;
    }

    public String getPhoto() {
        return photo;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setData(List<NewCommentItemEntity> data) {
        this.data = data;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

}
