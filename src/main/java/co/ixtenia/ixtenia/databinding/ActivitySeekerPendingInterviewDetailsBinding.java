/*
 * Holds direct references to the views of the pending interview details screen, so callers read
 * them as fields instead of searching the view tree each time. A caller either inflates
 * activity_seeker_pending_interview_details through one of the inflate overloads or passes an
 * existing view to bind. Both routes end in bind, which finds each required child by id and hands
 * them all to the private constructor. If any child is absent, bind throws instead of returning a
 * partial object, so every field of a returned instance is non-null.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

/**
 * Fixed after construction: every field is final and set once by the private constructor, so a
 * binding always points at the views of the one tree it was built from, and inflating again yields
 * a new binding.
 */
public final class ActivitySeekerPendingInterviewDetailsBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts the view it receives to LinearLayout, so a root of any
   * other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnAccept;

  @NonNull
  public final AppCompatButton btnDecline;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final TextView interviewType;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llCal;

  @NonNull
  public final LinearLayout llInterview;

  @NonNull
  public final RelativeLayout rlSelectTimeSlot;

  @NonNull
  public final RelativeLayout rlTimeSlotsSelection;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvErrormsg;

  @NonNull
  public final TextView tvHowToGetThere;

  @NonNull
  public final TextView tvInterviewDetails;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvRemarktitle;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the views in the same order bind finds them; it is reached only from bind, after each
   * one has been checked against null.
   */
  private ActivitySeekerPendingInterviewDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnAccept, @NonNull AppCompatButton btnDecline,
      @NonNull ImageView imageArrow, @NonNull TextView interviewType,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llCal,
      @NonNull LinearLayout llInterview, @NonNull RelativeLayout rlSelectTimeSlot,
      @NonNull RelativeLayout rlTimeSlotsSelection, @NonNull ScrollView scrollView,
      @NonNull Toolbar toolbar, @NonNull TextView tvBrandName, @NonNull TextView tvDate,
      @NonNull TextView tvEndTime, @NonNull TextView tvErrormsg,
      @NonNull TextView tvHowToGetThere, @NonNull TextView tvInterviewDetails,
      @NonNull TextView tvRemarks, @NonNull TextView tvRemarktitle, @NonNull TextView tvStartTime,
      @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnDecline = btnDecline;
    this.imageArrow = imageArrow;
    this.interviewType = interviewType;
    this.llAddress = llAddress;
    this.llCal = llCal;
    this.llInterview = llInterview;
    this.rlSelectTimeSlot = rlSelectTimeSlot;
    this.rlTimeSlotsSelection = rlTimeSlotsSelection;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvBrandName = tvBrandName;
    this.tvDate = tvDate;
    this.tvEndTime = tvEndTime;
    this.tvErrormsg = tvErrormsg;
    this.tvHowToGetThere = tvHowToGetThere;
    this.tvInterviewDetails = tvInterviewDetails;
    this.tvRemarks = tvRemarks;
    this.tvRemarktitle = tvRemarktitle;
    this.tvStartTime = tvStartTime;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build the root's layout parameters from, and
   * the view stays detached until the caller attaches it.
   */
  @NonNull
  public static ActivitySeekerPendingInterviewDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeekerPendingInterviewDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the returned view is the layout root
    // rather than the parent; the parent is still used to build the root's layout parameters, and
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_seeker_pending_interview_details, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child raises the exception with the root already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySeekerPendingInterviewDetailsBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its id.
    int id;
    // Each step stores its id in id before searching, so when a null result breaks out of this
    // block, id names the missing view and no later id is checked; for example, if tv_date is
    // absent but every view before it in this order is present, the break leaves id equal to
    // R.id.tv_date.
    missingId: {
      id = R.id.btn_accept;
      // findChildViewById searches the views beneath rootView, so rootView itself never satisfies
      // a lookup.
      AppCompatButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_decline;
      AppCompatButton btnDecline = ViewBindings.findChildViewById(rootView, id);
      if (btnDecline == null) {
        break missingId;
      }

      id = R.id.image_arrow;
      ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.interview_type;
      TextView interviewType = ViewBindings.findChildViewById(rootView, id);
      if (interviewType == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_cal;
      LinearLayout llCal = ViewBindings.findChildViewById(rootView, id);
      if (llCal == null) {
        break missingId;
      }

      id = R.id.ll_interview;
      LinearLayout llInterview = ViewBindings.findChildViewById(rootView, id);
      if (llInterview == null) {
        break missingId;
      }

      id = R.id.rl_select_time_slot;
      RelativeLayout rlSelectTimeSlot = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectTimeSlot == null) {
        break missingId;
      }

      id = R.id.rl_time_slots_selection;
      RelativeLayout rlTimeSlotsSelection = ViewBindings.findChildViewById(rootView, id);
      if (rlTimeSlotsSelection == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_brand_name;
      TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_errormsg;
      TextView tvErrormsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrormsg == null) {
        break missingId;
      }

      id = R.id.tv_how_to_get_there;
      TextView tvHowToGetThere = ViewBindings.findChildViewById(rootView, id);
      if (tvHowToGetThere == null) {
        break missingId;
      }

      id = R.id.tv_interview_details;
      TextView tvInterviewDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvInterviewDetails == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_remarktitle;
      TextView tvRemarktitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarktitle == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 22 lookups found a view; the arguments must match the constructor's
      // parameter order, since many share the type TextView and a swap would still compile.
      return new ActivitySeekerPendingInterviewDetailsBinding((LinearLayout) rootView, btnAccept,
          btnDecline, imageArrow, interviewType, llAddress, llCal, llInterview, rlSelectTimeSlot,
          rlTimeSlotsSelection, scrollView, toolbar, tvBrandName, tvDate, tvEndTime, tvErrormsg,
          tvHowToGetThere, tvInterviewDetails, tvRemarks, tvRemarktitle, tvStartTime, tvStatus,
          tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, ending in id/tv_date
    // for the example above, so the message shows the layout's id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull promise of bind and of both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
