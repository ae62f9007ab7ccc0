/*
 * A job seeker's job list screen: it shows a paged, filterable list of jobs and lets the user
 * create a job alert for the current search. onCreate builds the filter chips (category, job type,
 * location, salary) and reads intent extras into the selected filter lists. One second later,
 * applyPullToRefreshLoading starts the first page-1 load. getJobList turns the keyword, salary and
 * selected ids into one request, and AvailableJobsObserver adds each page to `list` and to
 * jobListFeedMapper, which hands rows back through onItemListChanged. Picker results arrive in
 * onActivityResult, which relabels chips and reloads from page 1, while the alert presenter's list
 * decides whether the create-alert button is shown.
 */
package co.ixtenia.ixtenia.ui.seeker.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.api.IxteNiaSubscriber;
import co.ixtenia.ixtenia.api.IxteniaFactory;
import co.ixtenia.ixtenia.data.model.Ads;
import co.ixtenia.ixtenia.data.model.DataWrapper;
import co.ixtenia.ixtenia.data.model.FilterJobs;
import co.ixtenia.ixtenia.data.model.JobAlertContainer;
import co.ixtenia.ixtenia.data.model.JobListFeed;
import co.ixtenia.ixtenia.data.model.JobSimpleBean;
import co.ixtenia.ixtenia.data.model.MultiSelectBeans;
import co.ixtenia.ixtenia.data.model.SalaryBean;
import co.ixtenia.ixtenia.data.net.SeekerJobListResult;
import co.ixtenia.ixtenia.data.net.request.CreateJobAlertRequest;
import co.ixtenia.ixtenia.data.utility.UiHelper;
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
import co.ixtenia.ixtenia.ui.seeker.contract.JobAlertListContract;
import co.ixtenia.ixtenia.ui.seeker.presenter.JobAlertListPresenter;
import co.ixtenia.ixtenia.util.MessageIDGenerator;
import co.ixtenia.ixtenia.util.PreferenceUtils;
import co.ixtenia.ixtenia.util.ScreenUtil;
import co.ixtenia.ixtenia.widget.loadmore.LoadMoreListViewContainer;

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

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The overridden methods near the end serve these four roles: paging decisions for
 * PaginationListener, clicks on feed rows, new row lists from the mapper, and job alert results
 * from the presenter.
 */
