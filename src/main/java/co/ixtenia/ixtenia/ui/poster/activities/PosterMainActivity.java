/*
 * Hosts the poster side of the app: a five-tab ViewPager (jobs, chat, shortlist, profile,
 * feedback), a left drawer menu, and a floating add button that opens the job-posting screen. Tab
 * order lives in mTabs, built in onCreate. MainFragmentPagerAdapter reads mTabs for fragments and
 * icons, and the SlidingTabLayout colorizer reads it for colors, so all three rely on the same
 * indexes. Balance lookups share callGetBalanceAPI, which sends the request on an IO thread and
 * delivers the result on the main thread to a per-caller subscriber. Unread notification counts
 * are fetched on each resume and pushed into both the drawer adapter and a tab badge.
 */
package co.ixtenia.ixtenia.ui.poster.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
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
import co.ixtenia.ixtenia.data.model.SkillBean;
import co.ixtenia.ixtenia.data.net.DefaultResult;
import co.ixtenia.ixtenia.data.net.LogoutParams;
import co.ixtenia.ixtenia.data.net.NotificationListResult;
import co.ixtenia.ixtenia.data.net.PosterBalanceResult;
import co.ixtenia.ixtenia.data.utility.Helper;
import co.ixtenia.ixtenia.data.utility.SendBirdHelper;
import co.ixtenia.ixtenia.data.utility.UiHelper;
import co.ixtenia.ixtenia.main.AppContext;
import co.ixtenia.ixtenia.main.CompanyIntentService;
import co.ixtenia.ixtenia.main.Configurations;
import co.ixtenia.ixtenia.ui.EmptyFragment;
import co.ixtenia.ixtenia.ui.common.AccountSettingActivity;
import co.ixtenia.ixtenia.ui.common.ChatFragment;
import co.ixtenia.ixtenia.ui.common.ChooseLangActivity;
import co.ixtenia.ixtenia.ui.common.FeedBackActivity;
import co.ixtenia.ixtenia.ui.common.FeedbackFragment;
import co.ixtenia.ixtenia.ui.common.WebViewActivity;
import co.ixtenia.ixtenia.ui.common.WelcomeActivity;
import co.ixtenia.ixtenia.ui.common.adapter.DrawerListAdapter;
import co.ixtenia.ixtenia.ui.poster.fragment.BrandListsFragment;
import co.ixtenia.ixtenia.ui.poster.fragment.JobRecordsFragment;
import co.ixtenia.ixtenia.ui.poster.fragment.ShortListsFragment;
import co.ixtenia.ixtenia.ui.seeker.contract.NotiifcationJobsContract;
import co.ixtenia.ixtenia.ui.seeker.presenter.NotificationJobsPresenter;
import co.ixtenia.ixtenia.util.DisableViewUtil;
import co.ixtenia.ixtenia.util.MessageIDGenerator;
import co.ixtenia.ixtenia.util.PreferenceUtils;
import co.ixtenia.ixtenia.widget.BadgeView;
import co.ixtenia.ixtenia.widget.slidingtab.IconTabAdapter;
import co.ixtenia.ixtenia.widget.slidingtab.SlidingTabLayout;

import com.sendbird.android.SendbirdChat;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;


public class PosterMainActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {


    /**
     * Intent extra key holding the tab index to select on launch; parseIntent reads it and
     * defaults to 0 (the jobs tab) when it is absent.
     */
    public final static String INTENT_FOCUS_TAB = "focus_tab";
    /**
     * Static handle to this activity, set only when the language chooser is opened from the
     * drawer, so that code outside this class can reach this instance.
     */
    public static Activity posterMainActivity;

