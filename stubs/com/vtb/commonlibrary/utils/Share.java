// Stand-in for the maker's shared library com.vtb.commonlibrary (served by no registry):
// the app's ad switches; outside review every ad place is asked (the ad service is a stand-in too).
package com.vtb.commonlibrary.utils;

public class Share {
    private static final Share instance = new Share();
    public boolean isReview = false;

    public static Share getInstance() {
        return instance;
    }

    public boolean showAllAD() {
        return !isReview;
    }
}
