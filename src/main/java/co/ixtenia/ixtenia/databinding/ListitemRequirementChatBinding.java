/*
 * Wraps the chat requirement list item, whose root is a RelativeLayout: inflate builds the tree
 * and hands it to bind, which fetches eight child views by id and stores them with the root in
 * final fields. lyRoot is the root itself, not a child. Lookups follow a fixed order and stop at
 * the first id not found, which becomes a NullPointerException naming that id. A view whose class
 * differs from its field type fails with ClassCastException instead.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

import com.google.android.flexbox.FlexboxLayout;

public final class ListitemRequirementChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FlexboxLayout flexboxOptions;

  @NonNull
  public final RelativeLayout leftBox;

  @NonNull
  public final LinearLayout llChatBox;

  /**
   * Holds the same RelativeLayout as rootView.
   */
  @NonNull
  public final RelativeLayout lyRoot;

  @NonNull
  public final TextView responseText;

  @NonNull
  public final RelativeLayout rightBox;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView txtHint;

  @NonNull
  public final TextView txtUpdatedTime;

  private ListitemRequirementChatBinding(@NonNull RelativeLayout rootView,
      @NonNull FlexboxLayout flexboxOptions, @NonNull RelativeLayout leftBox,
      @NonNull LinearLayout llChatBox, @NonNull RelativeLayout lyRoot,
      @NonNull TextView responseText, @NonNull RelativeLayout rightBox,
      @NonNull TextView textName, @NonNull TextView txtHint, @NonNull TextView txtUpdatedTime) {
    this.rootView = rootView;
    this.flexboxOptions = flexboxOptions;
    this.leftBox = leftBox;
    this.llChatBox = llChatBox;
    this.lyRoot = lyRoot;
    this.responseText = responseText;
    this.rightBox = rightBox;
    this.textName = textName;
    this.txtHint = txtHint;
    this.txtUpdatedTime = txtUpdatedTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemRequirementChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemRequirementChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent only for layout params. The view joins parent below only when
    // attachToParent is true, and that case also needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_requirement_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemRequirementChatBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be named in the exception.
    int id;
    // Each id is written before its lookup, so when a break occurs it still holds the id that
    // failed.
    missingId: {
      id = R.id.flexbox_options;
      // findChildViewById is generic over the target type, so the assignment casts the result; a
      // view of the wrong class under flexbox_options throws ClassCastException rather than
      // breaking out.
      FlexboxLayout flexboxOptions = ViewBindings.findChildViewById(rootView, id);
      if (flexboxOptions == null) {
        break missingId;
      }

      id = R.id.leftBox;
      RelativeLayout leftBox = ViewBindings.findChildViewById(rootView, id);
      if (leftBox == null) {
        break missingId;
      }

      id = R.id.ll_chatBox;
      LinearLayout llChatBox = ViewBindings.findChildViewById(rootView, id);
      if (llChatBox == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself serves as lyRoot, cast to RelativeLayout.
      RelativeLayout lyRoot = (RelativeLayout) rootView;

      id = R.id.responseText;
      TextView responseText = ViewBindings.findChildViewById(rootView, id);
      if (responseText == null) {
        break missingId;
      }

      id = R.id.rightBox;
      RelativeLayout rightBox = ViewBindings.findChildViewById(rootView, id);
      if (rightBox == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.txtHint;
      TextView txtHint = ViewBindings.findChildViewById(rootView, id);
      if (txtHint == null) {
        break missingId;
      }

      id = R.id.txtUpdatedTime;
      TextView txtUpdatedTime = ViewBindings.findChildViewById(rootView, id);
      if (txtUpdatedTime == null) {
        break missingId;
      }

      return new ListitemRequirementChatBinding((RelativeLayout) rootView, flexboxOptions, leftBox,
          llChatBox, lyRoot, responseText, rightBox, textName, txtHint, txtUpdatedTime);
    }
    // Example: if rightBox is missing, the first three lookups succeed, id is left at
    // R.id.rightBox, and the message reads "Missing required view with ID: " plus a name like
    // package:id/rightBox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
