/*
 * Shows one job applicant as a card. newInstance packs a serialized seeker, a job id and a hire
 * status code into the arguments bundle. onCreateView only inflates the layout, and onViewCreated
 * reads the bundle, binds the photo, scores, contact details and badges, and wires the clicks. The
 * yes and no buttons report to one static listener set through setCustomObjectListener. Tapping
 * the card opens the applicant detail screen for a result delivered to the host activity, and the
 * video row opens a player.
 */
package co.ixtenia.ixtenia.ui.poster.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.data.model.SimpleSeekerBean;
import co.ixtenia.ixtenia.data.utility.GJLogger;
import co.ixtenia.ixtenia.data.utility.UiHelper;
import co.ixtenia.ixtenia.ui.poster.activities.ActivityVideoView;
import co.ixtenia.ixtenia.ui.poster.activities.ApplicantsActivity;
import co.ixtenia.ixtenia.ui.poster.activities.UserDetailActivity;
import co.ixtenia.ixtenia.util.AvatarImageCache;
import co.ixtenia.ixtenia.widget.Rotate45TextView;

public class ApplicantFragment extends Fragment {

    String TAG = "ApplicantFragment";
    TextView txtRateCount;
    TextView txtGoodRate;

    TextView tv_botScore;
    LinearLayout ll_view_video, ll_botScore;

    private Context mContext;
    private int mWidth;
    RelativeLayout no, yes;
    LinearLayout ll_rateReview;

