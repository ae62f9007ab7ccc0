/*
 * Holds typed references to the views of the activity_seeker_status_sg layout, so callers need no
 * findViewById lookups of their own. Both inflate overloads end in bind, which looks up each of
 * the 24 child views by id. It then passes them, with the root cast to LinearLayout, to the
 * private constructor, so a binding exists only when every listed view was found. A missing view
 * makes bind throw a NullPointerException that names its resource, and getRoot returns the top
 * view that a caller installs or adds to a parent.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

/**
 * Every reference is final and set once in the constructor, so a binding keeps pointing at the
 * views of the hierarchy it was bound to; binding a fresh hierarchy means calling bind or inflate
 * again.
 */
public final class ActivitySeekerStatusSgBinding implements ViewBinding {
  /**
   * Top of the bound hierarchy, kept private and reached only through getRoot; it is the same
   * object that bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name keeps the capitals of the NRIC id, while the other fields use lower camel case;
   * it is the only editable input this binding exposes.
   */
  @NonNull
  public final EditText NRIC;

  /**
   * First of eight ImageView fields sharing the imgTick prefix; bind checks them in this field
   * order, so a missing tick image is reported before any ll or rl container is looked up.
   */
  @NonNull
  public final ImageView imgTickDp;

  @NonNull
  public final ImageView imgTickEp;

  @NonNull
  public final ImageView imgTickFor;

  @NonNull
  public final ImageView imgTickLong;

  @NonNull
  public final ImageView imgTickMalay;

  @NonNull
  public final ImageView imgTickSg;

  @NonNull
  public final ImageView imgTickSgPr;

  @NonNull
  public final ImageView imgTickSp;

  /**
   * llNricEdit and llSaveEdu are plain LinearLayout containers; nothing here attaches behaviour to
   * them, so clicks or visibility must be wired by the caller.
   */
  @NonNull
  public final LinearLayout llNricEdit;

  @NonNull
  public final LinearLayout llSaveEdu;

  /**
   * First of eight RelativeLayout fields with the rl prefix, checked by bind after both ll
   * containers and before the toolbar.
   */
  @NonNull
  public final RelativeLayout rlDp;

  @NonNull
  public final RelativeLayout rlEp;

  @NonNull
  public final RelativeLayout rlForeigner;

  @NonNull
  public final RelativeLayout rlLongTerm;

  @NonNull
  public final RelativeLayout rlMalay;

  @NonNull
  public final RelativeLayout rlSingaporean;

  @NonNull
  public final RelativeLayout rlSingaporeanPr;

  @NonNull
  public final RelativeLayout rlSpass;

