/*
 * Screen where a job seeker views and edits job-alert settings: an on/off switch, a delivery
 * frequency, a profile-match threshold and five selection lists (category, job title, skills,
 * location, company). On creation it looks up the views, then fetches the saved preferences from
 * the seeker API and copies them into the switch, spinners and selection lists. Each list is
 * edited in MultiSelectActivity, which receives the current selection and hands back a replacement
 * through onActivityResult, routed by request code. The selection lists are the shared state:
 * updateTagUI renders their names as tags, and postJobAlert sends their ids with the other
 * settings, closing the screen on success.
 */
package co.ixtenia.ixtenia.ui.seeker.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.api.IxteNiaSubscriber;
import co.ixtenia.ixtenia.api.IxteniaFactory;
import co.ixtenia.ixtenia.data.model.MultiSelectBeans;
import co.ixtenia.ixtenia.data.net.DefaultResult;
import co.ixtenia.ixtenia.data.net.GetViewAlertsResult;
import co.ixtenia.ixtenia.main.AppContext;
import co.ixtenia.ixtenia.ui.BaseActivity;
import co.ixtenia.ixtenia.util.MessageIDGenerator;
import co.ixtenia.ixtenia.util.PreferenceUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import me.gujun.android.taggroup.TagGroup;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The five selection lists are the source of truth for the alert criteria; the tag lists and tag
 * views are derived from them and must be rebuilt through updateTagUI whenever a list is replaced.
 */
public class JobAlertActivity extends BaseActivity {

    /**
     * Extra key whose value is one of the five key strings below, telling the picker which
     * criterion it is editing.
     */
    public static String INTENT_EXTRA_JOB_ALERT = "INTENT_EXTRA_JOB_ALERT";
    public static String INTENT_CATEGORY_EXTRA = "CATEGORY";
    public static String INTENT_SKILLS_EXTRA = "SKILLS";
    public static String INTENT_LOCATION_EXTRA = "LOCATION";
    public static String INTENT_JOB_TITLE_EXTRA = "JOB_TITLE";
    public static String INTENT_COMPANY_EXTRA = "COMPANY";
    /**
     * Extra key used in both directions: the current selection goes out under it, and the picker's
     * new selection comes back under it.
     */
    public static String INTENT_ARRAY = "INTENT_ARRAY";


    private String TAG = "JobAlertActivity";

    /**
     * Tag views that show the names from the matching selection lists; only updateTagUI fills
     * them.
     */
    TagGroup tag_group_category;
    TagGroup tag_group_jobtitle;
    TagGroup tag_group_skills;
    TagGroup tag_group_location;
    TagGroup tag_group_company;

    /**
     * Name strings handed to the tag groups; each is cleared and refilled on every updateTagUI
     * call, so none keeps names from an earlier selection.
     */
    private ArrayList<String> mCategoryTags = new ArrayList<String>();
    private ArrayList<String> mSkillsTags = new ArrayList<String>();
    private ArrayList<String> mJobTitleTags = new ArrayList<String>();
    private ArrayList<String> mLocationTags = new ArrayList<String>();
    private ArrayList<String> mCompanyTags = new ArrayList<String>();

    /**
     * Current selection per criterion. Each list is replaced wholesale by onActivityResult or
     * getViewAlerts, never merged, and supplies ids to postJobAlert and names to updateTagUI.
     * Starting each list empty keeps the size() calls valid before the server replies.
     */
    ArrayList<MultiSelectBeans> selectedMultiSelectBeansCategoryArrayList = new ArrayList<MultiSelectBeans>();
    ArrayList<MultiSelectBeans> selectedMultiSelectBeansSkillsArrayList= new ArrayList<MultiSelectBeans>();
    ArrayList<MultiSelectBeans> selectedMultiSelectBeansLocationArrayList= new ArrayList<MultiSelectBeans>();
    ArrayList<MultiSelectBeans> selectedMultiSelectBeansJobTitleArrayList= new ArrayList<MultiSelectBeans>();
    ArrayList<MultiSelectBeans> selectedMultiSelectBeansCompanyArrayList= new ArrayList<MultiSelectBeans>();


    /**
     * Tappable cards, each opening the picker for its own criterion.
     */
    CardView category_edit;
    CardView job_title_edit;
    CardView skill_edit;
    CardView location_edit;
    CardView company_edit;

