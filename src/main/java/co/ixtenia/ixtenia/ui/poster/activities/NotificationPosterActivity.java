/*
 * Shows the signed-in user's notifications in a pull-to-refresh list with load-more paging, and
 * hides any notification the user has removed locally. Rows come from the presenter through
 * NotificationsObserver into the shared list field, which the adapter reads directly. Removed IDs
 * are stored in preferences and filtered out of each result. Tapping a row marks it read, reads
 * the seeker email and job id from the row's JSON message, fetches the seeker and opens
 * UserDetailActivity. Its result then drives an accept or reject request that uses the jobId
 * field, so a tap or restored state must set that field before the result arrives.
 */
package co.ixtenia.ixtenia.ui.poster.activities;

import android.app.Activity;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.api.IxteNiaSubscriber;
import co.ixtenia.ixtenia.api.IxteniaFactory;
import co.ixtenia.ixtenia.data.model.JobDetailBean;
import co.ixtenia.ixtenia.data.model.NotificationSimpleBean;
import co.ixtenia.ixtenia.data.model.SimpleSeekerBean;
import co.ixtenia.ixtenia.data.net.ApplicantOpParams;
import co.ixtenia.ixtenia.data.net.DefaultResult;
import co.ixtenia.ixtenia.data.net.NotificationListResult;
import co.ixtenia.ixtenia.data.net.NotificationReadParams;
import co.ixtenia.ixtenia.data.utility.GJLogger;
import co.ixtenia.ixtenia.data.utility.UiHelper;
import co.ixtenia.ixtenia.main.AppContext;
import co.ixtenia.ixtenia.ui.BaseActivity;
import co.ixtenia.ixtenia.ui.seeker.activities.SeekerJobDetailActivity;
import co.ixtenia.ixtenia.ui.seeker.contract.NotiifcationJobsContract;
import co.ixtenia.ixtenia.ui.seeker.presenter.NotificationJobsPresenter;
import co.ixtenia.ixtenia.util.AvatarImageCache;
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

import org.json.JSONObject;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Acts as the View side of the notification contract, but creates its own presenter in onCreate.
 * All list wiring is done in initListView, not in onCreate.
 */
public class NotificationPosterActivity extends BaseActivity implements NotiifcationJobsContract.View {
    private PtrFrameLayout mPtrFrameLayout;
    private LoadMoreListViewContainer loadMoreListViewContainer;
    private ListView mListView;
    private String TAG = "NotificationPosterActivity";
    private NotificationListAdapter notiListAdapter;
    /**
     * Backing rows for NotificationListAdapter. A result with the refresh flag set clears this
     * list, and removed IDs are dropped before rows are added. Click handlers index into it by
     * adapter position.
     */
    private ArrayList<NotificationSimpleBean> list = new ArrayList<>();
    private AlertDialog alertDialogError;
    private TextView empty;
    /**
     * Request code that onActivityResult matches to know the result came from UserDetailActivity.
     */
    public static int REQ_CODE_USER_DETAIL = 1001;
    /**
     * Removed notification IDs as decimal strings, such as "42". It is reloaded from preferences
     * before each use rather than trusted in memory.
     */
    private ArrayList<String> listDeletedId = new ArrayList<String>();
    /**
     * Preference key under which the removed-ID list is saved and read.
     */
    private String NOTI_KEY_DELETE = "NOTI_KEY_DELETE";
    /**
     * Job id text taken from the last tapped notification. It is saved across recreation and
     * parsed as a long when accepting or rejecting a seeker.
     */
    private String jobId;

