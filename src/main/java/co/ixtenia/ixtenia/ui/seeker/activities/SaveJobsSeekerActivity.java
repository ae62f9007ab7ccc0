/*
 * Shows the signed-in seeker's saved jobs in a pull-to-refresh list and hides jobs the user
 * removed with a long press. initListView wires the refresh header, load-more container, adapter
 * and click handlers. Every fetch goes through loadDataWithFilter, then getSaveJobsList, then a
 * SaveJobsObserver, which rebuilds the activity's shared list field on the main thread. The
 * adapter reads that same field. Removing a job makes no request in this code: it appends the job
 * id to a string list kept in preferences, and onNext filters those ids out of each later
 * response.
 */
package co.ixtenia.ixtenia.ui.seeker.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.api.IxteNiaSubscriber;
import co.ixtenia.ixtenia.api.IxteniaFactory;
import co.ixtenia.ixtenia.data.model.SaveJobsBean;
import co.ixtenia.ixtenia.data.net.SaveJobsListResult;
import co.ixtenia.ixtenia.data.utility.GJLogger;
import co.ixtenia.ixtenia.data.utility.UiHelper;
import co.ixtenia.ixtenia.main.AppContext;
import co.ixtenia.ixtenia.ui.BaseActivity;
import co.ixtenia.ixtenia.util.MessageIDGenerator;
import co.ixtenia.ixtenia.util.NetUtil;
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
import java.util.LinkedHashMap;
import java.util.Map;

