/*
 * Shows the applicants of one job, taken from the INTENT_JOB_ID extra, as full-width swipeable
 * ApplicantFragment pages, and lets the poster reject, select, shortlist, filter or chat with the
 * applicant on screen. getApplicants sends the filter fields and the login from preferences, and
 * ApplicantsObserver replaces mApplicants and builds a fresh pager adapter. A reject is held in
 * cachedRejectJS and mirrored in preferences. It is handed to CompanyIntentService only when
 * another reject, the up button, back or onDestroy flushes it, so doCancel can still restore it.
 * Removals are animated: doReject scrolls away and records deleteitem, and the page-change
 * listener removes that item once the pager is idle.
 */
package co.ixtenia.ixtenia.ui.poster.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.api.IxteNiaSubscriber;
import co.ixtenia.ixtenia.api.IxteniaFactory;
import co.ixtenia.ixtenia.data.model.IxteniaLocation;
import co.ixtenia.ixtenia.data.model.JobSimpleBean;
import co.ixtenia.ixtenia.data.model.ShortlistBean;
import co.ixtenia.ixtenia.data.model.SimpleSeekerBean;
import co.ixtenia.ixtenia.data.net.ApplicantOpParams;
import co.ixtenia.ixtenia.data.net.DefaultResult;
import co.ixtenia.ixtenia.data.net.JobPosterShortListResult;
import co.ixtenia.ixtenia.data.net.PosterBalanceResult;
import co.ixtenia.ixtenia.data.net.PosterProfileResult;
import co.ixtenia.ixtenia.data.net.SeekerListResult;
import co.ixtenia.ixtenia.data.net.ShortListResult;
import co.ixtenia.ixtenia.data.net.ShortlistParams;
import co.ixtenia.ixtenia.data.utility.GJLogger;
import co.ixtenia.ixtenia.data.utility.UiHelper;
import co.ixtenia.ixtenia.main.AppContext;
import co.ixtenia.ixtenia.main.CompanyIntentService;
import co.ixtenia.ixtenia.main.Configurations;
import co.ixtenia.ixtenia.ui.BaseActivity;
import co.ixtenia.ixtenia.ui.common.SendBirdGroupChatActivity;
import co.ixtenia.ixtenia.ui.poster.contract.JobRecordsContract;
import co.ixtenia.ixtenia.ui.poster.fragment.ApplicantFragment;
import co.ixtenia.ixtenia.ui.poster.presenter.JobRecordsPresenter;
import co.ixtenia.ixtenia.util.DisableViewUtil;
import co.ixtenia.ixtenia.util.FixedSpeedScroller;
import co.ixtenia.ixtenia.util.MessageIDGenerator;
import co.ixtenia.ixtenia.util.PreferenceUtils;
import co.ixtenia.ixtenia.util.ZoomUptPageTransformer;

