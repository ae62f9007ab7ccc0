/*
 * Holds a RecyclerView job card's brand name, location, title, photo and container, looked up once
 * by id. An id the inflated layout lacks leaves its field null, since findViewById returns null
 * then.
 */
package co.ixtenia.ixtenia.ui.common.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.ixtenia.ixtenia.R;

class VHJobDashboard extends RecyclerView.ViewHolder {
    TextView textBrandName;
    TextView textViewLocation;
    RelativeLayout rl_items;
    TextView textViewTitle;
    ImageView photoView;

    public VHJobDashboard(View item) {
        super(item);

        textBrandName = (TextView) item.findViewById(R.id.textBrandName);
        textViewLocation = (TextView) item.findViewById(R.id.textViewLocation);
        rl_items  = (RelativeLayout) item.findViewById(R.id.rl_items);
        textViewTitle = (TextView) item.findViewById(R.id.textViewTitle);
        photoView= (ImageView) item.findViewById(R.id.photoView);


    }
}
