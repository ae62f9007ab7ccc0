/*
 * A one-screen picker where a job seeker chooses or types a single profile value, with the mode
 * set by the INTENT_ACTION extra. Experience, education, visa and availability build their choices
 * from lists in the launching intent, with built-in strings as a visa fallback; skills and
 * languages are fetched from the seeker API. Each list mode turns its items into DispalyBeanFilter
 * rows in the shared list field, then initListView binds them to a filterable adapter and a click
 * handler. Education, visa, availability and salary return the choice through setResult;
 * experience, skill and language open a proficiency dialog whose pick is posted to the server
 * before the screen closes.
 */
package co.ixtenia.ixtenia.ui.seeker.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.api.IxteNiaSubscriber;
import co.ixtenia.ixtenia.api.IxteniaFactory;
import co.ixtenia.ixtenia.data.model.BizTypeBean;
import co.ixtenia.ixtenia.data.model.DispalyBeanFilter;
import co.ixtenia.ixtenia.data.model.Proficiency;
import co.ixtenia.ixtenia.data.net.DefaultResult;
import co.ixtenia.ixtenia.data.net.DynamicProfileOptions;
import co.ixtenia.ixtenia.data.net.LanguageResult;
import co.ixtenia.ixtenia.data.net.SeekerDynamicAvailabilityOptions;
import co.ixtenia.ixtenia.data.net.SeekerDynamicEduOptions;
import co.ixtenia.ixtenia.data.net.SeekerDynamicJobTitles;
import co.ixtenia.ixtenia.data.net.SeekerDynamicVisaOptions;
import co.ixtenia.ixtenia.data.net.SkillsResult;
import co.ixtenia.ixtenia.data.utility.UiHelper;
import co.ixtenia.ixtenia.main.AppContext;
import co.ixtenia.ixtenia.ui.BaseActivity;
import co.ixtenia.ixtenia.ui.NumberTextWatcherForThousand;
import co.ixtenia.ixtenia.ui.common.adapter.DialogListAdapter;
import co.ixtenia.ixtenia.ui.common.adapter.SkillFilterAdapter;
import co.ixtenia.ixtenia.util.MessageIDGenerator;
import co.ixtenia.ixtenia.util.NetUtil;
import co.ixtenia.ixtenia.util.PreferenceUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Meant to be started for a result: the returned extras use key names defined on
 * InfoNewPersonalDataActivity and SGSeekerStatusActivity, so the caller must read those same keys.
 */
public class SeekerUpdateInfoListActivity extends BaseActivity {

    private String TAG = SeekerUpdateInfoListActivity.class.getSimpleName();

    /**
     * These views are bound in onCreate after setContentView and stay null until then.
     */
    SearchView search_view;
    ListView list_view_data;
    RelativeLayout rl_salary_view;
    LinearLayout ll_search_bar;
    Button btn_save;
    EditText edt_salary;
    TextView tv_currency;

    /**
     * Replaced on each initListView call; item clicks read its filtered values, so a click
     * position refers to the currently filtered rows, not to the full list.
     */
    private SkillFilterAdapter skillFilterAdapter;
    /**
     * Shared accumulator that every load method appends to and nothing clears, so each load method
     * must run only once per activity instance or rows would be duplicated.
     */
    private ArrayList<DispalyBeanFilter> list = new ArrayList<>();
    private ArrayList<BizTypeBean> arrayBizBean;
    /**
     * Key of the extra whose string value selects the mode; onCreate compares it
     * case-insensitively against the constants below.
     */
    public static final String INTENT_ACTION = "INTENT_ACTION";
    /**
     * Used both as an action value and as the extra key holding the job title list read by
     * loadExp.
     */
    public static final String INTENT_EXP = "INTENT_EXP";
    public static final String INTENT_SKILL = "INTENT_SKILL";
    public static final String INTENT_LANG = "INTENT_LANG";
    /**
     * The option keys hold DynamicProfileOptions lists that are read only when a row is clicked,
     * to fill the proficiency dialog.
     */
    public static final String INTENT_EXP_OPTIONS = "INTENT_EXP_OPTIONS";
    public static final String INTENT_SKILL_OPTIONS = "INTENT_SKILL_OPTIONS";
    public static final String INTENT_SALARY = "INTENT_SALARY";
    /**
     * Optional prefill text for the salary field in salary mode.
     */
    public static final String INTENT_SALARY_DATA = "INTENT_SALARY_DATA";
    public static final String INTENT_LANG_OPTIONS = "INTENT_LANG_OPTIONS";

