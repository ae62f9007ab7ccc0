/*
 * Holds typed references to the views of the notice_marketing layout: its LinearLayout root and
 * one TextView. The inflate overloads build the tree and pass it to bind, which checks that the
 * TextView exists before calling the private constructor. With only one child to find, bind
 * reports a missing view inline rather than through a labelled block.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

public final class NoticeMarketingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView txtHeader;

  private NoticeMarketingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutRoot,
      @NonNull TextView txtHeader) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.txtHeader = txtHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticeMarketingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeMarketingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only gives the root its layout params. Passing attachToParent true needs a
    // non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.notice_marketing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeMarketingBinding bind(@NonNull View rootView) {
    LinearLayout layoutRoot = (LinearLayout) rootView;

    int id = R.id.txtHeader;
    TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
    if (txtHeader == null) {
      // getResourceName turns the int ID into its package:type/entry name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new NoticeMarketingBinding((LinearLayout) rootView, layoutRoot, txtHeader);
  }
}
