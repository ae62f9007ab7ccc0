/*
 * Shows one posted job to its poster. The job id comes from the launching intent, and the
 * presenter fetches the job detail through a JobDetailObserver, which stores it in mJobDetail and
 * calls refreshData. refreshData then renders the header, wage, applicant badge, action bar and
 * the shortlisted seekers list from that single field. Cancel and done-hiring each ask for
 * confirmation, then call the job API on an io thread and handle the reply on the main thread.
 * Coming back with RESULT_OK from the applicants or edit screen fetches the job again, so the
 * views are rebuilt from fresh data.
 */
package co.ixtenia.ixtenia.ui.poster.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.api.IxteNiaSubscriber;
import co.ixtenia.ixtenia.api.IxteniaFactory;
import co.ixtenia.ixtenia.data.local.LocationData;
import co.ixtenia.ixtenia.data.local.LocationSource;
import co.ixtenia.ixtenia.data.model.IxteniaLocation;
import co.ixtenia.ixtenia.data.model.JobDetailBean;
import co.ixtenia.ixtenia.data.model.SimpleSeekerBean;
import co.ixtenia.ixtenia.data.net.DefaultResult;
import co.ixtenia.ixtenia.data.net.PosterJobOpParams;
import co.ixtenia.ixtenia.data.net.PosterProfileResult;
import co.ixtenia.ixtenia.data.utility.GJLogger;
import co.ixtenia.ixtenia.data.utility.UiHelper;
import co.ixtenia.ixtenia.main.AppContext;
import co.ixtenia.ixtenia.main.IntentFactory;
import co.ixtenia.ixtenia.ui.BaseActivity;
import co.ixtenia.ixtenia.ui.common.SendBirdGroupChatActivity;
import co.ixtenia.ixtenia.ui.poster.contract.RecordDetailContract;
import co.ixtenia.ixtenia.ui.poster.presenter.RecordDetailPresenter;
import co.ixtenia.ixtenia.util.AvatarImageCache;
import co.ixtenia.ixtenia.util.ListViewUtil;
import co.ixtenia.ixtenia.util.MessageIDGenerator;
import co.ixtenia.ixtenia.util.PreferenceUtils;
import co.ixtenia.ixtenia.widget.BadgeView;
import co.ixtenia.ixtenia.widget.RoundedImageView;

