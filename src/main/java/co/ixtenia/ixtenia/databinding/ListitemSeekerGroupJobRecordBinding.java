/*
 * Wraps the seeker group job record list item, rooted at a LinearLayout: inflate builds the tree
 * and bind gathers eight child views by id, among them IxteNiaLogoTextView and RoundedImageView
 * widgets and three nested LinearLayouts, then stores them with the root in final fields. lyRoot
 * is the root itself. Lookups follow a fixed order, and the first missing id ends binding with a
 * NullPointerException that names it. A view of the wrong class fails with ClassCastException
 * instead.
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
import co.ixtenia.ixtenia.ui.IxteNiaLogoTextView;
import co.ixtenia.ixtenia.widget.RoundedImageView;

public final class ListitemSeekerGroupJobRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IxteNiaLogoTextView groupCompanyName;

  @NonNull
  public final RoundedImageView groupImgCompany;

  @NonNull
  public final TextView groupJobTitleAbbrev;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final LinearLayout llGroupActiveNow;

  @NonNull
  public final LinearLayout llGroupBotNow;

  /**
   * Same LinearLayout as rootView; bind casts the root instead of searching for it.
   */
  @NonNull
  public final LinearLayout lyRoot;

  @NonNull
  public final RelativeLayout rlBrowseJobs;

  @NonNull
  public final TextView tvNumberOfJobs;

  private ListitemSeekerGroupJobRecordBinding(@NonNull LinearLayout rootView,
      @NonNull IxteNiaLogoTextView groupCompanyName, @NonNull RoundedImageView groupImgCompany,
      @NonNull TextView groupJobTitleAbbrev, @NonNull LinearLayout llGroup,
      @NonNull LinearLayout llGroupActiveNow, @NonNull LinearLayout llGroupBotNow,
      @NonNull LinearLayout lyRoot, @NonNull RelativeLayout rlBrowseJobs,
      @NonNull TextView tvNumberOfJobs) {
    this.rootView = rootView;
    this.groupCompanyName = groupCompanyName;
    this.groupImgCompany = groupImgCompany;
    this.groupJobTitleAbbrev = groupJobTitleAbbrev;
    this.llGroup = llGroup;
    this.llGroupActiveNow = llGroupActiveNow;
    this.llGroupBotNow = llGroupBotNow;
    this.lyRoot = lyRoot;
    this.rlBrowseJobs = rlBrowseJobs;
    this.tvNumberOfJobs = tvNumberOfJobs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that is bound as lyRoot.
    return rootView;
  }

  @NonNull
  public static ListitemSeekerGroupJobRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemSeekerGroupJobRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that parent only supplies layout params; the view is added below only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_seeker_group_job_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemSeekerGroupJobRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be named in the exception.
    int id;
    missingId: {
      id = R.id.group_company_name;
      // groupCompanyName must be a IxteNiaLogoTextView and groupImgCompany a RoundedImageView. A
      // view of another class under either id throws ClassCastException.
      IxteNiaLogoTextView groupCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (groupCompanyName == null) {
        break missingId;
      }

      id = R.id.group_imgCompany;
      RoundedImageView groupImgCompany = ViewBindings.findChildViewById(rootView, id);
      if (groupImgCompany == null) {
        break missingId;
      }

      id = R.id.group_job_title_abbrev;
      // Declared as a plain TextView, so any TextView subclass under this id binds without error.
      TextView groupJobTitleAbbrev = ViewBindings.findChildViewById(rootView, id);
      if (groupJobTitleAbbrev == null) {
        break missingId;
      }

      id = R.id.ll_group;
      LinearLayout llGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.ll_group_active_now;
      LinearLayout llGroupActiveNow = ViewBindings.findChildViewById(rootView, id);
      if (llGroupActiveNow == null) {
        break missingId;
      }

      id = R.id.ll_group_bot_now;
      LinearLayout llGroupBotNow = ViewBindings.findChildViewById(rootView, id);
      if (llGroupBotNow == null) {
        break missingId;
      }

      // Cast rather than looked up: a root that isn't a LinearLayout throws ClassCastException
      // after the six earlier lookups succeed.
      LinearLayout lyRoot = (LinearLayout) rootView;

      id = R.id.rl_browseJobs;
      RelativeLayout rlBrowseJobs = ViewBindings.findChildViewById(rootView, id);
      if (rlBrowseJobs == null) {
        break missingId;
      }

      id = R.id.tv_numberOfJobs;
      // This is the last lookup; once it passes, no view is missing and the constructor call below
      // returns without reaching the exception.
      TextView tvNumberOfJobs = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfJobs == null) {
        break missingId;
      }

      return new ListitemSeekerGroupJobRecordBinding((LinearLayout) rootView, groupCompanyName,
          groupImgCompany, groupJobTitleAbbrev, llGroup, llGroupActiveNow, llGroupBotNow, lyRoot,
          rlBrowseJobs, tvNumberOfJobs);
    }
    // Example: if ll_group_bot_now is absent, the five earlier lookups pass, id holds
    // R.id.ll_group_bot_now, and the message ends with a name like package:id/ll_group_bot_now.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
