/*
 * Stand-in for the ad service's full-screen ad: the ad service is not on any registry here and is
 * not rebuilt. It fetches nothing; a load completes on the main thread's next turn, and show()
 * only writes a log line naming the ad unit.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {

    private String adUnitId;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        // Only logs, where the real one shows a full-screen ad.
        Log.i("InterstitialAd", "show " + adUnitId);
    }
}
