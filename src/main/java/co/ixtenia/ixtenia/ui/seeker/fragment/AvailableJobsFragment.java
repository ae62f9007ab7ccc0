/*
 * Shows a job seeker a paginated list of job postings under a header that holds a search box, a
 * dashboard pager, a category grid and three job-type toggles (1 part time, 2 full time, 3
 * intern). Every load goes through loadDataWithFilter, which works out a page offset and hands the
 * request to the presenter. A fresh AvailableJobsObserver then merges the response into the shared
 * list that JobListAdapter displays. On each resume the seeker profile is fetched, and its
 * preferred categories and locations decide whether the filter banner is shown. A tutorial
 * sequence of showcase overlays is chained through a static counter on SeekerMainActivity.
 */
package co.ixtenia.ixtenia.ui.seeker.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.api.IxteNiaSubscriber;
import co.ixtenia.ixtenia.api.IxteniaFactory;
import co.ixtenia.ixtenia.data.local.BizTypeDAO;
import co.ixtenia.ixtenia.data.local.LocationData;
import co.ixtenia.ixtenia.data.local.LocationSource;
import co.ixtenia.ixtenia.data.model.BizTypeBean;
import co.ixtenia.ixtenia.data.model.IxteniaLocation;
import co.ixtenia.ixtenia.data.model.JobSimpleBean;
import co.ixtenia.ixtenia.data.model.SeekerPopUpBean;
import co.ixtenia.ixtenia.data.net.BusinessTypeResult;
import co.ixtenia.ixtenia.data.net.DefaultResult;
import co.ixtenia.ixtenia.data.net.SeekerJobListResult;
import co.ixtenia.ixtenia.data.net.SeekerPopupResult;
import co.ixtenia.ixtenia.data.net.SeekerProfileResult;
import co.ixtenia.ixtenia.data.utility.GJLogger;
import co.ixtenia.ixtenia.data.utility.UiHelper;
import co.ixtenia.ixtenia.main.AppContext;
import co.ixtenia.ixtenia.main.Configurations;
import co.ixtenia.ixtenia.ui.common.WebViewActivity;
import co.ixtenia.ixtenia.ui.common.WelcomeActivity;
import co.ixtenia.ixtenia.ui.common.adapter.GridviewDashboardAdapter;
import co.ixtenia.ixtenia.ui.common.adapter.JobListAdapter;
import co.ixtenia.ixtenia.ui.common.adapter.MyDashboardPager;
import co.ixtenia.ixtenia.ui.seeker.activities.InfoPreferenceActivity;
import co.ixtenia.ixtenia.ui.seeker.activities.SeekerJobDetailActivity;
import co.ixtenia.ixtenia.ui.seeker.activities.SeekerJobListEmployerActivity;
import co.ixtenia.ixtenia.ui.seeker.activities.SeekerMainActivity;
import co.ixtenia.ixtenia.ui.seeker.activities.SeekerVerifyMobileNumberActivity;
import co.ixtenia.ixtenia.ui.seeker.contract.AvailableJobsContract;
import co.ixtenia.ixtenia.ui.seeker.presenter.AvailableJobsPresenter;
import co.ixtenia.ixtenia.util.MessageIDGenerator;
import co.ixtenia.ixtenia.util.NetUtil;
import co.ixtenia.ixtenia.util.PreferenceUtils;
import co.ixtenia.ixtenia.util.ScreenUtil;
import co.ixtenia.ixtenia.widget.loadmore.LoadMoreContainer;
import co.ixtenia.ixtenia.widget.loadmore.LoadMoreHandler;
import co.ixtenia.ixtenia.widget.loadmore.LoadMoreListViewContainer;

import com.github.amlcurran.showcaseview.OnShowcaseEventListener;
import com.github.amlcurran.showcaseview.ShowcaseView;
import com.github.amlcurran.showcaseview.targets.ViewTarget;
import com.google.gson.Gson;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.header.MaterialHeader;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import me.relex.circleindicator.CircleIndicator;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Acts as the view side of AvailableJobsContract and as the click listener for the job-type
 * toggles in the list header. Because the instance is retained, fields such as list, mJobType and
 * loadMoreCache outlive view re-creation, while the view references are reassigned on each
 * onCreateView.
 */
public class AvailableJobsFragment extends Fragment implements View.OnClickListener, AvailableJobsContract.View
{
    /**
     * Log tag used by the lifecycle logging and by GJLogger calls in this class.
     */
    public static String TAG = "AvailableJobsFragment";
    /**
     * Wraps mListView and raises onLoadMore near the end of the list; loadDataWithFilter's
     * observer reports back through loadMoreFinish or loadMoreError.
     */
    LoadMoreListViewContainer loadMoreListViewContainer;
    private RecyclerView      listViewSuggestion;
    private       JobListAdapter mJobListAdapter;
    /**
     * Pull-to-refresh frame: a pull starts a refreshing load, and AvailableJobsObserver calls
     * refreshComplete when the response or error arrives.
     */
    PtrFrameLayout mPtrFrameLayout;
    /**
     * Has headerPartTimeFullTime as its first row, so click positions are one higher than indexes
     * into list.
     */
    ListView       mListView;
    /**
     * Made visible by validateEmptyView whenever list has no items.
     */
    TextView       mEmpty;
    /**
     * Filter banner, shown by updateFilterBanner when the profile narrows categories or locations.
     */
    RelativeLayout rl_filter;

    /**
     * Created in onCreateView, before any load is posted; setPresenter can replace it.
     */
    private AvailableJobsContract.Presenter mPresenter;

    RelativeLayout rl_main_layout;

    /**
     * Inflated separately from the root layout and added as the list header; createSearchUI and
     * refreshHeaderView look up all header views inside it.
     */
    ViewGroup headerPartTimeFullTime;

    TextView tv_intern;
    TextView mFullTime;
    TextView mPartTime;

    ImageView imgFullTimeIcon;
    ImageView imgPartTimeIcon;
    ImageView imgInternIcon;

    /**
     * The outer layouts receive click listeners and the selected background, while the inner _btn
     * layouts receive the unselected background in refreshHeaderView.
     */
    LinearLayout ll_parttime,ll_parttime_btn;
    LinearLayout ll_fulltime,ll_fulltime_btn;
    LinearLayout ll_intern,ll_intern_btn;