    /**
     * Calls initListView on every resume, so each return to this screen rebuilds the handlers and
     * adapter and starts a fresh load.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initListView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Keeps jobId when the activity is recreated while UserDetailActivity is open. Without it, the
     * later accept or reject could not parse a job id and would send nothing.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("jobid", jobId);
    }
    @Override
    protected void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        setContentView(R.layout.activity_notification);
        if (saveInstanceState != null) {
            jobId = saveInstanceState.getString("jobid");
        }
        mPresenter = new NotificationJobsPresenter(this);
        empty = (TextView) findViewById(R.id.empty);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView toolbar_title = (TextView) findViewById(R.id.tv_toolbar);
        if (toolbar != null) {
            toolbar.setTitle(getString(R.string.title_notification));
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    /**
     * Wires pull-to-refresh, the header, long-press removal, the adapter, load-more and row taps,
     * then schedules the first load. It runs on each resume, so every step must be safe to repeat.
     */
    private void initListView() {
        mPtrFrameLayout = (PtrFrameLayout) findViewById(R.id.load_more_list_view_ptr_frame);
        mPtrFrameLayout.setLoadingMinTime(800);
        mPtrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Refresh may start only when the list is scrolled to its top. mListView is read
                // when the callback runs, after the assignment below.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mListView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadDataWithFilter();
            }
        });
        mListView = (ListView) findViewById(R.id.load_more_small_image_list_view);
        MaterialHeader header = new MaterialHeader(getApplicationContext());
        PtrFrameLayout.LayoutParams lp = new PtrFrameLayout.LayoutParams(PtrFrameLayout.LayoutParams.MATCH_PARENT, PtrFrameLayout.LayoutParams.WRAP_CONTENT);
        header.setLayoutParams(lp);
        header.setPadding(0, ScreenUtil.dip2px(getApplicationContext(), 15), 0, ScreenUtil.dip2px(getApplicationContext(), 10));
        header.setPtrFrameLayout(mPtrFrameLayout);
        mPtrFrameLayout.setLoadingMinTime(800);
        mPtrFrameLayout.setDurationToCloseHeader(1000);
        // Detaches the previous MaterialHeader's UI handler before installing a new one. Repeated
        // onResume calls therefore do not leave older headers receiving refresh events.
        if (mPtrFrameLayout.getHeaderView() instanceof MaterialHeader) {
            mPtrFrameLayout.removePtrUIHandler((MaterialHeader) mPtrFrameLayout.getHeaderView());
        }
        mPtrFrameLayout.setHeaderView(header);
        mPtrFrameLayout.addPtrUIHandler(header);
        loadMoreListViewContainer = (LoadMoreListViewContainer) findViewById(R.id.load_more_list_view_container);
        mListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                // A long press asks for confirmation. Only on confirmation is the notification
                // marked read, its ID stored as removed, and the list reloaded.
                String message = getString(R.string.noti_remove);
                new AlertDialog.Builder(NotificationPosterActivity.this)
                        .setTitle(getString(R.string.grab_common_notice))
                        .setMessage(message)
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                NotificationReadParams params = new NotificationReadParams();
                                // position is captured from the long press and read only when the
                                // user confirms, so the list must not change while the dialog is
                                // open.
                                params.notification_id = list.get(position).id;
                                params.user = PreferenceUtils.getPrefString(NotificationPosterActivity.this, "login_user_id", "");
                                params.session = PreferenceUtils.getPrefString(NotificationPosterActivity.this, "login_user_session", "");
                                params.msg_id = MessageIDGenerator.GenerateMessageID();
                                // Fire-and-forget: a successful reply is ignored, and errors go to
                                // IxteNiaSubscriber's default handling.
                                sPosterService.readNotification(params)
                                        .subscribeOn(Schedulers.io())
                                        .unsubscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .unsafeSubscribe(new IxteNiaSubscriber<DefaultResult>(NotificationPosterActivity.this) {
                                            @Override
                                            public void onNext(DefaultResult defaultResult) {
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                super.onError(e);
                                            }
                                        });
                                // removed notifications are remembered locally and filtered out of later results
                                listDeletedId = PreferenceUtils.getArrayListString(getApplicationContext(), NOTI_KEY_DELETE);
                                // The preference read yields null when nothing has been removed
                                // yet, so a new list is started.
                                if(listDeletedId == null)
                                    listDeletedId = new ArrayList<String>();
                                // The ID is stored as Integer.toString of the int id. This must
                                // match the lookup in NotificationsObserver.onNext, or removed
                                // rows would reappear.
                                listDeletedId.add(Integer.toString(list.get(position).id));
                                PreferenceUtils.saveArrayListString(getApplicationContext(), NOTI_KEY_DELETE, listDeletedId);
                                // After 150 ms the header is shown and a full reload runs. The
                                // reload's filter drops the row just removed.
                                mPtrFrameLayout.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        mPtrFrameLayout.autoRefresh(false);
                                        loadDataWithFilter();
                                    }
                                }, 150);
                            }})
                        .setNegativeButton(android.R.string.no, null).show();
                // Returning true consumes the long press, so the row's click handler does not also
                // fire.
                return true;
            }
        });
        notiListAdapter = new NotificationListAdapter();
        mListView.setAdapter(notiListAdapter);

        loadMoreListViewContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                // More pages are requested only when more than 10 rows are shown. For example,
                // with 10 rows loading ends with no more to load. With 11 rows the presenter is
                // asked for a non-refresh load.
                if (list != null && list.size() > 10) {
                    loadDataWithFilter(false);
                } else {
                    loadMoreListViewContainer.loadMoreFinish(false, false);
                }
            }
        });
        // first auto refresh
        mPtrFrameLayout.postDelayed(new Runnable() {

            @Override
            public void run() {
                // The first load is delayed 150 ms and shows the refresh header while data is
                // fetched.
                mPtrFrameLayout.autoRefresh(false);
                loadDataWithFilter();
            }
        }, 150);

        // A tap marks the notification read, then looks up the seeker named in its message and
        // opens their detail screen for a result.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                Intent intent = new Intent(getApplicationContext(), SeekerJobDetailActivity.class);
                try {
                    NotificationReadParams params = new NotificationReadParams();
                    params.notification_id = list.get(position).id;
                    params.user = PreferenceUtils.getPrefString(NotificationPosterActivity.this, "login_user_id", "");
                    params.session = PreferenceUtils.getPrefString(NotificationPosterActivity.this, "login_user_session", "");
                    params.msg_id = MessageIDGenerator.GenerateMessageID();
                    // Fire-and-forget read marking, like the long-press path. It is sent before
                    // the message is parsed, so a row whose JSON fails to parse is still marked
                    // read.
                    sPosterService.readNotification(params)
                            .subscribeOn(Schedulers.io())
                            .unsubscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .unsafeSubscribe(new IxteNiaSubscriber<DefaultResult>(NotificationPosterActivity.this) {
                                @Override
                                public void onNext(DefaultResult defaultResult) {
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                }
                            });
                    // The message field holds a JSON object. A missing seeker_email or jobid
                    // throws JSONException, which the outer catch logs, and no detail screen
                    // opens.
                    JSONObject jobj = new JSONObject(list.get(position).message);
                    String seeker_email = jobj.getString("seeker_email");
                    // jobId is stored in the field, not a local, because onActivityResult later
                    // needs it for the accept or reject request.
                    jobId = jobj.getString("jobid");
                    Map<String, String> requestParams = new LinkedHashMap<>();
                    requestParams.put("user", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_id", ""));
                    requestParams.put("session", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_session", ""));
                    requestParams.put("msg_id", MessageIDGenerator.GenerateMessageID());
                    requestParams.put("seeker_email", seeker_email);

                    // Fetches the seeker by email with the stored user and session. Only a
                    // successful reply opens the detail screen.
                    IxteniaFactory.getJobAPISingleton().getSeekerDetail(requestParams).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .unsafeSubscribe(new IxteNiaSubscriber<SimpleSeekerBean>() {
                                @Override
                                public void onNext(SimpleSeekerBean simpleSeekerBean) {
                                    try {
                                        Intent intent = new Intent(NotificationPosterActivity.this, UserDetailActivity.class);
                                        intent.putExtra("tohire", false);
                                        // A jobid that is not a valid long throws here. The inner
                                        // catch logs it, and the detail screen is not started.
                                        intent.putExtra("jobid", Long.parseLong(jobId));
                                        intent.putExtra("user", simpleSeekerBean);
                                        // The result comes back through onActivityResult under
                                        // REQ_CODE_USER_DETAIL.
                                        startActivityForResult(intent, REQ_CODE_USER_DETAIL);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Sends a reject for the given seeker on the job in jobId. If jobId is null or not numeric,
     * Long.parseLong throws, the catch logs it, and no request is sent.
     */
    private void requestJSReject(String email, Subscriber subscriber) {
        try {
            long jobIdInt = Long.parseLong(jobId);
            ApplicantOpParams params = new ApplicantOpParams();
            params.msg_id = MessageIDGenerator.GenerateMessageID();
            params.user = PreferenceUtils.getPrefString(AppContext.getInstance().getApplicationContext(), "login_user_id", "");
            params.session = PreferenceUtils.getPrefString(AppContext.getInstance().getApplicationContext(), "login_user_session", "");
            params.job_id = jobIdInt;
            params.seeker = email;
            IxteniaFactory.getJobAPISingleton().rejectApplicant(params).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).unsafeSubscribe(subscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks this activity's result as OK before the request runs, so the caller sees OK whether or
     * not the reject succeeds.
     */
    private void doReject(String seeker) {
        setResult(Activity.RESULT_OK);
        requestJSReject(seeker, new RejectObserver());
    }

    /**
     * Ignores a successful reject reply. Errors go through IxteNiaSubscriber's own handling.
     */
    class RejectObserver extends IxteNiaSubscriber<DefaultResult>
    {
        @Override
        public void onNext(DefaultResult defaultResult) {

        }
        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }
    }

    /**
     * Same as requestJSReject, but it calls the accept endpoint. It builds the same parameters and
     * drops the request the same way when jobId cannot be parsed.
     */
    private void requestJSSelect(String email, Subscriber subscriber) {
        try {
            long jobIdInt = Long.parseLong(jobId);
            ApplicantOpParams params = new ApplicantOpParams();
            params.msg_id = MessageIDGenerator.GenerateMessageID();
            params.user = PreferenceUtils.getPrefString(AppContext.getInstance().getApplicationContext(), "login_user_id", "");
            params.session = PreferenceUtils.getPrefString(AppContext.getInstance().getApplicationContext(), "login_user_session", "");
            params.job_id = jobIdInt;
            params.seeker = email;
            IxteniaFactory.getJobAPISingleton().acceptApplicant(params).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).unsafeSubscribe(subscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only OK results are handled. The extra "isSelect" defaults to false, so a result without it
     * rejects the seeker named in "jobseeker". For example, isSelect true calls doSelect, and a
     * missing flag calls doReject.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (REQ_CODE_USER_DETAIL == requestCode) {
            String seeker = data.getStringExtra("jobseeker");
            boolean isSelect = data.getBooleanExtra("isSelect", false);
            if (isSelect) {
                doSelect(seeker);
            } else {
                doReject(seeker);
            }
        }
    }

    /**
     * Like doReject, it sets RESULT_OK first and then sends the accept request.
     */
    private void doSelect(String seeker) {
        setResult(Activity.RESULT_OK);
        requestJSSelect(seeker, new SelectObserver(seeker));
    }

    /**
     * Holds the seeker email it was built with. A successful reply is ignored, and errors go to
     * the base handler.
     */
    class SelectObserver extends IxteNiaSubscriber<DefaultResult>
    {
        public String mSeeker;

        public SelectObserver(String mSeeker) {
            this.mSeeker = mSeeker;
        }

        @Override
        public void onNext(DefaultResult defaultResult) {

        }
        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }
    }

    /**
     * Assigned in onCreate. setPresenter can replace it later. loadDataWithFilter needs it to be
     * non-null.
     */
    private NotiifcationJobsContract.Presenter mPresenter;
    @Override
    public void setPresenter(NotiifcationJobsContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * With no rows the adapter is notified and the ListView becomes INVISIBLE, keeping its layout
     * space. The ListView is VISIBLE whenever rows exist.
     */
    private void validateEmptyView() {
        if(list == null || list.size() == 0) {
            notiListAdapter.notifyDataSetChanged();
        }
        mListView.setVisibility((list != null && list.size() != 0) ? View.VISIBLE : View.INVISIBLE);
    }

    private void loadDataWithFilter() {
        loadDataWithFilter(true);
    }

    /**
     * Every load uses the no-argument NotificationsObserver, so its refresh flag stays true. Only
     * isRefresh, passed to the presenter, differs between refresh and load-more.
     */
    private void loadDataWithFilter(boolean isRefresh) {
        mPresenter.getNotificationList(isRefresh, new NotificationsObserver(), false);
    }

    /**
     * Applies a notification list result or error to the list, empty label, refresh header and
     * load-more footer.
     */
    class NotificationsObserver extends IxteNiaSubscriber<NotificationListResult> {
        /**
         * When true, onNext clears the list before adding the new items. It defaults to true.
         */
        private boolean refresh = true;

        public NotificationsObserver(boolean refresh) {
            this.refresh = refresh;
        }

        public NotificationsObserver() {
        }

        @Override
        public void onNext(NotificationListResult result) {
            // The list is cleared before the removed IDs are reloaded and new items added. The
            // adapter is notified at once so it never shows rows from a list it no longer matches.
            if(refresh) list.clear();
            listDeletedId = PreferenceUtils.getArrayListString(getApplicationContext(), NOTI_KEY_DELETE);
            notiListAdapter.notifyDataSetChanged();
            // A null result or null items shows the empty label. Otherwise the label follows
            // whether the filtered list has any rows.
            if(result != null && result.items != null) {
                if(result.items.size() > 0){
                    for (int i = 0; i < result.items.size(); i++) {
                        if(listDeletedId != null) {
                            // Each item's int id is compared as a string. For example, id 42 is
                            // skipped when "42" is among the stored removed IDs.
                            if(!listDeletedId.contains(Integer.toString(result.items.get(i).id)))
                                list.add(result.items.get(i));
                        } else {
                            list.add(result.items.get(i));
                        }
                    }
                }
                // The empty label depends on the filtered list, not the raw result. A page whose
                // items were all removed still shows the label.
                if(list.size() > 0) {
                    empty.setVisibility(View.GONE);
                } else {
                    empty.setVisibility(View.VISIBLE);
                }

            } else {
                list.addAll(new ArrayList<NotificationSimpleBean>());
                empty.setVisibility(View.VISIBLE);
            }
            notiListAdapter.notifyDataSetChanged();
            mPtrFrameLayout.refreshComplete();
            // The first argument marks an empty result and the second says more may exist when the
            // count is a multiple of 10. For example, 20 rows gives (false, true), 13 gives
            // (false, false) and 0 gives (true, true).
            loadMoreListViewContainer.loadMoreFinish(list.size() == 0, list.size() % 10 == 0);
            validateEmptyView();

        }

        /**
         * Stops the refresh header and reports the failure in the load-more footer. The network
         * error string is used unless the exception has a non-empty message, which then replaces
         * it.
         */
        @Override
        public void onError(Throwable e) {
            mPtrFrameLayout.refreshComplete();
            String desc = AppContext.getInstance().getResources().getString(R.string.hint_network_error);
            if (!TextUtils.isEmpty(e.getMessage())) {
                try {
                    if (e instanceof HttpException) {
                        // For an HTTP 400, the error body is parsed and logged and the empty label
                        // is shown. Any failure while reading the body is caught so the footer
                        // still reports the error.
                        if (((HttpException) e).code() == 400) {
                            Gson gson = new Gson();
                            DefaultResult failModel = gson.fromJson(((HttpException) e).response().errorBody().string(), DefaultResult.class);
                            GJLogger.showLog(TAG, "kim err:" + ((HttpException) e).response().errorBody().toString());
                            empty.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                desc = e.getMessage();
            }
            // The footer receives code 0 and the chosen description.
            loadMoreListViewContainer.loadMoreError(0, desc);
            notiListAdapter.notifyDataSetChanged();
            validateEmptyView();
        }
    }

    /**
     * Renders the activity's list field directly, so every change to list must be followed by
     * notifyDataSetChanged on the main thread.
     */
    class NotificationListAdapter extends BaseAdapter {
        JobDetailBean jobDetail;

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public NotificationSimpleBean getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Always returns 0. The tap and long-press handlers locate rows by position instead.
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            NotificationSimpleBean data = list.get(position);
            ViewHolder holder = null;
            // A recycled view reuses the ViewHolder stored in its tag. A new view is inflated and
            // its child views are looked up once.
            if (convertView != null) {
                holder = (ViewHolder) convertView.getTag();
                updateListItem(holder, data, position);

            } else {
                convertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.listitem_notification_record, null);
                holder = new ViewHolder();
                holder.companyName = (TextView) convertView.findViewById(R.id.company_name);
                holder.title = (TextView) convertView.findViewById(R.id.job_title_abbrev);
                holder.v_unread = convertView.findViewById(R.id.v_unread);
                holder.imgCompany = (ImageView) convertView.findViewById(R.id.imgCompany);
                holder.txtUpdatedTime = (TextView) convertView.findViewById(R.id.txtUpdatedTime);
                holder.ll_main = (LinearLayout) convertView.findViewById(R.id.ll_main);
                updateListItem(holder, data, position);
                convertView.setTag(holder);
            }


            return convertView;
        }

        /**
         * Fills one row. Status and time are set first, then name and avatar from the message
         * JSON. Any exception stops the update midway, and the row keeps what it showed before for
         * the rest.
         */
        private void updateListItem(ViewHolder holder, NotificationSimpleBean data, int position) {
            holder.title.setText(data.plain_msg);
            try {
                // Status is compared ignoring case. Unread rows show the marker and a tinted
                // background, and other rows hide the marker and get a translucent white
                // background. The eight-digit colours carry alpha first.
                if(data.status.equalsIgnoreCase("UNREAD")) {
                    holder.v_unread.setVisibility(View.VISIBLE);
                    holder.title.setTextColor(Color.parseColor("#283048"));
                    holder.companyName.setTextColor(Color.parseColor("#283048"));
                    holder.ll_main.setBackgroundColor(Color.parseColor("#0D3a7bd5"));
                } else {
                    holder.v_unread.setVisibility(View.GONE);
                    holder.ll_main.setBackgroundColor(Color.parseColor("#80FFFFFF"));
                }
                // Shows how long ago the notification was created, using UiHelper.
                holder.txtUpdatedTime.setText(UiHelper.getTimeAgo(data.created, getApplication()));
                // A key missing from the message JSON throws JSONException here. The avatar and
                // name are then not updated, so a recycled row may keep another notification's
                // values.
                JSONObject obj = new JSONObject(data.message);
                String photo = obj.getString("photo");
                String jobid = obj.getString("jobid");
                String seeker_id = obj.getString("seeker_id");
                String seeker_email = obj.getString("seeker_email");
                String seeker_first_name = obj.getString("seeker_first_name");
                String seeker_last_name = obj.getString("seeker_last_name");


                // An empty photo string shows the placeholder avatar. Otherwise the image is
                // loaded through AvatarImageCache.
                if(photo != null) {
                    if (photo.length() > 0){
                        AvatarImageCache.getInstance().displayImage(photo, holder.imgCompany, AvatarImageCache.options);
                    } else {
                        holder.imgCompany.setImageResource(R.drawable.profile_applicant);
                    }
                } else {
                    holder.imgCompany.setImageResource(R.drawable.profile_applicant);
                }
                // The display name is the first and last name joined by one space.
                holder.companyName.setText(seeker_first_name + " " + seeker_last_name);
                holder.title.setMaxLines(1);
                holder.title.setText(data.plain_msg);


            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Caches a row's child views in the row's tag, so getView does not repeat findViewById on
     * recycled rows.
     */
    static class ViewHolder {
        TextView companyName;
        TextView title;
        View v_unread;
        ImageView imgCompany;
        TextView txtUpdatedTime;
        LinearLayout ll_main;
    }

    static class CountryViewHolder {
        TextView title;
    }
}
