/*
 * Gives typed access to the twelve required child views of the activity_complete_profile_about
 * layout, plus its LinearLayout root. Both inflate overloads build the view tree and pass its root
 * to bind. bind looks each child up by id in a set order, stops and throws at the first one it
 * cannot find, and otherwise hands all of them to the private constructor. Every field is final
 * and set once, so an instance stays tied to the one tree it was bound to; binding another tree
 * means calling bind again.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.ui.ZawgyiFontTextView;

public final class ActivityCompleteProfileAboutBinding implements ViewBinding {
  /**
   * Held privately and reached through getRoot; it is the same object bind received, already cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomMenu;

  @NonNull
  public final LinearLayout btnAddExp;

  @NonNull
  public final EditText edtAboutMe;

  @NonNull
  public final ProgressBar pgCompleteProfile;

  @NonNull
  public final SeekBar seekbarYears;

  @NonNull
  public final ZawgyiFontTextView skipTheProfile;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final ZawgyiFontTextView txtProfileComplete;

  @NonNull
  public final TextView year0;

  @NonNull
  public final TextView year10;

  @NonNull
  public final TextView year15;

  @NonNull
  public final TextView year5;

  /**
   * Private, so instances come only from bind, which has already rejected every null; the
   * constructor stores the arguments without checking them again.
   */
  private ActivityCompleteProfileAboutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomMenu, @NonNull LinearLayout btnAddExp,
      @NonNull EditText edtAboutMe, @NonNull ProgressBar pgCompleteProfile,
      @NonNull SeekBar seekbarYears, @NonNull ZawgyiFontTextView skipTheProfile,
      @NonNull TextView tvPercent, @NonNull ZawgyiFontTextView txtProfileComplete,
      @NonNull TextView year0, @NonNull TextView year10, @NonNull TextView year15,
      @NonNull TextView year5) {
    this.rootView = rootView;
    this.bottomMenu = bottomMenu;
    this.btnAddExp = btnAddExp;
    this.edtAboutMe = edtAboutMe;
    this.pgCompleteProfile = pgCompleteProfile;
    this.seekbarYears = seekbarYears;
    this.skipTheProfile = skipTheProfile;
    this.tvPercent = tvPercent;
    this.txtProfileComplete = txtProfileComplete;
    this.year0 = year0;
    this.year10 = year10;
    this.year15 = year15;
    this.year5 = year5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the layout's root are not turned into layout
   * params, and the root comes back detached for the caller to place.
   */
  @NonNull
  public static ActivityCompleteProfileAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompleteProfileAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach because with attachment it would return parent instead of
    // the inflated root that bind needs; parent is still passed so the root's layout params are
    // built for it.
    View root = inflater.inflate(R.layout.activity_complete_profile_about, parent, false);
    // Attaching is done here instead, so attachToParent true needs a non-null parent, or addView
    // is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompleteProfileAboutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // This order decides which id is reported: if both edt_about_me and year_5 are absent, the
      // lookup breaks at edt_about_me and year_5 is never searched.
      id = R.id.bottom_menu;
      LinearLayout bottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenu == null) {
        break missingId;
      }

      id = R.id.btn_add_exp;
      LinearLayout btnAddExp = ViewBindings.findChildViewById(rootView, id);
      if (btnAddExp == null) {
        break missingId;
      }

      id = R.id.edt_about_me;
      EditText edtAboutMe = ViewBindings.findChildViewById(rootView, id);
      if (edtAboutMe == null) {
        break missingId;
      }

      id = R.id.pg_complete_profile;
      ProgressBar pgCompleteProfile = ViewBindings.findChildViewById(rootView, id);
      if (pgCompleteProfile == null) {
        break missingId;
      }

      id = R.id.seekbar_years;
      SeekBar seekbarYears = ViewBindings.findChildViewById(rootView, id);
      if (seekbarYears == null) {
        break missingId;
      }

      id = R.id.skip_the_profile;
      // The result is assigned to ZawgyiFontTextView, so a view of some other class under this id
      // throws ClassCastException here instead of being reported as missing.
      ZawgyiFontTextView skipTheProfile = ViewBindings.findChildViewById(rootView, id);
      if (skipTheProfile == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.txt_profile_complete;
      ZawgyiFontTextView txtProfileComplete = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileComplete == null) {
        break missingId;
      }

      id = R.id.year_0;
      TextView year0 = ViewBindings.findChildViewById(rootView, id);
      if (year0 == null) {
        break missingId;
      }

      id = R.id.year_10;
      TextView year10 = ViewBindings.findChildViewById(rootView, id);
      if (year10 == null) {
        break missingId;
      }

      id = R.id.year_15;
      TextView year15 = ViewBindings.findChildViewById(rootView, id);
      if (year15 == null) {
        break missingId;
      }

      id = R.id.year_5;
      TextView year5 = ViewBindings.findChildViewById(rootView, id);
      if (year5 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast means a root that is not a
      // LinearLayout throws ClassCastException even though every child was found.
      return new ActivityCompleteProfileAboutBinding((LinearLayout) rootView, bottomMenu,
          btnAddExp, edtAboutMe, pgCompleteProfile, seekbarYears, skipTheProfile, tvPercent,
          txtProfileComplete, year0, year10, year15, year5);
    }
    // Reached only through a break. id still holds the last id tried, so the message names a
    // resource such as "co.ixtenia.ixtenia:id/edt_about_me".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
