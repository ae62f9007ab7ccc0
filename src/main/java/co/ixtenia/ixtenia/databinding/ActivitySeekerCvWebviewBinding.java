/*
 * Gives typed, non-null access to the views of the activity_seeker_cv_webview layout, whose root
 * is a LinearLayout. Inflation and binding follow one path: inflate produces the tree, and bind
 * resolves six ids in order and stops at the first absent one. That id names the thrown exception.
 * The resulting instance holds final references to a WebView, two buttons, a toolbar with its
 * title text and the container around the buttons, and it keeps no other state.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

public final class ActivitySeekerCvWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout menuBottom;

  @NonNull
  public final AppCompatButton nextConfirm;

  /**
   * Stored as a plain WebView; its settings and loaded content are configured by whoever uses this
   * binding.
   */
  @NonNull
  public final WebView settingWeb;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbar;

  @NonNull
  public final AppCompatButton uploadCv;

  private ActivitySeekerCvWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout menuBottom, @NonNull AppCompatButton nextConfirm,
      @NonNull WebView settingWeb, @NonNull Toolbar toolbar, @NonNull TextView tvToolbar,
      @NonNull AppCompatButton uploadCv) {
    this.rootView = rootView;
    this.menuBottom = menuBottom;
    this.nextConfirm = nextConfirm;
    this.settingWeb = settingWeb;
    this.toolbar = toolbar;
    this.tvToolbar = tvToolbar;
    this.uploadCv = uploadCv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeekerCvWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeekerCvWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the root is added to parent separately when requested, which
    // throws if parent is null.
    View root = inflater.inflate(R.layout.activity_seeker_cv_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeekerCvWebviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every search, so after a break it names the view that failed, never
    // an earlier one.
    missingId: {
      id = R.id.menu_bottom;
      LinearLayout menuBottom = ViewBindings.findChildViewById(rootView, id);
      if (menuBottom == null) {
        break missingId;
      }

      id = R.id.next_confirm;
      AppCompatButton nextConfirm = ViewBindings.findChildViewById(rootView, id);
      if (nextConfirm == null) {
        break missingId;
      }

      id = R.id.setting_web;
      WebView settingWeb = ViewBindings.findChildViewById(rootView, id);
      if (settingWeb == null) {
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

      id = R.id.upload_cv;
      // A view carrying this id but not an AppCompatButton fails here with ClassCastException from
      // the generic lookup.
      AppCompatButton uploadCv = ViewBindings.findChildViewById(rootView, id);
      if (uploadCv == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; any other type throws ClassCastException.
      return new ActivitySeekerCvWebviewBinding((LinearLayout) rootView, menuBottom, nextConfirm,
          settingWeb, toolbar, tvToolbar, uploadCv);
    }
    // Converts the id to its resource name so the exception message identifies the missing view
    // directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
