/*
 * Shows a paged, pull-to-refresh list of seeker jobs, narrowed by brand, category, job type,
 * location and salary, with launch extras seeding the brand and category. A delayed auto-refresh
 * on the pull-to-refresh frame triggers the first load. Refreshes, keyboard searches and returns
 * from the filter pickers all go through loadDataWithFilter, which resets pageNo to 1, while
 * loadMore advances pageNo for the next page. getJobList builds the request, cancels any pending
 * subscription and hands each page to AvailableJobsObserver, which feeds JobListFeedMapper
 * (refilling the adapter via onItemListChanged) and mirrors the jobs in list. isLoading,
 * isLastResponseLoaded and pageNo are the shared state that pagination and refresh read and
 * update.
 */
package co.ixtenia.ixtenia.ui.seeker.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.api.IxteNiaSubscriber;
import co.ixtenia.ixtenia.api.IxteniaFactory;
import co.ixtenia.ixtenia.data.model.Ads;
import co.ixtenia.ixtenia.data.model.FilterJobs;
import co.ixtenia.ixtenia.data.model.JobListFeed;
import co.ixtenia.ixtenia.data.model.JobSimpleBean;
import co.ixtenia.ixtenia.data.model.MultiSelectBeans;
import co.ixtenia.ixtenia.data.model.SalaryBean;
import co.ixtenia.ixtenia.data.net.SeekerJobListResult;
import co.ixtenia.ixtenia.data.utility.GJLogger;
import co.ixtenia.ixtenia.main.AppContext;
import co.ixtenia.ixtenia.ui.BaseActivity;
import co.ixtenia.ixtenia.ui.common.DashboardClickListener;
import co.ixtenia.ixtenia.ui.common.FeedBackActivity;
import co.ixtenia.ixtenia.ui.common.VideoViewActivity;
import co.ixtenia.ixtenia.ui.common.WebViewActivity;
import co.ixtenia.ixtenia.ui.common.adapter.HorizontalFilterAdapter;
import co.ixtenia.ixtenia.ui.common.adapter.SeekerJobListAdapter;
import co.ixtenia.ixtenia.ui.common.listeners.JobListFeedListener;
import co.ixtenia.ixtenia.ui.common.listeners.PaginationListener;
import co.ixtenia.ixtenia.ui.common.mapper.JobListFeedMapper;
import co.ixtenia.ixtenia.util.MessageIDGenerator;
import co.ixtenia.ixtenia.util.PreferenceUtils;
import co.ixtenia.ixtenia.util.ScreenUtil;

import com.google.firebase.analytics.FirebaseAnalytics;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.header.MaterialHeader;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import retrofit2.adapter.rxjava.HttpException;

import rx.android.schedulers.AndroidSchedulers;
import rx.Subscription;
import rx.schedulers.Schedulers;

/**
 * Acts as its own PaginationListener delegate, job-list click listener and JobListFeedMapper
 * callback, so scrolling, taps and feed changes all call back into this activity's fields.
 */
public class SeekerJobListEmployerActivity extends BaseActivity implements PaginationListener.Delegate, JobListFeedListener, JobListFeedMapper.Callback {
    public static final String ARG_MJOB_TYPE = "ARG_MJOB_TYPE";
    public static final String ARG_DEEPLINK_EMPLOYER_ID = "ARG_DEEPLINK_EMPLOYER_ID";
    public static final String ARG_POSTER_NAME = "ARG_POSTER_NAME";
    public static final String ARG_POSTER_IMG_URL = "ARG_POSTER_IMG_URL";
    public static final String ARG_IS_SEARCH_CATEGORY = "ARG_IS_SEARCH_CATEGORY";
    public static final String ARG_IS_BRAND_ID = "ARG_IS_BRAND_ID";
    public static final String ARG_POSTER_EMAIL = "ARG_POSTER_EMAIL";
    public static final String ARG_IS_SEARCH_STRING = "ARG_IS_SEARCH_STRING";
    private String TAG = SeekerJobListEmployerActivity.class.getSimpleName();
    private final int REQUEST_CODE_JOB_DETAIL = 1001;
    LinearLayout mEmpty;
    RecyclerView mListView;
    PtrFrameLayout mPtrFrameLayout;
    Button btn_contact_us;
    AutoCompleteTextView edt_toolbar;

    TextView tv_brand_name;

