/*
 * Gives typed access to the views with ids in the activity_seeker_job_detail_new layout, so
 * callers avoid repeated findViewById lookups and casts. The usual path is inflate(inflater) or
 * inflate(inflater, parent, attach), which inflates the layout and hands its root to bind. bind
 * looks up each id under that root and, only if every one is found, passes them all to the private
 * constructor, which stores them in final public fields. getRoot returns the same RelativeLayout
 * that was bound, so the caller can hand it to setContentView or a parent. An instance never
 * changes after construction.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.ui.CustomSpinner;

import com.facebook.share.widget.ShareButton;

import me.gujun.android.taggroup.TagGroup;

/**
 * Implements the androidx ViewBinding contract: getRoot, plus static inflate/bind factories. The
 * only way to get an instance is through bind, directly or via inflate, because the constructor is
 * private.
 */
public final class ActivitySeekerJobDetailNewBinding implements ViewBinding {
  /**
   * The top-level view of the layout; bind casts the view it is given to RelativeLayout before
   * storing it here, and getRoot returns this exact instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView acceptButton;

  @NonNull
  public final ImageView applyVideo;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final CardView cardAds;

  @NonNull
  public final ImageButton chatButton;

  @NonNull
  public final ImageView circleView;

  @NonNull
  public final RelativeLayout containerLocation;

  @NonNull
  public final LinearLayout containerMap;

  @NonNull
  public final TextView countDay;

  @NonNull
  public final TextView countHour;

  @NonNull
  public final TextView countMin;

  @NonNull
  public final TextView countSec;

  /**
   * Typed as the app's own CustomSpinner, so the view tagged custom_view in the layout must be
   * that class or a subclass; otherwise the lookup in bind fails with a ClassCastException rather
   * than the missing-view error.
   */
  @NonNull
  public final CustomSpinner customView;

  @NonNull
  public final ImageButton emailButton;

  @NonNull
  public final FrameLayout flMainFrame;

  /**
   * Holds the container view only; the fragment hosted inside it is not touched by this class and
   * must be obtained through a FragmentManager.
   */
  @NonNull
  public final FragmentContainerView fragmentJobSuggestions;

  @NonNull
  public final FragmentContainerView fragmentJobSummary;

  @NonNull
  public final ImageView imgHeartSave;

  /**
   * Typed as the Facebook SDK ShareButton, so the layout must declare that widget class under
   * inside_fb_share_button for bind to succeed.
   */
  @NonNull
  public final ShareButton insideFbShareButton;

  @NonNull
  public final ProgressBar jobDetailsProgress;

  @NonNull
  public final TextView jobEmployerDesc;

  @NonNull
  public final TextView jobEmployerName;

  @NonNull
  public final TextView jobWorkingHour;

  @NonNull
  public final LinearLayout llBotNow;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final LinearLayout llCountTimer;

  @NonNull
  public final LinearLayout llInsideTimer;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final LinearLayout llShareContent;

  @NonNull
  public final LinearLayout llViber;

  @NonNull
  public final LinearLayout llWhatappButton;

  @NonNull
  public final LinearLayout llWhatsapp;

  @NonNull
  public final ImageButton phoneButton;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final RelativeLayout rlActive;

  @NonNull
  public final RelativeLayout rlEventInfo;

  @NonNull
  public final RelativeLayout rlSubmit;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView shareButton;

  /**
   * Uses the third-party TagGroup widget type; like every field here it is a direct reference,
   * with no wrapper or listener attached by this class.
   */
  @NonNull
  public final TagGroup tagGroup;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvApplied;

  @NonNull
  public final TextView tvDetails;

  /**
   * Bound from the id tv_eventEndDate; tvEventEndDate1 below is a different view with a different
   * id, so the two must not be confused when editing the layout.
   */
  @NonNull
  public final TextView tvEventEndDate;

  /**
   * Bound from tv_event_end_date, a separate id from tv_eventEndDate; both ids produce the same
   * camel-case name, so this field carries a 1 suffix.
   */
  @NonNull
  public final TextView tvEventEndDate1;

  /**
   * Bound from tv_eventStartDate; the similarly named tvEventStartDate1 below refers to
   * tv_event_start_date.
   */
  @NonNull
  public final TextView tvEventStartDate;

  @NonNull
  public final TextView tvEventStartDate1;

  @NonNull
  public final TextView tvFacebookShare;

  @NonNull
  public final TextView tvHowToGetThere;

  @NonNull
  public final TextView tvLocationTxt;

  @NonNull
  public final TextView tvToolbar;

  @NonNull
  public final TextView tvWhatappButton;

