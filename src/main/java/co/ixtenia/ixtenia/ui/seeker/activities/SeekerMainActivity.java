/*
 * Builds the main screen for a job seeker: a five-tab pager with icon tabs and badges, a side
 * drawer for settings and logout, a notification bell, and a guided showcase tour. onCreate wires
 * the views, connects the Sendbird chat client, refreshes cached skill, business-type and location
 * data, and routes deep-link extras to other screens. Each onResume asks the server for unfinished
 * jobs and pending interview invites, then updates tab badges, shows a dialog or opens a list
 * screen. Those requests run on the RxJava io scheduler and deliver results on the main thread to
 * the inner subscriber classes, which share the dialog and isRunning fields with the activity.
 */
package co.ixtenia.ixtenia.ui.seeker.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.api.IxteNiaSubscriber;
import co.ixtenia.ixtenia.api.IxteniaFactory;
import co.ixtenia.ixtenia.data.local.BizTypeData;
import co.ixtenia.ixtenia.data.local.BizTypeSource;
import co.ixtenia.ixtenia.data.local.LocationData;
import co.ixtenia.ixtenia.data.local.LocationSource;
import co.ixtenia.ixtenia.data.local.SkillData;
import co.ixtenia.ixtenia.data.local.SkillSource;
import co.ixtenia.ixtenia.data.model.BizTypeBean;
import co.ixtenia.ixtenia.data.model.IxteniaLocation;
import co.ixtenia.ixtenia.data.model.JobSimpleBean;
import co.ixtenia.ixtenia.data.model.SkillBean;
import co.ixtenia.ixtenia.data.net.DefaultResult;
import co.ixtenia.ixtenia.data.net.LogoutParams;
import co.ixtenia.ixtenia.data.net.SeekerInterviewInvitationResult;
import co.ixtenia.ixtenia.data.net.SeekerJobListResult;
import co.ixtenia.ixtenia.data.utility.GJLogger;
import co.ixtenia.ixtenia.data.utility.Helper;
import co.ixtenia.ixtenia.data.utility.SendBirdHelper;
import co.ixtenia.ixtenia.data.utility.UiHelper;
import co.ixtenia.ixtenia.main.AppContext;
import co.ixtenia.ixtenia.main.Configurations;
import co.ixtenia.ixtenia.ui.BaseActivity;
import co.ixtenia.ixtenia.ui.EmptyFragment;
import co.ixtenia.ixtenia.ui.common.AccountSettingActivity;
import co.ixtenia.ixtenia.ui.common.ChatFragment;
import co.ixtenia.ixtenia.ui.common.ChooseLangActivity;
import co.ixtenia.ixtenia.ui.common.FeedBackActivity;
import co.ixtenia.ixtenia.ui.common.SplashActivity;
import co.ixtenia.ixtenia.ui.common.WebViewActivity;
import co.ixtenia.ixtenia.ui.common.WelcomeActivity;
import co.ixtenia.ixtenia.ui.common.adapter.DrawerListAdapter;
import co.ixtenia.ixtenia.ui.common.adapter.SingleJobListAdapter;
import co.ixtenia.ixtenia.ui.seeker.fragment.DashboardFragment;
import co.ixtenia.ixtenia.ui.seeker.fragment.JobAlertFragment;
import co.ixtenia.ixtenia.ui.seeker.fragment.SeekerProfileFragment;
import co.ixtenia.ixtenia.ui.seeker.fragment.SeekerRecordFragment;
import co.ixtenia.ixtenia.ui.viewmodel.NotificationViewModel;
import co.ixtenia.ixtenia.util.AppConsentManager;
import co.ixtenia.ixtenia.util.MessageIDGenerator;
import co.ixtenia.ixtenia.util.NetUtil;
import co.ixtenia.ixtenia.util.PreferenceUtils;
import co.ixtenia.ixtenia.util.UserUtil;
import co.ixtenia.ixtenia.widget.slidingtab.IconTabAdapter;
import co.ixtenia.ixtenia.widget.slidingtab.SlidingTabLayout;

import com.facebook.login.LoginManager;
import com.github.amlcurran.showcaseview.OnShowcaseEventListener;
import com.github.amlcurran.showcaseview.ShowcaseView;
import com.github.amlcurran.showcaseview.targets.ViewTarget;
import com.sendbird.android.SendbirdChat;
import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.ConnectHandler;
import com.sendbird.android.handler.InitResultHandler;
import com.sendbird.android.params.InitParams;
import com.sendbird.android.params.UserUpdateParams;
import com.sendbird.android.user.User;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import me.leolin.shortcutbadger.ShortcutBadger;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 求职者MainActivity
 */



public class SeekerMainActivity extends BaseActivity implements AdapterView.OnItemClickListener {


    /**
     * Tag passed to the logging calls in this class.
     */
    private String TAG = "SeekerMainActivity";//最终显示：SeekerMainActivity

    public static final String ID_NOTICE_SCAM = "ID_NOTICE_SCAM";
    /**
     * Intent extra key read by parseIntent; it holds the pager index to select when the activity
     * opens.
     */
    public static final String INTENT_FOCUS_TAB = "focus_tab";
    private int REQUEST_CODE_INTERVIEW_BOT_COMPLETE = 10015;
    /**
     * Static, so one listener is held for the whole process and survives across activity
     * instances; it is called once the third showcase step has been hidden.
     */
    static OnShowCaseCompleteListener mCallback;

    /**
     * Pager entries in tab order. The pager adapter, the tab colorizer and the fragment factory
     * all index into this list, so its order decides what each pager position shows.
     */
    private List<PagerItem> mTabs = new ArrayList<>();

