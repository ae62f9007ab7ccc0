/*
 * Shows the poster's own job records in a list with pull-to-refresh and load-more, filtered by a
 * status code: 101 for the pending tab and 102 for the completed tab. The chosen code is saved to
 * preferences when the view is destroyed and read back when the view is created. Each load calls
 * the presenter's getListFromAPI with a JobrecordsObserver; the refresh paths reset lastJobId to 0
 * and replace the rows, while load-more sends the last received job id and appends. The observer
 * feeds rows through updateListViewATJobs into jobRecordArrayList, which JobsListAdapter renders.
 * Tapping a row opens RecordDetailActivity, and an OK result from it reloads the list.
 */
package co.ixtenia.ixtenia.ui.poster.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.api.IxteNiaSubscriber;
import co.ixtenia.ixtenia.data.model.JobSimpleBean;
import co.ixtenia.ixtenia.data.net.DefaultResult;
import co.ixtenia.ixtenia.data.net.JobPosterRecordsResult;
import co.ixtenia.ixtenia.data.utility.GJLogger;
import co.ixtenia.ixtenia.data.utility.UiHelper;
import co.ixtenia.ixtenia.main.AppContext;
import co.ixtenia.ixtenia.main.Configurations;
import co.ixtenia.ixtenia.ui.common.WelcomeActivity;
import co.ixtenia.ixtenia.ui.common.adapter.CountryListAdapter;
import co.ixtenia.ixtenia.ui.poster.activities.PostJobActivity;
import co.ixtenia.ixtenia.ui.poster.activities.PosterMainActivity;
import co.ixtenia.ixtenia.ui.poster.activities.RecordDetailActivity;
import co.ixtenia.ixtenia.ui.poster.contract.JobRecordsContract;
import co.ixtenia.ixtenia.ui.poster.presenter.JobRecordsPresenter;
import co.ixtenia.ixtenia.util.AvatarImageCache;
import co.ixtenia.ixtenia.util.FloatPriceUtil;
import co.ixtenia.ixtenia.util.PreferenceUtils;
import co.ixtenia.ixtenia.util.ScreenUtil;
import co.ixtenia.ixtenia.widget.RoundedImageView;
import co.ixtenia.ixtenia.widget.loadmore.LoadMoreContainer;
import co.ixtenia.ixtenia.widget.loadmore.LoadMoreHandler;
import co.ixtenia.ixtenia.widget.loadmore.LoadMoreListViewContainer;

import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareButton;
import com.google.gson.Gson;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.header.MaterialHeader;

import java.util.ArrayList;

import retrofit2.adapter.rxjava.HttpException;

/**
 * Acts as both the list's item-click listener and the click listener for the two filter tabs. It
 * is also the view side of JobRecordsContract, so the presenter calls back into
 * updateListViewATJobs, enableActions and noticeEmptyResult.
 */
