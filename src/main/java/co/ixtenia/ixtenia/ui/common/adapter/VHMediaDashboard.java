/*
 * Holds the image, title and frame container of one media row, looked up by id once when the
 * holder is built so an adapter can rebind recycled rows without searching the view tree again.
 */
package co.ixtenia.ixtenia.ui.common.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.ixtenia.ixtenia.R;

class VHMediaDashboard extends RecyclerView.ViewHolder {

    ImageView photoView;
    TextView textViewTitle;
    FrameLayout frm_layout;

    public VHMediaDashboard(View itemView) {
        super(itemView);

        photoView = itemView.findViewById(R.id.photoView);
        textViewTitle = itemView.findViewById(R.id.textViewTitle);
        frm_layout = itemView.findViewById(R.id.frm_layout);

    }
}
