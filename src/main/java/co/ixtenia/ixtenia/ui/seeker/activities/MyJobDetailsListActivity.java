package co.ixtenia.ixtenia.ui.seeker.activities;

import android.os.Bundle;
import android.view.View;

import co.ixtenia.ixtenia.databinding.FragmentSeekerRecordedJobsBinding;
import co.ixtenia.ixtenia.ui.BaseActivity;
import co.ixtenia.ixtenia.ui.seeker.fragment.SeekerRecordFragmentBackUp;
import co.ixtenia.ixtenia.util.PreferenceUtils;

/**
 * My applications of one status (INTENT_PARA_TYPE: 201 pending, 202 shortlisted, 203 not
 * shortlisted, 208 incomplete, 209 saved), listed by SeekerRecordFragmentBackUp.
 */
public class MyJobDetailsListActivity extends BaseActivity {

    public static final String INTENT_PARA_TYPE = "INTENT_PARA_TYPE";
    public static final String INTENT_PARA_TITLE = "INTENT_PARA_TITLE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra(INTENT_PARA_TITLE));
        if (savedInstanceState == null) {
            // the fragment takes its status filter from this preference
            PreferenceUtils.setPrefInt(this, "seekerJobRecordsFilterStatus",
                    getIntent().getIntExtra(INTENT_PARA_TYPE, 201));
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, SeekerRecordFragmentBackUp.newInstance())
                    .commit();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // one status only: the fragment's Pending/Completed switch does not apply here
        FragmentSeekerRecordedJobsBinding list = FragmentSeekerRecordedJobsBinding.bind(
                getSupportFragmentManager().findFragmentById(android.R.id.content).requireView());
        list.filterPending.setVisibility(View.GONE);
        list.filterCompleted.setVisibility(View.GONE);
    }
}
