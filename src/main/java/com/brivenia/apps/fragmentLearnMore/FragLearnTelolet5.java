/*
 * A fragment with eight press-and-hold sound buttons plus a banner ad and an interstitial ad. Each
 * button plays one raw sound, tab5_sound1 to tab5_sound8, while held and switches between pressed
 * and released drawables. onCreateView inflates fragment_telolet_1, binds the eight ImageViews and
 * the AdView, and starts both ad loads. It then gives each button an anonymous touch listener
 * whose MediaPlayer field carries the player from ACTION_DOWN to ACTION_UP. displayInterstitial
 * reads the interstitial field that onCreateView assigns and shows the ad only when its load has
 * completed.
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

public class FragLearnTelolet5 extends Fragment {

    /**
     * Bound in onCreateView to ids telolet_1 to telolet_8; the Nth view plays tab5_soundN, so ids,
     * fields and sound names must stay aligned.
     */
    ImageView imgTel1, imgTel2, imgTel3, imgTel4, imgTel5, imgTel6, imgTel7, imgTel8;
    // Ads
    private AdView mAdView;
    /**
     * Assigned in onCreateView, so displayInterstitial, which dereferences it, must not run before
     * the view has been created.
     */
    private InterstitialAd interstitial;


    /**
     * No arguments Bundle is passed, because the fragment reads everything it needs from
     * resources.
     */
    public static Fragment newInstance() {
        return new FragLearnTelolet5();
    }

    /**
     * The framework recreates fragments through this public no-argument constructor.
     */
    public FragLearnTelolet5() {

    }

    /**
     * Each call builds fresh views, a fresh InterstitialAd and eight fresh listeners; nothing
     * carries over from an earlier view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_telolet_1, container, false);


        // The results are cast and used directly, so every id must exist in the layout as an
        // ImageView.
        imgTel1 = (ImageView) rootView.findViewById(R.id.telolet_1);
        imgTel2 = (ImageView) rootView.findViewById(R.id.telolet_2);
        imgTel3 = (ImageView) rootView.findViewById(R.id.telolet_3);
        imgTel4 = (ImageView) rootView.findViewById(R.id.telolet_4);
        imgTel5 = (ImageView) rootView.findViewById(R.id.telolet_5);
        imgTel6 = (ImageView) rootView.findViewById(R.id.telolet_6);
        imgTel7 = (ImageView) rootView.findViewById(R.id.telolet_7);
        imgTel8 = (ImageView) rootView.findViewById(R.id.telolet_8);

        // Ads View
        mAdView = (AdView) rootView.findViewById(R.id.adView);

        // getActivity() supplies the context here, and later for MediaPlayer.create and the
        // package-name lookup, all of which need the fragment to be attached.
        interstitial = new InterstitialAd(getActivity());
        interstitial.setAdUnitId(getString(R.string.unit_id_interstitial));
        // Marks the listed test device so it receives test ads instead of live ones.
        AdRequest adRequestInterstitial = new AdRequest.Builder()
                .addTestDevice("5B42DAA70C2EB28712EEA6F34C6057E2")
                .build();
        // The load runs asynchronously; until it completes, isLoaded() returns false.
        interstitial.loadAd(adRequestInterstitial);

        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("5B42DAA70C2EB28712EEA6F34C6057E2")
                .build();
        // The banner starts loading here and becomes visible only through the listener below.
        mAdView.loadAd(adRequest);
        // onAdLoaded calls the superclass and then sets the banner to VISIBLE; since no failure
        // callback is overridden, a failed load changes nothing.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                mAdView.setVisibility(View.VISIBLE);
            }
        });

        // Button 1's player field belongs to this listener instance, so presses on different
        // buttons never swap each other's player.
        imgTel1.setOnTouchListener(new View.OnTouchListener() {
            MediaPlayer mediaPlayer;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean handled = false;

                // Resolves the raw resource tab5_sound1 in this app's package on every event,
                // although only ACTION_DOWN needs the id.
                int resId = getResources().getIdentifier("tab5_sound1", "raw", getActivity().getPackageName());
                // A MediaPlayer is created once per press and released on release.
                switch (event.getAction()) {
                    // A press swaps in btn_pressed, then creates and starts a player;
                    // MediaPlayer.create hands back a prepared player, so start() can follow
                    // immediately.
                    case MotionEvent.ACTION_DOWN:
                        imgTel1.setImageDrawable(getResources().getDrawable(R.drawable.btn_pressed));
                        mediaPlayer = MediaPlayer.create(getActivity(), resId);
                        mediaPlayer.start();
                        // Claiming ACTION_DOWN with true is what routes the later ACTION_UP of the
                        // same gesture to this listener.
                        handled = true;
                        break;

                    // Lifting restores btn_release, then stops and releases the player stored by
                    // the ACTION_DOWN branch.
                    case MotionEvent.ACTION_UP:
                        imgTel1.setImageDrawable(getResources().getDrawable(R.drawable.btn_release));
                        mediaPlayer.stop();
                        mediaPlayer.release();
                        handled = true;
                        break;

                }
                // Actions other than down and up, such as ACTION_MOVE, leave handled false.
                return handled;
            }
        });

        // Button 2 repeats the same logic with tab5_sound2.
        imgTel2.setOnTouchListener(new View.OnTouchListener() {
            MediaPlayer mediaPlayer;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean handled = false;

                int resId = getResources().getIdentifier("tab5_sound2", "raw", getActivity().getPackageName());
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        imgTel2.setImageDrawable(getResources().getDrawable(R.drawable.btn_pressed));
                        mediaPlayer = MediaPlayer.create(getActivity(), resId);
                        mediaPlayer.start();
                        handled = true;
                        break;

                    case MotionEvent.ACTION_UP:
                        imgTel2.setImageDrawable(getResources().getDrawable(R.drawable.btn_release));
                        mediaPlayer.stop();
                        mediaPlayer.release();
                        handled = true;
                        break;

                }
                return handled;
            }
        });

        // Buttons 3 to 8 follow this pattern, and only the view field and the trailing digit of
        // the sound name change; for example, imgTel6 plays tab5_sound6.
        imgTel3.setOnTouchListener(new View.OnTouchListener() {
            MediaPlayer mediaPlayer;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean handled = false;

                int resId = getResources().getIdentifier("tab5_sound3", "raw", getActivity().getPackageName());
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        imgTel3.setImageDrawable(getResources().getDrawable(R.drawable.btn_pressed));
                        mediaPlayer = MediaPlayer.create(getActivity(), resId);
                        mediaPlayer.start();
                        handled = true;
                        break;

                    case MotionEvent.ACTION_UP:
                        imgTel3.setImageDrawable(getResources().getDrawable(R.drawable.btn_release));
                        mediaPlayer.stop();
                        mediaPlayer.release();
                        handled = true;
                        break;

                }
                return handled;
            }
        });

        imgTel4.setOnTouchListener(new View.OnTouchListener() {
            MediaPlayer mediaPlayer;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean handled = false;

                int resId = getResources().getIdentifier("tab5_sound4", "raw", getActivity().getPackageName());
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        imgTel4.setImageDrawable(getResources().getDrawable(R.drawable.btn_pressed));
                        mediaPlayer = MediaPlayer.create(getActivity(), resId);
                        mediaPlayer.start();
                        handled = true;
                        break;

                    case MotionEvent.ACTION_UP:
                        imgTel4.setImageDrawable(getResources().getDrawable(R.drawable.btn_release));
                        mediaPlayer.stop();
                        mediaPlayer.release();
                        handled = true;
                        break;

                }
                return handled;
            }
        });

        imgTel5.setOnTouchListener(new View.OnTouchListener() {
            MediaPlayer mediaPlayer;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean handled = false;

                int resId = getResources().getIdentifier("tab5_sound5", "raw", getActivity().getPackageName());
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        imgTel5.setImageDrawable(getResources().getDrawable(R.drawable.btn_pressed));
                        mediaPlayer = MediaPlayer.create(getActivity(), resId);
                        mediaPlayer.start();
                        handled = true;
                        break;

                    case MotionEvent.ACTION_UP:
                        imgTel5.setImageDrawable(getResources().getDrawable(R.drawable.btn_release));
                        mediaPlayer.stop();
                        mediaPlayer.release();
                        handled = true;
                        break;

                }
                return handled;
            }
        });

        imgTel6.setOnTouchListener(new View.OnTouchListener() {
            MediaPlayer mediaPlayer;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean handled = false;

                int resId = getResources().getIdentifier("tab5_sound6", "raw", getActivity().getPackageName());
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        imgTel6.setImageDrawable(getResources().getDrawable(R.drawable.btn_pressed));
                        mediaPlayer = MediaPlayer.create(getActivity(), resId);
                        mediaPlayer.start();
                        handled = true;
                        break;

                    case MotionEvent.ACTION_UP:
                        imgTel6.setImageDrawable(getResources().getDrawable(R.drawable.btn_release));
                        mediaPlayer.stop();
                        mediaPlayer.release();
                        handled = true;
                        break;

                }
                return handled;
            }
        });

        imgTel7.setOnTouchListener(new View.OnTouchListener() {
            MediaPlayer mediaPlayer;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean handled = false;

                int resId = getResources().getIdentifier("tab5_sound7", "raw", getActivity().getPackageName());
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        imgTel7.setImageDrawable(getResources().getDrawable(R.drawable.btn_pressed));
                        mediaPlayer = MediaPlayer.create(getActivity(), resId);
                        mediaPlayer.start();
                        handled = true;
                        break;

                    case MotionEvent.ACTION_UP:
                        imgTel7.setImageDrawable(getResources().getDrawable(R.drawable.btn_release));
                        mediaPlayer.stop();
                        mediaPlayer.release();
                        handled = true;
                        break;

                }
                return handled;
            }
        });

        // The eighth and last listener pairs imgTel8 with tab5_sound8; a renamed raw file needs
        // its string changed here.
        imgTel8.setOnTouchListener(new View.OnTouchListener() {
            MediaPlayer mediaPlayer;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean handled = false;

                int resId = getResources().getIdentifier("tab5_sound8", "raw", getActivity().getPackageName());
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        imgTel8.setImageDrawable(getResources().getDrawable(R.drawable.btn_pressed));
                        mediaPlayer = MediaPlayer.create(getActivity(), resId);
                        mediaPlayer.start();
                        handled = true;
                        break;

                    case MotionEvent.ACTION_UP:
                        imgTel8.setImageDrawable(getResources().getDrawable(R.drawable.btn_release));
                        mediaPlayer.stop();
                        mediaPlayer.release();
                        handled = true;
                        break;

                }
                return handled;
            }
        });

        // The root was inflated with attachToRoot false, so it is returned unattached for the
        // fragment manager to place.
        return rootView;
    }

    // Ads Method
    public void displayInterstitial() {
        // If Ads are loaded, show Interstitial else show nothing.
        if (interstitial.isLoaded()) {
            // Reached only once isLoaded() is true; this class calls loadAd once per onCreateView
            // and never again after show().
            interstitial.show();
        }
    }
}
