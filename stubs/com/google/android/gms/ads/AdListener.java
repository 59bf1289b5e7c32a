/*
 * Stand-in for the ad service's AdListener: the ad service is not on any registry here and is not
 * rebuilt. Only the members the app calls.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }
}
