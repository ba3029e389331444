/*
 * The top-level parsed filter configuration: the district tree, subway lines, department districts
 * as BusinessZoneEntity groups, the named conditions and the sort options. Each part is stored and
 * returned as given, with no copying or checks, so a part that is never set stays null. The
 * district, subway and department district lists hold IFilterEntitySelections objects that build
 * their own child lists and request selections.
 */
package com.galmerel.ui.filter.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class FilterConfigEntity implements ParserEntity, Serializable {
	private ArrayList<District> districts;
	private ArrayList<SubwayEntity> subway;
	private ArrayList<BusinessZoneEntity> departmentDistricts;
	private ConditionsEntity conditions;
	private SortersEntity sorters;

	public ConditionsEntity getConditions() {
		return conditions;
	}

	public ArrayList<BusinessZoneEntity> getDepartment_districts() {
		return departmentDistricts;
	}

	public ArrayList<District> getDistricts() {
		return districts;
	}

	public SortersEntity getSorters() {
		return sorters;
	}

	public ArrayList<SubwayEntity> getSubway() {
		return subway;
	}

	public void setConditions(ConditionsEntity conditions) {
		this.conditions = conditions;
	}

	public void setDepartment_districts(
			ArrayList<BusinessZoneEntity> department_districts) {
		this.departmentDistricts = department_districts;
	}

	public void setDistricts(ArrayList<District> districts) {
		this.districts = districts;
	}

	public void setSorters(SortersEntity sorters) {
		this.sorters = sorters;
	}

	public void setSubway(ArrayList<SubwayEntity> subway) {
		this.subway = subway;
	}
}