public class SeekerJobListActivity extends BaseActivity implements PaginationListener.Delegate,
        JobListFeedListener, JobListFeedMapper.Callback, JobAlertListContract.View {


    /**
     * Keys for intent extras; getIntentPara reads them to preset the search text, brand id and
     * filter selections before the first load is sent.
     */
    public static final String ARG_POSTER_NAME = "ARG_POSTER_NAME";
    public static final String ARG_POSTER_EMAIL = "ARG_POSTER_EMAIL";
    public static final String ARG_MJOB_TYPE = "ARG_MJOB_TYPE";
    public static final String ARG_POSTER_IMG_URL = "ARG_POSTER_IMG_URL";
    public static final String ARG_DEEPLINK_EMPLOYER_ID = "ARG_DEEPLINK_EMPLOYER_ID";
    public static final String ARG_IS_BRAND_ID = "ARG_IS_BRAND_ID";
    public static final String ARG_FROM_JOB_LIST_CATEGORY = "ARG_FROM_JOB_LIST_CATEGORY";
    public static final String ARG_FROM_JOB_LIST_LOCATION = "ARG_FROM_JOB_LIST_LOCATION";
    public static final String ARG_IS_SEARCH_CATEGORY = "ARG_IS_SEARCH_CATEGORY";
    public static final String ARG_IS_SEARCH_STRING = "ARG_IS_SEARCH_STRING";
    private String TAG = "SeekerJobListActivity";
    private final int REQUEST_CODE_JOB_DETAIL = 1001;
    ProgressDialog progress;
    RecyclerView mListView;
    AutoCompleteTextView edt_toolbar;
    LinearLayout mEmpty;
    Button btn_contact_us;
    PtrFrameLayout mPtrFrameLayout;
    LoadMoreListViewContainer loadMoreListViewContainer;
    LinearLayout ll_searchbar;
    /**
     * Blocking dialog for page-1 loads; any earlier one is dismissed before a new one is shown,
     * and it is dismissed again on a result, in validateEmptyView and in onDestroy.
     */
    ProgressDialog pdDialog;
    private SeekerJobListAdapter mJobListAdapter;
    LinearLayout ll_view_all_jobs;
    /**
     * Jobs received so far across all pages. Page-1 loads clear it, and its size decides both the
     * empty view and whether loadMore may request another page.
     */
    private ArrayList<JobSimpleBean> list = new ArrayList<>();
    private PaginationListener paginationListener;
    private FirebaseAnalytics mFirebaseAnalytics;
    private int mJobType = 0;
    private String employerPhotoUrl = "";
    private int loadMoreCache = 0;
    private String categoryId = "";
    private String mEmployerId = "";
    private String brandId = "";
    /**
     * True from the moment getJobList sends a request until onNext or onError runs; while it is
     * set, loadMore and pull-to-refresh do not start another request.
     */
    boolean isLoading = false;
    /**
     * Only the latest list request stays subscribed: getJobList unsubscribes the previous one
     * before sending, and onDestroy unsubscribes the last one.
     */
    private Subscription jobListSubscription;
    private String SEARCH_KEYWORD = "search_keyword_found";
    /**
     * Sent as the keyword parameter only when non-empty. It stays null until a search or an extra
     * sets it, and hasJobAlertCreated skips its check while it is null.
     */
    private String searchKeyword;
    private String NOT_FOUND_SEARCH_KEYWORD = "search_keyword_not_found";
    /**
     * Chips in the horizontal bar, in display order. The adapter is built over this list and is
     * notified after each change, and a Reset chip sits at index 0 whenever updateUiFilter has
     * seen a selection.
     */
    private ArrayList<FilterJobs> arrayListFilter = new ArrayList<>();
    private ArrayList<FilterJobs> tempArrayListFilter = new ArrayList<>();
    private HorizontalFilterAdapter horizontalFilterAdapter;
    /**
     * Horizontal ListView
     */
    private RecyclerView listViewFilter;


    /**
     * Salary picker result; only its first entry is read, for salary_min and salary_max, and each
     * picker result replaces the whole list.
     */
    ArrayList<SalaryBean> salaryRanges = new ArrayList<>();
    /**
     * Selected ids per filter kind. Category, location and job type ids go into the job request,
     * and job type ids also go into job alert requests.
     */
    ArrayList<MultiSelectBeans> selectedMultiSelectBeansCategoryArrayList = new ArrayList<>();
    ArrayList<MultiSelectBeans> selectedMultiSelectBeansSkillsArrayList = new ArrayList<>();
    ArrayList<MultiSelectBeans> selectedMultiSelectBeansLocationArrayList = new ArrayList<>();
    ArrayList<MultiSelectBeans> selectedMultiSelectBeansJobTitleArrayList = new ArrayList<>();
    ArrayList<MultiSelectBeans> selectedMultiSelectBeansCompanyArrayList = new ArrayList<>();
    ArrayList<MultiSelectBeans> selectedMultiSelectBeansJobTypeArrayList = new ArrayList<>();

    /**
     * Type tags that tell chips apart; they are always compared with equalsIgnoreCase against
     * FilterJobs.getType.
     */
    String filterCategoryType = "CATEGORY";
    String filterJobType = "JOB_TYPE";
    String filterSalaryType = "SALARY";
    String filterLocationType = "LOCATION";

    /**
     * Default chip labels, which onCreate replaces with string resources before getFilters builds
     * the chips.
     */
    String filterCategoryName = "Job Categories";
    String filterJobTypeName = "Job Type";
    String filterSalaryName = "Salary";
    String filterLocationName = "Location";
    String filterReset = "Reset";
    /**
     * One-based page to request. Page-1 loads reset it to 1, loadMore increments it, and a failed
     * next-page load decrements it again.
     */
    int pageNo = 1;
    /**
     * Set when a page returns no items and cleared whenever page 1 is requested;
     * PaginationListener reads it through isLastResponseLoaded.
     */
    private boolean isLastResponseLoaded = false;

    static public final int SALARY_REQUEST = 1002;
    static public String filterResetType = "RESET";
    private Button btnJobAlert;
    private JobAlertListContract.Presenter jobAlertPresenter;
    /**
     * Latest alert list from the presenter; while it is null, hasJobAlertCreated returns without
     * touching the button.
     */
    private List<JobAlertContainer> jobAlertList;
    private JobListFeedMapper jobListFeedMapper;


    /**
     * Picker mode sent for the job type chip; the other chips take their modes from
     * JobAlertActivity constants.
     */
    public static String INTENT_JOB_TYPE_EXTRA = "JOB_TYPE";

    /**
     * Linearlayout for back button
     */
    private LinearLayout ll_back;

    /**
     * The order here matters. Chip labels are localized before getFilters builds the chips, and
     * the chip adapter exists before getIntentPara, whose updateUiFilter calls notify it. The list
     * and pull-to-refresh are set up last, so the delayed first load sees any filters the intent
     * preset.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seeker_job_list_employer);

        // The view is attached before the last line of onCreate asks the presenter for the alert
        // list, so onJobAlertListLoaded can reach this activity.
        jobAlertPresenter = new JobAlertListPresenter();
        jobAlertPresenter.setView(this);

        edt_toolbar = (AutoCompleteTextView) findViewById(R.id.edt_toolbar);

        ll_back = (LinearLayout) findViewById(R.id.ll_back);

        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        ll_view_all_jobs = (LinearLayout) findViewById(R.id.ll_view_all_jobs);

        filterCategoryName = getString(R.string.job_categories);
        filterJobTypeName = getString(R.string.job_type);
        filterSalaryName = getString(R.string.job_salary);
        filterLocationName = getString(R.string.job_location);
        filterReset = getString(R.string.job_reset);

        getFilters();

        listViewFilter = (RecyclerView) findViewById(R.id.listViewFilter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext(),
                LinearLayoutManager.HORIZONTAL, false);
        horizontalFilterAdapter = new HorizontalFilterAdapter(getApplicationContext(), arrayListFilter, new DashboardClickListener() {

            @Override
            public void recyclerViewListClicked(View view, int position) {


                Intent intent = new Intent(getApplicationContext(), MultiSelectActivity.class);

                // Chips are looked up by position, and a Reset chip may occupy index 0. Position 1
                // can therefore be either the job type chip or the category chip.
                String type = arrayListFilter.get(position).getType();

                // Location, category and job type chips open MultiSelectActivity with the chip's
                // current selection; the request code tells onActivityResult which list the result
                // replaces.
                if (type.equalsIgnoreCase(filterLocationType)) {
                    intent.putExtra(JobAlertActivity.INTENT_EXTRA_JOB_ALERT, JobAlertActivity.INTENT_LOCATION_EXTRA);
                    intent.putParcelableArrayListExtra(JobAlertActivity.INTENT_ARRAY, arrayListFilter.get(position).getSelectedMultiSelectBeansArrayList());
                    startActivityForResult(intent, JobAlertActivity.LOCATION_INT);

                } else if (type.equalsIgnoreCase(filterCategoryType)) {
                    intent.putExtra(JobAlertActivity.INTENT_EXTRA_JOB_ALERT, JobAlertActivity.INTENT_CATEGORY_EXTRA);
                    intent.putParcelableArrayListExtra(JobAlertActivity.INTENT_ARRAY, arrayListFilter.get(position).getSelectedMultiSelectBeansArrayList());
                    startActivityForResult(intent, JobAlertActivity.CATEGORY_INT);
                } else if (type.equalsIgnoreCase(filterJobType)) {
                    intent.putExtra(JobAlertActivity.INTENT_EXTRA_JOB_ALERT, INTENT_JOB_TYPE_EXTRA);
                    intent.putParcelableArrayListExtra(JobAlertActivity.INTENT_ARRAY, arrayListFilter.get(position).getSelectedMultiSelectBeansArrayList());
                    startActivityForResult(intent, JobAlertActivity.JOB_TYPE_INT);
                } else if (type.equalsIgnoreCase(filterSalaryType)) {

                    // The salary chip opens a separate rating screen and passes it the current
                    // salaryRanges; SALARY_REQUEST routes its result.
                    Intent intentRating = new Intent(getApplicationContext(), FilterRatingActivity.class);
                    intentRating.putParcelableArrayListExtra(JobAlertActivity.INTENT_ARRAY, salaryRanges);
                    startActivityForResult(intentRating, SALARY_REQUEST);

                } else if (type.equalsIgnoreCase(filterResetType)) {

                    // Reset clears the search text and keyword and empties all selections and
                    // chips, which also removes the Reset chip. It then rebuilds the four default
                    // chips and reloads page 1.
                    edt_toolbar.setText("");

                    searchKeyword = "";

                    clearFilters();

                    getFilters();

                    horizontalFilterAdapter.notifyDataSetChanged();
                    loadDataWithFilter(true);

                }
            }


        });


        listViewFilter.setAdapter(horizontalFilterAdapter);
        listViewFilter.setLayoutManager(linearLayoutManager);


        edt_toolbar.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a search; returning false for other
                // actions leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keySearch(v, edt_toolbar);
                    return true;
                }
                return false;
            }
        });
        // Runs after the chip adapter and edt_toolbar exist, because it writes to both.
        getIntentPara();

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        btn_contact_us = (Button) findViewById(R.id.btn_contact_us);
        mEmpty = (LinearLayout) findViewById(R.id.empty);
        mListView = (RecyclerView) findViewById(R.id.load_more_small_image_list_view);
        initListView();

        btn_contact_us.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SeekerJobListActivity.this, FeedBackActivity.class);
                startActivity(intent);
            }
        });
        // Does the same as the Reset chip: it drops the keyword and all selections, restores the
        // default chips and reloads page 1.
        ll_view_all_jobs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                clearFilters();

                getFilters();
                searchKeyword = "";
                edt_toolbar.setText("");

                horizontalFilterAdapter.notifyDataSetChanged();
                loadDataWithFilter(true);


            }
        });

        btnJobAlert = (Button) findViewById(R.id.btnCreateJobAlert);
        // The button's visibility is decided later, by onJobAlertListLoaded and
        // hasJobAlertCreated.
        btnJobAlert.setOnClickListener(view -> createJobAlert());
        jobAlertPresenter.loadJobAlertList(getUserId_2(), getSessionId());
    }

    /**
     * Empties the selected lists in place, the chips and the loaded jobs. arrayListFilter is left
     * empty, so callers must call getFilters afterwards to restore the chips.
     */
    private void clearFilters () {

        // Clear all filters before populating
        selectedMultiSelectBeansCategoryArrayList.clear();
        selectedMultiSelectBeansSkillsArrayList.clear();
        selectedMultiSelectBeansLocationArrayList.clear();
        selectedMultiSelectBeansJobTitleArrayList.clear();
        selectedMultiSelectBeansCompanyArrayList.clear();
        selectedMultiSelectBeansJobTypeArrayList.clear();

        // This also removes the Reset chip, which comes back only when updateUiFilter sees a
        // selection.
        arrayListFilter.clear();
        list.clear();

    }



    /**
     * Appends the four chips in the order category, job type, location, salary. Nothing is cleared
     * first, so calling it on a non-empty list repeats the chips.
     */
    private void getFilters() {


        FilterJobs filterJobs = new FilterJobs();
        filterJobs.setName(filterCategoryName);
        filterJobs.setType(filterCategoryType);
        arrayListFilter.add(filterJobs);


        FilterJobs filterJobTypes = new FilterJobs();
        filterJobTypes.setName(filterJobTypeName);
        filterJobTypes.setType(filterJobType);
        arrayListFilter.add(filterJobTypes);


        FilterJobs filterLocation = new FilterJobs();
        filterLocation.setName(filterLocationName);
        filterLocation.setType(filterLocationType);
        arrayListFilter.add(filterLocation);


        FilterJobs filterSalary = new FilterJobs();
        filterSalary.setName(filterSalaryName);
        filterSalary.setType(filterSalaryType);
        arrayListFilter.add(filterSalary);

    }



    /**
     * onActivityResult calls this after every picker result, including cancelled ones, so the list
     * is always reloaded from page 1 with the dialog.
     */
    private void updateFilters() {

        horizontalFilterAdapter.notifyDataSetChanged();

        loadDataWithFilter(true);

    }

    /**
     * Copies extras into the search text, brand id and selected lists and relabels the matching
     * chips. It only sets state; the delayed load in applyPullToRefreshLoading sends the request.
     */
    private void getIntentPara() {


        if (getIntent().hasExtra(SeekerJobListActivity.ARG_POSTER_NAME)) {
            // Only fills the text box. searchKeyword is left unchanged, so this name is not sent
            // as a keyword until the user submits a search.
            edt_toolbar.setText(getIntent().getStringExtra(SeekerJobListActivity.ARG_POSTER_NAME));
        }

        if (getIntent().hasExtra(SeekerJobListActivity.ARG_DEEPLINK_EMPLOYER_ID)) {
            // Read as a long and kept as its decimal string, with 0 as the default.
            mEmployerId = Long.toString(getIntent().getLongExtra(SeekerJobListActivity.ARG_DEEPLINK_EMPLOYER_ID, 0));
        }

        if (getIntent().hasExtra(SeekerJobListActivity.ARG_POSTER_IMG_URL)) {
            employerPhotoUrl = getIntent().getStringExtra(SeekerJobListActivity.ARG_POSTER_IMG_URL);
        }
        if (getIntent().hasExtra(SeekerJobListActivity.ARG_IS_BRAND_ID)) {
            brandId = getIntent().getStringExtra(SeekerJobListActivity.ARG_IS_BRAND_ID);
            Log.d(TAG, "BrandID:" + brandId);
        }

        // ARG_FROM_JOB_LIST_LOCATION must come with this extra. Both must hold comma-separated
        // integer ids, e.g. "3,7" gives ids 3 and 7. An empty string means no filter of that kind.
        if (getIntent().hasExtra(SeekerJobListActivity.ARG_FROM_JOB_LIST_CATEGORY)) {
            String categoryIds = getIntent().getStringExtra(SeekerJobListActivity.ARG_FROM_JOB_LIST_CATEGORY);
            String locationIds = getIntent().getStringExtra(SeekerJobListActivity.ARG_FROM_JOB_LIST_LOCATION);

            // The isEmpty guard matters because "".split(",") yields one empty string, which
            // Integer.parseInt would reject.
            String[] separateCat = categoryIds.isEmpty() ? new String[0] : categoryIds.split(",");

            for (int i = 0; i < separateCat.length; i++) {

                MultiSelectBeans multibeans = new MultiSelectBeans();

                // Each part must be a plain integer; a part with spaces, as in "3, 7", makes
                // parseInt throw NumberFormatException.
                multibeans.setId(Integer.parseInt(separateCat[i]));
                // Names are left empty because the chip label shows only a count, such as " (2) ".
                multibeans.setName("");

                selectedMultiSelectBeansCategoryArrayList.add(multibeans);

            }



            String[] separateLoc = locationIds.isEmpty() ? new String[0] : locationIds.split(",");

            for (int i = 0; i < separateLoc.length; i++) {

                MultiSelectBeans multibeans = new MultiSelectBeans();

                multibeans.setId(Integer.parseInt(separateLoc[i]));
                multibeans.setName("");

                selectedMultiSelectBeansLocationArrayList.add(multibeans);

            }


            // Both chips are relabeled even when one of the lists is empty; an empty list leaves
            // that chip with its plain label and unselected.
            updateUiFilter(filterCategoryType);
            updateUiFilter(filterLocationType);

        }

        // Adds one more category id to whatever ARG_FROM_JOB_LIST_CATEGORY has already put in the
        // list, and the chip count includes both.
        if (getIntent().hasExtra(SeekerJobListActivity.ARG_IS_SEARCH_CATEGORY)) {
            categoryId = getIntent().getStringExtra(SeekerJobListActivity.ARG_IS_SEARCH_CATEGORY);

            MultiSelectBeans multibeans = new MultiSelectBeans();

            multibeans.setId(Integer.parseInt(categoryId));
            multibeans.setName("");

            selectedMultiSelectBeansCategoryArrayList.add(multibeans);

            updateUiFilter(filterCategoryType);

        }

        if (getIntent().hasExtra(SeekerJobListActivity.ARG_MJOB_TYPE)) {


            // The job type selection is replaced by a fresh list holding only the id from the
            // extra.
            selectedMultiSelectBeansJobTypeArrayList = new ArrayList<>();

            mJobType = getIntent().getIntExtra(SeekerJobListActivity.ARG_MJOB_TYPE, 0);


            MultiSelectBeans multibeans = new MultiSelectBeans();

            multibeans.setId(mJobType);
            multibeans.setName("");

            selectedMultiSelectBeansJobTypeArrayList.add(multibeans);

            updateUiFilter(filterJobType);

        }

        if (getIntent().hasExtra(SeekerJobListActivity.ARG_IS_SEARCH_STRING)) {

            // Unlike ARG_POSTER_NAME, this sets searchKeyword too, so the keyword goes out with
            // the first request.
            searchKeyword = getIntent().getStringExtra(SeekerJobListActivity.ARG_IS_SEARCH_STRING);
            edt_toolbar.setText(searchKeyword);

        }
    }

    /**
     * Relabels the chip of the given type with a count prefix (two locations give " (2)
     * Location"), sets its selected state and attaches the selection list. Salary and unknown
     * types fall through to the notify call only.
     */
    private void updateUiFilter(String type) {

        boolean hideFilter = false;

        if (type.equalsIgnoreCase(filterCategoryType)) {

            if (selectedMultiSelectBeansCategoryArrayList.size() > 0) {
                hideFilter = true;
            }

            for (int i = 0; i < arrayListFilter.size(); i++) {

                if (arrayListFilter.get(i).getType().equalsIgnoreCase(filterCategoryType)) {


                    String name = filterCategoryName;


                    if (selectedMultiSelectBeansCategoryArrayList.size() > 0) {
                        name = " (" + selectedMultiSelectBeansCategoryArrayList.size() + ") " + name;
                    }

                    arrayListFilter.get(i).setName(name);

                    arrayListFilter.get(i).setSelected(hideFilter);

                    // Attaching the list is what lets the chip click handler send the current
                    // selection back into the picker.
                    arrayListFilter.get(i).setSelectedMultiSelectBeansArrayList(selectedMultiSelectBeansCategoryArrayList);

                }
            }


        } else if (type.equalsIgnoreCase(filterJobType)) {

            if (selectedMultiSelectBeansJobTypeArrayList.size() > 0) {
                hideFilter = true;
            }


            for (int i = 0; i < arrayListFilter.size(); i++) {

                if (arrayListFilter.get(i).getType().equalsIgnoreCase(filterJobType)) {

                    String jobType = filterJobTypeName;

                    if (selectedMultiSelectBeansJobTypeArrayList.size() > 0) {
                        jobType = " (" + selectedMultiSelectBeansJobTypeArrayList.size() + ") " + jobType;
                    }


                    arrayListFilter.get(i).setName(jobType);
                    arrayListFilter.get(i).setSelected(hideFilter);


                    arrayListFilter.get(i).setSelectedMultiSelectBeansArrayList(selectedMultiSelectBeansJobTypeArrayList);

                }
            }

        } else if (type.equalsIgnoreCase(filterLocationType)) {

            if (selectedMultiSelectBeansLocationArrayList.size() > 0) {
                hideFilter = true;
            }


            for (int i = 0; i < arrayListFilter.size(); i++) {

                if (arrayListFilter.get(i).getType().equalsIgnoreCase(filterLocationType)) {

                    String location = filterLocationName;

                    if (selectedMultiSelectBeansLocationArrayList.size() > 0) {
                        location = " (" + selectedMultiSelectBeansLocationArrayList.size() + ") " + filterLocationName;
                    }


                    arrayListFilter.get(i).setName(location);
                    arrayListFilter.get(i).setSelected(hideFilter);


                    arrayListFilter.get(i).setSelectedMultiSelectBeansArrayList(selectedMultiSelectBeansLocationArrayList);

                }
            }

        }

        if (hideFilter) {

            // Checking index 0 keeps to a single Reset chip. It relies on arrayListFilter being
            // non-empty, which holds once getFilters has run.
            if (!arrayListFilter.get(0).getType().equalsIgnoreCase(filterResetType)) {

                FilterJobs jobs = new FilterJobs();
                jobs.setName(filterReset);
                jobs.setType(filterResetType);

                arrayListFilter.add(0, jobs);
            }
        }

        horizontalFilterAdapter.notifyDataSetChanged();


    }


    /*
   * Initialize Listview
   *
   * */
    private void initListView() {
        // The scroll listener calls loadMore through the Delegate methods. The mapper keeps the
        // feed rows, and setListener makes onItemListChanged receive each new row list.
        mJobListAdapter = new SeekerJobListAdapter(this);
        paginationListener = new PaginationListener(this, 10);
        jobListFeedMapper = new JobListFeedMapper(getString(R.string.google_ads_seeker_home_banner));
        jobListFeedMapper.setListener(this);
        mListView.setAdapter(mJobListAdapter);
        mListView.setLayoutManager(new LinearLayoutManager(SeekerJobListActivity.this));
        mListView.setHasFixedSize(true);
        mListView.addOnScrollListener(paginationListener);
        applyPullToRefreshLoading();
    }

    /*
   * Get searching text from user
   * */
    private void keySearch(TextView v, EditText edt_toolbar) {
        edt_toolbar.clearFocus();
        InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(edt_toolbar.getWindowToken(), 0);
        performSearch(v.getText().toString().toLowerCase());

    }


    /*
 * make PullToRefresh when mListView is pulled down. Init it's UI
 * */
    public void applyPullToRefreshLoading() {
        mPtrFrameLayout = (PtrFrameLayout) findViewById(R.id.load_more_list_view_ptr_frame);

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

        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the header spans the full width and is as
        // tall as its content.
        header.setLayoutParams(new PtrFrameLayout.LayoutParams(-1, -2));
        header.setPadding(0, ScreenUtil.dip2px(getApplicationContext(), 15), 0, ScreenUtil.dip2px(getApplicationContext(), 10));
        header.setPtrFrameLayout(mPtrFrameLayout);
        // This call comes after the earlier one with 800, so 100 is the minimum loading time that
        // stays in effect.
        mPtrFrameLayout.setLoadingMinTime(100);

        mPtrFrameLayout.setDurationToCloseHeader(200);
        mPtrFrameLayout.setHeaderView(header);
        mPtrFrameLayout.addPtrUIHandler(header);

        // One second after setup, the header spinner is shown and page 1 is requested. If
        // onRefreshBegin also fires, getJobList unsubscribes the earlier request, so only one
        // result is applied.
        mPtrFrameLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                mPtrFrameLayout.autoRefresh(false);
                loadDataWithFilter();
            }
        }, 1000);
    }


    /**
     * Shorthand that always reloads from page 1 with the progress dialog.
     */
    private void loadDataWithFilter() {

        loadDataWithFilter(true);

    }


    /****
     * search method
     **/
    public void performSearch(final String key) {
        searchKeyword = key;
        hasJobAlertCreated(jobAlertList);
        loadDataWithFilter();
    }


    /**
     * true starts over: it shows the dialog, clears the jobs and resets pageNo to 1. false
     * requests pageNo as already advanced by loadMore, so moving from page 2 sends "3".
     */
    private void loadDataWithFilter(boolean enableProgress) {


        if (enableProgress) {
            if (pdDialog != null)
                pdDialog.dismiss();
            // A dialog is shown only while the activity is not finishing.
            if (!isFinishing())
                pdDialog = ProgressDialog.show(this, "", "Loading...", true);
            if (list.size() > 0) {
                list.clear();
            }
            pageNo = 1;
        }
        String pageNumber = enableProgress ? "1" : Integer.toString(pageNo);
        getJobList(pageNumber);
    }


    /*
      * Get job List from server for listView
      *
      */
    private void getJobList(String pageNumber) {
        Log.d(TAG, "brandID;" + brandId);

        isLoading = true;

        String countryCode = PreferenceUtils.getPrefString(getApplicationContext(), "COUNTRY_CODE", "");

        // A blank stored country falls back to "SG"; otherwise surrounding spaces are trimmed, so
        // " MY " becomes "MY".
        if (countryCode.trim().length() == 0) {
            countryCode = "SG";
        } else {
            countryCode = countryCode.trim();
        }

        // LinkedHashMap sends the parameters in insertion order.
        Map<String, String> map = new LinkedHashMap<>();
        map.put("user", getUserId_2());
        map.put("session", getSessionId());
        map.put("msg_id", MessageIDGenerator.GenerateMessageID());
        map.put("country", countryCode);
        map.put("brand_id", brandId);
        map.put("page_no", pageNumber);


        if (searchKeyword != null && searchKeyword.length() > 0) {
            map.put("keyword", searchKeyword);
        }


        // Only the first range is used, and a 0–0 range is still sent, as salary_min 0 and
        // salary_max 0.
        if (salaryRanges.size() > 0) {
            map.put("salary_min", Integer.toString(salaryRanges.get(0).getMinSalary()));
            map.put("salary_max", Integer.toString(salaryRanges.get(0).getMaxSalary()));

        }


        // Category, location and job type ids are sent as three separate integer lists next to the
        // map.
        ArrayList<Integer> cats = new ArrayList<>();

        for (int i = 0; i < selectedMultiSelectBeansCategoryArrayList.size(); i++) {
            cats.add(selectedMultiSelectBeansCategoryArrayList.get(i).getId());
        }

        ArrayList<Integer> locs = new ArrayList<>();

        for (int i = 0; i < selectedMultiSelectBeansLocationArrayList.size(); i++) {
            locs.add(selectedMultiSelectBeansLocationArrayList.get(i).getId());
        }

        ArrayList<Integer> jbt = new ArrayList<>();

        for (int i = 0; i < selectedMultiSelectBeansJobTypeArrayList.size(); i++) {
            jbt.add(selectedMultiSelectBeansJobTypeArrayList.get(i).getId());
        }

        // True only for page 1. It becomes the observer's refresh flag, which makes onNext clear
        // the old rows before adding the new ones.
        boolean loadMore = pageNo == 1;

        if (loadMore)
            isLastResponseLoaded = false;

        if (jobListSubscription != null)
            jobListSubscription.unsubscribe();
        // The request runs on the io scheduler and results are observed on the main thread.
        // unsafeSubscribe hands errors to onError of AvailableJobsObserver.
        jobListSubscription = IxteniaFactory.getSeekerAPISingleton().getSeekerJobList(map, cats, locs, jbt).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).unsafeSubscribe(new AvailableJobsObserver(loadMore));

    }

    /**
     * Both ids come from stored preferences and are "" when nothing is stored.
     */
    private String getSessionId() {
        return   PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_session", "");

    }

    private String getUserId_2() {
        return   PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_id", "");

    }

    /**
     * Applies one page of results. With refresh true it replaces the rows; with false it appends
     * them after the rows already shown.
     */
    private class AvailableJobsObserver extends IxteNiaSubscriber<SeekerJobListResult> {

        /**
         * The no-argument constructor keeps true, so a result from it replaces the list.
         */
        private boolean refresh = true;

        public AvailableJobsObserver() {

        }

        public AvailableJobsObserver(boolean refresh) {

            this.refresh = refresh;

        }


        @Override
        public void onNext(SeekerJobListResult result) {
            // Cleared first, so the next loadMore is allowed as soon as this page has been shown.
            SeekerJobListActivity.this.isLoading = false;

            SeekerJobListActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A refresh clears both the jobs and the mapper's rows. The scroll to the top
                    // is posted, so it runs after the new rows are laid out.
                    if (refresh) {
                        list.clear();
                        jobListFeedMapper.clearFeeds();
                        mListView.post(() -> mListView.scrollToPosition(0));
                    }

                    // A null result, null items or an empty items list marks the last page and
                    // hides the load-more footer.
                    if (result != null && result.items != null) {
                        // An empty items list still counts as the last page, which hides the
                        // load-more footer.
                        jobListFeedMapper.updateFeeds(result.items);
                        if (result.items.isEmpty()) {
                            isLastResponseLoaded = true;
                            jobListFeedMapper.hideLoadMoreAndNotify();
                        }
                        mPtrFrameLayout.setVisibility(View.VISIBLE);
                        list.addAll(result.items);

                        // The keyword is saved as the recent search only when a page with items
                        // arrives.
                        if (searchKeyword != null && searchKeyword.length() > 0) {
                            PreferenceUtils.setPrefString(getApplicationContext(), "PREF_RECENT_SEARCH", searchKeyword);
                        }

                    } else {
                        isLastResponseLoaded = true;
                        jobListFeedMapper.hideLoadMoreAndNotify();
                        list.addAll(new ArrayList<>());
                    }

                    // Stops the pull header, then lets validateEmptyView choose between the empty
                    // view and the list.
                    mPtrFrameLayout.refreshComplete();
                    validateEmptyView();
                    if (!isFinishing() && pdDialog != null) {
                        pdDialog.dismiss();
                    }
                }
            });


        }

        /**
         * A failed next-page load rolls pageNo back; if loadMore had moved it from 2 to 3, the
         * next attempt asks for page 3 again.
         */
        @Override
        public void onError(Throwable error) {
            SeekerJobListActivity.this.isLoading = false;
            if (!refresh)
                pageNo--;
            mPtrFrameLayout.refreshComplete();
            String errorMessage = AppContext.getInstance().getResources().getString(R.string.hint_network_error);

            // A non-empty throwable message replaces the generic network-error text.
            if (!TextUtils.isEmpty(error.getMessage())) {
                try {
                    if (error instanceof HttpException) {
                        ((HttpException) error).code();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                errorMessage = error.getMessage();
            }

            // The error footer is shown only under rows that are already there; with no jobs,
            // validateEmptyView shows the empty layout instead.
            if (list.size() > 0) {
                jobListFeedMapper.showErrorFooterAndNotify(errorMessage);
            }

            validateEmptyView();
        }

    }


    /**
     * Dismisses the dialog, unless the activity is finishing. When there are no jobs, it shows
     * both the empty layout and the view-all button.
     */
    private void validateEmptyView() {
        if (!isFinishing()) {
            if (pdDialog != null)
                pdDialog.dismiss();
        }
        mEmpty.setVisibility(list == null || list.size() == 0 ? View.VISIBLE : View.GONE);
        ll_view_all_jobs.setVisibility(list == null || list.size() == 0 ? View.VISIBLE : View.GONE);
    }


    /**
     * Detaches the mapper and presenter callbacks, cancels the pending request and closes the
     * dialog, so no result reaches a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        jobListFeedMapper.removeListener();
        jobAlertPresenter.removeView();
        if (jobListSubscription != null)
            jobListSubscription.unsubscribe();
        if (pdDialog != null)
            pdDialog.dismiss();
    }

    /**
     * resultCode -1 is Activity.RESULT_OK. Each picker result replaces the selected list with the
     * returned list, and updateUiFilter then reattaches it to its chip.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == JobAlertActivity.CATEGORY_INT && resultCode == -1) {

            Log.d(TAG, "OnActivityResult:" + requestCode);

            selectedMultiSelectBeansCategoryArrayList = new ArrayList<>();
            selectedMultiSelectBeansCategoryArrayList.clear();

            selectedMultiSelectBeansCategoryArrayList = data.getParcelableArrayListExtra(JobAlertActivity.INTENT_ARRAY);


            updateUiFilter(filterCategoryType);


        }

        if (requestCode == JobAlertActivity.SKILLS_INT && resultCode == -1) {

            Log.d(TAG, "OnActivityResult:" + requestCode);

            selectedMultiSelectBeansSkillsArrayList = new ArrayList<>();

            selectedMultiSelectBeansSkillsArrayList.clear();
            selectedMultiSelectBeansSkillsArrayList = data.getParcelableArrayListExtra(JobAlertActivity.INTENT_ARRAY);

        }

        // The salary chip is marked selected only when the first range has a minimum or maximum
        // above zero, so a 0–0 result leaves it unselected.
        if (requestCode == SALARY_REQUEST && resultCode == -1) {

            Log.d(TAG, "OnActivityResult:" + requestCode);

            salaryRanges = new ArrayList<>();

            salaryRanges = data.getParcelableArrayListExtra(JobAlertActivity.INTENT_ARRAY);

            boolean showSalaryType = false;

            if (salaryRanges.size() > 0) {
                showSalaryType = true;
            }

            for (int i = 0; i < arrayListFilter.size(); i++) {

                if (arrayListFilter.get(i).getType().equalsIgnoreCase(filterSalaryType)) {


                    if (showSalaryType && (salaryRanges.get(0).minSalary > 0 || salaryRanges.get(0).maxSalary > 0)) {
                        arrayListFilter.get(i).setSelected(showSalaryType);
                        arrayListFilter.get(i).setSalaryRanges(salaryRanges);
                    } else {
                        arrayListFilter.get(i).setSelected(false);
                    }
                }
            }

        }


        if (requestCode == JobAlertActivity.JOB_TITLE_INT && resultCode == -1) {

            Log.d(TAG, "OnActivityResult:" + requestCode);

            selectedMultiSelectBeansJobTitleArrayList = new ArrayList<>();
            selectedMultiSelectBeansJobTitleArrayList.clear();

            selectedMultiSelectBeansJobTitleArrayList = data.getParcelableArrayListExtra(JobAlertActivity.INTENT_ARRAY);

        }

        if (requestCode == JobAlertActivity.JOB_TYPE_INT && resultCode == -1) {

            Log.d(TAG, "OnActivityResult:" + requestCode);

            selectedMultiSelectBeansJobTypeArrayList = new ArrayList<>();


            selectedMultiSelectBeansJobTypeArrayList = data.getParcelableArrayListExtra(JobAlertActivity.INTENT_ARRAY);

            updateUiFilter(filterJobType);
        }

        if (requestCode == JobAlertActivity.LOCATION_INT && resultCode == -1) {

            Log.d(TAG, "OnActivityResult:" + requestCode);
            selectedMultiSelectBeansLocationArrayList = new ArrayList<>();
            selectedMultiSelectBeansLocationArrayList.clear();


            selectedMultiSelectBeansLocationArrayList = data.getParcelableArrayListExtra(JobAlertActivity.INTENT_ARRAY);
            updateUiFilter(filterLocationType);
        }

        if (requestCode == JobAlertActivity.COMPANY_INT && resultCode == -1) {

            Log.d(TAG, "OnActivityResult:" + requestCode);

            selectedMultiSelectBeansCompanyArrayList = new ArrayList<>();
            selectedMultiSelectBeansCompanyArrayList.clear();


            selectedMultiSelectBeansCompanyArrayList = data.getParcelableArrayListExtra(JobAlertActivity.INTENT_ARRAY);

        }

        // Runs for every request and result code, so returning from any picker reloads page 1.
        updateFilters();


    }

    @Override
    public void onItemListChanged(List<JobListFeed> feedList) {
        // Posting queues the adapter update on the list view's thread.
        mListView.post(() -> {
            mJobListAdapter.setNewItems(feedList);
        });
    }

    /**
     * Called by PaginationListener. It does nothing while a request is in flight or before any
     * jobs are loaded, so the first page must come from loadDataWithFilter(true).
     */
    @Override
    public void loadMore() {
        if (isLoading)
            return;

        if (list == null || list.size() <= 0)
            return;

        // pageNo is advanced before the request is sent, and it is rolled back in onError.
        pageNo++;
        loadDataWithFilter(false);
        // Shows the load-more footer after the request is sent; onNext or onError replaces it.
        jobListFeedMapper.showLoadMoreAndNotify();
    }

    @Override
    public boolean hasPagination() {
        return true;
    }

    @Override
    public boolean isLoading() {
        return isLoading;
    }

    @Override
    public boolean isLastResponseLoaded() {
        return isLastResponseLoaded;
    }

    /**
     * Opens the brand video URL in VideoViewActivity.
     */
    @Override
    public void onBrandVideoClicked(JobSimpleBean jobSimpleBean) {
        Intent videoIntent = new Intent(SeekerJobListActivity.this, VideoViewActivity.class);
        videoIntent.putExtra("VIDEO_URL", jobSimpleBean.brand_video_url);
        videoIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(videoIntent);
    }

    /**
     * Opens the job detail screen, passing the brand image, job title and job id.
     */
    @Override
    public void onJobClicked(JobSimpleBean jobSimpleBean) {
        Intent intent = new Intent(getApplicationContext(), SeekerJobDetailActivity.class);
        intent.putExtra("INTENT_IMG_COMPANY", jobSimpleBean.brand_image_url);
        intent.putExtra("INTENT_JOB_TITLE", jobSimpleBean.job_title);
        intent.putExtra("job_id", jobSimpleBean.job_id);
        startActivity(intent);
    }

    /**
     * Opens the ad's link in WebViewActivity, with the ad title as the screen title.
     */
    @Override
    public void onAdsClicked(Ads ads) {
        Intent intent = new Intent(SeekerJobListActivity.this, WebViewActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("url", ads.link);
        intent.putExtra("title", ads.title);
        startActivity(intent);

    }

    /**
     * On success, the button is hidden and the alert list is reloaded, so later duplicate checks
     * see the new alert. Any HttpException is reported as too many alerts.
     */
    @Override
    public void onJobAlertCreated(DataWrapper<Boolean> dataWrapper) {
        if (dataWrapper.getData() != null && dataWrapper.getData()) {
            UiHelper.canShow(btnJobAlert, false);
            Toast.makeText(this, "Job alert created.", Toast.LENGTH_SHORT).show();
            jobAlertPresenter.loadJobAlertList(getUserId_2(), getSessionId());
        }

        if (dataWrapper.getError() != null && dataWrapper.getError() instanceof HttpException) {
            Toast.makeText(this, "Job alert count exceeds. Please delete some to create new one.", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onJobAlertUpdated(DataWrapper<Boolean> dataWrapper) {

    }

    @Override
    public void onJobAlertDeleted(DataWrapper<Boolean> dataWrapper) {

    }

    /**
     * Stores the list and, once loading has finished, runs the duplicate check. The canShow call
     * below runs after that check, and its value is the visibility that stays.
     */
    @Override
    public void onJobAlertListLoaded(DataWrapper<List<JobAlertContainer>> dataWrapper) {
        jobAlertList = dataWrapper.getData();

        if (!dataWrapper.isLoading()) {
            hasJobAlertCreated(jobAlertList);
        }

        boolean isVisible = !dataWrapper.isLoading() && dataWrapper.getLogMessage() != null;
        UiHelper.canShow(btnJobAlert, isVisible);
    }

    /**
     * Shows the button unless the presenter finds that a request built from the current keyword
     * and job types duplicates an existing alert. It returns early while the alerts are not loaded
     * or the keyword is null.
     */
    private void hasJobAlertCreated(List<JobAlertContainer> data) {
        if (data == null)
            return;

        if (searchKeyword == null)
            return;

        CreateJobAlertRequest jobAlertRequest = getRequestToCreateJobAlert();
        boolean isDuplicate = jobAlertPresenter.isDuplicateJobAlert(data, jobAlertRequest);
        UiHelper.canShow(btnJobAlert, !isDuplicate);
    }

    /**
     * No alert is created without a keyword, whether it is null or empty.
     */
    private void createJobAlert() {
        if (TextUtils.isEmpty(searchKeyword))
            return;

        CreateJobAlertRequest jobAlertRequest = getRequestToCreateJobAlert();
        jobAlertPresenter.createJobAlert(jobAlertRequest);
    }

    /**
     * Builds the alert from the keyword and job type ids only, with the fixed value "Daily";
     * category, location and salary selections are not included.
     */
    private CreateJobAlertRequest getRequestToCreateJobAlert() {
        List<Integer> jobs = new ArrayList<>();

        for (int i = 0; i < selectedMultiSelectBeansJobTypeArrayList.size(); i++) {
            jobs.add(selectedMultiSelectBeansJobTypeArrayList.get(i).getId());
        }

        return new CreateJobAlertRequest(getUserId_2(), getSessionId(), MessageIDGenerator.GenerateMessageID(), "Daily",
                searchKeyword, jobs);
    }
}
