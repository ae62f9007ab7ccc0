/*
 * Binds the activity_buy_credit layout: inflate creates the tree, and bind looks up its toolbar,
 * the two EditTexts for email and mobile and the submit button. bind fails with a
 * NullPointerException that names the first id it cannot find. The root is a LinearLayout,
 * returned by getRoot.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

public final class ActivityBuyCreditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar buyCreditToolbar;

  @NonNull
  public final EditText email;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final AppCompatButton submitButton;

  /**
   * email and mobile share the EditText type and sit side by side here, so their argument order
   * matters and a swap would not be caught at compile time.
   */
  private ActivityBuyCreditBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar buyCreditToolbar, @NonNull EditText email, @NonNull EditText mobile,
      @NonNull AppCompatButton submitButton) {
    this.rootView = rootView;
    this.buyCreditToolbar = buyCreditToolbar;
    this.email = email;
    this.mobile = mobile;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; the manual addView below does it instead
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_buy_credit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyCreditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // For example, if buy_credit_toolbar and email resolve but mobile does not, id still holds
    // R.id.mobile when the break jumps past the constructor, and that id is what the message
    // names.
    missingId: {
      id = R.id.buy_credit_toolbar;
      Toolbar buyCreditToolbar = ViewBindings.findChildViewById(rootView, id);
      if (buyCreditToolbar == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.mobile;
      EditText mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.submit_button;
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      return new ActivityBuyCreditBinding((LinearLayout) rootView, buyCreditToolbar, email, mobile,
          submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
