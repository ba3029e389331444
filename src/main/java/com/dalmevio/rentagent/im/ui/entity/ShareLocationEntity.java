/*
 * Holds a shared location message with address, name, lat and lon strings and a ClientInfoEntity,
 * plus BaseEntity's extra fields; JSONShareLocationEntity wraps it as content.
 */
package com.dalmevio.rentagent.im.ui.entity;

public class ShareLocationEntity extends BaseEntity{
    private String address;

    private ClientInfoEntity client_info;

    /**
     * lat and lon are kept as strings, so callers must parse them before using them as numbers;
     * nothing here checks their range or format.
     */
    private String lat;

    private String lon;

    private String name;

    public String getAddress() {
        return address;
    }

    public ClientInfoEntity getClient_info() {
        return client_info;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public String getName() {
        return name;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setClient_info(ClientInfoEntity client_info) {
        this.client_info = client_info;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public void setName(String name) {
        this.name = name;
    }

}