    private final String logTag = "SeekerMainActivity";
    private ViewPager mViewPager;
    private ImageView addView;
    private ImageView mDrawerIcon;
    private TextView tvuserName;
    private PopupWindow mPop;
    private SlidingTabLayout mSlidingTabLayout;
    /**
     * Tab definitions in display order; index i here is page i in the pager and tab i in the
     * sliding tab strip.
     */
    private List<PagerItem> mTabs = new ArrayList<PagerItem>();
    private String[] posterSideMenu;
    private DrawerLayout mDrawerLayout;
    private ListView mDrawerList;
    private TextView mDrawerBalance;
    private View mDrawerFooter;
    /**
     * Last balance received by getBalanceForAlert; it is written asynchronously, so it may still
     * hold 0 until the first response arrives.
     */
    private double creditBalance = 0d;
    private final int REQUEST_COD_POST_JOB = 1000;
    /**
     * Latest unread count parsed from the notification list response; stays 0 until a response
     * parses successfully.
     */
    private int unreadNotification = 0;
    /**
     * Looked up again in every onResume, before the notification fetch whose observer writes to
     * it.
     */
    TextView txt_tab_unread_count_noti;
    DrawerListAdapter listAdapter;

    /**
     * Builds a hex ID from a SHA-1 hash of the device serial with a fixed suffix. Each digest byte
     * becomes two uppercase hex digits, so the 20-byte digest gives a 40-character string; any
     * exception during encoding or hashing returns null.
     */
    public static String generateDeviceUUID() {
        String m_szDevIDShort = Build.SERIAL + "android_id";
        try {
            byte[] bytes = m_szDevIDShort.getBytes("UTF-8");
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            byte[] digest = md.digest(bytes);
            StringBuilder sb = new StringBuilder();
            for(byte bt : digest) {
                sb.append(String.format("%02X", bt));
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poster_main);

        final int resBaseLogo = R.drawable.tab_main_nor;
        final int resBaseLogoSelect = R.drawable.tab_main_sel;

        final int resBaseIne = R.drawable.tab_chat_nor;
        final int resBaseInSelect = R.drawable.tab_chat_sel;

        final int resJobRecord = R.drawable.tab_list;
        final int resJobRecorrdSelect = R.drawable.tab_list_sel;


        final int resBaseUser = R.drawable.tab_user_nor;
        final int resBaseUserSelect = R.drawable.tab_user_sel;

        final int resBaseFeedback = R.drawable.tab_feedback;
        final int resBaseFeedbackSelect = R.drawable.tab_feedback_sel;

        // Tab order is fixed by these adds: 0 jobs, 1 chat, 2 shortlist, 3 profile, 4 feedback.
        // PagerItem.createFragment picks each fragment from its normal-state icon, and
        // getPageTitle assumes this same order. Every tab uses the darker logo color for its
        // indicator and 0 for its divider.
        mTabs.add(new PagerItem(resBaseLogo, resBaseLogoSelect, getResources().getColor(R.color.logocolor_darker), 0));
        mTabs.add(new PagerItem(resBaseIne, resBaseInSelect, getResources().getColor(R.color.logocolor_darker), 0));
        mTabs.add(new PagerItem(resJobRecord, resJobRecorrdSelect, getResources().getColor(R.color.logocolor_darker), 0));
        mTabs.add(new PagerItem(resBaseUser, resBaseUserSelect, getResources().getColor(R.color.logocolor_darker), 0));
        mTabs.add(new PagerItem(resBaseFeedback, resBaseFeedbackSelect, getResources().getColor(R.color.logocolor_darker), 0));

        mViewPager = (ViewPager) findViewById(R.id.viewpager);
        addView = (ImageView) findViewById(R.id.add);
        // The adapter must be set on the pager before the sliding tab layout is bound to it just
        // below.
        initViewPager();

        mSlidingTabLayout = (SlidingTabLayout) findViewById(R.id.sliding_tabs);
        mSlidingTabLayout.setCustomTabView(R.layout.tab_main, R.id.title, R.id.icon, R.id.txt_tab_unread_count, R.id.txt_tab_unread_count_record);


        mSlidingTabLayout.setViewPager(mViewPager, 1, 0);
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

        getBalanceForAlert();
        // Keeps two pages on each side of the current one alive, so nearby tabs are not rebuilt
        // when swiping between them.
        mViewPager.setOffscreenPageLimit(2);
        addView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Walks the fragments the support manager currently holds and acts only if a
                // JobRecordsFragment is among them. The launch goes through that fragment so the
                // post-job result reaches its onActivityResult with REQUEST_COD_POST_JOB.
                List<Fragment> frag_child = getSupportFragmentManager().getFragments();

                for (Fragment fis : frag_child) {

                    if (fis instanceof JobRecordsFragment) {

                        // Starts an asynchronous balance refresh; the trial check below does not
                        // wait for it.
                        getBalanceForAlert();

                        String trialVal = PreferenceUtils.getPrefString(PosterMainActivity.this, "pt_trial", "");
                        // A stored trial value of "EXPIRED" (in any case) shows the trial-ended
                        // dialog and stops here, so no job screen is started.
                        if (trialVal.equalsIgnoreCase("EXPIRED")) {
                            View alertView = View.inflate(PosterMainActivity.this, R.layout.dialog_no_balance_alert, null);
                            final AlertDialog alertDialog = new AlertDialog.Builder(PosterMainActivity.this).create();
                            Button button = (Button) alertView.findViewById(R.id.ok_button);
                            TextView story = (TextView) alertView.findViewById(R.id.no_balance_dialog_title);

                            story.setText(PosterMainActivity.this.getString(R.string.trial_end));
                            button.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    alertDialog.dismiss();
                                }
                            });
                            alertDialog.setView(alertView);
                            alertDialog.show();
                            return;
                        } else {

                            // The add button is disabled for a time by DisableViewUtil before the
                            // post-job screen is launched.
                            DisableViewUtil.disableViewForSeconds(addView);
                            Intent intent = new Intent(PosterMainActivity.this, PostJobActivity.class);
                            intent.putExtra("caller", "SeekerMainActivity");
                            fis.startActivityForResult(intent, REQUEST_COD_POST_JOB);
                        }
                    }
                }
            }
        });

        posterSideMenu = getResources().getStringArray(R.array.poster_main_menu);
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        mDrawerList = (ListView) findViewById(R.id.left_drawer);
        listAdapter = new DrawerListAdapter(this, posterSideMenu, R.layout.drawer_item_poster);
        mDrawerList.setOnItemClickListener(this);
        // The header is added before setAdapter and takes list position 0, so the menu entries
        // start at position 1; onItemClick's switch cases depend on this offset.
        mDrawerList.addHeaderView(getLayoutInflater().inflate(R.layout.drawer_footer, null));
        mDrawerList.setAdapter(listAdapter);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mDrawerFooter = inflater.inflate(R.layout.drawer_footer, null);
        mDrawerBalance = (TextView) findViewById(R.id.credit_balance_value);
        tvuserName = (TextView) findViewById(R.id.tvuserName);
        tvuserName.setText(PreferenceUtils.getPrefString(this, "login_user_id", ""));
        mDrawerIcon = (ImageView) findViewById(R.id.menu_icon);
        mDrawerIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Refreshes the balance shown in the drawer each time it is opened; the value
                // appears whenever the response arrives.
                getBalanceForDrawer();
                mDrawerLayout.openDrawer(Gravity.LEFT);
            }
        });

        findViewById(R.id.beta).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(PosterMainActivity.this, FeedBackActivity.class));
            }
        });
        // Runs after mSlidingTabLayout is set up, because parseIntent selects a page on it.
        parseIntent();
        // Starts with the hint badge hidden; showBadge creates the badge the first time it is
        // called.
        showBadge(false);

        UiHelper.setPosterProifleImageCache();

        Helper.getVersionCheck(PosterMainActivity.this);

        SkillData skillData = new SkillData();
        // The skill, business-type and location loaders get empty callbacks, so the loaded lists
        // are discarded here; only the loaders' own side effects come from these calls.
        skillData.getAllSkill(new SkillSource.GetAllSkillCallback() {

            @Override
            public void onAllSkillsLoaded(ArrayList<SkillBean> arrData) {
            }

        });

        BizTypeData bizTypeData = new BizTypeData();
        bizTypeData.getAllBizType(new BizTypeSource.GetAllBizTypeCallback() {
            @Override
            public void onAllBizTypesLoaded(ArrayList<BizTypeBean> bizTypeBeen) {

            }
        });

        LocationData locationData = new LocationData();
        locationData.getLocations(new LocationSource.GetALlLocationCallback() {
            @Override
            public void onLocationsLoaded(ArrayList<IxteniaLocation> ixteniaLocation) {

            }
        });


    }


    /**
     * Attaches a BadgeView to the hint circle at most once: the badge is stored in the view's tag
     * and reused on later calls, so repeated calls only toggle its visibility rather than wrapping
     * the view again.
     */
    public void showBadge(boolean needShow) {
        View view = findViewById(R.id.hint_circle);
        BadgeView badgeView = null;
        if (view.getTag() == null) {
            badgeView = new BadgeView(this, view);
            badgeView.setBadgePosition(5);
            view.setTag(badgeView);
        } else {
            badgeView = (BadgeView) view.getTag();
        }
        if (needShow) {
            badgeView.show();
        } else {
            badgeView.hide();
        }
    }


    /**
     * Fetches the poster's credit balance and stores it in creditBalance; errors and completion
     * fall through to IxteNiaSubscriber's default handling.
     */
    void getBalanceForAlert() {
        class GetBalanceForAlertObserver extends IxteNiaSubscriber<PosterBalanceResult> {

            @Override
            public void onNext(PosterBalanceResult posterBalanceResult) {
                creditBalance = posterBalanceResult.balance;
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

        callGetBalanceAPI(new GetBalanceForAlertObserver());
    }



    /**
     * Receives the notification list and updates the unread count in the drawer adapter and in the
     * tab badge text.
     */
    class NotificationsObserver extends IxteNiaSubscriber<NotificationListResult> {
        /**
         * Set by the constructor argument and defaults to true; onNext does not read it.
         */
        private boolean refresh = true;

        public NotificationsObserver() {
        }

        public NotificationsObserver(boolean refresh) {
            this.refresh = refresh;
        }

        @Override
        public void onNext(NotificationListResult notificationListResult) {
            try {
                // The count arrives as a string. For example, "3" makes the badge visible with
                // text "3", and "0" hides it. A non-numeric value, or a badge view not yet found,
                // throws and is caught below, which leaves the previous count shown.
                unreadNotification = Integer.parseInt(notificationListResult.num_unread);
                listAdapter.setUnreadCount(unreadNotification);
                if (unreadNotification > 0) {
                    txt_tab_unread_count_noti.setVisibility(View.VISIBLE);
                    txt_tab_unread_count_noti.setText(unreadNotification + "");
                } else {
                    txt_tab_unread_count_noti.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Deliberately empty, so fetch failures are swallowed rather than passed to the base
         * subscriber.
         */
        @Override
        public void onError(Throwable e) {

        }
    }

    /**
     * Fetches the balance and shows it with two decimals in the drawer, e.g. 12.5 becomes "12.50";
     * the decimal separator follows the device's default locale.
     */
    void getBalanceForDrawer() {
        class GetBalanceForDrawerObserver extends IxteNiaSubscriber<PosterBalanceResult> {

            @Override
            public void onNext(PosterBalanceResult posterBalanceResult) {
                mDrawerBalance.setText(String.format("%.2f", posterBalanceResult.balance));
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
     * Common balance request: builds msg_id, user and session parameters from a fresh message ID
     * and the stored login. The network call runs on an IO thread and callbacks come back on the
     * main thread, so subscribers may touch views. unsafeSubscribe passes the subscriber through
     * without RxJava's SafeSubscriber wrapper.
     */
    void callGetBalanceAPI(IxteNiaSubscriber subscriber) {
        HashMap<String, String> params = new HashMap<>();

        final String msg_id = MessageIDGenerator.GenerateMessageID();

        params.put("msg_id", msg_id);
        params.put("user", PreferenceUtils.getPrefString(this, "login_user_id", ""));
        params.put("session", PreferenceUtils.getPrefString(this, "login_user_session", ""));


        IxteniaFactory.getPosterAPISingleton()
                .getBalance(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(subscriber);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume asks the company service to run its review action and to send any cached
        // job-seeker rejection.
        CompanyIntentService.startActionJSReview(this);

        // Passes the cached rejection, then clears both keys, so the same rejection is not sent
        // again on the next resume. When nothing is cached, an empty string and 0 are passed.
        CompanyIntentService.startActionJSReject(this, PreferenceUtils.getPrefString(this, "cacheRejectJs", ""), PreferenceUtils.getPrefLong(this, "cacheRejectJobid", 0L));
        PreferenceUtils.setPrefString(this, "cacheRejectJs", "");
        PreferenceUtils.setPrefLong(this, "cacheRejectJobid", 0L);
        txt_tab_unread_count_noti = (TextView) findViewById(R.id.txt_tab_unread_count_noti);
        // The fetch starts when the new presenter hands itself to setPresenter; results go to a
        // fresh NotificationsObserver.
        new NotificationJobsPresenter(new NotiifcationJobsContract.View() {
            @Override
            public void setPresenter(NotiifcationJobsContract.Presenter presenter) {

                presenter.getNotificationList(true, new NotificationsObserver(), false);
            }

        });
    }

    /**
     * Initialise the {@link ViewPager} and its adapter.
     */
    private void initViewPager() {
        mViewPager.setAdapter(new MainFragmentPagerAdapter(getSupportFragmentManager()));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The add button is shown only on page 0, the jobs tab, which is where the
                // JobRecordsFragment used by its click handler lives.
                if (mViewPager.getCurrentItem() == 0) {
                    addView.setVisibility(View.VISIBLE);
                } else {
                    addView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Selects the tab given in the launch intent. For any tab other than 0 it also shows the intro
     * popup one second later. The delay lets the activity window attach first, and any exception
     * from showing it anyway is ignored.
     */
    private void parseIntent() {
        Intent intent = getIntent();
        int index = intent.getIntExtra(INTENT_FOCUS_TAB, 0);
        mSlidingTabLayout.setSelectedPage(index);
        if (index != 0) {
            initPopWindow();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        mPop.showAtLocation(
                                (View) findViewById(R.id.content_frame), Gravity.CENTER, 0, 0);
                    } catch (Exception e) {
                    }
                }
            }, 1000);

        }
    }

    /**
     * Creates the popup only on the first call and reuses it afterwards. Its close link dismisses
     * it, and its hint text includes the stored login user ID. If it is already showing, it is
     * dismissed so the caller can show it fresh.
     */
    private void initPopWindow() {
        if (mPop == null) {
            // Load the content view for popwindow
            View popContent = getLayoutInflater().inflate(R.layout.popup_init_hint, null);
            // Create popwindow
            mPop = new PopupWindow(popContent, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            //Set a link which can trigger the dismiss of popWindow
            TextView link = (TextView) popContent.findViewById(R.id.close_pop);
            link.setText(Html.fromHtml("<u>close</u>"));
            link.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mPop != null) {
                        mPop.dismiss();
                    }
                }
            });
            TextView tx = (TextView) popContent.findViewById(R.id.pop_hint);
            tx.setText(getString(R.string.init_company_hint, PreferenceUtils.getPrefString(this, "login_user_id", "")));

        }
        if (mPop.isShowing()) {
            mPop.dismiss();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        switch (i) {


            case 1:
                Intent accountSettingIntent = new Intent(this, AccountSettingActivity.class);
                startActivity(accountSettingIntent);
                break;
            case 2:
                Intent intent = new Intent(this, NotificationPosterActivity.class);
                startActivity(intent);
                break;
            case 3:

                Intent mainIntent = new Intent(this, ChooseLangActivity.class);
                startActivity(mainIntent);
                // The static reference is set right after starting the language chooser.
                posterMainActivity = this;

                break;
            case 4:
                Intent buyCredit = new Intent(this, WebViewActivity.class);
                // Fills the buy-credit URL template, replacing [USER_ID], [SESSION] and [COUNTRY]
                // with the stored login ID, session and country code.
                buyCredit.putExtra("url", Configurations.URL_BUY_CREDIT.replace("[USER_ID]", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_id", "")).replace("[SESSION]", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_session", "")).replace("[COUNTRY]", PreferenceUtils.getPrefString(AppContext.getInstance(), "COUNTRY_CODE", "")).replace("[END_POINT]", "".replace("http://", "")));
                buyCredit.putExtra("title", getString(R.string.buy_credit));
                startActivity(buyCredit);


                break;
            case 5:
                Intent referaFriendIntent = new Intent(this, FeedBackActivity.class);
                startActivity(referaFriendIntent);
                break;
            case 6:
                Intent privacyPolicy = new Intent(this, WebViewActivity.class);
                privacyPolicy.putExtra("url", Configurations.URL_PRIVACY_POLICY);
                privacyPolicy.putExtra("title", getString(R.string.poster_main_privacy_policy));
                startActivity(privacyPolicy);
                break;

            case 7:
                Intent termOfUse = new Intent(this, WebViewActivity.class);
                termOfUse.putExtra("url", Configurations.URL_TERM_OF_USE);
                termOfUse.putExtra("title", getString(R.string.poster_main_terms_of_use));
                startActivity(termOfUse);
                break;
            case 8:
                // Logout asks for confirmation. Cancel just closes the dialog; Yes sends a logout
                // request and clears the local login without waiting for the server's reply.
                AlertDialog.Builder builder = new AlertDialog.Builder(this)
                        .setTitle(getString(R.string.grab_common_notice))
                        .setMessage(getString(R.string.poster_main_logout_hint))
                        .setCancelable(true)
                        .setNeutralButton(getString(R.string.grab_common_cancel), null)
                        .setPositiveButton(getString(R.string.grab_common_yes), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                LogoutParams params = new LogoutParams();
                                params.msg_id = MessageIDGenerator.GenerateMessageID();
                                params.user = PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_id", "");
                                params.session = PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_session", "");

                                // The response is ignored: onNext is empty, and other callbacks
                                // use IxteNiaSubscriber's defaults.
                                IxteniaFactory.getPosterAPISingleton()
                                        .logout(params)
                                        .subscribeOn(Schedulers.io())
                                        .unsubscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .unsafeSubscribe(new IxteNiaSubscriber<DefaultResult>() {
                                            @Override
                                            public void onNext(DefaultResult defaultResult) {
                                            }
                                        });
                                // Clearing the user type, login ID, session, chat nickname and
                                // profile cache leaves no stored login behind, which later screens
                                // read as logged out.
                                PreferenceUtils.setPrefString(PosterMainActivity.this, Configurations.USER_TYPE.class.getName(), "");
                                PreferenceUtils.setPrefString(PosterMainActivity.this, "login_user_id", "");
                                PreferenceUtils.setPrefString(PosterMainActivity.this, "login_user_session", "");
                                PreferenceUtils.setPrefString(PosterMainActivity.this, "NICK_NAME_CHAT", "");
                                PreferenceUtils.setPrefString(PosterMainActivity.this, UiHelper.KEY_PROFILE_CACHE, "");

                                // Goes back to the welcome screen and finishes this activity so
                                // Back cannot return to the logged-in tabs.
                                startActivity(new Intent(PosterMainActivity.this, WelcomeActivity.class));
                                finish();
                            }
                        });

                builder.show();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the popup before the activity goes away so its window is not left attached,
        // then drops the reference.
        if (mPop != null) {
            mPop.dismiss();
            mPop = null;
        }
        // Disconnects the chat client when this activity is destroyed, with no completion handler.
        SendbirdChat.disconnect(null);
    }


    /**
     * Holds one tab's normal and selected icons and its indicator and divider colors. The normal
     * icon also serves as the key that decides which fragment the tab shows.
     */
    class PagerItem {
        private final int mImgID;
        private final int mSelectedImgId;
        private final int mIndicatorColor;
        private final int mDividerColor;

        PagerItem(int imgId,int selectedImgId, int indicatorColor, int dividerColor) {
            mImgID = imgId;
            mSelectedImgId = selectedImgId;
            mIndicatorColor = indicatorColor;
            mDividerColor = dividerColor;
        }

        /**
         * Chooses the fragment by the normal-state icon, not by position, so reordering mTabs
         * moves the fragments along with their icons. An icon not listed here gets an
         * EmptyFragment.
         */
        Fragment createFragment() {
            switch (mImgID) {
                case R.drawable.tab_chat_nor:
                    ChatFragment fragment = ChatFragment.newInstance(SendBirdHelper.appId, true);
                    // When the chat fragment reports a new unread count, the chat tab badge at
                    // SendBirdHelper.POSTER_CHAT_POSITION is refreshed. That constant has to match
                    // the chat tab's index in mTabs.
                    fragment.setOnDataChangeListener(new ChatFragment.OnDataChangeListener() {
                        @Override
                        public void onDataChanged(int unreadCount) {
                            mSlidingTabLayout.refreshTab(unreadCount, SendBirdHelper.POSTER_CHAT_POSITION);

                        }
                    });
                    return fragment;
                case R.drawable.tab_list:
                    return ShortListsFragment.newInstance();
                case R.drawable.tab_feedback:
                    return FeedbackFragment.newInstance();
                case R.drawable.tab_main_nor:

                    return JobRecordsFragment.newInstance();
                case R.drawable.tab_user_nor:

                    return BrandListsFragment.newInstance();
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
     * Adapts mTabs to the ViewPager and supplies icons through IconTabAdapter, which
     * SlidingTabLayout uses to draw the tabs.
     */
    class MainFragmentPagerAdapter extends FragmentPagerAdapter implements IconTabAdapter {
        MainFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * FragmentPagerAdapter calls this only when it has no fragment saved for the position, so
         * each PagerItem normally builds its fragment once per fragment manager.
         */
        @Override
        public Fragment getItem(int i) {
            return mTabs.get(i).createFragment();
        }

        @Override
        public int getCount() {
            return mTabs.size();
        }

        @Override
        public int getIconID(int position) {
            return mTabs.get(position).getIconId();
        }

        @Override
        public int getSelectedIconID(int position) {
            return mTabs.get(position).getSelectedIconId();
        }

        /**
         * Titles are looked up by language key in the same fixed order as mTabs; any position
         * beyond 4 gets no title.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return UiHelper.getLangResource(getApplicationContext(),"tab_jobs");
                case 1:
                    return UiHelper.getLangResource(getApplicationContext(),"tab_chat");
                case 2:
                    return UiHelper.getLangResource(getApplicationContext(),"tab_shortlist");
                case 3:
                    return UiHelper.getLangResource(getApplicationContext(),"tab_profile");
                case 4:
                    return UiHelper.getLangResource(getApplicationContext(),"tab_feedback");
            }
            return null;
        }
        /**
         * Returning POSITION_NONE makes every page count as changed whenever notifyDataSetChanged
         * runs, so the pager re-instantiates each page instead of keeping its old position.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
