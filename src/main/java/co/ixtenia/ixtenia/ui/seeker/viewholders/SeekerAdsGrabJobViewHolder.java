/*
 * Binds one Ads item into a sponsored card row in a list. The constructor looks up the card's
 * child views once, and each call to populateData fills them from the given Ads. The click on the
 * whole row is handed to the shared JobListFeedListener with that item.
 */
package co.ixtenia.ixtenia.ui.seeker.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.data.model.Ads;
import co.ixtenia.ixtenia.ui.common.listeners.JobListFeedListener;
import co.ixtenia.ixtenia.util.AvatarImageCache;

public class SeekerAdsGrabJobViewHolder extends RecyclerView.ViewHolder {

    private final JobListFeedListener listener;

    public SeekerAdsGrabJobViewHolder(View itemView, JobListFeedListener listener) {
        super(itemView);

        this.listener = listener;

        card_ads = itemView.findViewById(R.id.card_ads);
        ads_desc = itemView.findViewById(R.id.ads_desc);
        ads_title = itemView.findViewById(R.id.ads_title);
        ads_button_name = itemView.findViewById(R.id.ads_button_name);
        ads_image = itemView.findViewById(R.id.ads_image);
        ad_sponsor = itemView.findViewById(R.id.ad_sponsor);


    }

    CardView card_ads;
    TextView ads_desc;
    TextView ads_title;
    TextView ads_button_name;
    ImageView ads_image;
    TextView ad_sponsor;

    public void populateData(final Ads ads) {


        // Loads the ad image through the shared AvatarImageCache instance, using the display
        // options that class defines.
        AvatarImageCache.getInstance().displayImage(ads.img, ads_image, AvatarImageCache.options);
        ads_title.setText(ads.title);
        ads_desc.setText(ads.description);
        ads_button_name.setText(ads.action_name);
        ad_sponsor.setText(ads.link_domain);
        // The lambda captures the Ads passed on this call. Rebinding a recycled row replaces the
        // listener, so a tap always reports the item currently shown.
        itemView.setOnClickListener(view -> listener.onAdsClicked(ads));


    }


}
