/*
 * Lets a signed-in user confirm a mobile number by SMS code. onCreate binds the views, reads an
 * optional number and country code from the launching intent, loads the country dialing codes into
 * a spinner and wires the listeners. Tapping request sends the number, switches to PIN entry and
 * starts a 30-second countdown, after which a resend link brings number entry back. A four-digit
 * PIN triggers verification, which on success stores a preference flag and finishes with
 * RESULT_OK. Every request carries the stored user, session and a fresh msg_id. The spinner, its
 * adapter and the selection lookup all share arryMobileCode, which only the code-list response
 * fills.
 */
package co.ixtenia.ixtenia.ui.seeker.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.api.IxteNiaSubscriber;
import co.ixtenia.ixtenia.api.IxteniaFactory;
import co.ixtenia.ixtenia.data.model.MobileCodeBean;
import co.ixtenia.ixtenia.data.net.DefaultResult;
import co.ixtenia.ixtenia.data.net.MobileCodeResult;
import co.ixtenia.ixtenia.data.utility.GJLogger;
import co.ixtenia.ixtenia.data.utility.UiHelper;
import co.ixtenia.ixtenia.main.AppContext;
import co.ixtenia.ixtenia.ui.BaseActivity;
import co.ixtenia.ixtenia.ui.common.FeedBackActivity;
import co.ixtenia.ixtenia.util.MessageIDGenerator;
import co.ixtenia.ixtenia.util.PreferenceUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import me.philio.pinentry.PinEntryView;

