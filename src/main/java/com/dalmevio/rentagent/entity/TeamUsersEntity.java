/*
 * Groups a title with a list of TeamUserDetailEntity members.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 团队成员实体
 */
public class TeamUsersEntity implements ParserEntity, Serializable {
    /**部门/组*/
    private String title;
    /**本部门/组成员列表*/
    private List<TeamUserDetailEntity> members;

    /**
     * Leaves title and members null, so getMembers returns null until a list is set.
     */
    public TeamUsersEntity() {
    }

    /**
     * Stores the given list reference itself, so later changes the caller makes to that list show
     * through getMembers.
     */
    public TeamUsersEntity(String title, List<TeamUserDetailEntity> members) {
        this.title=title;
        this.members=members;
    }

    public List<TeamUserDetailEntity> getMembers() {
        return members;
    }

    public String getTitle() {
        return title;
    }

    public void setMembers(List<TeamUserDetailEntity> members) {
        this.members = members;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
