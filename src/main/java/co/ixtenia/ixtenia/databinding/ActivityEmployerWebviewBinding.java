/*
 * Binds the activity_employer_webview layout, whose root is a CoordinatorLayout, to a field for
 * that root and one for the WebView inside it. The inflate overloads pass the created root to
 * bind. bind checks only the WebView id and throws, naming it, if that view is absent.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

public final class ActivityEmployerWebviewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the same object as getRoot(); bind takes it from the root rather than looking it up by
   * id.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final WebView employerWebview;

  private ActivityEmployerWebviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull WebView employerWebview) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.employerWebview = employerWebview;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the caller must attach the returned root itself.
   */
  @NonNull
  public static ActivityEmployerWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmployerWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_employer_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmployerWebviewBinding bind(@NonNull View rootView) {
    // Leaves the labeled block at the first missing view; id then names that view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type fails with
      // ClassCastException before the WebView is checked.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.employer_webview;
      WebView employerWebview = ViewBindings.findChildViewById(rootView, id);
      if (employerWebview == null) {
        break missingId;
      }

      return new ActivityEmployerWebviewBinding((CoordinatorLayout) rootView, coordinatorLayout,
          employerWebview);
    }
    // employer_webview is the only id that can reach here, so the message always ends with the
    // package name followed by ":id/employer_webview".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
