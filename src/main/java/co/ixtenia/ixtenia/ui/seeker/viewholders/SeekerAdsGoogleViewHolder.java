/*
 * Reads an id string from the app resources through the row view's context when the row holder for
 * a banner ad is built.
 */
package co.ixtenia.ixtenia.ui.seeker.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import co.ixtenia.ixtenia.R;

public class SeekerAdsGoogleViewHolder extends RecyclerView.ViewHolder {

    private final String adsId;

    public SeekerAdsGoogleViewHolder(View itemView) {
        super(itemView);
        adsId = itemView.getContext().getString(R.string.google_ads_seeker_home_banner);
    }


}
