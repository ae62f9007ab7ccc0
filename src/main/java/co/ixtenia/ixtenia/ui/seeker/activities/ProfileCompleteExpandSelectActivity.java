/*
 * Skill step of profile completion: SkillExpandableListAdapter shows the skill tree and supplies
 * the presenter. mPresenter is assigned only in setPresenter, so constructing the adapter must
 * call it before mPresenter.start() runs. Saving sends one to five selected skills, joined by
 * commas, through the seeker API. On success it moves to education when the loaded profile has no
 * degree, and otherwise to availability. The profile arrives asynchronously through initStep.
 */
package co.ixtenia.ixtenia.ui.seeker.activities;

import android.os.Bundle;
import android.text.TextUtils;

import co.ixtenia.ixtenia.api.IxteNiaSubscriber;
import co.ixtenia.ixtenia.api.IxteniaFactory;
import co.ixtenia.ixtenia.data.net.DefaultResult;
import co.ixtenia.ixtenia.data.net.SeekerProfileResult;
import co.ixtenia.ixtenia.data.net.SeekerSkillParams;
import co.ixtenia.ixtenia.data.utility.UiHelper;
import co.ixtenia.ixtenia.databinding.ActivityCompleteProfileCommonExpandSelectListBinding;
import co.ixtenia.ixtenia.ui.BaseActivity;
import co.ixtenia.ixtenia.ui.common.adapter.SkillExpandableListAdapter;
import co.ixtenia.ixtenia.ui.common.contact.ExpandSelectContact;
import co.ixtenia.ixtenia.util.MessageIDGenerator;
import co.ixtenia.ixtenia.util.PreferenceUtils;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Profile-completion step: 1 to 5 skills picked from the skill tree (SkillExpandableListAdapter
 * is list and presenter, as in ExpandSelectActivity), saved, then education or availability.
 */
public class ProfileCompleteExpandSelectActivity extends BaseActivity implements ExpandSelectContact.View {

    private ExpandSelectContact.Presenter mPresenter;
    /**
     * Null until initStep's profile request returns.
     */
    private SeekerProfileResult mProfile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCompleteProfileCommonExpandSelectListBinding binding =
                ActivityCompleteProfileCommonExpandSelectListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ProfileCompleteJobHistoryOneActivity.initStep(this, binding.pgCompleteProfile, binding.tvPercent,
                binding.skipTheProfile, profile -> mProfile = profile);
        binding.swipeLayout.setEnabled(false);
        binding.list.setAdapter(new SkillExpandableListAdapter(this));
        // Depends on the adapter construction just above having set mPresenter.
        mPresenter.start();
        binding.btnAddLang.setOnClickListener(v -> saveResult());
    }

    @Override
    public void setPresenter(ExpandSelectContact.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void saveResult() {
        ArrayList<String> skills = mPresenter.getSelectedItems();
        // Zero skills or six or more show the limit alert and send nothing; one to five proceed.
        if (skills.isEmpty() || skills.size() > 5) {
            UiHelper.showAlertDialog(this, UiHelper.getLangResource(this, "seeker_account_hint_skill_limit"), null);
            return;
        }
        SeekerSkillParams params = new SeekerSkillParams();
        params.msg_id = MessageIDGenerator.GenerateMessageID();
        params.user = PreferenceUtils.getPrefString(this, "login_user_id", "");
        params.session = PreferenceUtils.getPrefString(this, "login_user_session", "");
        // A selection of "a" and "b" is sent as "a,b".
        params.skills = TextUtils.join(",", skills);

        IxteniaFactory.getSeekerAPISingleton().skill(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<DefaultResult>() {
                    @Override
                    public void onNext(DefaultResult result) {
                        // Education is chosen only when the profile has loaded and has
                        // education_id 0. A profile still loading (null) leads to availability.
                        // nextStep carries the current extras along.
                        startActivity(ProfileCompleteJobHistoryOneActivity.nextStep(ProfileCompleteExpandSelectActivity.this,
                                mProfile != null && mProfile.education_id == 0
                                        ? ProfileCompleteEducationActivity.class : ProfileCompleteAvailabilityActivity.class));
                    }
                });
    }
}
