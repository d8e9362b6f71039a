/*
 * Drives MainActivity under Robolectric: one test feeds orientation events to the compass and
 * checks that pausing unregisters them, the other pushes location fixes through the model and
 * shadow LocationManager, checking the address line, toasts and that destroy stops updates.
 */
package com.brarefen.basics.ui.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.*;
import android.location.*;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.brarefen.basics.*;
import com.brarefen.basics.ui.main.fragment.MainViewModel;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class);
    /**
     * Created from the same activity's store, so it is the ViewModel instance the activity starts.
     */
    private final MainViewModel model = new androidx.lifecycle.ViewModelProvider(app.get()).get(MainViewModel.class);

    @Test
    public void compassTurnsByWholeDegreesWhileResumed() {
        ShadowSensorManager sensors = shadowOf(app.get().getSystemService(SensorManager.class));
        Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        sensors.addSensor(orientation);
        CompassView compass = app.setup().get().findViewById(R.id.compassView);
        String turns = "";
        // Expected trace: 120.4 is shown, 120.9 stays in the same whole degree so the compass
        // keeps 120.4, and 359.5 moves it.
        for (float heading : new float[]{120.4f, 120.9f, 359.5f}) {
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(orientation, new float[]{heading}).build());
            turns += compass.getAzimuth() + " ";
        }
        assertEquals("120.4 120.4 359.5 ", turns);
        app.pause();
        assertTrue(sensors.getListeners().isEmpty());
    }

    @Test
    public void fixesReachModelAndAddressLineAndErrorsToast() {
        TextView line = app.setup().get().findViewById(R.id.address);
        BDLocation fix = new BDLocation();
        fix.setAddrStr("Main St");
        assertEquals("Main St", model.getAddrStrAndLocationDescribe(fix));
        fix.setLocationDescribe(" Gate");
        model.bdLocationObservableField.set(fix);
        // Of these two error fixes, only the network exception is expected to show a toast.
        for (int type : new int[]{66, BDLocation.TypeNetWorkException}) {
            fix = new BDLocation();
            fix.setLocType(type);
            model.new MyLocationListener().onReceiveLocation(fix);
        }
        // Lets the queued rebind and posted work run before the checks.
        ShadowLooper.idleMainLooper();
        assertEquals("Main St Gate", line.getText());
        assertEquals(1, ShadowToast.shownToastCount());
        assertTrue(ShadowToast.showedCustomToast("Network error", android.R.id.message));
        // A GPS fix with no geocoder result is expected to show the No address text.
        simulateFix("gps");
        assertEquals("No address", line.getText());
        model.locationClientStart();
        // After destroy a network fix must not reach the model, so the stored fix keeps the GPS
        // type from the earlier simulateFix.
        app.destroy();
        simulateFix("network");
        assertEquals(BDLocation.TypeGpsLocation, model.myLocationDataMutableLiveData.getValue().getLocType());
    }

    private void simulateFix(String provider) {
        // Feeds the shadow LocationManager that the location client registered with, then idles so
        // its listeners run.
        shadowOf(model.getApplication().getSystemService(LocationManager.class)).simulateLocation(new Location(provider));
        ShadowLooper.idleMainLooper();
    }
}
