/*
 * Builds a soundboard screen with eight image pads that play a raw sound while held, plus a banner
 * ad and an interstitial ad. onCreateView binds the pads and starts both ad loads. It then gives
 * each pad its own touch listener, which swaps between the pressed and released drawables and
 * creates a MediaPlayer on each press, then stops and releases it. Pad N plays the raw resource
 * named tab1_soundN, resolved by name at touch time. Only the sixth pad also calls
 * displayInterstitial, which shows the interstitial if its load has finished.
 */
package com.brivenia.apps.fragmentLearnMore;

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

public class FragLearnTelolet extends Fragment {

    /**
     * Pads one to eight are bound to telolet_1 to telolet_8. Each listener below changes the image
     * through its own field, so these fields must be assigned before any touch arrives.
     */
    ImageView imgTel1, imgTel2, imgTel3, imgTel4, imgTel5, imgTel6, imgTel7, imgTel8;
    /**
     * Banner found in the inflated layout; it is loaded in onCreateView and made visible by its
     * listener once an ad arrives.
     */
    private AdView mAdView;
    /**
     * Created and loaded once per onCreateView and read by displayInterstitial, which therefore
     * must not run before onCreateView has set it.
     */
    private InterstitialAd interstitial;

    public static Fragment newInstance(){return new FragLearnTelolet();}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every view and ad field is assigned in this method, so all of them stay null until the
        // view is created.
        View v = inflater.inflate(R.layout.fragment_telolet_1, container, false);
        imgTel1 = (ImageView) v.findViewById(R.id.telolet_1);
        imgTel2 = (ImageView) v.findViewById(R.id.telolet_2);
        imgTel3 = (ImageView) v.findViewById(R.id.telolet_3);
        imgTel4 = (ImageView) v.findViewById(R.id.telolet_4);
        imgTel5 = (ImageView) v.findViewById(R.id.telolet_5);
        imgTel6 = (ImageView) v.findViewById(R.id.telolet_6);
        imgTel7= (ImageView) v.findViewById(R.id.telolet_7);
        imgTel8 = (ImageView) v.findViewById(R.id.telolet_8);

        mAdView = (AdView) v.findViewById(R.id.adView);

        // The interstitial needs the hosting activity and an ad unit id from string resources
        // before loadAd. Loading it at view creation gives it time to become ready before pad six
        // is pressed.
        interstitial = new InterstitialAd(getActivity());
        interstitial.setAdUnitId(getString(R.string.unit_id_interstitial));

        AdRequest adRequestInterstitial = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();

        interstitial.loadAd(adRequestInterstitial);

        // The banner uses its own AdRequest, built the same way as the interstitial's.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();
        mAdView.loadAd(adRequest);

