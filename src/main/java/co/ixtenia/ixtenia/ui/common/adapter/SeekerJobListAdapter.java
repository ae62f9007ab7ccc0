/*
 * Shows a mixed feed of JobListFeed items (job entries, ads and a loading footer) in one
 * RecyclerView, using each item's layout resource id as its view type. getItemViewType picks the
 * layout from the item's class, getLayoutId returns that id unchanged, createNewViewHolder maps
 * the id to a holder class, and onBindViewHolder casts by the same class tests. setNewItems diffs
 * old and new lists with JobListFeedDiffCallback and dispatches the resulting insertions,
 * removals, moves and changes instead of a full refresh.
 */
package co.ixtenia.ixtenia.ui.common.adapter;

import android.view.View;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.data.model.Ads;
import co.ixtenia.ixtenia.data.model.Footer;
import co.ixtenia.ixtenia.data.model.JobListFeed;
import co.ixtenia.ixtenia.data.model.JobSimpleBean;
import co.ixtenia.ixtenia.ui.common.diffcallbacks.JobListFeedDiffCallback;
import co.ixtenia.ixtenia.ui.common.listeners.JobListFeedListener;
import co.ixtenia.ixtenia.ui.seeker.viewholders.SeekerAdsGoogleViewHolder;
import co.ixtenia.ixtenia.ui.seeker.viewholders.SeekerAdsGrabJobViewHolder;
import co.ixtenia.ixtenia.ui.seeker.viewholders.SeekerFooterViewHolder;
import co.ixtenia.ixtenia.ui.seeker.viewholders.SeekerJobViewHolder;

import java.util.List;

public class SeekerJobListAdapter extends BaseRecyclerAdapter<JobListFeed, RecyclerView.ViewHolder> {

    private final JobListFeedListener listener;

    public SeekerJobListAdapter(JobListFeedListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder createNewViewHolder(View view, int layoutId) {
        // An unrecognized id, including the -1 that getItemViewType returns for an unknown item
        // class, yields null.
        switch (layoutId) {
            case R.layout.listitem_seeker_job:
                return new SeekerJobViewHolder(view, listener);
            case R.layout.listitem_seeker_job_ads_gj:
                return new SeekerAdsGrabJobViewHolder(view, listener);
            case R.layout.listitem_seeker_job_ads_google:
                return new SeekerAdsGoogleViewHolder(view);
            case R.layout.list_item_seeker_job_loader:
                return new SeekerFooterViewHolder(view);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        JobListFeed item = getItem(position);
        // The instanceof checks must stay in the same order and mapping as getItemViewType, or a
        // cast here fails; items of any other class are left unbound.
        if (item instanceof JobSimpleBean) {
            SeekerJobViewHolder viewHolder = (SeekerJobViewHolder) holder;
            viewHolder.populateData((JobSimpleBean) item);
        } else if (item instanceof Ads) {
            SeekerAdsGrabJobViewHolder adsViewHolder = (SeekerAdsGrabJobViewHolder) holder;
            adsViewHolder.populateData((Ads)item);
        } else if (item instanceof Footer) {
            SeekerFooterViewHolder footerViewHolder = (SeekerFooterViewHolder) holder;
            footerViewHolder.populate((Footer)item);
        }
    }

    @Override
    public int getItemViewType(int position) {
        JobListFeed item = getItem(position);
        if (item instanceof JobSimpleBean) {
            return R.layout.listitem_seeker_job;
        } else if (item instanceof Ads) {
            return R.layout.listitem_seeker_job_ads_gj;
        } else if (item instanceof Footer) {
            return R.layout.list_item_seeker_job_loader;
        }
        return -1;
    }

    @Override
    public void setNewItems(List<JobListFeed> newItems) {
        // The diff is computed against the current items before they are replaced, and updates are
        // dispatched only after the swap so rebinding reads the new list.
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new JobListFeedDiffCallback(getItems(), newItems));
        setNewItemsWithoutNotify(newItems);
        diffResult.dispatchUpdatesTo(this);
    }

    // the view type already is the layout id
    @Override
    public int getLayoutId(int viewType) {
        return viewType;
    }
}
