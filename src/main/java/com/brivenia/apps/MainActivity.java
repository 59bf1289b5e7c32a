/*
 * Switches one container between eight screens. onCreate attaches onClick to every button in TABS.
 * onClick maps the clicked id to a new screen instance and passes it to show, which swaps it into
 * R.id.container. The category screen appears on first creation and is also the switch's default,
 * which is how tab_category itself is handled.
 */
package com.brivenia.apps;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.brivenia.apps.fragmentLearnMore.FragLearnCategory;
import com.brivenia.apps.fragmentLearnMore.FragLearnDurasi;
import com.brivenia.apps.fragmentLearnMore.FragLearnTelolet;
import com.brivenia.apps.fragmentLearnMore.FragLearnTelolet4;
import com.brivenia.apps.fragmentLearnMore.FragLearnTelolet5;
import com.brivenia.apps.fragmentLearnMore.FragLearnTelolet6;
import com.brivenia.apps.fragmentLearnMore.FragLearnTelolet7;
import com.brivenia.apps.fragmentLearnMore.FragLearnTelolet8;

/**
 * The launcher: a row of eight buttons, one a screen, above the container that shows it.
 */
public class MainActivity extends Activity implements View.OnClickListener {

    /**
     * The order only sets the order in which listeners are attached. onClick picks the screen by
     * id, so a button added here but not to the switch opens the category screen.
     */
    private static final int[] TABS = {R.id.tab_category, R.id.tab_durasi, R.id.tab_telolet, R.id.tab_telolet4,
            R.id.tab_telolet5, R.id.tab_telolet6, R.id.tab_telolet7, R.id.tab_telolet8};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        for (int tab : TABS) {
            findViewById(tab).setOnClickListener(this);
        }
        // This runs only on a fresh start. After recreation the fragment manager restores the
        // screen that was showing, and showing category here would replace it.
        if (savedInstanceState == null) {
            show(FragLearnCategory.newInstance());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tab_durasi: show(FragLearnDurasi.newInstance()); break;
            case R.id.tab_telolet: show(FragLearnTelolet.newInstance()); break;
            case R.id.tab_telolet4: show(FragLearnTelolet4.newInstance()); break;
            case R.id.tab_telolet5: show(FragLearnTelolet5.newInstance()); break;
            case R.id.tab_telolet6: show(FragLearnTelolet6.newInstance()); break;
            case R.id.tab_telolet7: show(FragLearnTelolet7.newInstance()); break;
            case R.id.tab_telolet8: show(FragLearnTelolet8.newInstance()); break;
            default: show(FragLearnCategory.newInstance()); break;
        }
    }

    /**
     * replace removes whatever screen is in the container before adding the new one, so the
     * container holds one screen at a time. commit is queued, so the swap happens on a later
     * main-thread turn, not before show returns.
     */
    private void show(Fragment screen) {
        getFragmentManager().beginTransaction().replace(R.id.container, screen).commit();
    }
}
