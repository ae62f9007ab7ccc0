/*
 * Fills a job seeker's home screen with several horizontally scrolling sections, a rotating banner
 * pager and a set of shortcut rows, most of them fed by their own network request. onCreateView
 * inflates the layout and createDashUI binds views and handlers, then loadDashboard resets the
 * section lists and starts the section loaders. The profile reply starts the paged suggested-jobs
 * request, and the nearby-jobs request starts once CurrentLocationPresenter reports a location
 * through onCurrentLocationLoaded. Every reply is observed on the main thread, appended into a
 * list field and shown through a freshly built adapter, so these lists are shared by the loaders,
 * their click handlers and the adapters. A Timer posts banner page changes back to the UI thread
 * and is cancelled in onDestroy.
 */
package co.ixtenia.ixtenia.ui.seeker.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.api.IxteNiaSubscriber;
import co.ixtenia.ixtenia.api.IxteniaFactory;
import co.ixtenia.ixtenia.data.local.LocationData;
import co.ixtenia.ixtenia.data.model.BannerBean;
import co.ixtenia.ixtenia.data.model.BizTypeBean;
import co.ixtenia.ixtenia.data.model.BrandlistBean;
import co.ixtenia.ixtenia.data.model.IxteniaLocation;
import co.ixtenia.ixtenia.data.model.JobSimpleBean;
import co.ixtenia.ixtenia.data.model.JobTypeBean;
import co.ixtenia.ixtenia.data.model.JobsNearByBean;
import co.ixtenia.ixtenia.data.model.MultiSelectBeans;
import co.ixtenia.ixtenia.data.model.TopCategories;
import co.ixtenia.ixtenia.data.net.AdsListResult;
import co.ixtenia.ixtenia.data.net.BannersResult;
import co.ixtenia.ixtenia.data.net.BrandsResult;
import co.ixtenia.ixtenia.data.net.SeekerJobDistanceListResult;
import co.ixtenia.ixtenia.data.net.SeekerJobListResult;
import co.ixtenia.ixtenia.data.net.SeekerProfileResult;
import co.ixtenia.ixtenia.data.net.SeekerTopCategoriesResult;
import co.ixtenia.ixtenia.data.net.UpdateNewsResult;
import co.ixtenia.ixtenia.data.utility.GJLogger;
import co.ixtenia.ixtenia.data.utility.UiHelper;
import co.ixtenia.ixtenia.main.AppContext;
import co.ixtenia.ixtenia.main.Configurations;
import co.ixtenia.ixtenia.ui.common.DashboardClickListener;
import co.ixtenia.ixtenia.ui.common.FeedBackActivity;
import co.ixtenia.ixtenia.ui.common.WebViewActivity;
import co.ixtenia.ixtenia.ui.common.adapter.CustomInfoWindowGoogleMap;
import co.ixtenia.ixtenia.ui.common.adapter.HorizontalDashboardAdapter;
import co.ixtenia.ixtenia.ui.common.adapter.HorizontalDashboardJobTypeAdapter;
import co.ixtenia.ixtenia.ui.common.adapter.HorizontalDashboardJobsAdapter;
import co.ixtenia.ixtenia.ui.common.adapter.HorizontalDashboardMediaAdapter;
import co.ixtenia.ixtenia.ui.common.adapter.HorizontalDashboardVideoJobsAdapter;
import co.ixtenia.ixtenia.ui.common.adapter.HorizontalNearByJobsAdapter;
import co.ixtenia.ixtenia.ui.common.adapter.MyDashboardPager;
import co.ixtenia.ixtenia.ui.seeker.activities.CompanyProfileActivity;
import co.ixtenia.ixtenia.ui.seeker.activities.GlobalSearchListActivity;
import co.ixtenia.ixtenia.ui.seeker.activities.NearByJobsMapActivity;
import co.ixtenia.ixtenia.ui.seeker.activities.ProfileCompletionListActivity;
import co.ixtenia.ixtenia.ui.seeker.activities.SeekerJobDetailActivity;
import co.ixtenia.ixtenia.ui.seeker.activities.SeekerJobListActivity;
import co.ixtenia.ixtenia.ui.seeker.activities.SeekerJobListEmployerActivity;
import co.ixtenia.ixtenia.ui.seeker.activities.SeekerMainActivity;
import co.ixtenia.ixtenia.ui.seeker.activities.SeekerVerifyMobileNumberActivity;
import co.ixtenia.ixtenia.ui.seeker.contract.AvailableJobsContract;
import co.ixtenia.ixtenia.ui.seeker.contract.CurrentLocationContract;
import co.ixtenia.ixtenia.ui.seeker.dialogs.RecommendationDialog;
import co.ixtenia.ixtenia.ui.seeker.presenter.CurrentLocationPresenter;
import co.ixtenia.ixtenia.util.MessageIDGenerator;
import co.ixtenia.ixtenia.util.NetUtil;
import co.ixtenia.ixtenia.util.PermissionHelper;
import co.ixtenia.ixtenia.util.PermissionUtils;
import co.ixtenia.ixtenia.util.PreferenceUtils;

import com.github.amlcurran.showcaseview.OnShowcaseEventListener;
import com.github.amlcurran.showcaseview.ShowcaseView;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import me.relex.circleindicator.CircleIndicator;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements CurrentLocationContract.View so the location presenter can hand back a fix through
 * onCurrentLocationLoaded. Because onCreate calls setRetainInstance(true), the same instance and
 * its fields survive configuration changes, while its views are rebuilt each time onCreateView
 * runs.
 */
public class DashboardFragment extends Fragment implements CurrentLocationContract.View {