    private CircleIndicator        circleIndicator;
    private ViewPager viewPager;
    private MyDashboardPager myDashboardPager;
    Button button_close;
    Button button_close_invite;

    /**
     * Notice and invite popups; displayNoticeUI decides their visibility and close behaviour.
     */
    RelativeLayout rl_auto_popup,rl_auto_popup_invite;

    /**
     * Null until the first performSearch; sent to the presenter with every later refresh and page
     * load, so one search keeps narrowing following pages.
     */
    private String searchKeyword;
    /**
     * Country passed with every job request; set once in initListView.
     */
    private String filterCountryCode;

    /**
     * Targets of the first showcase overlay; rl_main_layout is hidden while ll_demo_showcase is
     * shown.
     */
    LinearLayout ll_bot_now_demo;
    LinearLayout ll_demo_showcase;

    /**
     * Builds the fragment with an empty arguments bundle; nothing reads the arguments in this
     * class.
     */
    public static AvailableJobsFragment newInstance()
    {
        Bundle             args     = new Bundle();
        AvailableJobsFragment fragment = new AvailableJobsFragment();
        fragment.setArguments(args);
        GJLogger.showLog(TAG,"new Instance ( ) AvailableJobsFragment");
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.d(TAG, "onActivityCreated()");
    }

    /**
     * Retaining the instance keeps the loaded list, paging offset and job type across activity
     * re-creation; only the views are rebuilt.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, this +": onCreate()");
        setRetainInstance(true);
    }



    /**
     * Order matters here: the presenter and the header must exist before initListView, because it
     * posts a load through mPresenter and createSearchUI reads views out of the header.
     * restoreData runs after initListView because refreshHeaderView styles header views that
     * createSearchUI assigns.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);
        GJLogger.showLog(TAG,"ON CREATE VIEW JOB LIST");

        // Lets the host activity start this fragment's showcase once its own showcase has
        // finished.
        SeekerMainActivity.registerCallback(new SeekerMainActivity.OnShowCaseCompleteListener() {
            @Override
            public void onShowCaseComplete()
            {
                showCase();
            }
        });

        View rootView =
                inflater.inflate(R.layout.fragment_seeker_available_jobs, container, false);

        button_close = (Button) rootView.findViewById(R.id.button_close);
        button_close_invite = (Button) rootView.findViewById(R.id.button_close_invite);
        rl_auto_popup=(RelativeLayout)rootView.findViewById(R.id.rl_auto_popup);
        rl_auto_popup_invite=(RelativeLayout)rootView.findViewById(R.id.rl_auto_popup_invite);
        mListView = rootView.findViewById(R.id.load_more_small_image_list_view);

        // Must be created before initListView, whose delayed first load calls
        // mPresenter.getJobList.
        mPresenter = new AvailableJobsPresenter(this);

        ll_demo_showcase=(LinearLayout)rootView.findViewById(R.id.ll_demo_showcase);
        ll_bot_now_demo=(LinearLayout)rootView.findViewById(R.id.ll_bot_now_demo);

        rl_main_layout=(RelativeLayout)rootView.findViewById(R.id.rl_main_layout);
        rl_filter=(RelativeLayout)rootView.findViewById(R.id.rl_filter);

        mEmpty =
                rootView.findViewById(R.id.empty);

        // Inflated with no parent so ListView.addHeaderView can attach it later in initListView.
        headerPartTimeFullTime = (ViewGroup) inflater.inflate(R.layout.jobs_list_header, null, false);

        initListView(rootView);
        // Reads the saved job type and highlights the matching toggle; it needs the header fields,
        // so it cannot run before initListView.
        restoreData();

        // Needs button_close and the popup layouts found above.
        displayNoticeUI();

        return rootView;
    }

    /**
     * Backing list of the dashboard grid adapter; it is only changed in place, so the adapter
     * created in createSearchUI keeps seeing the current entries.
     */
    ArrayList<BizTypeBean> bizTypeBeans = new ArrayList<>();
    /**
     * True when the profile's preferred categories are fewer or more than all known business
     * types; recomputed on each profile load.
     */
    boolean isCategoryFilter=false;
    /**
     * True when the selected location count differs from the total location count; recomputed only
     * when the profile has a non-empty preferred location.
     */
    boolean isLocationFilter=false;

