/*
 * Binds one shortlisted-candidate list row by inflating its layout and resolving sixteen child
 * views by id into final fields. inflate creates the tree, optionally attaches it, and passes the
 * root to bind. bind looks up each child in a fixed order and creates the binding only when all
 * sixteen were found, so callers can use every field without null checks. A missing child ends
 * bind with a NullPointerException that names the first absent id.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.widget.RoundedImageView;

public final class ListitemShortlistCandidatesBinding implements ViewBinding {
  /**
   * Only reachable through getRoot(); this binding keeps no separate field for the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final ImageView chatimg;

  /**
   * bind only fetches this CheckBox; its checked state stays whatever the view already holds until
   * a caller sets it.
   */
  @NonNull
  public final CheckBox checkBox1;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView imgFlash;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LinearLayout llMail;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llRateReview;

  @NonNull
  public final TextView name;

  /**
   * phone is an ImageView, while the text for the same row part is the separate TextView tvPhone.
   */
  @NonNull
  public final ImageView phone;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvMail;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView txtGoodRate;

  @NonNull
  public final TextView txtRateCount;

  /**
   * Private, so every instance comes from bind after all sixteen views were confirmed non-null.
   */
  private ListitemShortlistCandidatesBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull ImageView chatimg, @NonNull CheckBox checkBox1,
      @NonNull TextView desc, @NonNull ImageView imgFlash, @NonNull LinearLayout llChat,
      @NonNull LinearLayout llMail, @NonNull LinearLayout llPhone, @NonNull LinearLayout llRateReview,
      @NonNull TextView name, @NonNull ImageView phone, @NonNull TextView tvChat,
      @NonNull TextView tvMail, @NonNull TextView tvPhone, @NonNull TextView txtGoodRate,
      @NonNull TextView txtRateCount) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.chatimg = chatimg;
    this.checkBox1 = checkBox1;
    this.desc = desc;
    this.imgFlash = imgFlash;
    this.llChat = llChat;
    this.llMail = llMail;
    this.llPhone = llPhone;
    this.llRateReview = llRateReview;
    this.name = name;
    this.phone = phone;
    this.tvChat = tvChat;
    this.tvMail = tvMail;
    this.tvPhone = tvPhone;
    this.txtGoodRate = txtGoodRate;
    this.txtRateCount = txtRateCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemShortlistCandidatesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from a parent and the row is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemShortlistCandidatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent is used only to derive layout params, and the inflated row
    // root is returned.
    View root = inflater.inflate(R.layout.listitem_shortlist_candidates, parent, false);
    // When true, parent must be non-null; the row is added as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing child throws with the row already in parent.
    return bind(root);
  }

  /**
   * Takes any root with this layout's ids; each lookup searches the root's descendants, and the
   * root must be a LinearLayout for the final cast.
   */
  @NonNull
  public static ListitemShortlistCandidatesBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id kept for the error below.
    int id;
    missingId: {
      // Checks run in field order, so with both avatar and txtRateCount absent the error names
      // avatar.
      id = R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.chatimg;
      ImageView chatimg = ViewBindings.findChildViewById(rootView, id);
      if (chatimg == null) {
        break missingId;
      }

      id = R.id.checkBox1;
      // The generic lookup is cast to CheckBox on assignment, so a different view type with id
      // checkBox1 throws ClassCastException.
      CheckBox checkBox1 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox1 == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.img_flash;
      ImageView imgFlash = ViewBindings.findChildViewById(rootView, id);
      if (imgFlash == null) {
        break missingId;
      }

      id = R.id.ll_chat;
      LinearLayout llChat = ViewBindings.findChildViewById(rootView, id);
      if (llChat == null) {
        break missingId;
      }

      id = R.id.ll_mail;
      LinearLayout llMail = ViewBindings.findChildViewById(rootView, id);
      if (llMail == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      // The id spelling ll_rateReview must match the layout exactly, or this lookup returns null
      // and bind reports it.
      id = R.id.ll_rateReview;
      LinearLayout llRateReview = ViewBindings.findChildViewById(rootView, id);
      if (llRateReview == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      ImageView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      TextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_mail;
      TextView tvMail = ViewBindings.findChildViewById(rootView, id);
      if (tvMail == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.txtGoodRate;
      TextView txtGoodRate = ViewBindings.findChildViewById(rootView, id);
      if (txtGoodRate == null) {
        break missingId;
      }

      id = R.id.txtRateCount;
      TextView txtRateCount = ViewBindings.findChildViewById(rootView, id);
      if (txtRateCount == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the root is cast to LinearLayout here,
      // after the children are checked.
      return new ListitemShortlistCandidatesBinding((LinearLayout) rootView, avatar, chatimg,
          checkBox1, desc, imgFlash, llChat, llMail, llPhone, llRateReview, name, phone, tvChat,
          tvMail, tvPhone, txtGoodRate, txtRateCount);
    }
    // id still holds the failing id; getResourceName yields a package:type/entry name and throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception rather than a null return ensures no partially bound row reaches callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
