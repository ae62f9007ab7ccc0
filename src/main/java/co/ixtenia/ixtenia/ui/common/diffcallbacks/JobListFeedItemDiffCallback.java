/*
 * Applies the same identity rules as the position-based feed callback, but in the
 * DiffUtil.ItemCallback form that receives the two items directly. Jobs match on job_id, ads on
 * id, and footers or other types never match.
 */
package co.ixtenia.ixtenia.ui.common.diffcallbacks;

import androidx.recyclerview.widget.DiffUtil;

import co.ixtenia.ixtenia.data.model.Ads;
import co.ixtenia.ixtenia.data.model.Footer;
import co.ixtenia.ixtenia.data.model.JobListFeed;
import co.ixtenia.ixtenia.data.model.JobSimpleBean;

public class JobListFeedItemDiffCallback extends DiffUtil.ItemCallback<JobListFeed> {

    @Override
    public boolean areItemsTheSame(JobListFeed oldJobListFeed, JobListFeed newJobListFeed) {
        // A class-name mismatch returns false before any cast, so a job is only ever cast against
        // another job and an ad against another ad.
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
            return false;
        } else return false;
    }

    @Override
    public boolean areContentsTheSame(JobListFeed oldItem, JobListFeed newItem) {
        // Returning true means a matched item never triggers a change update, so edits to a row's
        // fields alone will not refresh it.
        return true;
    }
}
