/*
 * Holds only fix type, address and description; Baidu's class also gives coordinates.
 */
package com.baidu.location;

// Stand-in for Baidu's location SDK.
public class BDLocation {
    public static final int TypeGpsLocation = 61, TypeCriteriaException = 62, TypeNetWorkException = 63,
            TypeNetWorkLocation = 161, TypeServerDecryptError = 162, TypeServerError = 167, TypeServerCheckKeyError = 505;

    private int locType;
    private String addrStr, locationDescribe;

    public int getLocType() { return locType; }

    public void setLocType(int type) { locType = type; }

    public String getAddrStr() { return addrStr; }

    public void setAddrStr(String addr) { addrStr = addr; }

    public String getLocationDescribe() { return locationDescribe; }

    public void setLocationDescribe(String describe) { locationDescribe = describe; }
}
