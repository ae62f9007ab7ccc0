/*
 * Shows the seeker's pending interview invitations from today onward in a pull-to-refresh list,
 * and keeps the user on this screen until none are left. Each resume empties the list and, 50 ms
 * later, shows the refresh header and requests data; a pull-down also requests data. The observer
 * replaces the shared list field that the adapter reads, then notifies the adapter. The activity
 * finishes when the result is empty, null or an error, and a network check failure counts as an
 * error. Tapping a row opens the detail screen with that invitation.
 */
package co.ixtenia.ixtenia.ui.seeker.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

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

public class ListPendingInterviewReminderSeekerActivity extends BaseActivity {
    private String TAG = ListPendingInterviewReminderSeekerActivity.class.getSimpleName();
    ListView mListView;
    PtrFrameLayout mPtrFrameLayout;
    /**
     * Replaced, not mutated, by each result and each resume; the adapter reads this field on every
     * call, so every reassignment needs notifyDataSetChanged to reach the screen.
     */
    private ArrayList<InterviewInviteDetails> list = new ArrayList<>();
    private InterviewPendingListAdapter interviewPendingListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interview_pending_reminder);
        initListView();
    }

    private void initListView() {
        mPtrFrameLayout = (PtrFrameLayout) findViewById(R.id.load_more_list_view_ptr_frame);
        mPtrFrameLayout.setLoadingMinTime(800);
        mPtrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // mListView is only assigned further down, but this check runs on later touch
                // events, after initListView has set it.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mListView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadData();
            }
        });

        mListView = (ListView) findViewById(R.id.listView);

        final MaterialHeader header = new MaterialHeader(getApplicationContext());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the header spans the width and is as
        // tall as its content.
        PtrFrameLayout.LayoutParams layoutParams = new PtrFrameLayout.LayoutParams(-1, -2);
        header.setLayoutParams(layoutParams);
        header.setPadding(0, ScreenUtil.dip2px(getApplicationContext(), 15), 0, ScreenUtil.dip2px(getApplicationContext(), 10));
        header.setPtrFrameLayout(mPtrFrameLayout);

        // These values replace the minimum loading time set at the top of this method before any
        // refresh can start.
        mPtrFrameLayout.setLoadingMinTime(100);
        mPtrFrameLayout.setDurationToCloseHeader(10);
        mPtrFrameLayout.setHeaderView(header);
        // The header is both the visible view and a UI handler, so it animates with the pull
        // distance and refresh state.
        mPtrFrameLayout.addPtrUIHandler(header);

        interviewPendingListAdapter = new InterviewPendingListAdapter();
        mListView.setAdapter(interviewPendingListAdapter);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getApplicationContext(), PendingInterviewDetailSeekerActivity.class);
                // The position indexes the same list field the adapter displays, so the row tapped
                // is the invitation sent; the whole object goes in the intent under this key.
                intent.putExtra("INTENT_CLASS_INTERVIEW",list.get(position));
                startActivity(intent);
            }
        });
    }

    private void loadData() {
        getPendingInterviewInvite(new getPendingInterviewObserver());
    }

    @Override
    public void onBackPressed() {
        // Back does not leave this screen; a reminder is shown instead
        Toast.makeText(getApplicationContext(),getString(R.string.pending_interview_title_1),Toast.LENGTH_LONG).show();
    }

    /**
     * Both callbacks first stop the refresh header. The screen closes unless at least one
     * invitation comes back: a null list leaves the old rows and finishes, and an empty list is
     * shown as zero rows and then finishes.
     */
    private class getPendingInterviewObserver extends IxteNiaSubscriber<SeekerInterviewInvitationResult> {

        @Override
        public void onNext(SeekerInterviewInvitationResult result) {
            mPtrFrameLayout.refreshComplete();

            if (result.interview_invite_details != null) {
                list = result.interview_invite_details;

                interviewPendingListAdapter.notifyDataSetChanged();
            }

            if(result.interview_invite_details == null || result.interview_invite_details.size() == 0){
                ListPendingInterviewReminderSeekerActivity.this.finish();
            }
        }

        @Override
        public void onError(Throwable e) {
            mPtrFrameLayout.refreshComplete();
            ListPendingInterviewReminderSeekerActivity.this.finish();
        }
    }

    /**
     * With no network this reports an error to the subscriber and returns without making the
     * request.
     */
    public void getPendingInterviewInvite(Subscriber subscriber) {
        // Without a network, onError is called at once on the calling thread, so the observer
        // closes the screen before any request is made.
        if (!NetUtil.isNetConnected(AppContext.getInstance())) {
            subscriber.onError(new Exception("No network connection"));
            return;
        }

        Map<String, String> map = new LinkedHashMap<>();
        // A missing stored login sends an empty user or session rather than skipping the request.
        map.put("user", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_id", ""));
        map.put("session", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_session", ""));
        map.put("msg_id", MessageIDGenerator.GenerateMessageID());
        // Locale.US keeps the digits in the yyyy-MM-dd date ASCII whatever the device locale is.
        map.put("start_time",new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()));
        IxteniaFactory.getSeekerAPISingleton().getInterviewPending(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(subscriber);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is emptied before reloading so rows from an earlier visit are not shown or
        // tapped while the new request runs.
        list = new ArrayList<>();
        if (interviewPendingListAdapter != null) {
            interviewPendingListAdapter.notifyDataSetChanged();
        }
        if (mPtrFrameLayout != null) {
            // Posting with a 50 ms delay lets the layout settle before the header is shown and
            // loadData runs.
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
            // All rows report id 0, so the adapter offers no stable ids.
            return 0;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            ViewHolder holder;
            InterviewInviteDetails item = getItem(position);

            // A new row inflates its layout and keeps its views in a ViewHolder tag; a recycled
            // row takes the holder back, so findViewById runs once per inflated row.
            if (view == null) {

                view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.listitem_pending_interview_reminder, parent, false);

                holder = new ViewHolder();
                holder.jobTitle = (TextView) view.findViewById(R.id.jobTitle);
                holder.brandName = (TextView) view.findViewById(R.id.brandName);
                holder.txtDescription = (TextView) view.findViewById(R.id.txtDescription);
                holder.txtStartTime = (TextView) view.findViewById(R.id.txtStartTime);
                holder.txtStatus = (TextView) view.findViewById(R.id.txtStatus);
                holder.txtNumber = (TextView) view.findViewById(R.id.txtNumber);
                holder.txtTime = (TextView) view.findViewById(R.id.txtTime);
                holder.txtMonthDay = (TextView) view.findViewById(R.id.txtMonthDay);
                view.setTag(holder);

            } else {
                holder = (ViewHolder) view.getTag();
            }

            updateListItem(holder, item);
            return view;
        }

        /**
         * Any null among details, interview_schedule or timeslot throws here. The exception is
         * caught; the schedule and time fields are cleared beforehand, so they stay empty rather
         * than showing what the recycled view showed before.
         */
        private void updateListItem(ViewHolder holder, InterviewInviteDetails details) {
            holder.txtDescription.setText("");
            holder.txtStartTime.setText("");
            holder.txtMonthDay.setText("");
            holder.txtTime.setText("");
            try {
                holder.jobTitle.setText(details.job_title);
                holder.brandName.setText(details.brand_name);
                holder.txtDescription.setText(details.interview_schedule.remarks);

                // The background is cleared before the green one is applied, so a throw between
                // these steps leaves the status with no background.
                holder.txtStatus.setBackground(null);
                holder.txtStartTime.setText(DateUtil.getDateFormat(details.timeslot.start_time, "hh:mm a"));
                // Shows the full month name, a space, then the two-digit day.
                holder.txtMonthDay.setText(DateUtil.getDateFormat(details.timeslot.start_time, "MMMM") + " " + DateUtil.getDateFormat(details.timeslot.start_time, "dd") );
                holder.txtTime.setText(DateUtil.getDateFormat(details.timeslot.start_time, "hh:mm:ss a"));

                holder.txtStatus.setBackgroundResource(R.drawable.retangle_bg_green_);
                holder.txtStatus.setTextColor(Color.WHITE);
                holder.txtStatus.setText(ListPendingInterviewReminderSeekerActivity.this.getString(R.string.view_details));
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Static, so a holder keeps no reference to the activity; its fields are set once when the row
     * is inflated.
     */
    static class ViewHolder {
        TextView jobTitle;
        TextView brandName;
        TextView txtDescription;
        TextView txtStatus;
        TextView txtStartTime;
        TextView txtNumber;
        TextView txtTime;
        TextView txtMonthDay;
    }
}
