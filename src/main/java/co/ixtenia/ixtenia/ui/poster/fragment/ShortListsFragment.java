/*
 * Shows the poster's shortlists in a pull-to-refresh list with a load-more footer, and lets the
 * user create a shortlist from a dialog, delete one with a long press, or open one with a tap.
 * Every fetch goes through the presenter's getShortListFromAPI with a fresh JobShortListObserver.
 * That observer copies the returned items into jobRecordArrayList, which the adapter and the click
 * handlers all read. It then closes the refresh header, updates the footer and shows or hides the
 * empty hint. Create and delete call the poster API directly and, on success, fetch the list
 * again.
 */
package co.ixtenia.ixtenia.ui.poster.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.api.IxteNiaSubscriber;
import co.ixtenia.ixtenia.api.IxteniaFactory;
import co.ixtenia.ixtenia.data.model.JobSimpleBean;
import co.ixtenia.ixtenia.data.model.ShortlistBean;
import co.ixtenia.ixtenia.data.net.DefaultResult;
import co.ixtenia.ixtenia.data.net.JobPosterShortListResult;
import co.ixtenia.ixtenia.data.net.ShortListResult;
import co.ixtenia.ixtenia.data.net.ShortlistParams;
import co.ixtenia.ixtenia.data.utility.GJLogger;
import co.ixtenia.ixtenia.data.utility.UiHelper;
import co.ixtenia.ixtenia.main.AppContext;
import co.ixtenia.ixtenia.ui.common.WelcomeActivity;
import co.ixtenia.ixtenia.ui.poster.activities.ShortListDetailActivity;
import co.ixtenia.ixtenia.ui.poster.contract.JobRecordsContract;
import co.ixtenia.ixtenia.ui.poster.presenter.JobRecordsPresenter;
import co.ixtenia.ixtenia.util.MessageIDGenerator;
import co.ixtenia.ixtenia.util.PreferenceUtils;
import co.ixtenia.ixtenia.util.ScreenUtil;
import co.ixtenia.ixtenia.widget.loadmore.LoadMoreContainer;
import co.ixtenia.ixtenia.widget.loadmore.LoadMoreHandler;
import co.ixtenia.ixtenia.widget.loadmore.LoadMoreListViewContainer;

