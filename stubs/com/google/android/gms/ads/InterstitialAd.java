// Stand-in for the mobile ads SDK (not served): a full-screen (interstitial) ad. It keeps its ad
// unit and the request it is given; with no ad network there is never an ad to show.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public String adUnitId;
    public AdRequest request;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        this.request = request;
    }

    /** Shows the ad once one has loaded; none ever does here. */
    public void show() {
    }
}
