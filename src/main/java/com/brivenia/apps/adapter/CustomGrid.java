/*
 * Feeds a grid from two parallel arrays. getCount takes its length from title alone. getView
 * inflates grid_single only when the grid supplies no recycled view, then writes the title and
 * image for that position into it.
 */
package com.brivenia.apps.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivenia.apps.R;

/**
 * Grid cells over two parallel arrays: cell i shows title[i] and the drawable imageId[i].
 */
public class CustomGrid extends BaseAdapter {

    private final Context mContext;
    private final String[] title;
    private final int[] imageId;

    public CustomGrid(Context c, String[] title, int[] imageId) {
        mContext = c;
        this.title = title;
        this.imageId = imageId;
    }

    @Override
    public int getCount() {
        // imageId must be at least as long as title, or getView throws for positions past its end.
        return title.length;
    }

    @Override
    public Object getItem(int position) {
        return title[position];
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View grid = convertView;
        // A recycled cell already holds grid_single's views, so only a null convertView is
        // inflated. The parent is passed for layout params with attach false, because the grid
        // adds the returned view itself.
        if (grid == null) {
            grid = LayoutInflater.from(mContext).inflate(R.layout.grid_single, parent, false);
        }
        TextView textView = (TextView) grid.findViewById(R.id.grid_text);
        ImageView imageView = (ImageView) grid.findViewById(R.id.grid_image);
        textView.setText(title[position]);
        imageView.setImageResource(imageId[position]);
        return grid;
    }
}