    /**
     * Puts the three values under the keys "user", "jobid" and "hired" that onViewCreated reads
     * back, so arguments survive fragment re-creation; jobid is unboxed here, so a null Long
     * cannot be passed.
     */
    public static ApplicantFragment newInstance(SimpleSeekerBean user, Long jobid, int hired) {
        Bundle args = new Bundle();
        args.putSerializable("user", user);
        args.putLong("jobid", jobid);
        args.putInt("hired", hired);

        ApplicantFragment fragment = new ApplicantFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Static, so one listener is shared by every ApplicantFragment instance; whichever listener
     * was set last receives the yes and no clicks from all cards.
     */
    public static onActionButtonClickListener mCallback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_poster_profile_summary, container, false);
        return view;
    }


    /**
     * Receives the id of the pressed button, either R.id.no or R.id.yes, so one handler can tell
     * the two actions apart.
     */
    public interface onActionButtonClickListener {
        void onActionClick(int id);
    }

    public static void setCustomObjectListener(onActionButtonClickListener listener) {
        ApplicantFragment.mCallback = listener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * All binding happens here rather than in onCreateView, because the view hierarchy and host
     * activity are both available at this point.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mContext = getActivity();
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // Stores the display width in pixels from the default display of the window manager.
        mWidth = size.x;

        // Without an arguments bundle nothing is bound and the inflated layout is shown as is.
        Bundle b = getArguments();
        if (b != null) {

            final SimpleSeekerBean user = (SimpleSeekerBean) b.getSerializable("user");
            // getLong and getInt return 0 when a key is absent, so a missing hire status falls
            // through to the hidden badge below.
            final Long jobid = b.getLong("jobid");
            final Integer hired = b.getInt("hired");

            txtGoodRate = (TextView) view.findViewById(R.id.txtGoodRate);
            txtRateCount = (TextView) view.findViewById(R.id.txtRateCount);
            ll_view_video = (LinearLayout) view.findViewById(R.id.ll_view_video);
            ll_botScore = (LinearLayout) view.findViewById(R.id.ll_botScore);
            tv_botScore = (TextView) view.findViewById(R.id.tv_botScore);

            ImageView image_view = (ImageView) view.findViewById(R.id.image);
            ImageView img_default = (ImageView) view.findViewById(R.id.imgDefault);

            // With a photo URL the cached loader fills the image and the placeholder is hidden; an
            // empty or null URL leaves only the default image showing.
            if (!TextUtils.isEmpty(user.photo)) { //Load image from URL.
                AvatarImageCache.getInstance().displayImage(user.photo, image_view, AvatarImageCache.options);
                img_default.setVisibility(View.GONE);
            } else {
                img_default.setVisibility(View.VISIBLE);
            }

            // The bot score row appears only when the applicant has bot answers, that is, when
            // botQA is not an empty string.
            if (user.botQA.length() > 0) {
                ll_botScore.setVisibility(View.VISIBLE);
                tv_botScore.setText(user.botScore);
            } else {
                ll_botScore.setVisibility(View.GONE);
            }


            TextView exp_count = (TextView) view.findViewById(R.id.exp_count);
            // Prefixing an empty string makes the value a CharSequence, so setText shows it as
            // text instead of looking it up as a resource id if it is an int.
            exp_count.setText("" + user.years_exp);

            no = (RelativeLayout) view.findViewById(R.id.no);
            yes = (RelativeLayout) view.findViewById(R.id.yes);

            no.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // The click is forwarded only while the fragment is attached to its activity.
                    if (isAdded()) {
                        if (mCallback != null)
                            mCallback.onActionClick(R.id.no);
                    }
                }
            });


            yes.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    if (isAdded()) {
                        GJLogger.showLog(TAG, "mCallBack:" + mCallback);
                        if (mCallback != null) {
                            mCallback.onActionClick(R.id.yes);
                        }
                    }
                }
            });


            String visa = "";
            // The visa status is appended only for Singapore, giving for example "Male/" followed
            // by the status; elsewhere only the gender is shown.
            if (UiHelper.isSingapore(getActivity())) {
                visa = "/" + user.visa_status;
            }
            // Any gender value other than "M" or "m" is displayed as Female.
            String gender = user.gender.equalsIgnoreCase("M") ? "Male" : "Female";
            ((TextView) view.findViewById(R.id.sdesc)).setText(gender + visa);

            String show_name = user.first_name + " " + user.last_name;

            // Long full names fall back to the first name alone, for example "Alexander Johnson"
            // has 17 characters, so only "Alexander" is shown before the age.
            if (show_name.length() > 15) {
                show_name = user.first_name;
            }
            // The video row is shown and made clickable only when a video URL exists, and the link
            // is passed to the player activity as an extra.
            if (!TextUtils.isEmpty(user.video_url)) {
                ll_view_video.setVisibility(View.VISIBLE);
                ll_view_video.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), ActivityVideoView.class);
                        intent.putExtra(ActivityVideoView.ARGS_VIDEO_LINK, user.video_url);
                        startActivity(intent);
                    }
                });
            } else
                ll_view_video.setVisibility(View.GONE);

            txtGoodRate.setText(user.ranking);
            // The ranking and this text sit side by side, so ranking "92" and count 14 read as
            // "92% (14 " plus the localized ratings word and a closing bracket.
            txtRateCount.setText("% (" + user.ranking_count + " " + getString(R.string.ratings) + ")");
            ((TextView) view.findViewById(R.id.name)).setText(show_name + ", " + user.age);
            ((TextView) view.findViewById(R.id.contact_info)).setText(user.mobile);
            ((TextView) view.findViewById(R.id.contact_info_email)).setText(user.email);
            ((TextView) view.findViewById(R.id.desc)).setText(user.description);

            final ImageView img_flash = (ImageView) view.findViewById(R.id.img_flash);


            // The flash icon appears only when the availability string has more than one
            // character; otherwise it keeps its layout visibility.
            if (user.available.length() > 1) {
                img_flash.setVisibility(View.VISIBLE);
            }

            view.findViewById(R.id.global_container).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, UserDetailActivity.class);
                    intent.putExtra("tohire", true);
                    intent.putExtra("jobid", jobid);
                    intent.putExtra("user", user);
                    // The request is started from the host activity, so its onActivityResult
                    // receives the REQ_CODE_USER_DETAIL result, not this fragment.
                    getActivity().startActivityForResult(intent, ApplicantsActivity.REQ_CODE_USER_DETAIL);
                    Log.i("aplicant fragment", "I am pressing the card");
                }
            });


            Rotate45TextView rotate45TextView = (Rotate45TextView) view.findViewById(R.id.hire_stat);


            // Hire status 1 shows a green "HIRED!" badge and 2 a pink "REJECTED" badge; any other
            // value, including the default 0, hides the badge.
            if (hired == 1) {

                rotate45TextView.setVisibility(View.VISIBLE);
                rotate45TextView.setTextColor(getContext().getResources().getColor(R.color.grab_green));
                rotate45TextView.setText("HIRED!");
            } else if (hired == 2) {

                rotate45TextView.setVisibility(View.VISIBLE);
                rotate45TextView.setTextColor(getContext().getResources().getColor(R.color.grab_pink));
                rotate45TextView.setText("REJECTED");
            } else {

                rotate45TextView.setVisibility(View.GONE);
            }

        }

    }
}