    /**
     * Extra keys under which a featured brand's name, description, image, video URL, poster id and
     * brand id are passed to CompanyProfileActivity when a featured-video card is tapped.
     */
    public static final String COMPANY_NAME_INTENT = "COMPANY_NAME_INTENT";
    public static final String COMPANY_DESC_INTENT = "COMPANY_DESC_INTENT";
    public static final String COMPANY_IMG_URL_INTENT = "COMPANY_IMG_URL_INTENT";
    public static final String COMPANY_VIDEO_URL_INTENT = "COMPANY_VIDEO_URL_INTENT";
    public static final String COMPANY_POSTER_ID_INTENT = "COMPANY_POSTER_ID_INTENT";
    public static final String COMPANY_BRAND_ID_INTENT = "COMPANY_BRAND_ID_INTENT";
    /**
     * Extra keys carrying the last location strings from getNearByJobList to
     * NearByJobsMapActivity; both values are null until a location has arrived.
     */
    public static final String LAT_INTENT = "LAT_INTENT";
    public static final String LNG_INTENT = "LNG_INTENT";
    public static String TAG = "DashboardFragment";
    /**
     * Request code for the company profile screen; a RESULT_OK reply sets the refreshRecords
     * preference and switches the main activity's tab layout to index 1.
     */
    private final int REQUEST_CODE_JOB_DETAIL = 1001;
    private final int REQUEST_CODE_PERMISSION = 1002;
    /**
     * Request codes for the mobile verification and profile completion screens; a RESULT_OK reply
     * to either one reloads the profile.
     */
    private final int REQUEST_CODE_SMS_VERIFY = 1003;
    /**
     * Request code used by askPermission when it asks for fine and coarse location together.
     */
    private final int REQUEST_CODE_PERMISSION_BOTH = 1006;
    private final int REQUEST_CODE_COMPLETE_PROFILE = 1004;
    private final int REQUEST_CODE_PERMISSION_CONTACT = 1005;
    /**
     * Sent as max_distance in the nearby-jobs request, as the decimal string "5".
     */
    public static int MAX_DISTANCE = 5;
    private ArrayList<String> posterNameArrayList = new ArrayList<>();
    /**
     * Keys for the analytics parameter bundles; each tracked click logs one of them under the
     * single event name Configurations.GJ_FBASE_TRACK, with a title, a name or a fixed label as
     * the value.
     */
    private String TRACK_BANNERS = "banner_clicked";
    private String TRACK_SUGGESTED_JOB = "suggested_job_clicked";
    private String TRACK_SUGGESTED_JOB_VIEW_ALL = "suggested_job_view_all";
    private String TRACK_MAPVIEW_VIEW_ALL = "map_view_all";
    private String TRACK_CATEGORY = "category_clicked";
    private String TRACK_CATEGORY_VIEW_ALL = "category_view_all";
    private String TRACK_NEARBY_JOB = "nearby_job_clicked";
    private String TRACK_FEATURE_JOB = "featured_job_clicked";
    private String TRACK_UPDATE_NEWS = "update_news_clicked";
    private String TRACK_REFER_CLICKED = "track_refer_clicked";
    private String TRACK_FEEDBACK_CLICKED = "track_feedback_clicked";
    private HorizontalDashboardAdapter horizontalDashboardAdapter;
    private HorizontalDashboardJobsAdapter horizontalDashboardJobsAdapter;
    private HorizontalDashboardMediaAdapter horizontalDashboardMediaAdapter;
    private HorizontalDashboardJobTypeAdapter horizontalDashboardJobTypeAdapter;
    private HorizontalDashboardVideoJobsAdapter horizontalDashboardVideoJobsAdapter;
    private HorizontalNearByJobsAdapter horizontalNearByJobsAdapter;
    private RecyclerView listViewSuggestion, listViewJobsDashboard, listViewMediaDashboard,
            listViewNearByJobsDashboard, listViewJobType, listViewVideoJobsDashboard;
    private TextView textViewViewAllJobs, textViewViewAllCategories, textViewRefer, tvFeedBack;
    private ViewPager viewPager;
    private CircleIndicator circleIndicator;
    private MyDashboardPager myDashboardPager;
    private RelativeLayout rl_ask_recommend, rl_suggested_jobs, rlNearByViewAllJobs, rl_feature_video, rl_banner;
    private LinearLayout ll_reward_programs, ll_update_your_apps, ll_view_all_jobs, ll_verify_number, ll_complete_your_profile,
            ll_open_map, ll_horizontal_header_layout, ll_nearby;
    private ImageView img_close, img_gj_rewards;
    /**
     * Index of the next banner the auto-scroll task shows; it is read and changed only inside the
     * runnable posted to the UI thread.
     */
    int page = 0;
    /**
     * Auto-scroll timer for the banner pager; it is replaced whenever a banner reply with more
     * than one entry arrives and cancelled in onDestroy.
     */
    Timer timer;
    /**
     * Page number of the suggested-jobs list last requested. Pull to refresh resets it to 1 and
     * the scroll listener raises it, and AvailableJobsObserver reads it to tell whether an empty
     * reply was the first page.
     */
    int pageNo = 1;
    /**
     * The scroll listener currently attached for loading the next suggested-jobs page, kept so it
     * can be removed before a replacement is added.
     */
    private ViewTreeObserver.OnScrollChangedListener jobsScrollListener;
    /**
     * Last profile reply, read by getJobList(String) for the preferred category and location
     * filters and by the suggested view-all handler; null until getProfile returns.
     */
    SeekerProfileResult mProfile;
    /**
     * Backing lists for the dashboard sections. loadDashboard swaps in new empty lists before
     * starting the requests, and the click handlers look up tapped positions in the same lists the
     * adapters display.
     */
    ArrayList<BizTypeBean> bizTypeBeans = new ArrayList<BizTypeBean>();
    ArrayList<TopCategories> topCategories = new ArrayList<TopCategories>();
    ArrayList<JobSimpleBean> jobSimpleBeans = new ArrayList<JobSimpleBean>();
    ArrayList<JobsNearByBean> jobDistanceBean = new ArrayList<JobsNearByBean>();
    ArrayList<BrandlistBean> featureVideoBrands = new ArrayList<BrandlistBean>();
    ArrayList<BannerBean> listBanners = new ArrayList<BannerBean>();
    ArrayList<BannerBean> listUpdateNews = new ArrayList<BannerBean>();
    SwipeRefreshLayout swipeContainer;
    private LocationData mLocationData = new LocationData();
    private ArrayList<IxteniaLocation> filterLocationBean = new ArrayList<>();
    /**
     * Latitude and longitude as decimal strings from the last location passed to getNearByJobList;
     * setMarker parses them, so they must be set before it runs.
     */
    String lat, lng;
    AlertDialog alertDialogError;
    private FusedLocationProviderClient fusedLocationClient;

    private FirebaseAnalytics mFirebaseAnalytics;

    private CurrentLocationPresenter currentLocationPresenter;
    private FusedLocationProviderClient locationProviderClient;
    private AvailableJobsContract.Presenter mPresenter;

    public DashboardFragment() {
    }

