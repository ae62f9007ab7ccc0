/*
 * Binds the views of the fragment_poster_profile_summary layout to twenty typed fields under a
 * RelativeLayout root. inflate builds the view tree and passes it to bind, which looks up every
 * child in a fixed order and throws a NullPointerException naming the first id it cannot find. The
 * children include custom widgets from the app's widget package as well as plain text views, image
 * views and layouts. Once built, the binding hands out the root through getRoot and the children
 * through public final fields that are never reassigned.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.widget.Rotate45TextView;
import co.ixtenia.ixtenia.widget.RoundedImageView;

public final class FragmentPosterProfileSummaryBinding implements ViewBinding {
  /**
   * Outermost view of the layout; bind casts its argument to this type, so a different root class
   * throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contactInfo;

  @NonNull
  public final TextView contactInfoEmail;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView expCount;

  @NonNull
  public final LinearLayout globalContainer;

  /**
   * Custom Rotate45TextView; the lookup assigns to this exact type, so a view of another class
   * under the hire_stat id throws ClassCastException in bind.
   */
  @NonNull
  public final Rotate45TextView hireStat;

  /**
   * Both this field and imgDefault are RoundedImageView, with separate ids, and bind requires
   * both.
   */
  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final RoundedImageView imgDefault;

  @NonNull
  public final ImageView imgFlash;

  @NonNull
  public final LinearLayout llBotScore;

  @NonNull
  public final LinearLayout llRateReview;

  @NonNull
  public final LinearLayout llViewVideo;

  @NonNull
  public final TextView miniYears;

  @NonNull
  public final TextView name;

  /**
   * A RelativeLayout required by bind in the same way as yes, which has the same type; a layout
   * that drops either one cannot be bound.
   */
  @NonNull
  public final RelativeLayout no;

  @NonNull
  public final TextView sdesc;

  @NonNull
  public final TextView tvBotScore;

  @NonNull
  public final TextView txtGoodRate;

  @NonNull
  public final TextView txtRateCount;

  @NonNull
  public final RelativeLayout yes;

  /**
   * Private; bind calls it only after all twenty lookups have succeeded, so the NonNull marks on
   * its parameters hold.
   */
  private FragmentPosterProfileSummaryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contactInfo, @NonNull TextView contactInfoEmail, @NonNull TextView desc,
      @NonNull TextView expCount, @NonNull LinearLayout globalContainer,
      @NonNull Rotate45TextView hireStat, @NonNull RoundedImageView image,
      @NonNull RoundedImageView imgDefault, @NonNull ImageView imgFlash,
      @NonNull LinearLayout llBotScore, @NonNull LinearLayout llRateReview,
      @NonNull LinearLayout llViewVideo, @NonNull TextView miniYears, @NonNull TextView name,
      @NonNull RelativeLayout no, @NonNull TextView sdesc, @NonNull TextView tvBotScore,
      @NonNull TextView txtGoodRate, @NonNull TextView txtRateCount, @NonNull RelativeLayout yes) {
    this.rootView = rootView;
    this.contactInfo = contactInfo;
    this.contactInfoEmail = contactInfoEmail;
    this.desc = desc;
    this.expCount = expCount;
    this.globalContainer = globalContainer;
    this.hireStat = hireStat;
    this.image = image;
    this.imgDefault = imgDefault;
    this.imgFlash = imgFlash;
    this.llBotScore = llBotScore;
    this.llRateReview = llRateReview;
    this.llViewVideo = llViewVideo;
    this.miniYears = miniYears;
    this.name = name;
    this.no = no;
    this.sdesc = sdesc;
    this.tvBotScore = tvBotScore;
    this.txtGoodRate = txtGoodRate;
    this.txtRateCount = txtRateCount;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPosterProfileSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the caller gets a detached root with no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPosterProfileSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here and is done by hand below; a true attachToParent with a null
    // parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_poster_profile_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPosterProfileSummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labelled block, skipping the return, so control
    // reaches the throw only with id holding the id that failed.
    missingId: {
      id = R.id.contact_info;
      TextView contactInfo = ViewBindings.findChildViewById(rootView, id);
      if (contactInfo == null) {
        break missingId;
      }

      id = R.id.contact_info_email;
      TextView contactInfoEmail = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoEmail == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.exp_count;
      TextView expCount = ViewBindings.findChildViewById(rootView, id);
      if (expCount == null) {
        break missingId;
      }

      id = R.id.global_container;
      LinearLayout globalContainer = ViewBindings.findChildViewById(rootView, id);
      if (globalContainer == null) {
        break missingId;
      }

      id = R.id.hire_stat;
      Rotate45TextView hireStat = ViewBindings.findChildViewById(rootView, id);
      if (hireStat == null) {
        break missingId;
      }

      id = R.id.image;
      // Lookups go in the constructor's parameter order, so the first missing view in that order
      // is the one reported.
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imgDefault;
      RoundedImageView imgDefault = ViewBindings.findChildViewById(rootView, id);
      if (imgDefault == null) {
        break missingId;
      }

      id = R.id.img_flash;
      ImageView imgFlash = ViewBindings.findChildViewById(rootView, id);
      if (imgFlash == null) {
        break missingId;
      }

      id = R.id.ll_botScore;
      LinearLayout llBotScore = ViewBindings.findChildViewById(rootView, id);
      if (llBotScore == null) {
        break missingId;
      }

      id = R.id.ll_rateReview;
      LinearLayout llRateReview = ViewBindings.findChildViewById(rootView, id);
      if (llRateReview == null) {
        break missingId;
      }

      id = R.id.ll_view_video;
      LinearLayout llViewVideo = ViewBindings.findChildViewById(rootView, id);
      if (llViewVideo == null) {
        break missingId;
      }

      id = R.id.mini_years;
      TextView miniYears = ViewBindings.findChildViewById(rootView, id);
      if (miniYears == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.no;
      RelativeLayout no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.sdesc;
      TextView sdesc = ViewBindings.findChildViewById(rootView, id);
      if (sdesc == null) {
        break missingId;
      }

      id = R.id.tv_botScore;
      TextView tvBotScore = ViewBindings.findChildViewById(rootView, id);
      if (tvBotScore == null) {
        break missingId;
      }

      id = R.id.txtGoodRate;
      TextView txtGoodRate = ViewBindings.findChildViewById(rootView, id);
      if (txtGoodRate == null) {
        break missingId;
      }

      id = R.id.txtRateCount;
      TextView txtRateCount = ViewBindings.findChildViewById(rootView, id);
      if (txtRateCount == null) {
        break missingId;
      }

      id = R.id.yes;
      RelativeLayout yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // The argument order must match the constructor exactly; several parameters share a type,
      // such as TextView, so a swap would still compile but bind the wrong views.
      return new FragmentPosterProfileSummaryBinding((RelativeLayout) rootView, contactInfo,
          contactInfoEmail, desc, expCount, globalContainer, hireStat, image, imgDefault, imgFlash,
          llBotScore, llRateReview, llViewVideo, miniYears, name, no, sdesc, tvBotScore, txtGoodRate,
          txtRateCount, yes);
    }
    // getResourceName converts the failing int back to its resource name: if every view before
    // imgDefault is found but imgDefault is not, the message ends in id/imgDefault, and the
    // thirteen ids after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
