/*
 * Shows a job seeker's experience profile and lets the user edit it: job history, education,
 * experience, skill and language chips, and recommendations. onCreate binds the views, draws the
 * cached user, starts the option-list request and registers LiveData observers on
 * UserDataViewModel. Every onResume, pull-to-refresh and successful server change calls loadData,
 * and the observers then rebuild the screen through populateDynamicData, setUI and
 * refreshRecommendations. The option lists are shared state for the edit buttons, the chip dialogs
 * and the education titles. While a list is still null, a tap starts a new fetch instead of
 * opening anything.
 */
package co.ixtenia.ixtenia.ui.seeker.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.api.IxteNiaSubscriber;
import co.ixtenia.ixtenia.api.IxteniaFactory;
import co.ixtenia.ixtenia.data.model.Proficiency;
import co.ixtenia.ixtenia.data.model.SeekerPositionHistory;
import co.ixtenia.ixtenia.data.model.SeekerRecommend;
import co.ixtenia.ixtenia.data.net.DefaultResult;
import co.ixtenia.ixtenia.data.net.DynamicProfileOptions;
import co.ixtenia.ixtenia.data.net.EducationHistory;
import co.ixtenia.ixtenia.data.net.SeekerDynamicEduOptions;
import co.ixtenia.ixtenia.data.net.SeekerDynamicExpOptions;
import co.ixtenia.ixtenia.data.net.SeekerDynamicJobTitles;
import co.ixtenia.ixtenia.data.net.SeekerDynamicLanguages;
import co.ixtenia.ixtenia.data.net.SeekerDynamicLanguagesOptions;
import co.ixtenia.ixtenia.data.net.SeekerDynamicProfileOptionResult;
import co.ixtenia.ixtenia.data.net.SeekerDynamicSkills;
import co.ixtenia.ixtenia.data.net.SeekerDynamicSkillsOptions;
import co.ixtenia.ixtenia.data.net.SeekerExpParams;
import co.ixtenia.ixtenia.data.net.SeekerProfileResult;
import co.ixtenia.ixtenia.data.utility.GJLogger;
import co.ixtenia.ixtenia.data.utility.UiHelper;
import co.ixtenia.ixtenia.main.AppContext;
import co.ixtenia.ixtenia.ui.BaseActivity;
import co.ixtenia.ixtenia.ui.common.adapter.DialogListAdapter;
import co.ixtenia.ixtenia.ui.seeker.adapters.JobHistoryAdapter;
import co.ixtenia.ixtenia.ui.seeker.dialogs.RecommendationDialog;
import co.ixtenia.ixtenia.ui.seeker.viewholders.JobHistoryViewHolder;
import co.ixtenia.ixtenia.ui.viewmodel.UserDataViewModel;
import co.ixtenia.ixtenia.util.MessageIDGenerator;
import co.ixtenia.ixtenia.util.PreferenceUtils;
import co.ixtenia.ixtenia.util.UserUtil;

import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The activity is the JobHistoryViewHolder.Listener for its own adapter, so the edit and delete
 * taps on history rows come back to onEditJobHistoryClicked and onDeleteJobHistoryClicked.
 */
public class InfoExpActivity extends BaseActivity implements JobHistoryViewHolder.Listener {
    /**
     * Intent extra key from which newProfileExperience reads a serialized SeekerProfileResult into
     * mProfile.
     */
    public static String ARG_PROFILE_INFO = "ARG_PROFILE_INFO";
    private String TAG = "InfoExpActivity";
    RelativeLayout edu_edit;
    RelativeLayout exp_edit;
    RelativeLayout skill_edit;
    RelativeLayout language_edit;
    RelativeLayout personal_dynamic_edit;
    FlexboxLayout gridExp;
    FlexboxLayout gridSkills;
    FlexboxLayout gridLang;
    TextView txtEdu;
    TextView txtEduDesc;

    /**
     * The option lists below are assigned together in getDynamicProfileOptions' onNext. Each one
     * is passed to another activity or to createCustomDialog as the choices for its section.
     */
    public ArrayList<SeekerDynamicEduOptions> educational_attainment_options;
    public ArrayList<SeekerDynamicLanguagesOptions> language_fluency_options;
    public ArrayList<SeekerDynamicLanguages> languages;
    public ArrayList<SeekerDynamicSkillsOptions> seeker_skill_proficiency_options;
    public ArrayList<SeekerDynamicSkills> skills;
    public ArrayList<SeekerDynamicExpOptions> business_type_experience_options;
    public ArrayList<SeekerDynamicJobTitles> job_titles;


    private final int REQUEST_CODE_JP_SELECT_SKILL = 1004;
    private final int REQUEST_CODE_JP_EDUCATION = 1005;
    private final int REQUEST_CODE_JP_HISTORY = 1010;
    private final int REQUEST_CODE_JP_LANG = 1011;


    LinearLayout ll_add_last_job;
    private LinearLayout containerRecommendationList;
    private TextView tvRecommendationEmpty;
    private DialogFragment recommendationDialog;
    private LinearLayout btnAddRecommendation;
    private UserDataViewModel userDataViewModel;
    private TextView tvJobHistoryEmpty;

    private ArrayList<String> mTags = new ArrayList<>();
    /**
     * Backing list handed to jobHistoryAdapter. setUI clears and refills it from each profile, and
     * deleteJobExp removes the deleted entry from it.
     */
    private ArrayList<SeekerPositionHistory> mPositionHistory = new ArrayList<>();