    /**
     * Like the experience constants, each pair is an action value plus the extra key carrying that
     * mode's option list.
     */
    public static final String INTENT_EDU = "INTENT_EDU";
    public static final String INTENT_EDU_OPTIONS = "INTENT_EDU_OPTIONS";

    public static final String INTENT_VISA = "INTENT_VISA";
    public static final String INTENT_VISA_OPTIONS = "INTENT_VISA_OPTIONS";

    public static final String INTENT_AVAIL = "INTENT_AVAIL";
    public static final String INTENT_AVAILABILITY_OPTIONS = "INTENT_AVAILABILITY_OPTIONS";



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls, which would otherwise all return null.
        setContentView(R.layout.activity_update_info_list);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView toolbarTitle = (TextView) findViewById(R.id.tv_toolbar);
        search_view = (SearchView) findViewById(R.id.search_view);
        list_view_data = (ListView) findViewById(R.id.list_view_data);
        rl_salary_view = (RelativeLayout) findViewById(R.id.rl_salary_view);
        ll_search_bar = (LinearLayout) findViewById(R.id.ll_search_bar);
        btn_save = (Button) findViewById(R.id.btn_save);
        edt_salary = (EditText) findViewById(R.id.edt_salary);
        tv_currency = (TextView) findViewById(R.id.tv_currency);


        // The lookup can return null if the SearchView layout has no view with this id, so the
        // white background is applied only when it is found.
        View searchPlateView = search_view.findViewById(R.id.search_plate);
        if (searchPlateView != null) {
            int searchPlateColor = Color.WHITE;
            searchPlateView.setBackgroundColor(searchPlateColor);

        }

        // Navigation up just finishes; with no setResult call the caller receives RESULT_CANCELED.
        if(toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }

