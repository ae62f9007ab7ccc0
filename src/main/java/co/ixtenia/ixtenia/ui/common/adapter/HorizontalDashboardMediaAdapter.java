/*
 * Feeds a horizontal RecyclerView of banners. Each banner shows its title and the image at
 * image_url. RecyclerView inflates items in onCreateViewHolder and fills them in onBindViewHolder.
 * A tap on the frame layout is passed to the DashboardClickListener with the bound position.
 */
package co.ixtenia.ixtenia.ui.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.data.model.BannerBean;
import co.ixtenia.ixtenia.ui.common.DashboardClickListener;
import co.ixtenia.ixtenia.util.AvatarImageCache;

import java.util.ArrayList;

public class HorizontalDashboardMediaAdapter extends RecyclerView.Adapter<VHMediaDashboard> {
    private ArrayList<BannerBean> urlString;
    DashboardClickListener dashboardClickListener;

    public HorizontalDashboardMediaAdapter(Context context, ArrayList<BannerBean> mListData, DashboardClickListener dashboardClickListener) {

        urlString = new ArrayList<>();
        // The adapter keeps the caller's banner list, not a copy, so edits to that list show after
        // a notify call.
        this.urlString = mListData;
        this.dashboardClickListener = dashboardClickListener;
    }


    public VHMediaDashboard onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.dashboard_media_item, parent, false);
        return new VHMediaDashboard(itemView);
    }


    public void onBindViewHolder(VHMediaDashboard holder, final int position) {
        if (urlString.get(position) != null) {
            String title = urlString.get(position).getTitle();
            holder.textViewTitle.setText(title);
            // Reloaded on each bind so that a recycled item shows this banner's image.
            AvatarImageCache.getInstance().displayImage(urlString.get(position).image_url, holder.photoView, AvatarImageCache.options);
            // The listener is set on frm_layout, so only taps on that layout reach the click
            // listener.
            holder.frm_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dashboardClickListener.recyclerViewListClicked(view, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return urlString.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions and change meaning when the list changes.
        return position;
    }

}