import retrofit2.HttpException;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SaveJobsSeekerActivity extends BaseActivity {

    private String TAG = SaveJobsSeekerActivity.class.getSimpleName();
    /**
     * Preference key holding the removed job ids as decimal strings. The removal dialog writes it
     * and onNext reads it, so both must use this same key.
     */
    private String NOTI_KEY_DELETE_SEEKER = "NOTI_KEY_DELETE_BOOKMARK";

    ListView mListView;
    TextView mEmpty;
    PtrFrameLayout mPtrFrameLayout;
    LoadMoreListViewContainer loadMoreListViewContainer;
    private SaveJobsListAdapter saveJobsListAdapter;

    /**
     * Shared by the observer, the click handlers and the adapter. updateNotify may reassign it, so
     * always go through the field rather than keeping a local reference.
     */
    private ArrayList<SaveJobsBean> list = new ArrayList<>();
    private ArrayList<String> listDeletedId = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_savejobs);

        mEmpty = (TextView) findViewById(R.id.empty);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView mTitle = (TextView) findViewById(R.id.tv_toolbar);
        mTitle.setText(getString(R.string.saved_jobs));
        if (toolbar != null) {
            toolbar.setTitle(getString(R.string.saved_jobs));
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }

        initListView();
    }


    private void initListView() {
        // (1) PtrFrameLayout
        mPtrFrameLayout = (PtrFrameLayout) findViewById(R.id.load_more_list_view_ptr_frame);
        // The refresh header stays visible for at least 800 ms, even when the response arrives
        // sooner.
        mPtrFrameLayout.setLoadingMinTime(800);
        mPtrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull only starts a refresh when the ListView is scrolled to its top, so
                // pulling mid-list scrolls it instead.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mListView, header);
            }

            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                loadDataWithFilter();
            }
        });


        mListView = (ListView) findViewById(R.id.load_more_small_image_list_view);
        MaterialHeader header = new MaterialHeader(getApplicationContext());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: a full-width header as tall as its content.
        header.setLayoutParams(new PtrFrameLayout.LayoutParams(-1, -2));
        // Padding of 15 dp above and 10 dp below, converted to pixels for this screen's density.
        header.setPadding(0, ScreenUtil.dip2px(getApplicationContext(), 15), 0, ScreenUtil.dip2px(getApplicationContext(), 10));

        // header
        header.setPtrFrameLayout(mPtrFrameLayout);

        mPtrFrameLayout.setLoadingMinTime(800);
        mPtrFrameLayout.setDurationToCloseHeader(1000);
        mPtrFrameLayout.setHeaderView(header);
        // Registering the header as a UI handler lets it follow the frame's pull, refresh and
        // complete states.
        mPtrFrameLayout.addPtrUIHandler(header);

        // (2) LoadMoreContainer
        loadMoreListViewContainer = (LoadMoreListViewContainer) findViewById(R.id.load_more_list_view_container);

        // (3) Adapter
        saveJobsListAdapter = new SaveJobsListAdapter();
        mListView.setAdapter(saveJobsListAdapter);

        loadMoreListViewContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                // Load-more only fetches when the list holds more than 10 jobs. For example, 11
                // jobs refetch the whole list, while 10 or fewer close the footer with empty=false
                // and hasMore=false.
                if (list != null) {
                    if (list.size() > 10) {
                        loadDataWithFilter(false);
                    } else {
                        loadMoreListViewContainer.loadMoreFinish(false, false);
                    }
                } else {
                    loadMoreListViewContainer.loadMoreFinish(false, false);
                }
            }
        });

        // After 150 ms on the UI thread, this shows the refresh header and fetches. Together with
        // the direct call at the end of this method, opening the screen sends two requests.
        mPtrFrameLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                mPtrFrameLayout.autoRefresh(false);
                loadDataWithFilter();
            }
        }, 150);

        // Returning true consumes the long press, so the item click listener does not also open
        // the job.
        mListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {
                String noti_msg = getString(R.string.noti_remove);
                showAlertDialog(noti_msg, position);
                return true;
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The position indexes list directly. No header views are added to this ListView,
                // so list positions and adapter positions match.
                SaveJobsBean item = list.get(position);

                goToJobDetails(item.id);
            }
        });

        loadDataWithFilter(false);
    }

    /**
     * Here id is the row's position in list, not the job id. The job id is read from list.get(id)
     * on confirm.
     */
    private void showAlertDialog(String message, final int id) {
        new AlertDialog.Builder(this).setTitle(getString(R.string.grab_common_notice))
                .setMessage(message).setIcon(android.R.drawable.ic_dialog_alert)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // The stored list is reloaded first, so ids saved by earlier removals are
                        // kept. A null result means nothing has been saved yet.
                        listDeletedId = PreferenceUtils.getArrayListString(getApplicationContext(), NOTI_KEY_DELETE_SEEKER);
                        if (listDeletedId == null) {
                            listDeletedId = new ArrayList<String>();
                        }

                        // The id is stored as Integer.toString so it matches the string comparison
                        // in onNext; a job with id 42 is stored as "42".
                        listDeletedId.add(Integer.toString(list.get(id).id));

                        PreferenceUtils.saveArrayListString(SaveJobsSeekerActivity.this.getApplicationContext(), NOTI_KEY_DELETE_SEEKER, listDeletedId);

                        // The refresh reruns the fetch, and onNext then leaves out the job just
                        // stored, so the row disappears.
                        mPtrFrameLayout.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mPtrFrameLayout.autoRefresh(false);
                                loadDataWithFilter();
                            }
                        }, 150);
                    }
                })
                .setNegativeButton(android.R.string.no, null).show();
    }


    private void goToJobDetails(int jobId) {
        Intent intent = new Intent(getApplicationContext(), SeekerJobDetailActivity.class);
        try {
            // The int job id is widened to a long and passed under the key job_id.
            intent.putExtra("job_id", Long.valueOf(jobId).longValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * This only notifies the adapter when the list is empty. It does not change mEmpty's
     * visibility.
     */
    private void validateEmptyView() {
        if (list == null || list.size() == 0) {
            saveJobsListAdapter.notifyDataSetChanged();
        }
    }


    /**
     * The request identifies the user by the id and session saved at login, with empty strings
     * when either is missing. Each call gets a fresh msg_id.
     */
    public void getSaveJobsList(boolean isPullToRefresh, Subscriber subscriber) {

        // fetch only when the network is connected
        boolean allowFetch = NetUtil.isNetConnected(co.ixtenia.ixtenia.main.AppContext.getInstance());
        // When offline, the observer gets onError with no message, so the refresh header closes
        // and the network error shows.
        if (!allowFetch) {
            // The offline error carries no message, so onError falls back to the network-error
            // hint.
            subscriber.onError(new Exception());
            return;
        }

        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("user", PreferenceUtils.getPrefString(co.ixtenia.ixtenia.main.AppContext.getInstance(), "login_user_id", ""));
        params.put("session", PreferenceUtils.getPrefString(co.ixtenia.ixtenia.main.AppContext.getInstance(), "login_user_session", ""));
        params.put("msg_id", MessageIDGenerator.GenerateMessageID());

        // The request runs on the io scheduler and results arrive on the main thread, so the
        // observer can touch views. unsafeSubscribe skips RxJava's SafeSubscriber wrapper, so an
        // exception thrown inside onNext is not turned into an onError call.
        IxteniaFactory.getSeekerAPISingleton().getSaveJobs(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(subscriber);
    }

    private void loadDataWithFilter() {
        loadDataWithFilter(true);
    }

    private void loadDataWithFilter(boolean isPullToRefresh) {

        // The observer is built with its no-argument constructor, which sets isPTR to true. So
        // every response replaces the list, whatever flag was passed here.
        getSaveJobsList(isPullToRefresh, new SaveJobsObserver());
    }


    /**
     * Holds a row's views so recycled rows skip findViewById. It is stored on the row with setTag.
     */
    static class ViewHolder {
        TextView companyName;
        TextView title;
        TextView txtUpdatedTime;
    }

    private class SaveJobsObserver extends IxteNiaSubscriber<SaveJobsListResult> {
        /**
         * When true, onNext clears list before adding the new items. When false, it would append
         * to them.
         */
        private boolean isPTR = true;

        public SaveJobsObserver() {
            isPTR = true;
        }

        public SaveJobsObserver(boolean is) {
            isPTR = is;
        }

        @Override
        public void onNext(SaveJobsListResult result) {
            if (isPTR) {
                list.clear();
            }

            {
                // The adapter is notified of the cleared list before the refill. updateNotify here
                // assigns the same list back to the field.
                saveJobsListAdapter.notifyDataSetChanged();
                saveJobsListAdapter.updateNotify(list);
            }

            // A null result or null items shows the empty view. A non-null but empty items list
            // leaves the empty view's visibility as it was. Jobs removed by a long press are
            // left out.
            listDeletedId = PreferenceUtils.getArrayListString(getApplicationContext(), NOTI_KEY_DELETE_SEEKER);
            if (result != null && result.items != null) {
                if (result.items.size() > 0) {
                    for (int i = 0; i < result.items.size(); i++) {
                        SaveJobsBean ij = result.items.get(i);
                        // Skips removed jobs. For example, if "42" is stored, an item with id 42
                        // is not added.
                        if (listDeletedId == null || !listDeletedId.contains(Integer.toString(ij.id)))
                            list.add(ij);
                    }
                    // If every returned job was removed locally, nothing is added and the empty
                    // view shows.
                    if (list.size() > 0) {
                        mEmpty.setVisibility(View.GONE);
                        saveJobsListAdapter.notifyDataSetChanged();
                    } else {
                        mEmpty.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                list.addAll(new ArrayList<SaveJobsBean>());
                mEmpty.setVisibility(View.VISIBLE);
            }

            saveJobsListAdapter.notifyDataSetChanged();
            // Closes the pull-to-refresh header, whichever path above ran.
            mPtrFrameLayout.refreshComplete();
            // Arguments are the empty flag and the has-more flag. The request has no page, so the
            // whole list has arrived and there is never more to load.
            loadMoreListViewContainer.loadMoreFinish(list.size() == 0, false);
            // Runs last so an empty list still triggers a final adapter notification.
            validateEmptyView();
        }

        @Override
        public void onError(Throwable e) {
            list.addAll(new ArrayList<SaveJobsBean>());
            mEmpty.setVisibility(View.VISIBLE);
            mPtrFrameLayout.refreshComplete();
            // This is the default message. It is replaced only when the exception has a non-empty
            // message, as the offline error from getSaveJobsList does not.
            String errorString = co.ixtenia.ixtenia.main.AppContext.getInstance().getResources().getString(R.string.hint_network_error);

            if (!TextUtils.isEmpty(e.getMessage())) {
                errorString = e.getMessage();
                try {
                    // Only a retrofit HttpException carries an HTTP status. A 400 reply keeps the
                    // empty view visible.
                    if (e instanceof retrofit2.HttpException) {
                        if (((retrofit2.HttpException) e).code() == 400) {
                            mEmpty.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception ee) {
                    ee.printStackTrace();
                }
            }

            // The load-more footer shows the error with code 0 and the chosen message.
            loadMoreListViewContainer.loadMoreError(0, errorString);
            saveJobsListAdapter.notifyDataSetChanged();
            validateEmptyView();
        }
    }


    /**
     * Reads and writes the activity's list field, not a copy. Both constructors ignore their
     * arguments and keep no state.
     */
    private class SaveJobsListAdapter extends BaseAdapter {

        public SaveJobsListAdapter(ArrayList<SaveJobsBean> items) {
        }

        public SaveJobsListAdapter() {

        }

        public void updateNotify(ArrayList<SaveJobsBean> SaveJobsListItems) {
            // Replaces the activity's list reference. After this call, the observer and click
            // handlers see the list that was passed in.
            list = SaveJobsListItems;
            GJLogger.showLog(TAG, "reach here 1 size call:" + list.size());
            this.notifyDataSetChanged();
        }

        @Override
        public int getCount() {

            GJLogger.showLog(TAG, "reach here 1 size :" + list.size());
            // The row count always follows the current shared list, so it must only change on the
            // main thread.
            return list.size();
        }

        @Override
        public SaveJobsBean getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0. The click handlers use the position instead.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            GJLogger.showLog(TAG, "reach here:");
            SaveJobsBean entry = list.get(position);

            // A new row is inflated and given a ViewHolder. A recycled row reuses the holder from
            // its tag, and both paths refill it from entry.
            if (convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
                convertView = inflater.inflate(R.layout.listitem_savejobs, null);

                ViewHolder mViewHolder = new ViewHolder();
                mViewHolder.companyName = (TextView) convertView.findViewById(R.id.company_name);
                mViewHolder.title = (TextView) convertView.findViewById(R.id.job_title_abbrev);
                mViewHolder.txtUpdatedTime = (TextView) convertView.findViewById(R.id.txtUpdatedTime);

                updateListItem(mViewHolder, entry);
                convertView.setTag(mViewHolder);
            } else {
                ViewHolder mHolder = (ViewHolder) convertView.getTag();
                updateListItem(mHolder, entry);
            }

            return convertView;
        }

        /**
         * Any exception while binding is caught and printed. The row keeps whatever was already
         * set, such as the title when shift_info is null.
         */
        private void updateListItem(ViewHolder mVh, SaveJobsBean savedSearchEntry) {
            try {
                GJLogger.showLog(TAG, "title at adapter : " + savedSearchEntry.title);
                mVh.title.setText(savedSearchEntry.title);
                mVh.title.setMaxLines(2);
                // An empty shift_info hides the company line. A non-empty one shows it in a fixed
                // dark color.
                if (savedSearchEntry.shift_info.length() > 0) {
                    // recycled views may have had this hidden
                    mVh.companyName.setVisibility(View.VISIBLE);
                    mVh.companyName.setText(savedSearchEntry.shift_info);
                    mVh.companyName.setTextColor(Color.parseColor("#283048"));
                } else {
                    mVh.companyName.setVisibility(View.GONE);
                }

                // The updated value is turned into relative time text by UiHelper.getTimeAgo,
                // using the application context.
                mVh.txtUpdatedTime.setText(UiHelper.getTimeAgo(savedSearchEntry.updated, getApplication()));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
