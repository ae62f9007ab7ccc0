/*
 * Gives typed access to the views of the activity_seeker_new layout, whose root is a DrawerLayout.
 * Either inflate overload inflates the layout and hands the root to bind, and bind may also wrap a
 * root inflated elsewhere. bind resolves sixteen children by id in a fixed order and takes the
 * DrawerLayout from the root itself. It constructs the binding only when nothing is missing, and
 * the first missing id is reported in the thrown exception. All fields are final and set once.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import co.ixtenia.ixtenia.widget.RoundedImageView;
import co.ixtenia.ixtenia.widget.slidingtab.SlidingTabLayout;

public final class ActivitySeekerNewBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LinearLayout contentFrame;

  /**
   * Not looked up by id: bind fills it from the cast root, so it is the same instance getRoot
   * returns.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout drawerPane;

  @NonNull
  public final FrameLayout frmMenu;

  @NonNull
  public final LinearLayout globalSearch;

  @NonNull
  public final RoundedImageView imgUserName;

  @NonNull
  public final ListView leftDrawer;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final ImageView notiIcon;

  @NonNull
  public final FrameLayout notiMenu;

  @NonNull
  public final RelativeLayout profileBox;

  @NonNull
  public final SlidingTabLayout slidingTabs;

  @NonNull
  public final TextView tvVersionNo;

  @NonNull
  public final TextView txtCountry;

  @NonNull
  public final TextView txtTabUnreadCountNoti;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private constructor used only by bind; rootView and drawerLayout arrive as the same instance.
   */
  private ActivitySeekerNewBinding(@NonNull DrawerLayout rootView,
      @NonNull LinearLayout contentFrame, @NonNull DrawerLayout drawerLayout,
      @NonNull LinearLayout drawerPane, @NonNull FrameLayout frmMenu,
      @NonNull LinearLayout globalSearch, @NonNull RoundedImageView imgUserName,
      @NonNull ListView leftDrawer, @NonNull ImageView menuIcon, @NonNull ImageView notiIcon,
      @NonNull FrameLayout notiMenu, @NonNull RelativeLayout profileBox,
      @NonNull SlidingTabLayout slidingTabs, @NonNull TextView tvVersionNo,
      @NonNull TextView txtCountry, @NonNull TextView txtTabUnreadCountNoti,
      @NonNull TextView txtUserName, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.drawerLayout = drawerLayout;
    this.drawerPane = drawerPane;
    this.frmMenu = frmMenu;
    this.globalSearch = globalSearch;
    this.imgUserName = imgUserName;
    this.leftDrawer = leftDrawer;
    this.menuIcon = menuIcon;
    this.notiIcon = notiIcon;
    this.notiMenu = notiMenu;
    this.profileBox = profileBox;
    this.slidingTabs = slidingTabs;
    this.tvVersionNo = tvVersionNo;
    this.txtCountry = txtCountry;
    this.txtTabUnreadCountNoti = txtTabUnreadCountNoti;
    this.txtUserName = txtUserName;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeekerNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeekerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept false so inflate returns the layout's root; true would make it return parent, and both
    // bind's cast to DrawerLayout and its searches would then act on the parent.
    View root = inflater.inflate(R.layout.activity_seeker_new, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeekerNewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    missingId: {
      // content_frame is looked up first, so a missing content_frame is reported even if later
      // views are also absent.
      id = R.id.content_frame;
      LinearLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // Casts the root itself. A root that is not a DrawerLayout fails here with
      // ClassCastException, not with the missing-view error, and only after content_frame was
      // found.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.drawerPane;
      LinearLayout drawerPane = ViewBindings.findChildViewById(rootView, id);
      if (drawerPane == null) {
        break missingId;
      }

      id = R.id.frm_menu;
      FrameLayout frmMenu = ViewBindings.findChildViewById(rootView, id);
      if (frmMenu == null) {
        break missingId;
      }

      id = R.id.globalSearch;
      LinearLayout globalSearch = ViewBindings.findChildViewById(rootView, id);
      if (globalSearch == null) {
        break missingId;
      }

      id = R.id.imgUserName;
      // The views with this id and with sliding_tabs must be instances of the app's
      // RoundedImageView and SlidingTabLayout classes, or the assignment throws
      // ClassCastException.
      RoundedImageView imgUserName = ViewBindings.findChildViewById(rootView, id);
      if (imgUserName == null) {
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

      id = R.id.noti_icon;
      ImageView notiIcon = ViewBindings.findChildViewById(rootView, id);
      if (notiIcon == null) {
        break missingId;
      }

      id = R.id.noti_menu;
      FrameLayout notiMenu = ViewBindings.findChildViewById(rootView, id);
      if (notiMenu == null) {
        break missingId;
      }

      id = R.id.profileBox;
      RelativeLayout profileBox = ViewBindings.findChildViewById(rootView, id);
      if (profileBox == null) {
        break missingId;
      }

      id = R.id.sliding_tabs;
      SlidingTabLayout slidingTabs = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabs == null) {
        break missingId;
      }

      id = R.id.tv_versionNo;
      TextView tvVersionNo = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionNo == null) {
        break missingId;
      }

      id = R.id.txtCountry;
      TextView txtCountry = ViewBindings.findChildViewById(rootView, id);
      if (txtCountry == null) {
        break missingId;
      }

      id = R.id.txt_tab_unread_count_noti;
      TextView txtTabUnreadCountNoti = ViewBindings.findChildViewById(rootView, id);
      if (txtTabUnreadCountNoti == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; rootView is cast again and passed
      // alongside drawerLayout, which is the same object.
      return new ActivitySeekerNewBinding((DrawerLayout) rootView, contentFrame, drawerLayout,
          drawerPane, frmMenu, globalSearch, imgUserName, leftDrawer, menuIcon, notiIcon, notiMenu,
          profileBox, slidingTabs, tvVersionNo, txtCountry, txtTabUnreadCountNoti, txtUserName,
          viewpager);
    }
    // Example: if every view but viewpager is found, id was last set to R.id.viewpager, so the
    // message names that id's full resource name, of the form package:id/viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
