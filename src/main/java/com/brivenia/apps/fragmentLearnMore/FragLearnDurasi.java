/*
 * Shows the same grid-and-dialog flow as the category screen, but lists duration ranges and
 * service preferences with the durasi drawables. It reuses the fragment_learn_category layout and
 * CustomGrid, and the click handler reads content and imageId at the tapped position.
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

public class FragLearnDurasi extends Fragment {

    GridView grid;
    /**
     * The three arrays run in parallel with eight entries each, and title and content hold
     * identical strings, so the dialog text repeats the cell label.
     */
    String[] title = {"Durasi 0 - 1 Menit", "Durasi 1 - 5 Menit", "Durasi 5 - 10 Menit", "Durasi 10 - 15 Menit", "Durasi 15 - 30 Menit", "Durasi 30+ Menit", "Preffered Service Date", "Preffered Service Time" };
    String[] content = {"Durasi 0 - 1 Menit","Durasi 1 - 5 Menit", "Durasi 5 - 10 Menit", "Durasi 10 - 15 Menit", "Durasi 15 - 30 Menit", "Durasi 30+ Menit", "Preffered Service Date", "Preffered Service Time" };
    int[] imageId = {R.drawable.durasi1,R.drawable.durasi2, R.drawable.durasi3, R.drawable.durasi4, R.drawable.durasi5, R.drawable.durasi6, R.drawable.durasi7, R.drawable.durasi8 };

    public static Fragment newInstance(){ return new FragLearnDurasi(); }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_learn_category, container, false);

        CustomGrid adapter = new CustomGrid(getActivity(), title, imageId);

        grid = (GridView) v.findViewById(R.id.grid);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // Example: position 5 gives "Durasi 30+ Menit" in both the toast and the dialog
                // title and text, with R.drawable.durasi6 as the image.
                Toast.makeText(getActivity(), "You Clicked at " +content[position], Toast.LENGTH_SHORT).show();
                // Each tap inflates a fresh dialog from dialog_kategori, and the OK button's
                // listener closes over this instance through the final local.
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
