/*
 * Education step of profile completion: the user types a school and a field of study.
 * EducationActivity opens with the current degree id and the combined text, and its result
 * supplies the chosen degree id and label. Next moves on to availability only when a degree is set
 * and the typed text equals the text sent with the last successful pick; otherwise it reopens the
 * picker. mEducationId starts from the profile that initStep loads.
 */
package co.ixtenia.ixtenia.ui.seeker.activities;

import android.content.Intent;
import android.os.Bundle;

import co.ixtenia.ixtenia.databinding.ActivityCompleteProfileEducationBinding;
import co.ixtenia.ixtenia.ui.BaseActivity;

/**
 * Profile-completion step: the education. EducationActivity picks and saves the degree, with the
 * school and field of study typed here as its description; then on to availability.
 */
public class ProfileCompleteEducationActivity extends BaseActivity {

    private static final int REQUEST_EDUCATION = 1;

    private ActivityCompleteProfileEducationBinding binding;
    /**
     * 0 means no degree. It is set from the loaded profile or from a picker result.
     */
    private int mEducationId;
    /**
     * Text sent with the last successful pick. It starts as "", so with a degree already on file
     * and both fields empty, Next passes.
     */
    private String mSavedText = "";
    /**
     * Text sent with the pick in progress. It becomes mSavedText only on RESULT_OK, so a cancelled
     * pick saves nothing.
     */
    private String mPendingText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCompleteProfileEducationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ProfileCompleteJobHistoryOneActivity.initStep(this, binding.pgCompleteProfile, binding.tvPercent,
                binding.skipTheProfile, profile -> mEducationId = profile.education_id);
        binding.llChooseEdu.setOnClickListener(v -> chooseEducation());
        binding.btnNextAvailability.setOnClickListener(v -> {
            // If a degree was saved with "School, Field" and the field is then edited, the texts
            // differ and the picker opens again to save the new text.
            if (mEducationId == 0 || !educationText().equals(mSavedText)) {
                chooseEducation();
            } else {
                startActivity(ProfileCompleteJobHistoryOneActivity.nextStep(this, ProfileCompleteAvailabilityActivity.class));
            }
        });
    }

    private void chooseEducation() {
        Intent intent = new Intent(this, EducationActivity.class);
        intent.putExtra(EducationActivity.SELECTED_DEGREE, mEducationId);
        mPendingText = educationText();
        intent.putExtra(EducationActivity.TEXT, mPendingText);
        startActivityForResult(intent, REQUEST_EDUCATION);
    }

    private String educationText() {
        String school = binding.edtSchoolName.getText().toString().trim();
        String area = binding.edtAreaStudy.getText().toString().trim();
        // Both filled gives "School, Field". One empty gives the other alone, and both empty gives
        // "".
        return school.isEmpty() || area.isEmpty() ? school + area : school + ", " + area;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_EDUCATION && resultCode == RESULT_OK) {
            // The id arrives as a string. parseInt throws if it is not numeric.
            mEducationId = Integer.parseInt(data.getStringExtra(EducationActivity.EDU_SELECTED_ID));
            mSavedText = mPendingText;
            binding.tvSelectedEducation.setText(data.getStringExtra(EducationActivity.EDU_SELECTED));
        }
    }
}
