/*
 * Collects the views of the seeker job detail layout into one object that has a typed public field
 * for each child view. Callers either use inflate, which inflates the layout resource and passes
 * the result to bind, or call bind directly on a view that is already inflated. bind looks up each
 * child by id and throws as soon as one is absent, so any binding it returns has every field
 * filled. getRoot hands back the layout's root CoordinatorLayout, and the private constructor sets
 * each final field once.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.ui.CustomSpinner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import me.gujun.android.taggroup.TagGroup;

public final class ActivitySeekerJobDetailBetaBinding implements ViewBinding {
  /**
   * This is the root the binding was built from. It is the same object as mainContent, because
   * bind casts rootView for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView acceptButton;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ImageButton chatButton;

  @NonNull
  public final ImageView circleView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CustomSpinner customView;

  @NonNull
  public final ImageButton emailButton;

  @NonNull
  public final ImageView imgDone;

  @NonNull
  public final TextView jobDesc;

  @NonNull
  public final TextView jobEmployerDesc;

  @NonNull
  public final TextView jobEmployerName;

  @NonNull
  public final TextView jobTitle;

  @NonNull
  public final TextView jobWorkingHour;

  @NonNull
  public final LinearLayout llChatButton;

  @NonNull
  public final LinearLayout llContact;

  /**
   * This field is not found by id. It is the root view itself, so it and getRoot() refer to one
   * view.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final ImageButton phoneButton;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final RelativeLayout rlSubmit;

  @NonNull
  public final TextView shareButton;

  @NonNull
  public final TagGroup tagGroup;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The constructor is private, so bind is the only way to create an instance, and bind calls it
   * only after every lookup has succeeded.
   */
  private ActivitySeekerJobDetailBetaBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView acceptButton, @NonNull AppBarLayout appbar, @NonNull LinearLayout buttons,
      @NonNull TextView cancelButton, @NonNull ImageButton chatButton, @NonNull ImageView circleView,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull CustomSpinner customView,
      @NonNull ImageButton emailButton, @NonNull ImageView imgDone, @NonNull TextView jobDesc,
      @NonNull TextView jobEmployerDesc, @NonNull TextView jobEmployerName,
      @NonNull TextView jobTitle, @NonNull TextView jobWorkingHour,
      @NonNull LinearLayout llChatButton, @NonNull LinearLayout llContact,
      @NonNull CoordinatorLayout mainContent, @NonNull ImageButton phoneButton,
      @NonNull ImageView photo, @NonNull RelativeLayout rlSubmit, @NonNull TextView shareButton,
      @NonNull TagGroup tagGroup, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.appbar = appbar;
    this.buttons = buttons;
    this.cancelButton = cancelButton;
    this.chatButton = chatButton;
    this.circleView = circleView;
    this.collapsingToolbar = collapsingToolbar;
    this.customView = customView;
    this.emailButton = emailButton;
    this.imgDone = imgDone;
    this.jobDesc = jobDesc;
    this.jobEmployerDesc = jobEmployerDesc;
    this.jobEmployerName = jobEmployerName;
    this.jobTitle = jobTitle;
    this.jobWorkingHour = jobWorkingHour;
    this.llChatButton = llChatButton;
    this.llContact = llContact;
    this.mainContent = mainContent;
    this.phoneButton = phoneButton;
    this.photo = photo;
    this.rlSubmit = rlSubmit;
    this.shareButton = shareButton;
    this.tagGroup = tagGroup;
    this.toolbar = toolbar;
  }

  /**
   * Returns the view that inflate produced or that the caller passed to bind.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root gets no layout params from a parent and stays
   * detached.
   */
  @NonNull
  public static ActivitySeekerJobDetailBetaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeekerJobDetailBetaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false and then added by hand. This way the
    // returned View is the layout root itself, since LayoutInflater.inflate returns the parent
    // instead when it attaches.
    View root = inflater.inflate(R.layout.activity_seeker_job_detail_beta, parent, false);
    // Passing attachToParent as true requires a non-null parent, because parent.addView is called
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id in id before searching. When a view is missing, the id of the first
   * absent view is still in id, and that id is the one the error reports.
   */
  @NonNull
  public static ActivitySeekerJobDetailBetaBinding bind(@NonNull View rootView) {
    // Holds the id most recently attempted. It is read after the labelled block only when a lookup
    // has failed.
    int id;
    // Any break leaves this block and falls through to the throw below. The return inside the
    // block is reached only when every lookup found its view.
    missingId: {
      id = R.id.accept_button;
      // findChildViewById searches the descendants of rootView and returns a generic type. If a
      // view with this id exists but has another class, the assignment throws ClassCastException
      // rather than taking the missing-id path.
      TextView acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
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

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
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

      id = R.id.imgDone;
      ImageView imgDone = ViewBindings.findChildViewById(rootView, id);
      if (imgDone == null) {
        break missingId;
      }

      id = R.id.job_desc;
      TextView jobDesc = ViewBindings.findChildViewById(rootView, id);
      if (jobDesc == null) {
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

      // The root is cast here without any lookup. A root that is not a CoordinatorLayout throws
      // ClassCastException at this point, after the earlier lookups have already succeeded.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      // From here on the lookups follow the same pattern: store the id, search, and break out on
      // null.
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

      id = R.id.rl_submit;
      RelativeLayout rlSubmit = ViewBindings.findChildViewById(rootView, id);
      if (rlSubmit == null) {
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

      // Toolbar is the last required view. Only after it is found does the code reach the
      // constructor call.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order, since several share a type.
      // Swapping two TextViews, for example, would compile but bind the wrong widgets. rootView is
      // passed twice, once as the root and once as mainContent.
      return new ActivitySeekerJobDetailBetaBinding((CoordinatorLayout) rootView, acceptButton,
          appbar, buttons, cancelButton, chatButton, circleView, collapsingToolbar, customView,
          emailButton, imgDone, jobDesc, jobEmployerDesc, jobEmployerName, jobTitle,
          jobWorkingHour, llChatButton, llContact, mainContent, phoneButton, photo, rlSubmit,
          shareButton, tagGroup, toolbar);
    }
    // getResourceName turns the numeric id into its "package:type/entry" form. For example, a
    // missing toolbar is reported with a name ending in ":id/toolbar", which is easier to read
    // than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A failed lookup ends in this exception, so bind never returns a binding that has a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
