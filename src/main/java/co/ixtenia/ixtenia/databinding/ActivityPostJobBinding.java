/*
 * Connects the views of the activity_post_job layout to typed fields, so callers can reach each
 * view without looking it up again. The two inflate overloads build the view tree from that layout
 * resource and pass its root to bind. bind finds every required child by resource id, rejects any
 * that is absent, and passes them with the root into the private constructor. Callers can inflate
 * through this class or call bind on a tree they inflated themselves; both paths end in the same
 * checks. Once built, the object only holds references and keeps no other state.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

import me.gujun.android.taggroup.TagGroup;

/**
 * Implementing ViewBinding lets generic code ask for the root through getRoot without knowing this
 * layout's fields.
 */
public final class ActivityPostJobBinding implements ViewBinding {
  /**
   * bind casts the view it receives to RelativeLayout, so this field always holds that type; it is
   * private and reached through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is final and assigned once in the constructor. Its value comes from a
   * lookup in bind that has already rejected null, which is what makes the NonNull annotations
   * hold. The binding refers to views that live in the tree; it does not create or copy them.
   */
  @NonNull
  public final EditText amountMax;

  @NonNull
  public final EditText amountMin;

  @NonNull
  public final SwitchCompat autoRepost;

  @NonNull
  public final Spinner brandList;

  @NonNull
  public final TextView broadcast;

  @NonNull
  public final SwitchCompat chkMailToLocal;

  @NonNull
  public final SwitchCompat chkQuestion;

  @NonNull
  public final SwitchCompat chkRedirectUrl;

  @NonNull
  public final EditText edtRedirectUrl;

  @NonNull
  public final EditText emailAddresses;

  @NonNull
  public final RadioButton fullTime;

  @NonNull
  public final ImageView imgArrowCategory;

  @NonNull
  public final ImageView imgArrowQuestion;

  @NonNull
  public final ImageView imgLoc;

  @NonNull
  public final RadioButton intern;

  @NonNull
  public final TextView jobAddress;

  @NonNull
  public final TextView jobCategory;

  @NonNull
  public final EditText jobDes;

  @NonNull
  public final TextView jobLocation;

  @NonNull
  public final EditText jobTitle;

  @NonNull
  public final RadioGroup jobType;

  @NonNull
  public final LinearLayout llResumeUpload;

  @NonNull
  public final LinearLayout llTemplate;

  @NonNull
  public final TextView next;

  @NonNull
  public final LinearLayout page1;

  @NonNull
  public final LinearLayout page2;

  @NonNull
  public final LinearLayout page3;

  @NonNull
  public final RadioButton partTime;

  @NonNull
  public final ProgressBar pgHr;

  @NonNull
  public final TextView previous;

  @NonNull
  public final RadioGroup questionType;

  @NonNull
  public final Spinner rateType;

  @NonNull
  public final SwitchCompat requireCv;

  @NonNull
  public final RelativeLayout rlActionBottom;

  @NonNull
  public final RelativeLayout rlChkquestion;

  @NonNull
  public final RelativeLayout rlJobCategory;

  @NonNull
  public final RelativeLayout rlSelectQuestion;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView selectQuestion;

  @NonNull
  public final EditText shiftHours;

  /**
   * The type comes from the me.gujun taggroup library rather than the Android framework, so the
   * view with id tag_group_pt must be that class or a subclass of it, or the assignment in bind
   * fails.
   */
  @NonNull
  public final TagGroup tagGroupPt;

  @NonNull
  public final Spinner template;

  @NonNull
  public final TextView templateHint;

  @NonNull
  public final EditText templateName;

  @NonNull
  public final SwitchCompat templateSave;

  @NonNull
  public final RadioButton textInterview;

