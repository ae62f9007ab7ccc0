/*
 * Builds typed references to the views of the activity_grab_webview layout: the close button,
 * progress bar, URL text, URL container and web view. Both inflate overloads end in bind, which
 * looks up each required view by id and creates the holder only when all five are found, so every
 * public field is non-null on any instance. If a view is absent, bind throws instead of returning
 * a partial holder.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

public final class ActivityGrabWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtChannelUrl;

  @NonNull
  public final RelativeLayout urlContainer;

  @NonNull
  public final WebView webView;

  /**
   * Private, so the only way to get an instance is through bind, after every reference has been
   * checked.
   */
  private ActivityGrabWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnClose, @NonNull ProgressBar progressBar,
      @NonNull TextView txtChannelUrl, @NonNull RelativeLayout urlContainer,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.progressBar = progressBar;
    this.txtChannelUrl = txtChannelUrl;
    this.urlContainer = urlContainer;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGrabWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrabWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout parameters for the root, but attaching is always
    // done by hand below; passing attachToParent true therefore needs a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_grab_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGrabWebviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    // Lookups search the subtrees of rootView's children, so a view whose id appears twice
    // resolves to the one under the earliest child.
    missingId: {
      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txt_channel_url;
      TextView txtChannelUrl = ViewBindings.findChildViewById(rootView, id);
      if (txtChannelUrl == null) {
        break missingId;
      }

      id = R.id.urlContainer;
      RelativeLayout urlContainer = ViewBindings.findChildViewById(rootView, id);
      if (urlContainer == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast comes after all lookups succeed, so a root of another type ends in
      // ClassCastException, not the missing-view message.
      return new ActivityGrabWebviewBinding((RelativeLayout) rootView, btnClose, progressBar,
          txtChannelUrl, urlContainer, webView);
    }
    // Yields the full name in package:type/entry form, e.g. with btn_close found but progressBar
    // absent the message ends in the name of R.id.progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
