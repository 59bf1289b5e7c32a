/*
 * Shows eight image buttons that play the clips tab7_sound1 to tab7_sound8 while held, with a
 * banner ad and an interstitial ad, in the same way as FragLearnTelolet6. onCreateView binds the
 * images and the banner, starts both ad loads and attaches one touch listener per image, each with
 * a MediaPlayer of its own that is created on press and stopped and released on release. There is
 * no onStart here: the interstitial is requested only when the first button is pressed, and it
 * appears only if its load has completed by then.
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

public class FragLearnTelolet7 extends Fragment {

    /**
     * The eight buttons, bound in each onCreateView and used by their listeners to swap drawables.
     */
    ImageView imgTel1,imgTel2,imgTel3,imgTel4,imgTel5,imgTel6,imgTel7,imgTel8;
    /**
     * Banner ad, kept hidden or shown by its load result.
     */
    private AdView mAdView;
    /**
     * Set up in onCreateView; displayInterstitial reads it, so the first button's press is the
     * only path that uses it after setup.
     */
    private InterstitialAd interstitial;

    /**
     * Returns a new fragment with no arguments attached.
     */
    public static Fragment newInstance(){
        return new FragLearnTelolet7();
    }

    /**
     * Kept public and empty so the framework can re-create the fragment.
     */
    public FragLearnTelolet7(){}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState){
        // Uses the same layout as FragLearnTelolet6; only the clip names and the way the
        // interstitial is shown differ.
        View view = inflater.inflate(R.layout.fragment_telolet_1, viewGroup, false);
        imgTel1=(ImageView) view.findViewById(R.id.telolet_1);
        imgTel2=(ImageView) view.findViewById(R.id.telolet_2);
        imgTel3=(ImageView) view.findViewById(R.id.telolet_3);
        imgTel4=(ImageView) view.findViewById(R.id.telolet_4);
        imgTel5=(ImageView) view.findViewById(R.id.telolet_5);
        imgTel6=(ImageView) view.findViewById(R.id.telolet_6);
        imgTel7=(ImageView) view.findViewById(R.id.telolet_7);
        imgTel8=(ImageView) view.findViewById(R.id.telolet_8);
        // Found in the same inflated view as the buttons.
        mAdView = (AdView) view.findViewById(R.id.adView);

        //create interstitial
        interstitial = new InterstitialAd(getActivity());
        // The unit id has to be set before the load starts.
        interstitial.setAdUnitId(getString(R.string.unit_id_interstitial));
        // The test device entry makes that one device receive test ads; the banner request repeats
        // it.
        AdRequest adRequestInterstitial = new AdRequest.Builder()
                .addTestDevice("5B42DAA70C2EB28712EEA6F34C6057E2")
                .build();
        // Starts loading in the background; until it finishes, displayInterstitial leaves the
        // screen as it is.
        interstitial.loadAd(adRequestInterstitial);
        //Create Ad Request.
        AdRequest adRequest = new AdRequest
                .Builder()
                .addTestDevice("5B42DAA70C2EB28712EEA6F34C6057E2")
                .build();
        //Load Ad
        mAdView.loadAd(adRequest);
        // Set after loadAd, yet it still hears the result, since the load completes later.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Visibility changes only on a successful load; a failed load leaves it as the
                // layout set it.
                mAdView.setVisibility(View.VISIBLE);
            }
        });

        imgTel1.setOnTouchListener(new View.OnTouchListener() {
            MediaPlayer mediaPlayer;
            // Each touch event resolves the sound; a press builds a new MediaPlayer, kept until
            // the release.
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                // Only down and up flip this to true, so other actions return false.
                boolean bool = false;
                // Name lookup at run time: tab7_sound1 from the raw folder of this package, with 0
                // for a name that is not there.
                int resID = getResources().getIdentifier("tab7_sound1", "raw", getActivity().getPackageName());

                switch (event.getAction())
                {
                    // Moves and any other actions leave the image and the player untouched.
                    default:
                        break;
                    case MotionEvent.ACTION_DOWN:
                        // Every press of this first button tries the interstitial before the sound
                        // starts; when no ad has loaded the call does nothing and the press just
                        // plays, and no other button makes this call.
                        displayInterstitial();
                        imgTel1.setImageDrawable(getResources().getDrawable(R.drawable.btn_pressed));
                        // The created player is already prepared, so start follows at once; the
                        // field now holds this press's player.
                        mediaPlayer = MediaPlayer.create(getActivity(), resID);
                        mediaPlayer.start();
                        bool = true;
                        break;
                    // The stop and release go to the player started on press.
                    case MotionEvent.ACTION_UP:
                        imgTel1.setImageDrawable(getResources().getDrawable(R.drawable.btn_release));
                        // Once released, the field still refers to this player until the next
                        // press replaces it, so it must not be used again before then.
                        mediaPlayer.stop();
                        mediaPlayer.release();
                        bool = true;
                        break;
                }
                return bool;
            }
        });

        // Second button: same press-and-hold handling, its own player, clip tab7_sound2, and no
        // interstitial call.
        imgTel2.setOnTouchListener(new View.OnTouchListener() {
            MediaPlayer mediaPlayer;
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                boolean bool = false;
                int resID = getResources().getIdentifier("tab7_sound2", "raw", getActivity().getPackageName());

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

        // Third button: own player, clip tab7_sound3.
        imgTel3.setOnTouchListener(new View.OnTouchListener() {
            MediaPlayer mediaPlayer;
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                boolean bool = false;
                int resID = getResources().getIdentifier("tab7_sound3", "raw", getActivity().getPackageName());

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

        // Fourth button: own player, clip tab7_sound4.
        imgTel4.setOnTouchListener(new View.OnTouchListener() {
            MediaPlayer mediaPlayer;
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                boolean bool = false;
                int resID = getResources().getIdentifier("tab7_sound4", "raw", getActivity().getPackageName());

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

        // Fifth button: own player, clip tab7_sound5.
        imgTel5.setOnTouchListener(new View.OnTouchListener() {
            MediaPlayer mediaPlayer;
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                boolean bool = false;
                int resID = getResources().getIdentifier("tab7_sound5", "raw", getActivity().getPackageName());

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

        // Sixth button: own player, clip tab7_sound6.
        imgTel6.setOnTouchListener(new View.OnTouchListener() {
            MediaPlayer mediaPlayer;
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                boolean bool = false;
                int resID = getResources().getIdentifier("tab7_sound6", "raw", getActivity().getPackageName());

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

        // Seventh button: own player, clip tab7_sound7.
        imgTel7.setOnTouchListener(new View.OnTouchListener() {
            MediaPlayer mediaPlayer;
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                boolean bool = false;
                int resID = getResources().getIdentifier("tab7_sound7", "raw", getActivity().getPackageName());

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

        // Eighth button: own player, clip tab7_sound8.
        imgTel8.setOnTouchListener(new View.OnTouchListener() {
            MediaPlayer mediaPlayer;
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                boolean bool = false;
                int resID = getResources().getIdentifier("tab7_sound8", "raw", getActivity().getPackageName());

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
        // The view returned here holds the buttons, the banner and the listeners; the fields point
        // into it until the next onCreateView.
        return view;
    }

    /**
     * Shows the interstitial if loaded and otherwise does nothing; here it is reached from the
     * first button's press.
     */
    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }
}