    /**
     * Creates the fragment with an empty argument bundle; nothing in this class reads arguments,
     * so the instance carries no setup state.
     */
    public static DashboardFragment newInstance() {
        Bundle args = new Bundle();
        DashboardFragment fragment = new DashboardFragment();
        fragment.setArguments(args);
        GJLogger.showLog(TAG, "new Instance ( ) AvailableJobsFragment");
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, this + ": onCreate()");
        // Keeps this instance, with its lists, timer and profile, alive across configuration
        // changes; askPermission then prompts for location only when neither location permission
        // is granted.
        setRetainInstance(true);
        askPermission();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);
        GJLogger.showLog(TAG, "ON CREATE VIEW JOB LIST");
        // Registers a callback so that when the host activity reports its showcase sequence
        // complete, this fragment runs showCase.
        SeekerMainActivity.registerCallback(new SeekerMainActivity.OnShowCaseCompleteListener() {
            @Override
            public void onShowCaseComplete() {
                showCase();
            }
        });

        View rootView = inflater.inflate(R.layout.fragment_seeker_dashboard, container, false);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());

        img_gj_rewards = rootView.findViewById(R.id.img_gj_rewards);

        rl_feature_video = rootView.findViewById(R.id.rl_feature_video);
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());

        swipeContainer = rootView.findViewById(R.id.swipeContainer);
        // Setup refresh listener which triggers new data loading
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                loadDashboard();
                swipeContainer.setRefreshing(false);
            }
        });
        // Configure the refreshing colors
        swipeContainer.setColorSchemeResources(android.R.color.holo_red_dark);

        // Binds views and calls loadDashboard, so every new view, including one rebuilt for a
        // retained instance, reloads all sections.
        createDashUI(rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        PermissionHelper locationPermission = new PermissionHelper();
        // Location access is requested again here through PermissionHelper; the nearby-jobs
        // section loads only when its listener reports a grant, and a denial leaves that section
        // without data.
        locationPermission.requestLocationPermission(requireActivity(), this, new PermissionHelper.Listener() {
                    @Override
                    public void showExplanation(String permission, Function0<Unit> callback) {
                        // The explanation dialog continues the request only when the user presses
                        // OK, by invoking the callback PermissionHelper passed in; No thanks just
                        // dismisses it.
                        new androidx.appcompat.app.AlertDialog.Builder(requireContext())
                                .setTitle(getString(R.string.lb_permission_request))
                                .setMessage(getString(R.string.lb_key_location_request))
                                .setNegativeButton(R.string.lb_no_thanks, (dialog, which) -> dialog.dismiss())
                                .setPositiveButton(R.string.ok, (dialog, which) -> {
                                    dialog.dismiss();
                                    callback.invoke();
                                }).show();
                    }

                    @Override
                    public void onPermissionGranted(String permission) {
                        loadCurrentLocation();
                    }

                    @Override
                    public void onPermissionDenied(String permission) {

                    }
                }
        );
    }

    /**
     * Creates a presenter, attaches this fragment as its view and asks it for the current location
     * with a fused client built on the application context. The client is kept in
     * locationProviderClient so onDestroyView can pass it back to the presenter for removing its
     * callback.
     */
    private void loadCurrentLocation() {
        currentLocationPresenter = new CurrentLocationPresenter();
        currentLocationPresenter.addView(this);

        FusedLocationProviderClient fusedLocationClient = LocationServices.getFusedLocationProviderClient(AppContext.getInstance());
        locationProviderClient = fusedLocationClient;

        currentLocationPresenter.fetchCurrentLocation(fusedLocationClient);
    }


    @Override
    public void onStart() {
        super.onStart();
        // The ad hooks are paired with the visible lifecycle: set up in onStart and torn down in
        // onStop.
        initAdsBanner();
        initAdsLarge();
    }


    @Override
    public void onStop() {
        super.onStop();
        destroyAds();
    }

    private void initAdsLarge() {
    }

    private void initAdsBanner() {
    }

    private void destroyAds() {
    }


    private void askPermission() {
        // Requests both location permissions together only when fine and coarse are both missing;
        // if either is already granted, no prompt is shown from here.
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_CODE_PERMISSION_BOTH);
        }

    }

    /**
     * Swaps each section list for a new empty one before starting the loaders, so a reload starts
     * every section from empty rather than adding to what was shown. The calls start in this
     * order, but their replies can arrive in any order.
     */
    private void loadDashboard() {
        topCategories = new ArrayList<TopCategories>();
        jobSimpleBeans = new ArrayList<JobSimpleBean>();
        jobDistanceBean = new ArrayList<JobsNearByBean>();
        featureVideoBrands = new ArrayList<BrandlistBean>();
        listBanners = new ArrayList<BannerBean>();
        listUpdateNews = new ArrayList<BannerBean>();
        getBanners();
        getBusinessTypes();
        getJobType();
        getVideoList();
        getProfile();
        getAdsList();
        getUpdateNews();
    }

    /**
     * Shows a dialog that cannot be dismissed by back or outside taps, with an OK button that runs
     * okListener and a Cancel button that only closes it.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(getActivity())
                .setCancelable(false)
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Both request codes are handled only on Android 6.0 (API 23) and later; when
        // PermissionUtils.neverAskAgainSelected returns true for fine location,
        // displayNeverAskAgainDialog points the user to the settings screen.
        switch (requestCode) {
            case REQUEST_CODE_PERMISSION_BOTH: {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    boolean showRationale = PermissionUtils.neverAskAgainSelected(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION);
                    if (showRationale) {
                        displayNeverAskAgainDialog();
                    }
                    if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        }
                    }
                }
                break;
            }
            case REQUEST_CODE_PERMISSION: {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    boolean showRationale = PermissionUtils.neverAskAgainSelected(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION);
                    if (showRationale) {
                        displayNeverAskAgainDialog();
                    } else if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a non-cancelable dialog whose Allow button opens the system details screen for this
     * app, found by a package URI built from the app's package name; Cancel closes it with no
     * further action.
     */
    private void displayNeverAskAgainDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(getString(R.string.ask_gps_feature) + " Please permit the permission through Settings screen.\n\nSelect Permissions -> Enable permission");
        builder.setCancelable(false);
        builder.setPositiveButton("Allow", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

                Intent intent = new Intent();
                intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();

    }


    /**
     * Looks up every dashboard view, wires the handlers that do not depend on loaded data and then
     * calls loadDashboard. The handlers for suggested view-all, verify number and complete profile
     * are attached later, once the profile reply arrives.
     */
    public void createDashUI(View rootView) {

        ll_reward_programs = rootView.findViewById(R.id.ll_reward_programs);
        ll_update_your_apps = rootView.findViewById(R.id.ll_update_your_apps);
        ll_view_all_jobs = rootView.findViewById(R.id.ll_view_all_jobs);
        ll_verify_number = rootView.findViewById(R.id.ll_verify_number);
        ll_complete_your_profile = rootView.findViewById(R.id.ll_complete_your_profile);
        rl_ask_recommend = rootView.findViewById(R.id.rl_ask_recommend);
        img_close = rootView.findViewById(R.id.img_close);
        rl_suggested_jobs = rootView.findViewById(R.id.rl_suggested_jobs);
        textViewViewAllJobs = rootView.findViewById(R.id.textViewViewAllJobs);
        ll_nearby = rootView.findViewById(R.id.ll_nearby);
        viewPager = rootView.findViewById(R.id.view_pager_dashboard);
        circleIndicator = rootView.findViewById(R.id.circle);
        rl_banner = rootView.findViewById(R.id.rl_banner);
        listViewSuggestion = rootView.findViewById(R.id.listViewSuggestionDashboard);
        listViewJobsDashboard = rootView.findViewById(R.id.listViewJobsDashboard);
        listViewVideoJobsDashboard = rootView.findViewById(R.id.listViewVideoJobsDashboard);
        listViewMediaDashboard = rootView.findViewById(R.id.listViewMediaDashboard);
        listViewNearByJobsDashboard = rootView.findViewById(R.id.listViewNearByJobsDashboard);
        listViewJobType = rootView.findViewById(R.id.listViewJobType);
        textViewViewAllCategories = rootView.findViewById(R.id.textViewViewAllCategories);
        ll_horizontal_header_layout = rootView.findViewById(R.id.ll_horizontal_header_layout);
        ll_open_map = rootView.findViewById(R.id.ll_open_map);
        // Category view-all logs a fixed label and opens the global search list with no extras.
        textViewViewAllCategories.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle params = new Bundle();
                params.putString(TRACK_CATEGORY_VIEW_ALL, "category view all");
                mFirebaseAnalytics.logEvent(Configurations.GJ_FBASE_TRACK, params);
                Intent intent = new Intent(getActivity(), GlobalSearchListActivity.class);
                startActivity(intent);
            }
        });

        // Opens this app's store page through the market scheme; when no installed app handles
        // that scheme, startActivity throws ActivityNotFoundException and the same page is opened
        // as a web address instead.
        ll_update_your_apps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String package_name = getActivity().getPackageName();
                try {
                    getActivity().startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + package_name)));
                } catch (ActivityNotFoundException anfe) {
                    getActivity().startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + package_name)));
                }
            }
        });

        // The map row and the nearby view-all row start the same map screen with the same tracking
        // event and the last location strings, which are null if no location has arrived yet.
        ll_open_map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle params = new Bundle();
                params.putString(TRACK_MAPVIEW_VIEW_ALL, "map view all");
                mFirebaseAnalytics.logEvent(Configurations.GJ_FBASE_TRACK, params);
                Intent intent = new Intent(getActivity(), NearByJobsMapActivity.class);
                intent.putExtra(LAT_INTENT, lat);
                intent.putExtra(LNG_INTENT, lng);
                startActivity(intent);
            }
        });

        rlNearByViewAllJobs = rootView.findViewById(R.id.rlNearByViewAllJobs);
        rlNearByViewAllJobs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle params = new Bundle();
                params.putString(TRACK_MAPVIEW_VIEW_ALL, "map view all");
                mFirebaseAnalytics.logEvent(Configurations.GJ_FBASE_TRACK, params);
                Intent intent = new Intent(getActivity(), NearByJobsMapActivity.class);
                intent.putExtra(LAT_INTENT, lat);
                intent.putExtra(LNG_INTENT, lng);
                startActivity(intent);
            }
        });
        textViewRefer = rootView.findViewById(R.id.textViewRefer);

        textViewRefer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Bundle params = new Bundle();
                params.putString(TRACK_REFER_CLICKED, "refer clicked");
                mFirebaseAnalytics.logEvent(Configurations.GJ_FBASE_TRACK, params);

                // Chooses the referral page by stored country code, compared without case: the
                // codes in Configurations.PH_CODE and Configurations.MM_CODE each have their own
                // URL, and any other code, including the Configurations.SG_CODE default used when
                // none is stored, gets Configurations.REFERRAL_URL.
                String country = PreferenceUtils.getPrefString(getActivity(), "COUNTRY_CODE", Configurations.SG_CODE);
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                if (country.equalsIgnoreCase(Configurations.PH_CODE)) {
                    intent.putExtra("url", Configurations.REFERRAL_URL_PH);
                } else if(country.equalsIgnoreCase(Configurations.MM_CODE)) {
                    intent.putExtra("url", Configurations.REFERRAL_URL_MM);
                } else {
                    intent.putExtra("url", Configurations.REFERRAL_URL);
                }
                intent.putExtra("title", getString(R.string.referral_friend));
                startActivity(intent);
            }
        });

        tvFeedBack = rootView.findViewById(R.id.tvFeedBack);
        tvFeedBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Bundle params = new Bundle();
                params.putString(TRACK_FEEDBACK_CLICKED, "feedback clicked");
                mFirebaseAnalytics.logEvent(Configurations.GJ_FBASE_TRACK, params);

                Intent intent = new Intent(getActivity(), FeedBackActivity.class);
                startActivity(intent);
            }
        });

        loadDashboard();

        ll_view_all_jobs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), SeekerJobListActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Requests the profile with the stored user id, session and a fresh message id, then on the
     * main thread updates the profile-dependent rows and starts the suggested-jobs load. It runs
     * on every dashboard load and again after a successful verification or profile completion.
     */
    private void getProfile() {

        Map<String, String> data = new LinkedHashMap<>();
        data.put("user", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_id", ""));
        data.put("session", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_session", ""));
        data.put("msg_id", MessageIDGenerator.GenerateMessageID());

        IxteniaFactory.getSeekerAPISingleton().getProfile(data)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<SeekerProfileResult>() {
                    @Override
                    public void onNext(SeekerProfileResult result) {
                        // The reply is stored before the null check, so a null reply clears any
                        // earlier profile and the suggested view-all handler then opens the job
                        // list without filters.
                        mProfile = result;
                        if (result != null) {
                            // getJobList reads mProfile's fields, so it is started only once a
                            // profile is present.
                            getJobList();
                        }
                        if (result != null) {
                            // Completion is compared with 100: a value of 80, for example, shows
                            // the complete-profile row, while 100 or more hides it.
                            if (result.completion < 100) {
                                ll_complete_your_profile.setVisibility(View.VISIBLE);
                                ll_complete_your_profile.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent intent = new Intent(getActivity(), ProfileCompletionListActivity.class);
                                        // Started through the host activity with the profile
                                        // completion request code.
                                        getActivity().startActivityForResult(intent, REQUEST_CODE_COMPLETE_PROFILE);
                                    }
                                });
                            } else {
                                ll_complete_your_profile.setVisibility(View.GONE);
                            }
                            // A zero sms_verified shows the verify row, whose handler passes the
                            // profile's mobile number and mobile code to the verification screen;
                            // any other value hides the row.
                            if (result.sms_verified == 0) {
                                ll_verify_number.setVisibility(View.VISIBLE);
                                ll_verify_number.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent intent = new Intent(getActivity(), SeekerVerifyMobileNumberActivity.class);
                                        intent.putExtra(SeekerVerifyMobileNumberActivity.INTENT_NUMBER, result.mobile);
                                        intent.putExtra(SeekerVerifyMobileNumberActivity.INTENT_COUNTRY_CODE, result.mobile_code);
                                        startActivityForResult(intent, REQUEST_CODE_SMS_VERIFY);
                                    }
                                });
                            } else {
                                ll_verify_number.setVisibility(View.GONE);
                            }

                            // The recommendation bar is shown only when both checks pass, that is
                            // completion of at least 100 and a non-zero sms_verified; within this
                            // class only its close icon hides it again.
                            if(result.completion >= 100 && result.sms_verified != 0){
                                showRecommendBar(result);
                            }

                            ll_horizontal_header_layout.setGravity(Gravity.CENTER_HORIZONTAL);
                        }

                        // The handler reads mProfile at click time, not when it is attached, so it
                        // uses whichever profile was loaded last.
                        textViewViewAllJobs.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getActivity(), SeekerJobListActivity.class);
                                if (mProfile != null) {
                                    intent.putExtra("ARG_FROM_JOB_LIST_CATEGORY", mProfile.preferred_category);
                                    intent.putExtra("ARG_FROM_JOB_LIST_LOCATION", mProfile.preferred_location);
                                }
                                Bundle params = new Bundle();
                                params.putString(TRACK_SUGGESTED_JOB_VIEW_ALL, "suggested view all");
                                mFirebaseAnalytics.logEvent(Configurations.GJ_FBASE_TRACK, params);
                                startActivity(intent);
                            }
                        });

                    }
                });
    }

    /**
     * Shows the recommendation bar with its close icon; tapping the bar opens the dialog for this
     * profile, and the close icon hides both views until a later profile reply shows them again.
     */
    private void showRecommendBar(final SeekerProfileResult seekerProfile) {
        img_close.setVisibility(View.VISIBLE);
        rl_ask_recommend.setVisibility(View.VISIBLE);
        rl_ask_recommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openRecommendDialog(getActivity(), seekerProfile);
            }
        });
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_ask_recommend.setVisibility(View.GONE);
                img_close.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Show Recommendation Dialog
     */
    private void openRecommendDialog(Activity activity, SeekerProfileResult seekerProfile) {

        // Reuses a dialog already registered under the tag "Recommendation" in the child fragment
        // manager, creates one from the profile's id and first name only when none is found, and
        // then shows it under that tag.
        Fragment frag = getChildFragmentManager().findFragmentByTag("Recommendation");
        DialogFragment recommendationDialog;
        if (frag == null) {
            recommendationDialog = RecommendationDialog.newInstance(Integer.toString(seekerProfile.id), seekerProfile.first_name);
        } else {
            recommendationDialog = (DialogFragment) frag;
        }
        recommendationDialog.show(getChildFragmentManager(), "Recommendation");
    }


    /**
     * Loads news cards for the stored country; a reply with no news list hides the section,
     * otherwise the items are appended to listUpdateNews and a new horizontal adapter is set on
     * the list.
     */
    private void getUpdateNews() {
        Map<String, String> data = new LinkedHashMap<>();
        data.put("user", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_id", ""));
        data.put("session", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_session", ""));
        data.put("msg_id", MessageIDGenerator.GenerateMessageID());
        data.put("country", PreferenceUtils.getPrefString(AppContext.getInstance(), "COUNTRY_CODE", ""));

        IxteniaFactory.getSeekerAPISingleton().getUpateNews(data)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<UpdateNewsResult>(false) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(UpdateNewsResult result) {

                        if (result.news == null) {
                            listViewMediaDashboard.setVisibility(View.GONE);
                            return;
                        }

                        for (int i = 0; i < result.news.size(); i++) {
                            listUpdateNews.add(result.news.get(i));
                        }

                        LinearLayoutManager layoutManager
                                = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);

                        horizontalDashboardMediaAdapter = new HorizontalDashboardMediaAdapter(getActivity(), listUpdateNews, new DashboardClickListener() {
                            @Override
                            public void recyclerViewListClicked(View v, int position) {
                                // Tapping a news card logs its title and opens its redirect URL in
                                // the in-app web view, with the card title as the screen title.
                                Bundle params = new Bundle();
                                params.putString(TRACK_UPDATE_NEWS, listUpdateNews.get(position).getTitle());
                                mFirebaseAnalytics.logEvent(Configurations.GJ_FBASE_TRACK, params);
                                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                                intent.putExtra("url", listUpdateNews.get(position).redirect_url);
                                intent.putExtra("title", listUpdateNews.get(position).getTitle());
                                startActivity(intent);
                            }
                        });
                        listViewMediaDashboard.setAdapter(horizontalDashboardMediaAdapter);
                        listViewMediaDashboard.setLayoutManager(layoutManager);
                    }
                });
    }


    /**
     * Centres the map at zoom 15 on the last stored location, clears old markers and adds one
     * marker per nearby job, titled with the job title, with the brand name as snippet and tagged
     * with its JobsNearByBean. lat and lng are parsed here, so getNearByJobList must have run
     * first.
     */
    public void setMarker(ArrayList<JobsNearByBean> jobs, GoogleMap mMap) {

        LatLng closestCenter = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
        mMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(closestCenter).zoom(15).build()));
        mMap.clear();
        mMap.setBuildingsEnabled(true);
        int i;
        for (i = 0; i < jobs.size(); i++) {
            LatLng center = new LatLng(jobs.get(i).job_with_distance.latitude, jobs.get(i).job_with_distance.longitude);
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(center).title(jobs.get(i).job_with_distance.title).snippet(jobs.get(i).job_with_distance.brand_name).icon(BitmapDescriptorFactory.fromResource(R.drawable.gj_logo_with_color_map));
            Marker m1 = mMap.addMarker(markerOptions);
            m1.setTag(jobs.get(i));
        }
        mMap.setInfoWindowAdapter(new CustomInfoWindowGoogleMap(getActivity()));
        mMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {

            }
        });

        mMap.getUiSettings().setMapToolbarEnabled(true);

        // The my-location button is enabled only when at least one location permission is granted;
        // without either, the method returns after the markers are placed.
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        mMap.getUiSettings().setMyLocationButtonEnabled(true);

    }

    /**
     * Loads banners for the stored country into the pager; a reply with no banner list hides the
     * banner area, otherwise the items are appended to listBanners before the pager adapter and
     * dot indicator are rebuilt.
     */
    private void getBanners() {
        Map<String, String> data = new LinkedHashMap<>();
        data.put("user", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_id", ""));
        data.put("session", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_session", ""));
        data.put("msg_id", MessageIDGenerator.GenerateMessageID());
        data.put("country", PreferenceUtils.getPrefString(AppContext.getInstance(), "COUNTRY_CODE", ""));

        IxteniaFactory.getSeekerAPISingleton().getBanners(data)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<BannersResult>(false) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(BannersResult result) {

                        if (result.banners == null) {
                            rl_banner.setVisibility(View.GONE);
                            return;
                        }
                        for (int i = 0; i < result.banners.size(); i++) {
                            listBanners.add(result.banners.get(i));
                        }

                        myDashboardPager = new MyDashboardPager(getActivity(), listBanners, new DashboardClickListener() {
                            @Override
                            public void recyclerViewListClicked(View v, int position) {
                                // Each banner tap is logged with its title before the link is
                                // followed.
                                Bundle params = new Bundle();
                                params.putString(TRACK_BANNERS, listBanners.get(position).getTitle());
                                mFirebaseAnalytics.logEvent(Configurations.GJ_FBASE_TRACK, params);

                                String redirectUrl = listBanners.get(position).redirect_url;

                                // An is_external value of 0 marks an in-app link, whose id is the
                                // text between the marker and "&isi". For example, a redirect URL
                                // ending "goto=123&isi=1" splits on "goto=" into a head and
                                // "123&isi=1", then on "&isi" into "123" and "=1", so job 123
                                // opens. A "gotoBrand=" link yields a brand id the same way, and a
                                // link matching neither pattern does nothing.
                                if (listBanners.get(position).is_external == 0) {
                                    if (redirectUrl.contains("goto=") && redirectUrl.contains("&isi")) {
                                        String breakdown[] = redirectUrl.split("goto=");
                                        String jobIdandRest = breakdown[1];
                                        String[] jobId = jobIdandRest.split("&isi");

                                        Intent intent = new Intent(getActivity(), SeekerJobDetailActivity.class);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                        intent.putExtra("POSTER_ACTIVE", "0");
                                        // Long.parseLong throws NumberFormatException when the
                                        // text before "&isi" is not a whole number.
                                        intent.putExtra("job_id", Long.parseLong(jobId[0]));
                                        startActivity(intent);
                                    } else if (redirectUrl.contains("gotoBrand=") && redirectUrl.contains("&isi")) {
                                        String breakdown[] = redirectUrl.split("gotoBrand=");
                                        String jobIdandRest = breakdown[1];
                                        String[] jobId = jobIdandRest.split("&isi");

                                        Intent intent = new Intent(getActivity(), SeekerJobListEmployerActivity.class);
                                        // The brand id stays a string and the banner title is
                                        // passed as the poster name for the employer job list.
                                        intent.putExtra("ARG_IS_BRAND_ID", String.valueOf(jobId[0]));
                                        intent.putExtra("ARG_POSTER_NAME", listBanners.get(position).getTitle());
                                        startActivity(intent);
                                    }

                                } else {
                                    // External links open in whatever app handles ACTION_VIEW;
                                    // titles that contain the fixed name in this check, or equal
                                    // it ignoring case, take the other branch instead, which
                                    // appends the user's stored details as query parameters.
                                    if (!listBanners.get(position).getTitle().contains("Lithan") && !listBanners.get(position).getTitle().equalsIgnoreCase("Lithan")) {
                                        String url = listBanners.get(position).redirect_url;
                                        Intent i = new Intent(Intent.ACTION_VIEW);
                                        i.setData(Uri.parse(url));
                                        startActivity(i);
                                    } else {
                                        // This partner's landing page is prefilled with the user's details
                                        String url = listBanners.get(position).redirect_url;
                                        String firstName = PreferenceUtils.getPrefString(AppContext.getInstance(), "pt_first_name", "");
                                        String lastName = PreferenceUtils.getPrefString(AppContext.getInstance(), "pt_last_name", "");
                                        String email = PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_id", "");
                                        String phoneNumber = PreferenceUtils.getPrefString(AppContext.getInstance(), "mobile_number", "");
                                        // The stored values are appended without URL encoding,
                                        // giving for example
                                        // "url?first_name=A&last_name=B&email=...&phone_number=...";
                                        // the email parameter is filled from the login_user_id
                                        // preference.
                                        url = url + "?first_name=" + firstName;
                                        url = url + "&last_name=" + lastName;
                                        url = url + "&email=" + email;
                                        url = url + "&phone_number=" + phoneNumber;
                                        Intent i = new Intent(Intent.ACTION_VIEW);
                                        i.setData(Uri.parse(url));
                                        startActivity(i);
                                    }
                                }
                            }
                        });

                        // The indicator is attached after the new adapter is set, so its dots
                        // follow the rebuilt pages.
                        viewPager.setAdapter(myDashboardPager);
                        circleIndicator.setViewPager(viewPager);
                        myDashboardPager.notifyDataSetChanged();


                        // Auto-scroll runs only with at least two banners; any earlier timer is
                        // cancelled first so a reload does not leave two tasks advancing the
                        // pager, and the new timer ticks every 5 seconds starting at once.
                        if (listBanners.size() > 1) {
                            if (timer != null) {
                                timer.cancel();
                            }
                            pageSwitcher(5);
                        }
                    }
                });

    }

    /**
     * Replaces the shared Configurations.hashAds map with the ads list for the stored country,
     * keyed by position from 0; three items, for example, give keys 0, 1 and 2, and an empty or
     * missing list leaves a new empty map rather than the previous one.
     */
    public void getAdsList() {
        Map<String, String> data = new LinkedHashMap<>();
        data.put("country", PreferenceUtils.getPrefString(AppContext.getInstance(), "COUNTRY_CODE", ""));

        IxteniaFactory.getSeekerAPISingleton().getCommercial(data)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<AdsListResult>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(AdsListResult result) {
                        if (result.items != null && result.items.size() > 0) {
                            Configurations.hashAds = new HashMap<>();
                            for (int i = 0; i < result.items.size(); i++) {
                                Configurations.hashAds.put(i, result.items.get(i));
                            }

                        }else{
                            Configurations.hashAds = new HashMap<>();
                        }
                    }
                });
    }


    /**
     * Loads featured brands for the stored country; a missing list hides the featured section,
     * otherwise the brands are appended to featureVideoBrands and shown through a new horizontal
     * adapter.
     */
    public void getVideoList() {
        Map<String, String> data = new LinkedHashMap<>();
        data.put("country", PreferenceUtils.getPrefString(AppContext.getInstance(), "COUNTRY_CODE", ""));

        IxteniaFactory.getSeekerAPISingleton().getFeaturedBrands(data)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<BrandsResult>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(BrandsResult brandsResult) {
                        if (brandsResult.brands != null) {
                            Log.d(TAG, "brandsResult:" + brandsResult.brands.size());
                            featureVideoBrands.addAll(brandsResult.brands);
                            LinearLayoutManager layoutManager
                                    = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
                            horizontalDashboardVideoJobsAdapter =
                                    new HorizontalDashboardVideoJobsAdapter(getActivity(), featureVideoBrands, new DashboardClickListener() {
                                        @Override
                                        public void recyclerViewListClicked(View v, int position) {
                                            // Tapping a brand logs its name and opens its profile
                                            // screen for a result, so a RESULT_OK reply is handled
                                            // in onActivityResult under REQUEST_CODE_JOB_DETAIL.
                                            Bundle params = new Bundle();
                                            params.putString(TRACK_FEATURE_JOB, featureVideoBrands.get(position).name);
                                            mFirebaseAnalytics.logEvent(Configurations.GJ_FBASE_TRACK, params);
                                            Intent intent = new Intent(getActivity(), CompanyProfileActivity.class);
                                            intent.putExtra(COMPANY_NAME_INTENT, featureVideoBrands.get(position).name);
                                            intent.putExtra(COMPANY_DESC_INTENT, featureVideoBrands.get(position).description);
                                            intent.putExtra(COMPANY_IMG_URL_INTENT, featureVideoBrands.get(position).image);
                                            intent.putExtra(COMPANY_VIDEO_URL_INTENT, featureVideoBrands.get(position).video_url);
                                            intent.putExtra(COMPANY_POSTER_ID_INTENT, featureVideoBrands.get(position).poster_id);
                                            intent.putExtra(COMPANY_BRAND_ID_INTENT, featureVideoBrands.get(position).id);
                                            startActivityForResult(intent, REQUEST_CODE_JOB_DETAIL);
                                        }
                                    });

                            listViewVideoJobsDashboard.setAdapter(horizontalDashboardVideoJobsAdapter);
                            listViewVideoJobsDashboard.setLayoutManager(layoutManager);
                            horizontalDashboardVideoJobsAdapter.notifyDataSetChanged();

                        } else {
                            rl_feature_video.setVisibility(View.GONE);
                        }

                    }
                });
    }


    /**
     * Builds the suggested-jobs adapter over jobSimpleBeans and then requests the page held in
     * pageNo; replies append into that same list through AvailableJobsObserver, so the adapter
     * only needs notifyDataSetChanged.
     */
    public void getJobList() {

        horizontalDashboardJobsAdapter =
                new HorizontalDashboardJobsAdapter(getActivity(), jobSimpleBeans, new DashboardClickListener() {
                    @Override
                    public void recyclerViewListClicked(View v, int position) {
                        // Tapping a suggested job logs its title and opens the job detail screen
                        // with the brand image, title, online flag and job id as extras;
                        // FLAG_ACTIVITY_SINGLE_TOP reuses that screen if it is already on top of
                        // its task.
                        Bundle params = new Bundle();
                        params.putString(TRACK_SUGGESTED_JOB, jobSimpleBeans.get(position).title);
                        mFirebaseAnalytics.logEvent(Configurations.GJ_FBASE_TRACK, params);
                        Intent intent = new Intent(getActivity(), SeekerJobDetailActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.putExtra("INTENT_IMG_COMPANY", jobSimpleBeans.get(position).brand_image_url);
                        intent.putExtra("INTENT_JOB_TITLE", jobSimpleBeans.get(position).job_title);
                        intent.putExtra("POSTER_ACTIVE", jobSimpleBeans.get(position).online);
                        intent.putExtra("job_id", jobSimpleBeans.get(position).job_id);

                        startActivity(intent);
                    }
                });

        LinearLayoutManager layoutManager
                = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);

        listViewJobsDashboard.setAdapter(horizontalDashboardJobsAdapter);
        listViewJobsDashboard.setLayoutManager(layoutManager);
        getJobList("" + pageNo);
    }


    /**
     * Builds the four job-type tiles locally, with no request; the image set depends on whether
     * the stored country code equals Configurations.NG_CODE, with "SG" assumed when none is
     * stored.
     */
    private void getJobType() {

        boolean showNgJoblist = PreferenceUtils.getPrefString(getActivity(), "COUNTRY_CODE", "SG").equals(Configurations.NG_CODE);

        ArrayList<JobTypeBean> arrayJobTypeList = new ArrayList<>();
        JobTypeBean jobTypeBean = new JobTypeBean();

        // The ids sent as ARG_MJOB_TYPE are 2 for full time, 1 for part time, 4 for events and 3
        // for internships, so the tiles are not in id order; tapping the first tile sends 2.
        jobTypeBean.setId(2);
        jobTypeBean.setName(getString(R.string.full_time));
        if(showNgJoblist){
            jobTypeBean.setImageUrl("https://cdn.example/poster-photo/ng-full-time.png");
        }else {
            jobTypeBean.setImageUrl("https://cdn.example/poster-photo/full_time.jpg");
        }
        arrayJobTypeList.add(jobTypeBean);

        jobTypeBean = new JobTypeBean();
        jobTypeBean.setId(1);
        jobTypeBean.setName(getString(R.string.part_time));
        if(showNgJoblist){
            jobTypeBean.setImageUrl("https://cdn.example/poster-photo/ng-part-time.png");
        }else {
            jobTypeBean.setImageUrl("https://cdn.example/poster-photo/part_time.jpg");
        }
        arrayJobTypeList.add(jobTypeBean);

        jobTypeBean = new JobTypeBean();
        jobTypeBean.setId(4);
        jobTypeBean.setName(getString(R.string.job_type_event));
        if(showNgJoblist){
            jobTypeBean.setImageUrl("https://cdn.example/poster-photo/event_gig.jpg");
        }else {
            jobTypeBean.setImageUrl("https://cdn.example/poster-photo/event_gig.jpg");
        }
        arrayJobTypeList.add(jobTypeBean);

        jobTypeBean = new JobTypeBean();
        jobTypeBean.setId(3);
        jobTypeBean.setName(getString(R.string.internship));
        if(showNgJoblist){
            jobTypeBean.setImageUrl("https://cdn.example/poster-photo/ng-internship-trainee.png");
        }else {
            jobTypeBean.setImageUrl("https://cdn.example/poster-photo/internship.jpg");
        }
        arrayJobTypeList.add(jobTypeBean);

        horizontalDashboardJobTypeAdapter =
                new HorizontalDashboardJobTypeAdapter(getActivity(), arrayJobTypeList, new DashboardClickListener() {
                    @Override
                    public void recyclerViewListClicked(View v, int position) {
                        Intent intent = new Intent(getActivity(), SeekerJobListActivity.class);
                        intent.putExtra("ARG_MJOB_TYPE", arrayJobTypeList.get(position).getId());
                        startActivity(intent);
                    }
                });
        listViewJobType.setAdapter(horizontalDashboardJobTypeAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        listViewJobType.setLayoutManager(layoutManager);
        horizontalDashboardJobTypeAdapter.notifyDataSetChanged();
    }

    /**
     * Requests one page of suggested jobs filtered by the profile's preferred categories and
     * locations; mProfile must be non-null here, since its fields are read without a check.
     */
    private void getJobList(String pageNo) {

        // The country falls back to "SG" when the fragment has no activity or the stored code is
        // blank, and is trimmed otherwise; " PH " is sent as "PH", for example.
        String countryCode = "SG";
        if (getActivity() != null) {
            countryCode = PreferenceUtils.getPrefString(getActivity(), "COUNTRY_CODE", "SG");
        }
        if (countryCode.trim().length() == 0)
            countryCode = "SG";
        else
            countryCode = countryCode.trim();

        Map<String, String> data = new LinkedHashMap<>();
        data.put("user", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_id", ""));
        data.put("session", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_session", ""));
        data.put("msg_id", MessageIDGenerator.GenerateMessageID());
        data.put("country", countryCode);
        data.put("brand_id", "");
        data.put("page_no", "" + pageNo);


        ArrayList<MultiSelectBeans> arrayCategoriesList = new ArrayList<>();
        ArrayList<MultiSelectBeans> arrayLocationList = new ArrayList<>();
        ArrayList<Integer> mFilterCategory = new ArrayList<>();
        ArrayList<Integer> mFilterLocation = new ArrayList<>();
        // The job-type filter is always sent empty, and brand_id as an empty string.
        ArrayList<Integer> mFilterJobType = new ArrayList<>();


        // Preferences are comma-separated integer ids: "3,7" becomes the filter list [3, 7].
        // Integer.parseInt throws NumberFormatException on any blank or non-numeric piece, such as
        // the middle piece of "3,,7".
        if (mProfile.preferred_category != null && mProfile.preferred_category.length() > 0) {
            String[] split = mProfile.preferred_category.split(",");
            for (int i = 0; i < split.length; i++) {
                MultiSelectBeans multiSelectBeans = new MultiSelectBeans();
                multiSelectBeans.setId(Integer.parseInt(split[i]));
                multiSelectBeans.setName("");
                arrayCategoriesList.add(multiSelectBeans);
            }
        }

        if (mProfile.preferred_location != null && mProfile.preferred_location.length() > 0) {
            String[] split1 = mProfile.preferred_location.split(",");
            for (int i = 0; i < split1.length; i++) {
                MultiSelectBeans multiSelectBeans = new MultiSelectBeans();
                multiSelectBeans.setId(Integer.parseInt(split1[i]));
                multiSelectBeans.setName("");
                arrayLocationList.add(multiSelectBeans);
            }
        }

        // The ids pass through MultiSelectBeans with empty names and are then copied into the
        // plain integer lists the API call takes.
        for (int i = 0; i < arrayCategoriesList.size(); i++) {
            mFilterCategory.add(arrayCategoriesList.get(i).getId());
        }
        for (int i = 0; i < arrayLocationList.size(); i++) {
            mFilterLocation.add(arrayLocationList.get(i).getId());
        }

        // Replies go to AvailableJobsObserver, which appends to jobSimpleBeans and attaches the
        // next-page scroll listener.
        IxteniaFactory.getSeekerAPISingleton().getSeekerJobList(data, mFilterCategory, mFilterLocation, mFilterJobType)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new AvailableJobsObserver());

    }

    /**
     * Get the nearby Job List
     *
     * @param latitude
     * @param longitude
     */
    public void getNearByJobList(String latitude, String longitude) {

        // The coordinates are stored before the request, so the map buttons and setMarker use this
        // location even if the request fails.
        lat = latitude;
        lng = longitude;

        Map<String, String> data = new LinkedHashMap<>();
        data.put("country", PreferenceUtils.getPrefString(AppContext.getInstance(), "COUNTRY_CODE", ""));
        data.put("user", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_id", ""));
        data.put("session", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_session", ""));
        data.put("msg_id", MessageIDGenerator.GenerateMessageID());
        data.put("latitude", latitude);
        data.put("longitude", longitude);
        data.put("max_distance", Integer.toString(MAX_DISTANCE));
        // Only the first page of jobs within MAX_DISTANCE is requested; no later nearby pages are
        // loaded from this class.
        data.put("page_no", "1");



        IxteniaFactory.getJobAPISingleton().getNearByJobList(data)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<SeekerJobDistanceListResult>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e(TAG, "error message :" + e.getLocalizedMessage());
                        Log.e(TAG, "error message :" + e.getMessage());
                    }

                    @Override
                    public void onNext(SeekerJobDistanceListResult result) {
                        // The reply replaces jobDistanceBean instead of appending to it, so each
                        // location shows only its own jobs; UiHelper.canShow is told whether a
                        // list came back, and the adapter is built only when one did.
                        jobDistanceBean = result.jobs;

                        UiHelper.canShow(ll_nearby, jobDistanceBean != null);
                        if (jobDistanceBean != null) {
                            // specify an adapter
                            horizontalNearByJobsAdapter = new HorizontalNearByJobsAdapter(getActivity(), jobDistanceBean, new DashboardClickListener() {
                                @Override
                                public void recyclerViewListClicked(View v, int position) {
                                    // Opens the same detail screen as a suggested job, but the
                                    // title, online flag and id come from the nested
                                    // job_with_distance record and the image from the outer photo
                                    // field.
                                    Bundle params = new Bundle();
                                    params.putString(TRACK_NEARBY_JOB, jobDistanceBean.get(position).job_with_distance.title);
                                    mFirebaseAnalytics.logEvent(Configurations.GJ_FBASE_TRACK, params);
                                    Intent intent = new Intent(getActivity(), SeekerJobDetailActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                    intent.putExtra("INTENT_IMG_COMPANY", jobDistanceBean.get(position).photo);
                                    intent.putExtra("INTENT_JOB_TITLE", jobDistanceBean.get(position).job_with_distance.title);
                                    intent.putExtra("POSTER_ACTIVE", jobDistanceBean.get(position).job_with_distance.online);
                                    intent.putExtra("job_id", jobDistanceBean.get(position).job_with_distance.id);
                                    startActivity(intent);
                                }
                            });
                            listViewNearByJobsDashboard.setAdapter(horizontalNearByJobsAdapter);
                            LinearLayoutManager horizontalLayoutManagaer
                                    = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);

                            listViewNearByJobsDashboard.setLayoutManager(horizontalLayoutManagaer);
                            horizontalNearByJobsAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }


    /**
     * Loads the top categories for the stored country and the app language code in upper case,
     * appends them to topCategories and shows them in a horizontal two-row grid.
     */
    public void getBusinessTypes() {

        Map<String, String> data = new LinkedHashMap<>();
        data.put("user", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_id", ""));
        data.put("session", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_session", ""));
        data.put("msg_id", MessageIDGenerator.GenerateMessageID());
        data.put("country", PreferenceUtils.getPrefString(AppContext.getInstance(), "COUNTRY_CODE", ""));
        data.put("lang", UiHelper.getLanguageCode(AppContext.getInstance()).toUpperCase());

        IxteniaFactory.getSeekerAPISingleton().getTopCategories(data)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<SeekerTopCategoriesResult>(false) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(SeekerTopCategoriesResult result) {

                        for (int i = 0; i < result.items.size(); i++) {
                            topCategories.add(result.items.get(i));
                        }

                        LinearLayoutManager layoutManager
                                = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
                        horizontalDashboardAdapter =
                                new HorizontalDashboardAdapter(getActivity(), topCategories, new DashboardClickListener() {
                                    @Override
                                    public void recyclerViewListClicked(View v, int position) {
                                        Bundle params = new Bundle();
                                        params.putString(TRACK_CATEGORY, topCategories.get(position).name);
                                        mFirebaseAnalytics.logEvent(Configurations.GJ_FBASE_TRACK, params);
                                        Intent intent = new Intent(getActivity(), SeekerJobListActivity.class);
                                        // The tapped category's id is sent as a decimal string in
                                        // ARG_IS_SEARCH_CATEGORY.
                                        intent.putExtra("ARG_IS_SEARCH_CATEGORY", Integer.toString(topCategories.get(position).id));
                                        startActivity(intent);
                                    }
                                });
                        // In a horizontal GridLayoutManager the span count is the number of rows,
                        // so six categories, for instance, lay out as three columns of two.
                        int numberOfColumns = 2;
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), numberOfColumns, GridLayoutManager.HORIZONTAL, false);
                        listViewSuggestion.setLayoutManager(gridLayoutManager);
                        listViewSuggestion.setAdapter(horizontalDashboardAdapter);
                    }
                });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Log.d(TAG, "onAttach()");
    }


    /**
     * Splits a comma-separated preference into its non-empty parts as strings: "1,,2" gives ["1",
     * "2"], "5" gives ["5"] and "" gives an empty list; a null argument throws
     * NullPointerException at length().
     */
    private ArrayList<String> getFilterCategory(String preferred_category) {
        ArrayList<String> filterCategories = new ArrayList<>();
        if (preferred_category.length() > 0) {
            if (preferred_category.contains(",")) {
                String[] preferred_categories = preferred_category.split(",");
                if (preferred_categories.length > 0) {
                    for (int loop = 0; loop < preferred_categories.length; loop++) {
                        if (preferred_categories[loop].length() > 0) {
                            filterCategories.add(preferred_categories[loop]);
                        }
                    }
                }
            } else {
                filterCategories.add(preferred_category);
            }
        }
        return filterCategories;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getView() != null && isVisibleToUser) {
            showCase();
            GJLogger.showLog(TAG, "setUserVisibleHint");
        }
    }


    /**
     * Fetches the landing pop-up message with the stored user id, session and a fresh message id
     * and hands the reply to the caller's subscriber on the main thread; with no network it
     * returns at once and the subscriber is never called.
     */
    public void getLandingData(Subscriber subscriber) {

        if (NetUtil.isNetConnected(AppContext.getInstance()) == false) {
            return;
        }

        Map<String, String> data = new LinkedHashMap<>();
        data.put("user", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_id", ""));
        data.put("session", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_session", ""));
        data.put("msg_id", MessageIDGenerator.GenerateMessageID());

        IxteniaFactory.getSeekerAPISingleton().getMessagePop(data)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(subscriber);
    }

    /**
     * Builds a dialog from the notice layout with the given header; View closes it and opens a
     * fixed page in the in-app web view, using the page address as its title too, and the dialog
     * is shown only while the fragment is added.
     */
    public void showNoticeAlertDialog(final Activity activity, String noticeHeader) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        LayoutInflater li = LayoutInflater.from(activity);
        View promptsView = li.inflate(R.layout.notice_marketing, null);
        TextView txtHeader = (TextView) promptsView.findViewById(R.id.txtHeader);
        txtHeader.setText(noticeHeader);

        alertDialogBuilder.setNeutralButton("View", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("url", "https://www.alibaba.com/");
                intent.putExtra("title", "https://www.alibaba.com/");
                startActivity(intent);
            }
        });
        alertDialogBuilder.setNegativeButton(getString(R.string.grab_common_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        alertDialogBuilder.setView(promptsView);
        if (isAdded()) {
            AlertDialog alertDialog = alertDialogBuilder.show();
        }
    }

    @Override
    public void onDestroyView() {
        // Detaches this fragment from the presenter and passes it the stored client so the
        // location callback is removed; this runs only when loadCurrentLocation created the
        // presenter.
        if (currentLocationPresenter != null) {
            currentLocationPresenter.removeView(this);
            currentLocationPresenter.removeCallback(locationProviderClient);
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // For a retained instance the banner timer outlives onDestroyView, so it is cancelled only
        // when the fragment itself is destroyed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each reply is acted on only with RESULT_OK and while the fragment is added; the
        // job-detail case casts the host to SeekerMainActivity, so it relies on that activity
        // being the host.
        if (requestCode == REQUEST_CODE_JOB_DETAIL && resultCode == Activity.RESULT_OK && isAdded()) {
            PreferenceUtils.setPrefBoolean(getActivity(), "refreshRecords", true);
            ((SeekerMainActivity) getActivity()).mSlidingTabLayout.setSelectedPage(1);
        }
        if (requestCode == REQUEST_CODE_SMS_VERIFY && resultCode == Activity.RESULT_OK && isAdded()) {
            //Verify SMS And reload
            getProfile();
        }
        if (requestCode == REQUEST_CODE_COMPLETE_PROFILE && resultCode == Activity.RESULT_OK && isAdded()) {
            getProfile();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        GJLogger.showErrorLog(TAG, "onResume of Dashboard");
    }


    /**
     * Handles each suggested-jobs page: a non-empty page is shown and appended to jobSimpleBeans,
     * and an empty one hides the section only on page 1, so running out of results on a later page
     * keeps what was already loaded.
     */
    private class AvailableJobsObserver extends IxteNiaSubscriber<SeekerJobListResult> {

        @Override
        public void onNext(SeekerJobListResult result) {
            if (result.items != null && result.items.size() > 0) {

                listViewJobsDashboard.setVisibility(View.VISIBLE);
                rl_suggested_jobs.setVisibility(View.VISIBLE);
                jobSimpleBeans.addAll(result.items);
                if (horizontalDashboardJobsAdapter != null) {
                    horizontalDashboardJobsAdapter.notifyDataSetChanged();
                }
                // The listener is replaced each time a non-empty page arrives, so only one of them
                // may trigger the next page request.
                if (jobsScrollListener != null) {
                    listViewJobsDashboard.getViewTreeObserver().removeOnScrollChangedListener(jobsScrollListener);
                }
                jobsScrollListener = new ViewTreeObserver.OnScrollChangedListener() {

                    @Override
                    public void onScrollChanged() {
                        // canScrollHorizontally(1) turns false once the list cannot move further
                        // right, meaning its end is visible; the pageNo check caps loading at page
                        // 5, since pages 2 to 5 are requested while pageNo is 1 to 4 before the
                        // increment.
                        if (!listViewJobsDashboard.canScrollHorizontally(1) && pageNo <= 4) {
                            pageNo++;
                            getJobList("" + pageNo);
                        }
                    }
                };
                listViewJobsDashboard.getViewTreeObserver().addOnScrollChangedListener(jobsScrollListener);


            } else {
                if (pageNo == 1) {
                    listViewJobsDashboard.setVisibility(View.GONE);
                    rl_suggested_jobs.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Starts a Timer that runs RemindTask at once and then every seconds × 1000 ms, so 5 gives a
     * 5000 ms period; callers cancel any earlier timer before calling this.
     */
    public void pageSwitcher(int seconds) {
        timer = new Timer(); // At this line a new Thread will be created
        timer.scheduleAtFixedRate(new RemindTask(), 0, seconds * 1000);
    }

    /**
     * Tick task for the banner timer; when the fragment is no longer added, a tick posts nothing,
     * so ticks after detaching are dropped.
     */
    class RemindTask extends TimerTask {

        @Override
        public void run() {

            // As the TimerTask run on a seprate thread from UI thread we have
            // to call runOnUiThread to do work on UI thread.
            if (DashboardFragment.this.isAdded()) {
                getActivity().runOnUiThread(new Runnable() {
                    public void run() {

                        // page is read and advanced only inside this UI-thread runnable. It goes
                        // up by one per tick and goes back to 0 once it reaches the banner count.
                        if (page >= listBanners.size()) {
                            // With three banners the ticks show items 0, 1 and 2, leaving page at
                            // 3; the next tick resets it, shows item 0 again and leaves page at 1.
                            page = 0;
                            viewPager.setCurrentItem(page++);
                        } else {
                            viewPager.setCurrentItem(page++);
                        }

                    }
                });
            }
        }
    }

    @Override
    public void onCurrentLocationLoaded(Location location) {
        getNearByJobList(
                Double.toString(location.getLatitude()),
                Double.toString(location.getLongitude())
        );
    }

    public void showCase() {
    }

    private OnShowcaseEventListener showcaseEventListener = new OnShowcaseEventListener() {
        @Override
        public void onShowcaseViewShow(ShowcaseView showcaseView) {
        }

        @Override
        public void onShowcaseViewHide(ShowcaseView showcaseView) {
        }

        @Override
        public void onShowcaseViewDidHide(ShowcaseView showcaseView) {
        }

        @Override
        public void onShowcaseViewTouchBlocked(MotionEvent motionEvent) {

        }
    };
}
