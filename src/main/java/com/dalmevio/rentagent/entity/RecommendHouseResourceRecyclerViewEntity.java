package com.dalmevio.rentagent.entity;

/**
 * One tab of the house-source type bar: its name and whether it is the chosen one.
 */
public class RecommendHouseResourceRecyclerViewEntity {

	private String typeName;
	private boolean choose;

	public String getTypeName() {
		return typeName;
	}

	public boolean isChoose() {
		return choose;
	}

	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}

	public void setIsChoose(boolean choose) {
		this.choose = choose;
	}
}