import com.sendbird.android.SendbirdChat;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.GroupChannelCallbackHandler;
import com.sendbird.android.params.GroupChannelCreateParams;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ApplicantsActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Backing list for the pager: ProfilePageAdapter counts and builds pages from it, and every
     * action indexes it with currentPage, so each change must be followed by
     * adapter.notifyDataSetChanged and refreshTitle.
     */
    public ArrayList<SimpleSeekerBean> mApplicants = new ArrayList<>();

    private ViewPager mViewPager;

    private TextView mEmpty;

    private ProfilePageAdapter adapter;

    public static final String INTENT_JOB_ID = "jobid";

    /**
     * Falls back to 0 when the starting intent has no INTENT_JOB_ID extra, and that 0 is then sent
     * as job_id in every request.
     */
    private Long jobid;

    private RelativeLayout mFilter;
    private RelativeLayout mYes, mNo;
    private RelativeLayout chat;
    private RelativeLayout mCancel;
    private Toolbar mToolbar;
    private ProgressBar progressBar;

    private TextView applicantCounter;

    /**
     * Filter state. It is sent with every getApplicants call, passed to and read back from
     * ApplicantsFilterActivity, and compared with fixed values to choose the filter icon and
     * whether the filter button is clickable.
     */
    private String filterLocationId = "";
    private int filterMinAge = 16;
    private int filterMaxAge = 80;
    private int filterMinExp = 0;
    private int filterMaxExp = 30;
    private int filterMinRat = 0;
    private int filterMaxRat = 100;
    private int filterLoc = 3;//default select
    private int filterAvailable = 0;//default no

    private ArrayList<IxteniaLocation> filterLocationBean = new ArrayList<IxteniaLocation>();

    /**
     * Results with this code carry a "jobseeker" email and an "isSelect" flag, and are handled in
     * onActivityResult.
     */
    public static int REQ_CODE_USER_DETAIL = 1001;
    /**
     * A result with this code and an "isback" extra that is true or absent flushes the cached
     * reject and closes the screen.
     */
    private int REQ_CODE_SELECT_SUCCEED = 1002;

    private int REQ_CODE_FILTER = 1003;

    /**
     * Index of the page on screen. onPageSelected keeps it in step with the pager, and doReject
     * moves it ahead of the scroll it starts.
     */
    private int currentPage = 0;

    private ImageView filterView;

    private static String logTag = "JS selection page";

    /**
     * Index of an applicant waiting to be removed once the pager stops scrolling; -1 means none is
     * pending. Every idle state resets it to -1.
     */
    private int deleteitem = -1;

    /**
     * At most one rejected applicant waits here. Its reject has not been sent yet and can be
     * undone with the cancel button. The same email and job id are kept in preferences under
     * "cacheRejectJs" and "cacheRejectJobid".
     */
    public SimpleSeekerBean cachedRejectJS;

    private String TAG = "ApplicantsActivity";

    /**
     * Stays 0 until the balance response arrives, so a shortlist picked before then gets the
     * no-balance alert instead of being added.
     */
    private double creditBalance = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poster_applicants);

        applicantCounter = (TextView) findViewById(R.id.applicantCounter);

        mToolbar = (Toolbar) findViewById(R.id.toolbar);

        if (mToolbar != null) {
            mToolbar.setTitle(getString(R.string.applicants_title_default));
            setSupportActionBar(mToolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The pending reject is sent before finishing, so leaving through the up
                    // button commits it just like back does.
                    requestCachedReject();
                    finish();
                }
            });
        }

        mEmpty = (TextView) findViewById(R.id.empty_view);
        progressBar = (ProgressBar) findViewById(R.id.progress);
        filterView = (ImageView) findViewById(R.id.js_selection_filter);

        jobid = getIntent().getLongExtra(INTENT_JOB_ID, 0);

        refreshTitle();

        refreshEmpty();

        // The request only starts here. ApplicantsObserver later uses mViewPager and the buttons
        // that are looked up below, so they must be assigned before any result is handled.
        getApplicants(new ApplicantsObserver());

        mFilter = (RelativeLayout) findViewById(R.id.filter);
        mYes = (RelativeLayout) findViewById(R.id.yes);
        mNo = (RelativeLayout) findViewById(R.id.no);
        chat = (RelativeLayout) findViewById(R.id.chat);
        mCancel = (RelativeLayout) findViewById(R.id.cancel);

        mViewPager = (ViewPager) findViewById(R.id.layoutview);
        // With clipping off, the 10-pixel side padding can show the edges of the neighbouring
        // cards.
        mViewPager.setClipToPadding(false);
        mViewPager.setPadding(10, 0, 10, 0);
        mViewPager.setPageMargin(1);

        // The chat button needs no enableClick gating, because the handler itself returns when the
        // list has no page at currentPage.
        chat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Map<String, String> params = new LinkedHashMap<>();
                params.put("user", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_id", ""));
                params.put("session", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_session", ""));
                params.put("msg_id", MessageIDGenerator.GenerateMessageID());

                // Fetches the poster profile first, and the chat channel is only created inside
                // its onNext.
                IxteniaFactory.getPosterAPISingleton()
                        .getProfile(params)
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .unsafeSubscribe(new IxteNiaSubscriber<PosterProfileResult>() {

                            @Override
                            public void onNext(PosterProfileResult posterProfileResult) {
                                String photo = "";
                                if (posterProfileResult.photo.length() > 0) {

                                    photo = posterProfileResult.photo;
                                }

                                // This covers an empty list, or a page removed while the profile
                                // request was running.
                                if (mApplicants.size() <= currentPage)
                                    return;

                                GroupChannelCreateParams params = new GroupChannelCreateParams();
                                // The applicant's email is used as the Sendbird user id. Because
                                // the channel is distinct, an existing channel with the same
                                // members is reused instead of a new one being created.
                                params.setUserIds(Arrays.asList(mApplicants.get(currentPage).email));
                                params.setDistinct(true);
                                params.setName(mApplicants.get(currentPage).first_name);

                                GroupChannel.createChannel(params, new GroupChannelCallbackHandler() {
                                    @Override
                                    public void onResult(GroupChannel groupChannel, SendbirdException e) {
                                        if (e != null) {
                                            GJLogger.showLog(TAG, "createChannel error:" + e.getMessage());
                                            return;
                                        }

                                        Intent inviteAdmin = new Intent(ApplicantsActivity.this, SendBirdGroupChatActivity.class);
                                        String emailId = "";
                                        // Takes the id of a member other than the current user. If
                                        // there are several, the last one wins. If the channel has
                                        // only one member, an empty string is passed.
                                        if (groupChannel.getMembers().size() > 1) {
                                            for (int i = 0; i < groupChannel.getMembers().size(); i++) {
                                                if (!groupChannel.getMembers().get(i).getUserId().equalsIgnoreCase(SendbirdChat.getCurrentUser().getUserId())) {
                                                    emailId = groupChannel.getMembers().get(i).getUserId();
                                                }
                                            }
                                        }
                                        inviteAdmin.putExtra("userEmailId", emailId);
                                        inviteAdmin.putExtra("channel_url", groupChannel.getUrl());
                                        startActivity(inviteAdmin);
                                    }
                                });
                            }

                        });

            }
        });

        getBalanceForShortList();

    }


    void getBalanceForShortList() {
        // Only stores the balance. Errors and completion are left to IxteNiaSubscriber, so a
        // failed request leaves creditBalance at its previous value.
        class GetBalanceForDrawerObserver extends IxteNiaSubscriber<PosterBalanceResult> {

            @Override
            public void onNext(PosterBalanceResult creditBalanceResult) {

                creditBalance = creditBalanceResult.balance;

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        }

        callGetBalanceAPI(new GetBalanceForDrawerObserver());

    }

    /**
     * Sends the same user, session and msg_id trio as the other requests, and delivers the balance
     * on the main thread to the given subscriber.
     */
    void callGetBalanceAPI(IxteNiaSubscriber ixteNiaSubscriber) {
        HashMap<String, String> params = new HashMap<>();
        params.put("msg_id", MessageIDGenerator.GenerateMessageID());
        params.put("user", PreferenceUtils.getPrefString(this, "login_user_id", ""));
        params.put("session", PreferenceUtils.getPrefString(this, "login_user_session", ""));

        IxteniaFactory.getPosterAPISingleton()
                .getBalance(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(ixteNiaSubscriber);
    }


    /**
     * The empty-state text shows exactly when mApplicants has no entries, so it must run after
     * each change to the list.
     */
    private void refreshEmpty() {
        mEmpty.setVisibility(mApplicants.isEmpty() ? View.VISIBLE : View.GONE);
    }


    /**
     * Shows the 1-based position over the count, for example page index 2 of 5 gives "3 / 5". An
     * empty list shows "0 / 0".
     */
    private void refreshTitle() {
        if (mApplicants.size() == 0)
            applicantCounter.setText("0" + " / " + mApplicants.size());
        else {
            applicantCounter.setText((currentPage + 1) + " / " + mApplicants.size());
        }


    }

    /**
     * Handles every applicant load, including reloads after a filter change, by replacing the
     * whole list and adapter instead of merging.
     */
    class ApplicantsObserver extends IxteNiaSubscriber<SeekerListResult> {
        @Override
        public void onNext(SeekerListResult response) {
            // The old adapter is detached before the list is cleared, so the pager never asks it
            // for pages that no longer exist.
            mViewPager.setAdapter(null);
            mApplicants.clear();
            // A null or empty response still runs the steps below and leaves an empty list with
            // the empty view showing.
            if (response != null && response.items != null && response.items.size() > 0) {
                GJLogger.showLog(TAG, response.toString() + "size:" + response.items.size());
                mApplicants.addAll(response.items);

            }
            setCardAdapter();
            progressBar.setVisibility(View.GONE);

            // The new adapter starts at page 0, so the counter is reset to match.
            currentPage = 0;
            refreshTitle();
            refreshEmpty();

            // Yes, no and cancel only respond while there is at least one applicant.
            enableClick(mApplicants.size() > 0);

            adapter.notifyDataSetChanged();
        }

        @Override
        public void onError(Throwable error) {
            super.onError(error);
            progressBar.setVisibility(View.GONE);
            // The list is left as it was, and only the spinner and empty view are updated.
            refreshEmpty();
        }
    }

    /**
     * Each range is sent as "min,max". With the starting values, age_range is "16,80",
     * years_exp_range is "0,30" and ranking is "0,100".
     */
    public void getApplicants(Subscriber<SeekerListResult> subscriber) {
        Map<String, String> params = new LinkedHashMap<String, String>();

        params.put("user", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_id", ""));
        params.put("session", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_session", ""));
        params.put("msg_id", MessageIDGenerator.GenerateMessageID());
        params.put("job_id", String.valueOf(jobid));
        params.put("years_exp_range", String.valueOf(filterMinExp) + "," + String.valueOf(filterMaxExp));
        params.put("ranking", String.valueOf(filterMinRat) + "," + String.valueOf(filterMaxRat));
        params.put("age_range", String.valueOf(filterMinAge) + "," + String.valueOf(filterMaxAge));
        params.put("local", String.valueOf(filterLoc));
        params.put("available", String.valueOf(filterAvailable));
        params.put("location", filterLocationId);
        params.put("limit", Configurations.LIMIT_POSTER_APPLICANTS);


        IxteniaFactory.getJobAPISingleton()
                .getApplicants(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(subscriber);
    }

    /**
     * Passing null detaches the listeners, so taps on yes, no and cancel do nothing while the list
     * is empty.
     */
    public void enableClick(boolean enable) {
        mYes.setOnClickListener(enable ? this : null);
        mNo.setOnClickListener(enable ? this : null);
        mCancel.setOnClickListener(enable ? this : null);

        // The filter button is disabled only when the list is empty and every filter field equals
        // the values listed here. A filter that leaves no results therefore keeps the button
        // usable, so the filter can be changed.
        if (filterMinAge == 16 && filterMaxAge == 80 && filterMinExp == 0 && filterMaxExp == 15 && filterLoc == 3 && mApplicants.size() == 0 && filterMinRat == 0 && filterMaxRat == 100 && "".equals(filterLocationId))
            mFilter.setOnClickListener(null);
        else
            mFilter.setOnClickListener(this);
    }

    /**
     * Carries out the delayed removal that doReject sets up, and keeps currentPage and the counter
     * in step with swipes.
     */
    private class ProfilePageChangeListener implements ViewPager.OnPageChangeListener {

        public void onPageScrollStateChanged(int state) {
            GJLogger.showLog(TAG, "stage change :" + state);
            // State 0 is ViewPager.SCROLL_STATE_IDLE, the end of the scroll started by doReject.
            if (state == 0) {
                if (mApplicants.size() == 0) {
                    deleteitem = -1;
                    refreshEmpty();
                    return;
                }

                GJLogger.showLog(TAG, " deleteitem :" + deleteitem);
                if (deleteitem != -1) {
                    // Realigns the page index with the removal below. Example with 5 items:
                    // rejecting index 1 scrolls to 2; here 2 becomes 1, the pager jumps to 1, and
                    // item 1 is removed, so the applicant who was at 2 stays on screen.
                    if (currentPage == 0 || currentPage == mApplicants.size() - 1) {

                    } else {
                        currentPage -= 1;
                    }
                    // The zoom transformer and a 300 ms scroller replace the 600 ms settings from
                    // doReject. The scroller is swapped by reflection on ViewPager's private
                    // mScroller field, and on failure the current scroller is kept.
                    mViewPager.setPageTransformer(true, null);
                    try {
                        Field mScroller;
                        mScroller = ViewPager.class.getDeclaredField("mScroller");
                        mScroller.setAccessible(true);
                        FixedSpeedScroller scroller = new FixedSpeedScroller(mViewPager.getContext(),
                                new AccelerateInterpolator());
                        scroller.setmDuration(300);
                        mScroller.set(mViewPager, scroller);
                    } catch (Exception e) {
                    }
                    // Jumps without animation before removing, so the removal does not show a
                    // second slide.
                    mViewPager.setCurrentItem(currentPage, false);

                    mApplicants.remove(deleteitem);
                    adapter.notifyDataSetChanged();
                    refreshTitle();
                }

                deleteitem = -1;
            }
        }

        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        public void onPageSelected(int position) {
            currentPage = position;
            refreshTitle();

        }
    }

    class ProfilePageAdapter extends FragmentStatePagerAdapter {

        public ProfilePageAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        /**
         * Each applicant card takes the full pager width.
         */
        @Override
        public float getPageWidth(int position) {
            return 1f;
        }

        @Override
        public int getCount() {
            return (mApplicants != null && mApplicants.size() > 0) ? mApplicants.size() : 0;
        }

        @Override
        public Fragment getItem(int position) {

            GJLogger.showLog("TAG", "Register listener--");
            // The listener is static on ApplicantFragment and is replaced each time a page is
            // built. It acts on currentPage, not on position, because the pager builds
            // neighbouring pages before they are shown.
            ApplicantFragment.setCustomObjectListener(new ApplicantFragment.onActionButtonClickListener() {
                @Override
                public void onActionClick(int choice) {
                    switch (choice) {
                        case R.id.no:
                            GJLogger.showLog("TAG", "NO");
                            if (mApplicants.size() <= currentPage)
                                return;

                            // The no button on the card rejects the applicant the same way as the
                            // bottom no button.
                            doReject(mApplicants.get(currentPage).email);


                            break;

                        case R.id.yes:
                            GJLogger.showLog("TAG", "YES");
                            if (mApplicants.size() <= currentPage)
                                return;

                            // Unlike the bottom yes button, which accepts directly through
                            // doSelect, the card's yes button opens the shortlist dialog.
                            showDialogShortLists(mApplicants.get(currentPage).email, mApplicants.get(currentPage).shortlist_deduct);
                            adapter.notifyDataSetChanged();
                            break;
                    }

                }
            });

            // Always built from the current mApplicants entry, so after a removal the recreated
            // page shows whoever now holds that index.
            return ApplicantFragment.newInstance(mApplicants.get(position), jobid, 0);
        }

        @Override
        public int getItemPosition(Object object) {

            // POSITION_NONE makes every notifyDataSetChanged recreate all pages, which keeps cards
            // matched to the list after removals and insertions.
            return ProfilePageAdapter.POSITION_NONE;

        }
    }

    @Override
    public void onBackPressed() {
        requestCachedReject();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        requestCachedReject();
        // Clearing the static listener stops ApplicantFragment from keeping a handler tied to this
        // finished activity.
        ApplicantFragment.setCustomObjectListener(null);
        super.onDestroy();
    }

    /**
     * Sends the one pending reject and clears both the field and its preference copy. Nothing
     * happens when no reject is pending.
     */
    private void requestCachedReject() {
        if (cachedRejectJS != null) {
            CompanyIntentService.startActionJSReject(this, cachedRejectJS.email, jobid);


            cachedRejectJS = null;
            PreferenceUtils.setPrefString(this, "cacheRejectJs", "");
            PreferenceUtils.setPrefLong(this, "cacheRejectJobid", 0L);
        }
    }

    private void setCardAdapter() {
        // Each call adds another page-change listener to the pager, and ApplicantsObserver calls
        // this for every load.
        adapter = new ProfilePageAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(adapter);
        mViewPager.addOnPageChangeListener(new ProfilePageChangeListener());
        mViewPager.setCurrentItem(0);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The undo button is offered only while a reject is still pending.
        mCancel.setVisibility(cachedRejectJS == null ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if ((resultCode == RESULT_OK) && (REQ_CODE_USER_DETAIL == requestCode)) {
            // getApplicant returns null for an email that is not in the list, and removing null
            // leaves the list unchanged unless it holds a null.
            String email = data.getStringExtra("jobseeker");
            boolean isSelect = data.getBooleanExtra("isSelect", false);

            if (isSelect) {
                setResult(RESULT_OK);

                SimpleSeekerBean applicant = getApplicant(email);
                mApplicants.remove(applicant);

                adapter.notifyDataSetChanged();
                refreshTitle();
            } else {
                doReject(email);
            }
            adapter.notifyDataSetChanged();
        }


        if ((resultCode == RESULT_OK) && (REQ_CODE_SELECT_SUCCEED == requestCode)) {
            boolean isBack = data.getBooleanExtra("isback", true);
            if (isBack) {
                requestCachedReject();
                setResult(RESULT_OK);
                finish();
            }
        }

        if ((resultCode == RESULT_OK) && (REQ_CODE_FILTER == requestCode)) {
            // Extras missing from the filter result come back as 0, and a missing "LOCATION" comes
            // back as null, not as "".
            filterMinAge = data.getIntExtra("age_min", 0);
            filterMaxAge = data.getIntExtra("age_max", 0);
            filterMinExp = data.getIntExtra("exp_min", 0);
            filterMaxExp = data.getIntExtra("exp_max", 0);
            filterMinRat = data.getIntExtra("rat_min", 0);
            filterMaxRat = data.getIntExtra("rat_max", 0);
            filterLoc = data.getIntExtra("loc", 0);
            filterAvailable = data.getIntExtra("available", 0);

            filterLocationId = data.getStringExtra("LOCATION");


            // The plain icon is used only when every field equals the values listed here, and the
            // highlighted icon shows any other filter.
            if (filterMinAge == 16 && filterMaxAge == 80 && filterMinExp == 0 && filterMaxExp == 15 && filterLoc == 3 && filterAvailable == 0 && filterMinRat == 0 && filterMaxRat == 100 && "".equals(filterLocationId))
                filterView.setImageResource(R.drawable.filter_applicants);
            else
                filterView.setImageResource(R.drawable.filter_applicants_select);

            // This reload replaces the list and adapter when it finishes, so the notify on the
            // next line still works on the old data.
            getApplicants(new ApplicantsObserver());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        DisableViewUtil.disableViewForSeconds(v);

        switch (v.getId()) {
            case R.id.no:
                if (mApplicants.size() <= currentPage)
                    return;
                doReject(mApplicants.get(currentPage).email);
                break;
            case R.id.yes:
                if (mApplicants.size() <= currentPage)
                    return;
                // Accepts the applicant straight away with no shortlist dialog, unlike the card's
                // yes button.
                doSelect(mApplicants.get(currentPage).email);
                adapter.notifyDataSetChanged();

                break;
            case R.id.cancel:
                doCancel();
                break;
            case R.id.filter:

                GJLogger.showLog(TAG, "filterLocationId:" + filterLocationId);
                // The current filter is passed in so the filter screen starts from it, and its
                // result comes back under REQ_CODE_FILTER.
                Intent intent = new Intent(this, ApplicantsFilterActivity.class);
                intent.putExtra("age_min", filterMinAge);
                intent.putExtra("age_max", filterMaxAge);
                intent.putExtra("exp_min", filterMinExp);
                intent.putExtra("exp_max", filterMaxExp);
                intent.putExtra("rat_min", filterMinRat);
                intent.putExtra("rat_max", filterMaxRat);
                intent.putExtra("LOCATION", filterLocationId);
                intent.putExtra("loc", filterLoc);
                intent.putExtra("available", filterAvailable);

                startActivityForResult(intent, REQ_CODE_FILTER);

                break;

            default:
                break;
        }
    }

    /**
     * Removes the applicant locally right after starting the request without waiting for the
     * server. SelectObserver built with only the email just refreshes the empty view when the
     * reply arrives.
     */
    private void doSelect(String email) {
        // RESULT_OK tells the calling screen that the applicants of this job changed.
        setResult(RESULT_OK);

        requestJSSelect(email, new SelectObserver(email));

        SimpleSeekerBean applicant = getApplicant(email);
        mApplicants.remove(applicant);

        adapter.notifyDataSetChanged();
        refreshTitle();
    }

    private void doReject(String email) {
        setResult(RESULT_OK);

        // Only one reject can wait at a time, so an older pending reject is sent before the new
        // one takes its place and can no longer be undone.
        if (cachedRejectJS != null) {
            //need to handle the cached one
            CompanyIntentService.startActionJSReject(this, cachedRejectJS.email, jobid);
            cachedRejectJS = null;//done
        }

        // The applicant stays in mApplicants here. The pager listener removes it after the scroll,
        // except in the single-applicant case below.
        cachedRejectJS = getApplicant(email);
        PreferenceUtils.setPrefString(this, "cacheRejectJs", cachedRejectJS.email);
        PreferenceUtils.setPrefLong(this, "cacheRejectJobid", jobid);

        mCancel.setVisibility(cachedRejectJS == null ? View.INVISIBLE : View.VISIBLE);

        adapter.notifyDataSetChanged();

        // Chooses where to scroll. With 5 applicants, index 2 moves to 3, the last index 4 moves
        // to 3, and index 0 moves to 1. A lone applicant stays at 0.
        deleteitem = currentPage;
        if (currentPage == 0 && mApplicants.size() == 1) {
            currentPage = 0;
        } else if (currentPage == mApplicants.size() - 1) {
            currentPage -= 1;
        } else {
            currentPage += 1;
        }

        // Zoom transition with a slower 600 ms scroll for the leaving card. If the reflective swap
        // fails, the default scroller is used.
        mViewPager.setPageTransformer(true, new ZoomUptPageTransformer());
        try {
            Field mScroller;
            mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            FixedSpeedScroller scroller = new FixedSpeedScroller(mViewPager.getContext(),
                    new AccelerateInterpolator());
            scroller.setmDuration(600);
            mScroller.set(mViewPager, scroller);
        } catch (Exception e) {
        }
        mViewPager.setCurrentItem(currentPage);

        // With one applicant there is no other page to scroll to, so the list is cleared right
        // here instead of waiting for the idle callback.
        if (mApplicants.size() == 1) {
            deleteitem = -1;
            mApplicants.clear();
            adapter.notifyDataSetChanged();
            refreshEmpty();
            refreshTitle();
        }
    }

    /**
     * Puts the pending reject back at the current index. Example: after rejecting index 2, the
     * applicant now shown at 2 moves to 3 and the restored one shows at 2.
     */
    private void doCancel() {
        if (cachedRejectJS != null) {
            mApplicants.add(currentPage, cachedRejectJS);
            adapter.notifyDataSetChanged();
            refreshTitle();
            refreshEmpty();
            cachedRejectJS = null;

            PreferenceUtils.setPrefString(this, "cacheRejectJs", "");
            PreferenceUtils.setPrefLong(this, "cacheRejectJobid", 0L);

            // cachedRejectJS was just set to null, so this always hides the button.
            mCancel.setVisibility(cachedRejectJS == null ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Accepts the applicant for the job outright, sending the email as "seeker".
     */
    private void requestJSSelect(String email, Subscriber<DefaultResult> subscriber) {
        ApplicantOpParams params = new ApplicantOpParams();
        params.msg_id = MessageIDGenerator.GenerateMessageID();
        params.user = PreferenceUtils.getPrefString(AppContext.getInstance().getApplicationContext(),
                "login_user_id", "");
        params.session = PreferenceUtils.getPrefString(AppContext.getInstance().getApplicationContext(),
                "login_user_session", "");
        params.job_id = jobid;
        params.seeker = email;

        IxteniaFactory.getJobAPISingleton()
                .acceptApplicant(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(subscriber);
    }


    /**
     * Adds the applicant to the given shortlist of this job, sending the email as "seeker_email".
     */
    private void requestNewJSSelect(String email, int shortlist_id, Subscriber<DefaultResult> subscriber) {
        ApplicantOpParams params = new ApplicantOpParams();
        params.msg_id = MessageIDGenerator.GenerateMessageID();
        params.user = PreferenceUtils.getPrefString(AppContext.getInstance().getApplicationContext(),
                "login_user_id", "");
        params.session = PreferenceUtils.getPrefString(AppContext.getInstance().getApplicationContext(),
                "login_user_session", "");

        params.shortlist_id = shortlist_id;
        params.job_id = jobid;
        params.seeker_email = email;


        IxteniaFactory.getJobAPISingleton()
                .addToShortList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(subscriber);
    }

    /**
     * Handles replies to accept and shortlist requests. Only the list-pick path sets
     * mIsExistingList, because the direct accept and the new-shortlist path already removed the
     * applicant before sending.
     */
    class SelectObserver extends IxteNiaSubscriber<DefaultResult> {
        public String mSeeker;
        public AlertDialog mDailog;
        public boolean mIsExistingList = false;


        public SelectObserver(String seeker) {
            this.mSeeker = seeker;
        }

        public SelectObserver(String seeker, AlertDialog alertDailog) {
            this.mSeeker = seeker;
            this.mDailog = alertDailog;

        }

        public SelectObserver(String seeker, AlertDialog alertDailog, boolean isExistingList) {
            this.mSeeker = seeker;
            this.mDailog = alertDailog;
            this.mIsExistingList = isExistingList;

        }

        @Override
        public void onNext(DefaultResult resultData) {
            if (mDailog != null) {

                // Closes the shortlist dialog only after the server has answered.
                mDailog.cancel();
            }

            // When the shortlist was picked from the list, the applicant is removed only after the
            // server confirms.
            if (mIsExistingList) {

                setResult(RESULT_OK);

                SimpleSeekerBean applicant = getApplicant(mSeeker);
                mApplicants.remove(applicant);

                adapter.notifyDataSetChanged();

                refreshTitle();
            }

            refreshEmpty();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            refreshEmpty();
        }
    }

    class RejectObserver extends IxteNiaSubscriber<DefaultResult> {


        @Override
        public void onNext(DefaultResult resultData) {

        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }
    }

    /**
     * Returns the first applicant whose email matches exactly, or null when none matches.
     */
    private SimpleSeekerBean getApplicant(String email) {
        SimpleSeekerBean resultJs = null;
        for (SimpleSeekerBean js : mApplicants) {
            if (js.email.equals(email)) {
                resultJs = js;
                break;
            }
        }

        return resultJs;
    }

    /**
     * Holds the views of a shortlist row in the dialog, so recycled rows skip the lookups.
     */
    static class ViewHolder {//common layout
        ImageView charLetter;
        TextView title;
        TextView numberOfApplicants;
    }


    /**
     * add new shortlist dialog
     */

    void showDialogShortLists(String emailSeeker, String shortlist_deduct) {
        // mPresenter, used below to fetch the shortlists, is assigned only through this view's
        // setPresenter. The other view callbacks are ignored.
        new JobRecordsPresenter(new JobRecordsContract.View() {

            @Override
            public void setPresenter(JobRecordsContract.Presenter presenter) {
                mPresenter = presenter;
            }

            @Override
            public void enableActions(boolean enable) {

            }

            @Override
            public void updateListViewATJobs(ArrayList<JobSimpleBean> displayList) {

            }

            @Override
            public void setLoadingStateUI(boolean loading, boolean success) {

            }

            @Override
            public void noticeEmptyResult(String error) {

            }
        });

        JobsShortListAdapter mShortListAdapter = new JobsShortListAdapter();
        View dialogView = View.inflate(this, R.layout.dialog_shortlist, null);

        final AlertDialog alertDalog = new AlertDialog.Builder(this).create();
        LinearLayout llAddNew = (LinearLayout) dialogView.findViewById(R.id.ll_add_new);
        LinearLayout ll_new_question = (LinearLayout) dialogView.findViewById(R.id.ll_new_question);
        LinearLayout ll_listview = (LinearLayout) dialogView.findViewById(R.id.ll_listview);
        TextView tvAddOrSelect = (TextView) dialogView.findViewById(R.id.tvAddOrSelect);
        ImageView img_icon = (ImageView) dialogView.findViewById(R.id.img_icon);
        TextView tv_shortlist_popup = (TextView) dialogView.findViewById(R.id.tv_shortlist_popup);

        // The popup text is hidden only when shortlist_deduct is exactly "1", ignoring case.
        if(shortlist_deduct.equalsIgnoreCase("1"))
        tv_shortlist_popup.setVisibility(View.GONE);
        else
        tv_shortlist_popup.setVisibility(View.VISIBLE);

        ListView listView = (ListView) dialogView.findViewById(R.id.list);


        LinearLayout llSubmitButton = (LinearLayout) dialogView.findViewById(R.id.ll_submit_button);
        final EditText edtNewShortlist = (EditText) dialogView.findViewById(R.id.edtNewShortlist);

        listView.setAdapter(mShortListAdapter);

        // The observer refills the shared jobRecordArrayList and notifies this dialog's adapter
        // when the shortlists arrive.
        mPresenter.getShortListFromAPI(new JobShortListObserver(getApplicationContext(), mShortListAdapter), true);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                // Row index i maps straight into jobRecordArrayList, which is the list the adapter
                // draws.
                GJLogger.showLog(TAG, "jobRecordArrayList.get(i).id :" + jobRecordArrayList.get(i).id);
                GJLogger.showLog(TAG, "seeker :" + emailSeeker);

                // Any positive balance, such as 0.5, lets the applicant be added. Zero or a
                // negative balance shows the no-balance alert and sends nothing.
                if (creditBalance > 0)
                    requestNewJSSelect(emailSeeker, jobRecordArrayList.get(i).id, new SelectObserver(emailSeeker, alertDalog, true));
                else if (creditBalance < 1) {


                    View dialogView1 = View.inflate(ApplicantsActivity.this, R.layout.dialog_no_balance_alert, null);

                    final AlertDialog alert = new AlertDialog.Builder(ApplicantsActivity.this).create();

                    Button ok_button = (Button) dialogView1.findViewById(R.id.ok_button);


                    ok_button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alert.dismiss();
                        }
                    });


                    alert.setView(dialogView1);
                    alert.show();
                }
            }
        });

        llSubmitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An empty or spaces-only name only sets a field error. A non-empty one passes through
                // UiHelper.checkInject and is trimmed in createShortList.
                if (!TextUtils.isEmpty(edtNewShortlist.getText().toString().trim())) {
                    String getApplantTitle = UiHelper.checkInject(edtNewShortlist.getText().toString());
                    createShortList(getApplantTitle, emailSeeker, alertDalog);

                } else {
                    edtNewShortlist.setError(getString(R.string.error_field_required));
                }

            }

        });


        //Handle clicks on "Add NEW Shortlist" Button
        llAddNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Switches between the list of shortlists and the new-name form, and flips the
                // label and icon to offer the other mode.
                if (ll_new_question.getVisibility() == View.GONE) {
                    ll_new_question.setVisibility(View.VISIBLE);
                    ll_listview.setVisibility(View.GONE);

                    tvAddOrSelect.setText(getString(R.string.select_shortlist));
                    img_icon.setVisibility(View.VISIBLE);
                    img_icon.setImageResource(R.drawable.dialog_list_white);
                } else {

                    img_icon.setImageResource(R.drawable.plus_white);
                    img_icon.setVisibility(View.VISIBLE);
                    ll_new_question.setVisibility(View.GONE);
                    ll_listview.setVisibility(View.VISIBLE);
                    tvAddOrSelect.setText(getString(R.string.add_shortlist));
                }
            }
        });

        alertDalog.setView(dialogView);
        alertDalog.show();

    }

    /**
     * Creates the shortlist first, then adds the applicant to it using the id from the reply. The
     * applicant is removed locally as soon as the shortlist exists, before the add request
     * answers.
     */
    void createShortList(String shortlist_name, String emailSeeker, AlertDialog alertDalog) {

        ShortlistParams mShortListParams = new ShortlistParams();
        mShortListParams.msg_id = MessageIDGenerator.GenerateMessageID();
        mShortListParams.user = PreferenceUtils.getPrefString(getApplicationContext(),
                "login_user_id", "");
        mShortListParams.session = PreferenceUtils.getPrefString(getApplicationContext(),
                "login_user_session", "");
        // The name is trimmed here, after the empty check and checkInject in the dialog.
        mShortListParams.name = shortlist_name.trim();

        IxteniaFactory.getPosterAPISingleton()
                .createNewShortList(mShortListParams)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<ShortListResult>() {

                    @Override
                    public void onNext(ShortListResult shortListResult) {

                        int shortlist_id = shortListResult.id;

                        setResult(RESULT_OK);
                        requestNewJSSelect(emailSeeker, shortlist_id, new SelectObserver(emailSeeker, alertDalog));

                        SimpleSeekerBean applicant = getApplicant(emailSeeker);
                        mApplicants.remove(applicant);

                        adapter.notifyDataSetChanged();

                        refreshTitle();
                    }
                });
    }


    /**
     * Shared by the dialog adapter, the row click handler and JobShortListObserver. It survives
     * between dialogs and is replaced only by a non-empty result.
     */
    private ArrayList<ShortlistBean> jobRecordArrayList = new ArrayList<ShortlistBean>();

    JobRecordsContract.Presenter mPresenter;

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
            // Every row returns the same id, and nothing in the dialog reads it.
            return 0;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup p) {
            ShortlistBean data = jobRecordArrayList.get(i);
            // A new row inflates the layout and stores its holder as the tag, and a recycled row
            // reuses that holder.
            if (convertView == null) {
                convertView = LayoutInflater.from(ApplicantsActivity.this).inflate(R.layout.dialog_listitem_poster_job_shortlist, null);
                ViewHolder holder = new ViewHolder();
                //common layout
                holder.charLetter = (ImageView) convertView.findViewById(R.id.charLetter);
                holder.title = (TextView) convertView.findViewById(R.id.job_title_abbrev);
                holder.numberOfApplicants = (TextView) convertView.findViewById(R.id.numberOfApplicants);

                updateListItem(holder, data, i);
                convertView.setTag(holder);
            } else {
                ViewHolder holder = (ViewHolder) convertView.getTag();
                updateListItem(holder, data, i);
            }
            return convertView;
        }

        private void updateListItem(final ViewHolder holder, final ShortlistBean data, final int position) {
            holder.title.setText(data.name);

            // A missing applicant count is shown as "0".
            if (data.num_applicant != null)
                holder.numberOfApplicants.setText(data.num_applicant);
            else
                holder.numberOfApplicants.setText("0");

            // The circle image is drawn from the shortlist name with a fixed colour.
            holder.charLetter.setImageDrawable(UiHelper.getImageCircle(data.name, "#f15e5f"));

        }
    }


    class JobShortListObserver extends IxteNiaSubscriber<JobPosterShortListResult> {

        JobsShortListAdapter mAdapter = null;

        /**
         * This constructor has no adapter, so results update the list without redrawing any
         * dialog.
         */
        public JobShortListObserver(Context context) {
            this.context = context;
        }

        public JobShortListObserver(Context context, JobsShortListAdapter mAdapter) {
            this.context = context;
            this.mAdapter = mAdapter;
        }


        @Override
        public void onNext(JobPosterShortListResult jobPosterJobRecordResult) {
            // An empty or null result keeps the previous shortlists instead of clearing them.
            if (jobPosterJobRecordResult != null &&
                    jobPosterJobRecordResult.items != null &&
                    jobPosterJobRecordResult.items.size() > 0) {

                jobRecordArrayList.clear();
                jobRecordArrayList.addAll(jobPosterJobRecordResult.items);

                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }

            }
        }

        @Override
        public void onError(Throwable e) {
            // Only logs the error and does not call the IxteNiaSubscriber handler, so the dialog
            // keeps whatever list it already has.
            GJLogger.showLog(logTag, "ERROR:" + e.toString());
        }
    }

}