    ImageView mAddLastJob;

    private UserUtil userUtil;
    /**
     * Read by refreshEduHistory, so setUI has to store the profile here before it rebuilds the
     * education rows.
     */
    private SeekerProfileResult mProfile = null;
    private LinearLayout containerEduList;
    private TextView tvEduEmpty;
    private JobHistoryAdapter jobHistoryAdapter;
    RecyclerView mrvJobHistory;
    /**
     * Years of experience sent as years_exp by updateExpYear.
     */
    private int year = 5;
    SwipeRefreshLayout swipeRefresh;
    /**
     * Label that populateDynamicData compares without regard to case, to leave experience and
     * skill entries out of the chips.
     */
    final String NO_EXP = "No experience";

    TextView[] yearLabels;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seeker_exp_info);
        userUtil = UserUtil.Companion.of(AppContext.getInstance());
        // The view model is scoped to this activity. The two observers registered at the end of
        // onCreate receive everything that loadData requests.
        userDataViewModel = new ViewModelProvider(this).get(UserDataViewModel.class);

        //adapter
        jobHistoryAdapter = new JobHistoryAdapter(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setTitle("");
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        ll_add_last_job = (LinearLayout) findViewById(R.id.ll_add_last_job);
        containerRecommendationList = (LinearLayout) findViewById(R.id.container_recommendation);
        btnAddRecommendation = findViewById(R.id.ll_add_recommendation);
        tvRecommendationEmpty = (TextView) findViewById(R.id.tv_recommendation_empty);
        tvJobHistoryEmpty = (TextView) findViewById(R.id.tv_seeker_account_hint_no_exp);

        // The user cached in UserUtil lets the job history and education draw before any network
        // answer. setUI also writes back to this cache.
        mProfile = this.userUtil.getUser();
        containerEduList = findViewById(R.id.eduList);
        tvEduEmpty = (TextView) findViewById(R.id.tv_edu_empty);

        //JobHistory
        mrvJobHistory = findViewById(R.id.last_job_list);
        mrvJobHistory.setAdapter(jobHistoryAdapter);
        mrvJobHistory.setLayoutManager(new LinearLayoutManager(this));

        mAddLastJob = (ImageView) findViewById(R.id.add_last_job);
        //Save & Close
        LinearLayout ll_save_close = (LinearLayout) findViewById(R.id.ll_save_close);

        ll_save_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        ll_add_last_job.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddLastJobHistory(false, null);
            }
        });

        // This runs before newProfileExperience, but every view that setUI touches is already
        // bound above. The education titles stay hidden here because the option lists have not
        // arrived yet.
        if (mProfile != null) setUI(mProfile);

        // Binds the chip grids and edit buttons, replaces mProfile with the intent extra and fires
        // the first option request. The observers below are registered only after this, so
        // populateDynamicData never runs before gridExp and the other grids are bound.
        this.newProfileExperience();

        //swiper refresher
        swipeRefresh = findViewById(R.id.swipeRefresh);
        swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        // loadData only starts the requests, and the spinner is stopped at once. The refreshed
        // content arrives later through the LiveData observers.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
                swipeRefresh.setRefreshing(false);
            }
        });


        // Each profile emission rebuilds the chips and education visibility first, then the job
        // history and education rows. Both use the same response, so the two sections stay in
        // step.
        userDataViewModel.getProfile().observe(this, response -> {
            populateDynamicData(response);
            setUI(response);
        });


        // This observer reads response.seeker_recommendations directly, so a null response here
        // would throw before refreshRecommendations runs.
        userDataViewModel.getRecommendations().observe(this, response -> {
            refreshRecommendations(response.seeker_recommendations);
        });
    }


    /**
     * Binds the dynamic-profile views and wires the four section edit buttons and the
     * add-recommendation button. It ends by requesting the option lists.
     */
    void newProfileExperience() {
        gridExp = findViewById(R.id.gridExp);
        gridSkills = findViewById(R.id.gridSkills);
        gridLang = findViewById(R.id.gridLang);
        txtEdu = findViewById(R.id.txtEdu);
        txtEduDesc = findViewById(R.id.txtEduDesc);

        skill_edit = findViewById(R.id.skill_edit);
        language_edit = findViewById(R.id.language_edit);
        exp_edit = (RelativeLayout) findViewById(R.id.exp_edit);
        edu_edit = (RelativeLayout) findViewById(R.id.edu_edit);
        personal_dynamic_edit = (RelativeLayout) findViewById(R.id.personal_dynamic_edit);

        //getProfileDetail
        mProfile = (SeekerProfileResult) getIntent().getSerializableExtra(ARG_PROFILE_INFO);


        // The skill, language and experience editors are started with startActivity and return no
        // result. Their changes appear because onResume calls loadData when this screen comes
        // back.
        skill_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no options loaded yet, the tap only starts a new fetch and returns. The
                // user must tap again after onNext fills the list.
                if (seeker_skill_proficiency_options == null) {
                    getDynamicProfileOptions();
                    return;
                }
                Intent i = new Intent(InfoExpActivity.this, SeekerUpdateInfoListActivity.class);
                i.putExtra("INTENT_ACTION", "INTENT_SKILL");
                i.putExtra("INTENT_SKILL_OPTIONS", seeker_skill_proficiency_options);
                startActivity(i);
            }
        });

        language_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (language_fluency_options == null) {
                    getDynamicProfileOptions();
                    return;
                }
                Intent i = new Intent(InfoExpActivity.this, SeekerUpdateInfoListActivity.class);
                i.putExtra("INTENT_ACTION", "INTENT_LANG");
                i.putExtra("INTENT_LANG_OPTIONS", language_fluency_options);
                startActivity(i);
            }
        });

        exp_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (business_type_experience_options == null) {
                    getDynamicProfileOptions();
                    return;
                }
                Intent i = new Intent(InfoExpActivity.this, SeekerUpdateInfoListActivity.class);
                i.putExtra("INTENT_ACTION", "INTENT_EXP");
                // The experience editor also receives job_titles, and job_titles is not checked
                // for null here.
                i.putExtra("INTENT_EXP", job_titles);
                i.putExtra("INTENT_EXP_OPTIONS", business_type_experience_options);
                startActivity(i);
            }
        });


        // Adding education uses the two-argument intent factory with no history, unlike
        // editEducationHistory, which passes the row and waits for a result.
        edu_edit.setOnClickListener(view -> {
            if (educational_attainment_options == null) {
                getDynamicProfileOptions();
                return;
            }
            Intent intent = SeekerEducationActivity.getIntent(this, educational_attainment_options);
            intent.putExtra("INTENT_ACTION", "INTENT_EDU");
            startActivity(intent);
        });

        // Opens the recommendation dialog or reuses an existing one. The delete buttons on
        // recommendations are wired later, in refreshRecommendations.
        btnAddRecommendation.setOnClickListener(v -> {
            showRecommendationDialog();
        });
        /*
         *   Get dynamic profile options from server
         * */

        getDynamicProfileOptions();
    }

    /**
     * This fills the option lists used by the edit buttons, the chip dialogs and the education
     * titles. It runs once per onCreate, and again when an edit button or chip is tapped while
     * its list is still null; loadData does not repeat it. Until onNext arrives these fields stay
     * null.
     */
    private void getDynamicProfileOptions() {

        // A LinkedHashMap keeps the request parameters in insertion order. Identity comes from the
        // stored login id and session. msg_id is newly generated on each call.
        Map<String, String> map = new LinkedHashMap<>();
        map.put("user", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_id", ""));
        map.put("session", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_session", ""));
        map.put("msg_id", MessageIDGenerator.GenerateMessageID());
        map.put("country", PreferenceUtils.getPrefString(AppContext.getInstance(), "COUNTRY_CODE", "SG"));
        map.put("lang", UiHelper.getLanguageCode(getApplicationContext()));

        // The request runs on the io scheduler, and the result is delivered on the main thread.
        // That is required, because onNext writes fields that click handlers on the UI thread
        // read.
        IxteniaFactory.getSeekerAPISingleton().getDynamicProfileOptions(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<SeekerDynamicProfileOptionResult>() {
                    @Override
                    public void onNext(SeekerDynamicProfileOptionResult result) {


                        // All seven lists are replaced together from one result, so the edit
                        // buttons and chips never see a mix of two responses.
                        job_titles = result.job_titles;
                        skills = result.skills;
                        languages = result.languages;
                        business_type_experience_options = result.business_type_experience_options;
                        seeker_skill_proficiency_options = result.seeker_skill_proficiency_options;
                        language_fluency_options = result.language_fluency_options;
                        educational_attainment_options = result.educational_attainment_options;

                    }

                    // On error a message is shown and the option fields keep their previous
                    // values, which are null on the first load.
                    @Override
                    public void onError(Throwable e) {
                        GJLogger.showErrorLog(TAG, String.valueOf(e.getMessage()));
                        Toast.makeText(getApplicationContext(), "Could not load profile options", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Every resume, including the first after onCreate, schedules loadData about 10 ms later
        // on the main looper. This is how changes made in the editor activities appear.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        }, 10);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void refreshTagGroup() {
        mTags.clear();
    }

    private void initGotoSkillSelect() {

    }

    /**
     * Used from onCreate with the cached user and from the profile observer. It refreshes the
     * cache, rebuilds the job history and redraws the education rows from mProfile.
     */
    void setUI(SeekerProfileResult profile) {
        if (profile != null) {
            // A non-null profile is saved to UserUtil as well as mProfile, so the next onCreate
            // starts from this data.
            this.userUtil.setUser(profile);
            this.mProfile = profile;
        }

        //Tags
        this.refreshTagGroup();
        this.initGotoSkillSelect();


        //history
        mPositionHistory.clear();
        // A null or empty position_history leaves mPositionHistory empty and shows the
        // no-experience hint. The adapter then receives an empty list.
        if (profile.position_history != null && profile.position_history.size() > 0) {
            UiHelper.canShow(tvJobHistoryEmpty, false);
            mPositionHistory.addAll(profile.position_history);
        } else {
            UiHelper.canShow(tvJobHistoryEmpty, true);
        }

        //Adapter
        this.jobHistoryAdapter.setNewItems(mPositionHistory);
        this.refreshEduHistory();
    }

    /**
     * Both requests answer through the observers registered in onCreate, not through return
     * values, so callers cannot wait for the new data here.
     */
    private void loadData() {
        //load profile
        userDataViewModel.getUserData();
        loadRecommendations();
    }

    /**
     * The user id comes from preferences with a default of 0 when none is stored.
     */
    private void loadRecommendations() {
        int uid = PreferenceUtils.getPrefInt(AppContext.getInstance(), "USER_ID", 0);
        userDataViewModel.getRecommendationList(uid);
    }

    /**
     * The deletion is sent only after the user confirms. The dialog passes item.position_id to
     * deleteJobExp.
     */
    @Override
    public void onDeleteJobHistoryClicked(final SeekerPositionHistory item) {

        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.grab_common_notice))
                .setMessage(getString(R.string.history_delete))
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        deleteJobExp(item.position_id);
                    }

                })
                .setNegativeButton(android.R.string.no, null)
                .show();
    }

    /**
     * Editing reuses the add flow with isDataSet true, so SeekerJobHistoryActivity receives the
     * edit flag and the row.
     */
    @Override
    public void onEditJobHistoryClicked(SeekerPositionHistory item) {
        showAddLastJobHistory(true, item);
    }

    /**
     * Pairs a chip's label with the id that generateView stores as the chip's tag.
     * createCustomDialog later receives that id as title_id.
     */
    class UpdateDataSet {
        String displayName;
        int actionId;

        UpdateDataSet(String displayName, int actionId) {
            this.displayName = displayName;
            this.actionId = actionId;

        }

        public String getDisplayName() {
            return displayName;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public int getActionId() {
            return actionId;
        }

        public void setActionId(int actionId) {
            this.actionId = actionId;
        }
    }

    /**
     * Rebuilds the experience, skill and language chip grids, and sets only the visibility of the
     * education list. The education rows themselves are built by refreshEduHistory.
     */
    void populateDynamicData(SeekerProfileResult details) {

        // When the profile has no dynamic_profile_display, every section below keeps its previous
        // chips and hints, including the education visibility.
        if (details.dynamic_profile_display != null) {

            gridExp.removeAllViews();
            if (details.dynamic_profile_display.experiences != null && details.dynamic_profile_display.experiences.size() > 0) {
                TextView tv_exp_empty = (TextView) findViewById(R.id.tv_exp_empty);
                tv_exp_empty.setVisibility(View.GONE);
                ArrayList<UpdateDataSet> updateDataSets = new ArrayList<UpdateDataSet>();
                for (int count = 0; count < details.dynamic_profile_display.experiences.size(); count++) {
                    // entries marked as "No experience" are not shown
                    if (!details.dynamic_profile_display.experiences.get(count).experience.equalsIgnoreCase(NO_EXP)) {
                        // The label is "business type : experience". For example, business_type
                        // "Retail" with experience "2 years" becomes "Retail : 2 years", and its
                        // chip tag is business_type_job_title_id.
                        String displayName = details.dynamic_profile_display.experiences.get(count).business_type + " : " + details.dynamic_profile_display.experiences.get(count).experience;
                        int actionId = details.dynamic_profile_display.experiences.get(count).business_type_job_title_id;
                        UpdateDataSet updateDataSet
                                = new UpdateDataSet(displayName, actionId);
                        updateDataSets.add(updateDataSet);
                    }
                }

                // Entries can exist and still all be filtered out as NO_EXP. In that case the
                // empty hint that was hidden above is shown again and no chips are drawn.
                if (updateDataSets.size() > 0) {
                    generateView(updateDataSets, gridExp, "INTENT_EXP");
                } else {
                    TextView tv_exp_emptys = (TextView) findViewById(R.id.tv_exp_empty);
                    tv_exp_emptys.setVisibility(View.VISIBLE);
                }

            } else {
                TextView tv_exp_empty = (TextView) findViewById(R.id.tv_exp_empty);
                tv_exp_empty.setVisibility(View.VISIBLE);
            }

            // Skills follow the same steps as experiences: the proficiency is compared with
            // NO_EXP, the label is "skill : proficiency", and the tag is seeker_skill_id.
            gridSkills.removeAllViews();
            if (details.dynamic_profile_display.skills != null && details.dynamic_profile_display.skills.size() > 0) {
                TextView tv_skill_empty = (TextView) findViewById(R.id.tv_skill_empty);
                tv_skill_empty.setVisibility(View.GONE);
                ArrayList<UpdateDataSet> updateDataSets = new ArrayList<UpdateDataSet>();
                for (int count = 0; count < details.dynamic_profile_display.skills.size(); count++) {
                    if (!details.dynamic_profile_display.skills.get(count).proficiency.equalsIgnoreCase(NO_EXP)) {
                        String displayName = details.dynamic_profile_display.skills.get(count).skill + " : " + details.dynamic_profile_display.skills.get(count).proficiency;
                        int actionId = details.dynamic_profile_display.skills.get(count).seeker_skill_id;
                        UpdateDataSet updateDataSet
                                = new UpdateDataSet(displayName, actionId);
                        updateDataSets.add(updateDataSet);
                    }
                }
                if (updateDataSets.size() > 0) {
                    generateView(updateDataSets, gridSkills, "INTENT_SKILL");
                } else {
                    TextView tv_exp_emptys = (TextView) findViewById(R.id.tv_skill_empty);
                    tv_exp_emptys.setVisibility(View.VISIBLE);
                }
            } else {
                TextView tv_skill_empty = (TextView) findViewById(R.id.tv_skill_empty);
                tv_skill_empty.setVisibility(View.VISIBLE);
            }

            // Languages are not filtered against NO_EXP, so every language entry becomes a chip
            // tagged with its language_id.
            gridLang.removeAllViews();
            if (details.dynamic_profile_display.languages != null && details.dynamic_profile_display.languages.size() > 0) {
                TextView tv_lang_empty = (TextView) findViewById(R.id.tv_lang_empty);
                tv_lang_empty.setVisibility(View.GONE);
                ArrayList<UpdateDataSet> updateDataSets = new ArrayList<UpdateDataSet>();
                for (int count = 0; count < details.dynamic_profile_display.languages.size(); count++) {
                    String displayName = details.dynamic_profile_display.languages.get(count).language + " : " + details.dynamic_profile_display.languages.get(count).proficiency;
                    int actionId = details.dynamic_profile_display.languages.get(count).language_id;
                    UpdateDataSet updateDataSet
                            = new UpdateDataSet(displayName, actionId);
                    updateDataSets.add(updateDataSet);
                }
                generateView(updateDataSets, gridLang, "INTENT_LANG");

            } else {
                TextView tv_lang_empty = (TextView) findViewById(R.id.tv_lang_empty);
                tv_lang_empty.setVisibility(View.VISIBLE);
            }


            // The empty hint is shown exactly when the list container is hidden: if
            // seeker_education is null or empty.
            boolean isShown = details.seeker_education != null && !details.seeker_education.isEmpty();
            UiHelper.canShow(containerEduList, isShown);
            UiHelper.canShow(tvEduEmpty, !isShown);

        }

    }

    /**
     * Posts this.year as years_exp with the login id and session. onNext does nothing with the
     * result.
     */
    private void updateExpYear() {
        SeekerExpParams params = new SeekerExpParams();
        params.msg_id = MessageIDGenerator.GenerateMessageID();
        params.user = PreferenceUtils.getPrefString(this.getApplicationContext(), "login_user_id", "");
        params.session = PreferenceUtils.getPrefString(this.getApplicationContext(), "login_user_session", "");
        params.years_exp = this.year;

        IxteniaFactory.getSeekerAPISingleton().experience(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<DefaultResult>() {
                    @Override
                    public void onNext(DefaultResult defaultResult) {
                    }
                });
    }

    /**
     * Only results from the job-history and education editors reload the data, and only with
     * RESULT_OK. Any other result code, or any other request code, is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        GJLogger.showLog(TAG, "ActivityResult requestCode : " + requestCode);
        GJLogger.showLog(TAG, "ActivityResult resultCode : " + resultCode);

        // On return with RESULT_OK, onResume will also call loadData, so the profile can be
        // requested twice.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case REQUEST_CODE_JP_HISTORY:
                loadData();
                break;

            case REQUEST_CODE_JP_EDUCATION:
                loadData();
                break;
        }
    }

    /**
     * doOnError logs the failure and reloads, so the list goes back to the server state. On
     * success a toast is shown and the data reloads.
     */
    public void deleteEduHistory(long eduId) {
        Map<String, String> options = new LinkedHashMap<>();
        options.put("msg_id", MessageIDGenerator.GenerateMessageID());
        options.put("user", PreferenceUtils.getPrefString(this.getApplicationContext(), "login_user_id", ""));
        options.put("session", PreferenceUtils.getPrefString(this.getApplicationContext(), "login_user_session", ""));
        options.put("seeker_education_id", String.valueOf(eduId));


        IxteniaFactory.getSeekerAPISingleton().deleteEducation(options)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> {
                    GJLogger.showErrorLog(TAG, throwable.getMessage());
                    loadData();
                })
                .unsafeSubscribe(new IxteNiaSubscriber<DefaultResult>() {
                    @Override
                    public void onNext(DefaultResult defaultResult) {
                        Toast.makeText(getApplicationContext(), getString(R.string.noti_success), Toast.LENGTH_SHORT).show();
                        loadData();
                    }
                });
    }

    /**
     * Follows the same steps as deleteEduHistory, with recommendation_id as the key. The response
     * is typed as a plain Object because only its arrival matters.
     */
    public void deleteRecommendation(long recommendationId) {
        Map<String, String> options = new LinkedHashMap<>();
        options.put("msg_id", MessageIDGenerator.GenerateMessageID());
        options.put("user", PreferenceUtils.getPrefString(this.getApplicationContext(), "login_user_id", ""));
        options.put("session", PreferenceUtils.getPrefString(this.getApplicationContext(), "login_user_session", ""));
        options.put("recommendation_id", String.valueOf(recommendationId));


        IxteniaFactory.getSeekerAPISingleton().removeRecommendation(options)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> {
                    GJLogger.showErrorLog(TAG, throwable.getMessage());
                    loadData();
                })
                .unsafeSubscribe(new IxteNiaSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        Toast.makeText(getApplicationContext(), getString(R.string.noti_success), Toast.LENGTH_SHORT).show();
                        loadData();
                    }
                });
    }

    /**
     * The error path is left to IxteNiaSubscriber, with no reload here.
     */
    public void deleteJobExp(long jobExpId) {
        Map<String, String> options = new LinkedHashMap<>();
        options.put("msg_id", MessageIDGenerator.GenerateMessageID());
        options.put("user", PreferenceUtils.getPrefString(this.getApplicationContext(), "login_user_id", ""));
        options.put("session", PreferenceUtils.getPrefString(this.getApplicationContext(), "login_user_session", ""));
        options.put("position_id", String.valueOf(jobExpId));

        IxteniaFactory.getSeekerAPISingleton().deletePosition(options)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<DefaultResult>() {
                    @Override
                    public void onNext(DefaultResult defaultResult) {
                        Toast.makeText(getApplicationContext(), getString(R.string.seeker_account_job_updated), Toast.LENGTH_SHORT).show();
                        // On success the deleted entry is searched for by position_id in the local
                        // list, which setUI last filled.
                        SeekerPositionHistory deletedEntryPosition = null;
                        for (SeekerPositionHistory pos : mPositionHistory) {
                            if (pos.position_id == jobExpId) {
                                deletedEntryPosition = pos;
                                break;
                            }
                        }
                        // The reload happens only when the id was found locally. If the list no
                        // longer holds that entry, no loadData is triggered.
                        if (deletedEntryPosition != null) {
                            mPositionHistory.remove(deletedEntryPosition);
                            loadData();
                        }

                    }
                });
    }

    /**
     * Each call discards all rows and inflates one row per recommendation. A null or empty list
     * only toggles the empty hint.
     */
    private void refreshRecommendations(final List<SeekerRecommend> recommendations) {
        containerRecommendationList.removeAllViews();

        // The container and the empty hint always take opposite visibility.
        boolean empty = recommendations == null || recommendations.isEmpty();
        UiHelper.canShow(containerRecommendationList, !empty);
        UiHelper.canShow(tvRecommendationEmpty, empty);
        if (empty) {
            return;
        }
        for (SeekerRecommend recommendation : recommendations) {
            View view = LayoutInflater
                    .from(getApplicationContext())
                    .inflate(R.layout.listitem_recommendation, null);
            TextView tvCompanyName = view.findViewById(R.id.tvCompanyName);
            TextView tvDetails = view.findViewById(R.id.tv_description);
            TextView tvName = view.findViewById(R.id.tvName);
            TextView tvRelation = view.findViewById(R.id.tv_relation);

            // Company and relationship are shown only when they are non-null and not blank after
            // trimming. Otherwise their text views are hidden.
            boolean isCompanyShown = recommendation.company != null && !recommendation.company.trim().isEmpty();

            if (isCompanyShown) {
                tvCompanyName.setText(recommendation.company);
            }

            UiHelper.canShow(tvCompanyName, isCompanyShown);
            tvDetails.setText(recommendation.recommendation);
            tvName.setText(recommendation.name);

            boolean isRealationshipShown = recommendation.relationship != null && !recommendation.relationship.trim().isEmpty();

            if (isRealationshipShown) {
                tvRelation.setText(recommendation.relationship);
            }
            UiHelper.canShow(tvRelation, isRealationshipShown);

            View deleteBtn = view.findViewById(R.id.delete);
            // Each row's delete button confirms first, then passes this recommendation's id to
            // deleteRecommendation, which reloads on success or failure.
            deleteBtn.setOnClickListener(v -> new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.grab_common_notice))
                    .setMessage(getString(R.string.history_delete))
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setPositiveButton(android.R.string.yes, (dialog, which) -> deleteRecommendation(recommendation.id))
                    .setNegativeButton(android.R.string.no, null)
                    .show());
            containerRecommendationList.addView(view);
        }
    }

    /**
     * Builds the rows from mProfile.seeker_education, which setUI sets just before calling. It
     * uses the education options to turn each levelId into a title.
     */
    private void refreshEduHistory() {
        containerEduList.removeAllViews();

        // With no education entries the container is left empty. populateDynamicData handles the
        // empty-hint visibility.
        if (mProfile.seeker_education == null || mProfile.seeker_education.isEmpty()) {
            return;
        }
        for (final EducationHistory history : mProfile.seeker_education) {
            View view = LayoutInflater.from(getApplicationContext())
                    .inflate(R.layout.listitem_education_history, null);

            TextView tvSchoolName = view.findViewById(R.id.tv_school_name);
            tvSchoolName.setText(history.schoolName);

            TextView tvTitle = view.findViewById(R.id.tv_title);
            // The title is found by a linear search of the options for an id equal to levelId. It
            // stays null if the options have not loaded or no id matches.
            SeekerDynamicEduOptions state = null;

            // On the first setUI in onCreate the options are usually still null, so titles appear
            // only on a later profile emission.
            if (educational_attainment_options != null) {
                for (SeekerDynamicEduOptions option : educational_attainment_options) {
                    if (option.getId() == history.levelId) {
                        state = option;
                        break;
                    }
                }
            }

            if (state != null) {
                tvTitle.setText(state.display);
            }

            // The title view is hidden whenever no matching option was found.
            UiHelper.canShow(tvTitle, state != null);
            TextView tvDate = view.findViewById(R.id.historyDate);
            // The date view is hidden when startDate is null or blank. Its text is set only below,
            // when endDate is non-null.
            UiHelper.canShow(tvDate, !(history.startDate == null || history.startDate.trim().length() == 0));

            // A blank endDate is treated as ongoing: the range becomes the start date formatted as
            // "MMM yyyy", then " – " and the present string. A null endDate leaves the text from
            // the layout.
            if (history.endDate != null) {
                if (history.endDate.trim().length() > 0) {
                    tvDate.setText(
                            UiHelper.getFormattedDate(history.startDate, "MMM yyyy")
                                    + " – " +
                                    UiHelper.getFormattedDate(history.endDate, "MMM yyyy")
                    );
                } else {
                    tvDate.setText(
                            UiHelper.getFormattedDate(history.startDate, "MMM yyyy")
                                    + " – " +
                                    getString(R.string.present)
                    );
                }
            }

            TextView tvDetails = (TextView) view.findViewById(R.id.tv_description);
            if (history.description != null) {
                tvDetails.setText(history.description);
            }
            UiHelper.canShow(tvDetails, history.description != null);
            ImageView delBtn = view.findViewById(R.id.delete);
            ImageView editBtn = view.findViewById(R.id.edit_position);

            // The id is copied into a final local so the delete lambda can capture it.
            final long eduId = history.id;

            // Tapping the row and tapping its edit icon open the same editor.
            view.setOnClickListener(v -> editEducationHistory(history));
            editBtn.setOnClickListener(v -> editEducationHistory(history));

            delBtn.setOnClickListener(v -> new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.grab_common_notice))
                    .setMessage(getString(R.string.history_delete))
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setPositiveButton(android.R.string.yes, (dialog, which) -> deleteEduHistory(eduId))
                    .setNegativeButton(android.R.string.no, null)
                    .show());

            containerEduList.addView(view);
        }
    }

    /**
     * Without options it only starts a fetch, as the edit buttons do. With options it opens the
     * editor for this history and expects a REQUEST_CODE_JP_EDUCATION result.
     */
    private void editEducationHistory(EducationHistory history) {
        if (educational_attainment_options == null) {
            getDynamicProfileOptions();
            return;
        }
        Intent intent = SeekerEducationActivity.getIntent(
                this, educational_attainment_options, history);

        startActivityForResult(intent, REQUEST_CODE_JP_EDUCATION);
    }

    /**
     * isDataSet false opens an empty form. With true, the row is passed with the edit flag. Both
     * paths return through REQUEST_CODE_JP_HISTORY.
     */
    void showAddLastJobHistory(boolean isDataSet, SeekerPositionHistory jobHistory) {
        Intent i = new Intent(getApplicationContext(), SeekerJobHistoryActivity.class);
        if (isDataSet) {
            i.putExtra(SeekerJobHistoryActivity.ARGS_IS_EDIT, true);
            i.putExtra(SeekerJobHistoryActivity.ARGS_HISTORY_DATA, jobHistory);
        }
        startActivityForResult(i, REQUEST_CODE_JP_HISTORY);
    }

    /**
     * Replaces the container's views with one chip per entry. The chip's tag carries the actionId,
     * and INTENT_TYPE selects which option list and update call its tap uses.
     */
    void generateView(ArrayList<UpdateDataSet> updateDataSet, FlexboxLayout container, String INTENT_TYPE) {
        container.removeAllViews();

        for (int count = 0; count < updateDataSet.size(); count++) {
            final String type = INTENT_TYPE;
            LinearLayout linearLayout = new LinearLayout(getApplicationContext());

            android.widget.LinearLayout.LayoutParams params = new android.widget.LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            linearLayout.setLayoutParams(params);
            linearLayout.setBackgroundResource(R.drawable.round_bg_white_with_pink_border);


            TextView textView = new TextView(getApplicationContext());
            textView.setTextColor(getResources().getColor(R.color.colorAccent));
            android.widget.LinearLayout.LayoutParams textParams = new android.widget.LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            textView.setLayoutParams(textParams);

            final UpdateDataSet dataSets = updateDataSet.get(count);
            // The tag is an Integer. The click handler turns it back into an int by parsing its
            // toString, giving the title_id for the dialog.
            linearLayout.setTag(dataSets.getActionId());
            String displayData = dataSets.getDisplayName();
            textView.setText(displayData);
            // This size is in scaled pixels, while the padding below is in raw pixels.
            textView.setTextSize(13);
            textView.setPadding(35, 25, 35, 25);
            linearLayout.addView(textView);

            linearLayout.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {


                    // The option list is read when the chip is tapped, not when it is built, so
                    // options that arrive after the chips were drawn are still used.
                    if (type.equalsIgnoreCase("INTENT_EXP")) {
                        createCustomDialog(displayData, business_type_experience_options, Integer.parseInt(v.getTag().toString()), type);
                    } else if (type.equalsIgnoreCase("INTENT_SKILL")) {
                        createCustomDialog(displayData, seeker_skill_proficiency_options, Integer.parseInt(v.getTag().toString()), type);
                    } else if (type.equalsIgnoreCase("INTENT_LANG")) {
                        createCustomDialog(displayData, language_fluency_options, Integer.parseInt(v.getTag().toString()), type);

                    }
                }


            });


            container.addView(linearLayout);
        }
    }

    /**
     * A null list starts a fetch and no dialog opens. Otherwise each option becomes a Proficiency
     * row. Picking a row posts (title_id, chosen id, 0), and the delete link posts (title_id, 0,
     * 1). For a skill chip tagged 7, choosing option 3 sends seeker_skill_id 7,
     * seeker_skill_proficiency_id 3, is_deleted 0.
     */
    public void createCustomDialog(String title, final List<? extends DynamicProfileOptions> display_options, final int title_id, final String type){
        if (display_options == null) {
            getDynamicProfileOptions();
            return;
        }
        View v = View.inflate(this, R.layout.dialog_listview, null);
        TextView subtitle = (TextView) v.findViewById(R.id.sub_title);
        subtitle.setText(title);
        ListView listView = (ListView) v.findViewById(R.id.listview);
        TextView delete = (TextView) v.findViewById(R.id.tv_delete);
        delete.setVisibility(View.VISIBLE);
        Proficiency proficiency = null;
        // This copy keeps the dialog rows in the same order as display_options, so a clicked
        // position maps straight to its option id.
        final ArrayList<Proficiency> arrayList = new ArrayList<Proficiency>();
        for (int i = 0; i < display_options.size(); i++) {
            proficiency = new Proficiency();
            proficiency.setId(display_options.get(i).getId());
            proficiency.setDisplayName(display_options.get(i).display);
            arrayList.add(proficiency);
        }


        // The dialog is created and shown before the adapter is attached. The list view belongs to
        // the already-inflated content view, so it fills in place.
        final AlertDialog alertBuilder = new AlertDialog.Builder(this)
                .setTitle("Please Select")
                .setView(v)
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create();
        alertBuilder.show();

        final DialogListAdapter dialogListAdapter = new DialogListAdapter(this, arrayList);
        listView.setAdapter(dialogListAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                // The type string decides which endpoint receives title_id. An unknown type posts
                // nothing, but the dialog is still dismissed.
                if (type.equalsIgnoreCase("INTENT_EXP")) {
                    postUpdateExp(title_id, arrayList.get(position).id, 0);
                } else if (type.equalsIgnoreCase("INTENT_SKILL")) {
                    postUpdateSkills(title_id, arrayList.get(position).id, 0);
                } else if (type.equalsIgnoreCase("INTENT_LANG")) {
                    postUpdateLanguage(title_id, arrayList.get(position).id, 0);
                }


                alertBuilder.dismiss();

            }
        });

        // Delete sends 0 as the option id and 1 as is_deleted for the chip's entry.
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type.equalsIgnoreCase("INTENT_EXP")) {
                    postUpdateExp(title_id, 0, 1);
                } else if (type.equalsIgnoreCase("INTENT_SKILL")) {
                    postUpdateSkills(title_id, 0, 1);
                } else if (type.equalsIgnoreCase("INTENT_LANG")) {
                    postUpdateLanguage(title_id, 0, 1);
                }
                alertBuilder.dismiss();
            }
        });
    }

    /**
     * All values are sent as decimal strings. On success loadData refetches the profile, and the
     * observer redraws the chips with the change.
     */
    private void postUpdateExp(int job_title_id, int experience_id, int isDelete) {
        Map<String, String> options = new LinkedHashMap<>();
        options.put("msg_id", MessageIDGenerator.GenerateMessageID());
        options.put("user", PreferenceUtils.getPrefString(this.getApplicationContext(), "login_user_id", ""));
        options.put("session", PreferenceUtils.getPrefString(this.getApplicationContext(), "login_user_session", ""));
        // job_title_id is the chip tag, which came from business_type_job_title_id in
        // populateDynamicData.
        options.put("business_type_job_title_id", "" + job_title_id);
        options.put("business_type_job_title_experience_id", "" + experience_id);
        options.put("is_deleted", "" + isDelete);

        IxteniaFactory.getSeekerAPISingleton().postUpdateDynamicProfileExp(options)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<DefaultResult>() {
                    @Override
                    public void onNext(DefaultResult defaultResult) {
                        loadData();
                    }
                });
    }

    /**
     * Same request shape as postUpdateExp, keyed by the chip's seeker_skill_id and the chosen
     * proficiency option id.
     */
    private void postUpdateSkills(int skill_id, int proficiency_id, int isDelete) {
        Map<String, String> options = new LinkedHashMap<>();
        options.put("msg_id", MessageIDGenerator.GenerateMessageID());
        options.put("user", PreferenceUtils.getPrefString(this.getApplicationContext(), "login_user_id", ""));
        options.put("session", PreferenceUtils.getPrefString(this.getApplicationContext(), "login_user_session", ""));
        options.put("seeker_skill_id", "" + skill_id);
        options.put("seeker_skill_proficiency_id", "" + proficiency_id);
        options.put("is_deleted", "" + isDelete);

        IxteniaFactory.getSeekerAPISingleton().postUpdateDynamicProfileSkills(options)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<DefaultResult>() {
                    @Override
                    public void onNext(DefaultResult defaultResult) {
                        loadData();
                    }
                });
    }

    /**
     * Same request shape, keyed by the chip's language_id and the chosen fluency option id.
     */
    private void postUpdateLanguage(int language_id, int proficiency_id, int isDelete) {
        Map<String, String> options = new LinkedHashMap<>();
        options.put("msg_id", MessageIDGenerator.GenerateMessageID());
        options.put("user", PreferenceUtils.getPrefString(this.getApplicationContext(), "login_user_id", ""));
        options.put("session", PreferenceUtils.getPrefString(this.getApplicationContext(), "login_user_session", ""));
        options.put("language_id", "" + language_id);
        options.put("language_fluency_id", "" + proficiency_id);
        options.put("is_deleted", "" + isDelete);

        IxteniaFactory.getSeekerAPISingleton().postUpdateDynamicProfileLanguage(options)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<DefaultResult>() {
                    @Override
                    public void onNext(DefaultResult defaultResult) {
                        loadData();
                    }
                });
    }

    /**
     * A fragment already registered under the "Recommendation" tag is reused, so the dialog keeps
     * its state.
     */
    private void showRecommendationDialog() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("Recommendation");

        // A new dialog gets the stored user id as a string (0 when none is stored) and the saved
        // first name, or an empty string if none.
        if (fragment == null) {
            int uid = PreferenceUtils.getPrefInt(AppContext.getInstance(), "USER_ID", 0);
            String name = PreferenceUtils.getPrefString(this.getApplicationContext(), "pt_first_name", "");
            fragment = RecommendationDialog.newInstance(Integer.toString(uid), name);
        }

        ((DialogFragment) fragment).show(getSupportFragmentManager(), "Recommendation");
    }
}