    public SlidingTabLayout mSlidingTabLayout;

    private NotificationViewModel notificationViewModel;

    private DrawerListAdapter listAdapter;

    TextView txt_tab_unread_count_noti, tv_versionNo;
    FrameLayout noti_menu;
    /**
     * Last unread count received from the notification view model; null from the server is stored
     * as 0.
     */
    private int unreadNotification = 0;

    private AppConsentManager appConsentManager;

    /**
     * Replaces any listener registered before; only one listener is kept.
     */
    public static void registerCallback(OnShowCaseCompleteListener callback) {
        mCallback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The consent manager is created and started before the layout is set; onDestroy clears
        // it.
        appConsentManager = new AppConsentManager(this);
        appConsentManager.init();

        GJLogger.showLog(TAG, "SEEKER Main Activity ON onCreate");
        setContentView(R.layout.activity_seeker_new);

        notificationViewModel = new ViewModelProvider(this).get(NotificationViewModel.class);

        profileBox = (RelativeLayout) findViewById(R.id.profileBox);

        txt_tab_unread_count_noti = (TextView) findViewById(R.id.txt_tab_unread_count_noti);

        // Tapping the drawer's profile header jumps to pager index 4, which is the profile tab,
        // and closes the drawer; both are null-checked because they are assigned further down in
        // onCreate.
        profileBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mViewPager != null) {
                    mViewPager.setCurrentItem(4);
                }
                if (mDrawerLayout != null) {
                    mDrawerLayout.closeDrawer(Gravity.LEFT);
                }
            }
        });
        noti_menu = (FrameLayout) findViewById(R.id.noti_menu);

        // Resets the launcher icon badge to 0 and keeps the stored BADGE_COUNT preference at the
        // same value.
        ShortcutBadger.applyCount(this.getApplicationContext(),0);
        PreferenceUtils.setPrefInt(this.getApplicationContext(), "BADGE_COUNT", 0);

        // Chat is started before the tabs are built, so the chat tab's fragment can use a client
        // that is already connecting.
        initChatSendBird();

        // Premium users skip ads; stopAds runs only in that case.
        if (UiHelper.isPremiumUser(this)) {
            stopAds();
        }

        // The chat nickname is cut for display when it is long: a 20-character name becomes its
        // first 12 characters plus "..", 14 characters in all, while names of 14 characters or
        // fewer are kept whole.
        userName = PreferenceUtils.getPrefString(this.getApplicationContext(), "NICK_NAME_CHAT", getString(R.string.app_name));
        if (userName.length() > 14) {
            userName = userName.substring(0, 12)+"..";
        }

        // Queues the version check on the UI thread's message queue; since onCreate already runs
        // on that thread, the check runs after onCreate returns.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //软件升级
                Helper.getVersionCheck(SeekerMainActivity.this);
            }
        });


        noti_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = SeekerNotificationListActivity.Companion.getIntent(getApplicationContext());
                startActivity(intent);
            }
        });

        // Create items to be displayed in ViewPager.

        mTabs.add(new PagerItem(
                R.drawable.tab_main_nor,
                R.drawable.tab_main_sel,
                getResources().getColor(R.color.logocolor_darker),
                0
        ));

        // Positions follow the order of these add calls: 0 dashboard (added just above), 1 job
        // alerts, 2 records, 3 chat, 4 profile. Every tab uses the same indicator colour and a
        // divider colour of 0, and createFragment picks each fragment from the first icon id.
        mTabs.add(new PagerItem(
                R.drawable.ic_job_alert,
                R.drawable.ic_job_alert_sel,
                getResources().getColor(R.color.logocolor_darker),
                0
        ));

        mTabs.add(new PagerItem(
                R.drawable.tab_record_nor,
                R.drawable.tab_record_sel,
                getResources().getColor(R.color.logocolor_darker),
                0
        ));

        mTabs.add(new PagerItem(
                R.drawable.tab_chat_nor,
                R.drawable.tab_chat_sel,
                getResources().getColor(R.color.logocolor_darker),
                0
        ));

        mTabs.add(new PagerItem(
                R.drawable.tab_user_nor,
                R.drawable.tab_user_sel,
                getResources().getColor(R.color.logocolor_darker),
                0
        ));


        // Opens global search; FLAG_ACTIVITY_CLEAR_TOP brings back an existing search screen in
        // the task, if there is one, and clears the screens above it, so repeated taps do not
        // stack copies.
        globalSearch = (LinearLayout) findViewById(R.id.globalSearch);// 功能按钮
        globalSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), GlobalSearchListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        // First step of the showcase tour, pointing at the search bar. When it is hidden,
        // showcaseEventListener moves on to the next step based on showCaseCounter.
        UiHelper.showCaseEventMain(this, new ViewTarget(R.id.globalSearch, this), showcaseEventListener,
                UiHelper.getLangResource(getApplicationContext(), "search_jobs"),
                UiHelper.getLangResource(getApplicationContext(), "search_title"));




        mViewPager = (ViewPager) findViewById(R.id.viewpager);
        // The adapter reads mTabs, so every tab must be added before this line.
        mViewPager.setAdapter(new MainFragmentPagerAdapter(getSupportFragmentManager()));



        mSlidingTabLayout = (SlidingTabLayout) findViewById(R.id.sliding_tabs);
        // Gives the tab layout its custom tab layout and the ids of the title, the icon and the
        // two unread badges inside it.
        mSlidingTabLayout.setCustomTabView(R.layout.tab_main,
                R.id.title,
                R.id.icon,
                R.id.txt_tab_unread_count,
                R.id.txt_tab_unread_count_record
        );

        // The tab layout gets the pager plus the chat and record tab indices; refreshTab later
        // uses those same indices to set their badges.
        mSlidingTabLayout.setViewPager(mViewPager, SendBirdHelper.SEEKER_CHAT_POSITION, SeekerRecordFragment.TAB_INDEX);
        // Colours are looked up per position in mTabs, so the position must be a valid index into
        // that list.
        mSlidingTabLayout.setCustomTabColorizer(new SlidingTabLayout.TabColorizer() {

            @Override
            public int getIndicatorColor(int position) {
                return mTabs.get(position).getIndicatorColor();
            }

            @Override
            public int getDividerColor(int position) {
                return mTabs.get(position).getDividerColor();
            }

        });



        // Drawer titles come from a resource array; onItemClick maps click positions 0 to 5 to
        // actions.
        mSidebarTitles = getResources().getStringArray(R.array.seeker_main_menu);

        // Bind side drawer
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        mDrawerList = (ListView) findViewById(R.id.left_drawer);

        //侧边栏Adapter
        listAdapter = new DrawerListAdapter(this, mSidebarTitles);
        mDrawerList.setAdapter(listAdapter);
        mDrawerList.setOnItemClickListener(this);
        // This local hides the userName field within onCreate, so the drawer name label shows the
        // stored login id, or an empty string if none is stored, rather than the truncated chat
        // nickname.
        final String userName = PreferenceUtils.getPrefString(AppContext.getInstance(),
                "login_user_id", "");
        Log.d(TAG, "Nmae#" + userName);
        imgNameDrawer = (ImageView) findViewById(R.id.imgUserName);
        TextView tvName = (TextView) findViewById(R.id.txtUserName);
        TextView tvCoutryName = (TextView) findViewById(R.id.txtCountry);

        // The cached profile image is used only when the cache preference is a non-empty string;
        // otherwise the default seeker avatar is shown.
        String p_cache = PreferenceUtils.getPrefString(getApplicationContext(), UiHelper.KEY_PROFILE_CACHE, "");
        if (p_cache != null && p_cache.length() > 0) {
            UiHelper.setSeekerProifleImageCache(imgNameDrawer);
        } else {
            imgNameDrawer.setImageResource(R.drawable.profile_applicant);//默认求职者头像
        }

        tv_versionNo = (TextView) findViewById(R.id.tv_versionNo);

        // If the package info lookup throws, the stack trace is printed and the version label
        // keeps its layout text.
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            String version = pInfo.versionName;
            tv_versionNo.setText("v." + version);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        tvName.setText(userName);
        tvCoutryName.setText(UiHelper.getCountryName(this.getApplicationContext(),
                PreferenceUtils.getPrefString(AppContext.getInstance(), "COUNTRY_CODE", "")));

        // Set the custom menu icon to open the drawer
        findViewById(R.id.menu_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The drawer image is reloaded from the cache each time the menu icon opens the
                // drawer, so a picture changed since onCreate is shown.
                mDrawerLayout.openDrawer(Gravity.LEFT);
                UiHelper.setSeekerProifleImageCache(imgNameDrawer);
            }
        });
        // 设置监听
        mDrawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {

            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            public void onDrawerOpened(View drawerView) {

            }

            public void onDrawerClosed(View drawerView) {
            }

            public void onDrawerStateChanged(int newState) {
            }
        });

        // With five pages and a limit of 3, up to three pages on each side of the current one stay
        // alive; from tab 0, pages 0 to 3 are kept and the profile page is built only after moving
        // to tab 1 or beyond.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Typeface.createFromAsset(getAssets(), "clanpro.ttf");
                // Returning to the dashboard tab re-checks unfinished jobs after a 2-second delay;
                // if a check is already running, the isRunning guard in getUnfinishInterviewList
                // drops the call.
                if (position == 0) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getUnfinishInterviewList(new SeekerRecordsObserver());
                        }
                    }, 2000);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // This must run after mSlidingTabLayout is assigned, because parseIntent selects a page on
        // it.
        parseIntent();

        //Update Skill, Biz and location data
        if (NetUtil.isNetConnected(this.getApplicationContext())) {
            // These loads only refresh the data sources while online; the skill and location
            // callbacks do nothing, and only the business-type callback keeps results here.
            SkillData skillData = new SkillData();
            skillData.getAllSkill(new SkillSource.GetAllSkillCallback() {
                @Override
                public void onAllSkillsLoaded(ArrayList<SkillBean> skills) {
                    //no need to do anything
                }
            });
            BizTypeData bizData = new BizTypeData();
            bizData.getAllBizType(new BizTypeSource.GetAllBizTypeCallback() {
                @Override
                public void onAllBizTypesLoaded(ArrayList<BizTypeBean> biztypes) {
                    // Fills the static map from display name to id as a string, for example
                    // display name "Retail" with id 5 stores "Retail" → "5"; a repeated display
                    // name overwrites the earlier id.
                    for (int i = 0; i < biztypes.size(); i++) {
                        BizTypeData.hashCategoryId.put(biztypes.get(i).display_name, Integer.toString(biztypes.get(i).id));
                    }
                }
            });
            LocationData locationData = new LocationData();
            locationData.getLocations(new LocationSource.GetALlLocationCallback() {
                @Override
                public void onLocationsLoaded(ArrayList<IxteniaLocation> locs) {
                    //do nothing
                }
            });
        }
        // Deep-link extras are checked in this order and only the first one present is acted on.
        // In each branch the progress dialog is cancelled right after startActivity, so it shows
        // only briefly.
        if (getIntent().hasExtra("job_id")) {
            ProgressDialog pp = ProgressDialog.show(SeekerMainActivity.this, null, getString(R.string.processing));
            Intent intent = new Intent(getApplicationContext(), SeekerJobDetailActivity.class);
            intent.putExtra("job_id", getIntent().getLongExtra("job_id", 0));
            startActivity(intent);
            if (pp != null) {
                pp.cancel();
            }
        } else if (getIntent().hasExtra("ARG_DEEPLINK_EMPLOYER_ID")) {
            ProgressDialog pp = ProgressDialog.show(SeekerMainActivity.this, null, getString(R.string.processing));
            Intent intent = new Intent(getApplicationContext(), SeekerJobListEmployerActivity.class);
            long employer_id = getIntent().getLongExtra("ARG_DEEPLINK_EMPLOYER_ID", 0);
            intent.putExtra("ARG_POSTER_NAME", "JOBS");
            intent.putExtra("ARG_POSTER_EMAIL", "");
            intent.putExtra("ARG_DEEPLINK_EMPLOYER_ID", employer_id);
            intent.putExtra("ARG_POSTER_IMG_URL", "");
            intent.putExtra("ARG_MJOB_TYPE", "1");
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            if (pp != null) {
                pp.cancel();
            }
        } else if (getIntent().hasExtra("GOTO_SCREEN")) {
            ProgressDialog pp = ProgressDialog.show(SeekerMainActivity.this, null, getString(R.string.processing));
            String gotoScreen = getIntent().getStringExtra("GOTO_SCREEN");
            if (gotoScreen.equalsIgnoreCase(SplashActivity.DL_JOB_ALERTS)) {
                Intent intent = new Intent(getApplicationContext(), JobAlertActivity.class);
                startActivity(intent);
            } else if (gotoScreen.equalsIgnoreCase(SplashActivity.DL_SEEKER_PROFILE)) {
                mViewPager.setCurrentItem(4);
            }
            if (pp != null) {
                pp.cancel();
            }
        } else if (getIntent().hasExtra("ARG_GOTO_CHAT_SCREEN")) {
            mViewPager.setCurrentItem(SendBirdHelper.SEEKER_CHAT_POSITION);
        }

        // The notice appears only when the stored country code equals "ID", ignoring case, and the
        // skip preference is not "checked". When the preference is absent it defaults to "NOT
        // checked", so the notice shows.
        String COUNTRY_CODE = PreferenceUtils.getPrefString(this, "COUNTRY_CODE", "");
        String skip_message = PreferenceUtils.getPrefString(this, "notice_skip_message", "NOT checked");
        if (COUNTRY_CODE.equalsIgnoreCase("ID") && !skip_message.equalsIgnoreCase("checked")) {
                final AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                LayoutInflater inflater = LayoutInflater.from(this);
                View convertView = inflater.inflate(R.layout.notice_indonesia_scam_alert, null);
                final CheckBox dontShowAgain = convertView.findViewById(R.id.skip);
                TextView text = convertView.findViewById(R.id.textViewMessage);
                text.setText(Html.fromHtml("IxteNia tidak pernah mengizinkan pelamar pekerjaan untuk melakukan apapun pembayaran untuk bagian dari lamaran pekerjaan.<br><br>Jika anda menerima permintaan untuk melakukan pembayaran dari perusahaan mana pun di laman ini, silakan  <a href='mailto:report@jobportal.example' target='_top'>laporkan</a> kepada kami dengan segera."));
                text.setMovementMethod(LinkMovementMethod.getInstance());
                alertDialog.setView(convertView);
                alertDialog.setTitle("PERHATIAN!");
                alertDialog.setNegativeButton(R.string.grab_common_close, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The opt-out is saved only when the dialog is closed with its button and
                        // the box is ticked; leaving the dialog any other way saves nothing, so it
                        // shows again on the next launch.
                        if (dontShowAgain.isChecked()) {
                            PreferenceUtils.setPrefString(SeekerMainActivity.this, "notice_skip_message", "checked");
                        }
                    }
                });
                alertDialog.create().show();
        }



    }


    /**
     * 查询总的Pending的面试数量，招聘者发邀请给求职者
     */
    public void getPendingInterviewInviteReminder(Subscriber subscriber) {
        // With no network, nothing is sent and the subscriber receives no calls at all.
        if (!NetUtil.isNetConnected(this)) {
            return;
        }
        Map<String, String> options = new LinkedHashMap<>();
        options.put("user", PreferenceUtils.getPrefString(AppContext.getInstance(),
                "login_user_id", ""));
        options.put("session", PreferenceUtils.getPrefString(AppContext.getInstance(),
                "login_user_session", ""));
        options.put("msg_id", MessageIDGenerator.GenerateMessageID());
        // Locale.US keeps the date in ASCII digits as year-month-day whatever the device locale,
        // so the server gets the same format everywhere.
        options.put("start_time", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()));
        Observable<SeekerInterviewInvitationResult> bot_subscriber = IxteniaFactory.getSeekerAPISingleton()
                .getInterviewPending(options);
        // The request runs on the io scheduler, its result is delivered on the main thread, and
        // unsafeSubscribe passes the subscriber through without RxJava's safe wrapper.
        bot_subscriber.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(subscriber);
    }

    /**
     * Same request shape as the reminder query, without msg_id or start_time. Its result goes to
     * getInterviewInvitationObserver, which opens the pending-invite list when details are
     * present.
     */
    public void getPendingInterviewInviteDetails() {
        if (!NetUtil.isNetConnected(this)) {
            return;
        }
        Map<String, String> options = new LinkedHashMap<>();
        options.put("user", PreferenceUtils.getPrefString(AppContext.getInstance(),
                "login_user_id", ""));
        options.put("session", PreferenceUtils.getPrefString(AppContext.getInstance(),
                "login_user_session", ""));
        Observable<SeekerInterviewInvitationResult> bot_subscriber = IxteniaFactory.getSeekerAPISingleton()
                .getInterviewInviteDetails(options);
        bot_subscriber.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new getInterviewInvitationObserver());
    }


    private void parseIntent() {
        // A missing extra means tab 0; any other value selects that tab and schedules the hint
        // popup.
        int focusTab = getIntent().getIntExtra(INTENT_FOCUS_TAB, 0);
        mSlidingTabLayout.setSelectedPage(focusTab);

        if (focusTab != 0) {
            initPopWindow();
            // The popup is shown 1 second later, centred over the content frame; any exception
            // thrown while showing it is caught and dropped.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        mPop.showAtLocation((View) findViewById(R.id.content_frame), Gravity.CENTER, 0, 0);
                    } catch (Exception e) {
                    }
                }
            }, 1000);
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * 初始化sendbrid
     */
    private void initChatSendBird() {
        // Sendbird is initialised with the helper's app id; all three init callbacks are empty, so
        // a failed init is not reported here.
        SendbirdChat.init(new InitParams(SendBirdHelper.appId,
                getApplicationContext(), false), new InitResultHandler() {
            @Override
            public void onMigrationStarted() {
                // Called before SendbirdChat initializes local cache and database.
            }

            @Override
            public void onInitFailed(SendbirdException e) {
                // When initialization is failed.
            }

            @Override
            public void onInitSucceed() {
                // When initialization is succeeded.
            }
        });

        // Connects as the stored login id without waiting for init to report success. Once
        // connected, the stored chat nickname and cached profile image URL are pushed to the chat
        // user, and the result of that update is ignored.
        SendbirdChat.connect(PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_id", ""), new ConnectHandler() {
            @Override
            public void onConnected(User user, SendbirdException e) {
                final UserUpdateParams params = new UserUpdateParams();
                params.setNickname(PreferenceUtils.getPrefString(AppContext.getInstance(), "NICK_NAME_CHAT", ""));
                params.setProfileImageUrl(PreferenceUtils.getPrefString(getApplicationContext(), UiHelper.KEY_PROFILE_CACHE, ""));
                SendbirdChat.updateCurrentUserInfo(params, e1 -> {

                });
            }
        });
    }


    private void initPopWindow() {
        // The popup is built only once per activity instance; later calls reuse it and only
        // dismiss it if it is showing.
        if (mPop == null) {
            View popV = getLayoutInflater().inflate(R.layout.popup_init_hint, null);
            mPop = new PopupWindow(popV, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            TextView cclose = (TextView) popV.findViewById(R.id.close_pop);
            cclose.setText(Html.fromHtml("<u>" + getString(R.string.grab_common_close) + "</u>"));
            cclose.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (mPop != null) {
                        mPop.dismiss();
                    }
                }

            });

            TextView txt_pop_hint = (TextView) popV.findViewById(R.id.pop_hint);

            // The country code defaults to "SG" when none is stored. Only the PH, MM and ZA codes
            // set a hint, each filled with the stored login id; any other code leaves the hint
            // empty.
            String country_code = PreferenceUtils.getPrefString(this.getApplicationContext(),
                    "COUNTRY_CODE", "SG");

            String hintString = "";
            if (country_code.equalsIgnoreCase(Configurations.PH_CODE)) {
                hintString = getString(R.string.init_parttimer_hint_ph, PreferenceUtils.getPrefString(this,
                        "login_user_id", ""));


            } else if (country_code.equalsIgnoreCase(Configurations.TH_CODE)) {
                // no hint for Thailand
            } else if (country_code.equalsIgnoreCase(Configurations.MM_CODE)) {
                hintString = UiHelper.getLangResource(getApplicationContext(), "init_parttimer_hint_mm");
                hintString = hintString.replace("[EMAIL]", PreferenceUtils.getPrefString(this, "login_user_id", ""));
            } else if (country_code.equalsIgnoreCase(Configurations.ZA_CODE)) {
                hintString = getString(R.string.init_parttimer_hint_za, PreferenceUtils.getPrefString(this, "login_user_id", ""));


            }


            txt_pop_hint.setText(hintString);

        }

        // Dismissing here lets the caller show the popup fresh without it already being on screen.
        if (mPop.isShowing()) {
            mPop.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Drops the consent manager's state and disconnects the chat client opened in
        // initChatSendBird; no completion handler is given.
        super.onDestroy();
        appConsentManager.clear();
        SendbirdChat.disconnect(null);

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // Positions 0 to 5 each open one screen or the logout dialog; any other position does
        // nothing.
        switch (position) {
            case 0:{
                Intent intent = new Intent(this,AccountSettingActivity.class);
                startActivity(intent);
                break;
            }
            case 1:{
                Intent intent = new Intent(this,ChooseLangActivity.class);
                startActivity(intent);
                break;
            }
            case 2:{
                Intent intent = new Intent(this,FeedBackActivity.class);
                startActivity(intent);
                break;
            }
            case 3: {
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url", "https://jobportal.example/privacy/");
                intent.putExtra("title", getString(R.string.poster_main_privacy_policy));
                this.startActivity(intent);
                break;
            }
            case 4: {
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url", "https://jobportal.example/terms/");
                intent.putExtra("title", getString(R.string.poster_main_terms_of_use));
                startActivity(intent);
                break;
            }
            case 5: {
                showLogoutDialog();
                break;
            }
            default:
                break;
        }
    }


    private void showLogoutDialog() {

        AlertDialog dialog = new AlertDialog.Builder(SeekerMainActivity.this).setTitle(getString(R.string.grab_common_notice))
                .setMessage(getString(R.string.poster_main_logout_hint)).setCancelable(true)
                .setNeutralButton(getString(R.string.grab_common_cancel), null)
                .setPositiveButton(getString(R.string.grab_common_yes), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The logout parameters are read from preferences before the lines below
                        // clear them, so the request still carries the user id and session. The
                        // request is sent and its result ignored; local logout goes ahead without
                        // waiting for it.
                        LogoutParams params = new LogoutParams();
                        params.msg_id = MessageIDGenerator.GenerateMessageID();
                        params.user = PreferenceUtils.getPrefString(AppContext.getInstance(),
                                "login_user_id", "");
                        params.session = PreferenceUtils.getPrefString(AppContext.getInstance(),
                                "login_user_session", "");
                        IxteniaFactory.getSeekerAPISingleton()
                                .logout(params).subscribeOn(Schedulers.io())
                                .unsubscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .unsafeSubscribe(new IxteNiaSubscriber<DefaultResult>() {

                                    @Override
                                    public void onNext(DefaultResult result) {
                                    }

                                });
                        // Clears the stored user type, login id, session, phone number, chat
                        // nickname and profile image cache, so the next launch finds no logged-in
                        // user.
                        PreferenceUtils.setPrefString(SeekerMainActivity.this,
                                Configurations.USER_TYPE.class.getName(), "");
                        PreferenceUtils.setPrefString(SeekerMainActivity.this, "login_user_id", "");
                        PreferenceUtils.setPrefString(SeekerMainActivity.this,
                                "login_user_session", "");
                        PreferenceUtils.setPrefString(SeekerMainActivity.this, "mobile_number", "");
                        PreferenceUtils.setPrefString(SeekerMainActivity.this, "NICK_NAME_CHAT", "");
                        PreferenceUtils.setPrefString(SeekerMainActivity.this, UiHelper.KEY_PROFILE_CACHE, "");
                        // Signs out of the Facebook login SDK and clears UserUtil, then opens the
                        // welcome screen and finishes this activity so Back does not return here.
                        LoginManager.getInstance().logOut();

                        UserUtil.Companion.clear();
                        Intent i = new Intent(SeekerMainActivity.this, WelcomeActivity.class);
                        startActivity(i);
                        finish();
                    }
                }).show();
        TextView messageText = (TextView) dialog.findViewById(android.R.id.message);

    }



    private void launchUnFinishJobsInterviewDialog(final ArrayList<JobSimpleBean> jobRecordList) {
        // Only one unfinished-jobs dialog is kept: any dialog still showing is dismissed before a
        // new one replaces it in the shared field.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = new Dialog(SeekerMainActivity.this, android.R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.unfinish_dialog_layout);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setCancelable(true);

        // The adapter shows the jobs list passed in; item clicks below read jobRecordList by the
        // same position, so both use the same list.
        SingleJobListAdapter listadapter = new SingleJobListAdapter(this, jobRecordList, true);
        ListView listViewUnFinishJobs = (ListView) dialog.findViewById(R.id.list_view_unfinish_interview);
        listViewUnFinishJobs.setAdapter(listadapter);
        listadapter.notifyDataSetChanged();
        Button btnRecords = (Button) dialog.findViewById(R.id.btn_goto_record_history);

        btnRecords.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), MyJobDetailsListActivity.class);
                // The detail list is opened with the same status value, 208, that
                // getUnfinishInterviewList sends as job_status, so both screens cover the same set
                // of jobs.
                intent.putExtra(MyJobDetailsListActivity.INTENT_PARA_TYPE, 208);
                intent.putExtra(MyJobDetailsListActivity.INTENT_PARA_TITLE, getString(R.string.seeker_record_incompleted));
                startActivity(intent);
                if (dialog != null) {
                    dialog.cancel();
                }

            }
        });
        // Opens the tapped job's details by its job id, then cancels the dialog.
        listViewUnFinishJobs.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                JobSimpleBean bean = (JobSimpleBean) jobRecordList.get(position);
                Intent intent = new Intent(getApplicationContext(), SeekerJobDetailActivity.class);

                intent.putExtra("job_id", bean.job);
                startActivity(intent);
                if (dialog != null) {
                    dialog.cancel();
                }

            }
        });
        // This later call overrides the earlier setCanceledOnTouchOutside(true), so touching
        // outside does not close the dialog; the back key still does, since cancelable is true.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Results arrive asynchronously, so the dialog is shown only while the activity is not
        // finishing.
        if (!isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Titles are in the same order as mTabs, so getPageTitle can index both lists by the same
     * position.
     */
    private String[] getPageTitles() {
        return new String[] {
                getString(R.string.tab_jobs),//求职   tab
                getString(R.string.job_alert),
                getString(R.string.tab_history),//履历 tab
                getString(R.string.tab_chat),//对话 tab
                getString(R.string.tab_profile)//用户 tab
        };
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d(TAG, "SEEKER MainActivity ON onPause");
    }

    @Override
    public void onResume() {
        GJLogger.showLog(TAG, "SEEKER MainActivity ON RESUME");
        super.onResume();
        // Every resume re-checks unfinished jobs, checks for pending invites and reminders, and
        // fetches the notification count.
        getUnfinishInterviewList(new SeekerRecordsObserver());
        // Another screen can set EDIT_PROFILE to "1" to ask for the profile tab (index 4) on
        // return; it is set back to "0" so the jump happens only once.
        if (PreferenceUtils.getPrefString(getApplicationContext(), "EDIT_PROFILE", "").equalsIgnoreCase("1")) {
            mViewPager.setCurrentItem(4);
            PreferenceUtils.setPrefString(getApplicationContext(), "EDIT_PROFILE", "0");
        }
        // Both invite checks run on each resume, and each one that finds pending details starts
        // its own list screen.
        getPendingInterviewInviteReminder(new getPendingInterviewReminderObserver());
        getPendingInterviewInviteDetails();

        notificationViewModel.fetchNotificationCount();



        // When data arrives, a count above zero shows the bell dot and passes the count to the
        // drawer adapter; zero or null hides the dot and passes 0. Any exception while updating is
        // printed and ignored.
        notificationViewModel.getNotificationCount().observe(this, dataWrapperDataWrapper -> {
            if (dataWrapperDataWrapper.getData() != null) {
                try {
                    Integer unread = dataWrapperDataWrapper.getData().getUnread();
                    unreadNotification = unread != null ? unread : 0;

                    if (unreadNotification > 0) {
                        listAdapter.setUnreadCount(unreadNotification);
                        txt_tab_unread_count_noti.setVisibility(View.VISIBLE);
                        // The bell badge is used as a dot, so it is given a single space instead
                        // of the count.
                        txt_tab_unread_count_noti.setText(" ");
                    } else {
                        listAdapter.setUnreadCount(0);
                        txt_tab_unread_count_noti.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    public void getUnfinishInterviewList(Subscriber subscriber) {
        // isRunning stops overlapping requests. Each caller here passes a SeekerRecordsObserver,
        // which clears the flag in onNext or onError.
        if (isRunning) return;
        isRunning = true;

        // The flag is cleared before returning offline; otherwise no observer would ever clear it
        // and every later check would be skipped.
        if (!NetUtil.isNetConnected(AppContext.getInstance())) {
            isRunning = false;
            return;
        }
        Map<String, String> options = new LinkedHashMap<>();
        options.put("user", PreferenceUtils.getPrefString(AppContext.getInstance(),
                "login_user_id", ""));
        options.put("session", PreferenceUtils.getPrefString(AppContext.getInstance(),
                "login_user_session", ""));
        options.put("msg_id", MessageIDGenerator.GenerateMessageID());
        // The request fields are fixed values: job_status 208, last_job_id -1, flag "1" and
        // job_num 60.
        options.put("job_status", Integer.toString(208));
        options.put("last_job_id", String.valueOf(-1));
        options.put("flag", "1");
        options.put("job_num", String.valueOf(60));

        Observable<SeekerJobListResult> bot_ret = IxteniaFactory.getJobAPISingleton()
                .getSeekerJobRecords(options);
        bot_ret.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(subscriber);
    }



    /**
     * Holds the current unfinished-jobs dialog; SeekerRecordsObserver cancels it when the server
     * reports no items.
     */
    Dialog dialog;

    /**
     * Static tour step counter: 0 means the search step has just been shown, 1 the menu step, 2
     * the tab step. Once it reaches 3 no further steps run for as long as the process lives.
     */
    public static int showCaseCounter = 0;
    /**
     * One listener drives the whole tour: each time a step is hidden, onShowcaseViewHide shows the
     * next step, passing itself along so the chain continues.
     */
    public OnShowcaseEventListener showcaseEventListener = new OnShowcaseEventListener() {
        @Override
        public void onShowcaseViewHide(ShowcaseView showcaseView) {
            // Step order: after the search step comes the menu icon, then the tab bar's own
            // showcase, and after the third hide the registered completion callback runs if one is
            // set.
            if (showCaseCounter == 0) {
                UiHelper.showCaseEventMain(SeekerMainActivity.this, new ViewTarget(R.id.menu_icon, SeekerMainActivity.this), showcaseEventListener, "MENU", UiHelper.getLangResource(getApplicationContext(), "showcase_menu"));
                showCaseCounter++;
            } else if (showCaseCounter == 1) {
                mSlidingTabLayout.displayShowCase(showcaseEventListener);
                showCaseCounter++;
            }else if (showCaseCounter == 2) {
                if(mCallback!=null){
                    mCallback.onShowCaseComplete();
                }
                showCaseCounter++;

            }
        }

        @Override
        public void onShowcaseViewDidHide(ShowcaseView showcaseView) {

        }

        @Override
        public void onShowcaseViewShow(ShowcaseView showcaseView) {

        }

        @Override
        public void onShowcaseViewTouchBlocked(MotionEvent motionEvent) {

        }
    };

    /**
     * Builds pager pages from mTabs and, through IconTabAdapter, gives the tab layout the normal
     * and selected icon for each position.
     */
    private class MainFragmentPagerAdapter extends FragmentStatePagerAdapter implements IconTabAdapter {

        MainFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentStatePagerAdapter calls this whenever a page has to be rebuilt, so the side
            // effects in createFragment can run more than once.
            return mTabs.get(position).createFragment();//在每一个PagerItem里面定义 create的fragment是什么
        }

        @Override
        public int getCount() {
            return mTabs.size();
        }

        @Override
        public int getIconID(int pos) {
            return mTabs.get(pos).getIconId();
        }

        @Override
        public int getSelectedIconID(int pos) {
            return mTabs.get(pos).getSelectedIconId();
        }

        @Override
        public Parcelable saveState() {
            return null;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            String[] titles = getPageTitles();
            // Any out-of-range position gets a null title.
            if (position >= 0 && position < titles.length) {
                return titles[position];
            } else {
                return null;
            }
        }

    }


    private void initAds(){
    }

    private void stopAds(){
    }



    /**
     * Receives the end of the showcase tour; registered through registerCallback.
     */
    public interface OnShowCaseCompleteListener {
        void onShowCaseComplete();
    }

    /**
     * Holds the icons and colours for one tab; its first icon id also decides which fragment
     * createFragment builds.
     */
    private class PagerItem {
        private final int mImgID;
        private final int mSelectedImgId;
        private final int mIndicatorColor;
        private final int mDividerColor;


        PagerItem(
                int imgID,
                int selectedImgId,
                int indicatorColor,
                int dividerColor) {
            this.mImgID = imgID;
            this.mSelectedImgId = selectedImgId;
            this.mIndicatorColor = indicatorColor;
            this.mDividerColor = dividerColor;
        }

        //根据IMG返回相应的Fragment
        Fragment createFragment() {
            GJLogger.showLog(TAG, "MainActivity createFragment");
            // The switch is on the unselected icon id, so changing a tab's icon in onCreate also
            // changes which fragment it builds. The dashboard branch also starts an
            // unfinished-jobs check, subject to the isRunning guard.
            switch (mImgID) {
                case R.drawable.tab_main_nor://求职者首页
                    getUnfinishInterviewList(new SeekerRecordsObserver());
                    return DashboardFragment.newInstance();
                case R.drawable.tab_record_nor://求职者haveapplied
                    //求职记录
                    return SeekerRecordFragment.newInstance();
                case R.drawable.ic_job_alert:
                    return JobAlertFragment.Companion.newInstance();
                case R.drawable.tab_chat_nor:
                    //聊天对话
                    ChatFragment fragment = ChatFragment.newInstance(SendBirdHelper.appId, false);
                    // The chat fragment reports its count through this listener, and the count is
                    // shown as the badge on the chat tab.
                    fragment.setOnDataChangeListener(new ChatFragment.OnDataChangeListener() {
                        @Override
                        public void onDataChanged(int count) {
                            mSlidingTabLayout.refreshTab(count, SendBirdHelper.SEEKER_CHAT_POSITION);
                        }
                    });
                    return fragment;
                case R.drawable.tab_user_nor:
                    //求职者用户信息
                    return SeekerProfileFragment.Companion.newInstance();
                // An icon that matches no case gets an empty placeholder fragment.
                default:
                    return EmptyFragment.newInstance("");
            }
        }

        int getIconId() {
            return mImgID;
        }

        int getSelectedIconId() {
            return mSelectedImgId;
        }

        int getIndicatorColor() {
            return mIndicatorColor;
        }

        int getDividerColor() {
            return mDividerColor;
        }

    }

    /**
     * Result handler for getUnfinishInterviewList; it runs on the main thread because of
     * observeOn, and it must clear isRunning or later checks are skipped.
     */
    class SeekerRecordsObserver extends IxteNiaSubscriber<SeekerJobListResult> {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // The superclass handles the error first, then the guard is cleared so the next check
            // can run.
            isRunning = false;
        }

        @Override
        public void onNext(SeekerJobListResult result) {
            // A non-empty list sets badge 1 on the records tab and shows the dialog; a null or
            // empty list sets badge 0 and cancels any open dialog.
            if (result.items != null && result.items.size() > 0) {
                //面试Tab
                mSlidingTabLayout.refreshTab(1, SeekerRecordFragment.TAB_INDEX);
                launchUnFinishJobsInterviewDialog(result.items);
            }else{
                //面试Tab:红色预览收拾掉
                mSlidingTabLayout.refreshTab(0, SeekerRecordFragment.TAB_INDEX);

                if (dialog != null) {
                    dialog.cancel();
                }
            }
            isRunning = false;
        }
    }

    /**
     * Only read and written on the main thread: in getUnfinishInterviewList and in
     * SeekerRecordsObserver, which runs on the main thread.
     */
    boolean isRunning = false;

    LinearLayout globalSearch;

    /**
     * 查询是否有邀请
     */
    private class getInterviewInvitationObserver extends IxteNiaSubscriber<SeekerInterviewInvitationResult> {

        @Override
        public void onNext(SeekerInterviewInvitationResult result) {
            // Opens the pending-invite list only when the server returns at least one invite
            // detail; a null or empty list does nothing.
            if (result.interview_invite_details != null && result.interview_invite_details.size() > 0) {
                Intent intent = new Intent(getApplicationContext(), ListPendingInterviewSeekerActivity.class);
                startActivity(intent);

            }
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 查询求职者所投递的工作是否得到回复
     */
    private class getPendingInterviewReminderObserver extends IxteNiaSubscriber<SeekerInterviewInvitationResult> {

        @Override
        public void onNext(SeekerInterviewInvitationResult result) {
            // Same rule as the invitation observer, but it opens the reminder list screen; errors
            // are ignored.
            if (result.interview_invite_details != null && result.interview_invite_details.size() > 0) {
                Log.e(TAG, "items size : " + result.interview_invite_details.size());
                Intent intent = new Intent(getApplicationContext(), ListPendingInterviewReminderSeekerActivity.class);
                startActivity(intent);
            }
        }

        @Override
        public void onError(Throwable e) {
        }
    }



    /**
     * 侧边栏显示的变量
     */
    DrawerLayout mDrawerLayout;
    ListView mDrawerList;
    RelativeLayout profileBox;
    ImageView imgNameDrawer;

    /**
     * Chat nickname shortened in onCreate to at most 14 characters; the drawer label instead uses
     * the login id held in a local variable of the same name.
     */
    String userName;
    //负责弹窗
    private PopupWindow mPop;

    private String[] mSidebarTitles;


    /**
     * Assigned in onCreate; the drawer header, deep links and onResume call setCurrentItem on it
     * with fixed indices, such as 4 for the profile tab.
     */
    ViewPager mViewPager;

}
