/*
 * Binds a listitem_mobile_code_spinner layout whose root is a single TextView, so the root and
 * text1 are the same view. inflate creates it, and bind wraps it without any child lookup.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.ixtenia.ixtenia.R;

public final class ListitemMobileCodeSpinnerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private ListitemMobileCodeSpinnerBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemMobileCodeSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemMobileCodeSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_mobile_code_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemMobileCodeSpinnerBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path. A null rootView is the one input rejected
    // here, with a NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the text view; a root of another class throws ClassCastException.
    TextView text1 = (TextView) rootView;

    return new ListitemMobileCodeSpinnerBinding((TextView) rootView, text1);
  }
}
