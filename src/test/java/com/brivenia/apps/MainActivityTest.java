/*
 * Drives MainActivity under Robolectric. After setup, the category screen must be in the
 * container. Each button click, followed by running the queued transaction, must leave exactly the
 * matching screen there. assertShows checks the fragment manager's record for the container, that
 * record's class, and that the container's only child view belongs to that screen.
 */
package com.brivenia.apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Fragment;
import android.view.ViewGroup;

import com.brivenia.apps.fragmentLearnMore.FragLearnCategory;
import com.brivenia.apps.fragmentLearnMore.FragLearnDurasi;
import com.brivenia.apps.fragmentLearnMore.FragLearnTelolet;
import com.brivenia.apps.fragmentLearnMore.FragLearnTelolet4;
import com.brivenia.apps.fragmentLearnMore.FragLearnTelolet5;
import com.brivenia.apps.fragmentLearnMore.FragLearnTelolet6;
import com.brivenia.apps.fragmentLearnMore.FragLearnTelolet7;
import com.brivenia.apps.fragmentLearnMore.FragLearnTelolet8;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsOnCategoryAndEachButtonBringsItsScreen() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertShows(activity, FragLearnCategory.class);

        // tab_category comes last so its click is checked while another screen is showing. Placed
        // first, it would only reshow the starting screen and prove nothing about switching back.
        int[] buttons = {R.id.tab_durasi, R.id.tab_telolet, R.id.tab_telolet4, R.id.tab_telolet5,
                R.id.tab_telolet6, R.id.tab_telolet7, R.id.tab_telolet8, R.id.tab_category};
        Class<?>[] screens = {FragLearnDurasi.class, FragLearnTelolet.class, FragLearnTelolet4.class,
                FragLearnTelolet5.class, FragLearnTelolet6.class, FragLearnTelolet7.class,
                FragLearnTelolet8.class, FragLearnCategory.class};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            // show commits asynchronously, so without this the container would still hold the
            // previous screen when asserted.
            activity.getFragmentManager().executePendingTransactions();
            assertShows(activity, screens[i]);
        }
    }

    private static void assertShows(MainActivity activity, Class<?> screen) {
        Fragment shown = activity.getFragmentManager().findFragmentById(R.id.container);
        assertEquals(screen, shown.getClass());
        ViewGroup container = activity.findViewById(R.id.container);
        // A single child proves that replace removed the previous screen's view rather than
        // stacking the new one on top.
        assertEquals(1, container.getChildCount());
        assertSame(shown.getView(), container.getChildAt(0));
    }
}
