/*
 * Serializable team with a title and a list of members; the list is stored and returned by
 * reference and stays null until setMembers is called.
 */
package com.dalmevio.rentagent.entity.map;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;
import java.util.List;

/**
 * team
 *
 */
public class MyTeamEntity implements ParserEntity, Serializable {


	private String title;

	private List<MyTeamMemberEntity> members;


	public List<MyTeamMemberEntity> getMembers() {
		return members;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setMembers(List<MyTeamMemberEntity> members) {
		this.members = members;
	}



}
