/*
 * Lets a job seeker add, edit or delete one entry of their work history: company, position,
 * month-year start and end dates, and a description. The caller passes ARGS_IS_EDIT and, when
 * editing, a SeekerPositionHistory under ARGS_HISTORY_DATA, which prepareEdit copies into the
 * form. The date pickers show each chosen month as "Mon yyyy" in the view's text and store it as
 * "yyyy-MM-01" in the view's tag, and saving reads only the tags. saveData runs validateData,
 * checks that the end is not before the start, shows a progress dialog and calls addJobExp, which
 * sends an add or edit request. On success, as after a confirmed delete, the activity returns
 * RESULT_OK and finishes.
 */
package co.ixtenia.ixtenia.ui.seeker.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.api.IxteNiaSubscriber;
import co.ixtenia.ixtenia.api.IxteniaFactory;
import co.ixtenia.ixtenia.data.model.SeekerPositionHistory;
import co.ixtenia.ixtenia.data.net.DefaultResult;
import co.ixtenia.ixtenia.data.net.SeekerPositionAddParams;
import co.ixtenia.ixtenia.data.net.SeekerPositionAddResult;
import co.ixtenia.ixtenia.data.utility.GJLogger;
import co.ixtenia.ixtenia.data.utility.OnlyMonthYearPicker;
import co.ixtenia.ixtenia.ui.BaseActivity;
import co.ixtenia.ixtenia.util.MessageIDGenerator;
import co.ixtenia.ixtenia.util.PreferenceUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SeekerJobHistoryActivity extends BaseActivity {

    private String TAG= SeekerJobHistoryActivity.class.getSimpleName();

    /**
     * Intent extra keys under which the caller passes the history entry and the edit flag.
     */
    public static String ARGS_HISTORY_DATA = "ARGS_HISTORY_DATA";
    public static String ARGS_IS_EDIT="ARGS_IS_EDIT";
    EditText mPosition,mCompany;
    TextView textEndDate,textStartDate;
    LinearLayout ll_save;
    /**
     * Entry being edited, read from the intent; it is dereferenced only on the edit path, in
     * prepareEdit and the delete confirmation.
     */
    private SeekerPositionHistory bean;
    /**
     * Id sent with edit requests; it stays 0 for a new entry and is copied from bean in
     * prepareEdit.
     */
    private long mPositionId;
    private boolean isEdit=false;
    CheckBox chkPresent;
    TextView tvRemoveExp;
    EditText edt_description;
    /**
     * Short month names indexed by month number minus one, so month 3 maps to strMonths[2], "Mar".
     */
    private String[] strMonths = new String[] {"Jan", "Feb", "Mar", "Apr", "May","Jun",
            "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};
    /**
     * Created in saveData and cancelled by addJobExp's onNext or onError callbacks.
     */
    ProgressDialog progress;

    TextView txtCounter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seeker_jobhistory);


        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }

        // bean is null when the caller adds a new entry; it is read only when isEdit is true.
        bean=(SeekerPositionHistory) getIntent().getSerializableExtra(ARGS_HISTORY_DATA);
        isEdit=getIntent().getBooleanExtra(ARGS_IS_EDIT,false);

        // isEdit must be read from the intent before initUI runs, because initUI uses it to decide
        // whether the remove link appears; initUI also binds every view field the listeners below
        // use.
        initUI();

        edt_description.addTextChangedListener(mTextEditorWatcher);

        ll_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveData();
            }
        });

        if(isEdit){
            prepareEdit();
        }
        else{
            GJLogger.showLog(TAG, "NEW JOB HISTORY");
            mPositionId=0;
            // The end-date picker reads textStartDate's tag as its lower bound, so the end field
            // stays disabled until a start month is picked.
            textEndDate.setEnabled(false);
        }

        textStartDate.setHintTextColor(Color.parseColor("#FF5454"));
        textEndDate.setHintTextColor(Color.parseColor("#D3D3D3"));
        textStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPositionDateDialog(textStartDate, textEndDate, null);
            }
        });


        textEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing the start tag as data makes the picker reject months before the start;
                // endDate is null, so this call enables nothing else.
                showPositionDateDialog(textEndDate, null, textStartDate.getTag().toString());
            }
        });



        chkPresent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Hiding only changes the display; validateData clears the end date's text and tag
                // when the box is checked, so an empty end date is sent.
                if (isChecked)
                    textEndDate.setVisibility(View.GONE);
                else
                    textEndDate.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Fills the form from bean. Dates arrive as "yyyy-MM-dd" strings: a start of "2019-04-01"
     * splits into year 2019 and month 4, is shown as "Apr 2019", and the raw string is kept as the
     * tag.
     */
    private void prepareEdit() {

        GJLogger.showLog(TAG, "EDIT JOB HISTORY");
        mCompany.setText(bean.company_name);
        mPosition.setText(bean.position_name);

        if(bean.description!=null&&(bean.description.length()>0)){
            edt_description.setText(bean.description);
        }
        int mEndMonth=0;

        // A start date without a dash is not parsed, and both date fields stay blank.
        if(bean.start_date.contains("-")) {

            String[] arrSplit = bean.start_date.split("-");
            int mStartYear = 0;
            String endMonth = "", startMonth;
            try {
                mStartYear = Integer.parseInt(arrSplit[0]);

                int month = Integer.parseInt(arrSplit[1]);
                startMonth =strMonths[month-1];

                // An empty end_date leaves the end field blank, as for a current position.
                if (bean.end_date.length()>0){
                    String[] arrSplit1 = bean.end_date.split("-");
                    int mEndYear = Integer.parseInt(arrSplit1[0]);
                    mEndMonth = Integer.parseInt(arrSplit1[1]);
                    endMonth = strMonths[mEndMonth-1];

                    textEndDate.setText(endMonth + " " + mEndYear);
                    textEndDate.setTag(bean.end_date);
                }

                textStartDate.setText(startMonth + " " + mStartYear);
                textStartDate.setTag(bean.start_date);

                // mPositionId is set, and the end field enabled, only if every parse above
                // succeeded; any exception skips the rest and is only printed.
                mPositionId=bean.position_id;
                textEndDate.setEnabled(true);
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private final TextWatcher mTextEditorWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Shows the description length against 500, so 120 characters gives "120/500"; the
            // watcher only displays the count.
            txtCounter.setText(String.valueOf(s.length()) + "/" + 500);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Validates the form, rejects an end month earlier than the start month, then starts the
     * network save.
     */
    private void saveData() {
        if(validateData()){


            String mEndDate="";
            // The tag is "" when Present is checked, because validateData sets it so; that skips
            // the comparison and sends an empty end date.
            if(textEndDate.getTag()!=null){
                mEndDate = textEndDate.getTag().toString();

                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    if (mEndDate.length() > 0) {
                        // Both tags have the form "yyyy-MM-01", so the same month gives equal
                        // dates, which before() does not reject. A start of 2020-05-01 with an end
                        // of 2020-04-01 shows invalid_date and stops.
                        Date endDate = simpleDateFormat.parse(mEndDate);

                        GJLogger.showLog("TAG", "endDate:" + mEndDate);

                        Date startDate=simpleDateFormat.parse(textStartDate.getTag().toString());
                        GJLogger.showLog("TAG", "startDate:" + textStartDate.getTag().toString());
                        if(endDate.before(startDate)){
                            Toast.makeText(SeekerJobHistoryActivity.this,getString(R.string.invalid_date),Toast.LENGTH_LONG).show();
                            return;
                        }
                    }
                } catch (ParseException e) {
                    // An unparsable date only prints the trace, and saving still goes ahead.
                    e.printStackTrace();
                }
            }


            // The dialog is cancelled in addJobExp's onNext, just before the activity
            // finishes, or in its onError.
            progress = ProgressDialog.show(this, null, "Saving..");
            // The start tag is non-null here because validateData checked it.
            addJobExp(mCompany.getText().toString(),
                    mPosition.getText().toString(),
                   textStartDate.getTag().toString(),mEndDate,isEdit,mPositionId);
        }
    }

    /**
     * Binds the views. The remove link and its delete confirmation are wired up only when editing,
     * so isEdit must already be set.
     */
    private void initUI() {

        edt_description = (EditText) findViewById(R.id.edt_description);
        txtCounter = (TextView) findViewById(R.id.txtCounter);
        mPosition = (EditText) findViewById(R.id.position_name);
        textEndDate = (TextView) findViewById(R.id.end_date);
        textStartDate = (TextView) findViewById(R.id.start_date);

        mCompany = (EditText) findViewById(R.id.company_name);

        chkPresent = (CheckBox) findViewById(R.id.chkPresent);

        ll_save=(LinearLayout) findViewById(R.id.ll_save_edu);
        tvRemoveExp=(TextView) findViewById(R.id.tvRemoveExp);

        if(isEdit) {
            tvRemoveExp.setVisibility(View.VISIBLE);
            tvRemoveExp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new AlertDialog.Builder(SeekerJobHistoryActivity.this)
                            .setTitle(getString(R.string.grab_common_notice))
                            .setMessage(getString(R.string.history_delete))
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    // The delete request is sent only after the user confirms the
                                    // alert.
                                    deleteJobExp(bean.position_id);
                                }
                            })
                            .setNegativeButton(android.R.string.no, null).show();
                }
            });
        }
    }

    /**
     * Sends a delete request for the entry, using the login user and session from preferences. On
     * success it returns RESULT_OK with an empty intent and finishes; errors go to
     * IxteNiaSubscriber's inherited onError.
     */
    public void deleteJobExp(long position_id) {

        // LinkedHashMap keeps the parameters in insertion order.
        Map<String,String> mDeleteParams=new LinkedHashMap<>();
        mDeleteParams.put("msg_id", MessageIDGenerator.GenerateMessageID());
        mDeleteParams.put("user", PreferenceUtils.getPrefString(getApplicationContext(), "login_user_id", ""));
        mDeleteParams.put("session", PreferenceUtils.getPrefString(getApplicationContext(), "login_user_session", ""));
        mDeleteParams.put("position_id",String.valueOf(position_id));

        IxteniaFactory.getSeekerAPISingleton().deletePosition(mDeleteParams)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<DefaultResult>() {
                    @Override
                    public void onNext(DefaultResult result) {
                        Intent data = new Intent();
                        setResult(RESULT_OK, data);
                        finish();
                    }
                });
    }

    /**
     * Checks the fields in form order and stops at the first failure, focusing that field:
     * company, position, start text, start tag, then the end date unless Present is checked. Each
     * date needs both its text and its tag, because saving reads the tags.
     */
    private boolean validateData() {

        if(TextUtils.isEmpty(mCompany.getText().toString())){
            mCompany.setError(getString(R.string.error_field_required));
            mCompany.requestFocus();
            return false;
        }

        if(TextUtils.isEmpty(mPosition.getText().toString())){
            mPosition.setError(getString(R.string.error_field_required));
            mPosition.requestFocus();
            return false;
        }

        if(TextUtils.isEmpty(textStartDate.getText().toString())){
            textStartDate.setError(getString(R.string.error_field_required));
            textStartDate.requestFocus();
            return false;
        }

        if(textStartDate.getTag()==null){
            textStartDate.setError(getString(R.string.error_field_required));
            return false;
        }

        if(chkPresent.isChecked()){
            // Clearing to "" rather than null is what lets saveData send an empty end date and
            // skip its date comparison.
            textEndDate.setText("");
            textEndDate.setTag("");
        }else {
            if(TextUtils.isEmpty(textEndDate.getText().toString())){
                textEndDate.setError(getString(R.string.error_field_required));
                textEndDate.requestFocus();
                return false;
            }
            if(textEndDate.getTag()==null){
                textEndDate.setError(getString(R.string.error_field_required));
                return false;
            }
        }
        return true;
    }

    /**
     * Opens a month-year picker for tv. For the start field it is called with endDate set, and a
     * pick then enables the end field. For the end field it is called with data set to the start
     * tag, which sets a lower bound on the choice. An accepted pick writes "Mon yyyy" to the text
     * and "yyyy-MM-01" to the tag.
     */
    protected void showPositionDateDialog(final TextView tv,final TextView endDate, final String data) {
        final OnlyMonthYearPicker myp = new OnlyMonthYearPicker(this);

        myp.build(new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                Calendar now = Calendar.getInstance();
                int yearCurrent = now.get(Calendar.YEAR);
                int monthCurrent = now.get(Calendar.MONTH);

                // The picker's month is zero-based, like Calendar.MONTH. This rejects a later
                // month of the current year, such as picking month 8 when the current month is 5
                // of the same year.
                if (myp.getSelectedMonth() > monthCurrent && myp.getSelectedYear() == yearCurrent) {

                    Toast.makeText(getApplicationContext(), getString(R.string.invalid_date), Toast.LENGTH_LONG).show();
                    return;

                } else if(data!=null) {


                    // data is "yyyy-MM-dd" with a one-based month, so the picked month gets +1
                    // before comparing. With a start of "2020-03-01", picking Feb 2020 gives
                    // 1+1=2, which is less than 3, so it is rejected.
                    String[] arrSplit = data.split("-");
                    int mStartYear = Integer.parseInt(arrSplit[0]);
                    int mStartMonth=Integer.parseInt(arrSplit[1]);

                    if(myp.getSelectedYear() < mStartYear){

                        Toast.makeText(getApplicationContext(), getString(R.string.invalid_date), Toast.LENGTH_LONG).show();
                        return;
                    } else if(myp.getSelectedYear() == mStartYear && (myp.getSelectedMonth()+1) < mStartMonth) {

                        Toast.makeText(getApplicationContext(), getString(R.string.invalid_date), Toast.LENGTH_LONG).show();
                        return;
                    }


                } else if (endDate != null) {
                    tv.setTextColor(Color.parseColor("#FF5454"));


                    endDate.setEnabled(true);
                    endDate.setHintTextColor(Color.parseColor("#FF5454"));
                    endDate.setTextColor(Color.parseColor("#FF5454"));

                }

                tv.setText(myp.getSelectedMonthShortName() + " "
                        + myp.getSelectedYear());
                // The day is always 1, so June 2021 (picker month 5) becomes "2021-06-01".
                tv.setTag(String.format("%04d-%02d-%02d", myp.getSelectedYear(),
                        myp.getSelectedMonth() + 1, 1));
            }
        }, null);

        myp.show();

    }


    /**
     * Builds the request from the form. The description is set only when it has non-whitespace
     * text. position_id is set only for edits, which call editPosition; new entries call
     * addPosition.
     */
    public void addJobExp(final String company, final String position,
                          final String startDate, final String endDate, boolean isedit, long position_id){

        SeekerPositionAddParams param = new SeekerPositionAddParams();
        param.msg_id = MessageIDGenerator.GenerateMessageID();
        param.user = PreferenceUtils.getPrefString(getApplicationContext(), "login_user_id", "");
        param.session = PreferenceUtils.getPrefString(getApplicationContext(), "login_user_session", "");
        param.company_name = company;
        param.position_name = position;

        param.start_date = startDate;
        param.end_date = endDate;

        if(edt_description.getText().toString().trim().length()>0)
            param.description = edt_description.getText().toString();

        Observable<SeekerPositionAddResult> apiCallObservable = null;
        if (isedit) {
            param.position_id = position_id;
            apiCallObservable = IxteniaFactory.getSeekerAPISingleton().editPosition(param);
        } else {
            apiCallObservable = IxteniaFactory.getSeekerAPISingleton().addPosition(param);
        }

        // Network work runs on the io scheduler and callbacks run on the main thread, so the
        // callbacks can touch views and the progress dialog.
        apiCallObservable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<SeekerPositionAddResult>() {

                    @Override
                    public void onError(Throwable e) {
                        // Dismisses the saving dialog before the inherited error handling runs.
                        if(progress!=null){
                            progress.cancel();
                        }
                        super.onError(e);
                    }

                    @Override
                    public void onNext(SeekerPositionAddResult result) {

                        // On success this shows a toast, cancels the dialog, returns RESULT_OK
                        // with an empty intent and finishes.
                        Toast.makeText(getApplicationContext(), getString(R.string.seeker_account_job_updated), Toast.LENGTH_SHORT).show();

                        SeekerPositionHistory bean=new SeekerPositionHistory();
                        bean.position_id=result.position_id;
                        bean.company_name=company;
                        bean.position_name=position;
                        bean.start_date=startDate;
                        bean.end_date=endDate;
                        bean.position_name=position;


                        if(progress!=null){
                            progress.cancel();
                        }

                        Intent data = new Intent();

                        setResult(RESULT_OK, data);
                        finish();
                    }



                });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