        // With no action extra, or a value matching none of the branches, the layout stays empty
        // because no load method runs.
        if (getIntent().hasExtra(SeekerUpdateInfoListActivity.INTENT_ACTION)) {
            String intent_action = getIntent().getStringExtra(SeekerUpdateInfoListActivity.INTENT_ACTION);
            if (intent_action.equalsIgnoreCase(SeekerUpdateInfoListActivity.INTENT_EXP)) {
                search_view.setQueryHint(getString(R.string.type_experience));
                loadExp(SeekerUpdateInfoListActivity.INTENT_EXP);
            } else if (intent_action.equalsIgnoreCase(SeekerUpdateInfoListActivity.INTENT_SKILL)) {
                search_view.setQueryHint(getString(R.string.type_skill));
                loadSkill(SeekerUpdateInfoListActivity.INTENT_SKILL);
            } else if (intent_action.equalsIgnoreCase(SeekerUpdateInfoListActivity.INTENT_LANG)) {
                search_view.setQueryHint(getString(R.string.type_lang));
                loadLang(SeekerUpdateInfoListActivity.INTENT_LANG);
            } else if (intent_action.equalsIgnoreCase(SeekerUpdateInfoListActivity.INTENT_EDU)) {
                search_view.setQueryHint(getString(R.string.type_edu));
                loadEdu(SeekerUpdateInfoListActivity.INTENT_EDU);
            } else if (intent_action.equalsIgnoreCase(SeekerUpdateInfoListActivity.INTENT_VISA)) {
                search_view.setQueryHint(getString(R.string.type_visa));
                // Visa and availability hide the search view, so no filter text can be entered and
                // the adapter stays unfiltered in these modes.
                search_view.setVisibility(View.GONE);
                loadVisa(SeekerUpdateInfoListActivity.INTENT_VISA);
            } else if (intent_action.equalsIgnoreCase(SeekerUpdateInfoListActivity.INTENT_AVAIL)) {
                search_view.setQueryHint("....");
                search_view.setVisibility(View.GONE);
                loadAvail(SeekerUpdateInfoListActivity.INTENT_AVAIL);
            } else if (intent_action.equalsIgnoreCase(SeekerUpdateInfoListActivity.INTENT_SALARY)) {
                // Salary mode swaps the list for the numeric salary panel and never calls
                // initListView, so no list handlers are installed.
                ll_search_bar.setVisibility(View.GONE);
                list_view_data.setVisibility(View.GONE);
                rl_salary_view.setVisibility(View.VISIBLE);
                tv_currency.setText(UiHelper.getCurrency(getApplicationContext()));
                search_view.setQueryHint("....");
                NumberTextWatcherForThousand textWatcher = new NumberTextWatcherForThousand(edt_salary);
                // The prefill is set before the watcher is added below, so setting it does not
                // trigger the watcher's callbacks.
                String val = getIntent().getStringExtra(SeekerUpdateInfoListActivity.INTENT_SALARY_DATA);
                if(val!=null){
                    edt_salary.setText(val);
                }
                edt_salary.setTextSize(30);
                edt_salary.setHint("--,---,---");
                // Digits-only keyboard; the watcher is expected to handle grouping of the typed
                // number.
                edt_salary.setInputType(InputType.TYPE_CLASS_NUMBER);
                edt_salary.addTextChangedListener(textWatcher);
                btn_save.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent messageValues = new Intent();
                        // The display and ID extras both receive the same field text, exactly as
                        // it appears in the field.
                        messageValues.putExtra(InfoNewPersonalDataActivity.ARG_SALARY_DISPLAY, edt_salary.getText().toString());
                        messageValues.putExtra(InfoNewPersonalDataActivity.ARG_SALARY_ID, edt_salary.getText().toString());
                        setResult(RESULT_OK, messageValues);
                        finish();
                    }
                });

            }

        }
    }

    /**
     * Requires the INTENT_AVAILABILITY_OPTIONS extra; each option's display becomes the row name
     * and getId() the row id.
     */
    private void loadAvail(final String type) {
        ArrayList<SeekerDynamicAvailabilityOptions> lanArray = (ArrayList<SeekerDynamicAvailabilityOptions>) getIntent().getSerializableExtra(INTENT_AVAILABILITY_OPTIONS);
        for (int l = 0; l < lanArray.size(); l++) {
            DispalyBeanFilter filter = new DispalyBeanFilter();
            filter.setName(lanArray.get(l).display);
            filter.setId(lanArray.get(l).getId());
            list.add(filter);
        }
        initListView(list, type);
    }

    /**
     * Uses the passed options when the extra is present, even if that list is empty; only a null
     * extra selects the built-in list.
     */
    private void loadVisa(final String type) {

        ArrayList<SeekerDynamicVisaOptions> lanArray = (ArrayList<SeekerDynamicVisaOptions>) getIntent().getSerializableExtra(INTENT_VISA_OPTIONS);

        if (lanArray != null) {
            for (int l = 0; l < lanArray.size(); l++) {
                DispalyBeanFilter filter = new DispalyBeanFilter();
                filter.setName(lanArray.get(l).display);
                filter.setId(lanArray.get(l).getId());
                list.add(filter);
            }
        } else {

            // No options passed in: fall back to the built-in visa types, indexed by position
            ArrayList<String> visaArray = new ArrayList<>();
            visaArray.add(getString(R.string.type_singaporean));
            visaArray.add(getString(R.string.type_singaporean_pr));
            visaArray.add(getString(R.string.type_ep));
            visaArray.add(getString(R.string.type_spass));
            visaArray.add(getString(R.string.type_foreigner));
            visaArray.add(getString(R.string.type_ltvp));
            visaArray.add(getString(R.string.type_dp));
            visaArray.add(getString(R.string.type_malay));
            visaArray.add(getString(R.string.type_prc));
            visaArray.add(getString(R.string.type_taiwan));
            visaArray.add(getString(R.string.type_hk));
            visaArray.add(getString(R.string.type_macau));
            visaArray.add(getString(R.string.type_southkorean));
            visaArray.add(getString(R.string.type_work_holiday));
            visaArray.add(getString(R.string.type_student_visa));
            visaArray.add(getString(R.string.type_social_visa));

            // Ids follow insertion order, 0 to 15, so the first string gets id 0 and the third id
            // 2; reordering the add calls changes the ARG_VISA_ID values sent back.
            for (int l = 0; l < visaArray.size(); l++) {
                DispalyBeanFilter filter = new DispalyBeanFilter();
                filter.setName(visaArray.get(l));
                filter.setId(l);
                list.add(filter);
            }
        }
        initListView(list, type);
    }

    /**
     * Binds only a non-empty list; for null or empty options initListView is skipped, leaving no
     * adapter, no search listener and no click handling.
     */
    private void loadEdu(final String type) {
        ArrayList<SeekerDynamicEduOptions> lanArray = (ArrayList<SeekerDynamicEduOptions>) getIntent().getSerializableExtra(SeekerUpdateInfoListActivity.INTENT_EDU_OPTIONS);
        if (lanArray != null && lanArray.size() > 0) {
            for (int l = 0; l < lanArray.size(); l++) {
                DispalyBeanFilter filter = new DispalyBeanFilter();
                filter.setName(lanArray.get(l).display);
                filter.setId(lanArray.get(l).getId());
                list.add(filter);
            }
            initListView(list, type);

        }


    }

    /**
     * Job titles come from the INTENT_EXP extra itself and must be present.
     */
    private void loadExp(final String type) {
        ArrayList<SeekerDynamicJobTitles> lanArray = (ArrayList<SeekerDynamicJobTitles>) getIntent().getSerializableExtra(SeekerUpdateInfoListActivity.INTENT_EXP);
        for (int l = 0; l < lanArray.size(); l++) {
            DispalyBeanFilter filter = new DispalyBeanFilter();
            filter.setName(lanArray.get(l).display);
            // display_name, when non-null, overrides display; the business type id is kept on the
            // row as well.
            if (lanArray.get(l).display_name != null) {
                filter.setName(lanArray.get(l).display_name);
            }
            filter.setId(lanArray.get(l).id);
            filter.setBusiness_type_id(lanArray.get(l).business_type_id);
            list.add(filter);
        }
        initListView(list, type);
    }

    private void loadSkill(final String type) {

        // Offline, this returns without any request or message, leaving an empty list.
        if (!NetUtil.isNetConnected(AppContext.getInstance())) return;

        // LinkedHashMap keeps the parameters in insertion order; user and session fall back to
        // empty strings when not stored in preferences.
        Map<String, String> radarParams = new LinkedHashMap<String, String>();
        radarParams.put("user", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_id", ""));
        radarParams.put("session", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_session", ""));
        radarParams.put("msg_id", MessageIDGenerator.GenerateMessageID());
        radarParams.put("lang", UiHelper.getLanguageCode(AppContext.getInstance()).toUpperCase());

        // The request runs on the io scheduler and results are delivered on the main thread, which
        // is needed because onNext touches the list view.
        IxteniaFactory.getSeekerAPISingleton().skillTable(radarParams).
                subscribeOn(Schedulers.io()).
                unsubscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                unsafeSubscribe(new IxteNiaSubscriber<SkillsResult>() {
                    @Override
                    public void onNext(SkillsResult result) {

                        // Same naming rule as loadExp: display_name replaces name when present.
                        for (int l = 0; l < result.items.size(); l++) {
                            DispalyBeanFilter filter = new DispalyBeanFilter();
                            filter.setName(result.items.get(l).name);
                            if (result.items.get(l).display_name != null) {
                                filter.setName(result.items.get(l).display_name);
                            }
                            filter.setId(result.items.get(l).id);
                            list.add(filter);
                        }

                        initListView(list, type);

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only passed to the base subscriber; the list stays empty.
                        super.onError(e);
                    }
                });

    }


    /**
     * Unlike loadSkill, this checks no connectivity and sends no lang parameter; rows use name
     * only.
     */
    private void loadLang(final String type) {
        Map<String, String> validateParams = new LinkedHashMap<String, String>();
        validateParams.put("msg_id", MessageIDGenerator.GenerateMessageID());
        validateParams.put("user", PreferenceUtils.getPrefString(getApplicationContext(), "login_user_id", ""));
        validateParams.put("session", PreferenceUtils.getPrefString(getApplicationContext(), "login_user_session", ""));

        IxteniaFactory.getSeekerAPISingleton().getLanguage(validateParams).
                subscribeOn(Schedulers.io()).
                unsubscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                unsafeSubscribe(new IxteNiaSubscriber<LanguageResult>() {
                    @Override
                    public void onNext(LanguageResult result) {


                        // Rows are added and bound only once the response arrives, so the list is
                        // empty until then.
                        for (int l = 0; l < result.items.size(); l++) {
                            DispalyBeanFilter filter = new DispalyBeanFilter();
                            filter.setName(result.items.get(l).name);
                            filter.setId(result.items.get(l).id);
                            list.add(filter);
                        }
                        initListView(list, type);

                    }
                });
    }

    /**
     * Fire-and-forget update: the response is ignored, so server errors reach only the base
     * subscriber's handling. The type argument is sent as is_deleted; the only caller passes 0.
     */
    private void postUpdateExp(int id, int proficiency_id, int type) {
        Map<String, String> rParams = new LinkedHashMap<String, String>();
        rParams.put("msg_id", MessageIDGenerator.GenerateMessageID());
        rParams.put("user", PreferenceUtils.getPrefString(getApplicationContext(), "login_user_id", ""));
        rParams.put("session", PreferenceUtils.getPrefString(getApplicationContext(), "login_user_session", ""));
        rParams.put("business_type_job_title_id", "" + id);
        rParams.put("business_type_job_title_experience_id", "" + proficiency_id);
        rParams.put("is_deleted", "" + type);

        // The caller finishes the activity right after this call, so the response normally arrives
        // after the screen is gone; the empty onNext touches no views.
        IxteniaFactory.getSeekerAPISingleton().postUpdateDynamicProfileExp(rParams).
                subscribeOn(Schedulers.io()).
                unsubscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                unsafeSubscribe(new IxteNiaSubscriber<DefaultResult>() {
                    @Override
                    public void onNext(DefaultResult result) {
                    }
                });
    }

    /**
     * Same flow as postUpdateExp, with skill-specific parameter names.
     */
    private void postUpdateSkills(int id, int proficiency_id, int type) {
        Map<String, String> rParams = new LinkedHashMap<String, String>();
        rParams.put("msg_id", MessageIDGenerator.GenerateMessageID());
        rParams.put("user", PreferenceUtils.getPrefString(getApplicationContext(), "login_user_id", ""));
        rParams.put("session", PreferenceUtils.getPrefString(getApplicationContext(), "login_user_session", ""));
        rParams.put("seeker_skill_id", "" + id);
        rParams.put("seeker_skill_proficiency_id", "" + proficiency_id);
        rParams.put("is_deleted", "" + type);

        IxteniaFactory.getSeekerAPISingleton().postUpdateDynamicProfileSkills(rParams).
                subscribeOn(Schedulers.io()).
                unsubscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                unsafeSubscribe(new IxteNiaSubscriber<DefaultResult>() {
                    @Override
                    public void onNext(DefaultResult result) {

                        return;
                    }
                });

    }

    /**
     * Same flow as postUpdateExp, with language id and fluency parameters.
     */
    private void postUpdateLanguageSkills(int id, int proficiency_id, int type) {
        Map<String, String> rParams = new LinkedHashMap<String, String>();
        rParams.put("msg_id", MessageIDGenerator.GenerateMessageID());
        rParams.put("user", PreferenceUtils.getPrefString(getApplicationContext(), "login_user_id", ""));
        rParams.put("session", PreferenceUtils.getPrefString(getApplicationContext(), "login_user_session", ""));
        rParams.put("language_id", "" + id);
        rParams.put("language_fluency_id", "" + proficiency_id);
        rParams.put("is_deleted", "" + type);

        IxteniaFactory.getSeekerAPISingleton().postUpdateDynamicProfileLanguage(rParams).
                subscribeOn(Schedulers.io()).
                unsubscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                unsafeSubscribe(new IxteNiaSubscriber<DefaultResult>() {
                    @Override
                    public void onNext(DefaultResult result) {

                        return;
                    }
                });
    }

    /**
     * type is the action constant passed by the load method and decides what a row click does.
     */
    private void initListView(final ArrayList<DispalyBeanFilter> list, final String type) {
        skillFilterAdapter = new SkillFilterAdapter(this, list);
        list_view_data.setAdapter(skillFilterAdapter);

        search_view.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing filters through the adapter's Filter; returning false leaves the default
                // SearchView handling in place.
                skillFilterAdapter.getFilter().filter(newText);
                return false;
            }
        });

        list_view_data.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads from the adapter's filtered values so that, after filtering, the clicked
                // row's own bean is used rather than the row at that position in the full list.
                DispalyBeanFilter bean = (DispalyBeanFilter) skillFilterAdapter.getFilterListValues().get(position);
                if (type.equalsIgnoreCase(SeekerUpdateInfoListActivity.INTENT_EXP)) {
                    // The options extra must exist for these three modes, because
                    // createCustomDialog iterates it directly.
                    ArrayList<DynamicProfileOptions> lanArray = (ArrayList<DynamicProfileOptions>) getIntent().getSerializableExtra(SeekerUpdateInfoListActivity.INTENT_EXP_OPTIONS);
                    createCustomDialog(bean.getName(), lanArray, bean.getId());

                } else if (type.equalsIgnoreCase(SeekerUpdateInfoListActivity.INTENT_SKILL)) {
                    ArrayList<DynamicProfileOptions> lanArray = (ArrayList<DynamicProfileOptions>) getIntent().getSerializableExtra(SeekerUpdateInfoListActivity.INTENT_SKILL_OPTIONS);
                    createCustomDialog(bean.getName(), lanArray, bean.getId());

                } else if (type.equalsIgnoreCase(SeekerUpdateInfoListActivity.INTENT_LANG)) {

                    ArrayList<DynamicProfileOptions> lanArray = (ArrayList<DynamicProfileOptions>) getIntent().getSerializableExtra(SeekerUpdateInfoListActivity.INTENT_LANG_OPTIONS);
                    createCustomDialog(bean.getName(), lanArray, bean.getId());

                } else if (type.equalsIgnoreCase(SeekerUpdateInfoListActivity.INTENT_EDU)) {

                    Intent messageValues = new Intent();
                    messageValues.putExtra(InfoNewPersonalDataActivity.ARG_EDU_DISPLAY, bean.getName());
                    // The id is sent as a string, e.g. id 7 becomes "7".
                    messageValues.putExtra(InfoNewPersonalDataActivity.ARG_EDU_ID, bean.getId() + "");
                    setResult(RESULT_OK, messageValues);
                    finish();


                } else if (type.equalsIgnoreCase(SeekerUpdateInfoListActivity.INTENT_VISA)) {

                    Intent messageValues = new Intent();
                    // Visa and availability index the unfiltered list; this matches the clicked
                    // row only because the search view is hidden in these modes and no filter is
                    // applied.
                    messageValues.putExtra(SGSeekerStatusActivity.INTENT_EXTRA_TYPE, list.get(position).getName());
                    messageValues.putExtra(InfoNewPersonalDataActivity.ARG_VISA_DISPLAY, list.get(position).getName());
                    messageValues.putExtra(InfoNewPersonalDataActivity.ARG_VISA_ID, list.get(position).getId() + "");
                    setResult(RESULT_OK, messageValues);
                    finish();


                } else if (type.equalsIgnoreCase(SeekerUpdateInfoListActivity.INTENT_AVAIL)) {

                    Intent messageValues = new Intent();
                    messageValues.putExtra(InfoNewPersonalDataActivity.ARG_AVAIL_DISPLAY, list.get(position).getName());
                    messageValues.putExtra(InfoNewPersonalDataActivity.ARG_AVAIL_ID, list.get(position).getId() + "");
                    setResult(RESULT_OK, messageValues);
                    finish();


                }
            }
        });
    }


    /**
     * Builds Proficiency entries from each option's id and display text and shows them in a
     * dialog; titleid is the chosen row's id and is passed unchanged to the update call.
     */
    public void createCustomDialog(String subTitle, List<? extends DynamicProfileOptions> arrayList, final int titleid) {

        View convertView = View.inflate(this, R.layout.dialog_listview, null);
        TextView tvTitle = (TextView) convertView.findViewById(R.id.sub_title);
        tvTitle.setText(subTitle);
        ListView lv = (ListView) convertView.findViewById(R.id.listview);
        TextView tvDelete = (TextView)convertView.findViewById(R.id.tv_delete);

        final ArrayList<Proficiency> prolist = new ArrayList<>();

        for (int l = 0; l < arrayList.size(); l++) {
            Proficiency bean = new Proficiency();
            bean.setId(arrayList.get(l).getId());
            bean.setDisplayName(arrayList.get(l).display);
            prolist.add(bean);
        }

        // The only button is Cancel, which closes the dialog and leaves the activity open for
        // another choice.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this).setTitle("Please Select").setView(convertView)
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });


        final AlertDialog dialog = alertDialog.create();

        // The list view belongs to the dialog's custom view, so it can still get its adapter and
        // listener after show.
        dialog.show();

        DialogListAdapter adapter = new DialogListAdapter(this, prolist);
        lv.setAdapter(adapter);

        // Picking a level posts the update for the current action and closes the screen
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Re-reads the action from the intent rather than using initListView's type; for
                // these three modes both hold the same value.
                String intent_action = getIntent().getStringExtra(SeekerUpdateInfoListActivity.INTENT_ACTION);
                if (intent_action.equalsIgnoreCase(SeekerUpdateInfoListActivity.INTENT_EXP)) {
                    // The 0 is sent as is_deleted for every pick made here.
                    postUpdateExp(titleid, prolist.get(position).id, 0);
                } else if (intent_action.equalsIgnoreCase(SeekerUpdateInfoListActivity.INTENT_SKILL)) {
                    postUpdateSkills(titleid, prolist.get(position).id, 0);
                } else if (intent_action.equalsIgnoreCase(SeekerUpdateInfoListActivity.INTENT_LANG)) {
                    postUpdateLanguageSkills(titleid, prolist.get(position).id, 0);
                }

                // Dismissing before finish keeps the dialog window from outliving the activity; no
                // setResult is called, so the caller receives RESULT_CANCELED even after a pick.
                dialog.dismiss();
                finish();
            }
        });

    }

    /**
     * onResume and onDestroy only call through to the superclass.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }



}