import retrofit2.adapter.rxjava.HttpException;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SeekerVerifyMobileNumberActivity extends BaseActivity {
    private String TAG  = SeekerVerifyMobileNumberActivity.class.getSimpleName();

    EditText edt_mobile_num;
    Button btn_request_pin;
    PinEntryView pinEntryView;
    LinearLayout entry_number_request;
    LinearLayout ll_pinView;
    TextView resend_button;
    TextView show_number;
    private TextView tvCountDown;
    private TextView linkToFeedback;
    /**
     * Intent key for a number to prefill; any "+" in it is removed before it is shown.
     */
    public static String  INTENT_NUMBER = "INTENT_NUMBER";
    String preIntentMobile;
    /**
     * Intent key for a preferred country, matched against "+" followed by a mobile code, so a
     * caller passing "+44" selects the entry whose mobile_code is "44".
     */
    public static String  INTENT_COUNTRY_CODE = "INTENT_COUNTRY_CODE";
    String preCountryCode;
    ProgressDialog progress;

    /**
     * Backs the spinner adapter and both selection lookups; it is filled only in
     * GrabJobSubscriberMobileCode.onNext, and each response appends to it.
     */
    private ArrayList<MobileCodeBean> arryMobileCode = new ArrayList<MobileCodeBean>();
    private SpinnerAdapter spinnerListAdapter;
    Spinner phonecode_spinner;

    /**
     * Runs for 30000 ms with a tick every 1000 ms; the same instance is started on each request
     * and cancelled when the request fails.
     */
    CountDownTimer mCountDownTimer = new CountDownTimer(30000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 12500 ms left reads "12 seconds".
            tvCountDown.setText(millisUntilFinished / 1000 + " seconds");
        }

        @Override
        public void onFinish() {
            // When time runs out the countdown is swapped for the resend link, so resend can't be
            // tapped during the first 30 seconds.
            tvCountDown.setVisibility(View.GONE);
            resend_button.setVisibility(View.VISIBLE);
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_pin);
        // Setting ab Toolber as ActionBar with Navigation back and title
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The toolbar is optional; its back arrow finishes without setting a result, so the caller
        // receives RESULT_CANCELED.
        if (toolbar != null) {
            toolbar.setTitle(getString(R.string.title_education));
            this.setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    SeekerVerifyMobileNumberActivity.this.finish();
                }
            });
        }
        linkToFeedback = (TextView)findViewById(R.id.linkToFeedback);
        ll_pinView = (LinearLayout)findViewById(R.id.ll_pinView) ;
        phonecode_spinner = (Spinner)findViewById(R.id.phonecode_spinner);
        edt_mobile_num = (EditText)findViewById(R.id.edt_mobile_num);
        btn_request_pin = (Button)findViewById(R.id.btn_request_pin) ;
        pinEntryView = (PinEntryView)findViewById(R.id.pin_entry_border);
        entry_number_request = (LinearLayout)findViewById(R.id.entry_number_request);
        resend_button = (TextView)findViewById(R.id.resend_button);
        show_number = (TextView)findViewById(R.id.show_number);
        tvCountDown = (TextView)findViewById(R.id.tvCountDown);

        // Views are bound first because getExtraData writes into edt_mobile_num; getExtraData also
        // runs before getMobileCode so preCountryCode is set by the time the code list arrives and
        // picks the selection.
        getExtraData();
        getMobileCode();
        registerClickListener();
    }

    private void getExtraData(){
        if( getIntent().hasExtra(INTENT_NUMBER) ){
            preIntentMobile = getIntent().getStringExtra(INTENT_NUMBER);
            //strip the "+" if it is still there
            preIntentMobile = preIntentMobile.replace("+", "");
            edt_mobile_num.setText(preIntentMobile);
        }
        if( getIntent().hasExtra(INTENT_COUNTRY_CODE) ){
            preCountryCode = getIntent().getStringExtra(INTENT_COUNTRY_CODE);
        }

    }

    private void registerClickListener(){
        btn_request_pin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until the code list arrives the spinner has no selected item, so the tap does
                // nothing; an empty number is ignored too.
                if (edt_mobile_num.getText().toString().length() > 0 && phonecode_spinner.getSelectedItem() != null){
                    String mobileCode = ((MobileCodeBean) phonecode_spinner.getSelectedItem()).mobile_code;
                    String mobileNumber = edt_mobile_num.getText().toString();
                    // A single leading zero is dropped, so "0812345" with mobile code "62" is
                    // shown and sent as 62812345; the length check above keeps substring(0,1) in
                    // range.
                    if (mobileNumber.substring(0,1).trim().equalsIgnoreCase("0"))
                        mobileNumber = mobileNumber.substring(1);
                    String numberShow = mobileCode+mobileNumber;
                    // The view switches to PIN entry and the timer starts right away, without
                    // waiting for the request result. A failed request shows a dialog and brings
                    // back the number entry.
                    requestCode(mobileCode, mobileNumber);
                    show_number.setText("Send code to +"+numberShow+". Please wait to receive sms code.");
                    entry_number_request.setVisibility(View.GONE);
                    show_number.setVisibility(View.VISIBLE);
                    tvCountDown.setVisibility(View.VISIBLE);
                    ll_pinView.setVisibility(View.VISIBLE);
                    mCountDownTimer.start();
                    // Uses the root view's window token to close the soft keyboard so the PIN
                    // boxes are visible.
                    View view = edt_mobile_num.getRootView();
                    if (view != null) {
                        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                }
            }
        });
        // Returning to number entry does not send anything itself; the user taps request again,
        // which sends a new request and restarts the countdown.
        resend_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                entry_number_request.setVisibility(View.VISIBLE);
                show_number.setVisibility(View.GONE);
                resend_button.setVisibility(View.GONE);
                ll_pinView.setVisibility(View.GONE);
            }
        });
        pinEntryView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Verification starts once the PIN reaches four characters; no request is made for
                // shorter input.
                if (pinEntryView.getText().length() == 4){
                    String numberFull = phonecode_spinner.getSelectedItem().toString();
                    String numberShort = edt_mobile_num.getText().toString();
                    verifyWithCodeEnter(pinEntryView.getText().toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        linkToFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SeekerVerifyMobileNumberActivity.this, FeedBackActivity.class));
            }
        });
    }


    /**
     * Loads the country list; params go in insertion order msg_id, user, session, with empty
     * strings when nothing is stored.
     */
    private void getMobileCode(){
        Map<String, String> params = new LinkedHashMap<>();
        String msg_key = MessageIDGenerator.GenerateMessageID();
        params.put("msg_id", msg_key);
        params.put("user",PreferenceUtils.getPrefString(getApplicationContext(),"login_user_id", ""));
        params.put("session",PreferenceUtils.getPrefString(getApplicationContext(),"login_user_session", ""));

        // The call runs on the io scheduler and its result is delivered on the main thread, which
        // the subscriber needs because it touches views.
        IxteniaFactory.getSeekerAPISingleton()
                .getMobileCodes(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new GrabJobSubscriberMobileCode());
    }

    /**
     * Turns the code-list response into MobileCodeBean entries, builds the adapter and picks the
     * first selection; errors are left to IxteNiaSubscriber's handling since onError is not
     * overridden.
     */
    private class GrabJobSubscriberMobileCode extends IxteNiaSubscriber<MobileCodeResult> {

        @Override
        public void onNext(MobileCodeResult result) {
            // The saved preference is compared with each item's code field, not its mobile code,
            // ignoring case.
            String savedCountryCode = PreferenceUtils.getPrefString(SeekerVerifyMobileNumberActivity.this, "COUNTRY_CODE", "");
            int index = 0;
            for (int i = 0; i < result.items.size(); i++) {
                MobileCodeBean bean = new MobileCodeBean();
                bean.setId(result.items.get(i).id);
                bean.setCode(result.items.get(i).code);
                bean.setMobile_code(result.items.get(i).mobile_code);
                bean.setName(result.items.get(i).name);
                // preselect the country saved in preferences
                if (savedCountryCode.equalsIgnoreCase(result.items.get(i).code)) {
                    GJLogger.showErrorLog(TAG, "LOGGGGGG" + i);
                    index = i;
                }
                arryMobileCode.add(bean);
            }
            phonecode_spinner = (Spinner) findViewById(R.id.phonecode_spinner);
            spinnerListAdapter = new SpinnerAdapter();
            phonecode_spinner.setAdapter(spinnerListAdapter);
            // On every selection the selected row is rewritten as "Name (+code)" and the
            // code_display label shows "+" and the mobile code.
            phonecode_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    ((TextView) view.findViewById(R.id.text1)).setText(arryMobileCode.get(position).getName() + " (+" + arryMobileCode.get(position).mobile_code + ")");
                    ((TextView) findViewById(R.id.code_display)).setText("+" + arryMobileCode.get(position).mobile_code);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

            // A country code from the intent takes precedence over the saved preference; if it
            // matches nothing the lookup falls back to index 0. Passing false selects without
            // animation.
            if (preCountryCode != null && preCountryCode.length() > 0) {
                phonecode_spinner.setSelection(findIndexCountryMobileCode(preCountryCode), false);
            } else {
                phonecode_spinner.setSelection(index, false);
            }
        }
    }

    /**
     * Scans for the first entry whose "+"-prefixed mobile_code equals countryCode, ignoring case,
     * and returns 0 when none matches or the list is empty; e.g. "+44" against mobile codes 1, 44
     * returns 1.
     */
    private int findIndexCountryMobileCode(String countryCode){
        int actualIndex = 0;
        if (arryMobileCode.size() > 0){
            for (int i=0; i<arryMobileCode.size(); i++){
                if (countryCode.equalsIgnoreCase("+"+arryMobileCode.get(i).getMobile_code())){
                    actualIndex = i;
                    break;
                }
            }
        }
        return actualIndex;
    }

    /* Request an SMS code to be sent to the given mobile number */
    private void requestCode(String countryCode, String mobileNumber) {
        // countryCode here is the spinner's mobile_code without "+", and mobileNumber has already
        // lost its leading zero.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("user", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_id", ""));
        params.put("session", PreferenceUtils.getPrefString(AppContext.getInstance(),"login_user_session", ""));
        String msg_key = MessageIDGenerator.GenerateMessageID();
        params.put("msg_id", msg_key);
        params.put("mobile_number", mobileNumber);
        params.put("country_code", countryCode);

        IxteniaFactory.getSeekerAPISingleton()
                .postVerifiedV4RequestSMSCode(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<DefaultResult>() {
                    // Nothing to do on success because the click handler already switched to PIN
                    // entry.
                    @Override
                    public void onNext(DefaultResult result) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure stops the countdown and restores number entry, hiding the
                        // message, countdown, resend link and PIN boxes.
                        mCountDownTimer.cancel();
                        entry_number_request.setVisibility(View.VISIBLE);
                        show_number.setVisibility(View.GONE);
                        tvCountDown.setVisibility(View.GONE);
                        resend_button.setVisibility(View.GONE);
                        ll_pinView.setVisibility(View.GONE);
                        // Every error except HTTP 400 gets the general notice; a 400 is handled
                        // below with the server's own message instead.
                        if (!(e instanceof HttpException) || ((HttpException) e).code() != 400) {
                            UiHelper.showNoticeAlertDialog(SeekerVerifyMobileNumberActivity.this,
                                    "Could not send the code. Please try again.");
                        }
                        try {
                            if (e instanceof HttpException) {
                                // HTTP 400 responses have their error body parsed as a
                                // DefaultResult and its err_msg is displayed. Other errors show a
                                // general message; a parsing failure is only printed.
                                if (((HttpException) e).code() == 400) {
                                    try {
                                        // Reading the error body and parsing it can throw; the
                                        // exception is printed and no dialog is shown for that
                                        // 400.
                                        String response = ((HttpException) e).response().errorBody().string();
                                        Gson gson = new Gson();
                                        DefaultResult error = gson.fromJson(response, DefaultResult.class);
                                        UiHelper.showNoticeAlertDialog(SeekerVerifyMobileNumberActivity.this,
                                                error.err_msg);
                                    } catch (Exception e1) {
                                        e1.printStackTrace();
                                    }
                                }
                            }
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }
                });
    }


    /* Verify SMS verification code entered by user */
    private void verifyWithCodeEnter(String code) {
        // The dialog is kept in a field so both callbacks below can dismiss it.
        progress = ProgressDialog.show(SeekerVerifyMobileNumberActivity.this, null, "Verifying..");
        Map<String, String> params = new LinkedHashMap<>();
        params.put("user", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_id", ""));
        params.put("session", PreferenceUtils.getPrefString(AppContext.getInstance(),"login_user_session", ""));
        String msg_key = MessageIDGenerator.GenerateMessageID();
        params.put("msg_id", msg_key);
        // Only the entered code is sent with the credentials; the number and country code are not
        // repeated.
        params.put("sms_code", code);

        IxteniaFactory.getSeekerAPISingleton()
                .putVerifiedCode(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<DefaultResult>() {
                    @Override
                    public void onNext(DefaultResult result) {
                        progress.dismiss();
                        // Marks the number as verified in preferences, then returns RESULT_OK with
                        // an empty intent to the caller.
                        PreferenceUtils.setPrefBoolean(SeekerVerifyMobileNumberActivity.this, "MOBILE_NUM_VERIFY", true);
                        Intent i = new Intent();
                        setResult(RESULT_OK, i);
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The dialog is dismissed before the base handler runs; the PIN view stays
                        // visible so the user can edit the code.
                        progress.dismiss();
                        super.onError(e);
                    }
                });
    }

    /**
     * Reads arryMobileCode directly, so entries added by the code-list response show up through
     * getCount; BaseAdapter's default drop-down rows also come from getView, giving the closed
     * spinner and its list the same "Name (+code)" text.
     */
    private class SpinnerAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return arryMobileCode.size();
        }

        @Override
        public MobileCodeBean getItem(int position) {
            return arryMobileCode.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The bean's id is the row id the spinner reports for a position.
            return getItem(position).id;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated for each call and convertView is not reused; the layout's root
            // is cast to TextView, so listitem_mobile_code_spinner must have a TextView as its
            // root.
            convertView = LayoutInflater.from(SeekerVerifyMobileNumberActivity.this).inflate(R.layout.listitem_mobile_code_spinner, null);
            ((TextView) convertView).setTextSize(17);
            ((TextView) convertView).setText(arryMobileCode.get(position).getName() + " (+"+arryMobileCode.get(position).mobile_code+")");
            return convertView;
        }
    }
}