    /**
     * Jobs received since the last refresh, in page order; kept beside the mapper's feeds and used
     * for the empty view, the loadMore guard and the error-footer decision.
     */
    private ArrayList<JobSimpleBean> list = new ArrayList<>();
    private int mJobType = 0;
    private String employerPhotoUrl = "";
    private SeekerJobListAdapter mJobListAdapter;
    private int loadMoreCache = 0;
    private String categoryId = "";
    private String mEmployerId = "";
    private FirebaseAnalytics mFirebaseAnalytics;
    ProgressDialog progress;
    private Subscription jobListSubscription;
    private PaginationListener paginationListener;
    private JobListFeedMapper jobListFeedMapper;
    public static String INTENT_JOB_TYPE_EXTRA = "JOB_TYPE";

    private String brandId = "";
    private String searchKeyword;
    private String SEARCH_KEYWORD = "search_keyword_found";
    private String NOT_FOUND_SEARCH_KEYWORD = "search_keyword_not_found";
    private LinearLayout ll_back;
    private RecyclerView listViewFilter;
    private HorizontalFilterAdapter horizontalFilterAdapter;
    /**
     * Chip entries handed to HorizontalFilterAdapter; the click handler looks up the tapped chip
     * here by adapter position, and onActivityResult updates entries before the adapter is
     * notified.
     */
    private ArrayList<FilterJobs> arrayListFilter = new ArrayList<>();
    private ArrayList<FilterJobs> tempArrayListFilter = new ArrayList<>();

    /**
     * Only the first entry is sent, as salary_min and salary_max; an empty list sends no salary
     * bounds at all.
     */
    ArrayList<SalaryBean> salaryRanges = new ArrayList<>();
    /**
     * Category ids sent with each request; seeded with one id from ARG_IS_SEARCH_CATEGORY and
     * replaced wholesale by the category picker's result.
     */
    ArrayList<MultiSelectBeans> selectedMultiSelectBeansCategoryArrayList = new ArrayList<>();
    ArrayList<MultiSelectBeans> selectedMultiSelectBeansSkillsArrayList = new ArrayList<>();
    ArrayList<MultiSelectBeans> selectedMultiSelectBeansLocationArrayList = new ArrayList<>();
    ArrayList<MultiSelectBeans> selectedMultiSelectBeansJobTitleArrayList = new ArrayList<>();
    ArrayList<MultiSelectBeans> selectedMultiSelectBeansCompanyArrayList = new ArrayList<>();
    ArrayList<MultiSelectBeans> selectedMultiSelectBeansJobTypeArrayList = new ArrayList<>();
    /**
     * Page currently requested: reset to 1 on refresh, incremented by loadMore and stepped back
     * when a later page fails.
     */
    int pageNo = 1;
    /**
     * Type tags for the chips built in getFilters, compared case-insensitively in the click
     * handler and in onActivityResult.
     */
    String filterCategoryType = "CATEGORY";
    String filterJobType = "JOB_TYPE";
    String filterSalaryType = "SALARY";
    String filterLocationType = "LOCATION";

