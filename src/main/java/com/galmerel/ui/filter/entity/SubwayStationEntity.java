/*
 * A subway station, the leaf under a SubwayEntity line, with no children. The title and filter
 * value are the station name, while the station id and line id are only stored.
 */
package com.galmerel.ui.filter.entity;

import com.galmerel.core.entity.ParserEntity;
import com.galmerel.ui.filter.type.EFilterType;

import java.io.Serializable;
import java.util.List;

public class SubwayStationEntity implements ParserEntity,
		IFilterEntitySelections, Serializable {
	private String stationName;
	private String stationId;
	private String stationLineId;
	private String position;

	@Override
	public String getFilterParentKey() {
		return null;
	}

	@Override
	public String getFilterTitle() {
		return stationName;
	}

	@Override
	public EFilterType getFilterType() {
		return null;
	}

	@Override
	public String getFilterValue() {
		return stationName;
	}

	@Override
	public int getIcon() {
		return 0;
	}

	public String getPosition() {
		return position;
	}

	public String getStation_id() {
		return stationId;
	}

	public String getStation_line_id() {
		return stationLineId;
	}

	public String getStation_name() {
		return stationName;
	}

	@Override
	public boolean isCustomEntity() {
		return false;
	}

	@Override
	public void setIcon(int icon) {
	}

	public void setPosition(String position) {
		this.position = position;
	}

	public void setStation_id(String station_id) {
		this.stationId = station_id;
	}

	public void setStation_line_id(String station_line_id) {
		this.stationLineId = station_line_id;
	}

	public void setStation_name(String station_name) {
		this.stationName = station_name;
	}

	@Override
	public SelectionEntity[] warpEntity() {
		// Produces three selections: the station name under "station_name", the stored position
		// under "position", and a fixed "10km" under "distance". The last two have empty titles.
		// For example, position "p" gives station_name=name, position=p and distance=10km.
		SelectionEntity s1 = new SelectionEntity(stationName, "station_name",
				stationName);
		SelectionEntity s2 = new SelectionEntity("", "position", position);
		SelectionEntity s3 = new SelectionEntity("", "distance", "10km");
		return new SelectionEntity[] { s1, s2, s3 };
	}

	@Override
	public List<IFilterEntitySelections> wrapChildList() {
		return null;
	}
}
