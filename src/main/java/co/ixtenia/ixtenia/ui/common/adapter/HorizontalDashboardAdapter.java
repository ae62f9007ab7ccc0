/*
 * Feeds a horizontal RecyclerView of category tiles. Each tile shows a label and an image.
 * RecyclerView calls onCreateViewHolder to inflate tiles and onBindViewHolder to fill them. A tap
 * on a tile is passed to the DashboardClickListener together with the tile's position. The adapter
 * keeps no selection or other state beyond the caller's list.
 */
package co.ixtenia.ixtenia.ui.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.data.model.TopCategories;
import co.ixtenia.ixtenia.ui.common.DashboardClickListener;
import co.ixtenia.ixtenia.util.AvatarImageCache;

import java.util.ArrayList;

public class HorizontalDashboardAdapter extends RecyclerView.Adapter<VHDashboard> {
    private ArrayList<TopCategories> mBusinessTypes;
    private DashboardClickListener dashboardClickListener;

    public HorizontalDashboardAdapter(Context context, ArrayList<TopCategories> catalog, DashboardClickListener dashboardClickListener) {
        mBusinessTypes = new ArrayList<>();
        this.mBusinessTypes = catalog;
        this.dashboardClickListener = dashboardClickListener;
    }


    public VHDashboard onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent with attachToRoot false, so the tile takes the parent's
        // layout parameters while RecyclerView attaches it itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.categories_item, parent, false);
        return new VHDashboard(itemView);
    }


    public void onBindViewHolder(VHDashboard holder, final int position) {
        if (mBusinessTypes.get(position) != null) {
            // Sets name first, then display_name replaces it whenever it is not null.
            holder.sCategoryName.setText(mBusinessTypes.get(position).name);
            if (mBusinessTypes.get(position).display_name != null) {
                holder.sCategoryName.setText(mBusinessTypes.get(position).display_name);
            }
            AvatarImageCache.getInstance().displayImage(mBusinessTypes.get(position).image, holder.sCateogryPhotoPath, AvatarImageCache.options);

            // A new listener is set on every bind and captures that bind's position, so a tap
            // reports the position the tile was last bound at.
            holder.rl_items.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dashboardClickListener.recyclerViewListClicked(view, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Counts the caller's list, so whoever changes that list must notify the adapter.
        return mBusinessTypes.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

}
