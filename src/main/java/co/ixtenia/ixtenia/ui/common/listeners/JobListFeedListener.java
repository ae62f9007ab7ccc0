/*
 * Receives taps on three kinds of feed entry: a job, a job's brand video, and an ad.
 */
package co.ixtenia.ixtenia.ui.common.listeners;

import co.ixtenia.ixtenia.data.model.Ads;
import co.ixtenia.ixtenia.data.model.JobSimpleBean;

public interface JobListFeedListener {
    void onJobClicked(JobSimpleBean item);
    void onBrandVideoClicked(JobSimpleBean item);
    void onAdsClicked(Ads item);
}
