/*
 * Stand-in for the Baidu location SDK's LocationClient (not served by any registry). There is no
 * positioning device: the position comes from the system properties rentagent.location.lat and
 * rentagent.location.lng (degrees, bd09ll), and the city name from rentagent.location.city
 * (optional). start() and requestLocation() each ask for one report (a request made while one is
 * pending is merged with it), delivered to the registered listeners on the main looper: a
 * network fix when both coordinates are set and valid, otherwise a TypeCriteriaException result
 * with no position. While started, a report is followed by the next one after the option's scan
 * span (when it is 1000 ms or more, as the SDK has it); stop() drops a pending report.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private static final String PROPERTY_LATITUDE = "rentagent.location.lat";
    private static final String PROPERTY_LONGITUDE = "rentagent.location.lng";
    private static final String PROPERTY_CITY = "rentagent.location.city";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
    private LocationClientOption option;
    private boolean started;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            BDLocation location = readLocation();
            for (BDLocationListener listener : new ArrayList<BDLocationListener>(listeners)) {
                listener.onReceiveLocation(location);
            }
            if (started && option != null && option.getScanSpan() >= 1000) {
                handler.postDelayed(this, option.getScanSpan());
            }
        }
    };

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        started = true;
        requestLocation();
    }

    public void requestLocation() {
        if (started) {
            handler.removeCallbacks(report);
            handler.post(report);
        }
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(report);
    }

    private static BDLocation readLocation() {
        String lat = System.getProperty(PROPERTY_LATITUDE);
        String lng = System.getProperty(PROPERTY_LONGITUDE);
        try {
            if (lat != null && lng != null) {
                double latitude = Double.parseDouble(lat.trim());
                double longitude = Double.parseDouble(lng.trim());
                if (Math.abs(latitude) <= 90 && Math.abs(longitude) <= 180) {
                    return new BDLocation(BDLocation.TypeNetWorkLocation, latitude, longitude,
                            System.getProperty(PROPERTY_CITY));
                }
            }
        } catch (NumberFormatException e) {
            // falls through to the failure result
        }
        return new BDLocation(BDLocation.TypeCriteriaException, 0, 0, null);
    }
}