import com.google.gson.Gson;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.header.MaterialHeader;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import retrofit2.adapter.rxjava.HttpException;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShortListsFragment extends Fragment {

    private final String logTag = ShortListsFragment.class.getSimpleName();

    AlertDialog alertDialogError;
    private TextView mEmptyView;
    /**
     * Starts at 101 and is only read here by saveData.
     */
    private int mFilterStatus = 101;
    private JobsShortListAdapter mJobListAdapter;
    private ListView mListView;
    private PtrFrameLayout mPtrFrameLayout;
    private TextView tvCountry;
    private Dialog countryDialog;
    /**
     * The one list behind the adapter and every click handler; it is cleared and refilled in
     * place, so the adapter never needs a new reference.
     */
    private ArrayList<ShortlistBean> jobRecordArrayList = new ArrayList<>();

    private LinearLayout ll_add_new;
    private LoadMoreListViewContainer loadMoreListViewContainer;

    private JobRecordsContract.Presenter mPresenter;

    /**
     * An empty Bundle is attached, so getArguments returns a non-null value for this fragment.
     */
    public static ShortListsFragment newInstance() {
        Bundle args = new Bundle();
        ShortListsFragment fragment = new ShortListsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_poster_shortlists, container, false);
    }

    public ShortListsFragment() {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only setPresenter does anything; list results reach the screen through
        // JobShortListObserver, not through this view.
        JobRecordsContract.View v = new JobRecordsContract.View() {

            @Override
            public void setPresenter(JobRecordsContract.Presenter presenter) {
                mPresenter = presenter;
            }

            @Override
            public void setLoadingStateUI(boolean isLoading, boolean isUp) {
            }

            @Override
            public void updateListViewATJobs(ArrayList<JobSimpleBean> list) {
            }

            @Override
            public void noticeEmptyResult(String error) {
            }

            @Override
            public void enableActions(boolean isEnable) {
            }
        };
        // The presenter hands itself back through setPresenter
        new JobRecordsPresenter(v);

        getArguments();
        ll_add_new = (LinearLayout) view.findViewById(R.id.ll_add_new);
        mEmptyView = (TextView) view.findViewById(R.id.empty_hint);

        // initListView runs before the first fetch so the refresh frame, footer and adapter the
        // observer writes to already exist when a result arrives; mPresenter must already be set
        // by the line above.
        initListView(view);
        mPresenter.getShortListFromAPI(new JobShortListObserver(getContext()), true);

        ll_add_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialogNewShortList();
            }

        });
    }

    /**
     * Builds an AlertDialog around dialog_new_shortlist; the dialog stays open until the submit
     * button is pressed with a non-blank name.
     */
    void showDialogNewShortList() {
        View promptsView = View.inflate(getActivity(), R.layout.dialog_new_shortlist, null);
        final AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
        LinearLayout ll_submit_button = (LinearLayout) promptsView.findViewById(R.id.ll_submit_button);
        final EditText edtNewShortlist = (EditText) promptsView.findViewById(R.id.edtNewShortlist);

        ll_submit_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or spaces-only field is rejected; createShortList trims surrounding spaces
                // from the name.
                if (TextUtils.isEmpty(edtNewShortlist.getText().toString().trim())) {
                    edtNewShortlist.setError(getString(R.string.error_field_required));
                } else {
                    createShortList(edtNewShortlist.getText().toString());
                    alertDialog.dismiss();
                }
            }
        });

        alertDialog.setView(promptsView);
        alertDialog.show();
    }

    /**
     * Sends msg_id, user, session and shortlist_id in that insertion order; user and session fall
     * back to "" when not stored. A successful reply triggers a reload without the refresh flag.
     */
    public void deleteShortList(long shortListId) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("msg_id", MessageIDGenerator.GenerateMessageID());
        params.put("user", PreferenceUtils.getPrefString(getContext(), "login_user_id", ""));
        params.put("session", PreferenceUtils.getPrefString(getContext(), "login_user_session", ""));
        params.put("shortlist_id", String.valueOf(shortListId));
        IxteniaFactory.getPosterAPISingleton().deleteShortList(params).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<DefaultResult>() {

                    @Override
                    public void onNext(DefaultResult result) {
                        mPresenter.getShortListFromAPI(new JobShortListObserver(getContext()), false);
                    }
                });
    }

    /**
     * Posts a new shortlist with the same user and session values as deleteShortList, then reloads
     * the list when the reply arrives.
     */
    void createShortList(String name) {
        ShortlistParams params = new ShortlistParams();
        params.msg_id = MessageIDGenerator.GenerateMessageID();
        params.user = PreferenceUtils.getPrefString(getContext(), "login_user_id", "");
        params.session = PreferenceUtils.getPrefString(getContext(), "login_user_session", "");
        params.name = name.trim();

        IxteniaFactory.getPosterAPISingleton().createNewShortList(params).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<ShortListResult>() {

                    @Override
                    public void onNext(ShortListResult shortListResult) {
                        mPresenter.getShortListFromAPI(new JobShortListObserver(getContext()), false);
                    }
                });
    }

    /**
     * Wires the pull-to-refresh frame, long-press delete, tap to open, the load-more footer and a
     * non-selectable header row, then schedules the first automatic refresh.
     */
    private void initListView(View layout) {
        mPtrFrameLayout = (PtrFrameLayout) layout.findViewById(R.id.load_more_list_view_ptr_frame);
        mPtrFrameLayout.setLoadingMinTime(800);
        mPtrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // The pull only starts when mListView is already scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mListView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The empty hint is hidden while loading; validateEmptyView decides again once the
                // observer finishes.
                mEmptyView.setVisibility(View.GONE);
                mPresenter.getShortListFromAPI(new JobShortListObserver(getContext()), true);
            }
        });

        mListView = (ListView) layout.findViewById(R.id.load_more_small_image_list_view);
        mListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Position 0 is the header row added at the end of this method, so positions are
                // shifted by one: a long press on the first shortlist gives position 1 and reads
                // index 0. The [NAME] placeholder in the string resource is swapped for that
                // shortlist's name.
                String message = getString(R.string.shortlist_delete).replace("[NAME]", jobRecordArrayList.get(position-1).name);
                new AlertDialog.Builder(getActivity())
                        .setTitle(getString(R.string.grab_common_notice))
                        .setMessage(message)
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                // The index is read again when Yes is tapped, so it uses the list
                                // as it stands at that moment.
                                deleteShortList(jobRecordArrayList.get(position-1).id);
                            }})
                        .setNegativeButton(android.R.string.no, null)
                        .show();

                return true;
            }
        });

        // A MaterialHeader serves as both the header view and a UI handler, so it draws the pull
        // and loading states; -1 and -2 are match-parent width and wrap-content height.
        final MaterialHeader header = new MaterialHeader(getContext());
        header.setLayoutParams(new PtrFrameLayout.LayoutParams(-1, -2));
        header.setPadding(0, ScreenUtil.dip2px(getContext(), 15), 0, ScreenUtil.dip2px(getContext(), 10));
        header.setPtrFrameLayout(mPtrFrameLayout);

        mPtrFrameLayout.setLoadingMinTime(800);
        // After a refresh completes, the header takes 1000 ms to close.
        mPtrFrameLayout.setDurationToCloseHeader(1000);
        mPtrFrameLayout.setHeaderView(header);
        mPtrFrameLayout.addPtrUIHandler(header);

        loadMoreListViewContainer = (LoadMoreListViewContainer) layout.findViewById(R.id.load_more_list_view_container);
        mJobListAdapter = new JobsShortListAdapter();
        mListView.setAdapter(mJobListAdapter);

        loadMoreListViewContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                // A load-more request is only sent when more than 10 rows are shown, for example
                // 11; with 10 or fewer the footer is told loading finished.
                if (jobRecordArrayList != null && jobRecordArrayList.size()>10) {
                    mPresenter.getShortListFromAPI(new JobShortListObserver(getContext()), false);
                } else {
                    loadMoreListViewContainer.loadMoreFinish(false, false);
                }
            }
        });

        // 150 ms after setup the header is shown without pull animation and another fetch with the
        // refresh flag is sent, on top of the one started in onViewCreated.
        mPtrFrameLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                mPtrFrameLayout.autoRefresh(false);
                mPresenter.getShortListFromAPI(new JobShortListObserver(getContext()), true);
            }
        }, 150);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), ShortListDetailActivity.class);
                // Same one-row header offset as the long-press handler; the id and name go to
                // ShortListDetailActivity, whose result comes back in onActivityResult.
                intent.putExtra(ShortListDetailActivity.INTENT_ARGS_SHORTLIST_ID, jobRecordArrayList.get(position - 1).id);
                intent.putExtra(ShortListDetailActivity.INTENT_ARGS_TITLE, jobRecordArrayList.get(position - 1).name);
                startActivityForResult(intent, 0);

            }
        });

        // Reuses the jobs list header but hides its filter rows and search bar; tvCountry is kept.
        ViewGroup filterLayot = (ViewGroup) LayoutInflater.from(getActivity()).inflate(
                R.layout.jobs_list_header, null, false);
        LinearLayout llJobOutFilter = (LinearLayout) filterLayot.findViewById(R.id.llJobIn);
        llJobOutFilter.setVisibility(View.GONE);
        LinearLayout llJobsReceived = (LinearLayout) filterLayot.findViewById(R.id.ll_pTimefTime);
        llJobsReceived.setVisibility(View.GONE);

        LinearLayout ll_searchbar = (LinearLayout) filterLayot.findViewById(R.id.ll_searchbar);
        ll_searchbar.setVisibility(View.GONE);
        tvCountry = (TextView) filterLayot.findViewById(R.id.tvCountry);


        // The header is added with no data and as not selectable, but it still takes list position
        // 0.
        mListView.addHeaderView(filterLayot, null, false);
    }

    /**
     * Stores mFilterStatus under companyJobRecordsFilterStatus each time the view is torn down.
     */
    private void saveData() {
        PreferenceUtils.setPrefInt(getActivity(), "companyJobRecordsFilterStatus", mFilterStatus);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        saveData();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Shows the hint only when the backing list has no rows.
     */
    private void validateEmptyView() {
        if (jobRecordArrayList.size() == 0) {
            mEmptyView.setVisibility(View.VISIBLE);
        } else {
            mEmptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Only a RESULT_OK return, from any request, triggers the same delayed refresh as initial
     * setup; other results leave the list alone.
     */
    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            mEmptyView.setVisibility(View.GONE);
            mPtrFrameLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mPtrFrameLayout.autoRefresh(false);
                    mPresenter.getShortListFromAPI(new JobShortListObserver(getContext()), true);
                }
            }, 150);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    /**
     * Swaps the view's background between the checked and unchecked triangle drawables.
     */
    private void changeFileterStatus(final LinearLayout view, boolean isChecked) {
        if (isChecked) {
            view.setBackgroundResource(R.drawable.triangle_bg_new);
        } else {
            view.setBackgroundResource(R.drawable.triangle_bg_n);
        }
    }

    /**
     * Sets white text when checked and black text otherwise.
     */
    private void changeFilterTextStatus(TextView tv, boolean isChecked) {
        if (isChecked) {
            tv.setTextColor(getResources().getColor(R.color.grab_white));
        } else {
            tv.setTextColor(getResources().getColor(R.color.grab_black));
        }
    }

    /**
     * Null or empty hints fall back to "No result" before showing a short toast.
     */
    public void noticeEmptyResult(String hint) {
        if (TextUtils.isEmpty(hint)) {
            hint = "No result";
        }
        Toast.makeText(getActivity(), hint, Toast.LENGTH_SHORT).show();
    }

    /**
     * Replaces the backing list with the given items and redraws, then closes the refresh header
     * and updates the footer.
     */
    public void updateListViewATJobs(ArrayList<ShortlistBean> list) {
        jobRecordArrayList.clear();
        jobRecordArrayList.addAll(list);
        mJobListAdapter.notifyDataSetChanged();
        mPtrFrameLayout.refreshComplete();
        // The footer gets whether the list is empty and whether its size is a multiple of 10: 20
        // rows give false and true, 15 rows give false and false.
        loadMoreListViewContainer.loadMoreFinish(jobRecordArrayList.size() == 0, jobRecordArrayList.size() % 10 == 0);
    }
    /**
     * Caches the three views of a row so recycled rows skip findViewById.
     */
    static class ViewHolder {
        ImageView charLetter;
        TextView title;
        TextView numberOfApplicants;
    }
    class JobsShortListAdapter extends BaseAdapter {

        public JobsShortListAdapter() {
        }

        @Override
        public int getCount() {
            return jobRecordArrayList.size();
        }

        @Override
        public ShortlistBean getItem(int position) {

            return jobRecordArrayList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0, so the click listeners look up rows by position instead.
            return 0;
        }

        /**
         * A new row is inflated and its holder stored as the tag; a recycled row reuses its tag.
         * Both paths fill the row from the same model.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            ShortlistBean model = jobRecordArrayList.get(position);
            if (convertView == null) {
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.listitem_poster_job_shortlist, null);
                holder = new ViewHolder();
                holder.charLetter = (ImageView) convertView.findViewById(R.id.charLetter);
                holder.title = (TextView) convertView.findViewById(R.id.job_title_abbrev);
                holder.numberOfApplicants = (TextView) convertView.findViewById(R.id.numberOfApplicants);
                updateListItem(holder, model, position);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder)convertView.getTag();
                updateListItem(holder, model, position);
            }

            return convertView;
        }

        /**
         * A null applicant count shows "0" in the text field, while the circle image is built from
         * the raw value.
         */
        private void updateListItem(ViewHolder holder, ShortlistBean data, int position) {
            holder.title.setText(data.name);
            if (data.num_applicant != null) {
                holder.numberOfApplicants.setText(data.num_applicant);
            }
            else {
                holder.numberOfApplicants.setText("0");
            }
            holder.charLetter.setImageDrawable(UiHelper.getImageNumCircle(data.num_applicant, "#f15e5f"));
        }

    }

    /**
     * Receives one list fetch; the constructor stores the given context in the inherited context
     * field.
     */
    class JobShortListObserver extends IxteNiaSubscriber<JobPosterShortListResult> {
        public JobShortListObserver(Context c) {
            context = c;
        }

        @Override
        public void onNext(JobPosterShortListResult result) {
            // A null result or a null item list leaves the previous rows in place, and
            // validateEmptyView then judges that older list.
            if (result != null && result.items!=null) {
                updateListViewATJobs(result.items);
            }
            mPtrFrameLayout.refreshComplete();
            // This runs right after updateListViewATJobs and sets the footer again, now using
            // multiples of 60: 60 rows give false and true, 20 rows give false and false.
            loadMoreListViewContainer.loadMoreFinish(jobRecordArrayList.size() == 0, jobRecordArrayList.size() % 60 == 0);
            validateEmptyView();
        }

        /**
         * Closes the refresh header and reports the failure in the footer. The message is the
         * network-error resource unless the throwable carries a non-empty message, which then
         * replaces it.
         */
        @Override
        public void onError(Throwable throwable) {
            mPtrFrameLayout.refreshComplete();
            String errorMessage = AppContext.getInstance().getResources().getString(R.string.hint_network_error);
            if (!TextUtils.isEmpty(throwable.getMessage())) {
                try{
                    if (throwable instanceof HttpException) {
                        if (((HttpException) throwable).code() == 400) {
                            // An HTTP 400 error body is parsed as a DefaultResult so its err_msg
                            // can be shown in an alert tied to WelcomeActivity.
                            DefaultResult ex = new Gson().fromJson(((HttpException) throwable).response().errorBody().string(), DefaultResult.class);
                            GJLogger.showLog("TAG-----", "pat err:"+ ((HttpException) throwable).response().errorBody().toString());
                            // The alert is built at most once per fragment instance, because
                            // alertDialogError is never reset here.
                            if (alertDialogError == null) {
                                alertDialogError = UiHelper.showAlertDialog(getActivity(), ex.err_msg, WelcomeActivity.class);
                            }
                        }
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }

                errorMessage = throwable.getMessage();
            }
            loadMoreListViewContainer.loadMoreError(0, errorMessage);
            validateEmptyView();
        }
    }
}
