/*
 * Builds a typed holder for the views of the fragment_seeker_available_jobs layout, so callers
 * reach each widget through a final field instead of repeated lookups. Both inflate overloads
 * inflate the layout and hand the root to bind, which resolves twenty-eight required child IDs in
 * a fixed order. If every lookup succeeds, bind passes the views to the private constructor; if
 * any lookup fails, it throws at once and no instance is made. The fields are set once in the
 * constructor and never reassigned, so a binding stays tied to the view tree it was built from.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.ui.IxteNiaLogoTextView;
import co.ixtenia.ixtenia.widget.RoundedImageView;
import co.ixtenia.ixtenia.widget.loadmore.LoadMoreListViewContainer;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * Only the static factories below create instances, so every instance holds non-null references to
 * all listed views.
 */
public final class FragmentSeekerAvailableJobsBinding implements ViewBinding {
  /**
   * The outermost view of the layout, which getRoot returns; bind casts the view it receives to
   * FrameLayout before storing it here.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton buttonClose;

  @NonNull
  public final AppCompatButton buttonCloseInvite;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView empty;

  @NonNull
  public final RoundedImageView imgCompany;

  @NonNull
  public final TextView jobTitleAbbrev;

  @NonNull
  public final LinearLayout llActiveNow;

  @NonNull
  public final LinearLayout llBotNowDemo;

  @NonNull
  public final LinearLayout llDemoShowcase;

  /**
   * This container, the frame and list view below are looked up separately, so each can be reached
   * directly even if they are nested inside one another in the layout.
   */
  @NonNull
  public final LoadMoreListViewContainer loadMoreListViewContainer;

  @NonNull
  public final PtrClassicFrameLayout loadMoreListViewPtrFrame;

  @NonNull
  public final ListView loadMoreSmallImageListView;

  @NonNull
  public final TextView location;

  @NonNull
  public final ImageView locationIc;

  /**
   * Typed as the app's own text view subclass; the lookup in bind assigns to this type, so the
   * layout entry with this ID must be that class or a subclass.
   */
  @NonNull
  public final IxteNiaLogoTextView rate;

  @NonNull
  public final LinearLayout relativeLayout1;

  @NonNull
  public final LinearLayout relativeLayout2;

  @NonNull
  public final RelativeLayout rlAutoPopup;

  @NonNull
  public final RelativeLayout rlAutoPopupInvite;

  @NonNull
  public final RelativeLayout rlFilter;

  @NonNull
  public final RelativeLayout rlMainLayout;

  @NonNull
  public final TextView shiftDesc;

  @NonNull
  public final TextView tvAutoOverlay;

  @NonNull
  public final TextView tvAutoOverlayFilter;

  @NonNull
  public final TextView tvAutoOverlayInvite;

  @NonNull
  public final TextView txtUpdatedTime;

  @NonNull
  public final TextView unit;

