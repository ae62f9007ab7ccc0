/*
 * Tells DiffUtil how two snapshots of the job feed differ, matching rows by position in the old
 * and new lists. Two items count as the same only when their runtime classes share a simple name
 * and, for jobs, job_id matches or, for ads, id matches. Footers and any other type never match,
 * so DiffUtil treats them as removed and re-inserted. Contents are always reported equal, so a
 * matched item gets no change update even if its other fields differ.
 */
package co.ixtenia.ixtenia.ui.common.diffcallbacks;

import androidx.recyclerview.widget.DiffUtil;

import co.ixtenia.ixtenia.data.model.Ads;
import co.ixtenia.ixtenia.data.model.Footer;
import co.ixtenia.ixtenia.data.model.JobListFeed;
import co.ixtenia.ixtenia.data.model.JobSimpleBean;

import java.util.List;

public class JobListFeedDiffCallback extends DiffUtil.Callback {

    private final List<JobListFeed> oldList;
    private final List<JobListFeed> newList;

    public JobListFeedDiffCallback(final List<JobListFeed> oldList,
                                   final List<JobListFeed> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return checkEquality(oldItemPosition, newItemPosition);
    }

    /**
     * Both positions come from DiffUtil and index straight into the stored lists, so the lists
     * must not change while the diff runs.
     */
    private boolean checkEquality(int oldItemPosition, int newItemPosition) {
        JobListFeed oldJobListFeed = oldList.get(oldItemPosition);
        JobListFeed newJobListFeed = newList.get(newItemPosition);
        // Comparing class names first means the casts below always see the same type on both
        // sides; a job against an ad returns false here.
        if (!oldJobListFeed.getClass().getSimpleName().equals(newJobListFeed.getClass().getSimpleName())) return false;
        if (oldJobListFeed instanceof JobSimpleBean) {
            JobSimpleBean oldJobFeed = (JobSimpleBean) oldJobListFeed;
            JobSimpleBean newJobFeed = (JobSimpleBean) newJobListFeed;
            return oldJobFeed.job_id == newJobFeed.job_id;
        } else if (oldJobListFeed instanceof Ads) {
            Ads oldAdsFeed = (Ads) oldJobListFeed;
            Ads newAdsFeed = (Ads) newJobListFeed;
            return oldAdsFeed.id == newAdsFeed.id;
        } else if (oldJobListFeed instanceof Footer) {
            // Even two footers never match, so a footer is always removed and re-added rather than
            // kept in place.
            return false;
        } else return false;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return true;
    }

}
