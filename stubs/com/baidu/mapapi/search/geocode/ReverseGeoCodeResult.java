/*
 * Stand-in for the Baidu search SDK's ReverseGeoCodeResult (not served by any registry): the
 * address found for a coordinate. The app only receives it in
 * OnGetGeoCoderResultListener.onGetReverseGeoCodeResult, which this stand-in never calls, since
 * the app never starts a reverse lookup.
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

import java.util.Collections;
import java.util.List;

public class ReverseGeoCodeResult extends SearchResult {

    private AddressComponent addressDetail;

    public List<?> getPoiList() {
        return Collections.emptyList();
    }

    public AddressComponent getAddressDetail() {
        return addressDetail;
    }

    public static class AddressComponent {
        public String city;
        public String district;
    }
}