    /**
     * Requests business types with the stored user id, session, a new message id and the
     * upper-cased language code, and delivers the result on the main thread to refill the category
     * grid.
     */
    public void getBusinessTypes(){
        Map<String, String> prms = new LinkedHashMap<String, String>();
        prms.put("user", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_id", ""));
        prms.put("session", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_session", ""));
        prms.put("msg_id", MessageIDGenerator.GenerateMessageID());
        prms.put("lang", UiHelper.getLanguageCode(AppContext.getInstance()).toUpperCase());
        IxteniaFactory.getPosterAPISingleton().businessType(prms)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<BusinessTypeResult>(false) {
                    @Override
                    public void onNext(BusinessTypeResult result)
                    {
                        // Keeps at most the first 9 categories: 12 results add 9, and 5 results
                        // add 5. The list is cleared first, and the dashboard grid adapter over it
                        // is notified.
                        bizTypeBeans.clear();
                        for (int i = 0;i < 9 && i < result.items.size();i++){//display only the first 9 categories
                            bizTypeBeans.add(result.items.get(i));
                        }
                        // The grid adapter is set in createSearchUI before this request is
                        // started, so the cast finds a GridviewDashboardAdapter.
                        GridView gridView=(GridView)headerPartTimeFullTime.findViewById(R.id.gridView);
                        ((GridviewDashboardAdapter) gridView.getAdapter()).notifyDataSetChanged();
                    }

                    // Only the base handling runs, so the grid keeps whatever entries it had
                    // before.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Log.d(TAG, "onAttach()");
    }
    /**
     * Splits a comma-separated preference string and drops empty pieces. For example "3,,5," gives
     * ["3","5"], because split drops trailing empties and the middle one fails the length test,
     * "7" gives ["7"], and "" gives an empty list.
     */
    private ArrayList<String> getFilterCategory(String str){
        ArrayList<String> details=new ArrayList<>();

        if (str.length()>0){
            if (str.contains(",")){
                String []string=str.split(",");
                if (string.length>0){
                    for (int i = 0; i < string.length; i++) {
                        String tt=string[i];

                        if (tt.length()>0){
                            details.add(tt);
                        }
                    }
                }
            }else{
                details.add(str);
            }
        }
        return details;
    }

    /**
     * Decides the category flag by comparing how many categories the profile prefers with how many
     * business types BizTypeDAO holds; equal counts mean everything is selected. Example: 12 known
     * types and "1,2,3" gives 3 versus 12, so isCategoryFilter becomes true. The local
     * bizTypeBeans hides the field of the same name and does not touch the grid's list.
     */
    private void checkCategorySelectFliter(SeekerProfileResult profile){

        ArrayList<String> details=getFilterCategory(profile.preferred_category);
        BizTypeDAO bizTypeDAO = BizTypeDAO.getInstance();
        ArrayList<BizTypeBean> bizTypeBeans = bizTypeDAO.getArrayBizTypes();

        final int totalSize=bizTypeBeans.size();
       if (details!=null){
           if (details.size()==totalSize){//Select all
               isCategoryFilter=false;
           }else{
               isCategoryFilter=true;
           }
        }
    }

    /**
     * Compares the total number of locations known to mLocationData with the number currently
     * selected in filterLocationBean. Example: 5 known and 2 selected gives isLocationFilter true,
     * and 5 of 5 gives false.
     */
    private void refreshLocationTagGroup(SeekerProfileResult profile)
    {
        int totalCount=mLocationData.getCount();

        GJLogger.showErrorLog(TAG,"HOW MANY IN TOTAL : "+totalCount+" : filterLocationBean.size()"+filterLocationBean.size());

        if (totalCount==filterLocationBean.size()){
            isLocationFilter=false;
        }else{
            isLocationFilter=true;
        }
    }

    /**
     * Replaced with a new list on every profile load, so a location task from an older load keeps
     * its own list and can tell that it is stale.
     */
    private ArrayList<IxteniaLocation> filterLocationBean=new ArrayList<>();//Selected location

    /**
     * For a single location, the lookup callback adds it and recomputes the flag, but the banner
     * is redrawn by loadDataProfile. For a comma list, lookups run in MyLocationAsyncTask, which
     * redraws the banner itself. An empty string skips both, and isLocationFilter keeps its
     * previous value.
     */
    private void checkLocationFilter(final SeekerProfileResult profile){
        final String location = profile.preferred_location;
        if (location.length()>0){
            if (location.contains(",")){
                final MyLocationAsyncTask myLocationAsyncTask = new MyLocationAsyncTask();
                myLocationAsyncTask.execute(profile.preferred_location);
            }else{
                mLocationData.getLocation(profile.preferred_location, new LocationSource.GetLocationCallback() {
                    @Override
                    public void onLocationLoaded(IxteniaLocation ixteniaLocation) {
                        filterLocationBean.add(ixteniaLocation);
                        refreshLocationTagGroup(profile);
                    }

                    @Override
                    public void onLocationNotAvailable() {

                    }
                });
            }
        }
    }

    /**
     * Source of location lookups by preference value and of the total location count.
     */
    private LocationData mLocationData = new LocationData();
    /**
     * Looks up each comma-separated location off the main thread and posts every found location
     * back to the main thread. It recomputes the flag and banner only if its list is still the
     * current selection list.
     */
    private class MyLocationAsyncTask extends AsyncTask<String, Void, Void> {

        // The selection list that was current when the task was created on the main thread.
        private final ArrayList<IxteniaLocation> target = filterLocationBean;
        /**
         * Built on the main thread, where checkLocationFilter runs, so it is bound to the main
         * looper and posted additions run there.
         */
        private final Handler mainHandler = new Handler();

        @Override
        protected Void doInBackground(String... strings) {

            String str = strings[0];

            // "a,b," yields ["a","b"]; an inner empty entry such as in "a,,b" is passed to
            // getLocation as an empty string.
            String []strs=str.split(",");
            if (strs.length>0){
                for (int i = 0; i < strs.length; i++) {
                    mLocationData.getLocation(strs[i], new LocationSource.GetLocationCallback() {
                        @Override
                        public void onLocationLoaded(final IxteniaLocation ixteniaLocation) {
                            // Added on the main thread, which also reads and replaces the list.
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    target.add(ixteniaLocation);
                                }
                            });
                        }

                        @Override
                        public void onLocationNotAvailable() {

                        }
                    });
                }
            }

            return null;
        }
        /**
         * Runs on the main thread. The identity check means a task whose list was replaced by a
         * newer profile load changes neither the flag nor the banner.
         */
        @Override
        protected void onPostExecute(Void aVoid) {
            if (target == filterLocationBean) {
                refreshLocationTagGroup(mProfile);
                updateFilterBanner(mProfile);
            }
        }
    }

