/*
 * Renders a job list in a RecyclerView with two row layouts: a single job row, and a group row
 * that stands for several jobs from one poster. getItemViewType and onBindViewHolder both choose
 * the layout by whether num_job is greater than zero, so the holder from onCreateViewHolder
 * matches the cast in onBindViewHolder. Binding posts the real view filling to a Handler.
 * displaySingleView or displayGroupView then sets the text, badges and images, and every Picasso
 * load is tagged with the context. Row clicks go to a listener kept in a static field, along with
 * the adapter position.
 */
package co.ixtenia.ixtenia.ui.common.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.data.model.JobSimpleBean;
import co.ixtenia.ixtenia.data.utility.GJLogger;
import co.ixtenia.ixtenia.data.utility.UiHelper;
import co.ixtenia.ixtenia.ui.poster.activities.PostJobActivity;
import co.ixtenia.ixtenia.ui.seeker.fragment.AvailableJobsFragment;
import co.ixtenia.ixtenia.util.FloatPriceUtil;
import co.ixtenia.ixtenia.widget.RoundedImageView;

import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class MainRecycleJobListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list, read by position in every callback; the adapter keeps the caller's reference,
     * so changes to it show only once the adapter is notified.
     */
    ArrayList<JobSimpleBean> list;
    public static String TAG = "MainRecycleJobListAdapter";
    /**
     * Static, so every adapter instance sends clicks to the listener given to the most recent
     * constructor call.
     */
    private static AvailableJobsFragment.RecyclerViewClickListener itemListener;
    /**
     * Used to read resources and strings, and as the Picasso request tag for every image load.
     */
    Context activity = null;
    /**
     * View type codes returned by getItemViewType; a row is a group when num_job is above zero,
     * and single otherwise.
     */
    int VIEW_SINGLE = 0;
    int VIEW_GROUP = 1;

    public MainRecycleJobListAdapter(Activity activity, ArrayList<JobSimpleBean> list, AvailableJobsFragment.RecyclerViewClickListener itemListener) {
        this.list = list;
        GJLogger.showErrorLog(TAG, "onBindViewHolder");
        this.itemListener = itemListener;
        this.activity = activity;
    }

    /**
     * Inflates the group layout for VIEW_GROUP and the single job layout for any other type,
     * without attaching it to the parent, because RecyclerView attaches the row itself.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_GROUP) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_seeker_group_job_record, parent, false);
            VHGroupData myViewHolder = new VHGroupData(view);
            return myViewHolder;
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_seeker_single_job_record, parent, false);
            VHSingleData myViewHolder = new VHSingleData(view);
            return myViewHolder;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A job with num_job 3 gives VIEW_GROUP; a count of 0 or below gives VIEW_SINGLE.
        if (list.get(position).num_job > 0) {
            return VIEW_GROUP;
        } else {
            return VIEW_SINGLE;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final JobSimpleBean jobSimpleBean = list.get(position);
        GJLogger.showErrorLog(TAG, "onBindViewHolder");
        // Same test as getItemViewType, so the cast below matches the holder created for this
        // position.
        if (jobSimpleBean.num_job > 0) {
            final VHGroupData myViewHolderGroup = (VHGroupData) holder;
            updateListItemGroup(myViewHolderGroup, jobSimpleBean, position);
            // The click reports the position captured at bind time, not a position looked up when
            // the click happens.
            myViewHolderGroup.ll_group.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MainRecycleJobListAdapter.itemListener.recyclerViewListClicked(view, position);
                }
            });
        } else {
            final VHSingleData myViewHolderItem = (VHSingleData) holder;
            updateListItemSingle(myViewHolderItem, jobSimpleBean, position);
            myViewHolderItem.ll_normal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MainRecycleJobListAdapter.itemListener.recyclerViewListClicked(view, position);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    private void updateListItemSingle(final VHSingleData holder, final JobSimpleBean jobItem, final int position) {

        // A Handler made here uses the current thread's Looper, so the views are filled on a later
        // pass of the message loop, after onBindViewHolder returns, not during it.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                GJLogger.showErrorLog(TAG, "updateListItem");
                displaySingleView(holder, jobItem);
            }
        });
    }

    private void updateListItemGroup(final VHGroupData holder, final JobSimpleBean jobItem, final int position) {
        GJLogger.showErrorLog(TAG, "before updateListItem");
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                displayGroupView(holder, jobItem);
            }
        });
    }

    /**
     * Fills a group row: poster_desc as the title when not empty (otherwise the job title), then
     * the poster name, the poster photo or a generated background, and the job count.
     */
    private void displayGroupView(VHGroupData holder, JobSimpleBean item) {
        if (item.poster_desc.length() > 0) {
            holder.group_title.setText(item.poster_desc);
        } else {
            holder.group_title.setText(item.title);
        }
        holder.group_companyName.setText(item.poster_name);
        // With a photo URL, the old background and drawable are cleared first, so a recycled row
        // does not keep the previous poster's image while Picasso loads this one.
        if (item.poster_photo != null && item.poster_photo.length() > 0) {

            // An empty photo URL is handled by the same branch as a null one below.
            if (item.poster_photo.length() > 0) {
                holder.group_imgCompany.setBackground(null);
                holder.group_imgCompany.setImageDrawable(null);
                Picasso.get().load(item.poster_photo)
                        .placeholder(R.drawable.poster_default_android)
                        .error(R.drawable.poster_default_android)
                        .resizeDimen(R.dimen.list_detail_image_size, R.dimen.list_detail_image_size)
                        .centerCrop().tag(activity).into(holder.group_imgCompany);
            }
        } else {
            // No photo: any pending load into this recycled view is cancelled first, so a late
            // result from an earlier bind cannot replace the generated background.
            Picasso.get().cancelRequest(holder.group_imgCompany);
            holder.group_imgCompany.setImageDrawable(null);
            holder.group_imgCompany.setBackground(null);
            // The fallback background comes from UiHelper.getImageRet, built from poster_name.
            holder.group_imgCompany.setBackground(UiHelper.getImageRet(item.poster_name));
        }


        // num_job 4 shows "4 jobs found".
        holder.tv_numberOfJobs.setText(item.num_job + " jobs found");
    }

    /**
     * Scales by the display density dpi over 160. At density dpi
     * 320, dpToPx(5) gives 10.
     */
    public int dpToPx(int dp) {
        float px = dp * (activity.getResources().getDisplayMetrics().densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT);
        return Math.round(px);
    }

    /**
     * Fills a single job row: bot and online badges, title, relative update time, company image,
     * brand, shift, location, and a wage line that ends with the rate unit.
     */
    private void displaySingleView(VHSingleData holder, JobSimpleBean jobItem) {

        // The bot badge hides for null or "0" and shows for any other value, so "1" and "yes" both
        // show it.
        if (jobItem.bot_enabled == null ||
                jobItem.bot_enabled.equalsIgnoreCase("0")) {
            holder.ll_bot_now.setVisibility(View.GONE);
        } else {
            holder.ll_bot_now.setVisibility(View.VISIBLE);
        }

        GJLogger.showErrorLog(TAG, "displaySingleView");
        // The online badge uses the opposite rule: it shows only for "1" (case ignored) and hides
        // for null or anything else.
        if (jobItem.online == null ||
                !jobItem.online.equalsIgnoreCase("1")) {
            holder.ll_active_now.setVisibility(View.GONE);
        } else {
            holder.ll_active_now.setVisibility(View.VISIBLE);
        }
        if (holder.ll_normal != null) {
            holder.ll_normal.setVisibility(View.VISIBLE);
        }

        holder.title.setText(jobItem.title);
        // Stays null if getTimeAgo throws or returns null; the null check below then hides the
        // time view while keeping its space in the layout.
        String dateText = null;
        try {
            dateText = UiHelper.getTimeAgo(jobItem.updated, activity);
            holder.txtUpdatedTime.setText(dateText);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (dateText == null) {
            holder.txtUpdatedTime.setVisibility(View.INVISIBLE);
        } else {
            holder.txtUpdatedTime.setVisibility(View.VISIBLE);
        }

        // A non-empty photo URL leads to a Picasso load; a null or empty one leads to the
        // generated background in the else branch.
        if (jobItem.poster_photo != null && jobItem.poster_photo.length() > 0) {
            holder.imgCompany.setBackground(null);
            holder.imgCompany.setImageDrawable(null);
            // The default poster photo is replaced by the category photo when one exists
            if (jobItem.poster_photo.equalsIgnoreCase("http://employer.jobboard.example/poster_default.png")) {
                // The category photo is shown nearly square, with a corner radius of 1 and
                // dpToPx(5) padding on every side.
                if (jobItem.category_photo != null && jobItem.category_photo.length() > 0) {
                    holder.imgCompany.setCornerRadius(1);
                    int size = dpToPx(5);
                    holder.imgCompany.setPadding(size, size, size, size);
                    Picasso.get().load(jobItem.category_photo)
                            .placeholder(R.drawable.poster_default_android)
                            .error(R.drawable.poster_default_android)
                            .resizeDimen(R.dimen.list_detail_image_size, R.dimen.list_detail_image_size)
                            .centerCrop().tag(activity).into(holder.imgCompany);
                } else {
                    // The poster photo is shown with a 55 dp corner radius and no padding; radius
                    // and padding are set on every branch, since a recycled view keeps whatever
                    // values the previous bind left.
                    holder.imgCompany.setCornerRadius(dpToPx(55));
                    holder.imgCompany.setPadding(0, 0, 0, 0);
                    Picasso.get().load(jobItem.poster_photo)
                            .placeholder(R.drawable.poster_default_android)
                            .error(R.drawable.poster_default_android)
                            .resizeDimen(R.dimen.list_detail_image_size, R.dimen.list_detail_image_size)
                            .centerCrop().tag(activity).into(holder.imgCompany);
                }
            } else {
                holder.imgCompany.setCornerRadius(dpToPx(55));
                holder.imgCompany.setPadding(0, 0, 0, 0);
                Picasso.get().load(jobItem.poster_photo)
                        .placeholder(R.drawable.poster_default_android)
                        .error(R.drawable.poster_default_android)
                        .resizeDimen(R.dimen.list_detail_image_size, R.dimen.list_detail_image_size)
                        .centerCrop().tag(activity).into(holder.imgCompany);
            }
        } else {
            // Same reset as in displayGroupView: cancel the pending load, clear the drawable and
            // background, then set the background generated from poster_name.
            Picasso.get().cancelRequest(holder.imgCompany);
            holder.imgCompany.setImageDrawable(null);
            holder.imgCompany.setBackground(null);
            holder.imgCompany.setBackground(UiHelper.getImageRet(jobItem.poster_name));
        }

        holder.companyName.setText(jobItem.brand_name);
        holder.shiftHours.setText(jobItem.shift_info);
        GJLogger.showErrorLog(TAG, "jobItem.location:" + jobItem.location);
        holder.location.setText(jobItem.location);

        // Matching is case insensitive, through toLowerCase against the PostJobActivity rate
        // constants; any type that matches none of them falls through to "/day". A fixed rate gets
        // " - " plus a localized string.
        if (PostJobActivity.RATE_FIX.equals(jobItem.wage_type.toLowerCase())) {
            holder.wageHint.setText(" - " + activity.getString(R.string.job_record_hint_fixed));
        } else if (PostJobActivity.RATE_MONTHLY.equals(jobItem.wage_type.toLowerCase())) {
            holder.wageHint.setText("/mth");
        } else if (PostJobActivity.RATE_HOURLY.equals(jobItem.wage_type.toLowerCase())) {
            holder.wageHint.setText("/hour");
        } else {
            holder.wageHint.setText("/day");
        }
        // The currency text is placed straight before the number, with no space added here.
        String currency = UiHelper.getCurrency(activity);
        // "#,###" groups thousands and drops decimals, so 1500 formats as "1,500".
        DecimalFormat formatter = new DecimalFormat("#,###");
        String minWage = "0";
        if (!FloatPriceUtil.isZero(jobItem.min_wage) && !FloatPriceUtil.isZero(jobItem.max_wage)) {
            minWage = formatter.format(jobItem.min_wage);
            minWage = formatter.format(jobItem.max_wage);
        }
        // Both zero: a " - " marker, which the check below uses to hide the wage and unit views.
        if (FloatPriceUtil.isZero(jobItem.min_wage) && FloatPriceUtil.isZero(jobItem.max_wage)) {
            holder.wageAmount.setText(" - ");
        } else if (FloatPriceUtil.isZero(jobItem.min_wage)) {
            holder.wageAmount.setText(currency + minWage);
            if (!FloatPriceUtil.isZero(jobItem.max_wage)) {

                String str = formatter.format(jobItem.max_wage);
                holder.wageAmount.setText(currency + str);
            } else {
                holder.wageAmount.setVisibility(View.GONE);
            }
        } else if (FloatPriceUtil.isZero(jobItem.max_wage)) {
            if (!FloatPriceUtil.isZero(jobItem.min_wage)) {
                String str = formatter.format(jobItem.min_wage);
                holder.wageAmount.setText(currency + str + "+");
            } else {
                holder.wageAmount.setVisibility(View.GONE);
            }
        } else {
            holder.wageAmount.setText(currency + minWage);
        }
        // Compares the displayed text rather than the wage values, so it depends on the exact " -
        // " string set above.
        if (holder.wageAmount.getText().toString().equalsIgnoreCase(" - ")) {
            holder.wageAmount.setVisibility(View.GONE);
            holder.wageHint.setVisibility(View.GONE);
        } else {
            holder.wageAmount.setVisibility(View.VISIBLE);
            holder.wageHint.setVisibility(View.VISIBLE);
        }
        // The unit is appended to the amount and the unit view hidden, so one view shows text such
        // as "1,200+/mth"; in the " - " case the joined text sits in a view that is already gone.
        holder.wageAmount.setText(holder.wageAmount.getText().toString() + holder.wageHint.getText().toString());
        holder.wageHint.setVisibility(View.GONE);
    }

    /**
     * Holds the single job row views, looked up once when the row is inflated so that binding does
     * not search the view tree again.
     */
    class VHSingleData extends RecyclerView.ViewHolder {

        TextView title;
        LinearLayout ll_normal;
        TextView companyName;
        TextView newHint;
        TextView location;
        TextView shiftHours;
        TextView wageAmount;
        TextView wageHint;
        RoundedImageView imgCompany;
        TextView txtUpdatedTime;
        LinearLayout ll_active_now;
        LinearLayout ll_bot_now;

        public VHSingleData(View itemView) {
            super(itemView);
            ll_normal = (LinearLayout) itemView.findViewById(R.id.ll_normal);
            companyName = (TextView) itemView.findViewById(R.id.company_name);
            title = (TextView) itemView.findViewById(R.id.job_title_abbrev);
            newHint = (TextView) itemView.findViewById(R.id.new_hint);
            location = (TextView) itemView.findViewById(R.id.location);
            shiftHours = (TextView) itemView.findViewById(R.id.shift_desc);
            wageAmount = (TextView) itemView.findViewById(R.id.rate);
            wageHint = (TextView) itemView.findViewById(R.id.unit);
            imgCompany = (RoundedImageView) itemView.findViewById(R.id.imgCompany);
            txtUpdatedTime = (TextView) itemView.findViewById(R.id.txtUpdatedTime);
            ll_active_now = (LinearLayout) itemView.findViewById(R.id.ll_active_now);
            ll_bot_now = (LinearLayout) itemView.findViewById(R.id.ll_bot_now);
        }
    }

    /**
     * Holds the group row views; displayGroupView sets the title, company name, image and job
     * count.
     */
    class VHGroupData extends RecyclerView.ViewHolder {

        LinearLayout ll_group;
        TextView group_title;
        TextView group_companyName;
        RelativeLayout rl_browseJobs;
        ImageView group_imgCompany;
        TextView tv_numberOfJobs;
        LinearLayout ll_group_active_now;
        LinearLayout ll_group_bot_now;

        public VHGroupData(View itemView) {
            super(itemView);
            group_companyName = (TextView) itemView.findViewById(R.id.group_company_name);
            group_title = (TextView) itemView.findViewById(R.id.group_job_title_abbrev);
            group_imgCompany = (ImageView) itemView.findViewById(R.id.group_imgCompany);
            ll_group = (LinearLayout) itemView.findViewById(R.id.ll_group);
            rl_browseJobs = (RelativeLayout) itemView.findViewById(R.id.rl_browseJobs);
            tv_numberOfJobs = (TextView) itemView.findViewById(R.id.tv_numberOfJobs);
            ll_group_active_now = (LinearLayout) itemView.findViewById(R.id.ll_group_active_now);
            ll_group_bot_now = (LinearLayout) itemView.findViewById(R.id.ll_group_bot_now);
        }
    }
}