  /**
   * Typed as the androidx.appcompat Toolbar, not the platform one, so the XML must declare that
   * class or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvGrabCommonSave;

  @NonNull
  public final TextView tvProfileSummary;

  @NonNull
  public final TextView tvSuggest;

  /**
   * Private, so bind is the only way to build an instance; it stores the arguments without checks
   * because bind has already rejected any null.
   */
  private ActivitySeekerStatusSgBinding(@NonNull LinearLayout rootView, @NonNull EditText NRIC,
      @NonNull ImageView imgTickDp, @NonNull ImageView imgTickEp, @NonNull ImageView imgTickFor,
      @NonNull ImageView imgTickLong, @NonNull ImageView imgTickMalay, @NonNull ImageView imgTickSg,
      @NonNull ImageView imgTickSgPr, @NonNull ImageView imgTickSp,
      @NonNull LinearLayout llNricEdit, @NonNull LinearLayout llSaveEdu,
      @NonNull RelativeLayout rlDp, @NonNull RelativeLayout rlEp,
      @NonNull RelativeLayout rlForeigner, @NonNull RelativeLayout rlLongTerm,
      @NonNull RelativeLayout rlMalay, @NonNull RelativeLayout rlSingaporean,
      @NonNull RelativeLayout rlSingaporeanPr, @NonNull RelativeLayout rlSpass,
      @NonNull Toolbar toolbar, @NonNull TextView tvEmail, @NonNull TextView tvGrabCommonSave,
      @NonNull TextView tvProfileSummary, @NonNull TextView tvSuggest) {
    this.rootView = rootView;
    this.NRIC = NRIC;
    this.imgTickDp = imgTickDp;
    this.imgTickEp = imgTickEp;
    this.imgTickFor = imgTickFor;
    this.imgTickLong = imgTickLong;
    this.imgTickMalay = imgTickMalay;
    this.imgTickSg = imgTickSg;
    this.imgTickSgPr = imgTickSgPr;
    this.imgTickSp = imgTickSp;
    this.llNricEdit = llNricEdit;
    this.llSaveEdu = llSaveEdu;
    this.rlDp = rlDp;
    this.rlEp = rlEp;
    this.rlForeigner = rlForeigner;
    this.rlLongTerm = rlLongTerm;
    this.rlMalay = rlMalay;
    this.rlSingaporean = rlSingaporean;
    this.rlSingaporeanPr = rlSingaporeanPr;
    this.rlSpass = rlSpass;
    this.toolbar = toolbar;
    this.tvEmail = tvEmail;
    this.tvGrabCommonSave = tvGrabCommonSave;
    this.tvProfileSummary = tvProfileSummary;
    this.tvSuggest = tvSuggest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrowed from View to LinearLayout, matching the cast in bind, so callers can use
    // LinearLayout methods without casting.
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no LayoutParams from its XML layout attributes until
   * something adds it to a parent.
   */
  @NonNull
  public static ActivitySeekerStatusSgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeekerStatusSgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given: with true, LayoutInflater would return
    // the parent, and bind would then search from the wrong view. The parent is used only to build
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_seeker_status_sg, parent, false);
    if (attachToParent) {
      // A caller that passes true with a null parent gets a NullPointerException here, after
      // inflation but before any lookup.
      parent.addView(root);
    }
    // Lookup failures surface from bind, so both inflate overloads share its exception for a
    // missing view.
    return bind(root);
  }

  /**
   * Also accepts a view inflated elsewhere; rootView must be a LinearLayout and must contain all
   * 24 ids among its descendants, or this throws.
   */
  @NonNull
  public static ActivitySeekerStatusSgBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it for the exception.
    int id;
    // The labelled block lets each failed lookup jump past the constructor call straight to the
    // throw, without nested ifs.
    missingId: {
      // ViewBindings.findChildViewById searches the descendants of rootView, so an id set on
      // rootView itself is not found.
      id = R.id.NRIC;
      EditText NRIC = ViewBindings.findChildViewById(rootView, id);
      if (NRIC == null) {
        break missingId;
      }

      id = R.id.img_tick_dp;
      ImageView imgTickDp = ViewBindings.findChildViewById(rootView, id);
      if (imgTickDp == null) {
        break missingId;
      }

      id = R.id.img_tick_ep;
      ImageView imgTickEp = ViewBindings.findChildViewById(rootView, id);
      if (imgTickEp == null) {
        break missingId;
      }

      id = R.id.img_tick_for;
      ImageView imgTickFor = ViewBindings.findChildViewById(rootView, id);
      if (imgTickFor == null) {
        break missingId;
      }

      id = R.id.img_tick_long;
      ImageView imgTickLong = ViewBindings.findChildViewById(rootView, id);
      if (imgTickLong == null) {
        break missingId;
      }

      id = R.id.img_tick_malay;
      ImageView imgTickMalay = ViewBindings.findChildViewById(rootView, id);
      if (imgTickMalay == null) {
        break missingId;
      }

      id = R.id.img_tick_sg;
      ImageView imgTickSg = ViewBindings.findChildViewById(rootView, id);
      if (imgTickSg == null) {
        break missingId;
      }

      id = R.id.img_tick_sg_pr;
      ImageView imgTickSgPr = ViewBindings.findChildViewById(rootView, id);
      if (imgTickSgPr == null) {
        break missingId;
      }

      id = R.id.img_tick_sp;
      ImageView imgTickSp = ViewBindings.findChildViewById(rootView, id);
      if (imgTickSp == null) {
        break missingId;
      }

      id = R.id.ll_nric_edit;
      LinearLayout llNricEdit = ViewBindings.findChildViewById(rootView, id);
      if (llNricEdit == null) {
        break missingId;
      }

      id = R.id.ll_save_edu;
      LinearLayout llSaveEdu = ViewBindings.findChildViewById(rootView, id);
      if (llSaveEdu == null) {
        break missingId;
      }

      id = R.id.rl_dp;
      RelativeLayout rlDp = ViewBindings.findChildViewById(rootView, id);
      if (rlDp == null) {
        break missingId;
      }

      id = R.id.rl_ep;
      RelativeLayout rlEp = ViewBindings.findChildViewById(rootView, id);
      if (rlEp == null) {
        break missingId;
      }

      id = R.id.rl_foreigner;
      RelativeLayout rlForeigner = ViewBindings.findChildViewById(rootView, id);
      if (rlForeigner == null) {
        break missingId;
      }

      id = R.id.rl_long_term;
      RelativeLayout rlLongTerm = ViewBindings.findChildViewById(rootView, id);
      if (rlLongTerm == null) {
        break missingId;
      }

      id = R.id.rl_malay;
      RelativeLayout rlMalay = ViewBindings.findChildViewById(rootView, id);
      if (rlMalay == null) {
        break missingId;
      }

      id = R.id.rl_singaporean;
      RelativeLayout rlSingaporean = ViewBindings.findChildViewById(rootView, id);
      if (rlSingaporean == null) {
        break missingId;
      }

      id = R.id.rl_singaporean_pr;
      RelativeLayout rlSingaporeanPr = ViewBindings.findChildViewById(rootView, id);
      if (rlSingaporeanPr == null) {
        break missingId;
      }

      id = R.id.rl_spass;
      RelativeLayout rlSpass = ViewBindings.findChildViewById(rootView, id);
      if (rlSpass == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_grab_common_save;
      TextView tvGrabCommonSave = ViewBindings.findChildViewById(rootView, id);
      if (tvGrabCommonSave == null) {
        break missingId;
      }

      id = R.id.tv_profile_summary;
      TextView tvProfileSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileSummary == null) {
        break missingId;
      }

      id = R.id.tv_suggest;
      TextView tvSuggest = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggest == null) {
        break missingId;
      }

      // The cast runs only after all 24 lookups succeed, so a non-LinearLayout root with every id
      // present fails here with a ClassCastException rather than the message below.
      return new ActivitySeekerStatusSgBinding((LinearLayout) rootView, NRIC, imgTickDp, imgTickEp,
          imgTickFor, imgTickLong, imgTickMalay, imgTickSg, imgTickSgPr, imgTickSp, llNricEdit,
          llSaveEdu, rlDp, rlEp, rlForeigner, rlLongTerm, rlMalay, rlSingaporean, rlSingaporeanPr,
          rlSpass, toolbar, tvEmail, tvGrabCommonSave, tvProfileSummary, tvSuggest);
    }
    // getResourceName gives the full package:type/entry name of the last id assigned, which is
    // exactly the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
