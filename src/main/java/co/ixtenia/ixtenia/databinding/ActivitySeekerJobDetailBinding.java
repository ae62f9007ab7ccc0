/*
 * Gives typed access to the views of the activity_seeker_job_detail layout that carry the ids
 * looked up below. inflate builds the view tree from that layout and passes its root to bind. bind
 * finds each child by id in a fixed order and, once all are found, hands them to the private
 * constructor, which stores them in public final fields. An instance can only come from bind or
 * one of the two inflate overloads, and nothing in it changes after construction. If any id is
 * absent, bind throws instead of returning a partly filled binding.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.ui.CustomSpinner;

import com.facebook.share.widget.ShareButton;

import me.gujun.android.taggroup.TagGroup;

/**
 * Implements ViewBinding so callers can reach the whole tree through getRoot. Every public field
 * is final and non-null because bind calls the constructor only after each lookup has returned a
 * view. Fields are declared in the same order as the constructor parameters and the lookups in
 * bind, so the three lists can be compared line by line when the layout gains or loses a view.
 */
public final class ActivitySeekerJobDetailBinding implements ViewBinding {
    /**
     * The view handed to bind, cast to RelativeLayout. It is kept private and exposed only through
     * getRoot, whose narrowed return type lets callers use it as a RelativeLayout without a cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as TextView although named as a button, so the layout element with id accept_button
     * must be a TextView or a subclass of it, or the cast in bind fails.
     */
    @NonNull
    public final TextView acceptButton;

    @NonNull
    public final ImageView applyVideo;

    @NonNull
    public final LinearLayout buttons;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final ImageButton chatButton;

    @NonNull
    public final ImageView circleView;

    /**
     * First of four TextViews (countDay, countHour, countMin, countSec) looked up under count_day,
     * count_hour, count_min and count_sec. bind fills them in that order, and all four must be
     * present.
     */
    @NonNull
    public final TextView countDay;

    @NonNull
    public final TextView countHour;

    @NonNull
    public final TextView countMin;

    @NonNull
    public final TextView countSec;

    /**
     * Held as the app's own CustomSpinner class, so the layout must declare that class, or a
     * subclass, under custom_view for the cast in bind to pass.
     */
    @NonNull
    public final CustomSpinner customView;

    @NonNull
    public final ImageButton emailButton;

    @NonNull
    public final FrameLayout flMainFrame;

    @NonNull
    public final ImageView imgDone;

    /**
     * A Facebook SDK ShareButton, so the element under inside_fb_share_button must be that widget
     * rather than a plain button.
     */
    @NonNull
    public final ShareButton insideFbShareButton;

    @NonNull
    public final TextView jobDesc;

    /**
     * Found under the id jobDetails_progress, whose mixed spelling differs from the field name.
     * Renaming the id in the layout needs the matching change in bind.
     */
    @NonNull
    public final ProgressBar jobDetailsProgress;

    @NonNull
    public final TextView jobEmployerDesc;

    @NonNull
    public final TextView jobEmployerName;

    @NonNull
    public final TextView jobTitle;

    @NonNull
    public final TextView jobWorkingHour;

    /**
     * Found under the camel-case id listViewSuggestion, unlike the snake-case ids used for most
     * other views here.
     */
    @NonNull
    public final ListView listViewSuggestion;

    @NonNull
    public final LinearLayout llBotNow;

    @NonNull
    public final LinearLayout llChatButton;

    @NonNull
    public final LinearLayout llContact;

    @NonNull
    public final LinearLayout llCountTimer;

    /**
     * Found under ll_insideTimer, while llCountTimer comes from ll_countTimer; the two ids differ
     * only in their second word.
     */
    @NonNull
    public final LinearLayout llInsideTimer;

    @NonNull
    public final LinearLayout llOther;

    @NonNull
    public final LinearLayout llShareContent;

    @NonNull
    public final LinearLayout llSuggestion;

    @NonNull
    public final LinearLayout llViber;

    @NonNull
    public final LinearLayout llWhatsapp;

    @NonNull
    public final ImageButton phoneButton;

    @NonNull
    public final ImageView photo;

    @NonNull
    public final RelativeLayout rlActive;

    @NonNull
    public final RelativeLayout rlSubmit;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView shareButton;

