/*
 * Shows eight image buttons that each play a sound clip for as long as they are held, with a
 * banner ad and a full-screen interstitial ad alongside. onCreateView inflates the layout, binds
 * the eight images and the banner, starts loading both ads, and then gives each image its own
 * touch listener. Each listener keeps its own MediaPlayer, so several buttons can sound at the
 * same time without cutting each other off. A press swaps in the pressed drawable and starts the
 * raw clip tab6_sound1 to tab6_sound8 by position, and the release swaps the drawable back and
 * stops and frees that player. onStart asks for the interstitial, which only shows once its load
 * has finished.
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

public class FragLearnTelolet6 extends Fragment{

    /**
     * The eight buttons, bound in each onCreateView; every listener reaches its own image through
     * one of these fields to change its drawable.
     */
    ImageView imgTel1,imgTel2,imgTel3,imgTel4,imgTel5,imgTel6,imgTel7,imgTel8;
    /**
     * Banner from the same layout; it is loaded in onCreateView and made visible from its listener
     * once an ad arrives.
     */
    private AdView mAdView;
    /**
     * Created and loaded in onCreateView and read by displayInterstitial, so any call to
     * displayInterstitial relies on onCreateView having run first.
     */
    private InterstitialAd interstitial;

    /**
     * Factory returning a fresh fragment with no arguments; nothing is read from a Bundle.
     */
    public static Fragment newInstance(){
        return new FragLearnTelolet6();
    }

    /**
     * The framework re-creates fragments through a public no-argument constructor, so this one
     * must stay even though it does nothing.
     */
    public FragLearnTelolet6(){}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState){
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned view itself; FragLearnTelolet7 inflates this same layout.
        View view = inflater.inflate(R.layout.fragment_telolet_1, viewGroup, false);
        imgTel1=(ImageView) view.findViewById(R.id.telolet_1);
        imgTel2=(ImageView) view.findViewById(R.id.telolet_2);
        imgTel3=(ImageView) view.findViewById(R.id.telolet_3);
        imgTel4=(ImageView) view.findViewById(R.id.telolet_4);
        imgTel5=(ImageView) view.findViewById(R.id.telolet_5);
        imgTel6=(ImageView) view.findViewById(R.id.telolet_6);
        imgTel7=(ImageView) view.findViewById(R.id.telolet_7);
        imgTel8=(ImageView) view.findViewById(R.id.telolet_8);
        // The banner is looked up in the same inflated view, so the adView id must exist in this
        // layout as well as the eight button ids.
        mAdView = (AdView) view.findViewById(R.id.adView);

        //create interstitial
        interstitial = new InterstitialAd(getActivity());
        // The ad unit id comes from a string resource and has to be set before loadAd is called.
        interstitial.setAdUnitId(getString(R.string.unit_id_interstitial));
        // The request registers one test device, so that device is served test ads; the banner
        // request below is built the same way.
        AdRequest adRequestInterstitial = new AdRequest.Builder()
                .addTestDevice("5B42DAA70C2EB28712EEA6F34C6057E2")
                .build();
        // Loading runs in the background; the ad counts as ready only once isLoaded turns true,
        // which is what displayInterstitial checks.
        interstitial.loadAd(adRequestInterstitial);
        //Create Ad Request.
        AdRequest adRequest = new AdRequest
                .Builder()
                .addTestDevice("5B42DAA70C2EB28712EEA6F34C6057E2")
                .build();
        //Load Ad
        mAdView.loadAd(adRequest);
        // The listener is set just after loadAd; the load completes later, so onAdLoaded still
        // reaches this listener.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // The banner is made visible only when an ad has loaded; if the load fails, its
                // visibility stays as the layout set it.
                mAdView.setVisibility(View.VISIBLE);
            }
        });

        imgTel1.setOnTouchListener(new View.OnTouchListener() {
            MediaPlayer mediaPlayer;
            // Runs on every touch event, not just down and up. Each call looks up the resource;
            // only down creates a new MediaPlayer, kept in the field above until up.
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                // Stays false for every action other than down and up, so those other events are
                // reported as not handled.
                boolean bool = false;
                // The clip is looked up by name at run time in the raw folder of the app's own
                // package, here tab6_sound1; an unknown name gives 0 instead of a build error.
                int resID = getResources().getIdentifier("tab6_sound1", "raw", getActivity().getPackageName());

                // Returning true on down is what keeps the up event coming to this listener.
                switch (event.getAction())
                {
                    // Any other action, such as a move while the finger stays down, changes
                    // neither the image nor the player.
                    default:
                        break;
                    case MotionEvent.ACTION_DOWN:
                        // The pressed drawable stays for as long as the finger is down and is
                        // swapped back on up.
                        imgTel1.setImageDrawable(getResources().getDrawable(R.drawable.btn_pressed));
                        // MediaPlayer.create hands back a player that is already prepared, which
                        // is why start can follow at once; each press makes a new player and
                        // replaces whatever the field held.
                        mediaPlayer = MediaPlayer.create(getActivity(), resID);
                        mediaPlayer.start();
                        bool = true;
                        break;
                    // Stops and releases the player started on the matching down event.
                    case MotionEvent.ACTION_UP:
                        // Restores the released look, so every down and up pair toggles between
                        // these two drawables.
                        imgTel1.setImageDrawable(getResources().getDrawable(R.drawable.btn_release));
                        // After release the field still points at the freed player until the next
                        // press replaces it, so nothing may call into it in between.
                        mediaPlayer.stop();
                        mediaPlayer.release();
                        bool = true;
                        break;
                }
                return bool;
            }
        });

        // Same press-and-hold pattern as the first button, with its own player and the clip
        // tab6_sound2.
        imgTel2.setOnTouchListener(new View.OnTouchListener() {
            MediaPlayer mediaPlayer;
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                boolean bool = false;
                int resID = getResources().getIdentifier("tab6_sound2", "raw", getActivity().getPackageName());

                switch (event.getAction())
                {
                    default:
                        break;
                    case MotionEvent.ACTION_DOWN:
                        imgTel2.setImageDrawable(getResources().getDrawable(R.drawable.btn_pressed));
                        mediaPlayer = MediaPlayer.create(getActivity(), resID);
                        mediaPlayer.start();
                        bool = true;
                        break;
                    case MotionEvent.ACTION_UP:
                        imgTel2.setImageDrawable(getResources().getDrawable(R.drawable.btn_release));
                        mediaPlayer.stop();
                        mediaPlayer.release();
                        bool = true;
                        break;
                }
                return bool;
            }
        });

        // Third button: its own player, clip tab6_sound3.
        imgTel3.setOnTouchListener(new View.OnTouchListener() {
            MediaPlayer mediaPlayer;
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                boolean bool = false;
                int resID = getResources().getIdentifier("tab6_sound3", "raw", getActivity().getPackageName());

                switch (event.getAction())
                {
                    default:
                        break;
                    case MotionEvent.ACTION_DOWN:
                        imgTel3.setImageDrawable(getResources().getDrawable(R.drawable.btn_pressed));
                        mediaPlayer = MediaPlayer.create(getActivity(), resID);
                        mediaPlayer.start();
                        bool = true;
                        break;
                    case MotionEvent.ACTION_UP:
                        imgTel3.setImageDrawable(getResources().getDrawable(R.drawable.btn_release));
                        mediaPlayer.stop();
                        mediaPlayer.release();
                        bool = true;
                        break;
                }
                return bool;
            }
        });

        // Fourth button: its own player, clip tab6_sound4.
        imgTel4.setOnTouchListener(new View.OnTouchListener() {
            MediaPlayer mediaPlayer;
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                boolean bool = false;
                int resID = getResources().getIdentifier("tab6_sound4", "raw", getActivity().getPackageName());

                switch (event.getAction())
                {
                    default:
                        break;
                    case MotionEvent.ACTION_DOWN:
                        imgTel4.setImageDrawable(getResources().getDrawable(R.drawable.btn_pressed));
                        mediaPlayer = MediaPlayer.create(getActivity(), resID);
                        mediaPlayer.start();
                        bool = true;
                        break;
                    case MotionEvent.ACTION_UP:
                        imgTel4.setImageDrawable(getResources().getDrawable(R.drawable.btn_release));
                        mediaPlayer.stop();
                        mediaPlayer.release();
                        bool = true;
                        break;
                }
                return bool;
            }
        });

        // Fifth button: its own player, clip tab6_sound5.
        imgTel5.setOnTouchListener(new View.OnTouchListener() {
            MediaPlayer mediaPlayer;
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                boolean bool = false;
                int resID = getResources().getIdentifier("tab6_sound5", "raw", getActivity().getPackageName());

                switch (event.getAction())
                {
                    default:
                        break;
                    case MotionEvent.ACTION_DOWN:
                        imgTel5.setImageDrawable(getResources().getDrawable(R.drawable.btn_pressed));
                        mediaPlayer = MediaPlayer.create(getActivity(), resID);
                        mediaPlayer.start();
                        bool = true;
                        break;
                    case MotionEvent.ACTION_UP:
                        imgTel5.setImageDrawable(getResources().getDrawable(R.drawable.btn_release));
                        mediaPlayer.stop();
                        mediaPlayer.release();
                        bool = true;
                        break;
                }
                return bool;
            }
        });

        // Sixth button: its own player, clip tab6_sound6.
        imgTel6.setOnTouchListener(new View.OnTouchListener() {
            MediaPlayer mediaPlayer;
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                boolean bool = false;
                int resID = getResources().getIdentifier("tab6_sound6", "raw", getActivity().getPackageName());

                switch (event.getAction())
                {
                    default:
                        break;
                    case MotionEvent.ACTION_DOWN:
                        imgTel6.setImageDrawable(getResources().getDrawable(R.drawable.btn_pressed));
                        mediaPlayer = MediaPlayer.create(getActivity(), resID);
                        mediaPlayer.start();
                        bool = true;
                        break;
                    case MotionEvent.ACTION_UP:
                        imgTel6.setImageDrawable(getResources().getDrawable(R.drawable.btn_release));
                        mediaPlayer.stop();
                        mediaPlayer.release();
                        bool = true;
                        break;
                }
                return bool;
            }
        });

        // Seventh button: its own player, clip tab6_sound7.
        imgTel7.setOnTouchListener(new View.OnTouchListener() {
            MediaPlayer mediaPlayer;
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                boolean bool = false;
                int resID = getResources().getIdentifier("tab6_sound7", "raw", getActivity().getPackageName());

                switch (event.getAction())
                {
                    default:
                        break;
                    case MotionEvent.ACTION_DOWN:
                        imgTel7.setImageDrawable(getResources().getDrawable(R.drawable.btn_pressed));
                        mediaPlayer = MediaPlayer.create(getActivity(), resID);
                        mediaPlayer.start();
                        bool = true;
                        break;
                    case MotionEvent.ACTION_UP:
                        imgTel7.setImageDrawable(getResources().getDrawable(R.drawable.btn_release));
                        mediaPlayer.stop();
                        mediaPlayer.release();
                        bool = true;
                        break;
                }
                return bool;
            }
        });

        // Eighth button: its own player, clip tab6_sound8.
        imgTel8.setOnTouchListener(new View.OnTouchListener() {
            MediaPlayer mediaPlayer;
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                boolean bool = false;
                int resID = getResources().getIdentifier("tab6_sound8", "raw", getActivity().getPackageName());

                switch (event.getAction())
                {
                    default:
                        break;
                    case MotionEvent.ACTION_DOWN:
                        imgTel8.setImageDrawable(getResources().getDrawable(R.drawable.btn_pressed));
                        mediaPlayer = MediaPlayer.create(getActivity(), resID);
                        mediaPlayer.start();
                        bool = true;
                        break;
                    case MotionEvent.ACTION_UP:
                        imgTel8.setImageDrawable(getResources().getDrawable(R.drawable.btn_release));
                        mediaPlayer.stop();
                        mediaPlayer.release();
                        bool = true;
                        break;
                }
                return bool;
            }
        });
        // The returned view carries the bound images, the banner and all eight listeners; the
        // fields keep pointing into it until the next onCreateView.
        return view;
    }

    /**
     * Shows the interstitial only when its load has completed; otherwise the call does nothing and
     * the ad stays pending, so a later call can still show it.
     */
    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

    @Override
    public void onStart(){
        // Runs on every start of the fragment, not only the first; on the first start the load
        // begun in onCreateView may not have finished yet, and then nothing is shown.
        displayInterstitial();
        super.onStart();
    }
}