  /**
   * This is the AppCompat Toolbar, which does not extend android.widget.Toolbar, so a framework
   * Toolbar carrying R.id.toolbar would fail the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvBroadcastChooseBrand;

  @NonNull
  public final TextView tvBroadcastHintShift;

  @NonNull
  public final TextView tvChkQuestion;

  @NonNull
  public final TextView tvFreeInterview;

  @NonNull
  public final TextView tvFreeRepost;

  @NonNull
  public final TextView tvFreeResume;

  @NonNull
  public final TextView tvHintResponse;

  @NonNull
  public final TextView tvInterviewCost;

  @NonNull
  public final TextView tvRepostCost;

  @NonNull
  public final TextView tvResumeCost;

  @NonNull
  public final TextView tvToolbar;

  @NonNull
  public final TextView txtChkRedirect;

  @NonNull
  public final RadioButton videoInterview;

  /**
   * Only bind calls this private constructor, so an instance exists only once every view has been
   * found. Many parameters share a type, such as the TextView and EditText ones. A swapped pair in
   * bind's call would therefore still compile but attach the wrong widget to a field, so the
   * argument order there must match this list exactly.
   */
  private ActivityPostJobBinding(@NonNull RelativeLayout rootView, @NonNull EditText amountMax,
      @NonNull EditText amountMin, @NonNull SwitchCompat autoRepost, @NonNull Spinner brandList,
      @NonNull TextView broadcast, @NonNull SwitchCompat chkMailToLocal,
      @NonNull SwitchCompat chkQuestion, @NonNull SwitchCompat chkRedirectUrl,
      @NonNull EditText edtRedirectUrl, @NonNull EditText emailAddresses,
      @NonNull RadioButton fullTime, @NonNull ImageView imgArrowCategory,
      @NonNull ImageView imgArrowQuestion, @NonNull ImageView imgLoc, @NonNull RadioButton intern,
      @NonNull TextView jobAddress, @NonNull TextView jobCategory, @NonNull EditText jobDes,
      @NonNull TextView jobLocation, @NonNull EditText jobTitle, @NonNull RadioGroup jobType,
      @NonNull LinearLayout llResumeUpload, @NonNull LinearLayout llTemplate,
      @NonNull TextView next, @NonNull LinearLayout page1, @NonNull LinearLayout page2,
      @NonNull LinearLayout page3, @NonNull RadioButton partTime, @NonNull ProgressBar pgHr,
      @NonNull TextView previous, @NonNull RadioGroup questionType, @NonNull Spinner rateType,
      @NonNull SwitchCompat requireCv, @NonNull RelativeLayout rlActionBottom,
      @NonNull RelativeLayout rlChkquestion, @NonNull RelativeLayout rlJobCategory,
      @NonNull RelativeLayout rlSelectQuestion, @NonNull ScrollView scrollView,
      @NonNull TextView selectQuestion, @NonNull EditText shiftHours, @NonNull TagGroup tagGroupPt,
      @NonNull Spinner template, @NonNull TextView templateHint, @NonNull EditText templateName,
      @NonNull SwitchCompat templateSave, @NonNull RadioButton textInterview,
      @NonNull Toolbar toolbar, @NonNull TextView tvBrandName,
      @NonNull TextView tvBroadcastChooseBrand, @NonNull TextView tvBroadcastHintShift,
      @NonNull TextView tvChkQuestion, @NonNull TextView tvFreeInterview,
      @NonNull TextView tvFreeRepost, @NonNull TextView tvFreeResume,
      @NonNull TextView tvHintResponse, @NonNull TextView tvInterviewCost,
      @NonNull TextView tvRepostCost, @NonNull TextView tvResumeCost, @NonNull TextView tvToolbar,
      @NonNull TextView txtChkRedirect, @NonNull RadioButton videoInterview) {
    // Only assignments happen here: no view is configured and no listener is set, so initial
    // values and behaviour are left to whoever holds the binding.
    this.rootView = rootView;
    this.amountMax = amountMax;
    this.amountMin = amountMin;
    this.autoRepost = autoRepost;
    this.brandList = brandList;
    this.broadcast = broadcast;
    this.chkMailToLocal = chkMailToLocal;
    this.chkQuestion = chkQuestion;
    this.chkRedirectUrl = chkRedirectUrl;
    this.edtRedirectUrl = edtRedirectUrl;
    this.emailAddresses = emailAddresses;
    this.fullTime = fullTime;
    this.imgArrowCategory = imgArrowCategory;
    this.imgArrowQuestion = imgArrowQuestion;
    this.imgLoc = imgLoc;
    this.intern = intern;
    this.jobAddress = jobAddress;
    this.jobCategory = jobCategory;
    this.jobDes = jobDes;
    this.jobLocation = jobLocation;
    this.jobTitle = jobTitle;
    this.jobType = jobType;
    this.llResumeUpload = llResumeUpload;
    this.llTemplate = llTemplate;
    this.next = next;
    this.page1 = page1;
    this.page2 = page2;
    this.page3 = page3;
    this.partTime = partTime;
    this.pgHr = pgHr;
    this.previous = previous;
    this.questionType = questionType;
    this.rateType = rateType;
    this.requireCv = requireCv;
    this.rlActionBottom = rlActionBottom;
    this.rlChkquestion = rlChkquestion;
    this.rlJobCategory = rlJobCategory;
    this.rlSelectQuestion = rlSelectQuestion;
    this.scrollView = scrollView;
    this.selectQuestion = selectQuestion;
    this.shiftHours = shiftHours;
    this.tagGroupPt = tagGroupPt;
    this.template = template;
    this.templateHint = templateHint;
    this.templateName = templateName;
    this.templateSave = templateSave;
    this.textInterview = textInterview;
    this.toolbar = toolbar;
    this.tvBrandName = tvBrandName;
    this.tvBroadcastChooseBrand = tvBroadcastChooseBrand;
    this.tvBroadcastHintShift = tvBroadcastHintShift;
    this.tvChkQuestion = tvChkQuestion;
    this.tvFreeInterview = tvFreeInterview;
    this.tvFreeRepost = tvFreeRepost;
    this.tvFreeResume = tvFreeResume;
    this.tvHintResponse = tvHintResponse;
    this.tvInterviewCost = tvInterviewCost;
    this.tvRepostCost = tvRepostCost;
    this.tvResumeCost = tvResumeCost;
    this.tvToolbar = tvToolbar;
    this.txtChkRedirect = txtChkRedirect;
    this.videoInterview = videoInterview;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers get the concrete root
   * type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and attachToParent false, so the returned root is detached.
   * LayoutInflater then does not turn the layout_ attributes on the layout's root element into
   * LayoutParams.
   */
  @NonNull
  public static ActivityPostJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly and a null parent would throw there before bind runs.
   */
  @NonNull
  public static ActivityPostJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's LayoutParams
    // from parent while leaving the attachment to the next step. As a result, the returned view is
    // always the layout's own root; inflating with attachToRoot true would have returned parent
    // instead.
    View root = inflater.inflate(R.layout.activity_post_job, parent, false);
    // The tree is attached before bind runs. If a required view then turns out to be missing, the
    // tree has already been added to parent when the exception propagates.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so views inflated through this class go through exactly the
    // same checks as a tree passed to bind directly.
    return bind(root);
  }

