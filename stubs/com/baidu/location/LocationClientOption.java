/*
 * Stand-in for the Baidu location SDK's LocationClientOption (not served by any registry). The
 * stand-in LocationClient has no positioning hardware to configure, so the settings are only
 * kept; it reads the scan span.
 */
package com.baidu.location;

public class LocationClientOption {

    private LocationMode locationMode;
    private String coorType;
    private boolean needAddress;
    private boolean openGps;
    private int scanSpan;

    public void setLocationMode(LocationMode locationMode) {
        this.locationMode = locationMode;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public int getScanSpan() {
        return scanSpan;
    }

    public enum LocationMode {
        Hight_Accuracy
    }
}
