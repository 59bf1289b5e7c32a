/*
 * Stand-in for the ad service's AdRequest: the ad service is not on any registry here and is not
 * rebuilt. Only the members the app calls.
 */
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        public Builder addTestDevice(String deviceId) {
            // deviceId is ignored, unlike the real builder.
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
