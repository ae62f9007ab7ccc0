/*
 * Draws a horizontal row of filter chips for the job list. A chip is drawn as selected, with a
 * pink background and white text and icon, or as unselected, with a white background and pink text
 * and icon. An item whose type matches SeekerJobListActivity.filterResetType is drawn as the reset
 * chip only at position 0 and is hidden at any other position. The selection flags live on the
 * FilterJobs items and are changed elsewhere; a tap only reports the position to the
 * DashboardClickListener.
 */
package co.ixtenia.ixtenia.ui.common.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.data.model.FilterJobs;
import co.ixtenia.ixtenia.ui.common.DashboardClickListener;
import co.ixtenia.ixtenia.ui.seeker.activities.SeekerJobListActivity;

import java.util.ArrayList;

public class HorizontalFilterAdapter extends RecyclerView.Adapter<VHFilter> {
    private ArrayList<FilterJobs> filterList;
    private DashboardClickListener dashboardClickListener;
    /**
     * Kept so that drawables can be resolved through ContextCompat on each bind.
     */
    private Context mContext;

    public HorizontalFilterAdapter(Context context, ArrayList<FilterJobs> mListData, DashboardClickListener dashboardClickListener) {
        filterList = new ArrayList<>();
        this.filterList = mListData;
        this.dashboardClickListener = dashboardClickListener;
        this.mContext = context;
    }


    public VHFilter onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.filter_item, parent, false);
        return new VHFilter(itemView);
    }


    public void onBindViewHolder(VHFilter holder, final int position) {
        if (filterList.get(position) != null) {
            // getType must not be null, because equalsIgnoreCase is called on it below.
            String type = filterList.get(position).getType();
            // Set back to VISIBLE on every bind because a recycled holder may have been hidden at
            // 656 for another item.
            holder.rl_filter.setVisibility(View.VISIBLE);
            // The type is compared ignoring case. For example, a reset-type item at position 0
            // becomes the reset chip, while the same type at position 3 fails both tests and is
            // hidden.
            if ((type.equalsIgnoreCase(SeekerJobListActivity.filterResetType)) && (position == 0)) {
                holder.sCategoryName.setText(filterList.get(position).getName());
                holder.rl_filter.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ret_bg_pink));
                holder.sCategoryName.setTextColor(Color.WHITE);
                holder.img_plus_icon.setImageResource(R.drawable.filter_white);
            } else if (!(type.equalsIgnoreCase(SeekerJobListActivity.filterResetType))) {
                holder.sCategoryName.setText(filterList.get(position).getName());
                holder.img_plus_icon.setVisibility(View.VISIBLE);
                // Each of these branches sets the background, the icon and the text colour, so
                // nothing carries over from the item the holder showed before.
                if (filterList.get(position).isSelected()) {
                    holder.rl_filter.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ret_bg_pink));
                    holder.img_plus_icon.setImageResource(R.drawable.plus_white);
                    holder.sCategoryName.setTextColor(Color.WHITE);
                } else {
                    holder.rl_filter.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_white_click));
                    holder.img_plus_icon.setImageResource(R.drawable.plus_pink);
                    // The text colour is parsed from a fixed hex string on each bind.
                    holder.sCategoryName.setTextColor(Color.parseColor("#f15e5f"));
                }
            } else {
                holder.rl_filter.setVisibility(View.GONE);
            }

            // The listener is attached even to hidden chips, but a view with GONE visibility
            // receives no taps.
            holder.rl_filter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dashboardClickListener.recyclerViewListClicked(view, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return filterList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they follow the slot and not the filter.
        return position;
    }

}
