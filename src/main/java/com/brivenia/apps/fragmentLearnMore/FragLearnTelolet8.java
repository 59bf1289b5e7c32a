/*
 * Shows a screen of eight image buttons that each play their own raw sound while held down, with a
 * banner ad and an interstitial ad. onCreateView inflates the layout, binds the eight ImageViews,
 * starts loading both ads and gives each button a touch listener. Each listener finds its sound by
 * name, swaps in the pressed drawable and starts a MediaPlayer on press, then restores the
 * released drawable and stops and releases that player on lift. displayInterstitial shows the
 * interstitial only if it has already loaded; it runs at the end of onCreateView and again in
 * onStart, so onCreateView must have created the interstitial first.
 */
package com.brivenia.apps.fragmentLearnMore;

import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brivenia.apps.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class FragLearnTelolet8 extends Fragment {
    //iklan
    private AdView mAdView;
    /**
     * Created in onCreateView and read by displayInterstitial, so it is null until the view has
     * been built.
     */
    private InterstitialAd interstitial;

    /**
     * Button N is bound to view id telolet_N and plays raw sound tab8_soundN; for example imgTel3
     * uses telolet_3 and tab8_sound3.
     */
    ImageView imgTel1, imgTel2, imgTel3, imgTel4, imgTel5, imgTel6, imgTel7, imgTel8;

    /**
     * Takes no arguments and sets none, so every instance starts the same.
     */
    public static Fragment newInstance() {
        return new FragLearnTelolet8();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment host adds the returned view to the container
        // itself.
        View v = inflater.inflate(R.layout.fragment_telolet_1, container, false);

        imgTel1 = (ImageView) v.findViewById(R.id.telolet_1);
        imgTel2 = (ImageView) v.findViewById(R.id.telolet_2);
        imgTel3 = (ImageView) v.findViewById(R.id.telolet_3);
        imgTel4 = (ImageView) v.findViewById(R.id.telolet_4);
        imgTel5 = (ImageView) v.findViewById(R.id.telolet_5);
        imgTel6 = (ImageView) v.findViewById(R.id.telolet_6);
        imgTel7 = (ImageView) v.findViewById(R.id.telolet_7);
        imgTel8 = (ImageView) v.findViewById(R.id.telolet_8);

        //iklan
        mAdView = (AdView) v.findViewById(R.id.adView);

        //iklan
        interstitial = new InterstitialAd(getActivity());
        // The unit id comes from a string resource, so a different ad unit needs only a resource
        // change.
        interstitial.setAdUnitId(getString(R.string.unit_id_interstitial));
        AdRequest adRequestInterstitial = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
        // Loading runs in the background and this call returns at once, so the interstitial is
        // usually not ready yet when displayInterstitial runs at the end of this method.
        interstitial.loadAd(adRequestInterstitial);

        //request iklan banner
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
        // The listener is set after loadAd, but a load result arrives later through the callback,
        // so the order does not drop it.
        mAdView.loadAd(adRequest);

        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // The banner is switched to VISIBLE only after an ad has actually loaded.
                mAdView.setVisibility(View.VISIBLE);
            }
        });

        imgTel1.setOnTouchListener(new View.OnTouchListener() {
            // Kept on the listener rather than locally, so the player created on ACTION_DOWN is
            // still reachable on the matching ACTION_UP; each button's listener holds its own
            // player.
            MediaPlayer mp;
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // The lookup by name runs on every touch event this listener gets, not only on
                // press.
                int resId = getResources().getIdentifier("tab8_sound1", "raw", getActivity().getPackageName());

                // A player is created only on press, and released on ACTION_UP.

                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:

                        Drawable d1 = getResources().getDrawable(R.drawable.btn_pressed);
                        imgTel1.setImageDrawable(d1);
                        // MediaPlayer.create returns a player that is already prepared, which is
                        // why start can follow directly.
                        mp = MediaPlayer.create(getActivity(), resId);
                        mp.start();

                        // Returning true on press claims the gesture, which is what makes the view
                        // deliver the later ACTION_UP to this listener.
                        return true;

                    case MotionEvent.ACTION_UP:

                        Drawable db1 = getResources().getDrawable(R.drawable.btn_release);
                        imgTel1.setImageDrawable(db1);
                        // stop comes before release; after release the field still refers to the
                        // freed player until the next press replaces it.
                        mp.stop();
                        mp.release();

                        return true;

                }
                // Unhandled actions report false, leaving them to the view's default handling.
                return false;
            }
        });

        // Same hold-to-play pattern as the first button, using tab8_sound2.
        imgTel2.setOnTouchListener(new View.OnTouchListener() {
            MediaPlayer mp;
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                int resId = getResources().getIdentifier("tab8_sound2", "raw", getActivity().getPackageName());

                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:

                        Drawable d1 = getResources().getDrawable(R.drawable.btn_pressed);
                        imgTel2.setImageDrawable(d1);
                        mp = MediaPlayer.create(getActivity(), resId);
                        mp.start();

                        return true;

                    case MotionEvent.ACTION_UP:

                        Drawable db1 = getResources().getDrawable(R.drawable.btn_release);
                        imgTel2.setImageDrawable(db1);
                        mp.stop();
                        mp.release();

                        return true;

                }
                return false;
            }
        });

        // Same hold-to-play pattern, using tab8_sound3.
        imgTel3.setOnTouchListener(new View.OnTouchListener() {
            MediaPlayer mp;
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                int resId = getResources().getIdentifier("tab8_sound3", "raw", getActivity().getPackageName());

                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:

                        Drawable d1 = getResources().getDrawable(R.drawable.btn_pressed);
                        imgTel3.setImageDrawable(d1);
                        mp = MediaPlayer.create(getActivity(), resId);
                        mp.start();

                        return true;

                    case MotionEvent.ACTION_UP:

                        Drawable db1 = getResources().getDrawable(R.drawable.btn_release);
                        imgTel3.setImageDrawable(db1);
                        mp.stop();
                        mp.release();

                        return true;

                }
                return false;
            }
        });

        // Same hold-to-play pattern, using tab8_sound4.
        imgTel4.setOnTouchListener(new View.OnTouchListener() {
            MediaPlayer mp;
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                int resId = getResources().getIdentifier("tab8_sound4", "raw", getActivity().getPackageName());

                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:

                        Drawable d1 = getResources().getDrawable(R.drawable.btn_pressed);
                        imgTel4.setImageDrawable(d1);
                        mp = MediaPlayer.create(getActivity(), resId);
                        mp.start();

                        return true;

                    case MotionEvent.ACTION_UP:

                        Drawable db1 = getResources().getDrawable(R.drawable.btn_release);
                        imgTel4.setImageDrawable(db1);
                        mp.stop();
                        mp.release();

                        return true;

                }
                return false;
            }
        });

        // Same hold-to-play pattern, using tab8_sound5.
        imgTel5.setOnTouchListener(new View.OnTouchListener() {
            MediaPlayer mp;
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                int resId = getResources().getIdentifier("tab8_sound5", "raw", getActivity().getPackageName());

                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:

                        Drawable d1 = getResources().getDrawable(R.drawable.btn_pressed);
                        imgTel5.setImageDrawable(d1);
                        mp = MediaPlayer.create(getActivity(), resId);
                        mp.start();

                        return true;

                    case MotionEvent.ACTION_UP:

                        Drawable db1 = getResources().getDrawable(R.drawable.btn_release);
                        imgTel5.setImageDrawable(db1);
                        mp.stop();
                        mp.release();

                        return true;

                }
                return false;
            }
        });

        // Same hold-to-play pattern, using tab8_sound6.
        imgTel6.setOnTouchListener(new View.OnTouchListener() {
            MediaPlayer mp;
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                int resId = getResources().getIdentifier("tab8_sound6", "raw", getActivity().getPackageName());

                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:

                        Drawable d1 = getResources().getDrawable(R.drawable.btn_pressed);
                        imgTel6.setImageDrawable(d1);
                        mp = MediaPlayer.create(getActivity(), resId);
                        mp.start();

                        return true;

                    case MotionEvent.ACTION_UP:

                        Drawable db1 = getResources().getDrawable(R.drawable.btn_release);
                        imgTel6.setImageDrawable(db1);
                        mp.stop();
                        mp.release();

                        return true;

                }
                return false;
            }
        });

        // Same hold-to-play pattern, using tab8_sound7.
        imgTel7.setOnTouchListener(new View.OnTouchListener() {
            MediaPlayer mp;
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                int resId = getResources().getIdentifier("tab8_sound7", "raw", getActivity().getPackageName());

                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:

                        Drawable d1 = getResources().getDrawable(R.drawable.btn_pressed);
                        imgTel7.setImageDrawable(d1);
                        mp = MediaPlayer.create(getActivity(), resId);
                        mp.start();

                        return true;

                    case MotionEvent.ACTION_UP:

                        Drawable db1 = getResources().getDrawable(R.drawable.btn_release);
                        imgTel7.setImageDrawable(db1);
                        mp.stop();
                        mp.release();

                        return true;

                }
                return false;
            }
        });

        // Same hold-to-play pattern, using tab8_sound8, the last of the eight.
        imgTel8.setOnTouchListener(new View.OnTouchListener() {
            MediaPlayer mp;
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                int resId = getResources().getIdentifier("tab8_sound8", "raw", getActivity().getPackageName());

                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:

                        Drawable d1 = getResources().getDrawable(R.drawable.btn_pressed);
                        imgTel8.setImageDrawable(d1);
                        mp = MediaPlayer.create(getActivity(), resId);
                        mp.start();

                        return true;

                    case MotionEvent.ACTION_UP:

                        Drawable db1 = getResources().getDrawable(R.drawable.btn_release);
                        imgTel8.setImageDrawable(db1);
                        mp.stop();
                        mp.release();

                        return true;

                }
                return false;
            }
        });

        // This shows the ad only if it has already loaded, for example when the interstitial loads
        // very fast; otherwise nothing happens here.
        displayInterstitial();

        return v;
    }

    public void displayInterstitial() {
        // The isLoaded check means a call before loading has finished does nothing rather than
        // waiting.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

    @Override
    public void onStart() {
        // The ad check runs before super.onStart.
        displayInterstitial();
        super.onStart();
    }
}
