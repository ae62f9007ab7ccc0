/*
 * Holds a RecyclerView row's category name text, category photo and container, found once by id
 * from the item view; it reads the same view ids as VHJobTypeDashboard.
 */
package co.ixtenia.ixtenia.ui.common.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.ixtenia.ixtenia.R;

class VHDashboard extends RecyclerView.ViewHolder {
    TextView sCategoryName;
    ImageView sCateogryPhotoPath;
    RelativeLayout rl_items;
    public VHDashboard(View item) {
        super(item);

        rl_items  = (RelativeLayout) item.findViewById(R.id.rl_items);
        sCategoryName = (TextView) item.findViewById(R.id.textView);
        sCateogryPhotoPath = (ImageView) item.findViewById(R.id.photoView);
    }
}
