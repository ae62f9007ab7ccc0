/*
 * Lists a seeker's interview invitations in a pull-to-refresh list, in one of three modes chosen
 * by the ARG_TYPE extra: upcoming interviews for VIEW_INTERVIEW, invitations from one employer for
 * ARG_FROM_EMPLOYER together with ARG_POSTER_EMAIL, and otherwise pending invitations. onCreate
 * sets the mode flags and title, loadData picks the request from them, and each result replaces
 * the shared list field that the adapter reads. Each resume empties the list and reloads 50 ms
 * later. An empty result shows an empty label in upcoming mode and closes the screen in the other
 * modes. Tapping a row opens InterviewStatusActivity with that invitation.
 */
package co.ixtenia.ixtenia.ui.seeker.activities;

import android.content.Intent;
import android.os.Bundle;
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
import co.ixtenia.ixtenia.data.net.InterviewInviteDetails;
import co.ixtenia.ixtenia.data.net.SeekerInterviewInvitationResult;
import co.ixtenia.ixtenia.main.AppContext;
import co.ixtenia.ixtenia.ui.BaseActivity;
import co.ixtenia.ixtenia.util.DateUtil;
import co.ixtenia.ixtenia.util.MessageIDGenerator;
import co.ixtenia.ixtenia.util.NetUtil;
import co.ixtenia.ixtenia.util.PreferenceUtils;
import co.ixtenia.ixtenia.util.ScreenUtil;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.header.MaterialHeader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ListPendingInterviewSeekerActivity extends BaseActivity {
    private String TAG = ListPendingInterviewSeekerActivity.class.getSimpleName();
    ListView mListView;
    PtrFrameLayout mPtrFrameLayout;
    private ArrayList<InterviewInviteDetails> list = new ArrayList<>();
    private InterviewPendingListAdapter interviewPendingListAdapter;
    /**
     * Set only in onCreate; when both flags are true, loadData gives this one precedence over
     * isForEmployer.
     */
    boolean isViewInterview = false;
    TextView tv_toolbar;
    /**
     * ARG_POSTER_EMAIL is an extra key; ARG_FROM_EMPLOYER and VIEW_INTERVIEW are values compared
     * against the ARG_TYPE extra.
     */
    public static final String ARG_TYPE = "ARG_TYPE";
    public static final String ARG_POSTER_EMAIL = "ARG_POSTER_EMAIL";
    public static final String ARG_FROM_EMPLOYER = "ARG_FROM_EMPLOYER";
    public static final String VIEW_INTERVIEW = "VIEW_INTERVIEW";
    boolean isForEmployer= false;
    /**
     * Sent as poster_email in the employer request; it stays empty unless the employer branch in
     * onCreate reads it.
     */
    String posterEmail = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interview_pending);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        tv_toolbar = (TextView) findViewById(R.id.tv_toolbar);
        if(getIntent().hasExtra(ARG_TYPE)) {
            // The match ignores case, so "view_interview" also selects upcoming mode. Any other
            // ARG_TYPE value sets no flag and keeps the layout's title, but still loads pending
            // invitations.
            if (getIntent().getStringExtra(ARG_TYPE).equalsIgnoreCase(VIEW_INTERVIEW)) {
                tv_toolbar.setText(getString(R.string.upcoming_interview));
                isViewInterview = true;
            } else if( getIntent().getStringExtra(ARG_TYPE).equalsIgnoreCase(ARG_FROM_EMPLOYER)){
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                posterEmail = getIntent().getStringExtra(ARG_POSTER_EMAIL);
                isForEmployer = true;
            }
        } else{
            tv_toolbar.setText(getString(R.string.interview_invitation));
            // With no ARG_TYPE, the pending-invitations title is set and the up arrow enabled
            // above is turned off again.
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
        initListView();
    }

    private void initListView() {
        mPtrFrameLayout = (PtrFrameLayout) findViewById(R.id.load_more_list_view_ptr_frame);
        mPtrFrameLayout.setLoadingMinTime(800);
        mPtrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mListView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadData();
            }
        });

        mListView = (ListView) findViewById(R.id.listView);

        final MaterialHeader header = new MaterialHeader(getApplicationContext());
        PtrFrameLayout.LayoutParams layoutParams = new PtrFrameLayout.LayoutParams(-1, -2);
        header.setLayoutParams(layoutParams);
        header.setPadding(0, ScreenUtil.dip2px(getApplicationContext(), 15), 0, ScreenUtil.dip2px(getApplicationContext(), 10));
        header.setPtrFrameLayout(mPtrFrameLayout);

        mPtrFrameLayout.setLoadingMinTime(800);
        // The header stays visible for at least 800 ms and takes 1000 ms to close.
        mPtrFrameLayout.setDurationToCloseHeader(1000);
        mPtrFrameLayout.setHeaderView(header);
        mPtrFrameLayout.addPtrUIHandler(header);

        interviewPendingListAdapter = new InterviewPendingListAdapter();
        mListView.setAdapter(interviewPendingListAdapter);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i = new Intent(getApplicationContext(), InterviewStatusActivity.class);
                // The mode is passed on, so the status screen gets the same VIEW_INTERVIEW type
                // this list was opened with.
                if(isViewInterview){
                    i.putExtra(ARG_TYPE, VIEW_INTERVIEW);
                }
                i.putExtra(InterviewStatusActivity.ARG_INVITE_DETAILS, list.get(position));
                startActivity(i);
            }
        });
    }

    private void loadData() {
        // Upcoming mode is checked first, then employer mode, and pending invitations are the
        // fallback.
        if(isViewInterview)
            viewInterviewInviteDetails(new getInterviewInvitationObserver());
        else if(isForEmployer) {
            getForEmployer();
        }else
            getPendingInterviewInviteDetails(new getInterviewInvitationObserver());
    }

    private void viewInterviewInviteDetails(Subscriber subscriber) {
        // Without a network, only the refresh header is stopped: the screen stays open and the
        // list keeps whatever onResume left in it.
        if (!NetUtil.isNetConnected(this)) {
            mPtrFrameLayout.refreshComplete();
            return;
        }

        Map<String, String> map = new LinkedHashMap<>();
        map.put("user", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_id", ""));
        map.put("session", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_session", ""));

        // Sends only user and session, with no msg_id or start_time; the request runs on the IO
        // scheduler and its result comes back on the main thread.
        IxteniaFactory.getSeekerAPISingleton().viewInterviewInviteDetails(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(subscriber);
    }

    public void getPendingInterviewInviteDetails(Subscriber subscriber) {
        if (!NetUtil.isNetConnected(this)) {
            mPtrFrameLayout.refreshComplete();
            return;
        }

        Map<String, String> map = new LinkedHashMap<>();
        map.put("user", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_id", ""));
        map.put("session", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_session", ""));

        IxteniaFactory.getSeekerAPISingleton().getInterviewInviteDetails(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(subscriber);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private class getInterviewInvitationObserver extends IxteNiaSubscriber<SeekerInterviewInvitationResult> {

        @Override
        public void onNext(SeekerInterviewInvitationResult result) {
            mPtrFrameLayout.refreshComplete();

            // Example: three invitations replace the list, hide the empty label and redraw three
            // rows. Zero or null falls through to the branches below.
            if (result.interview_invite_details != null && result.interview_invite_details.size() != 0) {
                list = result.interview_invite_details;

                findViewById(R.id.empty).setVisibility(View.GONE);
                interviewPendingListAdapter.notifyDataSetChanged();
            } else if (isViewInterview) {
                // Cleared in place, so the adapter, which reads this same field, counts zero rows
                // on its next call.
                list.clear();
                // The view with id empty is looked up each time. A later non-empty result hides
                // it again.
                TextView emptyView = (TextView) findViewById(R.id.empty);
                emptyView.setVisibility(View.VISIBLE);

            } else {
                // In pending mode an empty or null result closes the screen; employer mode does
                // not use this observer.
                ListPendingInterviewSeekerActivity.this.finish();
            }
        }

        @Override
        public void onError(Throwable e) {
            // Every request error in upcoming or pending mode closes the screen.
            e.printStackTrace();
            ListPendingInterviewSeekerActivity.this.finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The adapter is created in onCreate, before the first onResume, so it is always set by
        // the time it is notified here.
        list = new ArrayList<>();
        interviewPendingListAdapter.notifyDataSetChanged();
        if (mPtrFrameLayout != null) {
            mPtrFrameLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mPtrFrameLayout.autoRefresh(false);
                    loadData();
                }
            }, 50);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private class InterviewPendingListAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public InterviewInviteDetails getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            ViewHolder holder;
            InterviewInviteDetails item = getItem(position);

            if (view == null) {

                view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.listitem_pending_interview, parent, false);

                holder = new ViewHolder();
                holder.tv_job_title = (TextView) view.findViewById(R.id.tv_job_title);
                holder.tv_brand_name = (TextView) view.findViewById(R.id.tv_brand_name);
                holder.tv_location = (TextView) view.findViewById(R.id.tv_location);
                holder.time_slot_require = (TextView) view.findViewById(R.id.time_slot_require);
                holder.tv_interview_date_time = (TextView) view.findViewById(R.id.tv_interview_date_time);
                view.setTag(holder);

            } else {
                holder = (ViewHolder) view.getTag();
            }

            updateListItem(holder, item);
            return view;
        }

        /**
         * Null strings in job_title or brand_name are passed straight to setText.
         */
        private void updateListItem(ViewHolder holder, InterviewInviteDetails details) {
            try {
                holder.tv_job_title.setText(details.job_title);
                holder.tv_brand_name.setText(details.brand_name);

                // A null interview_schedule or address throws into the catch below, and the fields
                // not yet set keep what the recycled row showed before.
                if (details.interview_schedule.address.length() > 0) {
                    holder.tv_location.setText(details.interview_schedule.address);
                    holder.tv_location.setVisibility(View.VISIBLE);
                } else
                    holder.tv_location.setVisibility(View.GONE);

                // A null timeslot shows the notice that a slot still has to be chosen, and the
                // date text is cleared.
                if (details.timeslot == null) {
                    holder.tv_interview_date_time.setText("");
                    holder.time_slot_require.setVisibility(View.VISIBLE);
                }else {
                    // Formats the start time as day, short month, year and 12-hour time with
                    // AM/PM; the slot notice is hidden because a time has been chosen.
                    holder.tv_interview_date_time.setText(DateUtil.getDateFormat(details.timeslot.start_time, "dd MMM yyy hh:mm a"));
                    holder.time_slot_require.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Static, so a holder keeps no reference to the activity; one is created for each inflated
     * row.
     */
    static class ViewHolder {
        TextView tv_job_title;
        TextView tv_brand_name;
        TextView tv_location;
        TextView tv_interview_date_time;
        TextView time_slot_require;
    }

    /**
     * Uses its own subscriber instead of getInterviewInvitationObserver. Errors and completion
     * only stop the refresh header and leave the screen open; only an empty or null result closes
     * it.
     */
    public void getForEmployer(){
        if (!NetUtil.isNetConnected(AppContext.getInstance())) {
            mPtrFrameLayout.refreshComplete();
            return;
        }

        Map<String, String> map = new LinkedHashMap<>();
        map.put("user", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_id", ""));
        map.put("session", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_session", ""));
        // A fresh message id and today's date in yyyy-MM-dd (Locale.US digits) are sent with each
        // request, along with the poster's email from the intent.
        map.put("msg_id", MessageIDGenerator.GenerateMessageID());
        map.put("poster_email", posterEmail);
        map.put("start_time", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()));

        IxteniaFactory.getSeekerAPISingleton().getInterviewInviteDetailsByEmployer(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new Subscriber<SeekerInterviewInvitationResult>() {
                    @Override
                    public void onCompleted() {
                        mPtrFrameLayout.refreshComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mPtrFrameLayout.refreshComplete();
                    }

                    @Override
                    public void onNext(SeekerInterviewInvitationResult result) {
                        // refreshComplete is also called from onCompleted, so the header can be
                        // told to stop twice for one response.
                        mPtrFrameLayout.refreshComplete();
                        if(result.interview_invite_details == null || result.interview_invite_details.size() == 0) {
                            finish();
                            return;
                        }

                        // The result replaces the shared list, and the notify below redraws the
                        // rows from it; the empty label is not touched in this mode.
                        list = result.interview_invite_details;

                        interviewPendingListAdapter.notifyDataSetChanged();
                    }
                });
    }
}
