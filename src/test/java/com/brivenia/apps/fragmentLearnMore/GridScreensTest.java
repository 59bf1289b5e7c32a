/*
 * Runs one parameterised case per grid screen. It opens the screen from its button and checks the
 * adapter's cell count. For sampled positions it checks each cell's title and image, clicks the
 * cell, and expects a toast and a dialog built from that cell's content, which the OK button
 * closes. Each row gives a name, button, count, positions, titles, contents and images, with the
 * last four aligned by index.
 */
package com.brivenia.apps.fragmentLearnMore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivenia.apps.MainActivity;
import com.brivenia.apps.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

@RunWith(ParameterizedRobolectricTestRunner.class)
public class GridScreensTest {

    @Parameters(name = "{0}")
    public static List<Object[]> screens() {
        // Category samples positions 0 and 12, the first and last of 13 cells; durasi samples 2
        // and 7 of 8. Category's titles differ from its contents, so the toast and dialog text are
        // checked against contents, not the title shown in the cell.
        return Arrays.asList(new Object[][]{
                {"category", R.id.tab_category, 13,
                        new int[]{0, 12},
                        new String[]{"Company Profile", "Other"},
                        new String[]{"Content of Company Profile", "Content of Other"},
                        new int[]{R.drawable.comprof, R.drawable.other}},
                {"durasi", R.id.tab_durasi, 8,
                        new int[]{2, 7},
                        new String[]{"Durasi 5 - 10 Menit", "Preffered Service Time"},
                        new String[]{"Durasi 5 - 10 Menit", "Preffered Service Time"},
                        new int[]{R.drawable.durasi3, R.drawable.durasi8}},
        });
    }

    private final int button;
    private final int count;
    private final int[] cells;
    private final String[] titles;
    private final String[] contents;
    private final int[] images;

    public GridScreensTest(String name, int button, int count, int[] cells, String[] titles, String[] contents, int[] images) {
        this.button = button;
        this.count = count;
        this.cells = cells;
        this.titles = titles;
        this.contents = contents;
        this.images = images;
    }

    @Test
    public void tappingACellShowsToastAndDialogThatOkCloses() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.findViewById(button).performClick();
        // Idling the main looper runs the queued replace transaction, so the grid exists before it
        // is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        GridView grid = activity.findViewById(R.id.grid);
        assertEquals(count, grid.getAdapter().getCount());

        for (int i = 0; i < cells.length; i++) {
            int position = cells[i];
            // Cells are built straight from the adapter with no recycled view, so positions the
            // grid has not laid out can still be checked.
            View cell = grid.getAdapter().getView(position, null, grid);
            assertEquals(titles[i], ((TextView) cell.findViewById(R.id.grid_text)).getText().toString());
            assertEquals(images[i], drawableRes((ImageView) cell.findViewById(R.id.grid_image)));

            // The position is also passed as the row id.
            grid.performItemClick(cell, position, position);
            // The toast reads "You Clicked at " plus the content. Only the latest toast and dialog
            // are read, so each loop pass checks just the click it made.
            assertEquals("You Clicked at " + contents[i], ShadowToast.getTextOfLatestToast());
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals(contents[i], shadowOf(dialog).getTitle().toString());
            assertEquals(contents[i], ((TextView) dialog.findViewById(R.id.text)).getText().toString());
            assertEquals(images[i], drawableRes((ImageView) dialog.findViewById(R.id.image)));

            dialog.findViewById(R.id.dialogButtonOK).performClick();
            // Idling before the check lets any dismissal posted to the main thread finish.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(dialog.isShowing());
        }
    }

    /**
     * Compares resource ids rather than drawables, using the id Robolectric records when a
     * drawable is loaded from a resource.
     */
    private static int drawableRes(ImageView image) {
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }
}
