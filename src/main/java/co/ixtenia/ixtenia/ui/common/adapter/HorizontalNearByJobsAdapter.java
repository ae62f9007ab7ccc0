/*
 * Binds nearby-job entries into horizontal dashboard cards showing title, brand, address, a
 * distance label and a photo, and passes each card tap to the dashboard click listener with that
 * card's position. The list given to the constructor is kept by reference and drives both binding
 * and the item count.
 */
package co.ixtenia.ixtenia.ui.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.data.model.JobsNearByBean;
import co.ixtenia.ixtenia.ui.common.DashboardClickListener;
import co.ixtenia.ixtenia.util.AvatarImageCache;

import java.util.ArrayList;

public class HorizontalNearByJobsAdapter extends RecyclerView.Adapter<VHNearByJobsDashboard> {

    /**
     * This empty default is replaced by the constructor's list, which is not copied.
     */
    private ArrayList<JobsNearByBean> mListData = new ArrayList<>();

    public String TAG = "HorizontalNearByJobsAdapter";
    private DashboardClickListener dashboardClickListener;

    public HorizontalNearByJobsAdapter(Context c,
                                       ArrayList<JobsNearByBean> valueList,
                                       DashboardClickListener dashboardClickListener) {

        super();
        mListData = valueList;
        this.dashboardClickListener = dashboardClickListener;
    }

    @Override
    public VHNearByJobsDashboard onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.dashboard_nearby_jobs_item, parent, false);
        return new VHNearByJobsDashboard(v);
    }

    /**
     * Whole values go through String.valueOf, which keeps the float suffix (250f gives "250.0").
     * Other values are rounded to one decimal with the default locale (12.34f gives "12.3").
     */
    public String fmt(float d)
    {
        if (d == (long) d)
            return String.valueOf(d);
        else
            return String.format("%.1f", d);
    }

    @Override
    public void onBindViewHolder(final VHNearByJobsDashboard holder, final int position) {
        // A null entry skips all binding, so a recycled holder keeps whatever the previous item
        // put in its views.
        if(mListData.get(position)!=null)
        {
            holder.textViewTitle.setText(mListData.get(position).job_with_distance.title);
            holder.textViewSubTitle.setText(mListData.get(position).brand_name);
            holder.textViewLocation.setText(mListData.get(position).job_with_distance.address);
            // The stored distance is scaled by 100 before " m" is appended, so 0.25 becomes 25.0
            // and shows as "25.0 m".
            float dm = mListData.get(position).job_with_distance.distance *100;
            holder.textDistance.setText(fmt(dm)+" m");
            AvatarImageCache.getInstance().displayImage(mListData.get(position).photo,holder.photoView, AvatarImageCache.options);
            // The listener captures the position from bind time and reports that value rather than
            // a position looked up when the tap happens.
            holder.rl_items.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dashboardClickListener.recyclerViewListClicked(v,position);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    /**
     * The id is the position, so an item's id changes whenever items shift.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
