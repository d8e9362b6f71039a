package com.baidu.location;

// Stand-in for Baidu's location SDK; every fix gets an address.
public class LocationClientOption {
    public enum LocationMode {Hight_Accuracy}

    int scanSpan;

    public void setOpenGps(boolean open) { }

    public void setScanSpan(int span) { scanSpan = span; }

    public void setLocationMode(LocationMode mode) { }

    /**
     * Ignored here, unlike Baidu's, which honours this flag.
     */
    public void setIsNeedAddress(boolean need) { }

    public void setIsNeedAltitude(boolean need) { }

    public void setIsNeedLocationDescribe(boolean need) { }
}
