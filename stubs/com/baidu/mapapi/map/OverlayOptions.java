/*
 * Stand-in for the Baidu map SDK's OverlayOptions (not served by any registry): the description
 * of something BaiduMap.addOverlay puts on the map.
 */
package com.baidu.mapapi.map;

public abstract class OverlayOptions {

    OverlayOptions() {
    }

    abstract Overlay newOverlay();
}
