/*
 * Binds the activity_intro layout's RelativeLayout root and three required views, a
 * CircleIndicator, a LinearLayout and a ViewPager, into typed final fields. Both inflate methods
 * inflate the layout and pass the root to bind, which builds the binding only if every view is
 * found and otherwise throws a NullPointerException naming the first missing id.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import co.ixtenia.ixtenia.R;

import me.relex.circleindicator.CircleIndicator;

public final class ActivityIntroBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleIndicator circle;

  @NonNull
  public final LinearLayout llSkip;

  @NonNull
  public final ViewPager viewPagerIntro;

  /**
   * Private; bind is the only caller and has already checked that each view is non-null.
   */
  private ActivityIntroBinding(@NonNull RelativeLayout rootView, @NonNull CircleIndicator circle,
      @NonNull LinearLayout llSkip, @NonNull ViewPager viewPagerIntro) {
    this.rootView = rootView;
    this.circle = circle;
    this.llSkip = llSkip;
    this.viewPagerIntro = viewPagerIntro;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the parent for layout params only, so bind receives the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    // A null parent with attachToParent true would fail at this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // circle is checked first, then ll_skip, then view_pager_intro; if circle and
      // view_pager_intro were both missing, the message names circle.
      id = R.id.circle;
      CircleIndicator circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.ll_skip;
      LinearLayout llSkip = ViewBindings.findChildViewById(rootView, id);
      if (llSkip == null) {
        break missingId;
      }

      id = R.id.view_pager_intro;
      ViewPager viewPagerIntro = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerIntro == null) {
        break missingId;
      }

      // Cast requires the passed root to be a RelativeLayout; any other class throws
      // ClassCastException here.
      return new ActivityIntroBinding((RelativeLayout) rootView, circle, llSkip, viewPagerIntro);
    }
    // The id of the failed lookup is turned into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
