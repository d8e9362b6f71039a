package com.brarefen.basecore;

// Stand-in for the ad and event service.
public interface EventStatConstant {
    String PAGE_TAB3 = "tab3";
}
