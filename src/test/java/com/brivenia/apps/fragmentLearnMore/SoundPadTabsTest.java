/*
 * Checks each sound-pad screen, tabs 1 and 4 to 8. Every pad needs a tab-specific raw sound.
 * Pressing a pad must start a player on that sound and show the pressed image; releasing must
 * restore the image and end that player. It also checks ad timing: the banner becomes visible only
 * after posted loads run, interstitials are counted from log lines, and a stop-and-restart may add
 * exactly one.
 */
package com.brivenia.apps.fragmentLearnMore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.brivenia.apps.MainActivity;
import com.brivenia.apps.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(ParameterizedRobolectricTestRunner.class)
public class SoundPadTabsTest {

    private static final int[] PADS = {R.id.telolet_1, R.id.telolet_2, R.id.telolet_3, R.id.telolet_4,
            R.id.telolet_5, R.id.telolet_6, R.id.telolet_7, R.id.telolet_8};

    /** Tab, its button, the pad whose press shows the interstitial (0: none), and whether onStart shows it. */
    @Parameters(name = "tab{0}")
    public static List<Object[]> tabs() {
        // Tab 1 triggers on pad 6 and tabs 4 and 7 on pad 1, so the first pad pressed differs per
        // row. Tabs 5, 6 and 8 have no trigger pad.
        return Arrays.asList(new Object[][]{
                {1, R.id.tab_telolet, 6, false},
                {4, R.id.tab_telolet4, 1, true},
                {5, R.id.tab_telolet5, 0, false},
                {6, R.id.tab_telolet6, 0, true},
                {7, R.id.tab_telolet7, 1, false},
                {8, R.id.tab_telolet8, 0, true},
        });
    }

    private final int tab;
    private final int button;
    private final int adPad;
    private final boolean adOnStart;
    /**
     * Filled by the create listener in creation order, so the last entry is the player made by the
     * latest press.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();
    private MainActivity activity;

    public SoundPadTabsTest(int tab, int button, int adPad, boolean adOnStart) {
        this.tab = tab;
        this.button = button;
        this.adPad = adPad;
        this.adOnStart = adOnStart;
    }

    @After
    public void tearDown() {
        // The create listener is static, so clearing it stops later tests from adding to this
        // instance's list.
        ShadowMediaPlayer.setCreateListener(null);
    }

    @Test
    public void padsPlayWhileHeldAndAdsShowAtTheirTrigger() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        activity.findViewById(button).performClick();
        // Runs the screen's creation and start, but not yet the ad loads it posts.
        activity.getFragmentManager().executePendingTransactions();

        // Index 0 is unused, so sounds[n] lines up with pad n.
        int[] sounds = new int[9];
        for (int n = 1; n <= 8; n++) {
            // getIdentifier returns 0 for a missing name, so the next assert fails on any tab
            // lacking one of its eight sounds, for example tab4_sound3.
            sounds[n] = activity.getResources().getIdentifier("tab" + tab + "_sound" + n, "raw", activity.getPackageName());
            assertNotEquals("tab" + tab + "_sound" + n, 0, sounds[n]);
            // Registers each sound's resource URI with a 200 ms duration, so the shadow player can
            // load it rather than treating it as an unknown source.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.brivenia.apps/" + sounds[n]),
                    new ShadowMediaPlayer.MediaInfo(200, 0));
            assertEquals(R.drawable.btn_release, drawableRes(pad(n)));
        }
        // Registered only now, so the list holds just the players created by the presses below.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));

        View banner = activity.findViewById(R.id.adView);
        assertEquals(View.GONE, banner.getVisibility());
        // With no trigger pad, pad 1 is used. Tab 5, for instance, presses pads 1 and 8 and still
        // expects no interstitial.
        int firstPad = adPad == 0 ? 1 : adPad;
        pressAndRelease(firstPad, sounds[firstPad]);
        // The screen's posted loads have not run yet, and InterstitialAd.isLoaded stays false
        // until its posted task sets it, so nothing is shown yet.
        assertEquals(0, interstitialsShown());

        // Idling runs the posted loads: the AdView's listener fires and the interstitial becomes
        // loaded.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, banner.getVisibility());
        pressAndRelease(firstPad, sounds[firstPad]);
        pressAndRelease(8, sounds[8]);
        // For tab 4, pad 1 is pressed once before idling and once after, and only the second press
        // shows, so the count is one. For tab 5 the count stays at zero.
        int expected = adPad == 0 ? 0 : 1;
        assertEquals(expected, interstitialsShown());

        // The full stop-and-restart cycle runs onStart again. Rows with adOnStart add exactly one
        // show, so tab 6 goes from 0 to 1 while tab 1 stays at 1.
        controller.pause().stop().restart().start().resume();
        assertEquals(adOnStart ? expected + 1 : expected, interstitialsShown());
    }

    private void pressAndRelease(int n, int sound) {
        ImageView pad = pad(n);
        touch(pad, MotionEvent.ACTION_DOWN);
        assertEquals(R.drawable.btn_pressed, drawableRes(pad));
        ShadowMediaPlayer started = players.get(players.size() - 1);
        assertEquals(sound, started.getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, started.getState());
        int made = players.size();
        // A move between down and up must neither end the player nor create another.
        touch(pad, MotionEvent.ACTION_MOVE);
        touch(pad, MotionEvent.ACTION_UP);
        assertEquals(R.drawable.btn_release, drawableRes(pad));
        // Only the press makes a player, and the release stops and frees that same one.
        assertEquals(made, players.size());
        assertEquals(ShadowMediaPlayer.State.END, started.getState());
    }

    private ImageView pad(int n) {
        return activity.findViewById(PADS[n - 1]);
    }

    private static void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10, 10, 0));
    }

    private static int drawableRes(ImageView image) {
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    /**
     * InterstitialAd.show writes one info line under this tag naming its unit, so counting lines
     * counts shows. Any line naming another unit fails the test.
     */
    private static int interstitialsShown() {
        int shown = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("InterstitialAd")) {
            assertEquals("show interstitial-unit", item.msg);
            shown++;
        }
        return shown;
    }
}
