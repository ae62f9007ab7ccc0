/*
 * Binds dialog_after_apply_profile_completion, a LinearLayout root with edit-profile and no-thanks
 * buttons and three text views. inflate builds the tree and hands it to bind, which looks up five
 * children in order and throws, naming the first one absent. The root is exposed both through
 * getRoot() and as layoutRoot.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

public final class DialogAfterApplyProfileCompletionBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatButton btnEditProfile;

  public final AppCompatButton btnNoThanks;

  /**
   * Same object as rootView, assigned from the cast root in bind rather than found by id.
   */
  public final LinearLayout layoutRoot;

  public final TextView tvToComplete;

  public final TextView tvWhenYourProfile;

  public final TextView tvYourProfile;

  private DialogAfterApplyProfileCompletionBinding(LinearLayout rootView,
      AppCompatButton btnEditProfile, AppCompatButton btnNoThanks,
      LinearLayout layoutRoot, TextView tvToComplete,
      TextView tvWhenYourProfile, TextView tvYourProfile) {
    this.rootView = rootView;
    this.btnEditProfile = btnEditProfile;
    this.btnNoThanks = btnNoThanks;
    this.layoutRoot = layoutRoot;
    this.tvToComplete = tvToComplete;
    this.tvWhenYourProfile = tvWhenYourProfile;
    this.tvYourProfile = tvYourProfile;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogAfterApplyProfileCompletionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached; with attachToParent true the root is appended
   * through addView, so parent must not be null then.
   */
  public static DialogAfterApplyProfileCompletionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_after_apply_profile_completion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogAfterApplyProfileCompletionBinding bind(View rootView) {
    int id;
    missingId: {
      // The two buttons are checked first, so a missing btn_edit_profile is reported even if text
      // views are also absent.
      id = R.id.btn_edit_profile;
      AppCompatButton btnEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnEditProfile == null) {
        break missingId;
      }

      id = R.id.btn_no_thanks;
      AppCompatButton btnNoThanks = ViewBindings.findChildViewById(rootView, id);
      if (btnNoThanks == null) {
        break missingId;
      }

      // If rootView is not a LinearLayout, this cast throws ClassCastException before any text
      // view is looked up.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.tv_to_complete;
      TextView tvToComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvToComplete == null) {
        break missingId;
      }

      id = R.id.tv_when_your_profile;
      TextView tvWhenYourProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvWhenYourProfile == null) {
        break missingId;
      }

      id = R.id.tv_your_profile;
      TextView tvYourProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvYourProfile == null) {
        break missingId;
      }

      return new DialogAfterApplyProfileCompletionBinding((LinearLayout) rootView, btnEditProfile,
          btnNoThanks, layoutRoot, tvToComplete, tvWhenYourProfile, tvYourProfile);
    }
    // For example, with both buttons present and tv_to_complete absent, id still holds
    // R.id.tv_to_complete here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