    /**
     * A TagGroup from the taggroup library; the layout must use that class under tag_group.
     */
    @NonNull
    public final TagGroup tagGroup;

    /**
     * The androidx appcompat Toolbar, not android.widget.Toolbar. A layout using the platform
     * widget under this id would fail the cast in bind.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvApplied;

    @NonNull
    public final TextView tvChatSeeker;

    @NonNull
    public final TextView tvDetails;

    @NonNull
    public final TextView tvHowToGetThere;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvLocationTxt;

    @NonNull
    public final TextView tvSeekerJobDetailHintDesc;

    @NonNull
    public final TextView tvSeekerJobDetailHintShift;

    @NonNull
    public final TextView tvSharefb;

    @NonNull
    public final TextView tvSuggestion;

    @NonNull
    public final TextView tvToolbar;

    @NonNull
    public final TextView txtDay;

    @NonNull
    public final TextView txtHearBack;

    @NonNull
    public final TextView txtHour;

    /**
     * Found under txtInterview_bot_available, whose mix of camel case and underscores is kept as
     * written in the layout.
     */
    @NonNull
    public final TextView txtInterviewBotAvailable;

    @NonNull
    public final TextView txtMinute;

    @NonNull
    public final TextView txtPendingNote;

    @NonNull
    public final TextView txtSalary;

    @NonNull
    public final TextView txtSec;

    @NonNull
    public final TextView txtUpdateDate;

    /**
     * Typed as plain View, so any kind of view under v_line satisfies the lookup. The same holds
     * for viewExtraSpace below.
     */
    @NonNull
    public final View vLine;

    @NonNull
    public final View viewExtraSpace;

    @NonNull
    public final TextView wageType;