import com.google.gson.Gson;
import com.sendbird.android.SendbirdChat;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.params.GroupChannelCreateParams;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RecordDetailActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, RecordDetailContract.View {

    /**
     * Intent extra key for the job id; onCreate reads it as a long with a default of 0.
     */
    public static String INTENT_ARGS_JOBID = "job_id";

    /**
     * Job id of the shown job; past onCreate it is never 0, because 0 closes the screen before
     * anything else runs.
     */
    private long jobid;
    Toolbar mToolbar;
    private ListView listView;

    /**
     * Latest job detail delivered by JobDetailObserver or changed locally by doneHiring; it is
     * null until the first fetch returns, and refreshData, onItemClick and the adapter all read
     * it.
     */
    private JobDetailBean mJobDetail;
    private TextView mCompanyName;
    private TextView mTitle;
    private TextView mLocation;
    private String imgUrl;
    private ImageView imgApplicant;
    private TextView mNewHint;
    private TextView mShiftHours;
    private TextView mWageHint;
    private TextView mWageAmount;
    /**
     * Rebuilt on every refresh that finds a non-empty shortlist; it reads mJobDetail live rather
     * than holding its own copy.
     */
    private JobSeekerAdapter adapter;

    private LinearLayout reviewApplicants;

    private LinearLayout mLLCancel;
    private LinearLayout mLLDone;
    private LinearLayout mLLEdit;

    private LinearLayout mLLEditBar;
    private TextView mEmptyView;
    private BadgeView txt_tab_applicant_count;
    private RecordDetailContract.Presenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poster_record_detail);
        mPresenter = new RecordDetailPresenter(this);
        this.txt_tab_applicant_count = findViewById(R.id.txt_tab_applicant_count);
        this.imgApplicant = findViewById(R.id.imgApplicant);
        // A missing extra yields 0, which is treated as no job: a toast is shown and the activity
        // finishes before any view lookup or network call.
        this.jobid = getIntent().getLongExtra(INTENT_ARGS_JOBID, 0);
        if (this.jobid == 0) {
            Toast.makeText(this, getString(R.string.error_job_id), Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        mToolbar = findViewById(R.id.toolbar);
        // The toolbar is optional in the layout; when present, both the up arrow and the
        // navigation click simply finish this screen.
        if (mToolbar != null) {
            setSupportActionBar(mToolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            mToolbar.setNavigationOnClickListener((v) -> finish());
        }
        listView = findViewById(R.id.list);
        reviewApplicants = findViewById(R.id.review_applicants);
        mCompanyName = findViewById(R.id.company_name);
        mTitle = findViewById(R.id.job_title_abbrev);
        mNewHint = findViewById(R.id.new_hint);
        mLocation = findViewById(R.id.location);
        mShiftHours = findViewById(R.id.shift_desc);
        mWageAmount = findViewById(R.id.rate);
        mWageHint = findViewById(R.id.unit);
        mLLCancel = findViewById(R.id.ll_cancel);
        mLLEdit = findViewById(R.id.ll_edit);
        mLLDone = findViewById(R.id.ll_done);
        mLLEditBar = findViewById(R.id.edit_bar);
        mEmptyView = findViewById(R.id.empty_view);
        // The job fetch and the profile fetch run in parallel. The cancel, done and edit panels
        // get no click listener until refreshData sees status 101, so none of them can fire before
        // mJobDetail is filled.
        mPresenter.getJobInfo(String.valueOf(this.jobid), new JobDetailObserver());
        loadData();
    }


    /**
     * Attaches this activity as click listener on all four action views, or detaches it when
     * false, which leaves the views visible but inert.
     */
    public void setClickEnable(boolean enable) {
        mLLCancel.setOnClickListener(enable ? this : null);
        mLLDone.setOnClickListener(enable ? this : null);
        mLLEdit.setOnClickListener(enable ? this : null);
        reviewApplicants.setOnClickListener(enable ? this : null);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        // Request code 1000 is used for the applicants screen and 1001 for the editor;
        // onActivityResult matches both to refetch the job.
        switch (v.getId()) {
            case R.id.review_applicants: {
                Intent intent = new Intent(this, ApplicantsActivity.class);
                intent.putExtra("jobid", jobid);
                startActivityForResult(intent, 1000);
                break;
            }
            case R.id.ll_edit: {
                Intent intent = new Intent(this, PostJobActivity.class);
                intent.putExtra("is_edit", true);
                // The editor receives the whole current job, serialized by Gson, together with the
                // is_edit flag; this branch is reachable only after refreshData has set
                // mJobDetail.
                intent.putExtra("source_job",
                        new Gson().toJson(mJobDetail));
                startActivityForResult(intent, 1001);
                break;
            }
            case R.id.ll_done: {
                // The neutral button has a null listener, so it only dismisses the dialog; only
                // the positive button goes on to doneHiring.
                new AlertDialog.Builder(this)
                        .setTitle(getString(R.string.grab_common_notice))
                        .setMessage(getString(R.string.job_record_hint_hire))
                        .setCancelable(true)
                        .setNeutralButton(getString(R.string.grab_common_no), null)
                        .setPositiveButton(getString(R.string.grab_common_yes), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                doneHiring();
                            }
                        }).show();

                break;
            }
            case R.id.ll_cancel: {
                // Same confirm-then-act pattern as done hiring, but the positive button calls
                // cancelJob, which closes this screen on success.
                new AlertDialog.Builder(this)
                        .setTitle(getString(R.string.grab_common_notice))
                        .setMessage(getString(R.string.job_record_hint_cancel))
                        .setCancelable(true)
                        .setNeutralButton(getString(R.string.grab_common_no), null)
                        .setPositiveButton(getString(R.string.grab_common_yes), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                cancelJob();
                            }
                        }).show();
                break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes trigger the same refetch with a new observer; any other result,
        // including a cancelled return, keeps the data already shown.
        if (resultCode == RESULT_OK && requestCode == 1000) {
            // refresh current view
            mPresenter.getJobInfo(String.valueOf(this.jobid), new JobDetailObserver());
        }else if (resultCode == RESULT_OK && requestCode == 1001) {
            // refresh current view
            mPresenter.getJobInfo(String.valueOf(this.jobid), new JobDetailObserver());
        }
    }

    /**
     * Fills every view from mJobDetail, so it may only run after that field is set; its callers
     * are JobDetailObserver.onNext and the success path of doneHiring.
     */
    public void refreshData() {
        mTitle.setText(getString(R.string.seeker_record_shortlisted));
        if (null != mToolbar) {
            mToolbar.setTitle(mJobDetail.title);
        }

        // The poster name is styled bold italic over its full length, but the view holding it is
        // hidden two lines below.
        SpannableStringBuilder companyName = new SpannableStringBuilder(mJobDetail.poster_name);
        companyName.setSpan(new StyleSpan(Typeface.BOLD_ITALIC),
                0,
                companyName.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mCompanyName.setText(companyName);
        mCompanyName.setVisibility(View.GONE);
        mShiftHours.setText(mJobDetail.shift_info);

        // The location name arrives through a callback; when it is not available, the label keeps
        // whatever text it had before.
        new LocationData().getLocation(mJobDetail.location_id, new LocationSource.GetLocationCallback() {
            @Override
            public void onLocationLoaded(IxteniaLocation location) {
                mLocation.setText(location.getName());
            }

            @Override
            public void onLocationNotAvailable() {

            }
        });

        // wage_type is lower-cased and compared with PostJobActivity's rate constants; any value
        // that matches none of the three gets the per-day suffix.
        if (PostJobActivity.RATE_FIX.equals(mJobDetail.wage_type.toLowerCase())) {
            mWageHint.setText(getString(R.string.job_record_hint_fixed));
        } else if (PostJobActivity.RATE_MONTHLY.equals(mJobDetail.wage_type.toLowerCase())) {
            mWageHint.setText(" /m");
        } else if (PostJobActivity.RATE_HOURLY.equals(mJobDetail.wage_type.toLowerCase())) {
            mWageHint.setText(" /h");
        } else {
            mWageHint.setText(" /day");
        }
        String cc = UiHelper.getCurrency(getApplicationContext());
        // For example, currency "$", min 10 and max 20 give "$10 - 20"; the currency prefix
        // appears only before the lower bound.
        String wageAmount = cc + mJobDetail.min_wage + " - " + mJobDetail.max_wage;
        mWageAmount.setText(wageAmount);
        mNewHint.setVisibility(View.INVISIBLE);

        // Status 101 is the only one that shows the review entry and, further down, the edit bar;
        // doneHiring sets 102, which hides both when the screen is re-rendered.
        reviewApplicants.setVisibility(mJobDetail.job_status == 101 ? View.VISIBLE : View.GONE);
        // The badge counts active plus expired applicants, so 3 applicants and 2 expired show 5. A
        // null list counts as 0; only when both lists are null is the badge hidden and tapping the
        // review entry turned off.
        if (null != mJobDetail.applicants || null != mJobDetail.expiredList) {
            int size_app_active = 0;
            int size_app_expired = 0;

            if (mJobDetail.applicants !=null)
                size_app_active = mJobDetail.applicants.size();

            if (mJobDetail.expiredList !=null)
                size_app_expired =  mJobDetail.expiredList.size();

            txt_tab_applicant_count.setText(String.valueOf(size_app_active + size_app_expired));
            txt_tab_applicant_count.setVisibility(View.VISIBLE);
            reviewApplicants.setOnClickListener(this);
            this.imgApplicant.setImageResource(R.drawable.multi_user);
        } else {
            reviewApplicants.setOnClickListener(null);
            txt_tab_applicant_count.setVisibility(View.GONE);
            this.imgApplicant.setImageResource(R.drawable.multi_user_select);
        }
        /* Show or hide panel ...*/
        if (mJobDetail.job_status == 101) {
            setClickEnable(true);
            // setClickEnable(true) just above has attached the review listener again, so it is
            // cleared here once more when both applicant lists are null.
            if (null == mJobDetail.applicants && null == mJobDetail.expiredList) {
                reviewApplicants.setOnClickListener(null);
            }
            mLLEditBar.setVisibility(View.VISIBLE);
        } else {
            mLLEditBar.setVisibility(View.GONE);
        }

        // A null or empty shortlist shows the empty view; otherwise a new adapter replaces the
        // previous one and row taps open the seeker's detail.
        if (null == mJobDetail.shortlists || mJobDetail.shortlists.size() == 0) {
            //show empty view
            mEmptyView.setVisibility(View.VISIBLE);
        } else {
            mEmptyView.setVisibility(View.GONE);
            adapter = new JobSeekerAdapter();
            listView.setAdapter(adapter);
            // The list height is computed from its rows after the new adapter is set, so every
            // shortlisted seeker gets room.
            ListViewUtil.setListViewHeightBasedOnChildren(listView);
            listView.setOnItemClickListener(this);
        }
    }

    /**
     * On success it closes this screen with RESULT_OK so the caller can refresh. Errors go to the
     * IxteNiaSubscriber base handling and leave the screen open.
     */
    private void cancelJob() {
        // Request body: the login id and session stored in preferences, a fresh message id and
        // this job's id; missing preferences become empty strings.
        PosterJobOpParams params = new PosterJobOpParams();
        params.msg_id = MessageIDGenerator.GenerateMessageID();
        params.user = PreferenceUtils.getPrefString(AppContext.getInstance().getApplicationContext(),
                "login_user_id", "");
        params.session = PreferenceUtils.getPrefString(AppContext.getInstance().getApplicationContext(),
                "login_user_session", "");
        params.job_id = jobid;
        // The call runs on an io thread and its result is delivered on the main thread, so onNext
        // can show a toast and finish the activity.
        IxteniaFactory.getJobAPISingleton()
                .jobCancel(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<DefaultResult>() {
                    @Override
                    public void onNext(DefaultResult result) {
                        Toast.makeText(RecordDetailActivity.this, getString(R.string.job_record_hint_job_canceled), Toast.LENGTH_SHORT).show();
                        // RESULT_OK tells the calling screen the job changed before this screen
                        // closes.
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }

    /**
     * Closes hiring for the job with the same request body as cancelJob. Unlike cancelJob, the
     * screen stays open: on success it sets RESULT_OK for the caller, marks the job 102 locally
     * and re-renders without fetching again.
     */
    private void doneHiring() {
        PosterJobOpParams params = new PosterJobOpParams();
        params.msg_id = MessageIDGenerator.GenerateMessageID();
        params.user = PreferenceUtils.getPrefString(AppContext.getInstance().getApplicationContext(),
                "login_user_id", "");
        params.session = PreferenceUtils.getPrefString(AppContext.getInstance().getApplicationContext(),
                "login_user_session", "");
        params.job_id = jobid;

        IxteniaFactory.getJobAPISingleton()
                .jobClose(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<DefaultResult>() {
                    @Override
                    public void onNext(DefaultResult result) {
                        Toast.makeText(RecordDetailActivity.this, getString(R.string.job_record_hint_job_done_hiring), Toast.LENGTH_SHORT).show();
                        setResult(RESULT_OK);
                        // Setting 102 locally makes refreshData hide the edit bar and the review
                        // entry at once.
                        mJobDetail.job_status = 102;
                        refreshData();
                    }
                });
    }

    /**
     * Fetches the poster's profile with the stored login id, session and a new message id, and
     * keeps only the photo URL in imgUrl.
     */
    private void loadData() {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("user", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_id", ""));
        params.put("session", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_session", ""));
        params.put("msg_id", MessageIDGenerator.GenerateMessageID());
        IxteniaFactory.getPosterAPISingleton().getProfile(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<PosterProfileResult>() {
                    @Override
                    public void onNext(PosterProfileResult result) {
                        // An empty photo string selects the fixed fallback image instead.
                        if (result.photo.length() > 0) {
                            imgUrl = result.photo;
                        } else {
                            imgUrl = "https://lh3.googleusercontent.com/TrutLiHq3dZRhOC5xxYkMlDlCqm-3-vIGf-paL2-6T7I7n5gR5JmyfAo4xsQPY2wS1o=w300";
                        }
                    }
                });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, UserDetailActivity.class);
        intent.putExtra("tohire", false);
        intent.putExtra("jobid", this.jobid);
        intent.putExtra("rate", true);
        intent.putExtra("user", mJobDetail.shortlists.get(position));
        startActivity(intent);
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public void setPresenter(RecordDetailContract.Presenter presenter) {

    }

    static class ViewHolder {
        ImageView img_flash;
        TextView name;
        TextView desc;
        TextView tvmail;
        TextView tvphone;
        LinearLayout llphone;
        LinearLayout llmail;
        LinearLayout ll_chat;
        RoundedImageView avatar;
        ImageView phone;
        LinearLayout ll_rateReview;
        TextView txtRateCount;
        TextView txtGoodRate;

    }

    /**
     * Shared subscriber for every job fetch. onNext stores the result and re-renders; errors go to
     * IxteNiaSubscriber's handling and leave the previous data on screen.
     */
    class JobDetailObserver extends IxteNiaSubscriber<JobDetailBean> {
        @Override
        public void onNext(JobDetailBean result) {
            mJobDetail = result;
            refreshData();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }
    }

    /**
     * Rows come from mJobDetail.shortlists, read live at each call; getCount returns 0 while the
     * detail or its shortlist is null.
     */
    class JobSeekerAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            if (null == mJobDetail || null == mJobDetail.shortlists) return 0;
            return mJobDetail.shortlists.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // Views are inflated once per row, their children cached in a ViewHolder kept in the
            // view's tag, and recycled rows reuse that holder instead of searching the views
            // again.
            ViewHolder holder = null;

            if (null == convertView) {
                convertView = LayoutInflater.from(RecordDetailActivity.this).inflate(R.layout.listitem_poster_hired, null);
                holder = new ViewHolder();
                holder.img_flash = (ImageView) convertView.findViewById(R.id.img_flash);
                holder.name = (TextView) convertView.findViewById(R.id.name);
                holder.desc = (TextView) convertView.findViewById(R.id.desc);
                holder.tvmail = (TextView) convertView.findViewById(R.id.tv_mail);
                holder.tvphone = (TextView) convertView.findViewById(R.id.tv_phone);
                holder.llphone = (LinearLayout) convertView.findViewById(R.id.ll_phone);
                holder.llmail = (LinearLayout) convertView.findViewById(R.id.ll_mail);
                holder.ll_chat = (LinearLayout) convertView.findViewById(R.id.ll_chat);
                holder.avatar = (RoundedImageView) convertView.findViewById(R.id.avatar);
                holder.phone = (ImageView) convertView.findViewById(R.id.phone);
                holder.txtRateCount = (TextView) convertView.findViewById(R.id.txtRateCount);
                holder.txtGoodRate = (TextView) convertView.findViewById(R.id.txtGoodRate);


                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // A null entry only hides the phone icon; the row's other fields keep whatever a
            // recycled view showed before.
            SimpleSeekerBean user = mJobDetail.shortlists.get(position);
            if (null != user) {
                // Ranking is shown as a percentage, and the rating count in parentheses next to
                // it, for example "(12 ratings)".
                holder.txtGoodRate.setText(user.ranking + "%");
                String comment = "(" + user.ranking_count + " " + getString(R.string.ratings) + ")";
                holder.txtRateCount.setText(comment);
                // An available value that is empty or "0" hides the flash icon; any other value
                // shows it.
                if (user.available.isEmpty() || user.available.equalsIgnoreCase("0")) {
                    holder.img_flash.setVisibility(View.GONE);

                } else {
                    holder.img_flash.setVisibility(View.VISIBLE);
                }
                holder.phone.setVisibility(View.VISIBLE);
                holder.tvphone.setText(user.mobile);
                holder.tvmail.setText(user.email);
                holder.name.setText(user.first_name + " " + user.last_name);
                // A gender of "M", in either case, maps to Male; every other value maps to Female.
                String gender = user.gender.equalsIgnoreCase("M") ? "Male" : "Female";
                holder.desc.setText(gender + ", " + String.valueOf(user.age));
                // Listeners are set again on each bind and capture this row's user, so a recycled
                // view calls, mails or chats with the seeker it now shows.
                holder.llphone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IntentFactory.callPhone(RecordDetailActivity.this, user.mobile);
                    }
                });
                holder.llmail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IntentFactory.sendEmail(RecordDetailActivity.this, user.email, "", "");
                    }
                });
                holder.ll_chat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Fallback chain for the poster's display name: company name first, then
                        // first and last name, then the login id. Empty names give " ", which
                        // trims to empty, so the login id is used.
                        String compname = PreferenceUtils.getPrefString(AppContext.getInstance().getApplicationContext(),
                                "company_name", "");
                        if (compname.trim().length() == 0) {
                            compname = PreferenceUtils.getPrefString(AppContext.getInstance().getApplicationContext(),
                                    "pt_first_name", "") + " " + PreferenceUtils.getPrefString(AppContext.getInstance().getApplicationContext(),
                                    "pt_last_name", "");

                        }
                        String emailID = PreferenceUtils.getPrefString(AppContext.getInstance().getApplicationContext(),
                                "login_user_id", "");

                        if (compname.trim().length() == 0) {
                            compname = emailID;
                        }
                        String channelName = user.first_name + " " + user.last_name;
                        List<String> user_id = new ArrayList<>();
                        // The seeker's email serves as the chat user id of the other member.
                        user_id.add(user.email);

                        GroupChannelCreateParams params = new GroupChannelCreateParams();
                        // A distinct channel means creating one with the same members returns the
                        // existing channel rather than a new one, so repeated taps reopen the same
                        // conversation.
                        params.setDistinct(true);
                        params.setUserIds(user_id);
                        params.setName(channelName);

                        GroupChannel.createChannel(params, (groupChannel, e) -> {
                            // On failure nothing is shown and no screen opens.
                            if (e != null) {
                                // Error.
                                return;
                            }
                            Intent intent = new Intent(RecordDetailActivity.this,SendBirdGroupChatActivity.class);
                            int size = groupChannel.getMembers().size();
                            String otheruserid = "";
                            // Picks the member whose id differs from the signed-in user. With a
                            // single member, otheruserid stays empty; if several others are
                            // present, the last one wins.
                            if(size > 1) {
                                for (int i = 0; i < groupChannel.getMembers().size(); i++){
                                    if (!groupChannel.getMembers().get(i).getUserId().equalsIgnoreCase(SendbirdChat.getCurrentUser().getUserId())) {
                                        otheruserid = groupChannel.getMembers().get(i).getUserId();
                                    }
                                }
                            }
                            intent.putExtra("userEmailId", otheruserid);
                            GJLogger.showErrorLog("TEST",otheruserid);
                            intent.putExtra("channel_url", groupChannel.getUrl());
                            startActivity(intent);
                        });


                    }
                });
                // A null or empty photo falls back to the placeholder avatar.
                if (!TextUtils.isEmpty((user.photo))) {
                    AvatarImageCache.getInstance().displayImage(user.photo, holder.avatar, AvatarImageCache.options);
                } else {
                    holder.avatar.setImageResource(R.drawable.profile_applicant);
                }

            } else {
                holder.phone.setVisibility(View.GONE);
            }
            return convertView;
        }
    }
}
