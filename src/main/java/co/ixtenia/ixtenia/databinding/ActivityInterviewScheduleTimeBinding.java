/*
 * Binds the activity_interview_schedule_time layout's root and six required child views into typed
 * final fields. Both inflate methods inflate the layout and hand the root to bind, which looks up
 * each view by id in order and builds the binding only if all are found, otherwise throwing a
 * NullPointerException that names the first missing id.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

import com.google.android.flexbox.FlexboxLayout;

public final class ActivityInterviewScheduleTimeBinding implements ViewBinding {
  /**
   * Same object the caller passed to bind, cast to RelativeLayout there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView empty;

  @NonNull
  public final FlexboxLayout flexbox;

  @NonNull
  public final RelativeLayout rlFlexbox;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbar;

  @NonNull
  public final TextView txtShow;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private ActivityInterviewScheduleTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView empty, @NonNull FlexboxLayout flexbox, @NonNull RelativeLayout rlFlexbox,
      @NonNull Toolbar toolbar, @NonNull TextView tvToolbar, @NonNull TextView txtShow) {
    this.rootView = rootView;
    this.empty = empty;
    this.flexbox = flexbox;
    this.rlFlexbox = rlFlexbox;
    this.toolbar = toolbar;
    this.tvToolbar = tvToolbar;
    this.txtShow = txtShow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root is not attached to anything.
   */
  @NonNull
  public static ActivityInterviewScheduleTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInterviewScheduleTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to addView so the returned
    // view stays the layout root, which bind needs for its cast.
    View root = inflater.inflate(R.layout.activity_interview_schedule_time, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInterviewScheduleTimeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order decides which id is reported: with flexbox and toolbar both missing, the
      // message names flexbox because it is checked first.
      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.flexbox;
      // FlexboxLayout comes from Google's flexbox library; a view with this id of any other class
      // fails the implicit cast with ClassCastException.
      FlexboxLayout flexbox = ViewBindings.findChildViewById(rootView, id);
      if (flexbox == null) {
        break missingId;
      }

      id = R.id.rl_flexbox;
      RelativeLayout rlFlexbox = ViewBindings.findChildViewById(rootView, id);
      if (rlFlexbox == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_toolbar;
      TextView tvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbar == null) {
        break missingId;
      }

      id = R.id.txtShow;
      TextView txtShow = ViewBindings.findChildViewById(rootView, id);
      if (txtShow == null) {
        break missingId;
      }

      // All six views were found; the root itself must be a RelativeLayout or this cast throws.
      return new ActivityInterviewScheduleTimeBinding((RelativeLayout) rootView, empty, flexbox,
          rlFlexbox, toolbar, tvToolbar, txtShow);
    }
    // getResourceName gives the readable name of the id whose lookup failed, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
