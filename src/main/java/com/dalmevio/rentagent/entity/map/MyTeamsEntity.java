/*
 * Serializable holder of teams under one location string; the teams list is kept by reference and
 * is null until setTeams is called.
 */
package com.dalmevio.rentagent.entity.map;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;
import java.util.List;

/**
 * teams
 *
 */
public class MyTeamsEntity implements ParserEntity, Serializable {

	/**
	 * 地点
	 */
	private String location;
	private List<MyTeamEntity> teams;

	public String getLocation() {
		return location;
	}

	public List<MyTeamEntity> getTeams() {
		return teams;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public void setTeams(List<MyTeamEntity> teams) {
		this.teams = teams;
	}

}
