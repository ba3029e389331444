/*
 * Stand-in for the Baidu map SDK's MapPoi (not served by any registry). The app only names it in
 * BaiduMap.OnMapClickListener.onMapPoiClick; this stand-in draws no POIs, so it never passes one.
 */
package com.baidu.mapapi.map;

public class MapPoi {
}