    /**
     * Only bind calls this, and it passes arguments by position. With dozens of TextView
     * parameters in a row, swapping two of them still compiles but wires a field to the wrong
     * widget. The parameter order here, the field order and the argument list in bind must
     * therefore stay in step.
     */
    private ActivitySeekerJobDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView acceptButton, @NonNull ImageView applyVideo,
            @NonNull LinearLayout buttons, @NonNull TextView cancelButton,
            @NonNull ImageButton chatButton, @NonNull ImageView circleView,
            @NonNull TextView countDay, @NonNull TextView countHour, @NonNull TextView countMin,
            @NonNull TextView countSec, @NonNull CustomSpinner customView,
            @NonNull ImageButton emailButton, @NonNull FrameLayout flMainFrame,
            @NonNull ImageView imgDone, @NonNull ShareButton insideFbShareButton,
            @NonNull TextView jobDesc, @NonNull ProgressBar jobDetailsProgress,
            @NonNull TextView jobEmployerDesc, @NonNull TextView jobEmployerName,
            @NonNull TextView jobTitle, @NonNull TextView jobWorkingHour,
            @NonNull ListView listViewSuggestion, @NonNull LinearLayout llBotNow,
            @NonNull LinearLayout llChatButton, @NonNull LinearLayout llContact,
            @NonNull LinearLayout llCountTimer, @NonNull LinearLayout llInsideTimer,
            @NonNull LinearLayout llOther, @NonNull LinearLayout llShareContent,
            @NonNull LinearLayout llSuggestion, @NonNull LinearLayout llViber,
            @NonNull LinearLayout llWhatsapp, @NonNull ImageButton phoneButton,
            @NonNull ImageView photo, @NonNull RelativeLayout rlActive,
            @NonNull RelativeLayout rlSubmit, @NonNull ScrollView scrollView,
            @NonNull TextView shareButton, @NonNull TagGroup tagGroup, @NonNull Toolbar toolbar,
            @NonNull TextView tvApplied, @NonNull TextView tvChatSeeker, @NonNull TextView tvDetails,
            @NonNull TextView tvHowToGetThere, @NonNull TextView tvLocation,
            @NonNull TextView tvLocationTxt, @NonNull TextView tvSeekerJobDetailHintDesc,
            @NonNull TextView tvSeekerJobDetailHintShift, @NonNull TextView tvSharefb,
            @NonNull TextView tvSuggestion, @NonNull TextView tvToolbar, @NonNull TextView txtDay,
            @NonNull TextView txtHearBack, @NonNull TextView txtHour,
            @NonNull TextView txtInterviewBotAvailable, @NonNull TextView txtMinute,
            @NonNull TextView txtPendingNote, @NonNull TextView txtSalary, @NonNull TextView txtSec,
            @NonNull TextView txtUpdateDate, @NonNull View vLine, @NonNull View viewExtraSpace,
            @NonNull TextView wageType) {
        // Plain reference copies: no view is cloned or configured, so each field points at the
        // same object that lives in the inflated tree.
        this.rootView = rootView;
        this.acceptButton = acceptButton;
        this.applyVideo = applyVideo;
        this.buttons = buttons;
        this.cancelButton = cancelButton;
        this.chatButton = chatButton;
        this.circleView = circleView;
        this.countDay = countDay;
        this.countHour = countHour;
        this.countMin = countMin;
        this.countSec = countSec;
        this.customView = customView;
        this.emailButton = emailButton;
        this.flMainFrame = flMainFrame;
        this.imgDone = imgDone;
        this.insideFbShareButton = insideFbShareButton;
        this.jobDesc = jobDesc;
        this.jobDetailsProgress = jobDetailsProgress;
        this.jobEmployerDesc = jobEmployerDesc;
        this.jobEmployerName = jobEmployerName;
        this.jobTitle = jobTitle;
        this.jobWorkingHour = jobWorkingHour;
        this.listViewSuggestion = listViewSuggestion;
        this.llBotNow = llBotNow;
        this.llChatButton = llChatButton;
        this.llContact = llContact;
        this.llCountTimer = llCountTimer;
        this.llInsideTimer = llInsideTimer;
        this.llOther = llOther;
        this.llShareContent = llShareContent;
        this.llSuggestion = llSuggestion;
        this.llViber = llViber;
        this.llWhatsapp = llWhatsapp;
        this.phoneButton = phoneButton;
        this.photo = photo;
        this.rlActive = rlActive;
        this.rlSubmit = rlSubmit;
        this.scrollView = scrollView;
        this.shareButton = shareButton;
        this.tagGroup = tagGroup;
        this.toolbar = toolbar;
        this.tvApplied = tvApplied;
        this.tvChatSeeker = tvChatSeeker;
        this.tvDetails = tvDetails;
        this.tvHowToGetThere = tvHowToGetThere;
        this.tvLocation = tvLocation;
        this.tvLocationTxt = tvLocationTxt;
        this.tvSeekerJobDetailHintDesc = tvSeekerJobDetailHintDesc;
        this.tvSeekerJobDetailHintShift = tvSeekerJobDetailHintShift;
        this.tvSharefb = tvSharefb;
        this.tvSuggestion = tvSuggestion;
        this.tvToolbar = tvToolbar;
        this.txtDay = txtDay;
        this.txtHearBack = txtHearBack;
        this.txtHour = txtHour;
        this.txtInterviewBotAvailable = txtInterviewBotAvailable;
        this.txtMinute = txtMinute;
        this.txtPendingNote = txtPendingNote;
        this.txtSalary = txtSalary;
        this.txtSec = txtSec;
        this.txtUpdateDate = txtUpdateDate;
        this.vLine = vLine;
        this.viewExtraSpace = viewExtraSpace;
        this.wageType = wageType;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the view passed to bind every time, whether or not it has since been attached to
        // a parent.
        return rootView;
    }

    @NonNull
    public static ActivitySeekerJobDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching. With no parent, LayoutInflater cannot
        // build layout params for the root, so the root's layout_ attributes are not applied until
        // the view is later added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySeekerJobDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and attaches by hand below. That way inflate
        // returns the layout root itself rather than the parent, which is what bind needs. A
        // non-null parent still supplies layout params built from the root's layout_ attributes.
        View root = inflater.inflate(R.layout.activity_seeker_job_detail, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true. The parent is not checked for null, so a
            // null parent here throws NullPointerException. The view is added before bind runs, so
            // if bind then throws, the root stays attached to the parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose tree holds all the ids, not only one inflated by the methods above,
     * and keeps the root as given. Lookups run in field order, and the first one that returns null
     * decides the error. Example: if accept_button and apply_video are found but buttons is not,
     * id holds R.id.buttons when control leaves the block. The message then names buttons only,
     * even if later ids are also missing.
     */
    @NonNull
    public static ActivitySeekerJobDetailBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error below.
        int id;
        missingId: {
            id = R.id.accept_button;
            // findChildViewById searches the descendants of rootView, not rootView itself, and
            // yields null if rootView is not a ViewGroup. Its generic result is cast to the
            // declared local type on assignment. A view of another class under this id therefore
            // throws ClassCastException instead of taking the break.
            TextView acceptButton = ViewBindings.findChildViewById(rootView, id);
            if (acceptButton == null) {
                break missingId;
            }

            // Each lookup repeats the same three steps: set id, look up, break on null. Setting id
            // before the lookup is what lets the error below name the view that failed; moving the
            // assignment after the lookup would report the previous id.
            id = R.id.apply_video;
            ImageView applyVideo = ViewBindings.findChildViewById(rootView, id);
            if (applyVideo == null) {
                break missingId;
            }

            id = R.id.buttons;
            LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
            if (buttons == null) {
                break missingId;
            }

            id = R.id.cancel_button;
            TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.chat_button;
            ImageButton chatButton = ViewBindings.findChildViewById(rootView, id);
            if (chatButton == null) {
                break missingId;
            }

            id = R.id.circle_view;
            ImageView circleView = ViewBindings.findChildViewById(rootView, id);
            if (circleView == null) {
                break missingId;
            }

            id = R.id.count_day;
            TextView countDay = ViewBindings.findChildViewById(rootView, id);
            if (countDay == null) {
                break missingId;
            }

            id = R.id.count_hour;
            TextView countHour = ViewBindings.findChildViewById(rootView, id);
            if (countHour == null) {
                break missingId;
            }

            id = R.id.count_min;
            TextView countMin = ViewBindings.findChildViewById(rootView, id);
            if (countMin == null) {
                break missingId;
            }

            id = R.id.count_sec;
            TextView countSec = ViewBindings.findChildViewById(rootView, id);
            if (countSec == null) {
                break missingId;
            }

            id = R.id.custom_view;
            CustomSpinner customView = ViewBindings.findChildViewById(rootView, id);
            if (customView == null) {
                break missingId;
            }

            id = R.id.email_button;
            ImageButton emailButton = ViewBindings.findChildViewById(rootView, id);
            if (emailButton == null) {
                break missingId;
            }

            id = R.id.fl_main_frame;
            FrameLayout flMainFrame = ViewBindings.findChildViewById(rootView, id);
            if (flMainFrame == null) {
                break missingId;
            }

            id = R.id.imgDone;
            ImageView imgDone = ViewBindings.findChildViewById(rootView, id);
            if (imgDone == null) {
                break missingId;
            }

            id = R.id.inside_fb_share_button;
            ShareButton insideFbShareButton = ViewBindings.findChildViewById(rootView, id);
            if (insideFbShareButton == null) {
                break missingId;
            }

            id = R.id.job_desc;
            TextView jobDesc = ViewBindings.findChildViewById(rootView, id);
            if (jobDesc == null) {
                break missingId;
            }

            id = R.id.jobDetails_progress;
            ProgressBar jobDetailsProgress = ViewBindings.findChildViewById(rootView, id);
            if (jobDetailsProgress == null) {
                break missingId;
            }

            id = R.id.job_employer_desc;
            TextView jobEmployerDesc = ViewBindings.findChildViewById(rootView, id);
            if (jobEmployerDesc == null) {
                break missingId;
            }

            id = R.id.job_employer_name;
            TextView jobEmployerName = ViewBindings.findChildViewById(rootView, id);
            if (jobEmployerName == null) {
                break missingId;
            }

            id = R.id.job_title;
            TextView jobTitle = ViewBindings.findChildViewById(rootView, id);
            if (jobTitle == null) {
                break missingId;
            }

            id = R.id.job_working_hour;
            TextView jobWorkingHour = ViewBindings.findChildViewById(rootView, id);
            if (jobWorkingHour == null) {
                break missingId;
            }

            id = R.id.listViewSuggestion;
            ListView listViewSuggestion = ViewBindings.findChildViewById(rootView, id);
            if (listViewSuggestion == null) {
                break missingId;
            }

            id = R.id.ll_bot_now;
            LinearLayout llBotNow = ViewBindings.findChildViewById(rootView, id);
            if (llBotNow == null) {
                break missingId;
            }

            id = R.id.ll_chat_button;
            LinearLayout llChatButton = ViewBindings.findChildViewById(rootView, id);
            if (llChatButton == null) {
                break missingId;
            }

            id = R.id.ll_contact;
            LinearLayout llContact = ViewBindings.findChildViewById(rootView, id);
            if (llContact == null) {
                break missingId;
            }

            id = R.id.ll_countTimer;
            LinearLayout llCountTimer = ViewBindings.findChildViewById(rootView, id);
            if (llCountTimer == null) {
                break missingId;
            }

            id = R.id.ll_insideTimer;
            LinearLayout llInsideTimer = ViewBindings.findChildViewById(rootView, id);
            if (llInsideTimer == null) {
                break missingId;
            }

            id = R.id.ll_other;
            LinearLayout llOther = ViewBindings.findChildViewById(rootView, id);
            if (llOther == null) {
                break missingId;
            }

            id = R.id.ll_share_content;
            LinearLayout llShareContent = ViewBindings.findChildViewById(rootView, id);
            if (llShareContent == null) {
                break missingId;
            }

            id = R.id.llSuggestion;
            LinearLayout llSuggestion = ViewBindings.findChildViewById(rootView, id);
            if (llSuggestion == null) {
                break missingId;
            }

            id = R.id.ll_viber;
            LinearLayout llViber = ViewBindings.findChildViewById(rootView, id);
            if (llViber == null) {
                break missingId;
            }

            id = R.id.ll_whatsapp;
            LinearLayout llWhatsapp = ViewBindings.findChildViewById(rootView, id);
            if (llWhatsapp == null) {
                break missingId;
            }

            id = R.id.phone_button;
            ImageButton phoneButton = ViewBindings.findChildViewById(rootView, id);
            if (phoneButton == null) {
                break missingId;
            }

            id = R.id.photo;
            ImageView photo = ViewBindings.findChildViewById(rootView, id);
            if (photo == null) {
                break missingId;
            }

            id = R.id.rl_active;
            RelativeLayout rlActive = ViewBindings.findChildViewById(rootView, id);
            if (rlActive == null) {
                break missingId;
            }

            id = R.id.rl_submit;
            RelativeLayout rlSubmit = ViewBindings.findChildViewById(rootView, id);
            if (rlSubmit == null) {
                break missingId;
            }

            // Only the id decides the match. If two descendants share an id, the one the search
            // reaches first is bound and the other is never seen by this class.
            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.share_button;
            TextView shareButton = ViewBindings.findChildViewById(rootView, id);
            if (shareButton == null) {
                break missingId;
            }

            id = R.id.tag_group;
            TagGroup tagGroup = ViewBindings.findChildViewById(rootView, id);
            if (tagGroup == null) {
                break missingId;
            }

            // Assignment to the appcompat Toolbar type is where a platform Toolbar in the layout
            // would be rejected.
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvApplied;
            TextView tvApplied = ViewBindings.findChildViewById(rootView, id);
            if (tvApplied == null) {
                break missingId;
            }

            id = R.id.tv_chat_seeker;
            TextView tvChatSeeker = ViewBindings.findChildViewById(rootView, id);
            if (tvChatSeeker == null) {
                break missingId;
            }

            id = R.id.tv_details;
            TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
            if (tvDetails == null) {
                break missingId;
            }

            id = R.id.tv_how_to_get_there;
            TextView tvHowToGetThere = ViewBindings.findChildViewById(rootView, id);
            if (tvHowToGetThere == null) {
                break missingId;
            }

            id = R.id.tv_location;
            TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tv_location_txt;
            TextView tvLocationTxt = ViewBindings.findChildViewById(rootView, id);
            if (tvLocationTxt == null) {
                break missingId;
            }

            id = R.id.tv_seeker_job_detail_hint_desc;
            TextView tvSeekerJobDetailHintDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvSeekerJobDetailHintDesc == null) {
                break missingId;
            }

            id = R.id.tv_seeker_job_detail_hint_shift;
            TextView tvSeekerJobDetailHintShift = ViewBindings.findChildViewById(rootView, id);
            if (tvSeekerJobDetailHintShift == null) {
                break missingId;
            }

            id = R.id.tv_sharefb;
            TextView tvSharefb = ViewBindings.findChildViewById(rootView, id);
            if (tvSharefb == null) {
                break missingId;
            }

            id = R.id.tvSuggestion;
            TextView tvSuggestion = ViewBindings.findChildViewById(rootView, id);
            if (tvSuggestion == null) {
                break missingId;
            }

            id = R.id.tv_toolbar;
            TextView tvToolbar = ViewBindings.findChildViewById(rootView, id);
            if (tvToolbar == null) {
                break missingId;
            }

            id = R.id.txtDay;
            TextView txtDay = ViewBindings.findChildViewById(rootView, id);
            if (txtDay == null) {
                break missingId;
            }

            id = R.id.txt_hear_back;
            TextView txtHearBack = ViewBindings.findChildViewById(rootView, id);
            if (txtHearBack == null) {
                break missingId;
            }

            id = R.id.txtHour;
            TextView txtHour = ViewBindings.findChildViewById(rootView, id);
            if (txtHour == null) {
                break missingId;
            }

            id = R.id.txtInterview_bot_available;
            TextView txtInterviewBotAvailable = ViewBindings.findChildViewById(rootView, id);
            if (txtInterviewBotAvailable == null) {
                break missingId;
            }

            id = R.id.txtMinute;
            TextView txtMinute = ViewBindings.findChildViewById(rootView, id);
            if (txtMinute == null) {
                break missingId;
            }

            id = R.id.txt_pending_note;
            TextView txtPendingNote = ViewBindings.findChildViewById(rootView, id);
            if (txtPendingNote == null) {
                break missingId;
            }

            id = R.id.txtSalary;
            TextView txtSalary = ViewBindings.findChildViewById(rootView, id);
            if (txtSalary == null) {
                break missingId;
            }

            id = R.id.txtSec;
            TextView txtSec = ViewBindings.findChildViewById(rootView, id);
            if (txtSec == null) {
                break missingId;
            }

            id = R.id.txtUpdateDate;
            TextView txtUpdateDate = ViewBindings.findChildViewById(rootView, id);
            if (txtUpdateDate == null) {
                break missingId;
            }

            // Assigned to a plain View, so no cast can fail here; only the absence of v_line stops
            // the bind.
            id = R.id.v_line;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            id = R.id.viewExtraSpace;
            View viewExtraSpace = ViewBindings.findChildViewById(rootView, id);
            if (viewExtraSpace == null) {
                break missingId;
            }

            // Last lookup: control falls through to the constructor call only when wageType is
            // found, and otherwise reaches the throw below.
            id = R.id.wageType;
            TextView wageType = ViewBindings.findChildViewById(rootView, id);
            if (wageType == null) {
                break missingId;
            }

            // The cast of rootView happens only after every lookup succeeds. A root that holds all
            // the ids but is not a RelativeLayout throws ClassCastException here rather than the
            // missing-view error.
            return new ActivitySeekerJobDetailBinding((RelativeLayout) rootView, acceptButton,
                    applyVideo, buttons, cancelButton, chatButton, circleView, countDay, countHour,
                    countMin, countSec, customView, emailButton, flMainFrame, imgDone,
                    insideFbShareButton, jobDesc, jobDetailsProgress, jobEmployerDesc,
                    jobEmployerName, jobTitle, jobWorkingHour, listViewSuggestion, llBotNow,
                    llChatButton, llContact, llCountTimer, llInsideTimer, llOther, llShareContent,
                    llSuggestion, llViber, llWhatsapp, phoneButton, photo, rlActive, rlSubmit,
                    scrollView, shareButton, tagGroup, toolbar, tvApplied, tvChatSeeker, tvDetails,
                    tvHowToGetThere, tvLocation, tvLocationTxt, tvSeekerJobDetailHintDesc,
                    tvSeekerJobDetailHintShift, tvSharefb, tvSuggestion, tvToolbar, txtDay,
                    txtHearBack, txtHour, txtInterviewBotAvailable, txtMinute, txtPendingNote,
                    txtSalary, txtSec, txtUpdateDate, vLine, viewExtraSpace, wageType);
        }
        // Reached only through a break, with id still holding the constant of the view that was
        // not found. getResourceName turns it into the package:type/entry form, so the message
        // ends in id/ followed by the layout id.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException fits the @NonNull return contract: bind never returns null, so a
        // missing view surfaces as an exception at bind time instead of as a null field later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
