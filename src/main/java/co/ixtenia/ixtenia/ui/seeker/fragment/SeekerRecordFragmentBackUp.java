/*
 * Shows a seeker's job records in a pull-to-refresh list with load-more paging, filtered by one of
 * two toggle buttons, and opens a job's detail screen on tap. The fragment is the view side of a
 * presenter pair: it asks the presenter for data with getListFromAPI and passes a
 * SeekerRecordsObserver, which writes results back into the shared jobRecordArrayList, lastJobId
 * and the list widgets. The filter code in mFilterStatus is read from preferences when the view is
 * created and written back when the view is destroyed. Fresh loads send lastJobId as 0, and
 * load-more requests send the job id of the last row received.
 */
package co.ixtenia.ixtenia.ui.seeker.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.api.IxteNiaSubscriber;
import co.ixtenia.ixtenia.data.model.JobSimpleBean;
import co.ixtenia.ixtenia.data.net.SeekerJobListResult;
import co.ixtenia.ixtenia.main.AppContext;
import co.ixtenia.ixtenia.ui.common.adapter.SingleJobListAdapter;
import co.ixtenia.ixtenia.ui.seeker.activities.SeekerJobDetailActivity;
import co.ixtenia.ixtenia.ui.seeker.contract.SeekerRecordsContract;
import co.ixtenia.ixtenia.ui.seeker.presenter.SeekerRecordsPresenter;
import co.ixtenia.ixtenia.util.PreferenceUtils;
import co.ixtenia.ixtenia.util.ScreenUtil;
import co.ixtenia.ixtenia.widget.loadmore.LoadMoreContainer;
import co.ixtenia.ixtenia.widget.loadmore.LoadMoreHandler;
import co.ixtenia.ixtenia.widget.loadmore.LoadMoreListViewContainer;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.header.MaterialHeader;

import java.util.ArrayList;

public class SeekerRecordFragmentBackUp extends Fragment implements AdapterView.OnItemClickListener, View.OnClickListener, SeekerRecordsContract.View {

    public static int TAB_INDEX = 1;
    private final String logTag = "Seeker JobRecords Page";
    PtrFrameLayout mPtrFrameLayout;
    TextView mEmptyView;
    LinearLayout mFilterPending;
    LinearLayout mFilterCompleted;
    ImageView mFilterPendingImg;
    ImageView mFilterCompletedImg;
    ListView mListView;
    LoadMoreListViewContainer loadMoreListViewContainer;
    TextView tv_notes;
    TextView mFilterCompletedText;
    TextView mFilterPendingText;
    /**
     * Filter code sent to the API as a string. The completed button sets 202 and the pending
     * button sets 201. restoreData replaces this value from preferences before the first request.
     */
    private int mFilterStatus = 201;
    private SingleJobListAdapter mJobListAdapter;
    private SeekerRecordsContract.Presenter mPresenter;

    /**
     * The empty argument bundle makes getArguments() return a non-null Bundle for instances made
     * here.
     */
    public static SeekerRecordFragmentBackUp newInstance() {
        Bundle args = new Bundle();
        SeekerRecordFragmentBackUp fragment = new SeekerRecordFragmentBackUp();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_seeker_recorded_jobs, parent, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance, and so fields such as jobRecordArrayList, lastJobId and
        // mFilterStatus, across configuration changes while the view is rebuilt.
        setRetainInstance(true);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // the presenter registers itself through setPresenter
        new SeekerRecordsPresenter(this);
        getArguments();
        tv_notes = view.findViewById(R.id.tv_notes);
        mEmptyView = view.findViewById(R.id.empty_hint);
        mFilterPending = view.findViewById(R.id.filter_pending);
        mFilterPendingImg = view.findViewById(R.id.filter_pending_img);
        mFilterPendingText = view.findViewById(R.id.filter_pending_text);
        mFilterCompleted = view.findViewById(R.id.filter_completed);
        mFilterCompletedImg = view.findViewById(R.id.filter_completed_img);
        mFilterCompletedText = view.findViewById(R.id.filter_completed_text);
        mListView = view.findViewById(R.id.load_more_small_image_list_view);
        loadMoreListViewContainer = view.findViewById(R.id.load_more_list_view_container);
        mFilterPending.setOnClickListener(this);
        mFilterCompleted.setOnClickListener(this);
        initListView(view);
        // Loads the saved filter before the request below so that request uses it. The buttons it
        // restyles were looked up above.
        restoreData();
        // This is the first load for this view. lastJobId is 0 on a new instance but is not reset
        // here, so a retained instance sends its previous cursor.
        mPresenter.getListFromAPI(new SeekerRecordsObserver(getContext()), true, lastJobId, String.valueOf(mFilterStatus));

    }

