/*
 * Turns Android GPS and network fixes into reverse-geocoded locations for one listener, typed only
 * 61 or 161, never Baidu's error codes; a geocoder failure leaves address null.
 */
package com.baidu.location;

import android.content.Context;
import android.location.*;

import java.io.IOException;

// Stand-in for Baidu's location SDK, over Android's location service.
public class LocationClient implements LocationListener {
    private final Context context;
    private LocationClientOption option;
    private BDAbstractLocationListener listener;

    public LocationClient(Context context) { this.context = context; }

    public void setLocOption(LocationClientOption option) { this.option = option; }

    public void registerLocationListener(BDAbstractLocationListener listener) { this.listener = listener; }

    public void start() {
        LocationManager manager = context.getSystemService(LocationManager.class);
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, option.scanSpan, 0, this);
        manager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, option.scanSpan, 0, this);
    }

    public void stop() { context.getSystemService(LocationManager.class).removeUpdates(this); }

    @Override
    public void onLocationChanged(Location fix) {
        BDLocation location = new BDLocation();
        location.setLocType(fix.getProvider().equals(LocationManager.GPS_PROVIDER) ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation);
        try {
            for (Address found : new Geocoder(context).getFromLocation(fix.getLatitude(), fix.getLongitude(), 1)) {
                location.setAddrStr(found.getAddressLine(0));
                location.setLocationDescribe(found.getFeatureName());
            }
        } catch (IOException noGeocoder) {
        }
        listener.onReceiveLocation(location);
    }
}