public class JobRecordsFragment extends Fragment implements AdapterView.OnItemClickListener,
        View.OnClickListener, JobRecordsContract.View {

    /**
     * Assigned only in setPresenter. Every load below dereferences it, so it must be set before
     * the first getListFromAPI call in onViewCreated.
     */
    private JobRecordsContract.Presenter mPresenter;
    private String TAG = "JobRecordsFragment";

    /**
     * The single source of rows: the adapter reads it by position, and the click handlers index
     * into it. Refreshes clear it, and load-more pages are appended to it.
     */
    private ArrayList<JobSimpleBean> jobRecordArrayList = new ArrayList<>();
    private JobsListAdapter mJobListAdapter;

    private TextView mEmptyView;

    private LinearLayout mFilterPending;
    private ImageView mFilterPendingImg;

    private TextView mFilterPendingText;

    private LinearLayout mFilterCompleted;
    private ImageView mFilterCompletedImg;

    private TextView mFilterCompletedText;

    private TextView tvCountry;

    private PtrFrameLayout mPtrFrameLayout;
    private ListView mListView;
    private LoadMoreListViewContainer loadMoreListViewContainer;

    private final String logTag = "Company JobRecords Page";

    private Dialog countryDialog;

    /**
     * Status code sent with every request and used to pick the empty-hint text. It starts at 101
     * and is overwritten by restoreData from the saved preference.
     */
    private int mFilterStatus = 101;
    /**
     * Paging cursor: the job id of the last row in the most recent non-empty response. It is reset
     * to 0 whenever the list should start again from the first page.
     */
    private long lastJobId = 0;

    /**
     * Attaches an empty argument bundle, so getArguments() returns a bundle rather than null.
     */
    public static JobRecordsFragment newInstance() {
        Bundle args = new Bundle();
        JobRecordsFragment fragment = new JobRecordsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public JobRecordsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View content = inflater.inflate(R.layout.fragment_poster_job_records, container, false);

        return content;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The presenter is built with this view and is expected to hand itself back through
        // setPresenter, since mPresenter is used a few lines further down.
        new JobRecordsPresenter(this);

        getArguments();

        mEmptyView = (TextView) view.findViewById(R.id.empty_hint);
        mFilterPending = (LinearLayout) view.findViewById(R.id.filter_pending);
        mFilterCompleted = (LinearLayout) view.findViewById(R.id.filter_completed);
        mFilterPendingImg = (ImageView) view.findViewById(R.id.filter_pending_img);
        mFilterPendingText = (TextView) view.findViewById(R.id.filter_pending_text);
        mFilterCompletedImg = (ImageView) view.findViewById(R.id.filter_completed_img);
        mFilterCompletedText = (TextView) view.findViewById(R.id.filter_completed_text);
        mFilterCompleted.setOnClickListener(this);
        mFilterPending.setOnClickListener(this);

        // Runs before restoreData. The load initListView posts 150 ms later therefore reads
        // mFilterStatus after it has been restored, and lastJobId after the reset below.
        initListView(view);

        restoreData();

        lastJobId = 0;

        // Immediate first-page request with the restored filter. The response clears any rows and
        // sets the new cursor.
        mPresenter.getListFromAPI(new JobrecordsObserver(getContext()),
                true,
                lastJobId,
                String.valueOf(mFilterStatus));
    }

    private void initListView(View view) {
        mPtrFrameLayout = (PtrFrameLayout) view.findViewById(R.id.load_more_list_view_ptr_frame);
        // The header stays visible for at least 800 ms even when the response arrives sooner.
        mPtrFrameLayout.setLoadingMinTime(800);
        mPtrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts a refresh only when the list is already scrolled to its top, so a
                // downward drag mid-list still scrolls.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mListView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Hides the empty hint while the request is in flight. validateEmptyView shows it
                // again from the observer if the result leaves the list empty.
                mEmptyView.setVisibility(View.GONE);
                lastJobId = 0;
                mPresenter.getListFromAPI(new JobrecordsObserver(getContext()),
                        true,
                        lastJobId,
                        String.valueOf(mFilterStatus));
            }
        });

        mListView = (ListView) view.findViewById(R.id.load_more_small_image_list_view);

        MaterialHeader header = new MaterialHeader(getContext());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the header spans the frame's width.
        header.setLayoutParams(new PtrFrameLayout.LayoutParams(-1, -2));
        header.setPadding(0, ScreenUtil.dip2px(getContext(), 15), 0, ScreenUtil.dip2px(getContext(), 10));
        header.setPtrFrameLayout(mPtrFrameLayout);

        mPtrFrameLayout.setLoadingMinTime(800);
        mPtrFrameLayout.setDurationToCloseHeader(1000);
        mPtrFrameLayout.setHeaderView(header);
        // Registering the header as a UI handler lets it animate with the pull and refresh
        // progress of this frame.
        mPtrFrameLayout.addPtrUIHandler(header);

        loadMoreListViewContainer = (LoadMoreListViewContainer) view.findViewById(R.id.load_more_list_view_container);
        loadMoreListViewContainer.useDefaultHeader();

        mJobListAdapter = new JobsListAdapter();
        mListView.setAdapter(mJobListAdapter);

        loadMoreListViewContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                // Lists of 10 rows or fewer end paging at once without a request. For example, 10
                // rows finish the footer, while 11 rows fetch the next page after lastJobId.
                if (jobRecordArrayList == null || jobRecordArrayList.size() <= 10) {
                    loadMoreListViewContainer.loadMoreFinish(false, false);
                } else {
                    // The two-argument observer sets append, so the returned page is added after
                    // the current rows instead of replacing them.
                    mPresenter.getListFromAPI(new JobrecordsObserver(getContext(), true),
                            false,
                            lastJobId,
                            String.valueOf(mFilterStatus));
                }
            }
        });

        // The 150 ms delay lets the view finish laying out before the header is shown. The
        // runnable also issues its own first-page request, reading the filter and cursor at the
        // time it runs.
        mPtrFrameLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                mPtrFrameLayout.autoRefresh(false);
                mPresenter.getListFromAPI(new JobrecordsObserver(getContext()),
                        true,
                        lastJobId,
                        String.valueOf(mFilterStatus));
            }
        }, 150);

        // click item
        mListView.setOnItemClickListener(this);

        // header
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // Inflated without a parent, because ListView adds it as a header row itself.
        ViewGroup header1 = (ViewGroup) inflater.inflate(R.layout.jobs_list_header, null, false);
        header1.findViewById(R.id.llJobIn).setVisibility(View.GONE);
        header1.findViewById(R.id.ll_pTimefTime).setVisibility(View.GONE);
        header1.findViewById(R.id.ll_searchbar).setVisibility(View.GONE);
        // The country label is kept so the country dialog can write the chosen name into it.
        tvCountry = (TextView) header1.findViewById(R.id.tvCountry);

        header1.findViewById(R.id.llJobIn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCountryDialog();
            }
        });

        // Added as non-selectable, so taps on the header produce no item click. Every adapter row
        // is shifted by one list position, which onItemClick subtracts again.
        mListView.addHeaderView(header1, null, false);
    }

    public void showCountryDialog() {
        // The name and code arrays are passed together to CountryListAdapter, and a pick reads the
        // name at the same index i. The two arrays are therefore expected to line up index by
        // index.
        final String[] countryAry = getResources().getStringArray(R.array.arr_country);
        String[] countryCodeAry = getResources().getStringArray(R.array.arr_country_code);
        // A new dialog is created on each call, and the field keeps only the latest one, so the
        // row click below can cancel it.
        countryDialog = new Dialog(getActivity());
        countryDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        countryDialog.setContentView(R.layout.country_custom_dialog);

        ListView countryList = (ListView) countryDialog.findViewById(R.id.countryList);
        CountryListAdapter countryListAdapter = new CountryListAdapter(getContext(), countryAry, countryCodeAry);
        countryList.setAdapter(countryListAdapter);
        countryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Shows the picked country name only; no reload or preference write happens here.
                tvCountry.setText(countryAry[i]);
                countryDialog.cancel();
            }
        });
        countryDialog.show();
    }

    private void saveData() {
        // Persists only the filter code; rows and the cursor are always fetched again when the
        // view comes back.
        PreferenceUtils.setPrefInt(getActivity(), "companyJobRecordsFilterStatus", mFilterStatus);

    }

    private void restoreData() {
        // Defaults to 101 when nothing was saved. A saved value other than 101 or 102 matches
        // neither branch, so the tab visuals keep their layout defaults.
        mFilterStatus = PreferenceUtils.getPrefInt(getActivity(), "companyJobRecordsFilterStatus", 101);

        // The selected tab gets the filled background, light text and the "sel" icon, and the
        // other tab gets the bordered background, accent text and the "nor" icon. onClick repeats
        // the same mapping.
        if (mFilterStatus == 101) {
            changeFileterStatus(mFilterCompleted, false);
            changeFileterStatus(mFilterPending, true);
            changeFilterTextStatus(mFilterCompletedText, false);
            changeFilterTextStatus(mFilterPendingText, true);
            mFilterPendingImg.setImageResource(R.drawable.job_pending_sel_new);
            mFilterCompletedImg.setImageResource(R.drawable.job_complete_nor_new);
        } else if (mFilterStatus == 102) {
            changeFileterStatus(mFilterCompleted, true);
            changeFileterStatus(mFilterPending, false);
            changeFilterTextStatus(mFilterCompletedText, true);
            changeFilterTextStatus(mFilterPendingText, false);
            mFilterPendingImg.setImageResource(R.drawable.job_pending_nor_new);
            mFilterCompletedImg.setImageResource(R.drawable.job_complete_sel_new);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Saved when the view goes away, so a recreated view reopens on the same tab.
        saveData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void validateEmptyView() {
        // Runs after every success and error, so the hint reflects the list as it stands after the
        // response. For any filter code other than 101 or 102, the text keeps its previous value.
        if (jobRecordArrayList.size() == 0) {
            if (mFilterStatus == 101) {
                mEmptyView.setText(getString(R.string.poster_records_no_in_progress));
            } else if (mFilterStatus == 102) {
                mEmptyView.setText(getString(R.string.poster_records_no_done));
            }

            mEmptyView.setVisibility(View.VISIBLE);
        } else {
            mEmptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any request code that returns RESULT_OK reloads from the first page with the current
        // filter; other results leave the list alone.
        if (resultCode == Activity.RESULT_OK) {
            lastJobId = 0;
            mEmptyView.setVisibility(View.GONE);
            // Posted with the same 150 ms delay as the other reloads so the header animation can
            // start before the request.
            mPtrFrameLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mPtrFrameLayout.autoRefresh(false);
                    mPresenter.getListFromAPI(new JobrecordsObserver(getContext()),
                            true,
                            lastJobId,
                            String.valueOf(mFilterStatus));
                }
            }, 150);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
        // in this case, pos - 1 is used to avoid header in the listview

        Intent intent = new Intent(getActivity(), RecordDetailActivity.class);
        // Sends the job id of the tapped row; request code 0 ties the result back to
        // onActivityResult.
        intent.putExtra(RecordDetailActivity.INTENT_ARGS_JOBID, jobRecordArrayList.get(pos - 1).job);
        startActivityForResult(intent, 0);
    }

    /**
     * Inner class, so it can reach the fragment's list, cursor and views directly when a response
     * or error arrives.
     */
    class JobrecordsObserver extends IxteNiaSubscriber<JobPosterRecordsResult> {
        // True only for a load-more request, whose rows are appended to the list.
        private boolean append = false;

        public JobrecordsObserver(Context context) {
            // Stores the context on the field inherited from IxteNiaSubscriber. Reloads use this
            // constructor, so append stays false and the rows are replaced.
            this.context = context;
        }

        public JobrecordsObserver(Context context, boolean append) {
            this.context = context;
            this.append = append;
        }

        @Override
        public void onNext(final JobPosterRecordsResult result) {
            // The trial value is stored only while the fragment is still attached, because
            // getActivity() is used as the preference context.
            if (result != null && result.trial != null && JobRecordsFragment.this.isAdded()) {
                PreferenceUtils.setPrefString(getActivity(), "pt_trial", result.trial);
            }

            // A null or empty page changes neither the rows nor lastJobId; only the header, footer
            // and empty hint are updated below.
            if (result != null && result.items != null && result.items.size() > 0) {
                if (!append) {
                    // Cleared here rather than in updateListViewATJobs, so the presenter-facing
                    // method itself never drops rows.
                    jobRecordArrayList.clear();
                }
                updateListViewATJobs(result.items);

                // The cursor comes from the last row of this page. For example, a page ending with
                // job 5123 makes the next load-more request send 5123.
                lastJobId = result.items.get(result.items.size() - 1).job;
            }

            mPtrFrameLayout.refreshComplete();
            // Runs after the loadMoreFinish inside updateListViewATJobs, so these flags are the
            // last ones applied. The first is true for an empty list, and the second is true when
            // the size is a multiple of 60, such as 0, 60 or 120.
            loadMoreListViewContainer.loadMoreFinish(jobRecordArrayList.size() == 0,
                    jobRecordArrayList.size() % 60 == 0);

            validateEmptyView();
        }

        @Override
        public void onError(Throwable error) {

            mPtrFrameLayout.refreshComplete();

            // Fallback text used when the error carries no message; otherwise the error's own
            // message replaces it.
            String errMsg = AppContext.getInstance().getResources().getString(R.string.hint_network_error);
            if (!TextUtils.isEmpty(error.getMessage())) {
                try {
                    if (error instanceof HttpException) {
                        HttpException exception = (HttpException) error;
                        // A 400 response body is parsed as JSON into DefaultResult, and its
                        // err_msg is shown in a dialog built by UiHelper with WelcomeActivity as
                        // its target.
                        if (exception.code() == 400) {
                            String body = exception.response().errorBody().string();
                            Gson gson = new Gson();
                            DefaultResult result = gson.fromJson(body, DefaultResult.class);
                            GJLogger.showLog("TAG-----", "dev err:" + exception.response().errorBody().toString());
                            // alertDialogError is never cleared, so this fragment instance shows
                            // at most one such dialog. The fragment must also be attached, because
                            // getActivity() is used.
                            if (alertDialogError == null) {
                                if (JobRecordsFragment.this.isAdded()) {
                                    alertDialogError = UiHelper.showAlertDialog(getActivity(), result.err_msg, WelcomeActivity.class);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                errMsg = error.getMessage();
            }

            // Reports the error to the load-more footer, with the message chosen above.
            loadMoreListViewContainer.loadMoreError(0, errMsg);
            validateEmptyView();
        }
    }

    /**
     * Shared by every observer this fragment creates, which is what limits the 400-error dialog to
     * one.
     */
    AlertDialog alertDialogError;

    @Override
    public void onClick(View v) {
        // Only the two filter layouts register this listener. Each branch sets the filter code and
        // swaps the same visuals that restoreData applies.
        switch (v.getId()) {
            case R.id.filter_pending:
                mFilterStatus = 101;
                changeFileterStatus(mFilterCompleted, false);
                changeFileterStatus(mFilterPending, true);
                changeFilterTextStatus(mFilterCompletedText, false);
                changeFilterTextStatus(mFilterPendingText, true);
                mFilterPendingImg.setImageResource(R.drawable.job_pending_sel_new);
                mFilterCompletedImg.setImageResource(R.drawable.job_complete_nor_new);

                break;

            case R.id.filter_completed:
                mFilterStatus = 102;
                changeFileterStatus(mFilterCompleted, true);
                changeFileterStatus(mFilterPending, false);
                changeFilterTextStatus(mFilterCompletedText, true);
                changeFilterTextStatus(mFilterPendingText, false);
                mFilterPendingImg.setImageResource(R.drawable.job_pending_nor_new);
                mFilterCompletedImg.setImageResource(R.drawable.job_complete_sel_new);

                break;
        }

        // The rows are cleared and the adapter is notified at once, so the old tab's rows are not
        // shown while the new request runs.
        jobRecordArrayList.clear();
        mJobListAdapter.notifyDataSetChanged();

        // A tab switch restarts paging: the cursor goes back to 0, and the delayed first-page
        // request below uses the new mFilterStatus.
        lastJobId = 0;
        mEmptyView.setVisibility(View.GONE);
        mPtrFrameLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                mPtrFrameLayout.autoRefresh(false);
                mPresenter.getListFromAPI(new JobrecordsObserver(getContext()),
                        true,
                        lastJobId,
                        String.valueOf(mFilterStatus));
            }
        }, 150);
    }

    /**
     * The pressed tab gets the filled pink background, and the other one gets the white background
     * with a pink border.
     */
    private void changeFileterStatus(LinearLayout layout, boolean isPress) {
        if (isPress) {
            layout.setBackgroundResource(R.drawable.round_pink);
        } else {
            layout.setBackgroundResource(R.drawable.round_bg_white_with_pink_border);
        }
    }

    private void changeFilterTextStatus(TextView textView, boolean isPress) {
        if (isPress) {
            textView.setTextColor(getResources().getColor(R.color.grab_white));
        } else {
            textView.setTextColor(getResources().getColor(R.color.colorAccent));
        }
    }

    @Override
    public void setPresenter(JobRecordsContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    /**
     * Intentionally left empty: loading state is shown through the pull-to-refresh header and the
     * load-more footer instead.
     */
    @Override
    public void setLoadingStateUI(boolean active, boolean updateList) {

    }

    @Override
    public void enableActions(boolean active) {
        // Disables the tabs by removing their listeners, so a tab change cannot start during an
        // action, and restores this fragment as the listener afterwards.
        mFilterCompleted.setOnClickListener(active ? JobRecordsFragment.this : null);
        mFilterPending.setOnClickListener(active ? JobRecordsFragment.this : null);
    }

    @Override
    public void noticeEmptyResult(String message) {
        // A null or empty message falls back to the fixed "No result" text.
        if (TextUtils.isEmpty(message)) {
            message = "No result";
        }

        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void updateListViewATJobs(ArrayList<JobSimpleBean> obList) {
        // The rows are appended. JobrecordsObserver clears the list first unless the response is
        // a load-more page.
        jobRecordArrayList.addAll(obList);
        mJobListAdapter.notifyDataSetChanged();
        mPtrFrameLayout.refreshComplete();
        // The first flag is true when the list is empty, and the second is true when the row count
        // is a multiple of 10. The observer's onNext applies its own flags right after this call.
        loadMoreListViewContainer.loadMoreFinish(jobRecordArrayList.size() == 0,
                jobRecordArrayList.size() % 10 == 0);

        // Only the pending filter drives the badge. Just the rows of this page are scanned, so the
        // badge reflects the latest page received.
        if (mFilterStatus == 101) {
            boolean hasNewApplicant = false;
            for (JobSimpleBean item : obList) {
                if (item.has_applicant > 0) {
                    hasNewApplicant = true;
                    break;
                }
            }

            FragmentActivity fragmentActivity = getActivity();
            // The badge is shown only when the host is PosterMainActivity; any other host skips
            // it.
            if (getActivity() instanceof PosterMainActivity) {
                ((PosterMainActivity) fragmentActivity).showBadge(hasNewApplicant);
            }
        }
    }

    /**
     * Caches the row's child views on the row, so recycled rows skip findViewById.
     */
    static class ViewHolder {
        TextView title;
        TextView newHint;
        TextView location;
        TextView shiftHours;
        TextView wageAmount;
        TextView wageHint;

        TextView numberOfApplicants;

        LinearLayout ll_jobRecordDetails;
        LinearLayout ll_people_count;

        ShareButton shareButton;

        RoundedImageView imgCompany;

    }

    /**
     * Inner class, so it reads jobRecordArrayList directly and always shows the current rows after
     * notifyDataSetChanged.
     */
    class JobsListAdapter extends BaseAdapter {

        public JobsListAdapter() {

        }


        @Override
        public int getCount() {
            return jobRecordArrayList.size();
        }

        @Override
        public JobSimpleBean getItem(int pos) {
            return jobRecordArrayList.get(pos);
        }

        @Override
        public long getItemId(int i) {
            // Every row has id 0, so the click handlers look rows up by position rather than by
            // id.
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final JobSimpleBean jobItem = jobRecordArrayList.get(position);

            ViewHolder holder;
            // A fresh row inflates the layout and builds its holder, while a recycled row reuses
            // the holder stored in its tag. Both paths bind the current job.
            if (convertView == null) {
                convertView = LayoutInflater.from(getActivity())
                        .inflate(R.layout.listitem_poster_job_record_poster, null);

                holder = new ViewHolder();
                holder.title = (TextView) convertView.findViewById(R.id.job_title_abbrev);
                holder.newHint = (TextView) convertView.findViewById(R.id.new_hint);
                holder.location = (TextView) convertView.findViewById(R.id.location);
                holder.shiftHours = (TextView) convertView.findViewById(R.id.shift_desc);
                holder.wageAmount = (TextView) convertView.findViewById(R.id.rate);
                holder.wageHint = (TextView) convertView.findViewById(R.id.unit);

                holder.numberOfApplicants = (TextView) convertView.findViewById(R.id.numberOfApplicants);
                holder.shareButton = (ShareButton) convertView.findViewById(R.id.poster_fb_share_button);
                holder.ll_jobRecordDetails = (LinearLayout) convertView.findViewById(R.id.ll_jobRecordDetails);
                holder.ll_people_count = (LinearLayout) convertView.findViewById(R.id.ll_people_count);
                holder.imgCompany = (RoundedImageView) convertView.findViewById(R.id.imgCompany);

                updateListItem(holder, jobItem, position);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
                updateListItem(holder, jobItem, position);
            }

            return convertView;
        }

        /**
         * Rebinds every field on each call, because a recycled row still holds the previous job's
         * text, visibility and listeners.
         */
        private void updateListItem(ViewHolder holder, final JobSimpleBean jobItem, final int pos) {
            holder.title.setText(jobItem.title);

            // Jobs with status 102 hide the applicant count with INVISIBLE, so the row keeps its
            // layout space.
            if (jobItem.job_status == 102) {
                holder.ll_people_count.setVisibility(View.INVISIBLE);
            } else {
                holder.ll_people_count.setVisibility(View.VISIBLE);
            }

            // A missing applicant count is shown as "0".
            if (jobItem.num_applicant != null) {
                holder.numberOfApplicants.setText(jobItem.num_applicant);
            } else {
                holder.numberOfApplicants.setText("0");
            }

            holder.shiftHours.setText(jobItem.shift_info);

            // location
            holder.location.setText(jobItem.location);

            AvatarImageCache.getInstance().displayImage(jobItem.poster_photo, holder.imgCompany, AvatarImageCache.options);

            // wage_type is lower-cased before it is compared with the PostJobActivity rate
            // constants. Any value that matches none of them is labelled per day.
            if (PostJobActivity.RATE_FIX.equals(jobItem.wage_type.toLowerCase())) {
                holder.wageHint.setText(" -" + getString(R.string.job_record_hint_fixed));
            } else if (PostJobActivity.RATE_MONTHLY.equals(jobItem.wage_type.toLowerCase())) {
                holder.wageHint.setText(" /mth");
            } else if (PostJobActivity.RATE_HOURLY.equals(jobItem.wage_type.toLowerCase())) {
                holder.wageHint.setText(" /hour");
            } else {
                holder.wageHint.setText(" /day");
            }

            String currency = UiHelper.getCurrency(getActivity());
            // The wage text is chosen by which bounds FloatPriceUtil.isZero treats as zero. For
            // example, min 0 and max 15 show "<currency> 1 -  15", min 8 and max 0 show
            // "<currency>8+", and min 8 and max 15 show "<currency>8 - 15".
            if (FloatPriceUtil.isZero(jobItem.min_wage) && FloatPriceUtil.isZero(jobItem.max_wage)) {
                holder.wageAmount.setText(" - ");
            } else if (FloatPriceUtil.isZero(jobItem.min_wage)) {
                holder.wageAmount.setText(currency + " 1 -  " + jobItem.max_wage);
            } else if (FloatPriceUtil.isZero(jobItem.max_wage)) {
                holder.wageAmount.setText(currency + jobItem.min_wage + "+");
            } else {
                holder.wageAmount.setText(currency + jobItem.min_wage + " - " + jobItem.max_wage);
            }

            // The "new" hint is shown when the job has at least one applicant, the same test that
            // drives the main screen's badge.
            holder.newHint.setVisibility(jobItem.has_applicant > 0 ? View.VISIBLE : View.GONE);

            // facebook share
            String title = getString(R.string.fbLink);
            String imgUrl = jobItem.poster_photo;

            // The share link carries the job id and the saved country code, which falls back to SG
            // when none is stored.
            String fbLink = "https://jobportal.example/?id=[JOB_ID]&country=" + PreferenceUtils.getPrefString(JobRecordsFragment.this.getActivity(), "COUNTRY_CODE", "SG");
            // The placeholder is replaced with the numeric job id of this row.
            fbLink = fbLink.replace("[JOB_ID]", Long.toString(jobItem.job));

            if (imgUrl.trim().length() == 0) {
                imgUrl = Configurations.DEFAULT_IMG_URL;
            }

            GJLogger.showLog(TAG, "fbLink:" + fbLink);

            ShareLinkContent content_fb = new ShareLinkContent.Builder()
                    .setContentUrl(Uri.parse(fbLink))
                    .build();

            GJLogger.showLog(TAG, "jobItem.poster_photo:" + jobItem.poster_photo);
            GJLogger.showLog(TAG, "title:" + jobItem.title + " - " + jobItem.shift_info);

            // Each rebind gives the share button new content, so a recycled row shares the job it
            // currently shows.
            holder.shareButton.setShareContent(content_fb);

            // The tracking remark is built from this row's title and poster name.
            final String remarks = "SHARE:"+jobItem.title+"-"+jobItem.poster_name;
            holder.shareButton.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Tracking failures are caught and printed, so they cannot escape the
                            // click handler.
                            try {
                                UiHelper.addTracking(getActivity(), Configurations.TYPE_POSTER, Configurations.TRACK_MODULE_SHAR_FB, remarks);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
            );

            holder.ll_jobRecordDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), RecordDetailActivity.class);
                    // pos here is the adapter position, which excludes the list header, so no
                    // offset is needed. An OK result from the detail screen triggers the reload in
                    // onActivityResult.
                    intent.putExtra(RecordDetailActivity.INTENT_ARGS_JOBID, jobRecordArrayList.get(pos).job);
                    startActivityForResult(intent, 0);
                }
            });
        }
    }
}
