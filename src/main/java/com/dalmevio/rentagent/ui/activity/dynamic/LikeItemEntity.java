/*
 * Holds one like on a post: the liking user's id and name and their department's id and name, with
 * a getter and setter for each. DynamicListAdapter reads only the user name and joins the names of
 * all likes on a post into one line.
 */
package com.dalmevio.rentagent.ui.activity.dynamic;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

public class LikeItemEntity implements ParserEntity, Serializable {
    private int department_id;
    private String department_name;

    public int getDepartment_id() {
        return department_id;
    }

    public String getDepartment_name() {
        return department_name;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setDepartment_id(int department_id) {
        this.department_id = department_id;
    }

    public void setDepartment_name(String department_name) {
        this.department_name = department_name;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    private int user_id;
    private String user_name;
}
