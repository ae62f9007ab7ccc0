/*
 * Feeds a horizontal RecyclerView of job cards. Each card shows the job title, the location, the
 * brand name and the brand image. RecyclerView inflates cards in onCreateViewHolder and fills them
 * in onBindViewHolder. A tap on a card's row is passed to the DashboardClickListener with the
 * bound position. The adapter only reads the list it is given and changes nothing.
 */
package co.ixtenia.ixtenia.ui.common.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.data.model.JobSimpleBean;
import co.ixtenia.ixtenia.ui.common.DashboardClickListener;
import co.ixtenia.ixtenia.util.AvatarImageCache;

import java.util.ArrayList;

public class HorizontalDashboardJobsAdapter extends RecyclerView.Adapter<VHJobDashboard> {
    private ArrayList<JobSimpleBean> mListData;
    private DashboardClickListener dashboardClickListener;
    String TAG="HorizontalDashboardJobsAdapter";
    public HorizontalDashboardJobsAdapter(Context context, ArrayList<JobSimpleBean> mListData, DashboardClickListener dashboardClickListener) {
        this.mListData = new ArrayList<>();
        // The adapter holds the caller's list by reference, so getItemCount follows that list's
        // current size.
        this.mListData = mListData;
        this.dashboardClickListener = dashboardClickListener;
    }


    public VHJobDashboard onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.dashboard_jobs_item, parent, false);
        return new VHJobDashboard(itemView);
    }


    public void onBindViewHolder(VHJobDashboard holder, final int position) {
        if (mListData.get(position) != null) {
            // Logs only; the text on the card comes from job_title at 433, not from title.
            Log.d(TAG,"mListData.get(position).title=="+mListData.get(position).title);
            holder.textViewTitle.setText(mListData.get(position).job_title);
            holder.textViewLocation.setText(mListData.get(position).location);
            holder.textBrandName.setText(mListData.get(position).brand_name);
            // Loads the brand image on every bind so that a recycled card drops the previous
            // brand's image.
            AvatarImageCache.getInstance().displayImage(mListData.get(position).brand_image_url, holder.photoView, AvatarImageCache.options);

            // Each bind replaces the listener, and a tap reports the position captured at that
            // bind.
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
        return mListData.size();
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, so it is not tied to a particular job.
        return position;
    }

}
