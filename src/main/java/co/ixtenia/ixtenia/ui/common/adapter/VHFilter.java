/*
 * Holds a RecyclerView filter row's container, its img_plus_icon image and its name text, found
 * once by id when the holder is created so binding need not search the view tree again.
 */
package co.ixtenia.ixtenia.ui.common.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.ixtenia.ixtenia.R;

class VHFilter extends RecyclerView.ViewHolder {
    TextView sCategoryName;
    ImageView img_plus_icon;
    RelativeLayout rl_filter;

    public VHFilter(View item) {
        super(item);

        rl_filter  = (RelativeLayout) item.findViewById(R.id.rl_filter);
        img_plus_icon = (ImageView) item.findViewById(R.id.img_plus_icon);
        sCategoryName = (TextView) item.findViewById(R.id.textView);
    }
}
