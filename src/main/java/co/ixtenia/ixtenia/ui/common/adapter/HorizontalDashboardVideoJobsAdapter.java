/*
 * Feeds a horizontal RecyclerView of brand entries that may point to a video. When video_url
 * contains "v=", the thumbnail comes from the video id taken out of that URL and the play icon is
 * shown. Otherwise the entry's own image is shown and the play icon is hidden. Both branches set
 * the icon's visibility, so a recycled holder never keeps the previous item's icon state. A tap is
 * passed to the DashboardClickListener with the bound position.
 */
package co.ixtenia.ixtenia.ui.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.data.model.BrandlistBean;
import co.ixtenia.ixtenia.ui.common.DashboardClickListener;
import co.ixtenia.ixtenia.util.AvatarImageCache;

import java.util.ArrayList;

public class HorizontalDashboardVideoJobsAdapter extends RecyclerView.Adapter<VHVideoJobDashboard> {
    String TAG = "HorizontalDashboardVideoJobsAdapter";
    private ArrayList<BrandlistBean> mListData;
    private DashboardClickListener dashboardClickListener;

    public HorizontalDashboardVideoJobsAdapter(Context context, ArrayList<BrandlistBean> mListData, DashboardClickListener dashboardClickListener) {
        this.mListData = new ArrayList<>();
        // The adapter keeps the caller's list, not a copy.
        this.mListData = mListData;
        this.dashboardClickListener = dashboardClickListener;
    }


    public VHVideoJobDashboard onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.dashboard_video_jobs_item, parent, false);
        return new VHVideoJobDashboard(itemView);
    }


    public void onBindViewHolder(VHVideoJobDashboard holder, final int position) {
        if (mListData.get(position) != null) {
            holder.textViewTitle.setText(mListData.get(position).name);
            String videoId = null;
            // video_url is read without a null check, so every non-null entry must carry one for
            // this call to succeed.
            if (mListData.get(position).video_url.contains("v=")) {
                // The id is the text after the first "v=" up to the next "&". For example,
                // "watch?v=abc" gives "abc", which is placed into the thumbnail path
                // ".../vi/abc/0.jpg".
                String videoUrl = mListData.get(position).video_url;
                // Adding 2 skips the "v=" itself; if "v=" ends the string, the id is empty.
                videoId = videoUrl.substring(videoUrl.indexOf("v=") + 2);
                int paramEnd = videoId.indexOf('&');
                // When there is no '&', indexOf gives -1 and the whole rest of the string stays as
                // the id.
                if (paramEnd >= 0) {
                    videoId = videoId.substring(0, paramEnd);
                }
                String url = "https://img.youtube.com/vi/" + videoId + "/0.jpg";
                AvatarImageCache.getInstance().displayImage(url, holder.photoView, AvatarImageCache.options);
                // Shown only in this branch and hidden in the else branch, so the play icon tracks
                // whether a video id was found.
                holder.img_play_icon.setVisibility(View.VISIBLE);
            } else {
                holder.img_play_icon.setVisibility(View.GONE);
                // Entries without "v=" fall back to their own image field.
                AvatarImageCache.getInstance().displayImage(mListData.get(position).image, holder.photoView, AvatarImageCache.options);

            }
            holder.textViewTitle.setText(mListData.get(position).name);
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
        return position;
    }

}