    /**
     * Latest profile, read by MyLocationAsyncTask when it finishes and passed to the banner click
     * target.
     */
    SeekerProfileResult mProfile;
    /**
     * Fetches the seeker profile with the stored user id, session and a new message id. On the
     * main thread it sends an unverified seeker (sms_verified 0) to mobile verification, resets
     * the location selection, stores the profile, recomputes both filter flags and redraws the
     * banner.
     */
    private void loadDataProfile()
    {

        Map<String, String> prms = new LinkedHashMap<String, String>();
        prms.put("user", PreferenceUtils.getPrefString(AppContext.getInstance(),
                "login_user_id", ""));
        prms.put("session", PreferenceUtils.getPrefString(AppContext.getInstance(),
                "login_user_session", ""));
        prms.put("msg_id", MessageIDGenerator.GenerateMessageID());
        IxteniaFactory.getSeekerAPISingleton().getProfile(prms)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<SeekerProfileResult>() {
                    @Override
                    public void onNext(final SeekerProfileResult profile) {

                        // Defers the work to a later pass of the main loop instead of running it
                        // inside onNext.
                        Handler handler=new Handler();
                        Runnable runnable= new Runnable() {
                            @Override
                            public void run() {

                                if (profile!=null){
                                    float percent = profile.completion;
                                    int sms_verified = profile.sms_verified;
                                    if (sms_verified==0){

                                        // Passes the profile's mobile number and country code so
                                        // the verification screen can show them.
                                        Intent mainIntent = new Intent(getActivity(),
                                                co.ixtenia.ixtenia.ui.seeker.activities.SeekerVerifyMobileNumberActivity.class);
                                        mainIntent.putExtra(SeekerVerifyMobileNumberActivity.INTENT_NUMBER, profile.mobile);
                                        mainIntent.putExtra(SeekerVerifyMobileNumberActivity.INTENT_COUNTRY_CODE, profile.mobile_code);
                                        startActivity(mainIntent);
                                    }
                                }

                                // A new list rather than clear(): a running MyLocationAsyncTask
                                // keeps filling its old list and then fails its identity check.
                                filterLocationBean=new ArrayList<>();
                                mProfile=profile;
                                checkCategorySelectFliter(profile);
                                checkLocationFilter(profile);
                                GJLogger.showLog(TAG,"isCategoryFilter:"+isCategoryFilter);
                                GJLogger.showLog(TAG,"isLocationFilter:"+isLocationFilter);

                                updateFilterBanner(profile);

                            }
                        };
                        handler.post(runnable);

                    }
                });
    }

    /**
     * Shows the banner when either flag is set, for example all categories selected but 2 of 5
     * locations gives VISIBLE. A click opens InfoPreferenceActivity with the profile passed to
     * this call.
     */
    private void updateFilterBanner(final SeekerProfileResult profile) {
        if (isCategoryFilter||isLocationFilter){//Never Select Alls
            rl_filter.setVisibility(View.VISIBLE);
            rl_filter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    Intent mainIntent = new Intent(getActivity(), InfoPreferenceActivity.class);
                    mainIntent.putExtra(InfoPreferenceActivity.ARG_PROFILE_INFO, profile);
                    getActivity().startActivity(mainIntent);
                }
            });
        }else{
            rl_filter.setVisibility(View.GONE);
        }
    }

    /**
     * The notice popup's close button records PREF_AUTOPOPUP_CLOSE, so the popup stays hidden on
     * later views. Closing the invite popup only hides it for this view and stores nothing. The
     * initial notice visibility is set only while the fragment is attached.
     */
    private void displayNoticeUI()
    {
        button_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                if (isAdded()){
                    PreferenceUtils.setPrefBoolean(getActivity(),"PREF_AUTOPOPUP_CLOSE",true);
                }
                rl_auto_popup.setVisibility(View.GONE);
            }
        });

        if (isAdded()){
            boolean noticePopup = PreferenceUtils.getPrefBoolean(getActivity(), "PREF_AUTOPOPUP_CLOSE",false);
            if (noticePopup){
                rl_auto_popup.setVisibility(View.GONE);
            }else{
                rl_auto_popup.setVisibility(View.VISIBLE);
            }
        }


        button_close_invite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                rl_auto_popup_invite.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Each time the tab becomes visible with a view in place, the showcase check runs again and
     * the list reloads from offset 0 with the current type, keyword and country.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getView()!= null && isVisibleToUser){
            showCase();
            GJLogger.showLog(TAG,"setUserVisibleHint");
            //Clear the List data and reload the list
            loadDataWithFilter();
        }
    }
    /**
     * Each time a showcase overlay hides, the main layout returns. Depending on the shared
     * counter, the next overlay is pointed at the part-time (3), full-time (4) or intern (5)
     * toggle. Each step increments the counter, so the chain runs 3, 4, 5 and stops at 6; any
     * other value shows nothing further.
     */
    private OnShowcaseEventListener showcaseEventListener = new OnShowcaseEventListener()
    {
        @Override
        public void onShowcaseViewHide(ShowcaseView showcaseView) {

            ll_demo_showcase.setVisibility(View.GONE);
            rl_main_layout.setVisibility(View.VISIBLE);

            if (SeekerMainActivity.showCaseCounter==3){
                // The overlays in this chain have a title from language resources and an empty
                // body text.
                final String content="";
                UiHelper.showCaseEventMain(getActivity(),new ViewTarget(ll_parttime),showcaseEventListener,UiHelper.getLangResource(getActivity(),"part_time"),""+content);

                SeekerMainActivity.showCaseCounter++;
            }else if (SeekerMainActivity.showCaseCounter==4){
                final String content="";
                UiHelper.showCaseEventMain(getActivity(),new ViewTarget(ll_fulltime),showcaseEventListener,UiHelper.getLangResource(getActivity(),"full_time"),""+content);

                SeekerMainActivity.showCaseCounter++;
            }else if (SeekerMainActivity.showCaseCounter==5){
                final String content="";
                UiHelper.showCaseEventMain(getActivity(),new ViewTarget(ll_intern),showcaseEventListener,UiHelper.getLangResource(getActivity(),"internship"),""+content);

                SeekerMainActivity.showCaseCounter++;
            }
        }
        @Override
        public void onShowcaseViewDidHide(ShowcaseView showcaseView){

        }
        @Override
        public void onShowcaseViewShow(ShowcaseView showcaseView){

        }
        @Override
        public void onShowcaseViewTouchBlocked(MotionEvent motionEvent) {

        }
    };



    /**
     * Sets the request country to SG_CODE unless the COUNTRY_CODE preference holds a non-blank
     * value, which is used trimmed. It then wires pull-to-refresh, the adapter, row clicks, the
     * header views and their toggles.
     */
    private void initListView(View view)
    {
        filterCountryCode= Configurations.SG_CODE;

        if (isAdded()){
            String myCountryCode = PreferenceUtils.getPrefString(getActivity(), "COUNTRY_CODE", "");
            if (myCountryCode.trim().length() != 0) {
                filterCountryCode = myCountryCode.trim();
            }
        }

        applyPullToRefreshLoading(view);
        // A row with num_job greater than 0 stands for a poster with several jobs and opens the
        // employer list with the poster's name, email, photo and current job type. Any other row
        // opens the job detail. Both screens get the online flag and job id and report back to
        // onActivityResult under REQUEST_CODE_JOB_DETAIL.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> view, View childViewHolder, int position, long id) {

                // position is offset by one because of the list header
                JobSimpleBean bean = list.get(position - 1);
                if (isAdded() && bean != null) {
                    Intent intent;
                    if (bean.num_job > 0) {
                        intent = new Intent(getActivity(), SeekerJobListEmployerActivity.class);
                        intent.putExtra("ARG_POSTER_NAME", bean.poster_name);
                        intent.putExtra("ARG_POSTER_EMAIL", bean.poster_email);
                        intent.putExtra("ARG_POSTER_IMG_URL", bean.poster_photo);
                        intent.putExtra("ARG_MJOB_TYPE", mJobType);
                    } else {
                        intent = new Intent(getActivity(), SeekerJobDetailActivity.class);
                    }

                    intent.putExtra("POSTER_ACTIVE", list.get(position - 1).online);
                    intent.putExtra("job_id", list.get(position - 1).job);

                    startActivityForResult(intent, REQUEST_CODE_JOB_DETAIL);

                }
            }
        });

        // Add Header View Inflation
        createSearchUI();

        ll_parttime.setOnClickListener(this);
        ll_fulltime.setOnClickListener(this);
        ll_intern.setOnClickListener(this);

        // Added as a non-selectable row; it sits at position 0, which is why row clicks subtract
        // one.
        mListView.addHeaderView(headerPartTimeFullTime, null, false);
    }

    /**
     * Requests the popup messages with the stored user id, session and a new message id, and
     * delivers them on the main thread. Without a network connection it returns at once and the
     * subscriber receives nothing at all.
     */
    public void getLandingData(Subscriber subscriber) {
        if (!NetUtil.isNetConnected(AppContext.getInstance())) {
            return;
        }

        // Session Local DATA
        Map<String, String> prms = new LinkedHashMap<String, String>();
        prms.put("user", PreferenceUtils.getPrefString(AppContext.getInstance(),
                "login_user_id", ""));
        prms.put("session", PreferenceUtils.getPrefString(AppContext.getInstance(),
                "login_user_session", ""));
        prms.put("msg_id", MessageIDGenerator.GenerateMessageID());

        IxteniaFactory.getSeekerAPISingleton().getMessagePop(prms)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(subscriber);
    }

    /**
     * Builds a dialog whose header text is the given value. Its View button opens WebViewActivity
     * with a fixed address as both url and title, and Cancel only dismisses. The dialog is shown
     * only while the fragment is attached.
     */
    public void showNoticeAlertDialog(final Activity activity, String value)
    {
        AlertDialog.Builder alert = new AlertDialog.Builder(activity);

        final LayoutInflater layoutInflater = LayoutInflater.from(activity);
        final View dialogView = layoutInflater.inflate(R.layout.notice_marketing, null);

        TextView textView_payment_plan = (TextView) dialogView.findViewById(R.id.txtHeader);
        textView_payment_plan.setText(value);

        alert.setNeutralButton("View", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
                Intent mainIntent = new Intent(activity, WebViewActivity.class);
                mainIntent.putExtra("url", "https://www.alibaba.com/");
                mainIntent.putExtra("title", "https://www.alibaba.com/");
                startActivity(mainIntent);

            }});
        alert.setNegativeButton(getString(R.string.grab_common_cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
            }
        });


        alert.setView(dialogView);

        if (isAdded()){
            alert.show();
        }
    }

    /**
     * A pull is allowed only when mListView can no longer scroll up, and a pull starts a
     * refreshing load. Load-more asks for the next page only when the list already has items; with
     * an empty list it reports that there is no more data. The first load is posted 150 ms later.
     */
    public void applyPullToRefreshLoading(View root)
    {
        mPtrFrameLayout = (PtrFrameLayout) root.findViewById(R.id.load_more_list_view_ptr_frame);
        // Keeps the refresh header visible for at least 800 ms even when the response is faster.
        mPtrFrameLayout.setLoadingMinTime(800);
        mPtrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mListView, header);
            }
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadDataWithFilter();
            }
        });

        // header
        final MaterialHeader header = new MaterialHeader(getContext());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the header spans the width and takes its
        // own height.
        header.setLayoutParams(new PtrFrameLayout.LayoutParams(-1, -2));
        header.setPadding(0, ScreenUtil.dip2px(getContext(), 15), 0, ScreenUtil.dip2px(getContext(), 10));
        header.setPtrFrameLayout(mPtrFrameLayout);

        mPtrFrameLayout.setLoadingMinTime(800);
        mPtrFrameLayout.setDurationToCloseHeader(1000);
        mPtrFrameLayout.setHeaderView(header);
        mPtrFrameLayout.addPtrUIHandler(header);

        loadMoreListViewContainer =
                (LoadMoreListViewContainer) root.findViewById(R.id.load_more_list_view_container);

        // Add header image
        loadMoreListViewContainer.useDefaultHeader();
        // The adapter shares the list field itself, so the observer's changes followed by
        // notifyDataSetChanged are what the user sees.
        mJobListAdapter = new JobListAdapter(getActivity(), list, false);
        mListView.setAdapter(mJobListAdapter);

        loadMoreListViewContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                GJLogger.showLog(TAG,"loadMore inside loadmore:"+list.size());
                if (list!=null && list.size()>0){
                    loadDataWithFilter(false);
                }else{
                    loadMoreListViewContainer.loadMoreFinish(false, false);
                }
            }
        });

        // Data Retrieval
        mPtrFrameLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                mPtrFrameLayout.autoRefresh(false);
                loadDataWithFilter();
            }
        }, 150);
    }

    /**
     * Job type sent with each request: 1 part time, 2 full time, 3 intern. It defaults to 2 and is
     * restored from the fJobType preference.
     */
    private int mJobType = 2;

    /**
     * Marks job screens opened from a row click, so onActivityResult reacts only to those.
     */
    private final int REQUEST_CODE_JOB_DETAIL = 1001;
    private final int REQUEST_INVITE = 1002;

    /**
     * Names of posters already shown as a grouped row since the last refresh; later pages skip
     * further grouped rows for the same name.
     */
    private ArrayList<String>posterNameArrayList = new ArrayList<>();
    /**
     * Accumulated job rows across pages; cleared by a refreshing response and read by the row
     * click handler.
     */
    private ArrayList<JobSimpleBean> list     = new ArrayList<>();

    /**
     * Finds the header views, sets the dashboard pager and indicator, binds the category grid to
     * bizTypeBeans and starts loading its entries. It also wires the clear button and the search
     * box.
     */
    public void createSearchUI()
    {
        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());

        final AutoCompleteTextView edtSearchBox= (AutoCompleteTextView)headerPartTimeFullTime.findViewById(R.id.edtSearchBox);
        // Suggestions appear only after at least 4 characters have been typed.
        edtSearchBox.setThreshold(4);


        mFullTime = (TextView) headerPartTimeFullTime.findViewById(R.id.tv_fulltime);
        mPartTime = (TextView) headerPartTimeFullTime.findViewById(R.id.tv_parttime);
        tv_intern = (TextView) headerPartTimeFullTime.findViewById(R.id.tv_intern);

        imgFullTimeIcon = (ImageView) headerPartTimeFullTime.findViewById(R.id.imgFullTimeIcon);
        imgPartTimeIcon = (ImageView) headerPartTimeFullTime.findViewById(R.id.imgPartTimeIcon);
        imgInternIcon = (ImageView) headerPartTimeFullTime.findViewById(R.id.imgInternIcon);

        ll_parttime = (LinearLayout) headerPartTimeFullTime.findViewById(R.id.ll_parttime);
        ll_fulltime = (LinearLayout) headerPartTimeFullTime.findViewById(R.id.ll_fulltime);
        ll_intern = (LinearLayout) headerPartTimeFullTime.findViewById(R.id.ll_intern);

        //Button
        ll_parttime_btn = (LinearLayout) headerPartTimeFullTime.findViewById(R.id.ll_parttime_btn);
        ll_fulltime_btn = (LinearLayout) headerPartTimeFullTime.findViewById(R.id.ll_fulltime_btn);
        ll_intern_btn = (LinearLayout) headerPartTimeFullTime.findViewById(R.id.ll_intern_btn);

        myDashboardPager=new MyDashboardPager(getActivity());
        viewPager=(ViewPager)headerPartTimeFullTime.findViewById(R.id.view_pager_dashboard);
        viewPager.setAdapter(myDashboardPager);

        circleIndicator=(CircleIndicator)headerPartTimeFullTime.findViewById(R.id.circle);
        circleIndicator.setViewPager(viewPager);

        GridView gridView=(GridView)headerPartTimeFullTime.findViewById(R.id.gridView);
        gridView.setAdapter(new GridviewDashboardAdapter(getActivity(),bizTypeBeans));
        // Opens the employer list filtered by the tapped category, passing its name as the poster
        // name and its numeric id as a string.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l)
            {
                Intent intent = new Intent(getActivity(), SeekerJobListEmployerActivity.class);
                intent.putExtra("ARG_POSTER_NAME", bizTypeBeans.get(i).name);
                intent.putExtra("ARG_IS_SEARCH_CATEGORY", Integer.toString(bizTypeBeans.get(i).id));
                startActivity(intent);
            }
        });


        // Started only after the grid adapter is set, because onNext casts that adapter.
        getBusinessTypes();
        final Button mClearText = (Button) headerPartTimeFullTime.findViewById(R.id.clearText);
        // Hidden until the search box has text.
        mClearText.setVisibility(View.INVISIBLE);

        mClearText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edtSearchBox.setText("");
                mClearText.setVisibility(View.GONE);
                edtSearchBox.clearFocus();
                InputMethodManager mgr = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                mgr.hideSoftInputFromWindow(edtSearchBox.getWindowToken(),
                        0);
            }
        });

        // Typing alone never searches; only when the text becomes empty does performSearch("")
        // reload the unfiltered list and hide the clear button.
        edtSearchBox.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (s.length() != 0)
                    mClearText.setVisibility(View.VISIBLE);
                else{
                    performSearch("");
                    mClearText.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The search key hides the keyboard and searches the lower-cased text, so "Chef" is sent
        // as "chef".
        edtSearchBox.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    edtSearchBox.clearFocus();
                    InputMethodManager in = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    in.hideSoftInputFromWindow(edtSearchBox.getWindowToken(), 0);
                    performSearch(v.getText().toString().toLowerCase());
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Stores the keyword for all later refreshes and page loads, then reloads from offset 0.
     */
    public void performSearch(String keyword){
        searchKeyword=keyword;
        //Clear the List data and reload the list
        loadDataWithFilter();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    /**
     * When the list is empty, the adapter is notified, the empty view is shown and load-more is
     * told there is nothing more; otherwise only the empty view is hidden.
     */
    private void validateEmptyView() {

        if (list == null || list.size() == 0) {
            mJobListAdapter.notifyDataSetChanged();
        }

        GJLogger.showLog("TAG", "filterCountry:" + filterCountryCode);
        mEmpty.setVisibility(list == null || list.size() == 0 ? View.VISIBLE : View.GONE);

        GJLogger.showLog("TAG", "list size:" + list.size());
        if (list.size() == 0) {
            loadMoreListViewContainer.loadMoreFinish(false, false);
        }

    }
    /**
     * Saves the current job type under fJobType, which restoreData reads back.
     */
    private void saveData() {
        if (isAdded()){
            PreferenceUtils.setPrefInt(getActivity(), "fJobType", mJobType);
        }
    }

    /**
     * A missing preference, or a fragment that is not attached, leaves full time (2). The header
     * highlight is refreshed in either case.
     */
    private void restoreData() {

        if (isAdded()){
            mJobType = PreferenceUtils.getPrefInt(getActivity(), "fJobType", 2);
        }
        refreshHeaderView();
    }

    /**
     * When a job screen opened from a row returns RESULT_OK, refreshRecords is set and the host
     * switches to its second tab. The cast requires the host to be SeekerMainActivity.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_JOB_DETAIL && resultCode == Activity.RESULT_OK) {
            if (isAdded()){
                PreferenceUtils.setPrefBoolean(getActivity(), "refreshRecords", true);
                ((SeekerMainActivity) getActivity()).mSlidingTabLayout.setSelectedPage(1);
            }
        }
    }


    /**
     * After one second, if SHOW_CASE_MAIN is still false, the list is hidden and the first overlay
     * is shown over the demo view. Hiding that overlay continues the chain in
     * showcaseEventListener.
     */
    public void showCase() {

        Handler handler = new Handler();
        Runnable runnable =  new Runnable()
        {
            @Override
            public void run()
            {
                boolean prefBoolean = PreferenceUtils.getPrefBoolean(getContext(), "SHOW_CASE_MAIN", false);
                if (!prefBoolean)
                {
                    rl_main_layout.setVisibility(View.INVISIBLE);
                    ll_demo_showcase.setVisibility(View.VISIBLE);
                    UiHelper.showCaseEventMain(getActivity(),new ViewTarget(ll_bot_now_demo ),showcaseEventListener,UiHelper.getLangResource(getActivity(),"bot_demo_showcase"),"");
                }
            }
        };
        int millis = 1000;
        handler.postDelayed(runnable, millis);

    }


    /**
     * Get data with pagination
     */
    private int loadMoreCache = 0;
    private void loadDataWithFilter()
    {
        loadDataWithFilter(true);
    }

    /**
     * A refresh resets the offset to 0 and sends an empty refreshTime. A page load adds 10 when
     * the list is non-empty, so two page loads after a refresh send "10" then "20". With an empty
     * list the offset stays. Type, keyword, country and three empty filters go to the presenter.
     */
    private void loadDataWithFilter(boolean isRefresh)
    {

        if (!isRefresh) {
            if (list.size() > 0) {
                loadMoreCache = loadMoreCache + 10;
            }
        } else {
            loadMoreCache = 0;
        }

        final String refreshTime = isRefresh ? "" : String.valueOf(loadMoreCache);
        GJLogger.showLog(TAG,"loadDataWithFilter:"+refreshTime);

        GJLogger.showLog(TAG,"loadMoreCache:"+loadMoreCache);
        GJLogger.showLog(TAG,"filterCountryCode:"+filterCountryCode);

        mPresenter.getJobList(isRefresh,
                mJobType,
                refreshTime,
                Integer.toString(loadMoreCache),
                searchKeyword,

                filterCountryCode,
                "",
                "",
                "",

                new AvailableJobsObserver(isRefresh));

    }

    /**
     * Merges one job-list response into list and reports paging and refresh state back to the
     * pull-to-refresh and load-more views.
     */
    private class AvailableJobsObserver extends IxteNiaSubscriber<SeekerJobListResult> {

        /**
         * True unless the constructor is given false, so a no-argument observer treats its
         * response as a refresh.
         */
        private boolean refresh = true;

        public AvailableJobsObserver() {

        }

        public AvailableJobsObserver(boolean refresh) {
            this.refresh = refresh;
        }

        @Override
        public void onNext(SeekerJobListResult result) {
            updateData(result);
        }

        /**
         * Single jobs (num_job 0) are always appended. A grouped poster row is appended only the
         * first time its poster name is seen since the last refresh. Example: poster "A" grouped
         * on page one and again on page two appears once. A null result or null items appends
         * nothing.
         */
        void buildGroupOrSingleListData(SeekerJobListResult result) {
            if (result != null && result.items != null) {
                ArrayList<JobSimpleBean> items = new ArrayList<>();
                for (int i = 0; i < result.items.size(); i++) {
                    if (result.items.get(i).num_job == 0) {
                        items.add(result.items.get(i));
                    }else{
                        GJLogger.showLog(TAG, "poster name = " + result.items.get(i).poster_name);

                        if (!posterNameArrayList.contains(result.items.get(i).poster_name)) {
                            items.add(result.items.get(i));
                            posterNameArrayList.add(result.items.get(i).poster_name);
                        }
                    }
                }
                list.addAll(items);
            } else {
                list.addAll(new ArrayList<JobSimpleBean>());
            }
        }

        /**
         * A refreshing response clears the rows and the seen poster names before merging, so
         * grouping starts over. The pull header is then closed, load-more state is set and the
         * empty view updated.
         */
        void updateData(SeekerJobListResult result) {
            if (refresh) {
                posterNameArrayList.clear();
                list.clear();
            }

            buildGroupOrSingleListData(result);

            mJobListAdapter.notifyDataSetChanged();
            mPtrFrameLayout.refreshComplete();

            if (result.items == null) {
                // With no items in the response, there is never more to load; the list counts as
                // empty only if nothing has accumulated.
                loadMoreListViewContainer.loadMoreFinish(list.size() == 0 ? true : false, false);
            } else {
                // The list counts as empty only when nothing has accumulated. hasMore is true only
                // when the list holds anything and this page carried at least one item.
                loadMoreListViewContainer.loadMoreFinish(list.size() == 0,
                        list.size() > 0 && result.items.size() > 0);
            }
            // Also finishes load-more and shows the empty view when the list is empty.
            validateEmptyView();
        }

        /**
         * Closes the refresh header and reports a load-more error with the network error text by
         * default. When the exception has a message, a 400 response's body is parsed as
         * DefaultResult and shown in a dialog that leads to WelcomeActivity. The message then
         * replaces the default text.
         */
        void errorHandling(Throwable e) {
            mPtrFrameLayout.refreshComplete();

            String err_msg = AppContext.getInstance().getResources().getString(R.string.hint_network_error);
            if (!TextUtils.isEmpty(e.getMessage())) {
                try {
                    if (e instanceof HttpException) {
                        if (((HttpException) e).code() == 400) {
                            DefaultResult result = new Gson().fromJson(((HttpException) e).response().errorBody().string(),
                                    DefaultResult.class);
                            // The field is only assigned here, so at most one such dialog is
                            // created for this fragment instance.
                            if (alertDialogError == null)
                            {
                                alertDialogError = UiHelper.showAlertDialog(getActivity(), result.err_msg,
                                        WelcomeActivity.class);
                            }
                        }
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                err_msg = e.getMessage();
            }
            loadMoreListViewContainer.loadMoreError(0, err_msg);

            mJobListAdapter.notifyDataSetChanged();
            validateEmptyView();
        }

        /**
         * Anything thrown while handling the error is printed instead of propagated.
         */
        @Override
        public void onError(Throwable e) {
            try {
                errorHandling(e);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }

    /**
     * Holds the dialog shown for a 400 response; errorHandling shows another only while this is
     * null.
     */
    AlertDialog alertDialogError;

    /**
     * Each toggle scrolls to the top, sets the job type and highlights the header at once. The
     * refreshing load is posted 150 ms later, so it reads the new type.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()){
            case R.id.ll_parttime:
                mListView.scrollTo(0,0);
                mJobType = 1;
                mPtrFrameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mPtrFrameLayout.autoRefresh(false);
                        loadDataWithFilter();
                    }
                }, 150);
                refreshHeaderView();
                break;
            case R.id.ll_fulltime:
                mListView.scrollTo(0,0);
                mJobType = 2;
                mPtrFrameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mPtrFrameLayout.autoRefresh(false);
                        loadDataWithFilter();
                    }
                }, 150);
                refreshHeaderView();
                break;
            case R.id.ll_intern:
                mListView.scrollTo(0,0);
                mJobType = 3;
                mPtrFrameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mPtrFrameLayout.autoRefresh(false);
                        loadDataWithFilter();
                    }
                }, 150);
                refreshHeaderView();
                break;

            case R.id.tv_parttime:
                mListView.scrollTo(0,0);
                mJobType = 1;
                mPtrFrameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mPtrFrameLayout.autoRefresh(false);
                        loadDataWithFilter();
                    }
                }, 150);
                refreshHeaderView();
                break;
            case R.id.tv_fulltime:
                mListView.scrollTo(0,0);
                mJobType = 2;
                mPtrFrameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mPtrFrameLayout.autoRefresh(false);
                        loadDataWithFilter();
                    }
                }, 150);
                refreshHeaderView();
                break;
            default:
                break;
        }
    }

    /**
     * Posts a profile reload to the next main-loop pass, and only loads if the fragment is still
     * attached by then, so the banner follows preference changes made on other screens.
     */
    @Override
    public void onResume() {
        super.onResume();
        GJLogger.showErrorLog(TAG,"onResume of AvaialbeJobsFragment");
        Handler handler=new Handler();
        Runnable runnable=new Runnable()
        {
            @Override
            public void run() {
                if (isAdded()){
                    loadDataProfile();//Update the amount of location and category preferences
                }
            }
        };
        handler.post(runnable);
    }

    /**
     * Every toggle background is first reset to white, then the selected type gets white text and
     * its _sel drawables while the others get their colours and _nor drawables. A type other than
     * 1, 2 or 3 leaves only the white backgrounds.
     */
    private void refreshHeaderView() {
        // Highlights the icon and text color of the selected job type.

        ll_fulltime.setBackgroundResource(R.color.card_white);
        ll_parttime.setBackgroundResource(R.color.card_white);
        ll_intern.setBackgroundResource(R.color.card_white);

        if (mJobType == 1) {
            // part time type
            mPartTime.setTextColor(getResources().getColor(R.color.grab_white));
            ll_parttime.setBackgroundResource(R.drawable.ret_bg_parttime_sel);
            imgPartTimeIcon.setBackgroundResource(R.drawable.part_time_icon_sel);

            mFullTime.setTextColor(getResources().getColor(R.color.full_time_bg));
            ll_fulltime_btn.setBackgroundResource(R.drawable.ret_bg_fulltime_nor);
            imgFullTimeIcon.setBackgroundResource(R.drawable.full_time_icon);

            tv_intern.setTextColor(getResources().getColor(R.color.intern_bg));
            ll_intern_btn.setBackgroundResource(R.drawable.ret_bg_intern_nor);
            imgInternIcon.setBackgroundResource(R.drawable.internship_icon);

        } else if (mJobType == 2) {
            // full time type
            mPartTime.setTextColor(getResources().getColor(R.color.part_time_bg));
            ll_parttime_btn.setBackgroundResource(R.drawable.ret_bg_parttime_nor);
            imgPartTimeIcon.setBackgroundResource(R.drawable.part_time_icon);

            mFullTime.setTextColor(getResources().getColor(R.color.grab_white));
            ll_fulltime.setBackgroundResource(R.drawable.ret_bg_fulltime_sel);
            imgFullTimeIcon.setBackgroundResource(R.drawable.full_time_icon_sel);

            tv_intern.setTextColor(getResources().getColor(R.color.intern_bg));
            ll_intern_btn.setBackgroundResource(R.drawable.ret_bg_intern_nor);
            imgInternIcon.setBackgroundResource(R.drawable.internship_icon);
        }
        else if(mJobType == 3){

            mPartTime.setTextColor(getResources().getColor(R.color.part_time_bg));
            ll_parttime_btn.setBackgroundResource(R.drawable.ret_bg_parttime_nor);
            imgPartTimeIcon.setBackgroundResource(R.drawable.part_time_icon);

            mFullTime.setTextColor(getResources().getColor(R.color.full_time_bg));
            ll_fulltime_btn.setBackgroundResource(R.drawable.ret_bg_fulltime_nor);
            imgFullTimeIcon.setBackgroundResource(R.drawable.full_time_icon);

            tv_intern.setTextColor(getResources().getColor(R.color.grab_white));
            ll_intern.setBackgroundResource(R.drawable.ret_bg_intern_sel);
            imgInternIcon.setBackgroundResource(R.drawable.internship_icon_sel);
        }
    }

    /**
     * Replaces the presenter created in onCreateView; later loads go to the new one.
     */
    @Override
    public void setPresenter(AvailableJobsContract.Presenter presenter) {
        mPresenter=presenter;

    }


    /**
     * Looks through popup items for names containing "MKT". When there are several, the last one's
     * value is the text shown in the notice dialog. Errors are ignored.
     */
    private class getDataObserver extends IxteNiaSubscriber<SeekerPopupResult>
    {
        private boolean refresh = true;


        public getDataObserver()
        {

        }

        @Override
        public void onNext(SeekerPopupResult result) {
            // An empty or null item list shows nothing.
            if (result.items != null && result.items.size() > 0) {
                String value="";
                boolean isMarketingNotice=false;
                for (int i = 0; i < result.items.size(); i++)
                {
                    SeekerPopUpBean seekerPopUpBean = result.items.get(i);
                    if (seekerPopUpBean.name.contains("MKT")){
                        isMarketingNotice=true;
                        value=seekerPopUpBean.value;
                    }
                }

                if (isMarketingNotice){
                    showNoticeAlertDialog(getActivity(),value);
                }
            }
        }


        @Override
        public void onError(Throwable e) {
        }
    }

    /**
     * Callback with the clicked view and its position.
     */
    public interface RecyclerViewClickListener {
        void recyclerViewListClicked(View view, int position);
    }

    private class MyLocationAsyncTaskPlaceholderGuard {
    }
}
