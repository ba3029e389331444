/*
 * Stand-in for the Baidu search SDK's PoiSearch (not served by any registry). The app only creates
 * and destroys it; it starts no search.
 */
package com.baidu.mapapi.search.poi;

public class PoiSearch {

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void destroy() {
    }
}
