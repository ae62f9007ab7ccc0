/*
 * Caches the container, thumbnail, title and play icon of one video row, found by id once in the
 * constructor so an adapter in this package can fill them directly on each bind.
 */
package co.ixtenia.ixtenia.ui.common.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.ixtenia.ixtenia.R;

class VHVideoJobDashboard extends RecyclerView.ViewHolder {

    RelativeLayout rl_items;
    ImageView photoView;
    TextView textViewTitle;
    ImageView img_play_icon;

    public VHVideoJobDashboard(View itemView) {
        super(itemView);

        rl_items = itemView.findViewById(R.id.rl_items);
        textViewTitle = itemView.findViewById(R.id.textViewTitle);
        img_play_icon = itemView.findViewById(R.id.img_play_icon);
        photoView = itemView.findViewById(R.id.photoView);

    }
}
