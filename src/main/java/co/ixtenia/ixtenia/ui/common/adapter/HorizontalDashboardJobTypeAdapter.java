/*
 * Feeds a horizontal RecyclerView of job types. Each tile shows the type's name and an image taken
 * from getImageUrl. RecyclerView inflates tiles in onCreateViewHolder and fills them in
 * onBindViewHolder. A tap is passed to the DashboardClickListener along with the position, and the
 * listener's owner decides what the tap does.
 */
package co.ixtenia.ixtenia.ui.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.data.model.JobTypeBean;
import co.ixtenia.ixtenia.ui.common.DashboardClickListener;
import co.ixtenia.ixtenia.util.AvatarImageCache;

import java.util.ArrayList;

public class HorizontalDashboardJobTypeAdapter extends RecyclerView.Adapter<VHJobTypeDashboard> {
    private ArrayList<JobTypeBean> mJobTypeBean;
    private DashboardClickListener dashboardClickListener;

    public HorizontalDashboardJobTypeAdapter(Context context, ArrayList<JobTypeBean> mJobTypeBean, DashboardClickListener dashboardClickListener) {
        this.mJobTypeBean = new ArrayList<>();
        // The adapter keeps the caller's list itself, not a copy, so later edits to it show up
        // after a notify call.
        this.mJobTypeBean = mJobTypeBean;
        this.dashboardClickListener = dashboardClickListener;
    }


    public VHJobTypeDashboard onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view to the parent itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.jobtype_item, parent, false);
        return new VHJobTypeDashboard(itemView);
    }


    public void onBindViewHolder(VHJobTypeDashboard holder, final int position) {
        if (mJobTypeBean.get(position) != null) {
            holder.sCategoryName.setText(mJobTypeBean.get(position).getName());
            AvatarImageCache.getInstance().displayImage(mJobTypeBean.get(position).getImageUrl(), holder.sCateogryPhotoPath, AvatarImageCache.options);

            // The listener is replaced on every bind, and it reports the position captured when
            // the tile was bound.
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
        return mJobTypeBean.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they do not stay with an item when the list is reordered.
        return position;
    }

}