  /**
   * Any view is accepted as the root, but it must be a RelativeLayout. If it is not, the cast in
   * the return statement throws ClassCastException, and that happens only after every child lookup
   * has succeeded.
   */
  @NonNull
  public static ActivityPostJobBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with id holding its resource id.
    int id;
    // The label shares its name with the String declared after the block; Java keeps labels and
    // local variables in separate namespaces, so both compile. Lookups run in a fixed order and
    // stop at the first missing view, so only one id is reported even when several are absent.
    missingId: {
      // Example: if amount_max is present but amount_min is not, the second check breaks out with
      // id equal to R.id.amount_min. The error message then names amount_min, and no later view is
      // searched.
      id = R.id.amount_max;
      // findChildViewById searches the subtrees of rootView's children, not rootView itself, and
      // returns the first match in child order. If rootView is not a ViewGroup, every lookup
      // returns null and amount_max is reported as missing. Because the method is generic, the
      // result is cast to EditText at this assignment, so a view with this id of another class
      // throws ClassCastException rather than being reported as missing.
      EditText amountMax = ViewBindings.findChildViewById(rootView, id);
      if (amountMax == null) {
        break missingId;
      }

      id = R.id.amount_min;
      EditText amountMin = ViewBindings.findChildViewById(rootView, id);
      if (amountMin == null) {
        break missingId;
      }

      id = R.id.auto_repost;
      SwitchCompat autoRepost = ViewBindings.findChildViewById(rootView, id);
      if (autoRepost == null) {
        break missingId;
      }

      // Ids here mix naming styles, and each R.id constant must match the layout's android:id
      // exactly. If an id disappears from every layout, this reference stops compiling. If another
      // layout still defines it, the code compiles, and the check fails at run time here instead.
      id = R.id.brandList;
      Spinner brandList = ViewBindings.findChildViewById(rootView, id);
      if (brandList == null) {
        break missingId;
      }

      id = R.id.broadcast;
      TextView broadcast = ViewBindings.findChildViewById(rootView, id);
      if (broadcast == null) {
        break missingId;
      }

      id = R.id.chkMailToLocal;
      SwitchCompat chkMailToLocal = ViewBindings.findChildViewById(rootView, id);
      if (chkMailToLocal == null) {
        break missingId;
      }

      id = R.id.chkQuestion;
      SwitchCompat chkQuestion = ViewBindings.findChildViewById(rootView, id);
      if (chkQuestion == null) {
        break missingId;
      }

      id = R.id.chkRedirectUrl;
      SwitchCompat chkRedirectUrl = ViewBindings.findChildViewById(rootView, id);
      if (chkRedirectUrl == null) {
        break missingId;
      }

      id = R.id.edt_redirect_url;
      EditText edtRedirectUrl = ViewBindings.findChildViewById(rootView, id);
      if (edtRedirectUrl == null) {
        break missingId;
      }

      id = R.id.email_addresses;
      EditText emailAddresses = ViewBindings.findChildViewById(rootView, id);
      if (emailAddresses == null) {
        break missingId;
      }

      id = R.id.full_time;
      RadioButton fullTime = ViewBindings.findChildViewById(rootView, id);
      if (fullTime == null) {
        break missingId;
      }

      id = R.id.img_arrow_category;
      ImageView imgArrowCategory = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowCategory == null) {
        break missingId;
      }

