/*
 * Runs a three-page form that posts a new job or, when started with the edit flag, edits an
 * existing job passed in the intent as JSON. onCreate wires every view and listener. It then
 * either fills the form from the parsed job through updateViewWithOrigin or asks the presenter to
 * start, and template and brand lists come in through updateTempleteList and updateBrandList. The
 * Next button gates each page with checkPage1 and checkPage2, and picker screens for address,
 * location, business types and question report back through onActivityResult, updating shared
 * fields such as lat, lng, selectedLocation, categoryList, categoryIds and brandId. The broadcast
 * button runs checkValid, which validates the whole form and copies it into the presenter's post
 * or edit parameters before postJob or editJob is called with a PostJobOvserver that opens
 * WaveActivity on success or shows the error.
 */
package co.ixtenia.ixtenia.ui.poster.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.api.IxteNiaSubscriber;
import co.ixtenia.ixtenia.data.local.BizTypeData;
import co.ixtenia.ixtenia.data.local.BizTypeSource;
import co.ixtenia.ixtenia.data.local.LocationData;
import co.ixtenia.ixtenia.data.local.LocationSource;
import co.ixtenia.ixtenia.data.model.BizTypeBean;
import co.ixtenia.ixtenia.data.model.BrandlistBean;
import co.ixtenia.ixtenia.data.model.IxteniaLocation;
import co.ixtenia.ixtenia.data.model.JobDetailBean;
import co.ixtenia.ixtenia.data.model.PosterTemplateDetailBean;
import co.ixtenia.ixtenia.data.model.PosterTemplateNameBean;
import co.ixtenia.ixtenia.data.net.DefaultResult;
import co.ixtenia.ixtenia.data.utility.GJLogger;
import co.ixtenia.ixtenia.data.utility.UiHelper;
import co.ixtenia.ixtenia.main.AppContext;
import co.ixtenia.ixtenia.ui.common.ExpandSelectActivity;
import co.ixtenia.ixtenia.ui.common.LocationListSelectActivity;
import co.ixtenia.ixtenia.ui.poster.contract.PostJobContract;
import co.ixtenia.ixtenia.ui.poster.presenter.PostJobPresenter;
import co.ixtenia.ixtenia.util.PreferenceUtils;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.gujun.android.taggroup.TagGroup;

import retrofit2.adapter.rxjava.HttpException;

/**
 * View side of PostJobContract. mPresenter is assigned only in setPresenter, so the presenter
 * built at the start of onCreate must have been handed in before any click, list update or
 * validation uses it.
 */
public class PostJobActivity extends AppCompatActivity implements PostJobContract.View {

    /**
     * TAG labels the GJLogger.showLog output, while logTag labels the showErrorLog lines written
     * by the spinners and by picker results.
     */
    private final String TAG = PostJobActivity.class.getSimpleName();
    private final String logTag = "Broadcast Job Page";
    /**
     * The four request codes are distinct so onActivityResult can tell which picker answered; each
     * one is paired with one startActivityForResult call in onCreate.
     */
    private final int REQUEST_CODE_SELECT_BIZ_TYPE = 10001;
    private final int REQUEST_CODE_SELECT_ADDRESS = 10002;
    private final int REQUEST_CODE_SELECT_LOCATON = 10003;
    private final int REQUEST_CODE_SELECT_QUESTION = 10004;
    /**
     * Intent extra holding the job to edit as JSON; onCreate parses it into originDetail with Gson
     * only when INTENT_IS_EDIT is true.
     */
    public static final String INTENT_SOURCE_JOB = "source_job";
    /**
     * Boolean intent extra, read once in onCreate into isEdit; when it is missing the screen posts
     * a new job.
     */
    public static final String INTENT_IS_EDIT = "is_edit";

    private EditText mShiftInfo;
    private SwitchCompat require_cv;
    private SwitchCompat mAutoRepost;
    private RadioGroup mJobType;
    private Spinner mRateType;
    private EditText mJobTitle;
    private EditText mJobDes;
    private TextView mJobCategory;
    private EditText mMin;
    private EditText mMax;
    private EditText mEmail;
    private TextView mLocation;
    private TextView mAddress;
    private Spinner mSpinnerBrandList;
    private Spinner mTemplate;
    private TextView mTemplateName;
    private SwitchCompat mTemplateNew;
    private TextView mTemplateHint;
    private TextView mBroadcastButton;
    private Toolbar toolbar;
    private TextView tv_toolbar;

    private SwitchCompat chkQuestion;
    private SwitchCompat chkMailToLocal;
    private SwitchCompat chkRedirectUrl;
    private TextView select_question;
    private EditText edt_redirect_url;

    private PostJobContract.Presenter mPresenter;

    /**
     * Chooses between the two flows throughout: which views are hidden, whether checkPage1
     * requires a brand, which parameter object checkValid fills, and whether editJob or postJob is
     * called.
     */
    public boolean isEdit = false;
    /**
     * Last address text returned by the map picker; mAddress shows it, and the parameter builders
     * read the view rather than this field.
     */
    private String addressText;
    /**
     * The single chosen location, set by the location picker or by the lookup callback in the
     * template and edit fills. checkPage2 and checkValid refuse to continue while it is null, and
     * checkValid also needs its id to be above zero.
     */
    private IxteniaLocation selectedLocation = null;
    private BizTypeBean selectedCategory = null;
    /**
     * Coordinates default to 0 until a template, the edited job or the map picker supplies them;
     * they are sent to the map picker as its starting point and copied unchanged into the request
     * parameters.
     */
    private double lat = 0;
    private double lng = 0;

    private LinearLayout page1;
    private LinearLayout page2;
    private LinearLayout page3;
    private ImageView img_arrow_question;
    private TextView txtChkRedirect;
    private RelativeLayout rl_select_question;
    private RelativeLayout rl_chkquestion;
    /**
     * Backing list for TemplateAdapter; after updateTempleteList, index 0 always holds a
     * placeholder with id -1, so real templates start at position 1.
     */
    private ArrayList<PosterTemplateNameBean> templateList = new ArrayList<>();
    /**
     * Backing list for BrandsAdapter; once filled, index 0 is a placeholder with id -1 and the
     * brands start at position 1.
     */
    private ArrayList<BrandlistBean> brandList = new ArrayList<>();
    private TemplateAdapter adapter;
    private BrandsAdapter brandsAdapter;
    private String strMailToLocal = "0";
    /**
     * Zero-based index of the visible form page, from 0 to 2; the Next and Previous listeners move
     * it by one and switch page visibility and the progress bar to match.
     */
    private int currentPage = 0;
    private ProgressBar pg_hr;
    private TextView previous;
    private TextView next;
    /**
     * Id of the brand picked in the spinner; 0 means none has been picked yet, which makes
     * checkPage1 stop a new post on the first page.
     */
    private int brandId = 0;
    private TagGroup mTagGroup;
    /**
     * Display names for the business type tags, rebuilt from scratch by refreshTagGroup.
     */
    private ArrayList<String> mTags = new ArrayList<>();
    /**
     * Chosen business type ids kept as strings, at most three because of the picker's
     * select_limit. refreshTagGroup turns them into tags and into categoryIds, and checkPage2
     * needs at least one.
     */
    private ArrayList<String> categoryList = new ArrayList<String>();
    private BizTypeData mBizTypeData = new BizTypeData();
    private ImageView img_arrow_category;
    private TextView tv_brandName;
    private RadioButton full_time;
    private RadioButton part_time;
    private RadioButton intern;
    private TextView tv_broadcast_choose_brand;
    private LinearLayout ll_resume_upload;
    private RadioButton videoInterview;
    private RadioButton textInterview;
    private TextView tv_hint_response;

    /**
     * Comma-joined form of categoryList, sent as business_types; for example, ids 4 and 9 give
     * "4,9". refreshTagGroup rebuilds it only when the list is not empty, so the reset path in
     * onActivityResult clears it directly.
     */
    String categoryIds = "";

