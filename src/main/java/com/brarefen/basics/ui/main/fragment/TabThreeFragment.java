/*
 * Shows a compass tab whose dial follows the orientation sensor and whose layout binds to the
 * activity-scoped MainViewModel. initView must run before onResume, because it creates the sensor
 * manager and listener that onResume registers and onPause unregisters. It also hands two layout
 * containers to the event manager for banner and express content.
 */
package com.brarefen.basics.ui.main.fragment;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.brarefen.basecore.EventStatConstant;
import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.basics.R;
import com.brarefen.basics.databinding.FragmentTabThreeBinding;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;

public class TabThreeFragment extends BaseFragment<FragmentTabThreeBinding, BasePresenter> {
    public static TabThreeFragment newInstance() {
        TabThreeFragment fragment = new TabThreeFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_tab_three;
    }

    @Override
    public void initView() {
        // The provider is scoped to the activity, so all tabs share one MainViewModel and its
        // location fixes.
        if (viewModelProvider == null) {
            viewModelProvider = new ViewModelProvider(requireActivity());
        }
        mainViewModel = viewModelProvider.get(MainViewModel.class);
        binding.setMainViewModel(mainViewModel);


        mSensorManager = (SensorManager) mContext.getSystemService(Context.SENSOR_SERVICE);
        mSensorEventListener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent sensorEvent) {
                // For the orientation sensor, values[0] is the azimuth in degrees.
                azimuth = sensorEvent.values[0];
                float diff = Math.abs(binding.compassView.getAzimuth() - azimuth);
                // Skips redraws for jitter under one degree: a dial at 90.4 receiving 91.2 differs
                // by 0.8 and is left unchanged.
                if (diff >= 1) {
                    binding.compassView.setAzimuth(azimuth);
                }
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int i) {
            }
        };
        VTBEventMgr.getInstance().statEventBanner(getActivity(), binding.container);
        VTBEventMgr.getInstance().statEventExpress(getActivity(), binding.container5);
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View v) {

    }

    private SensorManager mSensorManager;
    private SensorEventListener mSensorEventListener;
    /**
     * Last azimuth read from the sensor.
     */
    private float azimuth;

    private MainViewModel mainViewModel;

    private ViewModelProvider viewModelProvider;

    @Override
    public void onResume() {
        super.onResume();
        // Registration depends on the listener built in initView; SENSOR_DELAY_GAME gives frequent
        // updates for smooth rotation.
        mSensorManager.registerListener(mSensorEventListener, mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_GAME);
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB3);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering while paused keeps the sensor from delivering events to a hidden tab.
        mSensorManager.unregisterListener(mSensorEventListener);
    }
}