    /**
     * Both save buttons run the same postJobAlert call.
     */
    Button saveJobAlerts;
    Button saveJobAlertsTop;

    /**
     * Container for the alert settings, shown or hidden as the switch changes.
     */
    ScrollView ll_alert;

    SwitchCompat toggle_alert;

    Toolbar toolbar;


    /**
     * The frequency spinner is sent as its selected text, the match spinner as its position times
     * ten.
     */
    Spinner spinner_feq;
    Spinner spinner_match;

    /**
     * Request codes passed to startActivityForResult; onActivityResult compares against them to
     * decide which selection list a returned result belongs to, so they must stay distinct.
     */
    public static int CATEGORY_INT=1000;
    public static int JOB_TITLE_INT=2000;
    public static int SKILLS_INT=3000;
    public static int LOCATION_INT=4000;
    public static int COMPANY_INT=5000;
    public static int JOB_TYPE_INT=6000;



    /**
     * initUI has to run first, because the switch listener below and the network callback use the
     * view fields it assigns. The preferences fetch comes last, so every listener is in place
     * before its result is delivered on the main thread.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_alerts);

        initUI();



        // Checking the switch only shows the settings. Unchecking hides them and asks for
        // confirmation before posting, because the post saves the alert as disabled. Choosing No
        // leaves the switch off and the settings hidden without saving anything.
        toggle_alert.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked)
                    ll_alert.setVisibility(View.VISIBLE);
                else
                {
                    ll_alert.setVisibility(View.GONE);
                    new AlertDialog.Builder(JobAlertActivity.this)
                            .setTitle(getString(R.string.grab_common_notice))
                            .setMessage(getString(R.string.disable_job_alert))
                            .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                // postJobAlert reads the switch, which is now unchecked, so
                                // enabled is sent as 0; on success the screen closes.
                                public void onClick(DialogInterface dialog, int which) {
                                    postJobAlert();

                                }
                            })
                            .setNegativeButton(android.R.string.no, null)
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .show();
                }
            }
        });


        // Asynchronous: the controls show their layout defaults until the reply fills them in.
        getViewAlerts();

    }


    /**
     * Each branch handles one picker's reply. A result other than RESULT_OK leaves the existing
     * selection untouched.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode==CATEGORY_INT && resultCode==RESULT_OK) {
            Log.d(TAG, "OnActivityResult:"+requestCode);
            selectedMultiSelectBeansCategoryArrayList= new ArrayList<MultiSelectBeans>();
            selectedMultiSelectBeansCategoryArrayList.clear();
            // The picker's list replaces the field entirely, so later picker launches and
            // postJobAlert use the new selection.
            selectedMultiSelectBeansCategoryArrayList= data.getParcelableArrayListExtra(INTENT_ARRAY);
            // Rebuilds all five tag groups, not just this one; unchanged lists produce the same
            // tags again.
            updateTagUI();
        }

        if (requestCode==SKILLS_INT && resultCode==RESULT_OK) {
            Log.d(TAG, "OnActivityResult:"+requestCode);
            selectedMultiSelectBeansSkillsArrayList= new ArrayList<MultiSelectBeans>();
            selectedMultiSelectBeansSkillsArrayList.clear();
            selectedMultiSelectBeansSkillsArrayList = data.getParcelableArrayListExtra(INTENT_ARRAY);
            updateTagUI();
        }

        if (requestCode==JOB_TITLE_INT && resultCode==RESULT_OK) {
            Log.d(TAG, "OnActivityResult:"+requestCode);
            selectedMultiSelectBeansJobTitleArrayList= new ArrayList<MultiSelectBeans>();
            selectedMultiSelectBeansJobTitleArrayList.clear();
            selectedMultiSelectBeansJobTitleArrayList = data.getParcelableArrayListExtra(INTENT_ARRAY);
            updateTagUI();
        }


        if (requestCode==LOCATION_INT && resultCode==RESULT_OK) {
            Log.d(TAG, "OnActivityResult:"+requestCode);
            selectedMultiSelectBeansLocationArrayList= new ArrayList<MultiSelectBeans>();
            selectedMultiSelectBeansLocationArrayList.clear();
            selectedMultiSelectBeansLocationArrayList = data.getParcelableArrayListExtra(INTENT_ARRAY);
            updateTagUI();
        }

        if (requestCode==COMPANY_INT && resultCode==RESULT_OK) {
            Log.d(TAG, "OnActivityResult:"+requestCode);
            selectedMultiSelectBeansCompanyArrayList = new ArrayList<MultiSelectBeans>();
            selectedMultiSelectBeansCompanyArrayList.clear();
            selectedMultiSelectBeansCompanyArrayList = data.getParcelableArrayListExtra(INTENT_ARRAY);
            updateTagUI();
        }

    }


    /**
     * Renders all five selection lists as tag groups by copying each bean's name into the matching
     * tag list, keeping list order. An empty selection still calls setTags with an empty list,
     * which clears the old tags from the view. Example: two skill beans named A and B give the
     * skills group the tags A, B.
     */
    public void updateTagUI()
    {
        // Cleared before the size check here, while the other four lists are cleared inside each
        // branch; either way the list is empty before it is refilled.
        mCategoryTags.clear();
        if (selectedMultiSelectBeansCategoryArrayList.size()>0)
        {
            for (int i=0;i<selectedMultiSelectBeansCategoryArrayList.size();i++)
            {
                mCategoryTags.add(selectedMultiSelectBeansCategoryArrayList.get(i).getName());
            }
            tag_group_category.setTags(mCategoryTags);

        }else{
            tag_group_category.setTags(mCategoryTags);
        }

        if (selectedMultiSelectBeansSkillsArrayList.size()>0)
        {
            mSkillsTags .clear();
            for (int i=0;i<selectedMultiSelectBeansSkillsArrayList.size();i++)
            {
                mSkillsTags.add(selectedMultiSelectBeansSkillsArrayList.get(i).getName());
            }
            tag_group_skills.setTags(mSkillsTags);

        }else{
            mSkillsTags.clear();
            tag_group_skills.setTags(mSkillsTags);
        }

        if (selectedMultiSelectBeansJobTitleArrayList.size()>0)
        {
            mJobTitleTags .clear();
            for (int i=0;i<selectedMultiSelectBeansJobTitleArrayList.size();i++)
            {
                mJobTitleTags.add(selectedMultiSelectBeansJobTitleArrayList.get(i).getName());
            }
            tag_group_jobtitle.setTags(mJobTitleTags);

        }else{
            mJobTitleTags.clear();
            tag_group_jobtitle.setTags(mJobTitleTags);
        }

        if (selectedMultiSelectBeansLocationArrayList.size()>0)
        {
            mLocationTags  .clear();
            for (int i=0;i<selectedMultiSelectBeansLocationArrayList.size();i++)
            {
                mLocationTags.add(selectedMultiSelectBeansLocationArrayList.get(i).getName());
            }
            tag_group_location.setTags(mLocationTags);

        }else{
            mLocationTags .clear();
            tag_group_location.setTags(mLocationTags);
        }

        if (selectedMultiSelectBeansCompanyArrayList.size()>0)
        {
            mCompanyTags  .clear();
            for (int i=0;i<selectedMultiSelectBeansCompanyArrayList.size();i++)
            {
                mCompanyTags.add(selectedMultiSelectBeansCompanyArrayList.get(i).getName());
            }
            tag_group_company.setTags(mCompanyTags);

        }else{
            mCompanyTags .clear();
            tag_group_company.setTags(mCompanyTags);
        }
    }


