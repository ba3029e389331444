/*
 * Stand-in for the Baidu search SDK's GeoCodeOption (not served by any registry): the city and
 * address to look up with GeoCoder.geocode.
 */
package com.baidu.mapapi.search.geocode;

public final class GeoCodeOption {

    String city;
    String address;

    public GeoCodeOption city(String city) {
        this.city = city;
        return this;
    }

    public GeoCodeOption address(String address) {
        this.address = address;
        return this;
    }
}
