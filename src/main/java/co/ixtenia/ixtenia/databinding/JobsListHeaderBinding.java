/*
 * Binds the jobs_list_header resource to nineteen typed fields: the LinearLayout root plus
 * eighteen children, among them a search box, a clear button, a country label, and layouts, icons
 * and labels whose ids contain fulltime, parttime or intern. inflate builds the tree and passes it
 * to bind, which also works on a tree inflated elsewhere. bind looks up the eighteen children by
 * id and stops at the first absent one with an exception. Only after all are found does it pass
 * them with the root to the private constructor, so every field of an instance refers to a real
 * view.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

public final class JobsListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton clearText;

  @NonNull
  public final AutoCompleteTextView edtSearchBox;

  @NonNull
  public final ImageView imgFullTimeIcon;

  @NonNull
  public final ImageView imgInternIcon;

  @NonNull
  public final ImageView imgPartTimeIcon;

  @NonNull
  public final LinearLayout llFulltime;

  @NonNull
  public final LinearLayout llFulltimeBtn;

  @NonNull
  public final LinearLayout llIntern;

  @NonNull
  public final LinearLayout llInternBtn;

  @NonNull
  public final LinearLayout llJobIn;

  @NonNull
  public final LinearLayout llPTimefTime;

  @NonNull
  public final LinearLayout llParttime;

  @NonNull
  public final LinearLayout llParttimeBtn;

  @NonNull
  public final LinearLayout llSearchbar;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvFulltime;

  @NonNull
  public final TextView tvIntern;

  @NonNull
  public final TextView tvParttime;

  /**
   * Receives the root plus eighteen children in the order bind found them. Many parameters share a
   * type, so swapping two LinearLayout arguments would still compile and bind the wrong views.
   */
  private JobsListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton clearText, @NonNull AutoCompleteTextView edtSearchBox,
      @NonNull ImageView imgFullTimeIcon, @NonNull ImageView imgInternIcon,
      @NonNull ImageView imgPartTimeIcon, @NonNull LinearLayout llFulltime,
      @NonNull LinearLayout llFulltimeBtn, @NonNull LinearLayout llIntern,
      @NonNull LinearLayout llInternBtn, @NonNull LinearLayout llJobIn,
      @NonNull LinearLayout llPTimefTime, @NonNull LinearLayout llParttime,
      @NonNull LinearLayout llParttimeBtn, @NonNull LinearLayout llSearchbar,
      @NonNull TextView tvCountry, @NonNull TextView tvFulltime, @NonNull TextView tvIntern,
      @NonNull TextView tvParttime) {
    this.rootView = rootView;
    this.clearText = clearText;
    this.edtSearchBox = edtSearchBox;
    this.imgFullTimeIcon = imgFullTimeIcon;
    this.imgInternIcon = imgInternIcon;
    this.imgPartTimeIcon = imgPartTimeIcon;
    this.llFulltime = llFulltime;
    this.llFulltimeBtn = llFulltimeBtn;
    this.llIntern = llIntern;
    this.llInternBtn = llInternBtn;
    this.llJobIn = llJobIn;
    this.llPTimefTime = llPTimefTime;
    this.llParttime = llParttime;
    this.llParttimeBtn = llParttimeBtn;
    this.llSearchbar = llSearchbar;
    this.tvCountry = tvCountry;
    this.tvFulltime = tvFulltime;
    this.tvIntern = tvIntern;
    this.tvParttime = tvParttime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root of the tree; every other field is a descendant of it.
    return rootView;
  }

  @NonNull
  public static JobsListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobsListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params. Adding happens below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.jobs_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobsListHeaderBinding bind(@NonNull View rootView) {
    // Holds the id currently being resolved, so after any break it identifies the absent view.
    int id;
    missingId: {
      // Lookups follow this order, so the first absent id is the one reported. With both ll_intern
      // and tvCountry absent, the message names ll_intern.
      id = R.id.clearText;
      AppCompatButton clearText = ViewBindings.findChildViewById(rootView, id);
      if (clearText == null) {
        break missingId;
      }

      id = R.id.edtSearchBox;
      // If this id belongs to a view that is not an AutoCompleteTextView, the implicit cast from
      // the generic lookup throws ClassCastException rather than reaching the break.
      AutoCompleteTextView edtSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchBox == null) {
        break missingId;
      }

      id = R.id.imgFullTimeIcon;
      ImageView imgFullTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgFullTimeIcon == null) {
        break missingId;
      }

      id = R.id.imgInternIcon;
      ImageView imgInternIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgInternIcon == null) {
        break missingId;
      }

      id = R.id.imgPartTimeIcon;
      ImageView imgPartTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgPartTimeIcon == null) {
        break missingId;
      }

      // Resource ids and field names differ in style: ll_fulltime maps to llFulltime and
      // ll_pTimefTime to llPTimefTime. Search by the id when tracing a field back to the layout.
      id = R.id.ll_fulltime;
      LinearLayout llFulltime = ViewBindings.findChildViewById(rootView, id);
      if (llFulltime == null) {
        break missingId;
      }

      id = R.id.ll_fulltime_btn;
      LinearLayout llFulltimeBtn = ViewBindings.findChildViewById(rootView, id);
      if (llFulltimeBtn == null) {
        break missingId;
      }

      id = R.id.ll_intern;
      LinearLayout llIntern = ViewBindings.findChildViewById(rootView, id);
      if (llIntern == null) {
        break missingId;
      }

      id = R.id.ll_intern_btn;
      LinearLayout llInternBtn = ViewBindings.findChildViewById(rootView, id);
      if (llInternBtn == null) {
        break missingId;
      }

      // Each lookup searches the subtree under each of the root's children, so a view is found
      // however deeply it is nested.
      id = R.id.llJobIn;
      LinearLayout llJobIn = ViewBindings.findChildViewById(rootView, id);
      if (llJobIn == null) {
        break missingId;
      }

      id = R.id.ll_pTimefTime;
      LinearLayout llPTimefTime = ViewBindings.findChildViewById(rootView, id);
      if (llPTimefTime == null) {
        break missingId;
      }

      id = R.id.ll_parttime;
      LinearLayout llParttime = ViewBindings.findChildViewById(rootView, id);
      if (llParttime == null) {
        break missingId;
      }

      id = R.id.ll_parttime_btn;
      LinearLayout llParttimeBtn = ViewBindings.findChildViewById(rootView, id);
      if (llParttimeBtn == null) {
        break missingId;
      }

      id = R.id.ll_searchbar;
      LinearLayout llSearchbar = ViewBindings.findChildViewById(rootView, id);
      if (llSearchbar == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_fulltime;
      TextView tvFulltime = ViewBindings.findChildViewById(rootView, id);
      if (tvFulltime == null) {
        break missingId;
      }

      id = R.id.tv_intern;
      TextView tvIntern = ViewBindings.findChildViewById(rootView, id);
      if (tvIntern == null) {
        break missingId;
      }

      id = R.id.tv_parttime;
      TextView tvParttime = ViewBindings.findChildViewById(rootView, id);
      if (tvParttime == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null. The root is cast to LinearLayout
      // here, so a root of another type throws ClassCastException.
      return new JobsListHeaderBinding((LinearLayout) rootView, clearText, edtSearchBox,
          imgFullTimeIcon, imgInternIcon, imgPartTimeIcon, llFulltime, llFulltimeBtn, llIntern,
          llInternBtn, llJobIn, llPTimefTime, llParttime, llParttimeBtn, llSearchbar, tvCountry,
          tvFulltime, tvIntern, tvParttime);
    }
    // getResourceName turns the int id into a readable name for the message, for example the
    // tv_parttime entry if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