    /**
     * Looks up every view and attaches listeners; it must run after setContentView and before any
     * code touches the view fields.
     */
    public void initUI() {


        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The action bar setup is skipped when the layout yields no toolbar.
        if (toolbar != null) {
            toolbar.setTitle("");
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // Up navigation reports RESULT_OK with an empty intent and closes without posting, so
            // unsaved edits are dropped.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent resultIntent = new Intent();
                    setResult(RESULT_OK, resultIntent);
                    finish();
                }
            });

        }




        ll_alert= (ScrollView) findViewById(R.id.ll_alert);
        toggle_alert= (SwitchCompat) findViewById(R.id.toggle_alert);

        saveJobAlerts=(Button) findViewById(R.id.saveJobAlerts);
        saveJobAlertsTop=(Button) findViewById(R.id.saveJobAlertsTop);

        spinner_match= (Spinner) findViewById(R.id.spinner_match);
        spinner_feq= (Spinner) findViewById(R.id.spinner_feq);

        category_edit= (CardView) findViewById(R.id.category_edit);
        tag_group_category = (TagGroup) findViewById(R.id.tag_group_category);

        job_title_edit= (CardView) findViewById(R.id.job_title_edit);
        tag_group_jobtitle = (TagGroup) findViewById(R.id.tag_group_jobtitle);

        skill_edit= (CardView) findViewById(R.id.skill_edit);
        tag_group_skills = (TagGroup) findViewById(R.id.tag_group_skills);

        location_edit= (CardView) findViewById(R.id.location_edit);
        tag_group_location = (TagGroup) findViewById(R.id.tag_group_location);

        company_edit= (CardView) findViewById(R.id.company_edit);
        tag_group_company = (TagGroup) findViewById(R.id.tag_group_company);




        // Match entries come from profile_match_percent; their order must line up with the
        // position-times-ten rule used when posting and loading.
        ArrayAdapter<CharSequence> adapter1 = ArrayAdapter.createFromResource(this,
                R.array.profile_match_percent, android.R.layout.simple_spinner_item);
        adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_match.setAdapter(adapter1);

        // Empty listeners: the selection is read directly from the spinners at post time.
        spinner_match.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View v, int position, long id) {
            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });


        // Frequency entries come from profile_freq_alert; getViewAlerts looks up the server's
        // frequency string in this same array, so the entries must equal the values the server
        // returns.
        ArrayAdapter<CharSequence> adapter2 = ArrayAdapter.createFromResource(this,
                R.array.profile_freq_alert, android.R.layout.simple_spinner_item);
        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_feq.setAdapter(adapter2);

        spinner_feq.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View v, int position, long id) {
            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });


        // Saving is only triggered by these buttons or by the disable dialog; edits are otherwise
        // kept only in memory.
        saveJobAlerts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                postJobAlert();
            }
        });

        saveJobAlertsTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                postJobAlert();
            }
        });

        // Each card starts the picker with its criterion key, its current selection and its own
        // request code, so the reply is routed back to the right list.
        category_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent resultIntent = new Intent(JobAlertActivity.this.getApplicationContext(),MultiSelectActivity.class);
                resultIntent.putExtra(INTENT_EXTRA_JOB_ALERT,INTENT_CATEGORY_EXTRA);
                resultIntent.putParcelableArrayListExtra(INTENT_ARRAY,selectedMultiSelectBeansCategoryArrayList);
                startActivityForResult(resultIntent,CATEGORY_INT);
            }
        });

        job_title_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent resultIntent = new Intent(JobAlertActivity.this.getApplicationContext(),MultiSelectActivity.class);
                resultIntent.putExtra(INTENT_EXTRA_JOB_ALERT,INTENT_JOB_TITLE_EXTRA);
                resultIntent.putParcelableArrayListExtra(INTENT_ARRAY,selectedMultiSelectBeansJobTitleArrayList);
                startActivityForResult(resultIntent,JOB_TITLE_INT);
            }
        });


        skill_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent resultIntent = new Intent(JobAlertActivity.this.getApplicationContext(),MultiSelectActivity.class);
                resultIntent.putExtra(INTENT_EXTRA_JOB_ALERT,INTENT_SKILLS_EXTRA);
                resultIntent.putParcelableArrayListExtra(INTENT_ARRAY,selectedMultiSelectBeansSkillsArrayList);
                startActivityForResult(resultIntent,SKILLS_INT);
            }
        });

        location_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent resultIntent = new Intent(JobAlertActivity.this.getApplicationContext(),MultiSelectActivity.class);
                resultIntent.putExtra(INTENT_EXTRA_JOB_ALERT,INTENT_LOCATION_EXTRA);
                resultIntent.putParcelableArrayListExtra(INTENT_ARRAY,selectedMultiSelectBeansLocationArrayList);
                startActivityForResult(resultIntent,LOCATION_INT);
            }
        });


        company_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent resultIntent = new Intent(JobAlertActivity.this.getApplicationContext(),MultiSelectActivity.class);
                resultIntent.putExtra(INTENT_EXTRA_JOB_ALERT,INTENT_COMPANY_EXTRA);
                resultIntent.putParcelableArrayListExtra(INTENT_ARRAY,selectedMultiSelectBeansCompanyArrayList);
                startActivityForResult(resultIntent,COMPANY_INT);
            }
        });


    }


    /**
     * Sends the full alert settings in one call: a field map plus one id list per criterion, with
     * empty selections sent as empty lists. The request runs on the io scheduler and its result is
     * delivered on the main thread, where success finishes the activity.
     */
    public void postJobAlert()
    {

        Map<String,Object> dataWrapper = new LinkedHashMap<>();

        // User id and session come from saved preferences, defaulting to empty strings when the
        // keys are absent.
        dataWrapper.put("user", PreferenceUtils.getPrefString(AppContext.getInstance(),"login_user_id",""));
        dataWrapper.put("session", PreferenceUtils.getPrefString(AppContext.getInstance(),"login_user_session",""));
        // Each request carries a freshly generated message id.
        dataWrapper.put("msg_id", MessageIDGenerator.GenerateMessageID());
        // 1 when the switch is on, 0 when off, matching the enabled == 1 test in getViewAlerts.
        dataWrapper.put("enabled",toggle_alert.isChecked() ? 1 : 0 );
        // Sends the entry's display text rather than its position; getViewAlerts later matches
        // that text back against the same array.
        dataWrapper.put("frequency",spinner_feq.getSelectedItem().toString());
        // spinner positions map to thresholds in steps of 10
        dataWrapper.put("profile_match_threshold",spinner_match.getSelectedItemPosition() * 10);

        // Only ids are sent; names exist for display. Example: category beans with ids 4 and 9
        // produce [4, 9].
        ArrayList<Integer> arrayListCategory= new ArrayList<Integer>();
        for (int i=0;i<selectedMultiSelectBeansCategoryArrayList.size();i++)
        {
            arrayListCategory.add(selectedMultiSelectBeansCategoryArrayList.get(i).getId());
        }

        ArrayList<Integer> arrayListJobTitle= new ArrayList<Integer>();
        for (int i=0;i<selectedMultiSelectBeansJobTitleArrayList.size();i++)
        {
            arrayListJobTitle.add(selectedMultiSelectBeansJobTitleArrayList.get(i).getId());
        }

        ArrayList<Integer> arrayListSkills= new ArrayList<Integer>();
        for (int i=0;i<selectedMultiSelectBeansSkillsArrayList.size();i++)
        {
            arrayListSkills.add(selectedMultiSelectBeansSkillsArrayList.get(i).getId());
        }

        ArrayList<Integer> arrayListLocations= new ArrayList<Integer>();
        for (int i=0;i<selectedMultiSelectBeansLocationArrayList.size();i++)
        {
            arrayListLocations.add(selectedMultiSelectBeansLocationArrayList.get(i).getId());
        }

        ArrayList<Integer> arrayListCompanys= new ArrayList<Integer>();
        for (int i=0;i<selectedMultiSelectBeansCompanyArrayList.size();i++)
        {
            arrayListCompanys.add(selectedMultiSelectBeansCompanyArrayList.get(i).getId());
        }


        // The five id lists go in the order category, job title, skills, locations, companies,
        // which must match the parameter order of postJobAlerts.
        IxteniaFactory.getSeekerAPISingleton().postJobAlerts(dataWrapper,arrayListCategory,arrayListJobTitle,arrayListSkills,arrayListLocations,arrayListCompanys)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<DefaultResult>(false) {

                    // The result's contents are not inspected; any successful emission closes the
                    // screen.
                    @Override
                    public void onNext(final DefaultResult result) {
                        finish();
                    }



                    // Failure handling is left to IxteNiaSubscriber, and the screen stays open so
                    // the user can save again.
                    @Override
                    public void onError(final Throwable e) {
                        super.onError(e);
                    }

                });

    }



    /**
     * Loads the saved alert preferences, copies them into the switch, spinners and selection
     * lists, then rebuilds the tags. It sends the same user, session and message-id fields as
     * postJobAlert.
     */
    public void getViewAlerts()
    {
        // A string-valued map, unlike the Object map in postJobAlert, since only text fields are
        // sent here.
        Map<String,String> dataWrapper = new LinkedHashMap<>();
        dataWrapper.put("user", PreferenceUtils.getPrefString(AppContext.getInstance(),"login_user_id",""));
        dataWrapper.put("session", PreferenceUtils.getPrefString(AppContext.getInstance(),"login_user_session",""));
        dataWrapper.put("msg_id", MessageIDGenerator.GenerateMessageID());

        // Same threading as postJobAlert: the network call runs on io and the callback runs on the
        // main thread, so it can update views directly.
        IxteniaFactory.getSeekerAPISingleton().getJobAlertPreferences(dataWrapper)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<GetViewAlertsResult>(false) {

                    @Override
                    public void onNext(final GetViewAlertsResult result) {

                        // If this changes the switch state, the listener set in onCreate runs;
                        // turning the switch off hides the settings and shows the disable
                        // confirmation dialog.
                        toggle_alert.setChecked(result.job_alert.enabled == 1);
                        // Finds the server's frequency text in the spinner's array. indexOf
                        // returns -1 for an unknown value, and then the spinner keeps its current
                        // selection.
                        int pos=Arrays.asList(getResources().getStringArray(R.array.profile_freq_alert)).indexOf(result.job_alert.frequency);
                        if (pos >= 0)
                            spinner_feq.setSelection(pos);
                        // Reverse of the posting rule: a threshold of 70 selects position 7.
                        // Integer division drops any remainder, so 75 also selects position 7.
                        spinner_match.setSelection(result.job_alert.profile_match_threshold / 10);


                        // A null list from the server leaves the current selection as it is; a
                        // non-null list, even an empty one, replaces it.
                        if (result.business_types!=null) {
                            selectedMultiSelectBeansCategoryArrayList = new ArrayList<MultiSelectBeans>();
                            for (int i = 0; i < result.business_types.size(); i++) {
                                MultiSelectBeans multiSelectBean = new MultiSelectBeans();
                                multiSelectBean.setId(result.business_types.get(i).id);
                                multiSelectBean.setName(result.business_types.get(i).name);
                                selectedMultiSelectBeansCategoryArrayList.add(multiSelectBean);
                            }
                        }

                        if (result.skills!=null) {
                            selectedMultiSelectBeansSkillsArrayList = new ArrayList<MultiSelectBeans>();
                            for (int i = 0; i < result.skills.size(); i++) {
                                MultiSelectBeans multiSelectBean = new MultiSelectBeans();
                                multiSelectBean.setId(result.skills.get(i).id);
                                multiSelectBean.setName(result.skills.get(i).name);
                                selectedMultiSelectBeansSkillsArrayList.add(multiSelectBean);
                            }
                        }

                        if (result.locations!=null) {
                            selectedMultiSelectBeansLocationArrayList = new ArrayList<MultiSelectBeans>();
                            for (int i = 0; i < result.locations.size(); i++) {
                                MultiSelectBeans multiSelectBean = new MultiSelectBeans();
                                multiSelectBean.setId(result.locations.get(i).getId());
                                // Location labels combine city and name: city X with name Y is
                                // displayed as X(Y).
                                multiSelectBean.setName(result.locations.get(i).getCity() + "(" + result.locations.get(i).getName() + ")");
                                selectedMultiSelectBeansLocationArrayList.add(multiSelectBean);
                            }
                        }

                        if (result.job_titles!=null) {
                            selectedMultiSelectBeansJobTitleArrayList = new ArrayList<MultiSelectBeans>();
                            for (int i = 0; i < result.job_titles.size(); i++) {
                                MultiSelectBeans multiSelectBean = new MultiSelectBeans();
                                multiSelectBean.setId(result.job_titles.get(i).getId());
                                multiSelectBean.setName(result.job_titles.get(i).getName());
                                selectedMultiSelectBeansJobTitleArrayList.add(multiSelectBean);
                            }
                        }

                        if (result.brands!=null) {
                            selectedMultiSelectBeansCompanyArrayList = new ArrayList<MultiSelectBeans>();
                            for (int i = 0; i < result.brands.size(); i++) {
                                MultiSelectBeans multiSelectBean = new MultiSelectBeans();
                                multiSelectBean.setId(result.brands.get(i).id);
                                multiSelectBean.setName(result.brands.get(i).name);
                                selectedMultiSelectBeansCompanyArrayList.add(multiSelectBean);
                            }
                        }

                        // The tags are rebuilt once, after all five lists have been set.
                        updateTagUI();
                    }

                    // Errors are passed to the base subscriber, and the controls keep their layout
                    // defaults.
                    @Override
                    public void onError(final Throwable e) {
                        super.onError(e);
                    }

                });

    }


    /**
     * No refresh here: preferences are loaded once in onCreate, and picker results arrive through
     * onActivityResult.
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
