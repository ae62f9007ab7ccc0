/*
 * Shows the logged-in job seeker's account screen. It fetches the profile, the profile completion
 * and the recommendation data from the seeker API and binds them to the views found in
 * onViewCreated. Each onResume posts loadData, which sends the profile and completion requests
 * from a background thread. The profile response goes to displayUI and then starts the
 * recommendation request with the returned id; the completion response updates the progress bar
 * and status text. All responses are observed on the main thread, and the availability switch
 * sends its state back to the server.
 */
package co.ixtenia.ixtenia.ui.seeker.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.api.IxteNiaSubscriber;
import co.ixtenia.ixtenia.api.IxteniaFactory;
import co.ixtenia.ixtenia.data.model.SeekerRecommend;
import co.ixtenia.ixtenia.data.model.SeekerRecommendationsResult;
import co.ixtenia.ixtenia.data.net.AvailableParams;
import co.ixtenia.ixtenia.data.net.DefaultResult;
import co.ixtenia.ixtenia.data.net.ProfileCompletion;
import co.ixtenia.ixtenia.data.net.SeekerProfileResult;
import co.ixtenia.ixtenia.data.utility.GJLogger;
import co.ixtenia.ixtenia.data.utility.UiHelper;
import co.ixtenia.ixtenia.main.AppContext;
import co.ixtenia.ixtenia.ui.common.FullImageActivity;
import co.ixtenia.ixtenia.ui.common.adapter.RecommendationListAdapter;
import co.ixtenia.ixtenia.ui.seeker.SeekerProfileCompleteUtil;
import co.ixtenia.ixtenia.ui.seeker.activities.InfoExpActivity;
import co.ixtenia.ixtenia.ui.seeker.activities.InfoPreferenceActivity;
import co.ixtenia.ixtenia.ui.seeker.activities.JobAlertActivity;
import co.ixtenia.ixtenia.ui.seeker.activities.PersonalActivity;
import co.ixtenia.ixtenia.ui.seeker.activities.ProfileCompletionListActivity;
import co.ixtenia.ixtenia.ui.seeker.activities.ReviewRatingActivity;
import co.ixtenia.ixtenia.ui.seeker.activities.SeekerMainActivity;
import co.ixtenia.ixtenia.util.AvatarImageCache;
import co.ixtenia.ixtenia.util.MessageIDGenerator;
import co.ixtenia.ixtenia.util.PreferenceUtils;
import co.ixtenia.ixtenia.widget.RoundedImageView;

import com.github.amlcurran.showcaseview.OnShowcaseEventListener;
import com.github.amlcurran.showcaseview.ShowcaseView;
import com.github.amlcurran.showcaseview.targets.ViewTarget;
import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements the activity's showcase-completion callback with an empty body; on this screen the
 * walkthrough advances through showcaseEventListener instead.
 */
public class SeekerAccountFragment extends Fragment implements SeekerMainActivity.OnShowCaseCompleteListener {
    String TAG = "SeekerAccountFragment";
    /**
     * Last profile returned by the server, stored by displayUI. It is null until the first profile
     * response arrives, so click handlers that read or pass it may see null before then.
     */
    private SeekerProfileResult mProfile = null;
    /**
     * Completion percentage from the latest completion response. displayUI resets it to zero and
     * getCompletion overwrites it, so the order in which the two responses arrive decides the
     * value left here; the progress bar itself is set only by getCompletion.
     */
    private float progressPercent = 0.0f;
    private String cameraFilePath;

    private final int REQUEST_CODE_PT_UPDATE_PHOTO = 1001;
    private final int CAMERA_REQUEST_CODE = 1002;

    // views
    TextView tv_profile_complete, tv_seeker_name, tv_seeker_mobile, tv_seeker_about_me, tv_profile_complete_sub;
    ProgressBar pg_complete_profile;
    LinearLayout ll_personal_info, ll_exp_info, ll_prefer_info, ll_job_alert, ll_profile_completion, ll_completion, ll_badge_view, ll_rateReview;
    TextView tvProfileStatus, textImmediatelyAvailable, txtGoodRate;
    SwitchCompat available_toggle;
    RelativeLayout rl_edit_profile, rl_profile_edit;
    RoundedImageView avatar;
    ImageView imgFlash,imgVerify, img_badge1, img_badge2, img_badge3;

    private OnFragmentInteractionListener mListener;

    private String strCompletion = "";

    public SeekerAccountFragment() {
        // Required empty public constructor
    }