  @NonNull
  public final TextView txtDay;

  @NonNull
  public final TextView txtHearBack;

  @NonNull
  public final TextView txtHour;

  @NonNull
  public final TextView txtInterviewBotAvailable;

  @NonNull
  public final TextView txtMinute;

  @NonNull
  public final TextView txtPendingNote;

  @NonNull
  public final TextView txtSec;

  private ActivitySeekerJobDetailNewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView acceptButton, @NonNull ImageView applyVideo,
      @NonNull LinearLayout buttons, @NonNull TextView cancelButton, @NonNull CardView cardAds,
      @NonNull ImageButton chatButton, @NonNull ImageView circleView,
      @NonNull RelativeLayout containerLocation, @NonNull LinearLayout containerMap,
      @NonNull TextView countDay, @NonNull TextView countHour, @NonNull TextView countMin,
      @NonNull TextView countSec, @NonNull CustomSpinner customView,
      @NonNull ImageButton emailButton, @NonNull FrameLayout flMainFrame,
      @NonNull FragmentContainerView fragmentJobSuggestions,
      @NonNull FragmentContainerView fragmentJobSummary, @NonNull ImageView imgHeartSave,
      @NonNull ShareButton insideFbShareButton, @NonNull ProgressBar jobDetailsProgress,
      @NonNull TextView jobEmployerDesc, @NonNull TextView jobEmployerName,
      @NonNull TextView jobWorkingHour, @NonNull LinearLayout llBotNow,
      @NonNull LinearLayout llContact, @NonNull LinearLayout llCountTimer,
      @NonNull LinearLayout llInsideTimer, @NonNull LinearLayout llOther,
      @NonNull LinearLayout llShareContent, @NonNull LinearLayout llViber,
      @NonNull LinearLayout llWhatappButton, @NonNull LinearLayout llWhatsapp,
      @NonNull ImageButton phoneButton, @NonNull ImageView photo, @NonNull ImageView playIcon,
      @NonNull RelativeLayout rlActive, @NonNull RelativeLayout rlEventInfo,
      @NonNull RelativeLayout rlSubmit, @NonNull ScrollView scrollView,
      @NonNull TextView shareButton, @NonNull TagGroup tagGroup, @NonNull Toolbar toolbar,
      @NonNull TextView tvApplied, @NonNull TextView tvDetails, @NonNull TextView tvEventEndDate,
      @NonNull TextView tvEventEndDate1, @NonNull TextView tvEventStartDate,
      @NonNull TextView tvEventStartDate1, @NonNull TextView tvFacebookShare,
      @NonNull TextView tvHowToGetThere, @NonNull TextView tvLocationTxt,
      @NonNull TextView tvToolbar, @NonNull TextView tvWhatappButton, @NonNull TextView txtDay,
      @NonNull TextView txtHearBack, @NonNull TextView txtHour,
      @NonNull TextView txtInterviewBotAvailable, @NonNull TextView txtMinute,
      @NonNull TextView txtPendingNote, @NonNull TextView txtSec) {
    // Stored as given, so getRoot hands back the very view that bind received rather than a copy
    // or a fresh inflation.
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.applyVideo = applyVideo;
    this.buttons = buttons;
    this.cancelButton = cancelButton;
    this.cardAds = cardAds;
    this.chatButton = chatButton;
    this.circleView = circleView;
    this.containerLocation = containerLocation;
    this.containerMap = containerMap;
    this.countDay = countDay;
    this.countHour = countHour;
    this.countMin = countMin;
    this.countSec = countSec;
    this.customView = customView;
    this.emailButton = emailButton;
    this.flMainFrame = flMainFrame;
    this.fragmentJobSuggestions = fragmentJobSuggestions;
    this.fragmentJobSummary = fragmentJobSummary;
    this.imgHeartSave = imgHeartSave;
    this.insideFbShareButton = insideFbShareButton;
    this.jobDetailsProgress = jobDetailsProgress;
    this.jobEmployerDesc = jobEmployerDesc;
    this.jobEmployerName = jobEmployerName;
    this.jobWorkingHour = jobWorkingHour;
    this.llBotNow = llBotNow;
    this.llContact = llContact;
    this.llCountTimer = llCountTimer;
    this.llInsideTimer = llInsideTimer;
    this.llOther = llOther;
    this.llShareContent = llShareContent;
    this.llViber = llViber;
    this.llWhatappButton = llWhatappButton;
    this.llWhatsapp = llWhatsapp;
    this.phoneButton = phoneButton;
    this.photo = photo;
    this.playIcon = playIcon;
    this.rlActive = rlActive;
    this.rlEventInfo = rlEventInfo;
    this.rlSubmit = rlSubmit;
    this.scrollView = scrollView;
    this.shareButton = shareButton;
    this.tagGroup = tagGroup;
    this.toolbar = toolbar;
    this.tvApplied = tvApplied;
    this.tvDetails = tvDetails;
    this.tvEventEndDate = tvEventEndDate;
    this.tvEventEndDate1 = tvEventEndDate1;
    this.tvEventStartDate = tvEventStartDate;
    this.tvEventStartDate1 = tvEventStartDate1;
    this.tvFacebookShare = tvFacebookShare;
    this.tvHowToGetThere = tvHowToGetThere;
    this.tvLocationTxt = tvLocationTxt;
    this.tvToolbar = tvToolbar;
    this.tvWhatappButton = tvWhatappButton;
    this.txtDay = txtDay;
    this.txtHearBack = txtHearBack;
    this.txtHour = txtHour;
    this.txtInterviewBotAvailable = txtInterviewBotAvailable;
    this.txtMinute = txtMinute;
    this.txtPendingNote = txtPendingNote;
    this.txtSec = txtSec;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout, which callers can use without
   * a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent: the root is inflated detached, so any layout_* attributes
   * on the layout's root element have no parent to interpret them and are dropped.
   */
  @NonNull
  public static ActivitySeekerJobDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Lets the caller supply a parent so the root's layout parameters are built for that parent. If
   * attachToParent is true, parent must be non-null, since it is dereferenced directly.
   */
  @NonNull
  public static ActivitySeekerJobDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the inflater only uses parent to build layout params;
    // attaching is done separately below, and the result is always the layout root itself rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_seeker_job_detail_new, parent, false);
    // Attaches after inflation so that inflate always returns the layout's own root view, which is
    // what bind expects to receive.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any view missing from the freshly inflated layout surfaces here as the NullPointerException
    // thrown by bind.
    return bind(root);
  }

  /**
   * Expects the root view of this layout, whether inflated by inflate or by other code. Each id is
   * searched among the root's descendants, not the root itself. The first id with no match stops
   * the search and causes an exception naming that id. If all are found, the root is cast to
   * RelativeLayout, so passing a different root type throws ClassCastException only after every
   * lookup succeeds.
   */
  @NonNull
  public static ActivitySeekerJobDetailNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // The labeled block turns each failed lookup into a jump past the return statement straight to
    // the error code at the end; the label and the later String variable share a name legally
    // because Java keeps labels and variables in separate namespaces.
    missingId: {
      // If accept_button is absent, the break happens with id still equal to R.id.accept_button,
      // so the error message names accept_button and none of the later ids are looked up.
      id = R.id.accept_button;
      // findChildViewById is generic, so the result is cast to TextView at this assignment; a view
      // with this id of an unrelated class throws ClassCastException here instead of reaching the
      // missing-id path.
      TextView acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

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

      id = R.id.card_ads;
      CardView cardAds = ViewBindings.findChildViewById(rootView, id);
      if (cardAds == null) {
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

      id = R.id.container_location;
      RelativeLayout containerLocation = ViewBindings.findChildViewById(rootView, id);
      if (containerLocation == null) {
        break missingId;
      }

      id = R.id.container_map;
      LinearLayout containerMap = ViewBindings.findChildViewById(rootView, id);
      if (containerMap == null) {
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

      // Same pattern as the others, but the inferred type is the app's CustomSpinner, so the view
      // under custom_view must be compatible with that class.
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

      // These ids use camel case in the layout, unlike most others here; the lookup works the same
      // way regardless of id style.
      id = R.id.fragmentJobSuggestions;
      FragmentContainerView fragmentJobSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (fragmentJobSuggestions == null) {
        break missingId;
      }

      id = R.id.fragmentJobSummary;
      FragmentContainerView fragmentJobSummary = ViewBindings.findChildViewById(rootView, id);
      if (fragmentJobSummary == null) {
        break missingId;
      }

      id = R.id.img_heart_save;
      ImageView imgHeartSave = ViewBindings.findChildViewById(rootView, id);
      if (imgHeartSave == null) {
        break missingId;
      }

      // Looking up the Facebook ShareButton requires that SDK on the classpath at runtime, like
      // any widget class referenced by the layout.
      id = R.id.inside_fb_share_button;
      ShareButton insideFbShareButton = ViewBindings.findChildViewById(rootView, id);
      if (insideFbShareButton == null) {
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

      id = R.id.job_working_hour;
      TextView jobWorkingHour = ViewBindings.findChildViewById(rootView, id);
      if (jobWorkingHour == null) {
        break missingId;
      }

      id = R.id.ll_bot_now;
      LinearLayout llBotNow = ViewBindings.findChildViewById(rootView, id);
      if (llBotNow == null) {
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

      id = R.id.ll_viber;
      LinearLayout llViber = ViewBindings.findChildViewById(rootView, id);
      if (llViber == null) {
        break missingId;
      }

      id = R.id.ll_whatapp_button;
      LinearLayout llWhatappButton = ViewBindings.findChildViewById(rootView, id);
      if (llWhatappButton == null) {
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

      // Lookups run in alphabetical order of field names, not layout order, so when several views
      // are missing the one reported is simply the first in this sequence.
      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.play_icon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.rl_active;
      RelativeLayout rlActive = ViewBindings.findChildViewById(rootView, id);
      if (rlActive == null) {
        break missingId;
      }

      id = R.id.rl_event_info;
      RelativeLayout rlEventInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlEventInfo == null) {
        break missingId;
      }

      id = R.id.rl_submit;
      RelativeLayout rlSubmit = ViewBindings.findChildViewById(rootView, id);
      if (rlSubmit == null) {
        break missingId;
      }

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

      // Found as androidx.appcompat Toolbar; the framework android.widget.Toolbar is a different
      // class, so the layout must use the appcompat widget for this cast to hold.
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

      id = R.id.tv_details;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_eventEndDate;
      TextView tvEventEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEventEndDate == null) {
        break missingId;
      }

      // Looks up the snake-case id; the camel-case tv_eventEndDate was resolved just above into
      // tvEventEndDate, and both must exist in the layout.
      id = R.id.tv_event_end_date;
      TextView tvEventEndDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEventEndDate1 == null) {
        break missingId;
      }

      id = R.id.tv_eventStartDate;
      TextView tvEventStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEventStartDate == null) {
        break missingId;
      }

      id = R.id.tv_event_start_date;
      TextView tvEventStartDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEventStartDate1 == null) {
        break missingId;
      }

      id = R.id.tv_facebook_share;
      TextView tvFacebookShare = ViewBindings.findChildViewById(rootView, id);
      if (tvFacebookShare == null) {
        break missingId;
      }

      id = R.id.tv_how_to_get_there;
      TextView tvHowToGetThere = ViewBindings.findChildViewById(rootView, id);
      if (tvHowToGetThere == null) {
        break missingId;
      }

      id = R.id.tv_location_txt;
      TextView tvLocationTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationTxt == null) {
        break missingId;
      }

      id = R.id.tv_toolbar;
      TextView tvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbar == null) {
        break missingId;
      }

      id = R.id.tv_whatapp_button;
      TextView tvWhatappButton = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatappButton == null) {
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

      // This is the last of the 61 child lookups; reaching the return below means every field will
      // receive a non-null view.
      id = R.id.txtSec;
      TextView txtSec = ViewBindings.findChildViewById(rootView, id);
      if (txtSec == null) {
        break missingId;
      }

      // The root cast happens only on this success path. The argument list repeats the
      // constructor's parameter order, which is the only thing keeping each view in its matching
      // field when types coincide.
      return new ActivitySeekerJobDetailNewBinding((RelativeLayout) rootView, acceptButton,
          applyVideo, buttons, cancelButton, cardAds, chatButton, circleView, containerLocation,
          containerMap, countDay, countHour, countMin, countSec, customView, emailButton,
          flMainFrame, fragmentJobSuggestions, fragmentJobSummary, imgHeartSave, insideFbShareButton,
          jobDetailsProgress, jobEmployerDesc, jobEmployerName, jobWorkingHour, llBotNow, llContact,
          llCountTimer, llInsideTimer, llOther, llShareContent, llViber, llWhatappButton,
          llWhatsapp, phoneButton, photo, playIcon, rlActive, rlEventInfo, rlSubmit, scrollView,
          shareButton, tagGroup, toolbar, tvApplied, tvDetails, tvEventEndDate, tvEventEndDate1,
          tvEventStartDate, tvEventStartDate1, tvFacebookShare, tvHowToGetThere, tvLocationTxt,
          tvToolbar, tvWhatappButton, txtDay, txtHearBack, txtHour, txtInterviewBotAvailable,
          txtMinute, txtPendingNote, txtSec);
    }
    // Runs only after a break, with id holding the id that failed; getResourceName yields the full
    // package:type/entry form, for example co.ixtenia.ixtenia:id/accept_button when accept_button
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so code that wraps bind or inflate and wants to handle a
    // layout mismatch must catch that type; the message always starts with the fixed prefix
    // followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
