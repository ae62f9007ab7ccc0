/*
 * Holds typed references to the views of R.layout.activity_choose_language so callers need no
 * findViewById calls. An instance comes from inflate, which builds the layout and passes its root
 * to bind, or from bind on an already inflated root. bind looks up seventeen views in a fixed
 * order and throws at the first one absent, naming its resource. Only when all are found does it
 * call the private constructor, so every public field is non-null and never changes afterwards.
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

public final class ActivityChooseLanguageBinding implements ViewBinding {
  /**
   * Private because getRoot exposes it under the ViewBinding contract; it is a RelativeLayout
   * because bind casts the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * These fields only expose views; this class sets no listeners and shows or hides nothing,
   * including the tick containers below.
   */
  @NonNull
  public final LinearLayout llBahasa;

  @NonNull
  public final LinearLayout llDutch;

  @NonNull
  public final LinearLayout llEnglish;

  @NonNull
  public final LinearLayout llIndo;

  @NonNull
  public final LinearLayout llMyanmar;

  @NonNull
  public final LinearLayout llThailand;

  @NonNull
  public final RelativeLayout rlBahasaTick;

  @NonNull
  public final RelativeLayout rlDutchTick;

  @NonNull
  public final RelativeLayout rlEngTick;

  @NonNull
  public final RelativeLayout rlIndoTick;

  @NonNull
  public final RelativeLayout rlMmTick;

  @NonNull
  public final RelativeLayout rlThaiTick;

  @NonNull
  public final RelativeLayout rlTopImg;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAvailableLang;

  @NonNull
  public final TextView tvIndo;

  @NonNull
  public final TextView tvMyanmar;

  /**
   * Private, so bind is the only way in, and bind has already checked each argument for null.
   */
  private ActivityChooseLanguageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBahasa, @NonNull LinearLayout llDutch,
      @NonNull LinearLayout llEnglish, @NonNull LinearLayout llIndo,
      @NonNull LinearLayout llMyanmar, @NonNull LinearLayout llThailand,
      @NonNull RelativeLayout rlBahasaTick, @NonNull RelativeLayout rlDutchTick,
      @NonNull RelativeLayout rlEngTick, @NonNull RelativeLayout rlIndoTick,
      @NonNull RelativeLayout rlMmTick, @NonNull RelativeLayout rlThaiTick,
      @NonNull RelativeLayout rlTopImg, @NonNull TextView title, @NonNull TextView tvAvailableLang,
      @NonNull TextView tvIndo, @NonNull TextView tvMyanmar) {
    this.rootView = rootView;
    this.llBahasa = llBahasa;
    this.llDutch = llDutch;
    this.llEnglish = llEnglish;
    this.llIndo = llIndo;
    this.llMyanmar = llMyanmar;
    this.llThailand = llThailand;
    this.rlBahasaTick = rlBahasaTick;
    this.rlDutchTick = rlDutchTick;
    this.rlEngTick = rlEngTick;
    this.rlIndoTick = rlIndoTick;
    this.rlMmTick = rlMmTick;
    this.rlThaiTick = rlThaiTick;
    this.rlTopImg = rlTopImg;
    this.title = title;
    this.tvAvailableLang = tvAvailableLang;
    this.tvIndo = tvIndo;
    this.tvMyanmar = tvMyanmar;
  }

  /**
   * Returns the view passed to bind, which for an instance from inflate is the layout's own root,
   * never the parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into LayoutParams, and the caller
   * must attach the root itself.
   */
  @NonNull
  public static ActivityChooseLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, or parent.addView throws NullPointerException.
   */
  @NonNull
  public static ActivityChooseLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than the parent, and
    // bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_choose_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseLanguageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error.
    int id;
    // A failed lookup breaks out of this block and skips the return, leaving id on the failed
    // view; if ll_english is absent, ll_bahasa and ll_dutch pass, id stays R.id.ll_english, and
    // the other fourteen lookups never run.
    missingId: {
      id = R.id.ll_bahasa;
      // The lookup searches below rootView; a view with this id but another type fails as a
      // ClassCastException at this assignment, not as a null.
      LinearLayout llBahasa = ViewBindings.findChildViewById(rootView, id);
      if (llBahasa == null) {
        break missingId;
      }

      id = R.id.ll_dutch;
      LinearLayout llDutch = ViewBindings.findChildViewById(rootView, id);
      if (llDutch == null) {
        break missingId;
      }

      id = R.id.ll_english;
      LinearLayout llEnglish = ViewBindings.findChildViewById(rootView, id);
      if (llEnglish == null) {
        break missingId;
      }

      id = R.id.ll_indo;
      LinearLayout llIndo = ViewBindings.findChildViewById(rootView, id);
      if (llIndo == null) {
        break missingId;
      }

      id = R.id.ll_myanmar;
      LinearLayout llMyanmar = ViewBindings.findChildViewById(rootView, id);
      if (llMyanmar == null) {
        break missingId;
      }

      id = R.id.ll_thailand;
      LinearLayout llThailand = ViewBindings.findChildViewById(rootView, id);
      if (llThailand == null) {
        break missingId;
      }

      id = R.id.rl_bahasa_tick;
      RelativeLayout rlBahasaTick = ViewBindings.findChildViewById(rootView, id);
      if (rlBahasaTick == null) {
        break missingId;
      }

      id = R.id.rl_dutch_tick;
      RelativeLayout rlDutchTick = ViewBindings.findChildViewById(rootView, id);
      if (rlDutchTick == null) {
        break missingId;
      }

      id = R.id.rl_eng_tick;
      RelativeLayout rlEngTick = ViewBindings.findChildViewById(rootView, id);
      if (rlEngTick == null) {
        break missingId;
      }

      id = R.id.rl_indo_tick;
      RelativeLayout rlIndoTick = ViewBindings.findChildViewById(rootView, id);
      if (rlIndoTick == null) {
        break missingId;
      }

      id = R.id.rl_mm_tick;
      RelativeLayout rlMmTick = ViewBindings.findChildViewById(rootView, id);
      if (rlMmTick == null) {
        break missingId;
      }

      id = R.id.rl_thai_tick;
      RelativeLayout rlThaiTick = ViewBindings.findChildViewById(rootView, id);
      if (rlThaiTick == null) {
        break missingId;
      }

      id = R.id.rl_top_img;
      RelativeLayout rlTopImg = ViewBindings.findChildViewById(rootView, id);
      if (rlTopImg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_available_lang;
      TextView tvAvailableLang = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableLang == null) {
        break missingId;
      }

      id = R.id.tv_indo;
      TextView tvIndo = ViewBindings.findChildViewById(rootView, id);
      if (tvIndo == null) {
        break missingId;
      }

      id = R.id.tv_myanmar;
      TextView tvMyanmar = ViewBindings.findChildViewById(rootView, id);
      if (tvMyanmar == null) {
        break missingId;
      }

      return new ActivityChooseLanguageBinding((RelativeLayout) rootView, llBahasa, llDutch,
          llEnglish, llIndo, llMyanmar, llThailand, rlBahasaTick, rlDutchTick, rlEngTick, rlIndoTick,
          rlMmTick, rlThaiTick, rlTopImg, title, tvAvailableLang, tvIndo, tvMyanmar);
    }
    // getResourceName gives a name of the form package:id/entry, ending in id/ll_english in the
    // case above, and throws Resources.NotFoundException for an id these resources lack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
