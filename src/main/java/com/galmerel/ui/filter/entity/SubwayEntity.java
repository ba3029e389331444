/*
 * A subway line entry with its stations as children, for a two-level list. The title, the filter
 * value and the selection built by warpEntity all use the line name, under the key "station_line".
 * The id field is only stored and read through its accessors. getFilterType and getFilterParentKey
 * return null.
 */
package com.galmerel.ui.filter.entity;

import com.galmerel.core.entity.ParserEntity;
import com.galmerel.ui.filter.type.EFilterType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SubwayEntity implements ParserEntity, IFilterEntitySelections,
		Serializable {
	private String stationLine;
	private String id;
	private List<SubwayStationEntity> subwayStations;

	@Override
	public String getFilterParentKey() {
		return null;
	}

	@Override
	public String getFilterTitle() {
		return stationLine;
	}

	@Override
	public EFilterType getFilterType() {
		return null;
	}

	@Override
	public String getFilterValue() {
		return stationLine;
	}

	@Override
	public int getIcon() {
		return 0;
	}

	public String getId() {
		return id;
	}

	public String getStation_line() {
		return stationLine;
	}

	public List<SubwayStationEntity> getSubwaystation() {
		return subwayStations;
	}

	@Override
	public boolean isCustomEntity() {
		return false;
	}

	@Override
	public void setIcon(int icon) {
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setStation_line(String station_line) {
		this.stationLine = station_line;
	}

	public void setSubwaystation(List<SubwayStationEntity> subwaystation) {
		this.subwayStations = subwaystation;
	}

	@Override
	public SelectionEntity[] warpEntity() {
		return new SelectionEntity[] { new SelectionEntity(stationLine, "station_line", stationLine) };
	}

	@Override
	public List<IFilterEntitySelections> wrapChildList() {
		// Copies each station into a new list in order. A null station list yields an empty list,
		// so callers always get a non-null result.
		List<IFilterEntitySelections> list = new ArrayList<IFilterEntitySelections>();

		if (subwayStations == null)
			list = new ArrayList<IFilterEntitySelections>();
		else {
			for (int i = 0; i < subwayStations.size(); i++) {
				list.add(subwayStations.get(i));
			}
		}
		return list;
	}
}
