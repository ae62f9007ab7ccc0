/*
 * Last-job step of profile completion: checks the company, title, start month and optional end
 * month, and sends them through addPosition. It then opens the add-more-experience step with those
 * four values and finishes. Months come from a picker dialog and are kept as "yyyy-MM-01" strings
 * in the date views' tags, which save reads back. Because the format is fixed, plain string
 * comparison orders the dates. It also holds two helpers for the other completion steps: nextStep
 * copies the current intent's extras forward, and initStep wires the skip button and loads the
 * profile for the completion bar.
 */
package co.ixtenia.ixtenia.ui.seeker.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.api.IxteNiaSubscriber;
import co.ixtenia.ixtenia.api.IxteniaFactory;
import co.ixtenia.ixtenia.data.net.SeekerPositionAddParams;
import co.ixtenia.ixtenia.data.net.SeekerPositionAddResult;
import co.ixtenia.ixtenia.data.net.SeekerProfileResult;
import co.ixtenia.ixtenia.data.utility.OnlyMonthYearPicker;
import co.ixtenia.ixtenia.databinding.ActivityCompleteProfileJobhistoryOneBinding;
import co.ixtenia.ixtenia.main.AppContext;
import co.ixtenia.ixtenia.ui.BaseActivity;
import co.ixtenia.ixtenia.util.MessageIDGenerator;
import co.ixtenia.ixtenia.util.PreferenceUtils;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Profile-completion step: the last job (company, title, start and end month; no end month means
 * present). Saving it moves on to ProfileCompleteJobHistoryAddMoreExpActivity.
 */
public class ProfileCompleteJobHistoryOneActivity extends BaseActivity {

    private ActivityCompleteProfileJobhistoryOneBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCompleteProfileJobhistoryOneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // This step needs only the completion bar and skip, so no profile callback is passed.
        initStep(this, binding.pgCompleteProfile, binding.tvPercent, binding.skipTheProfile, null);
        binding.startDate.setOnClickListener(v -> pickMonth(binding.startDate));
        binding.endDate.setOnClickListener(v -> pickMonth(binding.endDate));
        binding.btnAddAchievement.setOnClickListener(v -> save());
    }

    /**
     * Shows the chosen month and keeps it as "yyyy-MM-01" in the view's tag; a month after the
     * current one is refused.
     */
    private void pickMonth(final TextView dateView) {
        final OnlyMonthYearPicker picker = new OnlyMonthYearPicker(this);
        picker.build((dialog, which) -> {
            Calendar now = Calendar.getInstance();
            // Only the current year is checked. getSelectedMonth is compared with Calendar.MONTH,
            // which is zero-based, so a later month of this year is refused and any month of an
            // earlier year is accepted.
            if (picker.getSelectedYear() == now.get(Calendar.YEAR) && picker.getSelectedMonth() > now.get(Calendar.MONTH)) {
                Toast.makeText(this, R.string.invalid_date, Toast.LENGTH_LONG).show();
                return;
            }
            dateView.setError(null);
            dateView.setText(picker.getSelectedMonthShortName() + " " + picker.getSelectedYear());
            // Months are zero-based here, so +1 is needed: month index 2 becomes "YYYY-03-01".
            // Zero padding keeps the strings comparable as text.
            dateView.setTag(String.format(Locale.US, "%04d-%02d-01", picker.getSelectedYear(), picker.getSelectedMonth() + 1));
        }, null);
        picker.show();
    }

    private void save() {
        final String company = binding.edtCompanyName.getText().toString().trim();
        final String title = binding.edtJobTitle.getText().toString().trim();
        // The tag stays null until a start month is picked, which the null check below relies on.
        final String start = (String) binding.startDate.getTag();
        // No end month becomes "", which means the job is current.
        final String end = binding.endDate.getTag() == null ? "" : (String) binding.endDate.getTag();
        // The checks run in order, and the first failure marks its field and stops the save.
        if (company.isEmpty()) {
            binding.edtCompanyName.setError(getString(R.string.error_field_required));
            return;
        }
        if (title.isEmpty()) {
            binding.edtJobTitle.setError(getString(R.string.error_field_required));
            return;
        }
        if (start == null) {
            binding.startDate.setError(getString(R.string.error_field_required));
            return;
        }
        // Fixed-width dates compare as text, so an end month equal to the start is accepted and an
        // earlier one is refused.
        if (end.length() > 0 && end.compareTo(start) < 0) {
            Toast.makeText(this, R.string.invalid_date, Toast.LENGTH_LONG).show();
            return;
        }

        SeekerPositionAddParams param = new SeekerPositionAddParams();
        param.msg_id = MessageIDGenerator.GenerateMessageID();
        param.user = PreferenceUtils.getPrefString(this, "login_user_id", "");
        param.session = PreferenceUtils.getPrefString(this, "login_user_session", "");
        param.company_name = company;
        param.position_name = title;
        param.start_date = start;
        param.end_date = end;

        IxteniaFactory.getSeekerAPISingleton().addPosition(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<SeekerPositionAddResult>() {
                    @Override
                    public void onNext(SeekerPositionAddResult result) {
                        // The validated values go to the next step, and nextStep also carries the
                        // extras this step received.
                        startActivity(nextStep(ProfileCompleteJobHistoryOneActivity.this,
                                ProfileCompleteJobHistoryAddMoreExpActivity.class)
                                .putExtra(ProfileCompleteJobHistoryAddMoreExpActivity.PARA_EXP_COMPANY_NAME, company)
                                .putExtra(ProfileCompleteJobHistoryAddMoreExpActivity.PARA_EXP_JOB_TITLE, title)
                                .putExtra(ProfileCompleteJobHistoryAddMoreExpActivity.PARA_EXP_START, start)
                                .putExtra(ProfileCompleteJobHistoryAddMoreExpActivity.PARA_EXP_END, end));
                        // Finishing removes this step, so Back from the next one does not return
                        // to a job that is already saved.
                        finish();
                    }
                });
    }

    /**
     * The next step of the profile-completion flow; the job being applied for (PARA_JOB_ID,
     * job_title, job_brand, poster_email) travels along.
     */
    static Intent nextStep(Activity from, Class<?> next) {
        // putExtras copies every extra of the current intent, so the job being applied for passes
        // through each step in turn.
        return new Intent(from, next).putExtras(from.getIntent());
    }

    /**
     * Common to the completion steps written here: the completion bar, and "skip" leaving the flow
     * for the main screen. onProfile (may be null) gets the loaded profile.
     */
    static void initStep(final Activity activity, final ProgressBar progress, final TextView percent, View skip,
                         final Action1<SeekerProfileResult> onProfile) {
        // NEW_TASK with CLEAR_TASK replaces the whole back stack with the main screen, so the
        // skipped completion steps cannot be reached with Back.
        skip.setOnClickListener(v -> {
            activity.startActivity(new Intent(activity, SeekerMainActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            activity.finish();
        });

        // A fresh message id is generated for each profile request, so every step that calls
        // initStep makes its own request.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("user", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_id", ""));
        params.put("session", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_session", ""));
        params.put("msg_id", MessageIDGenerator.GenerateMessageID());
        IxteniaFactory.getSeekerAPISingleton().getProfile(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<SeekerProfileResult>() {
                    @Override
                    public void onNext(SeekerProfileResult profile) {
                        // The cast drops any fractional part of completion, and the same whole
                        // number is shown as the percentage text.
                        progress.setProgress((int) profile.completion);
                        percent.setText((int) profile.completion + "%");
                        // A null callback is allowed; the bar is still updated.
                        if (onProfile != null) {
                            onProfile.call(profile);
                        }
                    }
                });
    }
}
