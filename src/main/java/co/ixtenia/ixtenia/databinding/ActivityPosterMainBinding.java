/*
 * Binds the activity_poster_main layout, whose root is a DrawerLayout, exposing ten final view
 * fields built only through bind. Both inflate overloads inflate the layout and hand the tree to
 * bind. bind looks up nine children by id in a fixed order and takes the drawer directly from the
 * root. The first id with no matching view stops the lookups, and its resource name is reported in
 * a NullPointerException.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.widget.slidingtab.SlidingTabLayout;

public final class ActivityPosterMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final ImageView beta;

  @NonNull
  public final RelativeLayout contentFrame;

  /**
   * Same object as rootView; kept as a second field so the drawer can be reached by name as well
   * as through getRoot().
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView hintCircle;

  @NonNull
  public final ListView leftDrawer;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final SlidingTabLayout slidingTabs;

  @NonNull
  public final TextView txtTabUnreadCountNoti;

  @NonNull
  public final ViewPager viewpager;

  private ActivityPosterMainBinding(@NonNull DrawerLayout rootView, @NonNull ImageView add,
      @NonNull ImageView beta, @NonNull RelativeLayout contentFrame,
      @NonNull DrawerLayout drawerLayout, @NonNull ImageView hintCircle,
      @NonNull ListView leftDrawer, @NonNull ImageView menuIcon,
      @NonNull SlidingTabLayout slidingTabs, @NonNull TextView txtTabUnreadCountNoti,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.add = add;
    this.beta = beta;
    this.contentFrame = contentFrame;
    this.drawerLayout = drawerLayout;
    this.hintCircle = hintCircle;
    this.leftDrawer = leftDrawer;
    this.menuIcon = menuIcon;
    this.slidingTabs = slidingTabs;
    this.txtTabUnreadCountNoti = txtTabUnreadCountNoti;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPosterMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is detached and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPosterMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater returns the DrawerLayout root, and a given parent only
    // lends its layout params. The manual addView then requires a non-null parent when
    // attachToParent is true, else it throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_poster_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPosterMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.add;
      // Each result is cast to the local's type, so a view of another class under the id throws
      // ClassCastException rather than counting as missing.
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.beta;
      ImageView beta = ViewBindings.findChildViewById(rootView, id);
      if (beta == null) {
        break missingId;
      }

      id = R.id.content_frame;
      RelativeLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // The drawer is the root, not a child, so it is cast instead of looked up. Because this cast
      // sits after the content_frame check, a non-DrawerLayout root throws ClassCastException only
      // if add, beta and content_frame were all found.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.hint_circle;
      ImageView hintCircle = ViewBindings.findChildViewById(rootView, id);
      if (hintCircle == null) {
        break missingId;
      }

      id = R.id.left_drawer;
      ListView leftDrawer = ViewBindings.findChildViewById(rootView, id);
      if (leftDrawer == null) {
        break missingId;
      }

      id = R.id.menu_icon;
      ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.sliding_tabs;
      // SlidingTabLayout is a project widget, so the view under sliding_tabs must be that class or
      // a subclass.
      SlidingTabLayout slidingTabs = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabs == null) {
        break missingId;
      }

      id = R.id.txt_tab_unread_count_noti;
      TextView txtTabUnreadCountNoti = ViewBindings.findChildViewById(rootView, id);
      if (txtTabUnreadCountNoti == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. rootView and drawerLayout are passed as the
      // same instance.
      return new ActivityPosterMainBinding((DrawerLayout) rootView, add, beta, contentFrame,
          drawerLayout, hintCircle, leftDrawer, menuIcon, slidingTabs, txtTabUnreadCountNoti,
          viewpager);
    }
    // For example, if add and beta are found but content_frame is not, id still equals
    // R.id.content_frame. The message then ends with a name of the form package:id/content_frame.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
