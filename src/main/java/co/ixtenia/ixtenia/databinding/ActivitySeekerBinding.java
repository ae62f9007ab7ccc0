/*
 * Gives typed, non-null access to the views of the activity_seeker layout, whose root is a
 * DrawerLayout. The inflate overloads produce the tree and delegate to bind. bind searches the
 * root's descendants for sixteen ids in a fixed sequence and reuses the root itself for the
 * drawerLayout field. All seventeen references are then passed to the private constructor. Several
 * fields use project widget types, such as a rounded image view, a sliding tab strip and a logo
 * text view. Each lookup therefore also checks, through the assignment cast, that the view under
 * that id has the declared type.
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
import co.ixtenia.ixtenia.ui.IxteNiaLogoTextView;
import co.ixtenia.ixtenia.widget.RoundedImageView;
import co.ixtenia.ixtenia.widget.slidingtab.SlidingTabLayout;

public final class ActivitySeekerBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageView beta;

  @NonNull
  public final LinearLayout contentFrame;

  /**
   * Holds the same instance as rootView, since bind takes it from the root rather than searching
   * for it.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RelativeLayout drawerPane;

  @NonNull
  public final FrameLayout frmMenu;

  @NonNull
  public final LinearLayout globalSearch;

  @NonNull
  public final RoundedImageView imgUserName;

  /**
   * Exposed only as a ListView; filling it with items is left to the code using this binding.
   */
  @NonNull
  public final ListView leftDrawer;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final RelativeLayout profileBox;

  @NonNull
  public final SlidingTabLayout slidingTabs;

  @NonNull
  public final TextView txtCountry;

  @NonNull
  public final TextView txtJobSearch;

  @NonNull
  public final TextView txtTabUnreadCountNoti;

  /**
   * Typed as the project's own text view class, so a plain TextView carrying this id would fail
   * the cast in bind.
   */
  @NonNull
  public final IxteNiaLogoTextView txtUserName;

  @NonNull
  public final IxteNiaLogoTextView txtWelcome;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Parameter order must match the argument order in bind; two arguments with the same type, such
   * as the paired text views, would otherwise be swapped silently.
   */
  private ActivitySeekerBinding(@NonNull DrawerLayout rootView, @NonNull ImageView beta,
      @NonNull LinearLayout contentFrame, @NonNull DrawerLayout drawerLayout,
      @NonNull RelativeLayout drawerPane, @NonNull FrameLayout frmMenu,
      @NonNull LinearLayout globalSearch, @NonNull RoundedImageView imgUserName,
      @NonNull ListView leftDrawer, @NonNull ImageView menuIcon, @NonNull RelativeLayout profileBox,
      @NonNull SlidingTabLayout slidingTabs, @NonNull TextView txtCountry,
      @NonNull TextView txtJobSearch, @NonNull TextView txtTabUnreadCountNoti,
      @NonNull IxteNiaLogoTextView txtUserName, @NonNull IxteNiaLogoTextView txtWelcome,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.beta = beta;
    this.contentFrame = contentFrame;
    this.drawerLayout = drawerLayout;
    this.drawerPane = drawerPane;
    this.frmMenu = frmMenu;
    this.globalSearch = globalSearch;
    this.imgUserName = imgUserName;
    this.leftDrawer = leftDrawer;
    this.menuIcon = menuIcon;
    this.profileBox = profileBox;
    this.slidingTabs = slidingTabs;
    this.txtCountry = txtCountry;
    this.txtJobSearch = txtJobSearch;
    this.txtTabUnreadCountNoti = txtTabUnreadCountNoti;
    this.txtUserName = txtUserName;
    this.txtWelcome = txtWelcome;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeekerBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root with no parent, which is the usual form before handing it to an
    // activity as its content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeekerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is decided by attachToParent
    // below, and a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_seeker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeekerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order. The first null breaks out with id still set to that view's id,
    // so the later lookups are skipped.
    missingId: {
      id = R.id.beta;
      ImageView beta = ViewBindings.findChildViewById(rootView, id);
      if (beta == null) {
        break missingId;
      }

      id = R.id.content_frame;
      LinearLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only below the view it is given and skips that
      // view itself. The root is therefore cast directly and never looked up, and a
      // non-DrawerLayout root throws ClassCastException at this point.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.drawerPane;
      RelativeLayout drawerPane = ViewBindings.findChildViewById(rootView, id);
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
      // findChildViewById is generic, so a view found under this id but of a different class fails
      // with ClassCastException on assignment, not with the missing-view error.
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

      id = R.id.txtCountry;
      TextView txtCountry = ViewBindings.findChildViewById(rootView, id);
      if (txtCountry == null) {
        break missingId;
      }

      id = R.id.txtJobSearch;
      TextView txtJobSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtJobSearch == null) {
        break missingId;
      }

      // A missing unread-count view aborts the whole binding just like any structural view; no
      // field here is optional.
      id = R.id.txt_tab_unread_count_noti;
      TextView txtTabUnreadCountNoti = ViewBindings.findChildViewById(rootView, id);
      if (txtTabUnreadCountNoti == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      IxteNiaLogoTextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.txtWelcome;
      IxteNiaLogoTextView txtWelcome = ViewBindings.findChildViewById(rootView, id);
      if (txtWelcome == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Casting the root again is redundant with the drawerLayout cast above but repeats the same
      // requirement on the root type.
      return new ActivitySeekerBinding((DrawerLayout) rootView, beta, contentFrame, drawerLayout,
          drawerPane, frmMenu, globalSearch, imgUserName, leftDrawer, menuIcon, profileBox,
          slidingTabs, txtCountry, txtJobSearch, txtTabUnreadCountNoti, txtUserName, txtWelcome,
          viewpager);
    }
    // Resolves the int id to its resource name, for example a missing viewpager reports a name
    // ending in id/viewpager instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