  /**
   * Private so that only bind can build a binding, after it has checked that each argument was
   * found; the constructor itself does no checks and only copies references.
   */
  private FragmentSeekerAvailableJobsBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton buttonClose, @NonNull AppCompatButton buttonCloseInvite,
      @NonNull TextView companyName, @NonNull View divider, @NonNull TextView empty,
      @NonNull RoundedImageView imgCompany, @NonNull TextView jobTitleAbbrev,
      @NonNull LinearLayout llActiveNow, @NonNull LinearLayout llBotNowDemo,
      @NonNull LinearLayout llDemoShowcase, @NonNull LoadMoreListViewContainer loadMoreListViewContainer,
      @NonNull PtrClassicFrameLayout loadMoreListViewPtrFrame,
      @NonNull ListView loadMoreSmallImageListView, @NonNull TextView location,
      @NonNull ImageView locationIc, @NonNull IxteNiaLogoTextView rate,
      @NonNull LinearLayout relativeLayout1, @NonNull LinearLayout relativeLayout2,
      @NonNull RelativeLayout rlAutoPopup, @NonNull RelativeLayout rlAutoPopupInvite,
      @NonNull RelativeLayout rlFilter, @NonNull RelativeLayout rlMainLayout,
      @NonNull TextView shiftDesc, @NonNull TextView tvAutoOverlay,
      @NonNull TextView tvAutoOverlayFilter, @NonNull TextView tvAutoOverlayInvite,
      @NonNull TextView txtUpdatedTime, @NonNull TextView unit) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonCloseInvite = buttonCloseInvite;
    this.companyName = companyName;
    this.divider = divider;
    this.empty = empty;
    this.imgCompany = imgCompany;
    this.jobTitleAbbrev = jobTitleAbbrev;
    this.llActiveNow = llActiveNow;
    this.llBotNowDemo = llBotNowDemo;
    this.llDemoShowcase = llDemoShowcase;
    this.loadMoreListViewContainer = loadMoreListViewContainer;
    this.loadMoreListViewPtrFrame = loadMoreListViewPtrFrame;
    this.loadMoreSmallImageListView = loadMoreSmallImageListView;
    this.location = location;
    this.locationIc = locationIc;
    this.rate = rate;
    this.relativeLayout1 = relativeLayout1;
    this.relativeLayout2 = relativeLayout2;
    this.rlAutoPopup = rlAutoPopup;
    this.rlAutoPopupInvite = rlAutoPopupInvite;
    this.rlFilter = rlFilter;
    this.rlMainLayout = rlMainLayout;
    this.shiftDesc = shiftDesc;
    this.tvAutoOverlay = tvAutoOverlay;
    this.tvAutoOverlayFilter = tvAutoOverlayFilter;
    this.tvAutoOverlayInvite = tvAutoOverlayInvite;
    this.txtUpdatedTime = txtUpdatedTime;
    this.unit = unit;
  }

  /**
   * Returns the same root view that bind received, so a fragment can return it as its content
   * view.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching; the inflated root then has no
   * parent to supply layout parameters during inflation.
   */
  @NonNull
  public static FragmentSeekerAvailableJobsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the code calls parent.addView on
   * it without a check.
   */
  @NonNull
  public static FragmentSeekerAvailableJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the return value is the layout's own root rather than
    // the parent; the parent, if given, still supplies layout parameters, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_seeker_available_jobs, parent, false);
    // Adding the view here, after inflation, keeps the order of inflate, attach, then bind, so
    // bind always works on the layout root, not on the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be called directly on a view that was inflated elsewhere from the same layout, for example
   * one a fragment already holds.
   */
  @NonNull
  public static FragmentSeekerAvailableJobsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed.
    int id;
    // Each failed lookup breaks out of this block and skips the return, so control reaches the
    // throw below only when some view is missing.
    missingId: {
      // Lookups run in this order and stop at the first miss, so only the earliest missing ID is
      // reported: if button_close and button_close_invite are found but company_name is not, id is
      // left at R.id.company_name and the message names company_name.
      id = R.id.button_close;
      AppCompatButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_close_invite;
      AppCompatButton buttonCloseInvite = ViewBindings.findChildViewById(rootView, id);
      if (buttonCloseInvite == null) {
        break missingId;
      }

      id = R.id.company_name;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.divider;
      // Looked up as a plain View, so any view class with this ID is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.imgCompany;
      RoundedImageView imgCompany = ViewBindings.findChildViewById(rootView, id);
      if (imgCompany == null) {
        break missingId;
      }

      id = R.id.job_title_abbrev;
      TextView jobTitleAbbrev = ViewBindings.findChildViewById(rootView, id);
      if (jobTitleAbbrev == null) {
        break missingId;
      }

      id = R.id.ll_active_now;
      LinearLayout llActiveNow = ViewBindings.findChildViewById(rootView, id);
      if (llActiveNow == null) {
        break missingId;
      }

      id = R.id.ll_bot_now_demo;
      LinearLayout llBotNowDemo = ViewBindings.findChildViewById(rootView, id);
      if (llBotNowDemo == null) {
        break missingId;
      }

      id = R.id.ll_demo_showcase;
      LinearLayout llDemoShowcase = ViewBindings.findChildViewById(rootView, id);
      if (llDemoShowcase == null) {
        break missingId;
      }

      id = R.id.load_more_list_view_container;
      LoadMoreListViewContainer loadMoreListViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreListViewContainer == null) {
        break missingId;
      }

      id = R.id.load_more_list_view_ptr_frame;
      PtrClassicFrameLayout loadMoreListViewPtrFrame = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreListViewPtrFrame == null) {
        break missingId;
      }

      id = R.id.load_more_small_image_list_view;
      ListView loadMoreSmallImageListView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreSmallImageListView == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.location_ic;
      ImageView locationIc = ViewBindings.findChildViewById(rootView, id);
      if (locationIc == null) {
        break missingId;
      }

      id = R.id.rate;
      IxteNiaLogoTextView rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      LinearLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      LinearLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.rl_auto_popup;
      RelativeLayout rlAutoPopup = ViewBindings.findChildViewById(rootView, id);
      if (rlAutoPopup == null) {
        break missingId;
      }

      id = R.id.rl_auto_popup_invite;
      RelativeLayout rlAutoPopupInvite = ViewBindings.findChildViewById(rootView, id);
      if (rlAutoPopupInvite == null) {
        break missingId;
      }

      id = R.id.rl_filter;
      RelativeLayout rlFilter = ViewBindings.findChildViewById(rootView, id);
      if (rlFilter == null) {
        break missingId;
      }

      id = R.id.rl_main_layout;
      RelativeLayout rlMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlMainLayout == null) {
        break missingId;
      }

      id = R.id.shift_desc;
      TextView shiftDesc = ViewBindings.findChildViewById(rootView, id);
      if (shiftDesc == null) {
        break missingId;
      }

      id = R.id.tv_auto_overlay;
      TextView tvAutoOverlay = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoOverlay == null) {
        break missingId;
      }

      id = R.id.tv_auto_overlay_filter;
      TextView tvAutoOverlayFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoOverlayFilter == null) {
        break missingId;
      }

      id = R.id.tv_auto_overlay_invite;
      TextView tvAutoOverlayInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoOverlayInvite == null) {
        break missingId;
      }

      id = R.id.txtUpdatedTime;
      TextView txtUpdatedTime = ViewBindings.findChildViewById(rootView, id);
      if (txtUpdatedTime == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; a different root class would throw
      // ClassCastException here even though every child was found.
      return new FragmentSeekerAvailableJobsBinding((FrameLayout) rootView, buttonClose,
          buttonCloseInvite, companyName, divider, empty, imgCompany, jobTitleAbbrev,
          llActiveNow, llBotNowDemo, llDemoShowcase, loadMoreListViewContainer,
          loadMoreListViewPtrFrame, loadMoreSmallImageListView, location, locationIc, rate,
          relativeLayout1, relativeLayout2, rlAutoPopup, rlAutoPopupInvite, rlFilter,
          rlMainLayout, shiftDesc, tvAutoOverlay, tvAutoOverlayFilter, tvAutoOverlayInvite,
          txtUpdatedTime, unit);
    }
    // Turns the numeric ID back into its full resource name, in the package:type/entry form that
    // getResourceName returns, so the error names the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as an unchecked exception, so a caller that inflates a layout
    // lacking any of these IDs fails at bind time rather than later when it uses a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
