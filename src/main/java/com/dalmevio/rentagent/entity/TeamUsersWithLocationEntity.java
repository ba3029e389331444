/*
 * Combines one TeamUsersLocationEntity with a list of TeamUsersEntity groups, forming a nested
 * structure that reaches TeamUserDetailEntity members two levels down.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 团队成员实体包含经纬度
 */
public class TeamUsersWithLocationEntity implements ParserEntity, Serializable {
    private TeamUsersLocationEntity location;
    private List<TeamUsersEntity> teams;

    /**
     * Leaves location and teams null.
     */
    public TeamUsersWithLocationEntity() {}

    /**
     * Keeps the given location object and list reference rather than copies, so caller changes to
     * either show through the getters.
     */
    public TeamUsersWithLocationEntity(TeamUsersLocationEntity location, List<TeamUsersEntity> teams) {
        this.location=location;
        this.teams=teams;
    }

    public TeamUsersLocationEntity getLocation() {
        return location;
    }

    public List<TeamUsersEntity> getTeams() {
        return teams;
    }

    public void setLocation(TeamUsersLocationEntity location) {
        this.location = location;
    }

    public void setTeams(List<TeamUsersEntity> teams) {
        this.teams = teams;
    }

}