    /**
     * Wage type values exchanged with the server. Rate spinner positions 0, 1, 2 and 3 stand for
     * hourly, monthly, fixed and daily, both in the fill methods and in the parameter builders.
     */
    public static String RATE_HOURLY = "hourly";
    public static String RATE_DAILY = "daily";
    public static String RATE_MONTHLY = "monthly";
    public static String RATE_FIX = "fixed";
    /**
     * Job being edited, parsed from INTENT_SOURCE_JOB; it stays null in post mode, and
     * updateViewWithOrigin does nothing while it is null.
     */
    public JobDetailBean originDetail;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_job);

        // The presenter is built with this view before any listener can fire; mPresenter itself is
        // set only through setPresenter.
        new PostJobPresenter(this);
        tv_hint_response = findViewById(R.id.tv_hint_response);
        tv_broadcast_choose_brand = findViewById(R.id.tv_broadcast_choose_brand);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        tv_toolbar = findViewById(R.id.tv_toolbar);
        // The toolbar back arrow closes the screen without sending anything.
        if (null != toolbar) {
            toolbar.setTitle(getString(R.string.broadcast_job_title));
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        mTagGroup = (TagGroup) findViewById(R.id.tag_group_pt);
        img_arrow_category = (ImageView) findViewById(R.id.img_arrow_category);
        part_time = (RadioButton) findViewById(R.id.part_time);
        full_time = (RadioButton) findViewById(R.id.full_time);
        intern = (RadioButton) findViewById(R.id.intern);
        ll_resume_upload = findViewById(R.id.ll_resume_upload);

        videoInterview = findViewById(R.id.videoInterview);
        textInterview = findViewById(R.id.textInterview);

        // The three job type buttons only recolour labels here: the other two are dimmed and the
        // clicked one is painted white. The checked state that the parameter builders read comes
        // from the RadioGroup.
        part_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                full_time.setTextColor(Color.parseColor("#D3D3D3"));
                intern.setTextColor(Color.parseColor("#D3D3D3"));

                part_time.setTextColor(Color.parseColor("#FFFFFF"));
            }
        });
        full_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                part_time.setTextColor(Color.parseColor("#D3D3D3"));
                intern.setTextColor(Color.parseColor("#D3D3D3"));

                full_time.setTextColor(Color.parseColor("#FFFFFF"));
            }
        });
        intern.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                part_time.setTextColor(Color.parseColor("#D3D3D3"));
                full_time.setTextColor(Color.parseColor("#D3D3D3"));

                intern.setTextColor(Color.parseColor("#FFFFFF"));
            }
        });

        // Same recolouring for the two interview options; videoInterview.isChecked later decides
        // whether video is set to 1.
        videoInterview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textInterview.setTextColor(Color.parseColor("#D3D3D3"));
                videoInterview.setTextColor(Color.parseColor("#FFFFFF"));
            }
        });
        textInterview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoInterview.setTextColor(Color.parseColor("#D3D3D3"));
                textInterview.setTextColor(Color.parseColor("#FFFFFF"));
            }
        });

        page1 = (LinearLayout) findViewById(R.id.page1);
        page2 = (LinearLayout) findViewById(R.id.page2);
        page3 = (LinearLayout) findViewById(R.id.page3);
        pg_hr = (ProgressBar) findViewById(R.id.pg_hr);
        tv_brandName = findViewById(R.id.tv_brandName);
        previous = (TextView) findViewById(R.id.previous);
        next = (TextView) findViewById(R.id.next);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the page being left is validated before advancing. For example, on page 0
                // with checkPage1 passing, currentPage becomes 1, the bar moves to 66 and the
                // second page shows with Previous visible; from page 1, a passing checkPage2 leads
                // to the third page.
                boolean navNext = true;
                if (currentPage == 0) {
                    navNext = checkPage1();
                } else if (currentPage == 1) {
                    navNext = checkPage2();
                }

                if (navNext) {
                    // currentPage changes only after the check passes, so a failed check leaves
                    // the same page on screen with its field errors set.
                    currentPage++;

                    if (currentPage == 1) {
                        previous.setVisibility(View.VISIBLE);
                        pg_hr.setProgress(66);
                        page2.setVisibility(View.VISIBLE);
                        page3.setVisibility(View.GONE);
                        page1.setVisibility(View.GONE);
                    } else if (currentPage == 2) {
                        // The last page replaces Next with the broadcast button and fills the
                        // progress bar.
                        next.setVisibility(View.GONE);
                        pg_hr.setProgress(100);
                        page3.setVisibility(View.VISIBLE);
                        page2.setVisibility(View.GONE);
                        page1.setVisibility(View.GONE);
                        mBroadcastButton.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going back runs no checks. Each step undoes the visibility and progress changes
                // of the matching forward step, and leaving the last page hides the broadcast
                // button again.
                currentPage--;

                if (currentPage == 0) {
                    // 33 marks the first of three pages, matching the 66 and 100 set when moving
                    // forward.
                    pg_hr.setProgress(33);
                    previous.setVisibility(View.GONE);
                    next.setVisibility(View.VISIBLE);
                    page1.setVisibility(View.VISIBLE);
                    page2.setVisibility(View.GONE);
                    page3.setVisibility(View.GONE);
                } else if (currentPage == 1) {
                    pg_hr.setProgress(66);
                    next.setVisibility(View.VISIBLE);
                    mBroadcastButton.setVisibility(View.GONE);
                    page2.setVisibility(View.VISIBLE);
                    page3.setVisibility(View.GONE);
                    page1.setVisibility(View.GONE);
                }
            }
        });

        img_arrow_question = (ImageView) findViewById(R.id.img_arrow_question);
        txtChkRedirect = (TextView) findViewById(R.id.txtChkRedirect);
        select_question = (TextView) findViewById(R.id.select_question);
        rl_select_question = (RelativeLayout) findViewById(R.id.rl_select_question);
        rl_select_question.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen question id lives in select_question's tag. Passing it lets
                // QuestionActivity start from the current choice, and the reply in
                // onActivityResult updates both the tag and the text.
                Intent intent = new Intent(PostJobActivity.this, QuestionActivity.class);
                String selectedQuestionId = (String) select_question.getTag();

                if (selectedQuestionId != null) {
                    intent.putExtra(QuestionActivity.INTENT_SELECTED_QUESTION_ID, selectedQuestionId);
                }

                startActivityForResult(intent, REQUEST_CODE_SELECT_QUESTION);
            }
        });
        chkQuestion = (SwitchCompat) findViewById(R.id.chkQuestion);
        rl_chkquestion = findViewById(R.id.rl_chkquestion);
        chkMailToLocal = (SwitchCompat) findViewById(R.id.chkMailToLocal);

        // The mail-to-local switch is offered only when UiHelper reports a Singapore context.
        boolean isSingapore = UiHelper.isSingapore(getApplicationContext());

        if(!isSingapore){
            chkMailToLocal.setVisibility(View.GONE);
        }else{
            chkMailToLocal.setVisibility(View.VISIBLE);
        }
        chkRedirectUrl = findViewById(R.id.chkRedirectUrl);
        edt_redirect_url = findViewById(R.id.edt_redirect_url);
        // The URL box follows the switch, and initPosterParams sends its text only while the
        // switch is on.
        chkRedirectUrl.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    edt_redirect_url.setVisibility(View.VISIBLE);
                } else {
                    edt_redirect_url.setVisibility(View.GONE);
                }
            }
        });
        // The question picker row follows the switch; checkValid demands a chosen question only
        // while the switch is on.
        chkQuestion.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    rl_select_question.setVisibility(View.VISIBLE);
                } else {
                    rl_select_question.setVisibility(View.GONE);
                }
            }
        });

        mBroadcastButton = (TextView) findViewById(R.id.broadcast);
        mBroadcastButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks are blocked at once to stop a second submit while one is running. Each
                // failed check and PostJobOvserver.onError make the button clickable again, while
                // success closes the screen.
                mBroadcastButton.setClickable(false);
                // checkValid both validates the form and fills the presenter's parameter object
                // for the current mode, so postJob or editJob sends what was just copied from the
                // form.
                if (checkValid() && !isEdit)
                    mPresenter.postJob(new PostJobOvserver());
                else if (isEdit && checkValid())
                    mPresenter.editJob(new PostJobOvserver());
            }
        });

        // Any exception while reading the extras or parsing the job JSON, such as a
        // JsonSyntaxException from Gson, closes the screen, and the return skips the rest of the
        // setup.
        try {
            isEdit = getIntent().getBooleanExtra(INTENT_IS_EDIT,
                    false);
            if (isEdit) {
                toolbar.setTitle(getString(R.string.edit_job));

                Gson gson = new Gson();
                originDetail =
                        gson.fromJson(getIntent().getStringExtra(INTENT_SOURCE_JOB),
                                JobDetailBean.class);
                // In edit mode the submit button takes the grab_common_save text instead of its
                // broadcast label.
                mBroadcastButton.setText(getString(R.string.grab_common_save));
            }
        } catch (Exception e) {
            finish();
            return;
        }

        TextView tvChkQuestion=findViewById(R.id.tv_chk_question);
        TextView tvInterviewCost = findViewById(R.id.tv_interview_cost);
        TextView tvResumeCost = findViewById(R.id.tv_resume_cost);
        TextView tvRepostCost = findViewById(R.id.tv_repost_cost);
        TextView tvFreeRepost = findViewById(R.id.tv_free_repost);
        TextView tvFreeResume = findViewById(R.id.tv_free_resume);
        TextView tvFreeInterview = findViewById(R.id.tv_free_interview);

        // A trial value of FREE, in any letter case, strikes through the cost labels and shows the
        // free labels; any other value, including the empty default, hides the free labels.
        String pt_trial = PreferenceUtils.getPrefString(this,"pt_trial","");
        if(pt_trial.equalsIgnoreCase("FREE")){
            tvInterviewCost.setPaintFlags(tvInterviewCost.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tvResumeCost.setPaintFlags(tvInterviewCost.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tvRepostCost.setPaintFlags(tvInterviewCost.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tvFreeRepost.setVisibility(View.VISIBLE);
            tvFreeResume.setVisibility(View.VISIBLE);
            tvFreeInterview.setVisibility(View.VISIBLE);
        }else{
            tvFreeRepost.setVisibility(View.GONE);
            tvFreeResume.setVisibility(View.GONE);
            tvFreeInterview.setVisibility(View.GONE);
        }
        // Appends the interview cost hint, after a space, to whatever text the layout gives the
        // question label.
        tvChkQuestion.append(" "+getString(R.string.broadcast_hint_interview_cost));

        mShiftInfo = (EditText) findViewById(R.id.shift_hours);
        require_cv = (SwitchCompat) findViewById(R.id.require_cv);
        mAutoRepost = (SwitchCompat) findViewById(R.id.auto_repost);
        // Auto repost starts on. The template and edit fills only ever switch it on, so they never
        // clear this default.
        mAutoRepost.setChecked(true);
        mJobType = (RadioGroup) findViewById(R.id.job_type);
        mRateType = (Spinner) findViewById(R.id.rate_type);
        mJobTitle = (EditText) findViewById(R.id.job_title);
        mJobDes = (EditText) findViewById(R.id.job_des);
        mMin = (EditText) findViewById(R.id.amount_min);
        // Limits typed wages to at most 10 digits before the point and 2 after it; see
        // DecimalDigitsInputFilter for worked cases.
        mMin.setFilters(new InputFilter[]
                {
                        new DecimalDigitsInputFilter(10,2)
                });

        mMax = (EditText) findViewById(R.id.amount_max);
        mMax.setFilters(new InputFilter[]
                {
                        new DecimalDigitsInputFilter(10,2)
                });
        mEmail = (EditText) findViewById(R.id.email_addresses);
        mLocation = (TextView) findViewById(R.id.job_location);
        mAddress = (TextView) findViewById(R.id.job_address);
        mJobCategory = (TextView) findViewById(R.id.job_category);
        mSpinnerBrandList = (Spinner) findViewById(R.id.brandList);
        mTemplate = (Spinner) findViewById(R.id.template);
        mTemplateName = (TextView) findViewById(R.id.template_name);
        mTemplateHint = (TextView) findViewById(R.id.template_hint);
        mTemplateNew = (SwitchCompat) findViewById(R.id.template_save);
        // This is a click listener rather than a change listener, so the template name and hint
        // follow only user taps; checkValid requires a name while the switch is on.
        mTemplateNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mTemplateNew.isChecked()) {
                    mTemplateName.setVisibility(View.VISIBLE);
                    mTemplateHint.setVisibility(View.VISIBLE);
                } else {
                    mTemplateName.setVisibility(View.GONE);
                    mTemplateHint.setVisibility(View.GONE);
                }
            }
        });


        mAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The map picker starts from the current lat, lng and address text; its answer is
                // parsed in the REQUEST_CODE_SELECT_ADDRESS branch of onActivityResult.
                Intent intent = new Intent(PostJobActivity.this, MapAddressSelectActivity.class);
                intent.putExtra("lat", lat);
                intent.putExtra("lng", lng);
                intent.putExtra("caller", "PostJobActivity");
                intent.putExtra("address", mAddress.getText().toString());
                startActivityForResult(intent, REQUEST_CODE_SELECT_ADDRESS);
            }
        });

        mLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The location picker is limited to one choice and receives the current selection,
                // if there is one, as a one-item list.
                Intent intent = new Intent(PostJobActivity.this, LocationListSelectActivity.class);

                if (null != selectedLocation) {
                    ArrayList<IxteniaLocation> locations = new ArrayList<IxteniaLocation>();
                    locations.add(selectedLocation);
                    intent.putParcelableArrayListExtra("locations", locations);
                }
                intent.putExtra("limit", 1);
                startActivityForResult(intent, REQUEST_CODE_SELECT_LOCATON);
            }

        });

        img_arrow_category.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 with a limit of 3 asks ExpandSelectActivity for business types. The
                // current ids go in selected_types, and when selectedCategory is set, that extra
                // is replaced by a one-item bean list.
                Intent intent = new Intent(PostJobActivity.this, ExpandSelectActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("select_limit", 3);
                intent.putExtra("selected_types", categoryList);

                if (null != selectedCategory) {
                    ArrayList<BizTypeBean> categories = new ArrayList<BizTypeBean>();
                    categories.add(selectedCategory);
                    intent.putExtra("selected_types", categories);
                }
                startActivityForResult(intent, REQUEST_CODE_SELECT_BIZ_TYPE);
            }
        });

        // Editing hides the template, redirect, question and brand-choice controls, shows the
        // stored brand name instead, and fills the form from originDetail; posting asks the
        // presenter to start.
        if (isEdit) {
            findViewById(R.id.ll_template).setVisibility(View.GONE);
            mTemplateHint.setVisibility(View.GONE);
            mTemplateName.setVisibility(View.GONE);
            mTemplateNew.setVisibility(View.GONE);
            chkRedirectUrl.setVisibility(View.GONE);
            txtChkRedirect.setVisibility(View.GONE);
            tv_broadcast_choose_brand.setVisibility(View.GONE);
            mSpinnerBrandList.setVisibility(View.GONE);
            tv_brandName.setVisibility(View.VISIBLE);
            rl_chkquestion.setVisibility(View.GONE);
            updateViewWithOrigin();
        } else {
            mPresenter.start();
        }


    }

    /**
     * Rebuilds the tag list and categoryIds from categoryList. Each id is parsed with
     * Integer.parseInt, so a non-numeric id throws, and its name is added to mTags from the
     * BizTypeData callback; ids with no data add no tag.
     */
    private void refreshTagGroup() {
        mTags.clear();
        // Clearing the group first removes tags left from an earlier selection, even when the new
        // list is empty.
        mTagGroup.setTags(mTags);
        if (categoryList == null)
            categoryList = new ArrayList<String>();
        for (int i = 0; i < categoryList.size(); i++) {
            mBizTypeData.getBizType(Integer.parseInt(categoryList.get(i).toString()), new BizTypeSource.GetBizTypeCallback() {
                @Override
                public void onBizTypeLoaded(BizTypeBean bizTypeBean) {
                    mTags.add(bizTypeBean.name);
                }

                @Override
                public void onBizTypeNotAvailable() {

                }
            });
        }
        if(categoryList.size()>0){
            // Example: ["4", "9"] builds "4,9," and the trailing comma is cut off to give "4,9"; a
            // single id "4" gives "4".
            categoryIds = "";

            for(int i = 0;i<categoryList.size();i++){
                GJLogger.showLog(TAG,"categoryList:"+categoryList.get(i));
                categoryIds = categoryIds+categoryList.get(i)+",";
            }
            if(categoryIds.length()>0 && categoryIds.contains(",")){
                categoryIds = categoryIds.substring(0,categoryIds.length()-1);
            }

            // The category prompt text is hidden once any category is chosen; nothing in this
            // class shows it again.
            mJobCategory.setVisibility(View.GONE);
        }

        // The second setTags call publishes the names gathered in the callbacks above.
        mTagGroup.setTags(mTags);

    }


    @Override
    public void updateViewsWithTemplate(PosterTemplateDetailBean templateDetail) {

        if (null != templateDetail) {

            // A non-empty template URL turns the redirect switch on and fills the box. An empty
            // one turns the switch off, which hides the box through the switch listener if the
            // switch was on.
            if(templateDetail.url.length()>0){
                chkRedirectUrl.setChecked(true);
                edt_redirect_url.setVisibility(View.VISIBLE);
                edt_redirect_url.setText(templateDetail.url);
            }else{
                chkRedirectUrl.setChecked(false);
            }

            // email_to_local is a string flag where only "1", in any letter case, means on.
            if(templateDetail.email_to_local.equalsIgnoreCase("1")){
                chkMailToLocal.setChecked(true);
            }else{
                chkMailToLocal.setChecked(false);
            }

            mJobTitle.setText(templateDetail.title);
            mJobDes.setText(templateDetail.description);

            mAddress.setText(templateDetail.address);

            lat = templateDetail.latitude;
            lng = templateDetail.longitude;
            mShiftInfo.setText(templateDetail.shift_info);
            // job_type 2 is full time and 1 is part time; every other value, 3 included, checks
            // intern. The parameter builders write the same codes back.
            if (templateDetail.job_type == 2) {
                mJobType.check(R.id.full_time);
            } else if (templateDetail.job_type == 1) {
                mJobType.check(R.id.part_time);
            } else {
                mJobType.check(R.id.intern);
            }

            // Two decimals with a dot in any locale, so 12.5 becomes "12.50".
            mMin.setText(String.format(Locale.US, "%.2f", templateDetail.min_wage));
            mMax.setText(String.format(Locale.US, "%.2f", templateDetail.max_wage));

            // Maps wage_type strings to spinner positions: 1 monthly, 2 fixed, 3 daily, and 0 for
            // hourly or any unknown value, mirroring the switch in initPosterParams.
            if (RATE_MONTHLY.equals(templateDetail.wage_type)) {
                mRateType.setSelection(1);
            } else if (RATE_FIX.equals(templateDetail.wage_type)) {
                mRateType.setSelection(2);
            } else if ("daily".equals(templateDetail.wage_type)) {
                mRateType.setSelection(3);
            } else {
                mRateType.setSelection(0);
            }

            // Only a value of 1 changes these switches; 0 leaves whatever state they already have.
            if (templateDetail.auto_repost == 1) {
                mAutoRepost.setChecked(true);
            }
            if (templateDetail.attachment == 1) {
                require_cv.setChecked(true);
            }

            mEmail.setText(templateDetail.contact_email);

            // The location name arrives in a callback; if no location matches the id,
            // selectedLocation and the label stay as they were.
            LocationData locationData = new LocationData();
            locationData.getLocation(String.valueOf(templateDetail.location), new LocationSource.GetLocationCallback() {
                @Override
                public void onLocationLoaded(IxteniaLocation location) {
                    selectedLocation = location;
                    mLocation.setText(selectedLocation.getName());
                }

                @Override
                public void onLocationNotAvailable() {

                }
            });

            // business_types is a comma list, and the split also drops spaces around each comma.
            // So "4, 9" gives ["4", "9"], a single id gives a one-item list, and an empty string
            // gives an empty list.
            if(templateDetail.business_types.contains(",")){

                categoryList = new ArrayList<String>(Arrays.asList(templateDetail.business_types.split("\\s*,\\s*")));
            }else{
                categoryList = new ArrayList<String>();
                if (templateDetail.business_types.length() > 0) {
                    categoryList.add(templateDetail.business_types);
                }
            }

            // refreshTagGroup turns the new ids into tags and into categoryIds.
            refreshTagGroup();
        }
    }

    /**
     * Fills the form from originDetail when editing. It mirrors updateViewsWithTemplate but adds
     * the edit-only parts: a locked question, the brand name and the stored URL.
     */
    public void updateViewWithOrigin() {
        if (null != originDetail) {

            // A question_type other than "0" shows the stored question read-only: the row is
            // disabled and its arrow hidden, so the question cannot be changed while editing.
            if(!originDetail.question_type.equalsIgnoreCase("0")){
                rl_select_question.setVisibility(View.VISIBLE);
                img_arrow_question.setVisibility(View.INVISIBLE);
                rl_select_question.setEnabled(false);
                select_question.setText(originDetail.question);
            }

            GJLogger.showLog(TAG,"brandName:"+originDetail.brand_name);
            tv_brandName.setText(originDetail.brand_name);


            // The redirect switch is hidden in edit mode, so the URL box is shown directly when
            // the job has a URL; initEditParams sends the box's text either way.
            if(originDetail.url.length()>0) {
                edt_redirect_url.setVisibility(View.VISIBLE);
                edt_redirect_url.setText(originDetail.url);
            }else{
                edt_redirect_url.setVisibility(View.GONE);
            }

            if(originDetail.email_to_local.equalsIgnoreCase("1")){
                chkMailToLocal.setChecked(true);
            }else{
                chkMailToLocal.setChecked(false);
            }

            mJobTitle.setText(originDetail.title);
            mJobDes.setText(originDetail.description);
            mAddress.setText(originDetail.address);

            lat = originDetail.latitude;
            lng = originDetail.longitude;
            mShiftInfo.setText(originDetail.shift_info);
            if (originDetail.job_type == 2) {
                mJobType.check(R.id.full_time);
            } else if (originDetail.job_type == 1) {
                mJobType.check(R.id.part_time);
            } else {
                mJobType.check(R.id.intern);
            }

            // Locale.US keeps the decimal separator a dot, matching the input filter and the
            // Double.valueOf used when the form is sent.
            mMin.setText(String.format(Locale.US, "%.2f", originDetail.min_wage));
            mMax.setText(String.format(Locale.US, "%.2f", originDetail.max_wage));

            // Same position mapping as the template fill; RATE_DAILY and the literal "daily" used
            // there are the same value.
            if (RATE_MONTHLY.equals(originDetail.wage_type)) {
                mRateType.setSelection(1);
            } else if (RATE_FIX.equals(originDetail.wage_type)) {
                mRateType.setSelection(2);
            } else if (RATE_DAILY.equals(originDetail.wage_type)) {
                mRateType.setSelection(3);
            } else {
                mRateType.setSelection(0);
            }

            if (originDetail.auto_repost == 1) {
                mAutoRepost.setChecked(true);
            }

            mEmail.setText(originDetail.contact_email);
            LocationData locationData = new LocationData();
            // Edit data names the location by location_id, where templates use location; otherwise
            // the lookup is the same.
            locationData.getLocation(String.valueOf(originDetail.location_id), new LocationSource.GetLocationCallback() {
                @Override
                public void onLocationLoaded(IxteniaLocation location) {
                    selectedLocation = location;
                    mLocation.setText(selectedLocation.getName());
                }

                @Override
                public void onLocationNotAvailable() {

                }
            });

            GJLogger.showLog(TAG,"business_types:"+originDetail.business_types);
            if(originDetail.business_types.contains(",")){

                categoryList = new ArrayList<String>(Arrays.asList(originDetail.business_types.split("\\s*,\\s*")));
            }else{
                categoryList.add(originDetail.business_types);
            }

            refreshTagGroup();
        }
    }

    @Override
    public void setPresenter(PostJobContract.Presenter presenter) {
        // This is the only assignment of mPresenter; every later presenter call depends on it
        // having happened.
        this.mPresenter = presenter;
    }

    @Override
    public void updateTempleteList(ArrayList<PosterTemplateNameBean> newList) {
        if (newList != null && newList.size() > 0) {
            PosterTemplateNameBean indicator = new PosterTemplateNameBean();
            indicator.id = -1;
            indicator.name = getString(R.string.broadcast_job_use_template);
            templateList.clear();
            templateList.addAll(newList);
            templateList.add(0, indicator);
            adapter = new TemplateAdapter();
            mTemplate.setAdapter(adapter);

        } else {
            PosterTemplateNameBean indicator = new PosterTemplateNameBean();
            indicator.id = -1;
            indicator.name = getString(R.string.broadcast_job_no_template);
            templateList.clear();
            templateList.add(indicator);
            adapter = new TemplateAdapter();
            mTemplate.setAdapter(adapter);
            mTemplate.setEnabled(false);
        }
        // Position 0 is always the placeholder, so selecting it loads nothing; any other row loads
        // its template through the presenter by the template id.
        mTemplate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0)
                    GJLogger.showErrorLog(logTag, "template indicator");
                else {
                    GJLogger.showErrorLog(logTag, position + " template selected: " + adapter.getItem(position).name);
                    mPresenter.loadTemplate(String.valueOf(adapter.getItem(position).id));
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    @Override
    public void updateBrandList(ArrayList<BrandlistBean> newList) {
        if (newList != null && newList.size() > 0) {
            BrandlistBean indicator = new BrandlistBean();
            indicator.id = -1;
            indicator.name = UiHelper.getLangResource(getApplicationContext(), "broadcast_choose_brand");
            brandList.clear();
            brandList.addAll(newList);
            brandList.add(0, indicator);
            brandsAdapter = new BrandsAdapter();
            mSpinnerBrandList.setAdapter(brandsAdapter);
        }
        // Only real rows, at position 1 and up, store their bean id in brandId.
        mSpinnerBrandList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0)
                    GJLogger.showErrorLog(logTag, "brand indicator");
                else {
                    GJLogger.showErrorLog(logTag, position + " brand selected: " + brandsAdapter.getItem(position).name);
                    brandId = brandsAdapter.getItem(position).id;
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_SELECT_ADDRESS) {
            addressText = data.getExtras().getString("address");
            String location = data.getExtras().getString("location");
            GJLogger.showErrorLog(logTag, "got location: " + location + ", and address: " + addressText);
            // The location text must contain "(", "," and ")", each past index 0, and the first
            // comma splits latitude from longitude. Example: "x(1.35,103.8)" gives lat 1.35 and
            // lng 103.8. Text that fails the guard keeps the previous coordinates, while the
            // address label still updates.
            if (null != location && location.length() > 3 && location.indexOf(",") > 0 && location.indexOf("(") > 0 && location.indexOf(")") > 0) {
                lat = Double.valueOf(location.substring(location.indexOf("(") + 1, location.indexOf(",")));
                lng = Double.valueOf(location.substring(location.indexOf(",") + 1, location.indexOf(")")));
            }
            GJLogger.showErrorLog(logTag, "got location: " + lat + " - " + lng + ", and address: " + addressText);
            mAddress.setText(addressText);
        } else if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_SELECT_LOCATON) {
            // A reset clears the location. Otherwise the first returned location is taken, which
            // matches the limit of 1 sent to the picker, and shown as "city: name".
            boolean isReset = data.getBooleanExtra("reset", false);
            if (isReset) {
                selectedLocation = null;
                mLocation.setText("");
            } else {
                selectedLocation = (IxteniaLocation) data.getParcelableArrayListExtra("locations").get(0);
                mLocation.setText(selectedLocation.getCity() + ": " + selectedLocation.getName());
            }
        } else if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_SELECT_BIZ_TYPE) {
            // A reset empties both category fields and refreshes the tags; a normal reply replaces
            // categoryList with the returned ids and refreshes only when the list is non-empty.
            boolean isReset = data.getBooleanExtra("reset", false);
            if (isReset) {
                selectedCategory = null;
                categoryList = new ArrayList<String>();
                categoryIds = "";
                refreshTagGroup();
            } else {
                for (String cat : data.getStringArrayListExtra("selected_types")) {
                    GJLogger.showErrorLog("DEBUG", cat);
                }
                categoryList = data.getStringArrayListExtra("selected_types");
                if (null != categoryList && categoryList.size() > 0) {
                    refreshTagGroup();
                }
            }
        } else if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_SELECT_QUESTION) {
            String questionId = data.getStringExtra(QuestionActivity.INTENT_SELECTED_QUESTION_ID);
            String questionStr = data.getStringExtra(QuestionActivity.INTENT_SELECTED_QUESTION_STR);

            // The text is shown and the id is kept in the tag, where checkValid and
            // initPosterParams read them.
            select_question.setText(questionStr);
            select_question.setTag(questionId);
            GJLogger.showLog(TAG,"questionId:"+questionId);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Validates page 1 in this order: title, brand for a new post, description, shift info, then
     * contact details. The first failure sets a field error, usually with a toast, and returns
     * false so the Next listener stays on the page.
     */
    private boolean checkPage1() {
        String error = getString(R.string.broadcast_fill_in);

        if (TextUtils.isEmpty(mJobTitle.getText().toString())) {
            mJobTitle.setError(error);
            Toast.makeText(PostJobActivity.this, getString(R.string.broadcast_fill_input_error), Toast.LENGTH_SHORT).show();
            mBroadcastButton.setClickable(true);
            return false;
        }

        if (!isEdit && brandId == 0) {
            Toast.makeText(PostJobActivity.this, getString(R.string.select_brand), Toast.LENGTH_SHORT).show();
            mBroadcastButton.setClickable(true);
            return false;
        }

        if (TextUtils.isEmpty(mJobDes.getText().toString())) {
            mJobDes.setError(error);
            Toast.makeText(PostJobActivity.this, getString(R.string.broadcast_fill_input_error), Toast.LENGTH_SHORT).show();
            mBroadcastButton.setClickable(true);
            return false;
        }
        if (TextUtils.isEmpty(mShiftInfo.getText().toString())) {
            mShiftInfo.setError(error);
            Toast.makeText(PostJobActivity.this, getString(R.string.broadcast_fill_input_error), Toast.LENGTH_SHORT).show();
            mBroadcastButton.setClickable(true);
            return false;
        }

        // Review content to avoid contact details: link detection plus a digit count check
        boolean isEmail2 = Linkify.addLinks(mShiftInfo, Linkify.EMAIL_ADDRESSES);

        if (isEmail2) {
            mShiftInfo.setError(getString(R.string.broadcast_do_not_fill_contact_info));
            return false;
        }

        // The phone scan runs before the digit-count check, but its result is tested only
        // afterwards; either finding stops the page with the same message.
        boolean isPhoneNumber2 = Linkify.addLinks(mShiftInfo, Linkify.PHONE_NUMBERS);

        // UiHelper.isMoreThan4Number applies the digit-count rule to the raw text, as a test
        // separate from the Linkify scans.
        if (UiHelper.isMoreThan4Number(mShiftInfo.getText().toString())) {
            mShiftInfo.setError(getString(R.string.broadcast_do_not_fill_contact_info));
            return false;
        }

        if (isPhoneNumber2) {
            mShiftInfo.setError(getString(R.string.broadcast_do_not_fill_contact_info));
            return false;
        }

        // The description gets the same three tests: both Linkify scans run first, then the
        // digit-count, email and phone results are checked in that order.
        boolean isEmail = Linkify.addLinks(mJobDes, Linkify.EMAIL_ADDRESSES);
        boolean isPhoneNumber = Linkify.addLinks(mJobDes, Linkify.PHONE_NUMBERS);


        if (UiHelper.isMoreThan4Number(mJobDes.getText().toString())) {
            mJobDes.setError(getString(R.string.broadcast_do_not_fill_contact_info));
            return false;
        }

        if (isEmail) {

            mJobDes.setError(getString(R.string.broadcast_do_not_fill_contact_info));
            return false;
        }

        if (isPhoneNumber) {

            mJobDes.setError(getString(R.string.broadcast_do_not_fill_contact_info));
            return false;
        }



        return true;

    }

    /**
     * Validates page 2: the location label and the selected location, the minimum and maximum
     * wage, the address, and at least one category, stopping at the first gap.
     */
    private boolean checkPage2() {
        String error = getString(R.string.broadcast_fill_in);
        if (TextUtils.isEmpty(mLocation.getText().toString())) {
            mLocation.setError(error);
            Toast.makeText(PostJobActivity.this, getString(R.string.broadcast_fill_input_error), Toast.LENGTH_SHORT).show();
            mBroadcastButton.setClickable(true);
            return false;
        }
        // A filled label is not enough; selectedLocation must be set as well, since its id is what
        // gets sent.
        if (null == selectedLocation) {
            mLocation.setError(error);
            return false;
        }
        if (TextUtils.isEmpty(mMin.getText().toString())) {
            mMin.setError(error);
            Toast.makeText(PostJobActivity.this, getString(R.string.broadcast_fill_input_error), Toast.LENGTH_SHORT).show();
            mBroadcastButton.setClickable(true);
            return false;
        }
        if (TextUtils.isEmpty(mMax.getText().toString())) {
            mMax.setError(error);
            Toast.makeText(PostJobActivity.this, getString(R.string.broadcast_fill_input_error), Toast.LENGTH_SHORT).show();
            mBroadcastButton.setClickable(true);
            return false;
        }
        if (TextUtils.isEmpty(mAddress.getText().toString())) {
            mAddress.setError(error);
            Toast.makeText(PostJobActivity.this, getString(R.string.broadcast_fill_input_error), Toast.LENGTH_SHORT).show();
            mBroadcastButton.setClickable(true);
        return false;
        }


        // categoryList holds the ids from the picker or from a fill, so an empty list means no
        // business type was chosen.
        if (categoryList.size() == 0) {
            mJobCategory.setError(error);
            Toast.makeText(PostJobActivity.this, getString(R.string.broadcast_fill_input_error), Toast.LENGTH_SHORT).show();
            mBroadcastButton.setClickable(true);
            return false;
        }

        return true;

    }


    /**
     * Final check run by the broadcast button. It rechecks the text fields of every page, since
     * Previous lets them change after the page checks, and adds rules for the question, redirect
     * URL, wage format and template name. On success it copies the form into the presenter's
     * parameters and makes a last check on location and job type.
     */
    private boolean checkValid() {
        String error = getString(R.string.broadcast_fill_in);
        if (TextUtils.isEmpty(mJobTitle.getText().toString())) {
            mJobTitle.setError(error);
            Toast.makeText(PostJobActivity.this, getString(R.string.broadcast_fill_input_error), Toast.LENGTH_SHORT).show();
            mBroadcastButton.setClickable(true);
            return false;
        }
        if (TextUtils.isEmpty(mJobDes.getText().toString())) {
            mJobDes.setError(error);
            Toast.makeText(PostJobActivity.this, getString(R.string.broadcast_fill_input_error), Toast.LENGTH_SHORT).show();
            mBroadcastButton.setClickable(true);
            return false;
        }
        if (TextUtils.isEmpty(mShiftInfo.getText().toString())) {
            mShiftInfo.setError(error);
            Toast.makeText(PostJobActivity.this, getString(R.string.broadcast_fill_input_error), Toast.LENGTH_SHORT).show();
            mBroadcastButton.setClickable(true);
            return false;
        }
        // With the question switch on, both a question id in the tag and visible question text are
        // required.
        if (chkQuestion.isChecked()) {
            if (select_question.getTag() == null) {
                select_question.setError(getString(R.string.error_field_required));
                mBroadcastButton.setClickable(true);
                return false;
            } else {
                if(select_question.getText().toString().length()==0) {
                    select_question.setError(getString(R.string.error_field_required));
                    mBroadcastButton.setClickable(true);
                    return false;
                }
            }

        }

        // When switched on, a redirect URL must be non-empty and must pass UiHelper.validateUrl.
        if(chkRedirectUrl.isChecked()){
            GJLogger.showLog("TAG","chkRedirectUrl is true");
            if(TextUtils.isEmpty(edt_redirect_url.getText().toString())) {
                edt_redirect_url.setError(error);
                Toast.makeText(this, getString(R.string.broadcast_fill_in), Toast.LENGTH_SHORT).show();
                mBroadcastButton.setClickable(true);
                return false;
            }
            if(!UiHelper.validateUrl(edt_redirect_url.getText().toString())){
                mBroadcastButton.setClickable(true);
                edt_redirect_url.setError(getString(R.string.invalid_url));
                Toast.makeText(this, getString(R.string.invalid_url), Toast.LENGTH_SHORT).show();
                return false;
            }
        }

        // Review content to avoid contact details
        boolean isEmail = Linkify.addLinks(mJobDes, Linkify.EMAIL_ADDRESSES);

        // Only the description is scanned here, for email and phone links; the digit-count test
        // and the shift info scans stay in checkPage1.
        if (isEmail) {
            mJobDes.setError(getString(R.string.broadcast_do_not_fill_contact_info));
            Toast.makeText(PostJobActivity.this, getString(R.string.broadcast_fill_input_error), Toast.LENGTH_SHORT).show();
            mBroadcastButton.setClickable(true);
            return false;
        }

        boolean isPhoneNumber = Linkify.addLinks(mJobDes, Linkify.PHONE_NUMBERS);

        if (isPhoneNumber) {
            mJobDes.setError(getString(R.string.broadcast_do_not_fill_contact_info));
            Toast.makeText(PostJobActivity.this, getString(R.string.broadcast_fill_input_error), Toast.LENGTH_SHORT).show();
            mBroadcastButton.setClickable(true);
            return false;
        }

        if (TextUtils.isEmpty(mLocation.getText().toString())) {
            mLocation.setError(error);
            Toast.makeText(PostJobActivity.this, getString(R.string.broadcast_fill_input_error), Toast.LENGTH_SHORT).show();
            mBroadcastButton.setClickable(true);
            return false;
        }
        if (TextUtils.isEmpty(mMin.getText().toString())) {
            mMin.setError(error);
            Toast.makeText(PostJobActivity.this, getString(R.string.broadcast_fill_input_error), Toast.LENGTH_SHORT).show();
            mBroadcastButton.setClickable(true);
            return false;
        }
        if (TextUtils.isEmpty(mMax.getText().toString())) {
            mMax.setError(error);
            Toast.makeText(PostJobActivity.this, getString(R.string.broadcast_fill_input_error), Toast.LENGTH_SHORT).show();
            mBroadcastButton.setClickable(true);
            return false;
        }
        if (TextUtils.isEmpty(mAddress.getText().toString())) {
            mAddress.setError(error);
            Toast.makeText(PostJobActivity.this, getString(R.string.broadcast_fill_input_error), Toast.LENGTH_SHORT).show();
            mBroadcastButton.setClickable(true);
            return false;
        }
        // Both wage fields must parse as numbers, and isWage marks the failing field itself. If
        // the minimum fails, the maximum is not tested, so only one field is marked at a time.
        if (!isWage(mMin) || !isWage(mMax)) {
            Toast.makeText(PostJobActivity.this, getString(R.string.broadcast_fill_input_error), Toast.LENGTH_SHORT).show();
            mBroadcastButton.setClickable(true);
            return false;
        }
        // A name is needed only while the template is being saved, and it is sent as
        // job_template_name.
        if (mTemplateNew.isChecked() && TextUtils.isEmpty(mTemplateName.getText().toString())) {
            mTemplateName.setError(getString(R.string.broadcast_template_name));
            Toast.makeText(PostJobActivity.this, getString(R.string.broadcast_fill_template_input_error), Toast.LENGTH_SHORT).show();
            mBroadcastButton.setClickable(true);
            return false;
        }
        // Parameters are filled before the last check, so they are written even when that check
        // then returns false.
        if (isEdit) {
            initEditParams();
        } else {
            initPosterParams();
        }
        // Last gate after the copy: a location with an id above zero and a checked job type are
        // both required. This path shows no toast of its own.
        if (null == selectedLocation || selectedLocation.getId() <= 0
                || mJobType.getCheckedRadioButtonId() == View.NO_ID) {
            mBroadcastButton.setClickable(true);
            return false;
        }

        return true;

    }

    /**
     * Accepts anything Double.valueOf can parse. The input filter lets a lone "." through, which
     * fails here and marks the field, while "12." parses as 12.0 and passes.
     */
    private boolean isWage(EditText field) {
        try {
            Double.valueOf(field.getText().toString());
            return true;
        } catch (NumberFormatException e) {
            field.setError(getString(R.string.broadcast_fill_in));
            return false;
        }
    }

    /**
     * Copies the form into the presenter's post parameters. It returns early, leaving the
     * remaining fields unset, when the location id is not positive or no job type is checked; a
     * null selectedLocation shows a toast and leaves everything after the coordinates untouched.
     */
    private void initPosterParams() {
        mPresenter.getPostJobParams().longitude = lng;
        mPresenter.getPostJobParams().latitude = lat;
        if (null != selectedLocation) {
            mPresenter.getPostJobParams().location = selectedLocation.getId();
            if (mPresenter.getPostJobParams().location <= 0) {
                mLocation.setError(getString(R.string.broadcast_location_no_error));
                Toast.makeText(PostJobActivity.this, getString(R.string.broadcast_fill_input_error), Toast.LENGTH_SHORT).show();
                mBroadcastButton.setClickable(true);
                return;
            }
            // Job type codes 1 part time, 2 full time and 3 intern match the codes read back by
            // the fill methods.
            if (mJobType.getCheckedRadioButtonId() == R.id.part_time) {
                mPresenter.getPostJobParams().job_type = 1;
            } else if (mJobType.getCheckedRadioButtonId() == R.id.full_time) {
                mPresenter.getPostJobParams().job_type = 2;
            } else if (mJobType.getCheckedRadioButtonId() == R.id.intern) {
                mPresenter.getPostJobParams().job_type = 3;
            } else {
                mPresenter.getPostJobParams().job_type = 0;
                Toast.makeText(PostJobActivity.this, getString(R.string.broadcast_select_job_type), Toast.LENGTH_SHORT).show();
                return;
            }
            if (mAutoRepost.isChecked()) {
                mPresenter.getPostJobParams().auto_repost = 1;
            } else {
                mPresenter.getPostJobParams().auto_repost = 0;
            }
            if (require_cv.isChecked()) {
                mPresenter.getPostJobParams().attachment = 1;
            } else {
                mPresenter.getPostJobParams().attachment = 0;
            }
            // category_id is always sent as 0; the chosen categories travel in business_types.
            mPresenter.getPostJobParams().category_id = 0;
            mPresenter.getPostJobParams().description = mJobDes.getText().toString();
            mPresenter.getPostJobParams().title = mJobTitle.getText().toString();
            mPresenter.getPostJobParams().shift_info = mShiftInfo.getText().toString();
            // Session and user id are read from preferences with "" as the given default.
            mPresenter.getPostJobParams().session = PreferenceUtils.getPrefString(PostJobActivity.this, "login_user_session", "");
            mPresenter.getPostJobParams().user = PreferenceUtils.getPrefString(PostJobActivity.this, "login_user_id", "");
            mPresenter.getPostJobParams().address = mAddress.getText().toString();
            mPresenter.getPostJobParams().contact_email = mEmail.getText().toString();
            if(videoInterview.isChecked()){
                mPresenter.getPostJobParams().video = 1;
            }
            mPresenter.getPostJobParams().brand_id = brandId;

            String selectedQuestionId = (String) select_question.getTag();
            String selectedQuestionStr =  select_question.getText().toString();

            // A preset question is sent by id only; custom text goes with no id or id "0"
            if (selectedQuestionId != null &&
                    !selectedQuestionId.equalsIgnoreCase("0")    ) {
                selectedQuestionStr = "";
            }

            // Example: a preset id "12" sends question_id "12" with an empty question, while an id
            // of "0" or none sends the text as typed along with that id.
            mPresenter.getPostJobParams().question_id = selectedQuestionId;
            mPresenter.getPostJobParams().question =  selectedQuestionStr;

            GJLogger.showLog(TAG,"CategoryIds:"+categoryIds);
            mPresenter.getPostJobParams().business_types = categoryIds;

            // The URL is sent only while the redirect switch is on and is otherwise an empty
            // string, so text left in a hidden box is ignored.
            if (chkRedirectUrl.isChecked()) {
                mPresenter.getPostJobParams().url = edt_redirect_url.getText().toString();
            } else {
                mPresenter.getPostJobParams().url = "";
            }
            if (chkMailToLocal.isChecked()) {
                mPresenter.getPostJobParams().email_to_local = 1;
            } else {
                mPresenter.getPostJobParams().email_to_local = 0;
            }

            if (require_cv.isChecked()) {
                mPresenter.getPostJobParams().attachment = 1;
            } else {
                mPresenter.getPostJobParams().attachment = 0;
            }

            // The selected item id is read as a number from 0 to 3 and mapped like the fills: 0
            // hourly, 1 monthly, 2 fixed and 3 daily, with any other id falling back to hourly.
            // Example: id 2 sends "fixed".
            int wageType = Integer.valueOf(String.valueOf(mRateType.getSelectedItemId()));
            String wageTypeStr = RATE_HOURLY;
            switch (wageType) {
                case 0:
                    wageTypeStr = RATE_HOURLY;
                    break;
                case 1:
                    wageTypeStr = RATE_MONTHLY;
                    break;
                case 2:
                    wageTypeStr = RATE_FIX;
                    break;
                case 3:
                    wageTypeStr = RATE_DAILY;
                    break;
                default:
                    wageTypeStr = RATE_HOURLY;
                    break;
            }
            mPresenter.getPostJobParams().wage_type = wageTypeStr;
            // These parses cannot fail here, because checkValid ran isWage on both fields first.
            mPresenter.getPostJobParams().min_wage = Double.valueOf(mMin.getText().toString());
            mPresenter.getPostJobParams().max_wage = Double.valueOf(mMax.getText().toString());
            // The template name is sent only while the save switch is on; otherwise the field is
            // null.
            mPresenter.getPostJobParams().job_template_name = mTemplateNew.isChecked() ? mTemplateName.getText().toString() : null;
        } else {
            Toast.makeText(PostJobActivity.this, getString(R.string.broadcast_fill_input_error), Toast.LENGTH_SHORT).show();
            return;
        }
    }

    /**
     * Copies the form into the presenter's edit parameters for the job in originDetail, with the
     * same location and job type early returns and the same wage mapping as initPosterParams.
     */
    private void initEditParams() {
        mPresenter.getEditJobParams().job_id = originDetail.job;
          mPresenter.getEditJobParams().longitude = lng;
          mPresenter.getEditJobParams().latitude = lat;
          mPresenter.getEditJobParams().location = selectedLocation.getId();
        if (mPresenter.getEditJobParams().location <= 0) {
            mLocation.setError(getString(R.string.broadcast_location_no_error));
            Toast.makeText(PostJobActivity.this, getString(R.string.broadcast_fill_input_error), Toast.LENGTH_SHORT).show();
            mBroadcastButton.setClickable(true);
            return;
        }
        if (mJobType.getCheckedRadioButtonId() == R.id.part_time) {
              mPresenter.getEditJobParams().job_type = 1;
        } else if (mJobType.getCheckedRadioButtonId() == R.id.full_time) {
              mPresenter.getEditJobParams().job_type = 2;
        } else if (mJobType.getCheckedRadioButtonId() == R.id.intern) {
            mPresenter.getEditJobParams().job_type = 3;
        } else {
              mPresenter.getEditJobParams().job_type = 0;
            Toast.makeText(PostJobActivity.this, getString(R.string.broadcast_select_job_type), Toast.LENGTH_SHORT).show();
            return;
        }
        if (mAutoRepost.isChecked()) {
              mPresenter.getEditJobParams().auto_repost = 1;
        } else {
              mPresenter.getEditJobParams().auto_repost = 0;
        }

        if (require_cv.isChecked()) {
            mPresenter.getPostJobParams().attachment = 1;
        } else {
            mPresenter.getPostJobParams().attachment = 0;
        }

        mPresenter.getEditJobParams().business_types = categoryIds;
        mPresenter.getPostJobParams().title = mJobTitle.getText().toString();
          mPresenter.getEditJobParams().category_id = 0;
          mPresenter.getEditJobParams().description = mJobDes.getText().toString();
          mPresenter.getEditJobParams().shift_info = mShiftInfo.getText().toString();
          mPresenter.getEditJobParams().session = PreferenceUtils.getPrefString(PostJobActivity.this, "login_user_session", "");
          mPresenter.getEditJobParams().user = PreferenceUtils.getPrefString(PostJobActivity.this, "login_user_id", "");
          mPresenter.getEditJobParams().address = mAddress.getText().toString();
          mPresenter.getEditJobParams().contact_email = mEmail.getText().toString();
        // The URL box's text is sent whenever it exists, with no switch check, since the redirect
        // switch is hidden while editing.
        if (edt_redirect_url.getText() != null) {
              mPresenter.getEditJobParams().url = edt_redirect_url.getText().toString();
        } else {
              mPresenter.getEditJobParams().url = "";
        }
        if (chkMailToLocal.isChecked()) {
              mPresenter.getEditJobParams().email_to_local = 1;
        } else {
              mPresenter.getEditJobParams().email_to_local = 0;
        }
        if(videoInterview.isChecked()){
            mPresenter.getEditJobParams().video = 1;
        }

        int wageType = Integer.valueOf(String.valueOf(mRateType.getSelectedItemId()));
        String wageTypeStr = RATE_HOURLY;
        switch (wageType) {
            case 0:
                wageTypeStr = RATE_HOURLY;
                break;
            case 1:
                wageTypeStr = RATE_MONTHLY;
                break;
            case 2:
                wageTypeStr = RATE_FIX;
                break;
            case 3:
                wageTypeStr = RATE_DAILY;
                break;
            default:
                wageTypeStr = RATE_HOURLY;
                break;
        }
          mPresenter.getEditJobParams().wage_type = wageTypeStr;
          mPresenter.getEditJobParams().min_wage = Double.valueOf(mMin.getText().toString());
          mPresenter.getEditJobParams().max_wage = Double.valueOf(mMax.getText().toString());
    }

    /**
     * Receives the reply to postJob or editJob.
     */
    class PostJobOvserver extends IxteNiaSubscriber<DefaultResult> {
        @Override
        public void onNext(DefaultResult s) {
            // Success opens WaveActivity, reports RESULT_OK to whoever started this screen, and
            // closes it; the broadcast button stays disabled because the screen is going away.
            Intent intent = new Intent(PostJobActivity.this, WaveActivity.class);
            startActivity(intent);
            setResult(RESULT_OK);
            finish();
        }

        @Override
        public void onError(Throwable e) {

            // A 400 reply carries a DefaultResult JSON body whose err_msg is shown. Other HTTP
            // codes show nothing, and non-HTTP errors show their own message; these toasts use the
            // application context.
            if (e instanceof HttpException) {
                if (((HttpException) e).code() == 400) {
                    Gson gson = new Gson();
                    try {
                        DefaultResult errorResult =
                                gson.fromJson(((HttpException) e).response().errorBody().string(), DefaultResult.class);
                        Toast.makeText(AppContext.getInstance(), errorResult.err_msg, Toast.LENGTH_LONG).show();
                    } catch (IOException ioe) {
                        ioe.printStackTrace();
                    }
                }
            } else {
                Toast.makeText(AppContext.getInstance(), e.getMessage(), Toast.LENGTH_LONG).show();
            }
            // Every error path ends by making the button clickable again so the user can retry.
            mBroadcastButton.setClickable(true);
        }
    }

    /**
     * Spinner adapter over templateList; the item id is the template id, so the placeholder
     * reports -1.
     */
    class TemplateAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return templateList.size();
        }

        @Override
        public PosterTemplateNameBean getItem(int position) {
            return templateList.get(position);
        }

        @Override
        public long getItemId(int id) {
            return getItem(id).id;
        }

        @Override
        public View getView(int id, View view, ViewGroup parent) {
            // A fresh row is inflated on every call, and the root of spinner_list_item must be a
            // TextView for the cast to succeed.
            view = LayoutInflater.from(PostJobActivity.this).inflate(R.layout.spinner_list_item, null);
            ((TextView) view).setText(templateList.get(id).name);
            return view;
        }
    }

    /**
     * Spinner adapter over brandList, built the same way as TemplateAdapter; getItemId returns the
     * brand id, which the brand listener stores in brandId.
     */
    class BrandsAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return brandList.size();
        }

        @Override
        public BrandlistBean getItem(int position) {
            return brandList.get(position);
        }

        @Override
        public long getItemId(int id) {
            return getItem(id).id;
        }

        @Override
        public View getView(int id, View view, ViewGroup parent) {
            view = LayoutInflater.from(PostJobActivity.this).inflate(R.layout.spinner_list_item, null);
            ((TextView) view).setText(brandList.get(id).name);
            return view;
        }
    }

    /**
     * Input filter that rejects any edit leaving the field text outside a decimal pattern. With
     * (10, 2), "123.45", "7", "." and "" are allowed, while "123.456" and an 11-digit whole part
     * are rejected.
     */
    public class DecimalDigitsInputFilter implements InputFilter
    {
        Pattern mPattern;
        /**
         * The pattern has three alternatives: digits with an optional fraction, the empty string
         * so the field can be cleared, and an optional lone point.
         */
        public  DecimalDigitsInputFilter(int digitsBeforeZero,int digitsAfterZero) {
            // e.g. (10, 2) gives [0-9]{0,10}+((\.[0-9]{0,2})?)||(\.)?
            mPattern=Pattern.compile("[0-9]{0," + digitsBeforeZero + "}+((\\.[0-9]{0," + digitsAfterZero + "})?)||(\\.)?");
        }
        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend)
        {
            // Returning "" drops the text being typed and null keeps it. The match runs on the
            // field's text as it would be after this edit.
            String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                    + dest.subSequence(dend, dest.length());
            // Example: with "12.5" in the field, typing "0" gives "12.50", which matches and is
            // kept; typing another "1" would give "12.501", which fails, so that keystroke is
            // dropped.
            Matcher matcher=mPattern.matcher(result);
            if(!matcher.matches())
                return "";
            return null;
        }
    }
}
