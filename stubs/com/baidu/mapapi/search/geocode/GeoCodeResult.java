/*
 * Stand-in for the Baidu search SDK's GeoCodeResult (not served by any registry): the coordinates
 * found for an address, or an error.
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {

    private LatLng location;

    public LatLng getLocation() {
        return location;
    }
}
