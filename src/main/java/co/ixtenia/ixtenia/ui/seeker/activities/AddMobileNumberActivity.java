/*
 * Lets a seeker add and confirm a phone number in three steps. loadMobileCodes fills the dial-code
 * spinner, requestCode asks the server to text a code to the number, and askCode shows a dialog
 * whose OK calls verify. Only after verification succeeds is the profile passed in by getIntent
 * updated with the number and returned under the same extra. Every request uses userParams and the
 * showProgress/showError pair.
 */
package co.ixtenia.ixtenia.ui.seeker.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.api.IxteNiaSubscriber;
import co.ixtenia.ixtenia.api.IxteniaFactory;
import co.ixtenia.ixtenia.data.model.MobileCodeBean;
import co.ixtenia.ixtenia.data.net.DefaultResult;
import co.ixtenia.ixtenia.data.net.MobileCodeResult;
import co.ixtenia.ixtenia.data.net.SeekerProfileResult;
import co.ixtenia.ixtenia.data.utility.UiHelper;
import co.ixtenia.ixtenia.databinding.ActivityAddMobileBinding;
import co.ixtenia.ixtenia.ui.BaseActivity;
import co.ixtenia.ixtenia.util.MessageIDGenerator;
import co.ixtenia.ixtenia.util.PreferenceUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Adds a mobile number to the seeker's profile: the number gets an SMS code (POST /v4/seeker/sms)
 * and is confirmed with it (PUT /v3/seeker/sms), as on SeekerVerifyMobileNumberActivity. Returns
 * the profile with the number under "seeker_profile".
 */
public class AddMobileNumberActivity extends BaseActivity {

    /**
     * One key serves both the incoming profile and the returned result.
     */
    private static final String EXTRA_PROFILE = "seeker_profile";
    private ActivityAddMobileBinding binding;
    private SeekerProfileResult profile;
    /**
     * Parallel to the spinner labels: position i in the spinner is mobileCodes.get(i), which is
     * how requestCode maps the selection back to a dial code.
     */
    private final ArrayList<MobileCodeBean> mobileCodes = new ArrayList<>();

    public static Intent getIntent(Context context, SeekerProfileResult profile) {
        Intent intent = new Intent(context, AddMobileNumberActivity.class);
        intent.putExtra(EXTRA_PROFILE, profile);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddMobileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(v -> finish());

        // The profile is modified and returned on success, so it must be present in the starting
        // intent.
        profile = (SeekerProfileResult) getIntent().getSerializableExtra(EXTRA_PROFILE);
        binding.tvSave.setOnClickListener(v -> requestCode());
        // The dial codes load once when the screen opens. Until they arrive, Save does nothing
        // beyond the empty-number check.
        loadMobileCodes();
    }

    private Map<String, String> userParams() {
        // Each call builds a new map, so request-specific keys never carry over, and each call
        // generates a new msg_id.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("user", PreferenceUtils.getPrefString(this, "login_user_id", ""));
        params.put("session", PreferenceUtils.getPrefString(this, "login_user_session", ""));
        params.put("msg_id", MessageIDGenerator.GenerateMessageID());
        return params;
    }

