/*
 * Shows a job seeker's notifications in a pull-to-refresh list with load-more paging, and hides
 * the ones the user removed. The list data comes from the presenter. Its results arrive in
 * NotificationsObserver, which rebuilds the shared list field, skipping ids saved in preferences
 * under NOTI_KEY_DELETE_SEEKER, and then refreshes NotificationListAdapter. A long press adds the
 * item's id to that saved set and reloads. A tap reports a read to the server, then opens a screen
 * or dialog chosen by the notification's type. A side panel links to a messenger bot and records
 * in preferences that it was opened.
 */
package co.ixtenia.ixtenia.ui.seeker.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.api.IxteNiaSubscriber;
import co.ixtenia.ixtenia.data.model.NotificationSimpleBean;
import co.ixtenia.ixtenia.data.net.DefaultResult;
import co.ixtenia.ixtenia.data.net.NotificationListResult;
import co.ixtenia.ixtenia.data.net.NotificationReadParams;
import co.ixtenia.ixtenia.data.utility.UiHelper;
import co.ixtenia.ixtenia.main.AppContext;
import co.ixtenia.ixtenia.main.Configurations;
import co.ixtenia.ixtenia.ui.BaseActivity;
import co.ixtenia.ixtenia.ui.seeker.contract.NotiifcationJobsContract;
import co.ixtenia.ixtenia.ui.seeker.presenter.NotificationJobsPresenter;
import co.ixtenia.ixtenia.util.AvatarImageCache;
import co.ixtenia.ixtenia.util.MessageIDGenerator;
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

import org.json.JSONObject;

import retrofit2.adapter.rxjava.HttpException;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Main user interface for the notifications page
 */
public class NotificationSeekerActivity extends BaseActivity implements NotiifcationJobsContract.View {

    private String TAG = "NotificationSeekerActivity";

    /**
     * Preference key under which removed notification ids are stored as strings; the same key is
     * read when filtering results and written when the user confirms a removal.
     */
    private String NOTI_KEY_DELETE_SEEKER = "NOTI_KEY_DELETE_SEEKER";
    ListView mListView;
    PtrFrameLayout mPtrFrameLayout;
    LoadMoreListViewContainer loadMoreListViewContainer;
    private NotificationListAdapter notiListAdapter;
    /**
     * Backing data for the adapter and the click handlers; positions from the ListView index
     * straight into it, so it must only change together with notifyDataSetChanged.
     */
    private ArrayList<NotificationSimpleBean> list = new ArrayList<NotificationSimpleBean>();
    /**
     * Cached copy of the removed ids; it is reloaded from preferences before each use, so
     * preferences stay the source of truth.
     */
    private ArrayList<String> listDeletedId = new ArrayList<>();
    TextView mEmpty;
    RelativeLayout rl_fb_popup;
    //region CONSTANT
    private final String TYPE_RECOMMENDED_JOB = "Recommended Job";
    /**
     * Type strings are compared with equalsIgnoreCase, so the server's casing does not matter.
     */
    private final String TYPE_NEW_JOB = "New Job";
    private final String TYPE_MARKETING = "Marketing";
    //endregion

    private NotiifcationJobsContract.Presenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        // Built here rather than received, so the list can load as soon as initListView schedules
        // its first request.
        mPresenter = new NotificationJobsPresenter(this); //Injecting the presenter

        rl_fb_popup = (RelativeLayout)findViewById(R.id.rl_fb_popup);
        mEmpty = (TextView) findViewById(R.id.empty);

        // set up toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView tv_toolbar_title = (TextView) findViewById(R.id.tv_toolbar);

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

        initListView();