      id = R.id.img_arrow_question;
      ImageView imgArrowQuestion = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowQuestion == null) {
        break missingId;
      }

      id = R.id.img_loc;
      ImageView imgLoc = ViewBindings.findChildViewById(rootView, id);
      if (imgLoc == null) {
        break missingId;
      }

      id = R.id.intern;
      RadioButton intern = ViewBindings.findChildViewById(rootView, id);
      if (intern == null) {
        break missingId;
      }

      id = R.id.job_address;
      TextView jobAddress = ViewBindings.findChildViewById(rootView, id);
      if (jobAddress == null) {
        break missingId;
      }

      id = R.id.job_category;
      TextView jobCategory = ViewBindings.findChildViewById(rootView, id);
      if (jobCategory == null) {
        break missingId;
      }

      id = R.id.job_des;
      EditText jobDes = ViewBindings.findChildViewById(rootView, id);
      if (jobDes == null) {
        break missingId;
      }

      id = R.id.job_location;
      TextView jobLocation = ViewBindings.findChildViewById(rootView, id);
      if (jobLocation == null) {
        break missingId;
      }

      id = R.id.job_title;
      EditText jobTitle = ViewBindings.findChildViewById(rootView, id);
      if (jobTitle == null) {
        break missingId;
      }

      // The RadioGroup is bound on its own; this code does not check whether the radio buttons
      // bound elsewhere sit inside it.
      id = R.id.job_type;
      RadioGroup jobType = ViewBindings.findChildViewById(rootView, id);
      if (jobType == null) {
        break missingId;
      }

      id = R.id.ll_resume_upload;
      LinearLayout llResumeUpload = ViewBindings.findChildViewById(rootView, id);
      if (llResumeUpload == null) {
        break missingId;
      }

      id = R.id.ll_template;
      LinearLayout llTemplate = ViewBindings.findChildViewById(rootView, id);
      if (llTemplate == null) {
        break missingId;
      }

      // The field type is only TextView, so any subclass in the layout, such as a Button, passes
      // the cast, but callers see only TextView methods.
      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      // findViewById ignores visibility, so page1, page2 and page3 and everything inside them are
      // found whether they are shown, invisible or gone.
      id = R.id.page1;
      LinearLayout page1 = ViewBindings.findChildViewById(rootView, id);
      if (page1 == null) {
        break missingId;
      }

      id = R.id.page2;
      LinearLayout page2 = ViewBindings.findChildViewById(rootView, id);
      if (page2 == null) {
        break missingId;
      }

      id = R.id.page3;
      LinearLayout page3 = ViewBindings.findChildViewById(rootView, id);
      if (page3 == null) {
        break missingId;
      }

      id = R.id.part_time;
      RadioButton partTime = ViewBindings.findChildViewById(rootView, id);
      if (partTime == null) {
        break missingId;
      }

      id = R.id.pg_hr;
      ProgressBar pgHr = ViewBindings.findChildViewById(rootView, id);
      if (pgHr == null) {
        break missingId;
      }

      id = R.id.previous;
      TextView previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.question_type;
      RadioGroup questionType = ViewBindings.findChildViewById(rootView, id);
      if (questionType == null) {
        break missingId;
      }

      id = R.id.rate_type;
      Spinner rateType = ViewBindings.findChildViewById(rootView, id);
      if (rateType == null) {
        break missingId;
      }

      id = R.id.require_cv;
      SwitchCompat requireCv = ViewBindings.findChildViewById(rootView, id);
      if (requireCv == null) {
        break missingId;
      }

      id = R.id.rl_action_bottom;
      RelativeLayout rlActionBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlActionBottom == null) {
        break missingId;
      }

      id = R.id.rl_chkquestion;
      RelativeLayout rlChkquestion = ViewBindings.findChildViewById(rootView, id);
      if (rlChkquestion == null) {
        break missingId;
      }

      id = R.id.rl_jobCategory;
      RelativeLayout rlJobCategory = ViewBindings.findChildViewById(rootView, id);
      if (rlJobCategory == null) {
        break missingId;
      }

      id = R.id.rl_select_question;
      RelativeLayout rlSelectQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectQuestion == null) {
        break missingId;
      }

      // This check only confirms the ScrollView exists. Views checked before or after it may sit
      // inside it, because the search covers the whole subtree below rootView.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.select_question;
      TextView selectQuestion = ViewBindings.findChildViewById(rootView, id);
      if (selectQuestion == null) {
        break missingId;
      }

      id = R.id.shift_hours;
      EditText shiftHours = ViewBindings.findChildViewById(rootView, id);
      if (shiftHours == null) {
        break missingId;
      }

      id = R.id.tag_group_pt;
      TagGroup tagGroupPt = ViewBindings.findChildViewById(rootView, id);
      if (tagGroupPt == null) {
        break missingId;
      }

      id = R.id.template;
      Spinner template = ViewBindings.findChildViewById(rootView, id);
      if (template == null) {
        break missingId;
      }

      id = R.id.template_hint;
      TextView templateHint = ViewBindings.findChildViewById(rootView, id);
      if (templateHint == null) {
        break missingId;
      }

      id = R.id.template_name;
      EditText templateName = ViewBindings.findChildViewById(rootView, id);
      if (templateName == null) {
        break missingId;
      }

      id = R.id.template_save;
      SwitchCompat templateSave = ViewBindings.findChildViewById(rootView, id);
      if (templateSave == null) {
        break missingId;
      }

      id = R.id.textInterview;
      RadioButton textInterview = ViewBindings.findChildViewById(rootView, id);
      if (textInterview == null) {
        break missingId;
      }

      // R.id.toolbar and R.id.tv_toolbar are distinct ids, each checked separately, so both views
      // must be present.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_brandName;
      TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tv_broadcast_choose_brand;
      TextView tvBroadcastChooseBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBroadcastChooseBrand == null) {
        break missingId;
      }

      id = R.id.tv_broadcast_hint_shift;
      TextView tvBroadcastHintShift = ViewBindings.findChildViewById(rootView, id);
      if (tvBroadcastHintShift == null) {
        break missingId;
      }

      id = R.id.tv_chk_question;
      TextView tvChkQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvChkQuestion == null) {
        break missingId;
      }

      id = R.id.tv_free_interview;
      TextView tvFreeInterview = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeInterview == null) {
        break missingId;
      }

      id = R.id.tv_free_repost;
      TextView tvFreeRepost = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeRepost == null) {
        break missingId;
      }

      id = R.id.tv_free_resume;
      TextView tvFreeResume = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeResume == null) {
        break missingId;
      }

      id = R.id.tv_hint_response;
      TextView tvHintResponse = ViewBindings.findChildViewById(rootView, id);
      if (tvHintResponse == null) {
        break missingId;
      }

      id = R.id.tv_interview_cost;
      TextView tvInterviewCost = ViewBindings.findChildViewById(rootView, id);
      if (tvInterviewCost == null) {
        break missingId;
      }

      id = R.id.tv_repost_cost;
      TextView tvRepostCost = ViewBindings.findChildViewById(rootView, id);
      if (tvRepostCost == null) {
        break missingId;
      }

      id = R.id.tv_resume_cost;
      TextView tvResumeCost = ViewBindings.findChildViewById(rootView, id);
      if (tvResumeCost == null) {
        break missingId;
      }

      id = R.id.tv_toolbar;
      TextView tvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbar == null) {
        break missingId;
      }

      id = R.id.txtChkRedirect;
      TextView txtChkRedirect = ViewBindings.findChildViewById(rootView, id);
      if (txtChkRedirect == null) {
        break missingId;
      }

      // This is the final check. Once it passes, every local is non-null, so the constructor call
      // below receives no null argument.
      id = R.id.videoInterview;
      RadioButton videoInterview = ViewBindings.findChildViewById(rootView, id);
      if (videoInterview == null) {
        break missingId;
      }

      // The cast happens only after all lookups have passed, so a root of the wrong type is
      // reported as ClassCastException rather than as a missing view. The argument order must
      // follow the constructor's parameter list one for one.
      return new ActivityPostJobBinding((RelativeLayout) rootView, amountMax, amountMin,
          autoRepost, brandList, broadcast, chkMailToLocal, chkQuestion, chkRedirectUrl,
          edtRedirectUrl, emailAddresses, fullTime, imgArrowCategory, imgArrowQuestion, imgLoc,
          intern, jobAddress, jobCategory, jobDes, jobLocation, jobTitle, jobType, llResumeUpload,
          llTemplate, next, page1, page2, page3, partTime, pgHr, previous, questionType, rateType,
          requireCv, rlActionBottom, rlChkquestion, rlJobCategory, rlSelectQuestion, scrollView,
          selectQuestion, shiftHours, tagGroupPt, template, templateHint, templateName, templateSave,
          textInterview, toolbar, tvBrandName, tvBroadcastChooseBrand, tvBroadcastHintShift,
          tvChkQuestion, tvFreeInterview, tvFreeRepost, tvFreeResume, tvHintResponse,
          tvInterviewCost, tvRepostCost, tvResumeCost, tvToolbar, txtChkRedirect, videoInterview);
    }
    // getResourceName returns the full name in package:type/entry form. For the earlier example,
    // the message becomes "Missing required view with ID: co.ixtenia.ixtenia:id/amount_min", which
    // identifies the failing view without looking up the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither inflate nor bind declares it, and the failure
    // surfaces at the call that created the binding. No partially built binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
