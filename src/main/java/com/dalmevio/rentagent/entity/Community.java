/*
 * Holds one community record as plain parsed fields: name, district and business area with their
 * ids, coordinates as text, station and line details, and generic fields such as id, name, value,
 * count and type. Identity rests on community_id alone, because equals and hashCode both read only
 * that field. As a result, records with the same id collapse into one in hash-based collections,
 * whatever their other fields hold. The text filter, the initial-letter getter and toString all
 * work from the community name.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;
import com.dalmevio.rentagent.util.CN2Pinyin;

import java.io.Serializable;

public class Community implements ParserEntity, Serializable {
    private String community_id;
    private String community;
    private String district;
    private int district_id;
    private String biz_area;
    private int biz_area_id;
    /**
     * Coordinates are kept as strings exactly as set; nothing here parses or range-checks them.
     */
    private String longitude;
    private String latitude;
    private String station_name;
    private int count;
    private int type;
    private String id;
    private String name;
    private int station_line_id;
    private String station_line;
    private String value;

    /**
     * An empty query matches every record. Otherwise this is a case-sensitive substring test on
     * the name, then the district, then the business area; for example "Lake" matches a record
     * whose district is "East Lake". The query and all three fields must be non-null, since
     * String.contains throws on a null argument and a null field throws when called.
     */
    public boolean containQueryKeyText(String query) {
        return "".equals(query) || community.contains(query) || district.contains(query) || biz_area.contains(query);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof Community))
            return false;
        Community community1 = (Community) o;
        // community_id must be set on this record before equals or hashCode runs, or the call
        // throws NullPointerException; a null id on the other record only yields false.
        return this.community_id.equals(community1.community_id);
    }

    public String getBiz_area() {
        return biz_area;
    }

    public int getBiz_area_id() {
        return biz_area_id;
    }

    public String getCommunity() {
        return community;
    }

    public String getCommunity_id() {
        return community_id;
    }

    public int getCount() {
        return count;
    }

    public String getDistrict() {
        return district;
    }

    public int getDistrict_id() {
        return district_id;
    }

    public String getId() {
        return id;
    }

    public String getLatitude() {
        return latitude;
    }

    /**
     * Computed from the community name on every call rather than stored.
     */
    public String getLetter() {
        return CN2Pinyin.getPinYinHeadChar(community);
    }

    public String getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public String getStation_line() {
        return station_line;
    }

    public int getStation_line_id() {
        return station_line_id;
    }

    public String getStation_name() {
        return station_name;
    }

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    @Override
    public int hashCode() {
        return this.community_id.hashCode();
    }

    public void setBiz_area(String biz_area) {
        this.biz_area = biz_area;
    }

    public void setBiz_area_id(int biz_area_id) {
        this.biz_area_id = biz_area_id;
    }

    public void setCommunity(String community) {
        this.community = community;
    }

    public void setCommunity_id(String community_id) {
        this.community_id = community_id;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setDistrict_id(int district_id) {
        this.district_id = district_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStation_line(String station_line) {
        this.station_line = station_line;
    }

    public void setStation_line_id(int station_line_id) {
        this.station_line_id = station_line_id;
    }

    public void setStation_name(String station_name) {
        this.station_name = station_name;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return community;
    }
}
