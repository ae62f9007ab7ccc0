/*
 * Gives typed access to the fragment_activity_myjobs layout: a NestedScrollView root with six
 * required children, namely three TextViews, a MaterialButton, a LinearLayoutCompat and a
 * RecyclerView. The inflate overloads create the tree, and bind validates it child by child before
 * calling the private constructor. The result is a set of final references, so a binding always
 * points at the same views it was built from.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

import com.google.android.material.button.MaterialButton;

public final class FragmentActivityMyjobsBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as NestedScrollView, narrowing the View return type
   * of ViewBinding.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView adsTemplate;

  @NonNull
  public final MaterialButton btnUpgradePremium;

  @NonNull
  public final LinearLayoutCompat containerUpgradePremium;

  @NonNull
  public final TextView emptyHint;

  @NonNull
  public final RecyclerView listMyjobs;

  @NonNull
  public final TextView tvNotes;

  /**
   * Private, so bind is the only way to build an instance, and it passes in only views it has
   * already checked for null.
   */
  private FragmentActivityMyjobsBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView adsTemplate, @NonNull MaterialButton btnUpgradePremium,
      @NonNull LinearLayoutCompat containerUpgradePremium, @NonNull TextView emptyHint,
      @NonNull RecyclerView listMyjobs, @NonNull TextView tvNotes) {
    this.rootView = rootView;
    this.adsTemplate = adsTemplate;
    this.btnUpgradePremium = btnUpgradePremium;
    this.containerUpgradePremium = containerUpgradePremium;
    this.emptyHint = emptyHint;
    this.listMyjobs = listMyjobs;
    this.tvNotes = tvNotes;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivityMyjobsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivityMyjobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; the single-argument inflate passes null, so the
    // root then gets none from a container.
    View root = inflater.inflate(R.layout.fragment_activity_myjobs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivityMyjobsBinding bind(@NonNull View rootView) {
    // Tracks the current lookup. If ads_template and btn_upgrade_premium are found but
    // container_upgrade_premium is not, id stays at R.id.container_upgrade_premium when the block
    // is left.
    int id;
    missingId: {
      id = R.id.ads_template;
      TextView adsTemplate = ViewBindings.findChildViewById(rootView, id);
      if (adsTemplate == null) {
        break missingId;
      }

      id = R.id.btn_upgrade_premium;
      MaterialButton btnUpgradePremium = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgradePremium == null) {
        break missingId;
      }

      id = R.id.container_upgrade_premium;
      LinearLayoutCompat containerUpgradePremium = ViewBindings.findChildViewById(rootView, id);
      if (containerUpgradePremium == null) {
        break missingId;
      }

      id = R.id.empty_hint;
      TextView emptyHint = ViewBindings.findChildViewById(rootView, id);
      if (emptyHint == null) {
        break missingId;
      }

      id = R.id.list_myjobs;
      RecyclerView listMyjobs = ViewBindings.findChildViewById(rootView, id);
      if (listMyjobs == null) {
        break missingId;
      }

      id = R.id.tv_notes;
      TextView tvNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvNotes == null) {
        break missingId;
      }

      // All six views were found. The cast throws ClassCastException if the view handed to bind is
      // not a NestedScrollView.
      return new FragmentActivityMyjobsBinding((NestedScrollView) rootView, adsTemplate,
          btnUpgradePremium, containerUpgradePremium, emptyHint, listMyjobs, tvNotes);
    }
    // Runs only after a break. The labeled block skips past this code on success because every
    // path through it either breaks or returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