    /**
     * Returns a fragment whose arguments bundle is empty.
     */
    public static SeekerAccountFragment newInstance(String param1, String param2) {
        SeekerAccountFragment fragment = new SeekerAccountFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained instance survives configuration changes, so fields such as mProfile keep
        // their values while the views are inflated and bound again.
        setRetainInstance(true);
    }

    @Override
    public void onResume() {
        Log.d(TAG, "onResume of SeekerAccount");
        super.onResume();

        // Posting defers loadData until after onResume returns, so every resume refetches the
        // profile, completion and recommendations.
        new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        loadData();
                    }
                }
        );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_seeker_account_temp, container, false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The view check keeps the walkthrough from starting before onViewCreated has bound avatar
        // and the section rows it targets.
        if (getView() != null && isVisibleToUser) {
            showCase();
        }
    }

    public void showCase() {

        // Starts the walkthrough on the avatar with showcaseEventListener, so hiding this step
        // lets the listener show the next one.
        UiHelper.showCaseEventMain(getActivity(), new ViewTarget(avatar), showcaseEventListener, getString(R.string.profile_photo), "");

    }

    // steps the showcase through the account sections, one per hide
    private OnShowcaseEventListener showcaseEventListener = new OnShowcaseEventListener() {

        @Override
        public void onShowcaseViewShow(ShowcaseView showcaseView) {
        }

        @Override
        public void onShowcaseViewHide(ShowcaseView showcaseView) {
            // The shared counter on SeekerMainActivity picks the step. At 6 it shows personal
            // details and moves to 7, at 7 it shows experience and moves to 8, and at 8 it shows
            // preferences. Any other value shows nothing further.
            if (SeekerMainActivity.showCaseCounter == 6)
            {

                UiHelper.showCaseEventMain(getActivity(), new ViewTarget(ll_personal_info), showcaseEventListener, UiHelper.getLangResource(getActivity(), "personal_details"), "");

                SeekerMainActivity.showCaseCounter++;

            } else if (SeekerMainActivity.showCaseCounter == 7) {

                UiHelper.showCaseEventMain(getActivity(), new ViewTarget(ll_exp_info), showcaseEventListener, UiHelper.getLangResource(getActivity(), "experience_info"), "");

                SeekerMainActivity.showCaseCounter++;

            } else if (SeekerMainActivity.showCaseCounter == 8) {

                UiHelper.showCaseEventMain(getActivity(), new ViewTarget(ll_prefer_info), showcaseEventListener, UiHelper.getLangResource(getActivity(), "preference_info"), "");

                // The last step resets the shared counter to zero and records SHOW_CASE_MAIN as
                // true in preferences.
                SeekerMainActivity.showCaseCounter = 0;
                PreferenceUtils.setPrefBoolean(getActivity(), "SHOW_CASE_MAIN", true);

            }

        }

        @Override
        public void onShowcaseViewDidHide(ShowcaseView showcaseView) {

        }

        @Override
        public void onShowcaseViewTouchBlocked(MotionEvent motionEvent) {

        }
    };

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ll_badge_view = (LinearLayout) view.findViewById(R.id.ll_badge_view);
        img_badge1 = (ImageView) view.findViewById(R.id.img_badge1);
        img_badge2 = (ImageView) view.findViewById(R.id.img_badge2);
        img_badge3 = (ImageView) view.findViewById(R.id.img_badge3);
        imgVerify = (ImageView) view.findViewById(R.id.imgVerify);
        rl_edit_profile = (RelativeLayout) view.findViewById(R.id.rl_edit_profile);
        ll_completion = (LinearLayout) view.findViewById(R.id.ll_completion);
        txtGoodRate = (TextView) view.findViewById(R.id.txtGoodRate);
        ll_rateReview = (LinearLayout) view.findViewById(R.id.ll_rateReview);
        avatar = (RoundedImageView) view.findViewById(R.id.profile_photo);
        ll_personal_info = (LinearLayout) view.findViewById(R.id.ll_personal_info);
        ll_exp_info = (LinearLayout) view.findViewById(R.id.ll_exp_info);
        ll_prefer_info = (LinearLayout) view.findViewById(R.id.ll_prefer_info);
        pg_complete_profile = (ProgressBar) view.findViewById(R.id.pg_complete_profile);
        tv_profile_complete = (TextView) view.findViewById(R.id.tv_profile_complete);
        textImmediatelyAvailable = (TextView) view.findViewById(R.id.textImmediatelyAvailable);
        imgFlash = (ImageView) view.findViewById(R.id.flash_icon);
        available_toggle = (SwitchCompat) view.findViewById(R.id.available_toggle);
        ll_job_alert = (LinearLayout) view.findViewById(R.id.ll_job_alert);
        ll_profile_completion = (LinearLayout) view.findViewById(R.id.ll_profile_completion);
        tvProfileStatus = (TextView) view.findViewById(R.id.tv_profile_status);
        rl_profile_edit = (RelativeLayout) view.findViewById(R.id.rl_profile_edit);
        tv_seeker_name = (TextView) view.findViewById(R.id.tv_seeker_name);
        tv_seeker_mobile = (TextView) view.findViewById(R.id.tv_seeker_mobile);
        tv_seeker_about_me = (TextView) view.findViewById(R.id.tv_seeker_about_me);
        tv_profile_complete_sub = (TextView) view.findViewById(R.id.tv_profile_complete_sub);


        ll_job_alert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), JobAlertActivity.class);
                startActivity(intent);
            }
        });


        ll_personal_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), PersonalActivity.class);
                startActivity(intent);
            }
        });
        ll_prefer_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), InfoPreferenceActivity.class);
                intent.putExtra(InfoPreferenceActivity.ARG_PROFILE_INFO, mProfile);
                startActivity(intent);
            }
        });
        ll_exp_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), InfoExpActivity.class);
                startActivity(intent);
            }
        });

        rl_edit_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), PersonalActivity.class);
                startActivity(intent);
            }
        });

        available_toggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isOn) {

                // The switch state drives three things together: the label colour, the flash icon
                // and the server update. An on state uses the accent colour and the lit icon; an
                // off state uses dark grey and the dark icon.
                if (isOn) {
                    // getResources throws when the fragment is not attached, so a change that
                    // happens while detached updates neither the views nor the server.
                    if(isAdded()) {

                        textImmediatelyAvailable.setTextColor(getResources().getColor(R.color.colorAccent));
                        imgFlash.setBackgroundResource(R.drawable.flash);
                        updateImmediateAvailable(true);
                    }
                } else {
                    if(isAdded()) {
                        textImmediatelyAvailable.setTextColor(getResources().getColor(R.color.grab_dark_grey));
                        imgFlash.setBackgroundResource(R.drawable.flash_dark);
                        updateImmediateAvailable(false);
                    }
                }
            }
        });
        avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Before the profile has loaded, a tap does nothing. With a photo URL it opens the
                // full-size viewer; with an empty photo it opens PersonalActivity so the user can
                // add one.
                if (isAdded() && mProfile != null) {
                    if (!TextUtils.isEmpty(mProfile.photo)) {
                        Intent intent = new Intent(getContext(), FullImageActivity.class);
                        intent.putExtra("imgURL", mProfile.photo);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getActivity(), PersonalActivity.class);
                        getActivity().startActivity(intent);
                    }
                }
            }
        });
        ll_rateReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ReviewRatingActivity.class);
                // The stored login user id is passed as the seeker email extra, with an empty
                // string if none is saved.
                String login_user = PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_id", "");
                intent.putExtra(ReviewRatingActivity.ARGS_IS_SEEKER, true);
                intent.putExtra(ReviewRatingActivity.ARGS_SEEKER_EMAIL, login_user);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Log.v(TAG, "Permission: " + permissions[0] + "was " + grantResults[0]);
        }
    }

    private void updateImmediateAvailable(boolean isAvailable) {
        AvailableParams params = new AvailableParams();
        params.msg_id = MessageIDGenerator.GenerateMessageID();
        params.user = PreferenceUtils.getPrefString(getContext(), "login_user_id", "");
        params.session = PreferenceUtils.getPrefString(getContext(), "login_user_session", "");
        // The server receives availability as 1 for on and 0 for off.
        params.available = isAvailable ? 1 : 0;

        // The request runs on the io scheduler and its DefaultResult is not inspected, so the
        // switch keeps its new state whatever the server replies.
        IxteniaFactory.getSeekerAPISingleton()
                .available(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<DefaultResult>() {
                    @Override
                    public void onNext(DefaultResult result) {
                    }
                });
    }

    private void loadData() {
        // The worker thread only builds the request map and subscribes; the network work itself
        // runs on the io scheduler, and the results come back on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> map = new LinkedHashMap<>();
                map.put("user", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_id", ""));
                map.put("session", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_session", ""));
                map.put("msg_id", MessageIDGenerator.GenerateMessageID());

                IxteniaFactory.getSeekerAPISingleton()
                        .getProfile(map)
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .unsafeSubscribe(new IxteNiaSubscriber<SeekerProfileResult>() {
                            @Override
                            public void onNext(SeekerProfileResult profile) {
                                displayUI(profile);
                                // The recommendation request waits for the profile because it
                                // needs the seeker id from the response.
                                getRecommendationList(profile.id);
                            }
                        });
                // The completion request is sent right after the profile subscription, without
                // waiting for the profile, so the two responses may arrive in either order.
                getCompletion();
            }
        }).start();
    }

    private void getRecommendationList(int seeker_id) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("user", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_id", ""));
        map.put("session", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_session", ""));
        map.put("msg_id", MessageIDGenerator.GenerateMessageID());
        // Unlike the other requests, this one adds the numeric seeker id, sent as its decimal
        // string form.
        map.put("seeker_id", Integer.toString(seeker_id));

        IxteniaFactory.getSeekerAPISingleton()
                .getRecommendation(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<SeekerRecommendationsResult>() {
                    @Override
                    public void onNext(SeekerRecommendationsResult seekerRecommendationsResult) {
                        if (seekerRecommendationsResult != null) {
                            // Badges reflect the count, capped at three: 1 recommendation shows
                            // badge 1, 2 show badges 1 and 2, and 3 or more show all three. An
                            // empty list leaves the badge row as it was.
                            if (seekerRecommendationsResult.seeker_recommendations != null && seekerRecommendationsResult.seeker_recommendations.size() > 0) {
                                ll_badge_view.setVisibility(View.VISIBLE);
                                if (seekerRecommendationsResult.seeker_recommendations.size() == 1) {
                                    img_badge1.setVisibility(View.VISIBLE);
                                }
                                if (seekerRecommendationsResult.seeker_recommendations.size() == 2) {
                                    img_badge1.setVisibility(View.VISIBLE);
                                    img_badge2.setVisibility(View.VISIBLE);
                                }
                                if (seekerRecommendationsResult.seeker_recommendations.size() > 2) {
                                    img_badge1.setVisibility(View.VISIBLE);
                                    img_badge2.setVisibility(View.VISIBLE);
                                    img_badge3.setVisibility(View.VISIBLE);
                                }
                                ll_badge_view.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // The click listener captures this response, so the dialog
                                        // shows the recommendations from the latest load.
                                        openRecommendDialog(getActivity(), seekerRecommendationsResult);
                                    }
                                });
                            }
                        } else {
                            // Only a null result reaches this branch and hides the badge row; a
                            // non-null result with no recommendations does not.
                            ll_badge_view.setVisibility(View.GONE);
                        }
                    }
                });

    }

    private void openRecommendDialog(Activity activity, SeekerRecommendationsResult seekerRecommendationsResult) {


        View view = View.inflate(activity, R.layout.dialog_listview_seeker_recommendation, null);
        final AlertDialog dialog = new AlertDialog.Builder(activity).create();

        ListView listView = (ListView) view.findViewById(R.id.listview);
        ArrayList<SeekerRecommend> seeker_recommendations = new ArrayList<>();
        // Caps the dialog at three entries. For example, 5 recommendations give a new list holding
        // items 0, 1 and 2, while 2 recommendations are passed on as they are.
        if (seekerRecommendationsResult.seeker_recommendations.size() > 3) {
            for (int i = 0; i < 3; i++) {
                seeker_recommendations.add(seekerRecommendationsResult.seeker_recommendations.get(i));
            }
        } else {
            // This hands the adapter the response's own list rather than a copy.
            seeker_recommendations = seekerRecommendationsResult.seeker_recommendations;
        }
        RecommendationListAdapter adapter = new RecommendationListAdapter(activity, seeker_recommendations);
        listView.setAdapter(adapter);
        dialog.setView(view);
        dialog.show();
    }

    /**
     * Reports whether any key in the image loader's memory cache begins with the given URL. A key
     * made of the URL followed by any suffix counts as a hit.
     */
    public static boolean isImageAvailableInCache(String imageUrl2) {
        final MemoryCache memory = ImageLoader.getInstance()
                .getMemoryCache();
        List<String> keys = null;
        if (memory != null)
            keys = new ArrayList<String>(memory.keys());

        if (keys == null)
            return false;
        for (String key1 : keys) {
            if (key1.startsWith(imageUrl2))
                return true;
        }

        return false;
    }

    private void displayUI(SeekerProfileResult profile) {
        mProfile = profile;
        // Only a value of 0 shows the unverified mobile icon; any other value shows the verified
        // icon.
        if (mProfile.sms_verified == 0){
            imgVerify.setBackgroundResource(R.drawable.not_verify_mobile);
        }else {
            imgVerify.setBackgroundResource(R.drawable.verify_mobile);
        }
        progressPercent = 0.0F;
        if (isAdded()) {
            strCompletion = UiHelper.getLangResource(getActivity(), "profile_complete");
        }

        // A null value leaves the switch untouched. The string "0", in any case, turns it off and
        // any other value turns it on. When setChecked changes the state, the switch listener runs
        // and sends an availability update back to the server.
        if (profile.available != null) {
            if (profile.available.equalsIgnoreCase("0")) {
                available_toggle.setChecked(false);
            } else {
                available_toggle.setChecked(true);
            }
        }
        // The ranking is shown with a percent sign; for example, 80 becomes "80 % ".
        txtGoodRate.setText(profile.ranking + " % ");

        if(isAdded()) {
            // Runs only while attached, because it is given the hosting activity.
            SeekerProfileCompleteUtil.validateSeekerProfile(profile, getActivity(), false);
        }

        String name = profile.first_name + " " + profile.last_name;
        tv_seeker_name.setText(name);
        // The code and the number are joined with no separator; for example, "+65" and "91234567"
        // become "+6591234567".
        tv_seeker_mobile.setText(profile.mobile_code + profile.mobile);
        tv_seeker_about_me.setText(profile.description);

        // A non-empty photo URL clears the avatar cache's memory cache, loads the image into the
        // avatar and stores the URL in preferences under UiHelper.KEY_PROFILE_CACHE; otherwise the
        // default applicant image is shown.
        if (!TextUtils.isEmpty(profile.photo)) {
            GJLogger.showErrorLog(TAG,"PHOTO:" + profile.photo);
            AvatarImageCache.getInstance().clearMemoryCache();
            AvatarImageCache.getInstance().displayImage(profile.photo, avatar, AvatarImageCache.options);
            avatar.setBackgroundResource(R.drawable.ret_bg_transparent);
            PreferenceUtils.setPrefString(AppContext.getInstance(), UiHelper.KEY_PROFILE_CACHE, profile.photo);
        } else {
            avatar.setImageResource(R.drawable.profile_applicant);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the listener on detach means onButtonPressed does nothing until a listener is
        // set again.
        mListener = null;
    }

    private void getCompletion() {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("user", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_id", ""));
        map.put("session", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_session", ""));
        map.put("msg_id", MessageIDGenerator.GenerateMessageID());
        IxteniaFactory.getSeekerAPISingleton()
                .getCompletion(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> GJLogger.showErrorLog(TAG, throwable.getMessage()))
                .unsafeSubscribe(new IxteNiaSubscriber<ProfileCompletion>() {
                    @Override
                    public void onNext(final ProfileCompletion profileCompletion) {
                        // The bar and the visibility check round differently. For 99.6, the cast
                        // gives a bar of 99 while Math.round gives 100, so the bar and the notice
                        // are hidden. For 99.4, the bar shows 99 and both stay visible.
                        progressPercent = profileCompletion.getCompletionPercentage();

                        final int progress = (int) progressPercent;
                        // The handler is created on the main thread, because onNext is observed
                        // there, so setProgress runs on a later pass of the main looper.
                        new Handler().
                                post(() -> pg_complete_profile.setProgress(progress));

                        final boolean showCompletion = Math.round(progressPercent) < 100;
                        UiHelper.canShow(pg_complete_profile, showCompletion);// update complete view visibility,
                        UiHelper.canShow(tv_profile_complete_sub, showCompletion);// update notice text visibility

                        // Each response replaces the click listener. Once completion rounds to
                        // 100, a tap does nothing; below that it opens the completion list with
                        // mProfile, which is null if the profile response has not arrived yet.
                        ll_profile_completion.setOnClickListener(view -> {
                            if (showCompletion) {
                                Intent intent = new Intent(getActivity(), ProfileCompletionListActivity.class);
                                intent.putExtra(InfoExpActivity.ARG_PROFILE_INFO, mProfile);
                                startActivity(intent);
                            }
                        });

                        // The status text comes straight from the server response.
                        tvProfileStatus.setText(profileCompletion.status);
                    }
                });
    }

    @Override
    public void onShowCaseComplete() {
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

}
