/*
 * Shows a fixed menu of job-record categories plus an upgrade-to-premium banner. Each menu entry
 * carries a numeric status code; tapping an entry opens either a job list for that code or, for
 * code 1000, the interview list. The user id and session are read in onCreate and reused by the
 * purchase button and the purchase result handler. A successful purchase makes the activity-scoped
 * view model re-check premium status, whose LiveData then hides the banner and may show a success
 * dialog.
 */
package co.ixtenia.ixtenia.ui.seeker.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.data.model.MyJobsItem;
import co.ixtenia.ixtenia.data.model.Premium;
import co.ixtenia.ixtenia.data.model.PurchaseType;
import co.ixtenia.ixtenia.data.utility.UiHelper;
import co.ixtenia.ixtenia.ui.common.PurchasePremiumActivity;
import co.ixtenia.ixtenia.ui.common.adapter.SeekerMenuAdapter;
import co.ixtenia.ixtenia.ui.seeker.activities.ListPendingInterviewSeekerActivity;
import co.ixtenia.ixtenia.ui.seeker.activities.MyJobDetailsListActivity;
import co.ixtenia.ixtenia.ui.seeker.dialogs.PremiumSuccessDialog;
import co.ixtenia.ixtenia.ui.viewmodel.UserDataViewModel;
import co.ixtenia.ixtenia.util.PreferenceUtils;

import java.util.ArrayList;

public class SeekerRecordFragment extends Fragment implements SeekerMenuAdapter.Listener {