    /**
     * Paging cursor. It is 0 for a first page. After each non-empty response it holds the job id
     * of the last row, which load-more requests pass to the presenter.
     */
    private long lastJobId = 0;
    /**
     * List given to SingleJobListAdapter. It is changed in place (clear, addAll) and never
     * replaced, and each change is followed by notifyDataSetChanged.
     */
    private ArrayList<JobSimpleBean> jobRecordArrayList = new ArrayList<>();

    private void initListView(View view) {

        mPtrFrameLayout = view.findViewById(R.id.load_more_list_view_ptr_frame);
        mPtrFrameLayout.setLoadingMinTime(800);
        // pullToRefresh
        mPtrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull is allowed only when mListView is scrolled to its top, so pulling down in
                // mid-list scrolls instead of refreshing.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mListView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull starts a fresh load. The hint is hidden and the cursor is zeroed, and the
                // non-append observer clears the old rows only when a non-empty result arrives.
                mEmptyView.setVisibility(View.GONE);
                lastJobId = 0;
                mPresenter.getListFromAPI(new SeekerRecordsObserver(getContext()), true, lastJobId, String.valueOf(mFilterStatus));
            }
        });

        MaterialHeader header = new MaterialHeader(getContext());
        // -1 and -2 are the MATCH_PARENT and WRAP_CONTENT constants: full width, with height
        // fitted to the header's content.
        header.setLayoutParams(new PtrFrameLayout.LayoutParams(-1,
                -2));
        // Converts 15dp of top padding and 10dp of bottom padding to pixels for the current screen
        // density.
        header.setPadding(0, ScreenUtil.dip2px(getContext(), 15), 0,
                ScreenUtil.dip2px(getContext(), 10));
        header.setPtrFrameLayout(mPtrFrameLayout);

        mPtrFrameLayout.setLoadingMinTime(800);
        mPtrFrameLayout.setDurationToCloseHeader(1000);
        mPtrFrameLayout.setHeaderView(header);
        // The header is both the drawn header view and a UI handler, so it receives pull and
        // refresh progress to animate.
        mPtrFrameLayout.addPtrUIHandler(header);

        loadMoreListViewContainer.useDefaultHeader();
        mJobListAdapter = new SingleJobListAdapter(getActivity(), jobRecordArrayList);
        mListView.setAdapter(mJobListAdapter);

        loadMoreListViewContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                // Pages are requested only when more than 10 rows are shown. With 10 or fewer
                // rows, e.g. 7, the footer is finished at once and no request is made.
                if (jobRecordArrayList != null && jobRecordArrayList.size() > 10) {
                    // The two-argument observer appends rows instead of clearing them. false marks
                    // the call as not a refresh, and lastJobId tells the presenter where the
                    // previous page ended.
                    mPresenter.getListFromAPI(new SeekerRecordsObserver(getContext(), true), false, lastJobId, String.valueOf(mFilterStatus));
                } else {
                    loadMoreListViewContainer.loadMoreFinish(false, false);
                }
            }
        });
        // After 150 ms, starts the refresh header and issues one more fresh request with the
        // current cursor.
        mPtrFrameLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                mPtrFrameLayout.autoRefresh(false);
                mPresenter.getListFromAPI(new SeekerRecordsObserver(getContext()), true, lastJobId, String.valueOf(mFilterStatus));
            }
        }, 150);

        mListView.setOnItemClickListener(this);
    }

    /**
     * Saves only the filter code, under the key restoreData reads. Rows and cursor are not saved.
     */
    private void saveData() {
        PreferenceUtils.setPrefInt(getActivity(), "seekerJobRecordsFilterStatus", mFilterStatus);

    }

    private void restoreData() {
        // Defaults to 201 when nothing is stored. Only 201 and 202 restyle the buttons. Any other
        // stored value leaves them as inflated but is still sent as the filter.
        mFilterStatus = PreferenceUtils.getPrefInt(getActivity(), "seekerJobRecordsFilterStatus", 201);
        if (mFilterStatus == 202) {
            changeFileterStatus(mFilterCompleted, true);
            changeFileterStatus(mFilterPending, false);
            changeFilterTextStatus(mFilterCompletedText, true);
            changeFilterTextStatus(mFilterPendingText, false);
            mFilterPendingImg.setImageResource(R.drawable.job_pending_nor_new);
            mFilterCompletedImg.setImageResource(R.drawable.job_complete_sel_new);
        } else if (mFilterStatus == 201) {
            changeFileterStatus(mFilterCompleted, false);
            changeFileterStatus(mFilterPending, true);

            changeFilterTextStatus(mFilterCompletedText, false);
            changeFilterTextStatus(mFilterPendingText, true);
            mFilterPendingImg.setImageResource(R.drawable.job_pending_sel_new);
            mFilterCompletedImg.setImageResource(R.drawable.job_complete_nor_new);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Saving here lets the next onViewCreated restore the last chosen filter.
        saveData();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Every resume, including a return from the detail screen, hides the hint and reloads from
        // the first page.
        mEmptyView.setVisibility(View.GONE);
        lastJobId = 0;
        mPresenter.getListFromAPI(new SeekerRecordsObserver(getContext()), true, lastJobId, String.valueOf(mFilterStatus));

    }

    @Override
    public void setPresenter(SeekerRecordsContract.Presenter presenter) {
        // Called by the presenter built in onViewCreated. Every getListFromAPI call in this class
        // relies on mPresenter having been set by then.
        this.mPresenter = presenter;
    }

    @Override
    public void setLoadingStateUI(boolean loading, boolean refresh) {
    }

    /**
     * Runs after each response or error. With no rows it chooses the hint by filter code, where
     * 209 has its own text although neither button sets it. It shows the hint only while attached,
     * because getString needs an attached fragment. Any rows hide the hint.
     */
    private void validateEmptyView() {
        if (jobRecordArrayList.size() == 0) {
            if (isAdded()) {
                if (mFilterStatus == 201) {
                    mEmptyView.setText(getString(R.string.seeker_record_no_pending));
                } else if (mFilterStatus == 202) {
                    mEmptyView.setText(getString(R.string.seeker_record_no_shortlisted));
                } else if (mFilterStatus == 209) {
                    mEmptyView.setText(getString(R.string.no_save_jobs));
                }
                mEmptyView.setVisibility(View.VISIBLE);
            }
        } else {
            mEmptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // RESULT_OK schedules a delayed reload. The steps after this if run for every result: they
        // clear rows, reset the cursor and call refreshData, which posts its own delayed reload.
        if (resultCode == Activity.RESULT_OK) {
            lastJobId = 0;
            mEmptyView.setVisibility(View.GONE);
            mPtrFrameLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mPtrFrameLayout.autoRefresh(false);
                    mPresenter.getListFromAPI(new SeekerRecordsObserver(getContext()), true, lastJobId, String.valueOf(mFilterStatus));
                }
            }, 150);
        }
        mListView.scrollTo(0, 0);
        // Clearing first and notifying the adapter removes old rows at once instead of leaving
        // them until the response arrives.
        jobRecordArrayList.clear();
        mJobListAdapter.notifyDataSetChanged();
        lastJobId = 0;
        mEmptyView.setVisibility(View.GONE);
        refreshData();
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent seekerJobDetailIntent = new Intent(getActivity(), SeekerJobDetailActivity.class);
        // position indexes jobRecordArrayList directly, the same list the adapter shows. Request
        // code 0 sends the return to onActivityResult.
        seekerJobDetailIntent.putExtra("job_id", jobRecordArrayList.get(position).job);
        startActivityForResult(seekerJobDetailIntent, 0);
    }

    /**
     * Toggle between Pending and Completed
     */
    @Override
    public void onClick(View view) {
        // Sets the filter code and styles the chosen button as selected and the other as
        // unselected, so exactly one of the two looks active.
        switch (view.getId()) {
            case R.id.filter_completed:
                mFilterStatus = 202;
                changeFileterStatus(mFilterCompleted, true);
                changeFileterStatus(mFilterPending, false);
                changeFilterTextStatus(mFilterCompletedText, true);
                changeFilterTextStatus(mFilterPendingText, false);
                mFilterPendingImg.setImageResource(R.drawable.job_pending_nor_new);
                mFilterCompletedImg.setImageResource(R.drawable.job_complete_sel_new);
                break;
            case R.id.filter_pending:
                mFilterStatus = 201;
                changeFileterStatus(mFilterCompleted, false);
                changeFileterStatus(mFilterPending, true);
                changeFilterTextStatus(mFilterCompletedText, false);
                changeFilterTextStatus(mFilterPendingText, true);
                mFilterPendingImg.setImageResource(R.drawable.job_pending_sel_new);
                mFilterCompletedImg.setImageResource(R.drawable.job_complete_nor_new);
                break;
            default:
                break;
        }
        // Runs for any click, even an id the switch ignores. It scrolls to the top, drops the old
        // filter's rows, zeroes the cursor and schedules a first-page load.
        mListView.scrollTo(0, 0);
        jobRecordArrayList.clear();
        mJobListAdapter.notifyDataSetChanged();
        lastJobId = 0;
        mEmptyView.setVisibility(View.GONE);
        refreshData();
    }

    /**
     * Posts a 150 ms delayed task that starts the header animation and requests a first page with
     * the current cursor and filter.
     */
    public void refreshData() {
        mPtrFrameLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                mPtrFrameLayout.autoRefresh(false);
                mPresenter.getListFromAPI(new SeekerRecordsObserver(getContext()), true, lastJobId, String.valueOf(mFilterStatus));
            }
        }, 150);
    }

    /**
     * Selected gets the filled pink background, and unselected gets white with a pink border.
     */
    private void changeFileterStatus(LinearLayout layout, boolean checked) {
        if (checked) {
            layout.setBackgroundResource(R.drawable.round_pink);
        } else {
            layout.setBackgroundResource(R.drawable.round_bg_white_with_pink_border);
        }
    }

    private void changeFilterTextStatus(TextView textView, boolean checked) {
        if (checked) {
            // White text is used on the selected pink fill, and the accent color on the unselected
            // white background.
            textView.setTextColor(getResources().getColor(R.color.grab_white));
        } else {
            textView.setTextColor(getResources().getColor(R.color.colorAccent));
        }
    }


    @Override
    public void enableActions(boolean enable) {
        // A null listener makes filter taps do nothing while actions are disabled. Enabling sets
        // this fragment as the handler again.
        mFilterCompleted.setOnClickListener(enable ? this : null);
        mFilterPending.setOnClickListener(enable ? this : null);
    }

    @Override
    public void noticeEmptyResult(String msg) {
        // TextUtils.isEmpty is true for both null and "", so either case shows the default
        // no-result text.
        if (TextUtils.isEmpty(msg)) {
            msg = getString(R.string.seeker_record_no_result);
        }

        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void updateListViewATJobs(ArrayList<JobSimpleBean> jobs) {
        // The rows are appended. SeekerRecordsObserver clears the list first unless the response
        // is a load-more page.
        jobRecordArrayList.addAll(jobs);
        // The refresh header stops even on a load-more response.
        mJobListAdapter.notifyDataSetChanged();
        mPtrFrameLayout.refreshComplete();
        // The first flag is true only when no rows exist. The second is true when the row count is
        // a multiple of 10: 20 rows give true, 23 give false.
        loadMoreListViewContainer.loadMoreFinish(jobRecordArrayList.size() == 0, jobRecordArrayList.size() % 10 == 0);
    }

    class SeekerRecordsObserver extends IxteNiaSubscriber<SeekerJobListResult> {
        // True only for a load-more request, whose rows are appended to the list.
        private boolean append = false;

        /**
         * The context goes into the field inherited from IxteNiaSubscriber.
         */
        public SeekerRecordsObserver(Context context) {
            this.context = context;
        }

        public SeekerRecordsObserver(Context context, boolean append) {
            this.context = context;
            this.append = append;
        }

        @Override
        public void onNext(SeekerJobListResult seekerJobListResult) {
            // A null or empty page leaves the rows and cursor untouched. For a non-empty page, a
            // fresh load clears first, then the rows are appended and the cursor moves to the last
            // row's job. For example, jobs 51, 48, 40 leave lastJobId at 40.
            if (seekerJobListResult != null && seekerJobListResult.items != null && seekerJobListResult.items.size() > 0) {
                if (!append) {
                    jobRecordArrayList.clear();
                }
                updateListViewATJobs(seekerJobListResult.items);
                lastJobId = seekerJobListResult.items.get(seekerJobListResult.items.size() - 1).job;
            }
            // Repeated outside the if so the header and footer stop even when the page was empty.
            // This loadMoreFinish call comes after the one in updateListViewATJobs, and its second
            // flag tests multiples of 60: 60 rows give true, 70 give false.
            mPtrFrameLayout.refreshComplete();
            loadMoreListViewContainer.loadMoreFinish(jobRecordArrayList.size() == 0, jobRecordArrayList.size() % 60 == 0);
            validateEmptyView();
        }

        @Override
        public void onError(Throwable e) {
            // Any exception thrown while handling the error is caught and printed instead of
            // leaving this callback.
            try {
                mPtrFrameLayout.refreshComplete();
                // Application resources give the default network text without needing this
                // fragment attached. A non-empty exception message replaces it.
                String errorAppendMsg = AppContext.getInstance().getResources().getString(R.string.hint_network_error);
                if (!TextUtils.isEmpty(e.getMessage())) {
                    errorAppendMsg = e.getMessage();
                }
                // Shows the message in the load-more footer with error code 0, then updates the
                // empty hint for the rows still held.
                loadMoreListViewContainer.loadMoreError(0, errorAppendMsg);
                validateEmptyView();
            } catch (Throwable e1) {
                e1.printStackTrace();
            }

        }
    }
}
