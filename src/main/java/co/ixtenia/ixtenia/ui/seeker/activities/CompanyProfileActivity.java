/*
 * Shows an employer's name, description, logo and optional video, all taken from the launching
 * intent's extras, and lists that poster's jobs below them. Jobs load through
 * AvailableJobsPresenter into the jobs list, which the adapter and the row click handler both
 * read. A refresh replaces that list and a load-more appends to it. mPresenter is assigned only in
 * setPresenter, so the presenter's construction must hand itself back through it before
 * loadJobs(true) runs.
 */
package co.ixtenia.ixtenia.ui.seeker.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.api.IxteNiaSubscriber;
import co.ixtenia.ixtenia.data.model.JobSimpleBean;
import co.ixtenia.ixtenia.data.net.SeekerJobListResult;
import co.ixtenia.ixtenia.data.utility.UiHelper;
import co.ixtenia.ixtenia.databinding.ActivityCompanyProfileBinding;
import co.ixtenia.ixtenia.ui.BaseActivity;
import co.ixtenia.ixtenia.ui.common.VideoViewActivity;
import co.ixtenia.ixtenia.ui.common.adapter.JobListAdapter;
import co.ixtenia.ixtenia.ui.seeker.contract.AvailableJobsContract;
import co.ixtenia.ixtenia.ui.seeker.fragment.DashboardFragment;
import co.ixtenia.ixtenia.ui.seeker.presenter.AvailableJobsPresenter;
import co.ixtenia.ixtenia.util.AvatarImageCache;
import co.ixtenia.ixtenia.util.ListViewUtil;
import co.ixtenia.ixtenia.util.PreferenceUtils;

import java.util.ArrayList;

/**
 * An employer's page: name, description, logo and video from the extras (DashboardFragment
 * COMPANY_*_INTENT), then the jobs of its poster.
 */
public class CompanyProfileActivity extends BaseActivity implements AvailableJobsContract.View {

    private ActivityCompanyProfileBinding binding;
    private AvailableJobsContract.Presenter mPresenter;
    /**
     * Row positions in the adapter index straight into this list, so it must hold exactly the rows
     * being shown.
     */
    private final ArrayList<JobSimpleBean> jobs = new ArrayList<>();
    private JobListAdapter mJobListAdapter;
    private int mPosterId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCompanyProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        binding.tvTitle.setText(intent.getStringExtra(DashboardFragment.COMPANY_NAME_INTENT));
        binding.tvDescription.setText(intent.getStringExtra(DashboardFragment.COMPANY_DESC_INTENT));
        AvatarImageCache.getInstance().displayImage(intent.getStringExtra(DashboardFragment.COMPANY_IMG_URL_INTENT),
                binding.imgCompany, AvatarImageCache.options);
        String videoUrl = intent.getStringExtra(DashboardFragment.COMPANY_VIDEO_URL_INTENT);
        // The video view is hidden when the URL extra is null or empty, so its click listener can
        // only fire with a non-empty URL.
        UiHelper.canShow(binding.youtubePlayerView, !TextUtils.isEmpty(videoUrl));
        binding.youtubePlayerView.setOnClickListener(v -> startActivity(
                new Intent(this, VideoViewActivity.class).putExtra(VideoViewActivity.VIDEO_URL, videoUrl)));
        binding.llClose.setOnClickListener(v -> finish());
        // Defaults to 0 when the extra is absent; loadJobs sends it as a string filter.
        mPosterId = intent.getIntExtra(DashboardFragment.COMPANY_POSTER_ID_INTENT, 0);

        // no load-more footer: the list is stretched to all its rows (ListViewUtil) inside the scroll view
        mJobListAdapter = new JobListAdapter(this, jobs, true);
        binding.loadMoreSmallImageListView.setAdapter(mJobListAdapter);
        binding.loadMoreSmallImageListView.setOnItemClickListener((parent, view, position, id) -> {
            Intent detail = new Intent(this, SeekerJobDetailActivity.class);
            // The position is an index into jobs, and the detail screen reads the job's job field
            // under the "job_id" key.
            detail.putExtra("job_id", jobs.get(position).job);
            startActivity(detail);
        });
        // A load-more passes refresh=false, so the request starts at the number of rows already
        // held.
        binding.loadMoreListViewContainer.setLoadMoreHandler(container -> loadJobs(false));

        // Must come before loadJobs(true), which calls through mPresenter.
        new AvailableJobsPresenter(this);
        loadJobs(true);
    }

    @Override
    public void setPresenter(AvailableJobsContract.Presenter presenter) {
        mPresenter = presenter;
    }

    private void loadJobs(final boolean refresh) {
        // With 20 jobs loaded, a load-more sends "20" and a refresh sends "0". The same string
        // fills both offset arguments.
        String offset = String.valueOf(refresh ? 0 : jobs.size());
        // The unused filters are empty strings. The country code comes from preferences and is
        // trimmed, and the poster id is sent as text.
        mPresenter.getJobList(refresh, 0, offset, offset, "",
                PreferenceUtils.getPrefString(this, "COUNTRY_CODE", "").trim(), "", String.valueOf(mPosterId), "",
                new IxteNiaSubscriber<SeekerJobListResult>() {
                    @Override
                    public void onNext(SeekerJobListResult result) {
                        // Clearing first means a refresh replaces the list instead of appending to
                        // it.
                        if (refresh) {
                            jobs.clear();
                        }
                        // A null page counts as no rows, but the adapter and the list height are
                        // still updated.
                        if (result.items != null) {
                            jobs.addAll(result.items);
                        }
                        mJobListAdapter.notifyDataSetChanged();
                        // the list sits in a scroll view, so it takes the height of all its rows
                        ListViewUtil.setListViewHeightBasedOnChildren(binding.loadMoreSmallImageListView);
                        // The first argument tells the container the list is empty. More pages are
                        // offered only when this page held at least DEFAULT_AMOUNT items, so a
                        // short or null page ends loading.
                        binding.loadMoreListViewContainer.loadMoreFinish(jobs.isEmpty(),
                                result.items != null && result.items.size() >= AvailableJobsPresenter.DEFAULT_AMOUNT);
                        // The jobs heading shows only when at least one job is held.
                        UiHelper.canShow(binding.tvJobs, !jobs.isEmpty());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the rows already loaded stay, and the container shows the
                        // network-error hint with code 0.
                        binding.loadMoreListViewContainer.loadMoreError(0, getString(R.string.hint_network_error));
                    }
                });
    }
}