    private LinearLayout ll_searchbar;
    private LinearLayout ll_view_all_jobs;
    /**
     * True from getJobList until the observer's onNext or onError; blocks pull-to-refresh reloads
     * and loadMore while a request is in flight.
     */
    boolean isLoading = false;
    /**
     * Set once a page comes back empty or without items; cleared whenever page 1 is requested
     * again.
     */
    private boolean isLastResponseLoaded = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seeker_job_list_employer);
        edt_toolbar = (AutoCompleteTextView) findViewById(R.id.edt_toolbar);

        ll_back = (LinearLayout) findViewById(R.id.ll_back);
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Fills arrayListFilter before the chip adapter below is built on it.
        getFilters();

        listViewFilter = (RecyclerView) findViewById(R.id.listViewFilter);
        listViewFilter.setVisibility(View.GONE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        horizontalFilterAdapter = new HorizontalFilterAdapter(getApplicationContext(), arrayListFilter, new DashboardClickListener() {
            @Override
            public void recyclerViewListClicked(View v, int position) {
                Intent intent = new Intent(getApplicationContext(), MultiSelectActivity.class);
                // Branch on the chip's type tag: the three list filters open MultiSelectActivity
                // with their current selection and their own request code, while salary opens
                // FilterRatingActivity with the current ranges; results land in onActivityResult.
                String filterType = arrayListFilter.get(position).getType();
                if (filterType.equalsIgnoreCase(filterLocationType)) {
                    intent.putExtra(JobAlertActivity.INTENT_EXTRA_JOB_ALERT, JobAlertActivity.INTENT_LOCATION_EXTRA);
                    intent.putParcelableArrayListExtra(JobAlertActivity.INTENT_ARRAY, arrayListFilter.get(position).getSelectedMultiSelectBeansArrayList());
                    startActivityForResult(intent, JobAlertActivity.LOCATION_INT);
                } else if (filterType.equalsIgnoreCase(filterCategoryType)) {
                    intent.putExtra(JobAlertActivity.INTENT_EXTRA_JOB_ALERT, JobAlertActivity.INTENT_CATEGORY_EXTRA);
                    intent.putParcelableArrayListExtra(JobAlertActivity.INTENT_ARRAY, arrayListFilter.get(position).getSelectedMultiSelectBeansArrayList());
                    startActivityForResult(intent, JobAlertActivity.CATEGORY_INT);

                } else if (filterType.equalsIgnoreCase(filterJobType)) {
                    intent.putExtra(JobAlertActivity.INTENT_EXTRA_JOB_ALERT, INTENT_JOB_TYPE_EXTRA);
                    intent.putParcelableArrayListExtra(JobAlertActivity.INTENT_ARRAY, arrayListFilter.get(position).getSelectedMultiSelectBeansArrayList());
                    startActivityForResult(intent, JobAlertActivity.JOB_TYPE_INT);
                } else if (filterType.equalsIgnoreCase(filterSalaryType)) {
                    Intent filterRatingIntent = new Intent(getApplicationContext(), FilterRatingActivity.class);
                    filterRatingIntent.putParcelableArrayListExtra(JobAlertActivity.INTENT_ARRAY, salaryRanges);
                    startActivityForResult(filterRatingIntent, SALARY_REQUEST);
                }
            }
        });
        listViewFilter.setAdapter(horizontalFilterAdapter);
        listViewFilter.setLayoutManager(linearLayoutManager);

        edt_toolbar.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(final TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a search; returning false for other
                // actions leaves their default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keySearch(v, edt_toolbar);
                    return true;
                }
                return false;
            }
        });


        CardView cardView = (CardView) findViewById(R.id.cardView);
        cardView.setVisibility(View.GONE);

        tv_brand_name = (TextView) findViewById(R.id.tv_brand_name);


        // Must follow the tv_brand_name lookup, because getIntentPara may show the brand name in
        // that view.
        getIntentPara();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        btn_contact_us = (Button) findViewById(R.id.btn_contact_us);

        mEmpty = (LinearLayout) findViewById(R.id.empty);
        mListView = (RecyclerView) findViewById(R.id.load_more_small_image_list_view);
        // Sets up the job list and pull-to-refresh, which in turn schedules the first load.
        initListView();

        btn_contact_us.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SeekerJobListEmployerActivity.this, FeedBackActivity.class);
                startActivity(intent);


            }
        });
    }

    /**
     * Builds the four chips in display order: categories, job type, location, salary; each type
     * tag ties a chip to its picker and to its branch in onActivityResult.
     */
    private void getFilters() {
        FilterJobs filterJobs1 = new FilterJobs();
        filterJobs1.setName("Job Categories");
        filterJobs1.setType(filterCategoryType);
        arrayListFilter.add(filterJobs1);

        FilterJobs filterJobs2 = new FilterJobs();
        filterJobs2.setName("Job Type");
        filterJobs2.setType(filterJobType);
        arrayListFilter.add(filterJobs2);

        FilterJobs filterJobs3 = new FilterJobs();
        filterJobs3.setName("Location");
        filterJobs3.setType(filterLocationType);
        arrayListFilter.add(filterJobs3);


        FilterJobs filterJobs4 = new FilterJobs();
        filterJobs4.setName("Salary");
        filterJobs4.setType(filterSalaryType);
        arrayListFilter.add(filterJobs4);
    }

    /**
     * Redraws the chips for their new selected states, then reloads page one with the updated
     * filters.
     */
    private void updateFilters() {

        horizontalFilterAdapter.notifyDataSetChanged();
        loadDataWithFilter(true);

    }


    /**
     * Copies launch extras into fields; every extra is optional, and an absent one leaves the
     * field at its default.
     */
    private void getIntentPara() {
        if (getIntent().hasExtra(ARG_POSTER_NAME)) {
            // The poster name prefills the search box; it also becomes the visible brand title
            // when a brand id is present too.
            edt_toolbar.setText(getIntent().getStringExtra(ARG_POSTER_NAME));
        }
        if (getIntent().hasExtra(ARG_MJOB_TYPE)) {
            mJobType = getIntent().getIntExtra(ARG_MJOB_TYPE, 0);
            mJobType = 0;
            GJLogger.showLog(TAG, "mJobType:" + mJobType);
        }
        if (getIntent().hasExtra(ARG_DEEPLINK_EMPLOYER_ID)) {
            // The employer id arrives as a long and is kept as text, so 42 becomes "42".
            mEmployerId = Long.toString(getIntent().getLongExtra(ARG_DEEPLINK_EMPLOYER_ID, 0));
        }
        if (getIntent().hasExtra(ARG_POSTER_IMG_URL)) {
            employerPhotoUrl = getIntent().getStringExtra(ARG_POSTER_IMG_URL);
        }
        if (getIntent().hasExtra(ARG_IS_SEARCH_CATEGORY)) {
            // Integer.parseInt throws NumberFormatException if the category extra is not a plain
            // integer such as "12"; the bean's name is left empty because only its id is sent.
            categoryId = getIntent().getStringExtra(ARG_IS_SEARCH_CATEGORY);
            MultiSelectBeans multiSelectBeans = new MultiSelectBeans();
            multiSelectBeans.setId(Integer.parseInt(categoryId));
            multiSelectBeans.setName("");
            selectedMultiSelectBeansCategoryArrayList.add(multiSelectBeans);
        }

        if (getIntent().hasExtra(ARG_IS_BRAND_ID)) {
            brandId = getIntent().getStringExtra(ARG_IS_BRAND_ID);
            Log.d(TAG, "BrandID:" + brandId);
            if (getIntent().hasExtra(ARG_POSTER_NAME)) {
                tv_brand_name.setVisibility(View.VISIBLE);
                tv_brand_name.setText(getIntent().getStringExtra(ARG_POSTER_NAME));
            }
        }

        if (getIntent().hasExtra(ARG_IS_SEARCH_CATEGORY)) {
            // Repeats the category seeding after clearing, so the selection ends with exactly one
            // category id.
            categoryId = getIntent().getStringExtra(ARG_IS_SEARCH_CATEGORY);
            MultiSelectBeans multiSelectBeans = new MultiSelectBeans();
            multiSelectBeans.setId(Integer.parseInt(categoryId));
            multiSelectBeans.setName("");
            selectedMultiSelectBeansCategoryArrayList.clear();
            selectedMultiSelectBeansCategoryArrayList.add(multiSelectBeans);
        }

        if (getIntent().hasExtra(ARG_IS_SEARCH_STRING)) {
            // Stored for the recent-search preference written after a load returns items.
            searchKeyword = getIntent().getStringExtra(ARG_IS_SEARCH_STRING);
        }
    }

    private void initListView() {
        PreferenceUtils.getPrefString(getApplicationContext(), "COUNTRY_CODE", "");
        mJobListAdapter = new SeekerJobListAdapter(this);
        paginationListener = new PaginationListener(this, 10);
        // The mapper turns job items into list feeds and reports them through onItemListChanged,
        // so its listener is set before any load can return.
        jobListFeedMapper = new JobListFeedMapper(getString(R.string.google_ads_seeker_home_banner));
        jobListFeedMapper.setListener(this);
        mListView.setAdapter(mJobListAdapter);
        mListView.setLayoutManager(new LinearLayoutManager(this));
        mListView.setHasFixedSize(true);
        mListView.addOnScrollListener(paginationListener);

        // Swaps in a fresh SeekerJobListAdapter and schedules the initial load, so it runs after
        // the list view is configured.
        applyPullToRefreshLoading();
        ll_view_all_jobs = (LinearLayout) findViewById(R.id.ll_view_all_jobs);
        // Shown together with the empty view; leaves this screen for SeekerMainActivity.
        ll_view_all_jobs.setOnClickListener(view -> {
            Intent intent = new Intent(SeekerJobListEmployerActivity.this, SeekerMainActivity.class);
            startActivity(intent);
            finish();
        });
    }

    /**
     * Drops focus and hides the soft keyboard before searching; the query is lowercased, so "Chef"
     * is searched as "chef".
     */
    private void keySearch(TextView v, EditText edt_toolbar) {
        edt_toolbar.clearFocus();
        InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(edt_toolbar.getWindowToken(), 0);
        performSearch(v.getText().toString().toLowerCase());
    }



    /**
     * Wires the pull-to-refresh frame: a pull starts only when mListView cannot scroll further up,
     * and each refresh reloads page one unless a request is already running.
     */
    public void applyPullToRefreshLoading() {

        mPtrFrameLayout = findViewById(R.id.load_more_list_view_ptr_frame);
        mPtrFrameLayout.setLoadingMinTime(800);
        mPtrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mListView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                if (!isLoading) {
                    loadDataWithFilter();
                }
            }
        });

        MaterialHeader header = new MaterialHeader(getApplicationContext());
        header.setLayoutParams(new PtrFrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Top and bottom header padding of 15 and 10 dp, converted to pixels for this screen.
        header.setPadding(0, ScreenUtil.dip2px(getApplicationContext(), 15), 0, ScreenUtil.dip2px(getApplicationContext(), 10));
        header.setPtrFrameLayout(mPtrFrameLayout);

        // These values replace the 800 ms minimum set above, so the refresh indicator stays at
        // least 100 ms and the header closes over 200 ms.
        mPtrFrameLayout.setLoadingMinTime(100);
        mPtrFrameLayout.setDurationToCloseHeader(200);
        mPtrFrameLayout.setHeaderView(header);
        mPtrFrameLayout.addPtrUIHandler(header);

        // Replaces the adapter created in initListView; mJobListAdapter now points at this
        // instance, which onItemListChanged fills.
        mJobListAdapter = new SeekerJobListAdapter(this);
        mListView.setAdapter(mJobListAdapter);
        // One second after setup the frame refreshes itself, which runs onRefreshBegin and
        // performs the screen's first load.
        mPtrFrameLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                mPtrFrameLayout.autoRefresh(false);
            }
        }, 1000);
    }

    private void loadDataWithFilter() {
        loadDataWithFilter(true);
    }

    /**
     * The keyword is saved as the recent search once results arrive; it is not one of the request
     * options built in getJobList.
     */
    public void performSearch(String searchKeyword) {
        this.searchKeyword = searchKeyword;
        loadDataWithFilter();
    }

    // refresh clears the current list and loads from the first page
    private void loadDataWithFilter(boolean refresh) {
        // A refresh dismisses any open progress dialog before showing a new one, so only one
        // shows, then empties the list and restarts at page 1.
        if (refresh) {
            if (progress != null)
                progress.dismiss();
            progress = ProgressDialog.show(SeekerJobListEmployerActivity.this, "", "Loading...", true);
            if (list.size() > 0) {
                list.clear();
            }
            pageNo = 1;
        }
        String pageNoStr = "";
        // Page number sent as text; for example loadMore moving pageNo from 2 to 3 sends "3".
        if (refresh) {
            pageNoStr = "1";
        } else {
            pageNoStr = Integer.toString(pageNo);
        }

        GJLogger.showLog(TAG, "pageNoStr:" + pageNoStr);
        getJobList(pageNoStr);
    }

    private void getJobList(String pageNoStr) {
        Log.d(TAG, "brandID;" + brandId);


        // Marked before the request so loadMore and pull-to-refresh stay idle until the observer
        // clears it.
        isLoading = true;

        String mCountry = PreferenceUtils.getPrefString(getApplicationContext(), "COUNTRY_CODE", "");
        // A blank or whitespace-only country preference falls back to "SG"; otherwise the trimmed
        // value is sent, so " my " becomes "my".
        mCountry = mCountry.trim().length() != 0 ? mCountry.trim() : "SG";


        // LinkedHashMap keeps the options in insertion order; user and session come from the
        // stored login, and msg_id is generated afresh for each request.
        Map<String, String> options = new LinkedHashMap<>();
        options.put("user", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_id", ""));
        options.put("session", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_session", ""));
        options.put("msg_id", MessageIDGenerator.GenerateMessageID());
        options.put("country", mCountry);
        options.put("brand_id", brandId);
        options.put("page_no", pageNoStr);

        // Only the first salary range is sent; a range of 2000 to 4000 becomes salary_min "2000"
        // and salary_max "4000".
        if (salaryRanges.size() > 0) {
            options.put("salary_min", Integer.toString(salaryRanges.get(0).minSalary));
            options.put("salary_max", Integer.toString(salaryRanges.get(0).maxSalary));
        }

        // Selected beans are reduced to their ids for the three list filters; the skills, job
        // title and company selections are not sent.
        ArrayList<Integer> categories = new ArrayList<>();
        for (int i = 0; i < selectedMultiSelectBeansCategoryArrayList.size(); i++) {
            categories.add(selectedMultiSelectBeansCategoryArrayList.get(i).getId());
        }

        ArrayList<Integer> locations = new ArrayList<>();
        for (int i = 0; i < selectedMultiSelectBeansLocationArrayList.size(); i++) {
            locations.add(selectedMultiSelectBeansLocationArrayList.get(i).getId());
        }

        ArrayList<Integer> jobTypes = new ArrayList<>();
        for (int i = 0; i < selectedMultiSelectBeansJobTypeArrayList.size(); i++) {
            jobTypes.add(selectedMultiSelectBeansJobTypeArrayList.get(i).getId());
        }


        // The observer treats page 1 as a refresh, so a load made after pageNo steps back to 1
        // also clears the list when it lands.
        boolean isRefresh = false;
        if (pageNo == 1)
            isRefresh = true;

        if (isRefresh)
            isLastResponseLoaded = false;
        // Cancelling the previous subscription keeps an older, slower response from landing after
        // a newer one and mixing pages.
        if (jobListSubscription != null)
            jobListSubscription.unsubscribe();
        // Network work and unsubscription run on the io scheduler and results arrive on the main
        // thread; unsafeSubscribe attaches the observer without RxJava's SafeSubscriber wrapper.
        jobListSubscription = IxteniaFactory.getSeekerAPISingleton().getSeekerJobList(options, categories, locations, jobTypes).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).unsafeSubscribe(new AvailableJobsObserver(isRefresh));
    }


    /**
     * Dismisses the progress dialog unless the activity is finishing, then shows the empty view
     * and the view-all-jobs link only when list holds no jobs.
     */
    private void validateEmptyView() {
        if (!isFinishing() && progress != null)
            progress.dismiss();
        mEmpty.setVisibility(list == null || list.size() == 0 ? View.VISIBLE : View.GONE);
        ll_view_all_jobs.setVisibility(list == null || list.size() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Removes the mapper listener and cancels the pending request, so no callback reaches this
     * activity's views after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        jobListFeedMapper.removeListener();
        if (jobListSubscription != null)
            jobListSubscription.unsubscribe();
    }

    /**
     * Receives one page of results; refresh decides whether the page replaces what is shown or is
     * appended, and the no-argument constructor defaults to replacing.
     */
    private class AvailableJobsObserver extends IxteNiaSubscriber<SeekerJobListResult> {
        private boolean refresh;

        public AvailableJobsObserver() {
            this.refresh = true;
        }

        public AvailableJobsObserver(boolean refresh) {
            this.refresh = refresh;
        }

        @Override
        public void onNext(SeekerJobListResult resultBean) {
            isLoading = false;
            runOnUiThread(() -> {
                // A refresh drops the old jobs and feeds, then scrolls to the top once the list
                // view has handled its pending updates.
                if (refresh) {
                    list.clear();
                    jobListFeedMapper.clearFeeds();
                    mListView.post(() -> {
                        mListView.scrollToPosition(0);
                    });
                }
                // A result with items feeds the mapper and list; an empty page marks the last page
                // as reached and hides the load-more footer.
                if (resultBean != null && resultBean.items != null) {
                    jobListFeedMapper.updateFeeds(resultBean.items);
                    if (resultBean.items.isEmpty()) {
                        isLastResponseLoaded = true;
                        jobListFeedMapper.hideLoadMoreAndNotify();
                    }
                    mPtrFrameLayout.setVisibility(View.VISIBLE);
                    list.addAll(resultBean.items);
                    // A non-empty keyword is kept as the recent search once a load returns items.
                    if (searchKeyword != null && searchKeyword.length() > 0) {
                        PreferenceUtils.setPrefString(getApplicationContext(), "PREF_RECENT_SEARCH", searchKeyword);
                    }

                    /*Firebase Analytics*/
                    Bundle bundle = new Bundle();
                    // Logs the search box text with the page size; for example a 12-item page for
                    // "nurse" logs "nurse, found :12".
                    bundle.putString(SEARCH_KEYWORD, edt_toolbar.getText().toString() + ", found :" + resultBean.items.size());
                    mFirebaseAnalytics.logEvent("search", bundle);


                } else {
                    // A null result or null items is treated as the end of the list; the empty
                    // addAll leaves list unchanged.
                    isLastResponseLoaded = true;
                    jobListFeedMapper.hideLoadMoreAndNotify();
                    list.addAll(new ArrayList<>());

                    Bundle bundle = new Bundle();
                    bundle.putString(NOT_FOUND_SEARCH_KEYWORD, edt_toolbar.getText().toString());
                    mFirebaseAnalytics.logEvent("search", bundle);
                }
                // Closes the refresh header and recomputes the empty view whichever branch ran.
                mPtrFrameLayout.refreshComplete();
                validateEmptyView();
            });
        }

        @Override
        public void onError(Throwable e) {
            // A failed later page steps pageNo back, for example 3 to 2, so the next loadMore asks
            // for page 3 again; a failed refresh leaves pageNo at 1.
            isLoading = false;
            if (!refresh)
                pageNo--;
            mPtrFrameLayout.refreshComplete();
            // Defaults to the network-error text; when the exception carries a message and list is
            // non-empty, the footer first shows the default text and the call below then shows
            // that message.
            String errorMsg = AppContext.getInstance().getResources().getString(R.string.hint_network_error);
            if (!TextUtils.isEmpty(e.getMessage())) {
                try {

                    if (e instanceof HttpException) {
                        HttpException exception = (HttpException) e;
                        exception.code();
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }

                if (list.size() > 0) {
                    jobListFeedMapper.showErrorFooterAndNotify(errorMsg);
                }
                errorMsg = e.getMessage();
            }

            //show error footer view
            if (list.size() > 0) {
                jobListFeedMapper.showErrorFooterAndNotify(errorMsg);
            }
            // Also dismisses the progress dialog, so a dialog opened by a refresh is closed after
            // a failure too.
            validateEmptyView();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Each picker result replaces its selection list with the returned one; category, salary,
        // job type and location also mark their chip selected when the new list is non-empty.
        if (requestCode == JobAlertActivity.CATEGORY_INT && resultCode == Activity.RESULT_OK) {
            Log.d(TAG, "OnActivityResult:" + requestCode);
            selectedMultiSelectBeansCategoryArrayList = new ArrayList<>();
            selectedMultiSelectBeansCategoryArrayList.clear();
            selectedMultiSelectBeansCategoryArrayList = intent.getParcelableArrayListExtra(JobAlertActivity.INTENT_ARRAY);
            boolean selected = false;
            if (selectedMultiSelectBeansCategoryArrayList.size() > 0) {
                selected = true;
            }
            // Finds the chip by its type tag and stores the new selection on it, so reopening that
            // picker starts from it.
            for (int i = 0; i < arrayListFilter.size(); i++) {
                if (arrayListFilter.get(i).getType().equalsIgnoreCase(filterCategoryType)) {
                    arrayListFilter.get(i).setSelected(selected);
                    arrayListFilter.get(i).setSelectedMultiSelectBeansArrayList(selectedMultiSelectBeansCategoryArrayList);
                }
            }
        }
        // Skills, job title and company results are only stored here; getJobList does not read
        // them.
        if (requestCode == JobAlertActivity.SKILLS_INT && resultCode == Activity.RESULT_OK) {
            Log.d(TAG, "OnActivityResult:" + requestCode);
            selectedMultiSelectBeansSkillsArrayList = new ArrayList<>();
            selectedMultiSelectBeansSkillsArrayList.clear();
            selectedMultiSelectBeansSkillsArrayList = intent.getParcelableArrayListExtra(JobAlertActivity.INTENT_ARRAY);
        }
        if (requestCode == SALARY_REQUEST && resultCode == Activity.RESULT_OK) {
            Log.d(TAG, "OnActivityResult:" + requestCode);
            salaryRanges = new ArrayList<>();
            salaryRanges = intent.getParcelableArrayListExtra(JobAlertActivity.INTENT_ARRAY);
            boolean selected = false;
            if (salaryRanges.size() > 0) {
                selected = true;
            }
            for (int i = 0; i < arrayListFilter.size(); i++) {
                if (arrayListFilter.get(i).getType().equalsIgnoreCase(filterSalaryType)) {
                    arrayListFilter.get(i).setSelected(selected);
                    arrayListFilter.get(i).setSalaryRanges(salaryRanges);
                }
            }
        }

        if (requestCode == JobAlertActivity.JOB_TITLE_INT && resultCode == Activity.RESULT_OK) {
            Log.d(TAG, "OnActivityResult:" + requestCode);
            selectedMultiSelectBeansJobTitleArrayList = new ArrayList<>();
            selectedMultiSelectBeansJobTitleArrayList.clear();
            selectedMultiSelectBeansJobTitleArrayList = intent.getParcelableArrayListExtra(JobAlertActivity.INTENT_ARRAY);
        }

        if (requestCode == JobAlertActivity.JOB_TYPE_INT && resultCode == Activity.RESULT_OK) {
            Log.d(TAG, "OnActivityResult:" + requestCode);
            selectedMultiSelectBeansJobTypeArrayList = new ArrayList<>();
            selectedMultiSelectBeansJobTypeArrayList = intent.getParcelableArrayListExtra(JobAlertActivity.INTENT_ARRAY);
            boolean selected = false;
            if (selectedMultiSelectBeansJobTypeArrayList.size() > 0) {
                selected = true;
            }
            for (int i = 0; i < arrayListFilter.size(); i++) {
                if (arrayListFilter.get(i).getType().equalsIgnoreCase(filterJobType)) {
                    arrayListFilter.get(i).setSelected(selected);
                    arrayListFilter.get(i).setSelectedMultiSelectBeansArrayList(selectedMultiSelectBeansJobTypeArrayList);
                }
            }
        }

        if (requestCode == JobAlertActivity.LOCATION_INT && resultCode == Activity.RESULT_OK) {
            Log.d(TAG, "OnActivityResult:" + requestCode);
            selectedMultiSelectBeansLocationArrayList = new ArrayList<>();
            selectedMultiSelectBeansLocationArrayList.clear();
            selectedMultiSelectBeansLocationArrayList = intent.getParcelableArrayListExtra(JobAlertActivity.INTENT_ARRAY);
            boolean selected = false;
            if (selectedMultiSelectBeansLocationArrayList.size() > 0) {
                selected = true;
            }
            for (int i = 0; i < arrayListFilter.size(); i++) {
                if (arrayListFilter.get(i).getType().equalsIgnoreCase(filterLocationType)) {
                    arrayListFilter.get(i).setSelected(selected);
                    arrayListFilter.get(i).setSelectedMultiSelectBeansArrayList(selectedMultiSelectBeansLocationArrayList);
                }
            }
        }

        if (requestCode == JobAlertActivity.COMPANY_INT && resultCode == Activity.RESULT_OK) {
            Log.d(TAG, "OnActivityResult:" + requestCode);
            selectedMultiSelectBeansCompanyArrayList = new ArrayList<>();
            selectedMultiSelectBeansCompanyArrayList.clear();
            selectedMultiSelectBeansCompanyArrayList = intent.getParcelableArrayListExtra(JobAlertActivity.INTENT_ARRAY);
        }
        // Runs for every result, including cancelled ones and unmatched request codes, so
        // returning from any launched screen reloads page one.
        updateFilters();

    }

    //  listener methods
    @Override
    public void onItemListChanged(List<JobListFeed> newItems) {
        // Posted to mListView so the adapter receives the mapper's new feeds on the UI thread.
        mListView.post(() -> mJobListAdapter.setNewItems(newItems));
    }

    @Override
    public void loadMore() {
        // Ignored while a request runs or before any job is listed; otherwise advances the page,
        // e.g. 1 to 2, and shows the load-more footer once the request has started.
        if (!this.isLoading && list != null && list.size() > 0) {
            pageNo++;
            loadDataWithFilter(false);
            jobListFeedMapper.showLoadMoreAndNotify();
        }
    }

    @Override
    public boolean hasPagination() {
        // Together with isLoading and isLastResponseLoaded, answers PaginationListener's Delegate
        // queries from this activity's shared fields.
        return true;
    }

    @Override
    public boolean isLoading() {
        return this.isLoading;
    }

    @Override
    public boolean isLastResponseLoaded() {
        return this.isLastResponseLoaded;
    }

    @Override
    public void onBrandVideoClicked(JobSimpleBean jobBean) {
        // Passes the brand video URL under VIDEO_URL to VideoViewActivity.
        Intent intent = new Intent(this, VideoViewActivity.class);
        intent.putExtra("VIDEO_URL", jobBean.brand_video_url);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }

    @Override
    public void onJobClicked(JobSimpleBean bean) {
        // Opens the job detail with the job id, brand image and title as extras, started without a
        // result request.
        Intent intent = new Intent(getApplicationContext(), SeekerJobDetailActivity.class);
        intent.putExtra("job_id", bean.job_id);
        intent.putExtra("INTENT_IMG_COMPANY", bean.brand_image_url);
        intent.putExtra("INTENT_JOB_TITLE", bean.job_title);
        startActivity(intent);
    }

    @Override
    public void onAdsClicked(Ads ads) {
        // Opens the ad's link in WebViewActivity, using the ad title as the page title.
        final String url = ads.link;
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("url", url);
        intent.putExtra("title", ads.title);
        startActivity(intent);
    }


    /**
     * Request code for FilterRatingActivity, matched in onActivityResult alongside
     * JobAlertActivity's request codes.
     */
    public static final int SALARY_REQUEST = 1002;

}