    private void loadMobileCodes() {
        IxteniaFactory.getSeekerAPISingleton().getMobileCodes(userParams())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<MobileCodeResult>(this) {
                    @Override
                    public void onNext(MobileCodeResult result) {
                        // The spinner starts at the entry whose code matches the stored country,
                        // or at the first entry if none matches. With several matches, the last
                        // one wins.
                        String countryCode = PreferenceUtils.getPrefString(AddMobileNumberActivity.this, "COUNTRY_CODE", "");
                        ArrayList<String> labels = new ArrayList<>();
                        int selected = 0;
                        for (MobileCodeBean bean : result.items) {
                            if (bean.getCode().equalsIgnoreCase(countryCode)) {
                                selected = mobileCodes.size();
                            }
                            mobileCodes.add(bean);
                            // Labels read like "Name (+65)" for an entry whose dial code is 65.
                            labels.add(bean.getName() + " (+" + bean.getMobile_code() + ")");
                        }
                        ArrayAdapter<String> adapter = new ArrayAdapter<>(AddMobileNumberActivity.this, android.R.layout.simple_spinner_item, labels);
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        binding.phonecodeSpinner.setAdapter(adapter);
                        // Passing false selects the entry without animating.
                        binding.phonecodeSpinner.setSelection(selected, false);
                    }
                });
    }

    private void requestCode() {
        String number = binding.etMobileNumber.getText().toString().trim();
        if (TextUtils.isEmpty(number)) {
            binding.etMobileNumber.setError(getString(R.string.error_field_required));
            binding.etMobileNumber.requestFocus();
            return;
        }
        // With no dial codes loaded there is no prefix to pick, so the tap is ignored without a
        // message.
        if (mobileCodes.isEmpty()) {
            return;
        }
        // The dial code goes separately, so one leading "0" is dropped.
        final String mobile = number.startsWith("0") ? number.substring(1) : number;
        final String mobileCode = mobileCodes.get(binding.phonecodeSpinner.getSelectedItemPosition()).getMobile_code();
        Map<String, String> params = userParams();
        // Example: typing 0912345678 sends mobile_number 912345678, and country_code is the
        // selected dial code without a plus sign.
        params.put("mobile_number", mobile);
        params.put("country_code", mobileCode);
        showProgress(true);
        IxteniaFactory.getSeekerAPISingleton().postVerifiedV4RequestSMSCode(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<DefaultResult>(this) {
                    @Override
                    public void onNext(DefaultResult result) {
                        showProgress(false);
                        // The spinner code and the trimmed number are passed on, so the dialog and
                        // the later profile update use exactly what was sent.
                        askCode(mobileCode, mobile);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showError(e);
                    }
                });
    }

    private void askCode(String mobileCode, String mobile) {
        EditText codeView = new EditText(this);
        codeView.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The message shows the full number: dial code 65 with 912345678 reads as +65912345678.
        // Cancel simply closes the dialog, and Save can request a new code.
        new AlertDialog.Builder(this)
                .setMessage("Enter the code sent to +" + mobileCode + mobile)
                .setView(codeView)
                .setPositiveButton(getString(R.string.grab_common_ok), (dialog, which) -> verify(codeView.getText().toString(), mobileCode, mobile))
                .setNegativeButton(getString(R.string.grab_common_cancel), null)
                .show();
    }

    private void verify(String smsCode, String mobileCode, String mobile) {
        Map<String, String> params = userParams();
        // Only the typed code is added to the user parameters; the number itself is not sent
        // again.
        params.put("sms_code", smsCode);
        showProgress(true);
        IxteniaFactory.getSeekerAPISingleton().putVerifiedCode(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<DefaultResult>(this) {
                    @Override
                    public void onNext(DefaultResult result) {
                        // The profile stores the dial code with a leading plus, unlike the
                        // request, and is marked as verified.
                        profile.mobile = mobile;
                        profile.mobile_code = "+" + mobileCode;
                        profile.sms_verified = 1;
                        // Preferences are updated too, so other screens see the number as
                        // verified.
                        PreferenceUtils.setPrefString(AddMobileNumberActivity.this, "mobile_number", mobile);
                        PreferenceUtils.setPrefBoolean(AddMobileNumberActivity.this, "MOBILE_NUM_VERIFY", true);
                        setResult(RESULT_OK, new Intent().putExtra(EXTRA_PROFILE, profile));
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        showError(e);
                    }
                });
    }

    /**
     * Disabling Save while a request runs prevents a second SMS request.
     */
    private void showProgress(boolean show) {
        binding.progressbar.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.tvSave.setEnabled(!show);
    }

    /**
     * Every request failure ends here. The progress is cleared, and the error is shown unless the
     * activity is closing.
     */
    private void showError(Throwable e) {
        showProgress(false);
        if (!isFinishing()) {
            UiHelper.showNoticeAlertDialog(this, errorMessage(e));
        }
    }
}
