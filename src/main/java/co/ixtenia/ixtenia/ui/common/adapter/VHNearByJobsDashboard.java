/*
 * Caches the container, image and five text views of one nearby-job row, each found by id once in
 * the constructor. The fields are package-private, so adapters in this package read them directly
 * when binding.
 */
package co.ixtenia.ixtenia.ui.common.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.ixtenia.ixtenia.R;

class VHNearByJobsDashboard extends RecyclerView.ViewHolder {

    RelativeLayout rl_items;
    ImageView photoView;
    TextView textViewTitle, textViewSubTitle, textViewLocation, textDistance, textViewDetails;

    /**
     * findViewById returns null when an id is absent from the inflated layout, so the view passed
     * in should contain all seven ids or the matching field stays null.
     */
    public VHNearByJobsDashboard(View itemView) {
        super(itemView);

        rl_items = itemView.findViewById(R.id.rl_items);
        photoView = itemView.findViewById(R.id.photoView);
        textViewTitle = itemView.findViewById(R.id.textViewTitle);
        textViewSubTitle = itemView.findViewById(R.id.textViewSubTitle);
        textViewLocation = itemView.findViewById(R.id.textViewLocation);
        textDistance = itemView.findViewById(R.id.textDistance);
        textViewDetails = itemView.findViewById(R.id.textViewDetails);

    }
}
