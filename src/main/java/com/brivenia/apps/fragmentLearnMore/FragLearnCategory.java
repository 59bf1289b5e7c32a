/*
 * Shows a grid of video categories, each cell built by CustomGrid from a title and a drawable, and
 * opens a detail dialog when a cell is tapped. Three parallel arrays share the grid position as
 * their index: title and imageId feed the adapter, while content and imageId are read in the click
 * handler to fill the toast and the dialog.
 */
package com.brivenia.apps.fragmentLearnMore;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.brivenia.apps.R;
import com.brivenia.apps.adapter.CustomGrid;

public class FragLearnCategory extends Fragment {

    GridView grid;
    /**
     * title, content and imageId must keep the same order and length, because the click handler
     * reads content[position] and imageId[position] using the position of the tapped title cell.
     */
    String[] title = {"Company Profile", "Explainer", "Commercial", "Short Story Video", "Documentary", "Weeding", "Film", "Tutorial", "Event", "Course", "Product", "Video Clip", "Other"};
    String[] content = {"Content of Company Profile", "Content of Explainer", "Content of Commercial", "Content of Short Story Video", "Content of Documentary", "Content of Weeding", "Content of Film", "Content of Tutorial", "Content of Event", "Content of Course", "Content of Product", "Content of Video Clip", "Content of Other"};
    int[] imageId = {R.drawable.comprof, R.drawable.explainer, R.drawable.comersial, R.drawable.short_story, R.drawable.dokumenter, R.drawable.wedding, R.drawable.film, R.drawable.tutorial, R.drawable.event, R.drawable.kursus, R.drawable.produk, R.drawable.video_clip, R.drawable.other};

    public static Fragment newInstance(){ return new FragLearnCategory(); }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_learn_category, container, false);

        // The adapter receives only the titles and images; content is never passed to it and is
        // read only when a cell is clicked.
        CustomGrid adapter = new CustomGrid(getActivity(), title, imageId);

        grid = (GridView) v.findViewById(R.id.grid);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // Example: tapping the third cell (position 2) toasts "You Clicked at Content of
                // Commercial", and the dialog then shows that same string with
                // R.drawable.comersial.
                Toast.makeText(getActivity(), "You Clicked at " +content[position], Toast.LENGTH_SHORT).show();
                // A new Dialog is built on every tap, and the final local lets the OK button's
                // listener dismiss this exact instance.
                final Dialog dialog = new Dialog(getContext());
                dialog.setContentView(R.layout.dialog_kategori);
                dialog.setTitle(content[position]);

                TextView text = (TextView)dialog.findViewById(R.id.text);
                text.setText(content[position]);
                ImageView image = (ImageView)dialog.findViewById(R.id.image);
                image.setImageResource(imageId[position]);

                Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonOK);
                dialogButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });

        return v;
    }
}