        // The messenger panel stays visible only when FB_PUSH_ENABLE is already true; when the
        // preference is missing it defaults to false and the panel is hidden.
        if (PreferenceUtils.getPrefBoolean(getApplicationContext(), "FB_PUSH_ENABLE", false) == false) {
            rl_fb_popup.setVisibility(View.GONE);
        }
        Button btn_close = (Button) findViewById(R.id.button_close_fb);
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout rl = (RelativeLayout)findViewById(R.id.rl_fb_popup);
                rl.setVisibility(View.GONE);
            }
        });

        LinearLayout btn_fb = (LinearLayout) findViewById(R.id.ll_btn_messenger);
        btn_fb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the configured bot address with whatever app handles ACTION_VIEW, then
                // marks the preference so later launches keep the panel shown.
                Uri uri = Uri.parse(Configurations.FB_BOT_URL);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                PreferenceUtils.setPrefBoolean(getApplicationContext(), "FB_PUSH_ENABLE", true);
            }
        });

    }

    /**
     * Wires the pull-to-refresh frame, its material header, the load-more container and the
     * adapter, schedules the first load, and installs the long-press and tap handlers.
     */
    private void initListView() {
        mPtrFrameLayout = (PtrFrameLayout) findViewById(R.id.load_more_list_view_ptr_frame);
        mPtrFrameLayout.setLoadingMinTime(800);

        mPtrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Uses mListView even though it is assigned further down; this only works because
                // the frame calls this check later, during a touch.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mListView, header);
            }

            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                loadDataWithFilter();
            }
        });

        mListView = (ListView) findViewById(R.id.load_more_small_image_list_view);

        // The header is both the frame's header view and a UI handler, so it gets the pull and
        // refresh callbacks it needs to animate.
        MaterialHeader header = new MaterialHeader(getApplicationContext());
        PtrFrameLayout.LayoutParams mPtrParams = new PtrFrameLayout.LayoutParams(PtrFrameLayout.LayoutParams.MATCH_PARENT, PtrFrameLayout.LayoutParams.WRAP_CONTENT);
        header.setLayoutParams(mPtrParams);
        header.setPadding(0, ScreenUtil.dip2px(getApplicationContext(), 15.0F), 0, ScreenUtil.dip2px(getApplicationContext(), 10.0F));
        header.setPtrFrameLayout(mPtrFrameLayout);
        mPtrFrameLayout.setLoadingMinTime(800);
        mPtrFrameLayout.setDurationToCloseHeader(1000);
        mPtrFrameLayout.setHeaderView(header);
        mPtrFrameLayout.addPtrUIHandler(header);

        loadMoreListViewContainer = (LoadMoreListViewContainer) findViewById(R.id.load_more_list_view_container);

        notiListAdapter = new NotificationListAdapter();
        mListView.setAdapter(notiListAdapter);

        loadMoreListViewContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                // The threshold is 10 items per page: with 10 or fewer items, for example 7 or
                // exactly 10, paging ends without a request, while with 11 or more a new load
                // starts.
                if ( (list == null) || (list.size() <= 10) ){ //do 10 items each page
                    loadMoreListViewContainer.loadMoreFinish(false,false);
                    return;
                }

                loadDataWithFilter(false);
            }
        });

        // Posting with a 150 ms delay lets the layout attach before the refresh indicator is shown
        // and the first request is made.
        mPtrFrameLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                mPtrFrameLayout.autoRefresh(false);
                loadDataWithFilter();
            }
        }, 150);

        mListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                String noti_remove = getString(R.string.noti_remove);

                showAlertDialog(noti_remove,position);
                return true;
            }
        });



        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The read report is sent for every tap, before the type is checked, and it does
                // not include the tapped item's id.
                postAlreadyReadNotification(); //Notify backend that the notification has been read
                NotificationSimpleBean bean = list.get(position);

                // Only the three known types are handled; a notification of any other type does
                // nothing beyond the read report.
                if (bean.type.equalsIgnoreCase(TYPE_RECOMMENDED_JOB)) {
                    goToRecommend(bean); //Go to the recommended jobs screen

                } else if (bean.type.equalsIgnoreCase(TYPE_NEW_JOB)) {

                    // A non-empty message is taken to hold the job's JSON, which goToJobDetails
                    // parses for the job id.
                    if ( (list.get(position).message != null) && (list.get(position).message.length() > 0 ) ) {
                        goToJobDetails(position);  //Goto job details activity
                    }else {
                        // No job data: search by the text before "(" or show the message
                        String final_message = bean.plain_msg.replace("- View them here! http://jobs.example/appland_engine.html","");
                        // Without job data, the text before the first "(" becomes a search term.
                        // For example, "Waiter (3 jobs)" searches for "Waiter", while text with no
                        // parenthesis is shown as a plain notice.
                        if (final_message.contains("(")) {
                            String searchstring = final_message.split("\\(")[0];
                            Intent intent_jobs = new Intent(getApplicationContext(),SeekerJobListActivity.class);
                            intent_jobs.putExtra("ARG_IS_SEARCH_STRING",searchstring.trim());
                            startActivity(intent_jobs);
                        }else{
                            UiHelper.showNoticeAlertDialog(NotificationSeekerActivity.this,  final_message);
                        }
                    }

                } else if (bean.type.equalsIgnoreCase(TYPE_MARKETING)) {
                    UiHelper.showNoticeAlertDialog(NotificationSeekerActivity.this,  bean.plain_msg);
                }

            }
        });
    }

    /**
     * Asks the user to confirm a removal. Nothing is deleted on the server: the id is only added
     * to the saved removal set, and the list is reloaded so the observer filters it out.
     */
    private void showAlertDialog(String msg,final int pos) {

        new android.app.AlertDialog.Builder(this)
                .setTitle(getString(R.string.grab_common_notice))
                .setMessage(msg)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // Reads the set from preferences again instead of trusting the field, so
                        // ids saved elsewhere are not overwritten.
                        listDeletedId = PreferenceUtils.getArrayListString(NotificationSeekerActivity.this.getApplicationContext(),NOTI_KEY_DELETE_SEEKER);
                        if (listDeletedId  == null) {
                            listDeletedId = new ArrayList<String>();
                        }
                        // Adds the id as a string because the set is stored and compared as
                        // strings. Adding the same id twice only creates a duplicate entry and
                        // still hides it.
                        listDeletedId.add(Integer.toString(list.get(pos).id));
                        PreferenceUtils.saveArrayListString(NotificationSeekerActivity.this.getApplicationContext(), NOTI_KEY_DELETE_SEEKER, listDeletedId);

                        //Load again
                        mPtrFrameLayout.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mPtrFrameLayout.autoRefresh(false);
                                loadDataWithFilter();
                            }
                        }, 150);

                    }})
                .setNegativeButton(android.R.string.no, null).show();
    }


    //region Helper Function(s) for navigation
    private void goToRecommend(NotificationSimpleBean bean) {
        // Passes the raw message string along, so the recommended-jobs screen does its own
        // parsing.
        Intent intent = new Intent(getApplicationContext(), SeekerRecommendJobActivity.class);
        intent.putExtra(SeekerRecommendJobActivity.INTENT_RECOMMEND_DATA, bean.message);
        startActivity(intent);
    }

    /**
     * Reads "jobid" from the message JSON as a string and converts it to a long. If the JSON is
     * invalid, the key is missing or the number is bad, the trace is printed and the screen is
     * still started without a job_id extra.
     */
    private void goToJobDetails(int clicked_pos) {
        Intent intent = new Intent(getApplicationContext(), SeekerJobDetailActivity.class);
        try {
            JSONObject msgJSON = new JSONObject(list.get(clicked_pos).message);
            intent.putExtra("job_id", Long.parseLong(msgJSON.getString("jobid")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        startActivity(intent);
    }
    //endregion

    private void postAlreadyReadNotification(){
        // Identifies the user by the login id and session stored in preferences, with empty
        // strings when they are absent, and gives the request a fresh message id.
        NotificationReadParams params = new NotificationReadParams();
        params.user = PreferenceUtils.getPrefString(this, "login_user_id", "");
        params.session = PreferenceUtils.getPrefString(this, "login_user_session", "");
        params.msg_id = MessageIDGenerator.GenerateMessageID();

        // Runs the network call on the io scheduler and delivers results on the main thread.
        // Success is ignored, and errors go to the base subscriber's handling.
        sSeekerService
                .readNotification(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<DefaultResult>(NotificationSeekerActivity.this) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(DefaultResult result) {

                    }
                });
    }


    /**
     * Reads the outer list directly, so its size and order always match what the click handlers
     * index into.
     */
    private class NotificationListAdapter extends BaseAdapter {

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
            // Every row reports id 0, so the id passed to the click listeners carries no meaning;
            // handlers use the position instead.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            NotificationSimpleBean noti = list.get(position);
            ViewHolder holder;

            // Inflates a row and caches its child views in a ViewHolder tag only when no recycled
            // view is given; recycled rows reuse the tag, so updateListItem must reset every field
            // it changes.
            if (convertView == null) {
                convertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.listitem_notification_record, parent, false);
                holder = new ViewHolder();
                holder.companyName = (TextView) convertView.findViewById(R.id.company_name);
                holder.title = (TextView) convertView.findViewById(R.id.job_title_abbrev);
                holder.v_unread = (View) convertView.findViewById(R.id.v_unread);
                holder.imgCompany = (ImageView) convertView.findViewById(R.id.imgCompany);
                holder.txtUpdatedTime = (TextView) convertView.findViewById(R.id.txtUpdatedTime);
                holder.ll_main = (LinearLayout) convertView.findViewById(R.id.ll_main);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            updateListItem(holder, noti);

            return convertView;
        }

        /**
         * Fills one row. Any exception, such as bad message JSON or a null plain_msg, status or
         * type, is printed and leaves the row partly updated rather than crashing the list.
         */
        private void updateListItem(ViewHolder holder, NotificationSimpleBean noti) {
            try {
                
                String notiContent = noti.plain_msg;
                // Removes the "New Job:" prefix and splits on " - ". For example, "New Job: Cook -
                // Cafe A" gives the title "Cook" and the second part "Cafe A", which new-job rows
                // show as the company.
                notiContent = notiContent.replace("New Job:","");

                String[] details = notiContent.split(" - ");
                holder.title.setText(details[0].trim());
                // New-job titles are cut to one line; other types widen this to 10 lines further
                // down.
                holder.title.setMaxLines(1);

                // Unread rows show the marker and a tinted background; other statuses hide the
                // marker and use a translucent white background.
                if (noti.status.equalsIgnoreCase("UNREAD")) {
                    holder.v_unread.setVisibility(View.VISIBLE);
                    holder.title.setTextColor(Color.parseColor("#283048"));
                    holder.companyName.setTextColor(Color.parseColor("#283048"));
                    holder.ll_main.setBackgroundColor(Color.parseColor("#0D3a7bd5"));
                } else {
                    holder.v_unread.setVisibility(View.GONE);
                    holder.ll_main.setBackgroundColor(Color.parseColor("#80FFFFFF"));
                    holder.companyName.setTextColor(Color.parseColor("#283048"));
                }

                holder.txtUpdatedTime.setText(UiHelper.getTimeAgo(noti.created,NotificationSeekerActivity.this.getApplication()));
                // Clears the image first so a recycled row never shows the previous item's picture
                // while a new one loads.
                holder.imgCompany.setImageDrawable(null);

                if (noti.type.equalsIgnoreCase(TYPE_NEW_JOB)) {
                    if ( (noti.message != null) && (noti.message.length() > 0 ) ) {

                        holder.companyName.setVisibility(View.VISIBLE);

                        JSONObject newObj = new JSONObject(noti.message);
                        String imgPath = null;
                        String posterName = null;
                        if ( newObj.has("photo")) {
                            imgPath = newObj.getString("photo");
                        }
                        if ( newObj.has("poster_name") ) {
                            posterName = newObj.getString("poster_name");
                        }

                        // A company name taken from the text wins over poster_name from the JSON;
                        // if neither exists, the recycled row keeps its old text.
                        if (details.length > 1) {
                            holder.companyName.setText(details[1].trim());
                        }else if (posterName != null) {
                            holder.companyName.setText(posterName);
                        }

                        // A missing photo key leaves the image empty, while an empty photo value
                        // shows the default background image.
                        if (imgPath != null) {
                            if (imgPath.length() > 0) {
                                AvatarImageCache.getInstance().displayImage(imgPath, holder.imgCompany, AvatarImageCache.options);
                            }else{
                                holder.imgCompany.setImageResource(R.drawable.gj_bg);
                            }
                        }
                    }else{
                        holder.imgCompany.setImageResource(R.drawable.gj_bg);
                        holder.companyName.setVisibility(View.GONE);
                    }
                } else {
                    // Other types use the part after the first ";" as the title. For example,
                    // "Promo;Sale today" shows "Sale today", while "Promo;" splits to a single
                    // part and keeps the earlier title.
                    if (noti.plain_msg.contains(";")) {
                        String[] notis = noti.plain_msg.split(";");
                        if (notis.length > 1) {
                            holder.title.setText(notis[1]);
                        }
                    }else{
                        holder.title.setText(noti.plain_msg);
                    }

                    holder.title.setMaxLines(10);
                    holder.companyName.setVisibility(View.GONE);

                    holder.imgCompany.setImageResource(R.drawable.gj_bg);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Holds a row's child views so they are looked up only once, when the row is inflated.
     */
    static class ViewHolder {
        TextView companyName;
        TextView title;
        View v_unread;
        ImageView imgCompany;
        TextView txtUpdatedTime;
        LinearLayout ll_main;
    }


    /**
     * Receives one page of notifications. With refresh true, the default, it replaces the list
     * contents; then it filters removed ids, updates the empty view and signals the end of the
     * refresh and load-more.
     */
    private class NotificationsObserver extends IxteNiaSubscriber<NotificationListResult> {

        private boolean refresh = true;

        public NotificationsObserver() {}

        public NotificationsObserver(boolean refresh) {
            this.refresh = refresh;
        }

        @Override
        public void onNext(NotificationListResult notificationListResult) {
            if (refresh){
                list.clear();
            }
            //Get Delete List Id
            listDeletedId = PreferenceUtils.getArrayListString(NotificationSeekerActivity.this.getApplicationContext(),NOTI_KEY_DELETE_SEEKER);
            notiListAdapter.notifyDataSetChanged();
            if ( (notificationListResult != null) && (notificationListResult.items != null) ) {
                if (notificationListResult.items.size() > 0) {
                    for (int i = 0; i < notificationListResult.items.size(); i++) {
                        // With no saved set, which preferences can return as null, every item is
                        // kept.
                        if (listDeletedId != null) {
                            String tmp_id = Integer.toString(notificationListResult.items.get(i).id);
                            if (listDeletedId.contains(tmp_id) == false) {
                                list.add(notificationListResult.items.get(i));
                            }
                        }else{
                            list.add(notificationListResult.items.get(i));
                        }
                    }

                    // The empty view is only updated when the server sent at least one item; a
                    // non-null but empty items list leaves its visibility unchanged.
                    if (list.size() >0) {
                        mEmpty.setVisibility(View.GONE);
                    }else{
                        mEmpty.setVisibility(View.VISIBLE);
                    }

                }
            }else{
                // Adding an empty list changes nothing, so a null result or null items only makes
                // the empty view visible.
                list.addAll(new ArrayList<NotificationSimpleBean>());
                mEmpty.setVisibility(View.VISIBLE);
            }

            notiListAdapter.notifyDataSetChanged();
            mPtrFrameLayout.refreshComplete();
            // Passes whether the list is empty and whether its size is a multiple of 10. For
            // example, 20 items gives (false, true), 13 gives (false, false) and 0 gives (true,
            // true).
            loadMoreListViewContainer.loadMoreFinish(list.size() == 0, (list.size() % 10 == 0));
            validateEmptyView();
        }

        @Override
        public void onError(Throwable e) {
            mPtrFrameLayout.refreshComplete();
            String errMsg = AppContext.getInstance().getResources().getString(R.string.hint_network_error);
            // The error text is the exception's message when it has one, otherwise the generic
            // network-error string; an HTTP 400 also shows the empty view.
            if (!TextUtils.isEmpty(e.getMessage())) {
                try {
                    if (e instanceof HttpException && ((HttpException) e).code() == 400) {
                        mEmpty.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }

                errMsg = e.getMessage();
            }
            loadMoreListViewContainer.loadMoreError(0, errMsg);
            notiListAdapter.notifyDataSetChanged();
            validateEmptyView();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void setPresenter(NotiifcationJobsContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Only refreshes the adapter when the list is empty; it never touches the empty view itself.
     */
    private void validateEmptyView() {
        if (list == null || list.size() == 0) {
            notiListAdapter.notifyDataSetChanged();
        }
    }

    private void loadDataWithFilter() {
        loadDataWithFilter(true);
    }

    /**
     * The flag is passed to the presenter, but the observer is built with its default constructor,
     * so its refresh flag is true and each result replaces the list.
     */
    private void loadDataWithFilter(boolean _isLoadNew) {
        mPresenter.getNotificationList(_isLoadNew, new NotificationsObserver(),true);
    }
}
