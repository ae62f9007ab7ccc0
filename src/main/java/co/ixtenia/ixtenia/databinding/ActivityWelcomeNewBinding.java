/*
 * Wraps the ten views of the activity_welcome_new layout in one object with public final fields.
 * inflate produces the view tree and defers to bind, which must find every view by ID under the
 * root before it calls the private constructor. The first lookup that returns null ends the search
 * and raises an exception naming that ID. company and parttimer share the AppCompatButton type,
 * and splash and imgGlobal share ImageView, so only the IDs tell each pair apart.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

public final class ActivityWelcomeNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton company;

  @NonNull
  public final TextView countrySel;

  @NonNull
  public final ImageView imgGlobal;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final AppCompatButton parttimer;

  @NonNull
  public final RelativeLayout rlCountrySel;

  @NonNull
  public final RelativeLayout rlMenu;

  @NonNull
  public final ImageView splash;

  @NonNull
  public final TextView tvOr;

  @NonNull
  public final TextView txtWelcome;

  private ActivityWelcomeNewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton company, @NonNull TextView countrySel,
      @NonNull ImageView imgGlobal, @NonNull ProgressBar loadingProgress,
      @NonNull AppCompatButton parttimer, @NonNull RelativeLayout rlCountrySel,
      @NonNull RelativeLayout rlMenu, @NonNull ImageView splash, @NonNull TextView tvOr,
      @NonNull TextView txtWelcome) {
    this.rootView = rootView;
    this.company = company;
    this.countrySel = countrySel;
    this.imgGlobal = imgGlobal;
    this.loadingProgress = loadingProgress;
    this.parttimer = parttimer;
    this.rlCountrySel = rlCountrySel;
    this.rlMenu = rlMenu;
    this.splash = splash;
    this.tvOr = tvOr;
    this.txtWelcome = txtWelcome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the parent, when present, only shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_welcome_new, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeNewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.company;
      // The lookup's type follows this variable, so a view with this ID that is not an
      // AppCompatButton throws a ClassCastException here instead of taking the missing-view path.
      AppCompatButton company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.country_sel;
      TextView countrySel = ViewBindings.findChildViewById(rootView, id);
      if (countrySel == null) {
        break missingId;
      }

      id = R.id.img_global;
      ImageView imgGlobal = ViewBindings.findChildViewById(rootView, id);
      if (imgGlobal == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.parttimer;
      AppCompatButton parttimer = ViewBindings.findChildViewById(rootView, id);
      if (parttimer == null) {
        break missingId;
      }

      id = R.id.rl_country_sel;
      RelativeLayout rlCountrySel = ViewBindings.findChildViewById(rootView, id);
      if (rlCountrySel == null) {
        break missingId;
      }

      id = R.id.rl_menu;
      RelativeLayout rlMenu = ViewBindings.findChildViewById(rootView, id);
      if (rlMenu == null) {
        break missingId;
      }

      id = R.id.splash;
      ImageView splash = ViewBindings.findChildViewById(rootView, id);
      if (splash == null) {
        break missingId;
      }

      id = R.id.tv_or;
      TextView tvOr = ViewBindings.findChildViewById(rootView, id);
      if (tvOr == null) {
        break missingId;
      }

      // The constant must match the layout's android:id exactly, and this one is camelCase unlike
      // most IDs in this layout.
      id = R.id.txtWelcome;
      TextView txtWelcome = ViewBindings.findChildViewById(rootView, id);
      if (txtWelcome == null) {
        break missingId;
      }

      // The root element has to be a RelativeLayout, or this cast throws a ClassCastException.
      return new ActivityWelcomeNewBinding((RelativeLayout) rootView, company, countrySel,
          imgGlobal, loadingProgress, parttimer, rlCountrySel, rlMenu, splash, tvOr, txtWelcome);
    }
    // If both splash and txtWelcome are absent, the search breaks at splash, the eighth lookup, so
    // only R.id.splash is reported and tv_or and txtWelcome are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
