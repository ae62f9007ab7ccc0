/*
 * Binds the activity_choose_country layout, a RelativeLayout tree, into one object with seventeen
 * public view fields. inflate creates the tree and hands the root to bind. bind looks up a
 * RoundedImageView, nine LinearLayouts, a ProgressBar, the toolbar and five TextViews by id in a
 * fixed order. All seventeen must be present: the first absent id stops the sequence and is
 * reported in a NullPointerException, so an instance never holds a null field.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.widget.RoundedImageView;

public final class ActivityChooseCountryBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView countryFlag;

  /**
   * The nine LinearLayout fields from llAu to llUk share one type, so the compiler cannot tell
   * them apart when they are passed to the constructor.
   */
  @NonNull
  public final LinearLayout llAu;

  @NonNull
  public final LinearLayout llId;

  @NonNull
  public final LinearLayout llMm;

  @NonNull
  public final LinearLayout llMy;

  @NonNull
  public final LinearLayout llNg;

  @NonNull
  public final LinearLayout llPh;

  @NonNull
  public final LinearLayout llSg;

  @NonNull
  public final LinearLayout llTh;

  @NonNull
  public final LinearLayout llUk;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMyanmar;

  @NonNull
  public final TextView tvNigeria;

  @NonNull
  public final TextView tvPh;

  @NonNull
  public final TextView tvToolbar;

  /**
   * Parameters and assignments follow the same order as the lookups in bind; with nine
   * LinearLayouts and five TextViews in the list, a reordering here or in the call below compiles
   * cleanly yet binds views to the wrong fields.
   */
  private ActivityChooseCountryBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView countryFlag, @NonNull LinearLayout llAu, @NonNull LinearLayout llId,
      @NonNull LinearLayout llMm, @NonNull LinearLayout llMy, @NonNull LinearLayout llNg,
      @NonNull LinearLayout llPh, @NonNull LinearLayout llSg, @NonNull LinearLayout llTh,
      @NonNull LinearLayout llUk, @NonNull ProgressBar progressBar, @NonNull TextView title,
      @NonNull Toolbar toolbar, @NonNull TextView tvMyanmar, @NonNull TextView tvNigeria,
      @NonNull TextView tvPh, @NonNull TextView tvToolbar) {
    this.rootView = rootView;
    this.countryFlag = countryFlag;
    this.llAu = llAu;
    this.llId = llId;
    this.llMm = llMm;
    this.llMy = llMy;
    this.llNg = llNg;
    this.llPh = llPh;
    this.llSg = llSg;
    this.llTh = llTh;
    this.llUk = llUk;
    this.progressBar = progressBar;
    this.title = title;
    this.toolbar = toolbar;
    this.tvMyanmar = tvMyanmar;
    this.tvNigeria = tvNigeria;
    this.tvPh = tvPh;
    this.tvToolbar = tvToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, using parent only for layout parameters; the addView that
    // follows handles attachment and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_choose_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseCountryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The block is left early by break on the first lookup that returns null; falling out of it
    // any other way is impossible because its last statement returns.
    missingId: {
      id = R.id.countryFlag;
      RoundedImageView countryFlag = ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.ll_au;
      LinearLayout llAu = ViewBindings.findChildViewById(rootView, id);
      if (llAu == null) {
        break missingId;
      }

      id = R.id.ll_id;
      LinearLayout llId = ViewBindings.findChildViewById(rootView, id);
      if (llId == null) {
        break missingId;
      }

      id = R.id.ll_mm;
      LinearLayout llMm = ViewBindings.findChildViewById(rootView, id);
      if (llMm == null) {
        break missingId;
      }

      id = R.id.ll_my;
      LinearLayout llMy = ViewBindings.findChildViewById(rootView, id);
      if (llMy == null) {
        break missingId;
      }

      id = R.id.ll_ng;
      LinearLayout llNg = ViewBindings.findChildViewById(rootView, id);
      if (llNg == null) {
        break missingId;
      }

      id = R.id.ll_ph;
      LinearLayout llPh = ViewBindings.findChildViewById(rootView, id);
      if (llPh == null) {
        break missingId;
      }

      id = R.id.ll_sg;
      LinearLayout llSg = ViewBindings.findChildViewById(rootView, id);
      if (llSg == null) {
        break missingId;
      }

      id = R.id.ll_th;
      LinearLayout llTh = ViewBindings.findChildViewById(rootView, id);
      if (llTh == null) {
        break missingId;
      }

      id = R.id.ll_uk;
      LinearLayout llUk = ViewBindings.findChildViewById(rootView, id);
      if (llUk == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_myanmar;
      TextView tvMyanmar = ViewBindings.findChildViewById(rootView, id);
      if (tvMyanmar == null) {
        break missingId;
      }

      id = R.id.tv_nigeria;
      TextView tvNigeria = ViewBindings.findChildViewById(rootView, id);
      if (tvNigeria == null) {
        break missingId;
      }

      id = R.id.tv_ph;
      TextView tvPh = ViewBindings.findChildViewById(rootView, id);
      if (tvPh == null) {
        break missingId;
      }

      id = R.id.tv_toolbar;
      TextView tvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbar == null) {
        break missingId;
      }

      // Seventeen children plus the root, passed in lookup order; the RelativeLayout cast requires
      // the layout's top view to be of that type.
      return new ActivityChooseCountryBinding((RelativeLayout) rootView, countryFlag, llAu, llId,
          llMm, llMy, llNg, llPh, llSg, llTh, llUk, progressBar, title, toolbar, tvMyanmar,
          tvNigeria, tvPh, tvToolbar);
    }
    // Example: if everything up to ll_ph is found but ll_sg is missing, id holds R.id.ll_sg, the
    // lookups for ll_th through tv_toolbar are skipped, and the exception message ends with the
    // resource name of ll_sg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
