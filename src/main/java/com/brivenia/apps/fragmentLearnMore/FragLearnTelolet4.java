/*
 * A fragment with eight press-and-hold sound buttons plus a banner ad and an interstitial ad. Each
 * button plays its own raw sound while held and switches between the pressed and released
 * drawables. onCreateView inflates the layout, binds the eight ImageViews and the AdView, and
 * starts both ad loads. It then gives each button an anonymous touch listener whose MediaPlayer
 * field carries the player from the ACTION_DOWN that creates it to the ACTION_UP that stops and
 * releases it. Sounds are found by name, tab4_sound1 to tab4_sound8, one per button in order. The
 * interstitial field is shared state: it is loaded in onCreateView and offered through
 * displayInterstitial from onStart and from the first button's press, and it shows only if its
 * load has finished by then.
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

public class FragLearnTelolet4 extends Fragment {

    /**
     * Each field imgTelN is bound to the view with id telolet_N and plays the sound ending in N,
     * so field, view id and sound number must stay in step.
     */
    ImageView imgTel1, imgTel2, imgTel3, imgTel4, imgTel5, imgTel6, imgTel7, imgTel8;
    // Ads
    private AdView mAdView;
    /**
     * Assigned in onCreateView and read by displayInterstitial, so it is null until the view has
     * been created; onStart depends on running after onCreateView in the fragment lifecycle.
     */
    private InterstitialAd interstitial;


    /**
     * The fragment takes no arguments Bundle and reads everything it needs from resources, so this
     * just returns a new instance.
     */
    public static Fragment newInstance() {
        return new FragLearnTelolet4();
    }

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them when
     * restoring state.
     */
    public FragLearnTelolet4() {

    }

    /**
     * Every call builds new views, a new InterstitialAd and eight new listeners, so nothing from
     * an earlier view is reused.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_telolet_1, container, false);


        // The casts and the later setOnTouchListener calls use each result directly, so the layout
        // must provide all eight ids as ImageViews.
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

        // The interstitial takes the host activity as its context, and the fragment is attached
        // while onCreateView runs.
        interstitial = new InterstitialAd(getActivity());
        interstitial.setAdUnitId(getString(R.string.unit_id_interstitial));
        // The test device id makes that one device receive test ads instead of live ones.
        AdRequest adRequestInterstitial = new AdRequest.Builder()
                .addTestDevice("5B42DAA70C2EB28712EEA6F34C6057E2")
                .build();
        // Loading is asynchronous; isLoaded() stays false until it completes, and
        // displayInterstitial depends on that check.
        interstitial.loadAd(adRequestInterstitial);

        // The banner gets its own request, built the same way; the two ad objects do not share a
        // request.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("5B42DAA70C2EB28712EEA6F34C6057E2")
                .build();
        mAdView.loadAd(adRequest);
        // Only onAdLoaded is overridden, so a failed banner load leaves the AdView with whatever
        // visibility the layout gave it.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                mAdView.setVisibility(View.VISIBLE);
            }
        });

        // Button 1 is the only button whose press also offers the interstitial; the other seven
        // listeners differ from this one only in the view they restyle and the sound they play.
        imgTel1.setOnTouchListener(new View.OnTouchListener() {
            // Kept on the listener so the player started on ACTION_DOWN is the one stopped on
            // ACTION_UP; each listener has its own field, so buttons never replace each other's
            // player.
            MediaPlayer mediaPlayer;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean handled = false;

                // Resolves the raw resource named tab4_sound1 in this app's package; the lookup
                // runs on every event, though only ACTION_DOWN uses the id.
                int resId = getResources().getIdentifier("tab4_sound1", "raw", getActivity().getPackageName());
                // A fresh MediaPlayer is created once per press, and released on ACTION_UP.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Runs before the sound starts, so an interstitial that is ready appears
                        // on this press.
                        displayInterstitial();
                        // The pressed drawable stays in place until ACTION_UP swaps in
                        // btn_release.
                        imgTel1.setImageDrawable(getResources().getDrawable(R.drawable.btn_pressed));
                        // MediaPlayer.create returns a player that is already prepared, so start()
                        // can follow at once.
                        mediaPlayer = MediaPlayer.create(getActivity(), resId);
                        mediaPlayer.start();
                        // Returning true for ACTION_DOWN claims the gesture, which keeps the
                        // matching ACTION_UP coming to this listener.
                        handled = true;
                        break;

                    case MotionEvent.ACTION_UP:
                        imgTel1.setImageDrawable(getResources().getDrawable(R.drawable.btn_release));
                        // After stop and release the field still refers to the released player
                        // until the next ACTION_DOWN replaces it.
                        mediaPlayer.stop();
                        mediaPlayer.release();
                        handled = true;
                        break;

                }
                // Any other action, such as ACTION_MOVE, matches neither case and returns false.
                return handled;
            }
        });

        // Same press-and-hold pattern as button 1 with tab4_sound2, but without the interstitial
        // call.
        imgTel2.setOnTouchListener(new View.OnTouchListener() {
            MediaPlayer mediaPlayer;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean handled = false;

                int resId = getResources().getIdentifier("tab4_sound2", "raw", getActivity().getPackageName());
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

        // Buttons 3 to 8 repeat this pattern, and only the field and the trailing digit change;
        // for example, imgTel5 plays tab4_sound5.
        imgTel3.setOnTouchListener(new View.OnTouchListener() {
            MediaPlayer mediaPlayer;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean handled = false;

                int resId = getResources().getIdentifier("tab4_sound3", "raw", getActivity().getPackageName());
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

                int resId = getResources().getIdentifier("tab4_sound4", "raw", getActivity().getPackageName());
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

                int resId = getResources().getIdentifier("tab4_sound5", "raw", getActivity().getPackageName());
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

                int resId = getResources().getIdentifier("tab4_sound6", "raw", getActivity().getPackageName());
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

                int resId = getResources().getIdentifier("tab4_sound7", "raw", getActivity().getPackageName());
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

        // Eighth and last listener, pairing imgTel8 with tab4_sound8; renaming a raw file means
        // changing the matching string here.
        imgTel8.setOnTouchListener(new View.OnTouchListener() {
            MediaPlayer mediaPlayer;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean handled = false;

                int resId = getResources().getIdentifier("tab4_sound8", "raw", getActivity().getPackageName());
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

        // inflate was called with attachToRoot false, so the root is returned unattached and the
        // fragment manager adds it to the container.
        return rootView;
    }

    // Ads Method
    public void displayInterstitial() {
        // If Ads are loaded, show Interstitial else show nothing.
        if (interstitial.isLoaded()) {
            // This class calls loadAd only in onCreateView and never after show().
            interstitial.show();
        }
    }

    /**
     * onStart follows onCreateView, so interstitial is already assigned; on a first start its load
     * may still be pending, and then nothing appears.
     */
    @Override
    public void onStart() {
        // Show the interstitial whenever the fragment starts
        displayInterstitial();
        // Fragment requires the super call; here the ad check runs before the superclass work.
        super.onStart();
    }

}
