/*
 * Runs continuous device location and publishes each GPS or network fix to observers.
 * locationClientStart builds a LocationClient with a fixed option set, registers the inner
 * listener and starts it. The listener writes accepted fixes to both a LiveData and a data-binding
 * ObservableField, and shows a toast for known error codes only while the app is in the
 * foreground. getAddrStrAndLocationDescribe turns a fix into display text. The one client held in
 * mLocationClient is stopped before a restart and again when the view model is cleared.
 */
package com.brarefen.basics.ui.main.fragment;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.brarefen.basics.R;

public class MainViewModel extends AndroidViewModel {

    /**
     * Both this and bdLocationObservableField get the same fix object: the LiveData serves code
     * observers, the ObservableField serves binding expressions in layouts.
     */
    public MutableLiveData<BDLocation> myLocationDataMutableLiveData = new MutableLiveData<>();

    public ObservableField<BDLocation> bdLocationObservableField = new ObservableField<>();

    public MainViewModel(@NonNull Application application) {
        super(application);
    }

    public void locationClientStart() {
        try {
            // Stops the earlier client before replacing it, so repeated calls do not leave an
            // unreferenced client still delivering fixes to its own listener.
            if (mLocationClient != null) mLocationClient.stop();
            mLocationClient = new LocationClient(getApplication()); //声明LocationClient类实例并配置定位参数
            // The scan span of 10000 is in milliseconds, so the client keeps reporting about every
            // 10 seconds until it is stopped.
            LocationClientOption option = new LocationClientOption();
            //设置是否开启Gps定位
            option.setOpenGps(true);
            //设置发起连续定位请求的间隔
            option.setScanSpan(10000);
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            //设置是否需要地址信息
            option.setIsNeedAddress(true);
            //设置是否需要海拔高度信息
            option.setIsNeedAltitude(true);
            //设置是否需要位置语义化描述
            option.setIsNeedLocationDescribe(true);

            // Options and listener are set before start so the first request already uses them.
            mLocationClient.setLocOption(option);
            //注册监听函数
            mLocationClient.registerLocationListener(new MyLocationListener());
            //启动定位
            mLocationClient.start();
        } catch (Exception e) {
            // A failure is only printed; mLocationClient may then hold a client that was created
            // but never started.
            e.printStackTrace();
        }
    }

    /**
     * Null until the first start; only this class creates and stops the client.
     */
    private LocationClient mLocationClient = null;

    /**
     * Returns the address followed directly by the description with no separator, e.g. "X Street"
     * and "near Y" give "X Streetnear Y". A null fix or empty address yields location_error even
     * when a description exists.
     */
    public String getAddrStrAndLocationDescribe(BDLocation bdLocation) {
        if (ObjectUtils.isNotEmpty(bdLocation) && ObjectUtils.isNotEmpty(bdLocation.getAddrStr())) {
            if (ObjectUtils.isNotEmpty(bdLocation.getLocationDescribe())) {
                return bdLocation.getAddrStr() + bdLocation.getLocationDescribe();
            } else {
                return bdLocation.getAddrStr();
            }
        } else {
            return StringUtils.getString(R.string.location_error);
        }
    }

    /**
     * 实现定位回调
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // A null fix is ignored, so observers keep the previous value.
            if (location == null) {
                return;
            }

            int locType = location.getLocType();
            // GPS and network fixes are handled the same way; any other result type is never
            // published, only possibly toasted below.
            if (locType == BDLocation.TypeGpsLocation) {
                // GPS定位结果
                myLocationDataMutableLiveData.setValue(location);
                bdLocationObservableField.set(location);
            } else if (locType == BDLocation.TypeNetWorkLocation) {
                // 网络定位结果
                myLocationDataMutableLiveData.setValue(location);
                bdLocationObservableField.set(location);
            } else {
                // Error toasts are skipped while the app is in the background, and codes not
                // listed in the switch are silently dropped.
                if (!AppUtils.isAppForeground()) return;
                switch (locType) {
                    case BDLocation.TypeServerError:
                        ToastUtils.showLong(R.string.message_TypeServerError);
                        break;
                    case BDLocation.TypeNetWorkException:
                        ToastUtils.showLong(R.string.message_TypeNetWorkException);
                        break;
                    case BDLocation.TypeCriteriaException:
                        ToastUtils.showLong(R.string.message_TypeCriteriaException);
                        break;
                    case BDLocation.TypeServerDecryptError:
                        ToastUtils.showLong(R.string.message_TypeServerDecryptError);
                        break;
                    case BDLocation.TypeServerCheckKeyError:
                        ToastUtils.showLong(R.string.message_TypeServerCheckKeyError);
                        break;
                }
            }
        }
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        // Location updates stop when the owner of this view model is finished.
        if (mLocationClient != null) mLocationClient.stop();
    }
}