        // The listener is attached after loadAd. onAdLoaded is the only place that changes the
        // banner's visibility, and it only ever sets it to VISIBLE.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                mAdView.setVisibility(View.VISIBLE);
            }
        });

        imgTel1.setOnTouchListener(new View.OnTouchListener() {
            // Each pad keeps one player reference between calls, so the UP event can reach the
            // player that the DOWN event created. Because UP releases that player, the next DOWN
            // must create a new one rather than restart the old one.
            MediaPlayer mediaPlayer;
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                boolean responseEvent = false;
                // The sound is looked up by name on every touch event, including the ones that are
                // ignored, and getIdentifier returns 0 when no raw resource has that name.
                int rawResId = getResources().getIdentifier("tab1_sound1","raw", getActivity().getPackageName());
                // The MediaPlayer is created on ACTION_DOWN and kept in the listener, so ACTION_UP
                // stops and releases the player started on that press.
                // Only DOWN and UP are handled; returning true for DOWN is what makes the view
                // keep receiving the rest of the gesture, including the UP that restores the
                // released image.
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // The pressed drawable is shown first, then the player is created and
                        // started for this press.
                        imgTel1.setImageDrawable(getResources().getDrawable(R.drawable.btn_pressed));
                        mediaPlayer = MediaPlayer.create(getActivity(), rawResId);
                        // start plays the sound from its beginning on each press, and no looping
                        // is set, so holding a pad longer than the clip simply ends in silence.
                        mediaPlayer.start();
                        responseEvent = true;
                        break;
                    case MotionEvent.ACTION_UP:
                        imgTel1.setImageDrawable(getResources().getDrawable(R.drawable.btn_release));
                        // stop comes before release. After release the player can't be used again,
                        // which is why this reference is only reused after a new create.
                        mediaPlayer.stop();
                        mediaPlayer.release();
                        responseEvent = true;
                        break;
                }
                // responseEvent stays false for any other action, such as ACTION_MOVE, so those
                // events are reported as unconsumed.
                return responseEvent;
            }
        });
        // Pad two follows the pad-one pattern exactly, with tab1_sound2.
        imgTel2.setOnTouchListener(new View.OnTouchListener() {
            MediaPlayer mediaPlayer;
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                boolean responseEvent = false;
                int rawResId = getResources().getIdentifier("tab1_sound2","raw", getActivity().getPackageName());
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        imgTel2.setImageDrawable(getResources().getDrawable(R.drawable.btn_pressed));
                        mediaPlayer = MediaPlayer.create(getActivity(), rawResId);
                        mediaPlayer.start();
                        responseEvent = true;
                        break;
                    case MotionEvent.ACTION_UP:
                        imgTel2.setImageDrawable(getResources().getDrawable(R.drawable.btn_release));
                        mediaPlayer.stop();
                        mediaPlayer.release();
                        responseEvent = true;
                        break;
                }
                return responseEvent;
            }
        });
        imgTel3.setOnTouchListener(new View.OnTouchListener() {
            MediaPlayer mediaPlayer;
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                boolean responseEvent = false;
                // Pad three plays tab1_sound3 with the same create-on-press behaviour.
                int rawResId = getResources().getIdentifier("tab1_sound3","raw", getActivity().getPackageName());
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        imgTel3.setImageDrawable(getResources().getDrawable(R.drawable.btn_pressed));
                        mediaPlayer = MediaPlayer.create(getActivity(), rawResId);
                        mediaPlayer.start();
                        responseEvent = true;
                        break;
                    case MotionEvent.ACTION_UP:
                        imgTel3.setImageDrawable(getResources().getDrawable(R.drawable.btn_release));
                        mediaPlayer.stop();
                        mediaPlayer.release();
                        responseEvent = true;
                        break;
                }
                return responseEvent;
            }
        });
        // Pad four plays tab1_sound4 with the same press-and-hold handling.
        imgTel4.setOnTouchListener(new View.OnTouchListener() {
            MediaPlayer mediaPlayer;
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                boolean responseEvent = false;
                int rawResId = getResources().getIdentifier("tab1_sound4","raw", getActivity().getPackageName());
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        imgTel4.setImageDrawable(getResources().getDrawable(R.drawable.btn_pressed));
                        mediaPlayer = MediaPlayer.create(getActivity(), rawResId);
                        mediaPlayer.start();
                        responseEvent = true;
                        break;
                    case MotionEvent.ACTION_UP:
                        imgTel4.setImageDrawable(getResources().getDrawable(R.drawable.btn_release));
                        mediaPlayer.stop();
                        mediaPlayer.release();
                        responseEvent = true;
                        break;
                }
                return responseEvent;
            }
        });
        // Pad five plays tab1_sound5 with the same handling.
        imgTel5.setOnTouchListener(new View.OnTouchListener() {
            MediaPlayer mediaPlayer;
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                boolean responseEvent = false;
                int rawResId = getResources().getIdentifier("tab1_sound5","raw", getActivity().getPackageName());
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        imgTel5.setImageDrawable(getResources().getDrawable(R.drawable.btn_pressed));
                        mediaPlayer = MediaPlayer.create(getActivity(), rawResId);
                        mediaPlayer.start();
                        responseEvent = true;
                        break;
                    case MotionEvent.ACTION_UP:
                        imgTel5.setImageDrawable(getResources().getDrawable(R.drawable.btn_release));
                        mediaPlayer.stop();
                        mediaPlayer.release();
                        responseEvent = true;
                        break;
                }
                return responseEvent;
            }
        });

        // Pad six differs from the others only in that it tries to show the interstitial at the
        // start of each press.
        imgTel6.setOnTouchListener(new View.OnTouchListener() {
            MediaPlayer mediaPlayer;
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                boolean responseEvent = false;
                int rawResId = getResources().getIdentifier("tab1_sound6","raw", getActivity().getPackageName());
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // The interstitial is attempted before the pressed image and the sound. If
                        // it has not loaded yet, the call does nothing and the pad behaves like
                        // the rest.
                        displayInterstitial();
                        imgTel6.setImageDrawable(getResources().getDrawable(R.drawable.btn_pressed));
                        mediaPlayer = MediaPlayer.create(getActivity(), rawResId);
                        mediaPlayer.start();
                        responseEvent = true;
                        break;
                    case MotionEvent.ACTION_UP:
                        imgTel6.setImageDrawable(getResources().getDrawable(R.drawable.btn_release));
                        mediaPlayer.stop();
                        mediaPlayer.release();
                        responseEvent = true;
                        break;
                }
                return responseEvent;
            }
        });
        // Pad seven plays tab1_sound7 with the same handling.
        imgTel7.setOnTouchListener(new View.OnTouchListener() {
            MediaPlayer mediaPlayer;
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                boolean responseEvent = false;
                int rawResId = getResources().getIdentifier("tab1_sound7","raw", getActivity().getPackageName());
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        imgTel7.setImageDrawable(getResources().getDrawable(R.drawable.btn_pressed));
                        mediaPlayer = MediaPlayer.create(getActivity(), rawResId);
                        mediaPlayer.start();
                        responseEvent = true;
                        break;
                    case MotionEvent.ACTION_UP:
                        imgTel7.setImageDrawable(getResources().getDrawable(R.drawable.btn_release));
                        mediaPlayer.stop();
                        mediaPlayer.release();
                        responseEvent = true;
                        break;
                }
                return responseEvent;
            }
        });
        // Pad eight plays tab1_sound8 with the same handling.
        imgTel8.setOnTouchListener(new View.OnTouchListener() {
            MediaPlayer mediaPlayer;
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                boolean responseEvent = false;
                int rawResId = getResources().getIdentifier("tab1_sound8","raw", getActivity().getPackageName());
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        imgTel8.setImageDrawable(getResources().getDrawable(R.drawable.btn_pressed));
                        mediaPlayer = MediaPlayer.create(getActivity(), rawResId);
                        mediaPlayer.start();
                        responseEvent = true;
                        break;
                    case MotionEvent.ACTION_UP:
                        imgTel8.setImageDrawable(getResources().getDrawable(R.drawable.btn_release));
                        mediaPlayer.stop();
                        mediaPlayer.release();
                        responseEvent = true;
                        break;
                }
                return responseEvent;
            }
        });

        // The inflated root is returned while both ad loads may still be in progress; their
        // results arrive later through the SDK.
        return v;
    }

    /**
     * Shows the interstitial only when isLoaded reports it ready, so a press that comes before the
     * load completes skips the ad silently. This method never requests a new ad; the only loadAd
     * call happens in onCreateView.
     */
    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

}