    public static int TAB_INDEX = 2;
    private final String TAG = SeekerRecordFragment.class.getSimpleName();
    /**
     * Registered as a field initializer so the launcher exists before the fragment is started, as
     * the Activity Result API requires. On an OK result the purchase type from the returned intent
     * is handed, with the stored credentials, to the view model's premium check.
     */
    ActivityResultLauncher<android.content.Intent> premiumPurchaseLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // -1 is Activity.RESULT_OK
                if (result.getResultCode() == -1) {
                    PurchaseType purchaseType = null;
                    // The typed getSerializableExtra overload exists only from API 33; older
                    // versions use the untyped call and a cast.
                    if (Build.VERSION.SDK_INT >= 33) {
                        purchaseType = result.getData().getSerializableExtra("extra_data_event",
                                PurchaseType.class);
                    } else {
                        purchaseType = (PurchaseType) result.getData().getSerializableExtra("extra_data_event");
                    }
                    // userId and session are set in onCreate, so they are available by the time a
                    // purchase result arrives.
                    this.userDataViewModel.checkPremiumStatus(this.userId, this.session, purchaseType);
                }
            });
    TextView tv_notes;
    private String userId;
    private String session;
    TextView empty_hint;
    private UserDataViewModel userDataViewModel;
    private View containerUpgradePremium;

    private SeekerMenuAdapter myJobListAdapter;
    private RecyclerView list_myjobs;
    private int mFilterStatus = 201;
    private long lastJobId = 0L;

    ArrayList<MyJobsItem> myJobsItems = new ArrayList<>();

    public SeekerRecordFragment() {
        // Required empty public constructor
    }

    /**
     * Arguments are an empty Bundle, so getArguments() returns a non-null but empty Bundle.
     */
    public static SeekerRecordFragment newInstance() {
        Bundle args = new Bundle();
        SeekerRecordFragment fragment = new SeekerRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_activity_myjobs, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Scoped to the host activity, so this fragment shares premium and purchase state with any
        // other fragment of the same activity that asks for UserDataViewModel.
        userDataViewModel = new ViewModelProvider(requireActivity()).get(UserDataViewModel.class);
        // Both values fall back to an empty string when nothing is stored, and are passed on
        // unchanged.
        userId = PreferenceUtils.getPrefString(requireContext(), "login_user_id", "");
        session = PreferenceUtils.getPrefString(requireContext(), "login_user_session", "");

        // The fragment object, and so myJobsItems, outlives a configuration change, which is why
        // populateList clears the list before refilling it.
        setRetainInstance(true);
    }

    @Override
    public void onViewCreated(
            @NonNull View view,
            @Nullable Bundle savedInstanceState
    ) {
        super.onViewCreated(view, savedInstanceState);

        getArguments();

        tv_notes = (TextView) view.findViewById(R.id.tv_notes);
        empty_hint = (TextView) view.findViewById(R.id.empty_hint);

        containerUpgradePremium  = view.findViewById(R.id.container_upgrade_premium);

        list_myjobs = (RecyclerView) view.findViewById(R.id.list_myjobs);

        // Must run before setNewItems so the adapter receives the six menu entries rather than an
        // empty list.
        populateList();

        myJobListAdapter = new SeekerMenuAdapter(this);

        list_myjobs.setAdapter(myJobListAdapter);
        list_myjobs.setLayoutManager(new LinearLayoutManager(requireContext()));

        myJobListAdapter.setNewItems(myJobsItems);

        ViewCompat.setNestedScrollingEnabled(list_myjobs, true);

        // The banner is visible only while the view model reports the user as not premium.
        userDataViewModel.isPremium().observe(this, isPremium -> {
            UiHelper.canShow(containerUpgradePremium, !isPremium);
        });

        // Nothing is shown when the event yields no content, or when the premium has no purchase
        // type; otherwise a success dialog is shown through the child fragment manager.
        userDataViewModel.getPurchaseEvent().observe(this, event -> {
            Premium premium = event.getContentIfNotHandled();
            if (premium != null) {
                PurchaseType purchaseType = premium.getPurchaseType();
                if (purchaseType != null) {
                    PremiumSuccessDialog.Companion
                            .getFragment(getChildFragmentManager(), purchaseType)
                            .show(getChildFragmentManager(),
                                    "UpgradePremiumSuccessDialog");
                }
            }
        });

        // Read once when the view is built and captured by the click listener; "SG" is used when
        // no country code is stored.
        String country = PreferenceUtils.getPrefString(requireContext(), "COUNTRY_CODE", "SG");
        view.findViewById(R.id.btn_upgrade_premium).setOnClickListener(v -> {
            Intent intent = PurchasePremiumActivity.Companion.getIntentForPremiumPurchase(requireContext(),
                    userId, session, country);
            // When no purchase intent can be built, the tap does nothing.
            if(intent != null){
                premiumPurchaseLauncher.launch(intent);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        refreshAds();
    }

    @Override
    public void onStop() {
        super.onStop();
        destroyAds();
    }

    /**
     * Entries are added in display order, each tagged with a status code: saved 209, incomplete
     * 208, pending 201, shortlisted 202, declined 203, upcoming interview 1000. All codes except
     * 1000 are forwarded unchanged to MyJobDetailsListActivity.
     */
    void populateList() {
        // The instance is retained, so the view may be created again with the old items still in the list
        myJobsItems.clear();

        //saved jobs
        MyJobsItem saved_jobs = new MyJobsItem();
        saved_jobs.setTitle(getString(R.string.saved_jobs));
        saved_jobs.setSubTitle(getString(R.string.saved_jobs_sub));
        saved_jobs.setImageLogo(R.drawable.save_jobs_profile);
        saved_jobs.setJob_status(209);
        myJobsItems.add(saved_jobs);

        //Incompleted Profile
        MyJobsItem incompleted_profile = new MyJobsItem();
        incompleted_profile.setTitle(getString(R.string.seeker_record_incompleted));
        incompleted_profile.setSubTitle(getString(R.string.seeker_record_incompleted_sub));
        incompleted_profile.setImageLogo(R.drawable.job_pending_nor_new);
        incompleted_profile.setJob_status(208);
        myJobsItems.add(incompleted_profile);

        //Pending
        MyJobsItem pending = new MyJobsItem();
        pending.setTitle(getString(R.string.seeker_record_pending));
        pending.setSubTitle(getString(R.string.seeker_record_pending_sub));
        pending.setImageLogo(R.drawable.job_applied);
        pending.setJob_status(201);
        myJobsItems.add(pending);

        //Shortlisted
        MyJobsItem ShortListed = new MyJobsItem();
        ShortListed.setTitle(getString(R.string.seeker_record_shortlisted));
        ShortListed.setSubTitle(getString(R.string.seeker_record_shortlisted_sub));
        ShortListed.setImageLogo(R.drawable.job_complete_nor_new);
        ShortListed.setJob_status(202);
        myJobsItems.add(ShortListed);

        //Declined
        MyJobsItem declined = new MyJobsItem();
        declined.setTitle(getString(R.string.seeker_record_not_shortlisted));
        declined.setSubTitle(getString(R.string.seeker_record_not_shortlisted));
        declined.setImageLogo(R.drawable.cancel_circle);
        declined.setJob_status(203);
        myJobsItems.add(declined);

        // Code 1000 is not a job-list status; onSeekerMenuClicked sends it to the interview list
        // instead, and it has no subtitle.
        MyJobsItem upcoming_interview = new MyJobsItem();
        upcoming_interview.setTitle(getString(R.string.upcoming_interview));
        upcoming_interview.setSubTitle("");
        upcoming_interview.setImageLogo(R.drawable.g_calendar);
        upcoming_interview.setJob_status(1000);
        myJobsItems.add(upcoming_interview);
    }

    /**
     * Called by SeekerMenuAdapter when an entry is tapped.
     */
    @Override
    public void onSeekerMenuClicked(@NonNull MyJobsItem item) {
        // For example, tapping the interview entry (1000) opens the pending-interview list in
        // VIEW_INTERVIEW mode, while tapping "Shortlisted" sends 202 and its title to
        // MyJobDetailsListActivity.
        if (item.getJob_status() == 1000) {
            Intent myIntent = new Intent(getActivity(), ListPendingInterviewSeekerActivity.class);
            myIntent.putExtra("ARG_TYPE", "VIEW_INTERVIEW");
            startActivity(myIntent);
        } else {
            Intent myJobsIntent = new Intent(getContext(), MyJobDetailsListActivity.class);

            // The status code selects which jobs the details screen lists, and the title is reused
            // as its heading text.
            myJobsIntent.putExtra(MyJobDetailsListActivity.INTENT_PARA_TYPE, item.getJob_status());

            myJobsIntent.putExtra(MyJobDetailsListActivity.INTENT_PARA_TITLE, item.getTitle());
            startActivity(myJobsIntent);
        }
    }

    private void refreshAds() {
    }

    private void destroyAds() {
    }
}
