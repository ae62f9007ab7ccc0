/*
 * Binds the contact-info layout, a RelativeLayout holding a RecyclerView, a Toolbar and two text
 * views, to typed fields. inflate builds the tree and may attach it to a parent, then bind looks
 * up each child by id. A null lookup ends binding with a NullPointerException naming that view.
 * The root is stored both as rootView and as mainContainerRelativeLayout.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

public final class ActivityContactInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView contactRecyclerView;

  @NonNull
  public final LinearLayout llSendContent;

  /**
   * This is the same object as rootView; bind takes it from the root directly.
   */
  @NonNull
  public final RelativeLayout mainContainerRelativeLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvGrabCommonSave;

  @NonNull
  public final TextView tvTitleEducation;

  private ActivityContactInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView contactRecyclerView, @NonNull LinearLayout llSendContent,
      @NonNull RelativeLayout mainContainerRelativeLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvGrabCommonSave, @NonNull TextView tvTitleEducation) {
    this.rootView = rootView;
    this.contactRecyclerView = contactRecyclerView;
    this.llSendContent = llSendContent;
    this.mainContainerRelativeLayout = mainContainerRelativeLayout;
    this.toolbar = toolbar;
    this.tvGrabCommonSave = tvGrabCommonSave;
    this.tvTitleEducation = tvTitleEducation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false prevents the inflater from attaching. Any attachment is done below, and only when
    // asked.
    View root = inflater.inflate(R.layout.activity_contact_info, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Only when all five child lookups succeed does control reach the return; any null breaks
    // straight to the throw.
    missingId: {
      id = R.id.contactRecyclerView;
      RecyclerView contactRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contactRecyclerView == null) {
        break missingId;
      }

      id = R.id.ll_send_content;
      LinearLayout llSendContent = ViewBindings.findChildViewById(rootView, id);
      if (llSendContent == null) {
        break missingId;
      }

      // Not looked up, so there is no null check and id keeps its previous value. A root that is
      // not a RelativeLayout fails this cast with ClassCastException.
      RelativeLayout mainContainerRelativeLayout = (RelativeLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_grab_common_save;
      TextView tvGrabCommonSave = ViewBindings.findChildViewById(rootView, id);
      if (tvGrabCommonSave == null) {
        break missingId;
      }

      id = R.id.tv_title_education;
      TextView tvTitleEducation = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEducation == null) {
        break missingId;
      }

      return new ActivityContactInfoBinding((RelativeLayout) rootView, contactRecyclerView,
          llSendContent, mainContainerRelativeLayout, toolbar, tvGrabCommonSave, tvTitleEducation);
    }
    // id is the lookup that returned null, converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
