/*
 * Feeds a ListView of job records from a list the caller owns, inflating one of two row layouts
 * chosen once by the constructor flag. getView creates or reuses a ViewHolder, then updateListItem
 * posts the binding to a Handler so it runs after getView has returned. In grouped mode, a record
 * with num_job above zero is drawn as a group header by displayGroupView and any other record as a
 * normal row; in single mode every record goes through displaySingleView. The normal-row path
 * fills in the title, relative update time, poster or category image, brand, shift, location, wage
 * text with its unit, and an optional video play button.
 */
package co.ixtenia.ixtenia.ui.common.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.data.model.JobSimpleBean;
import co.ixtenia.ixtenia.data.utility.GJLogger;
import co.ixtenia.ixtenia.data.utility.UiHelper;
import co.ixtenia.ixtenia.ui.common.VideoViewActivity;
import co.ixtenia.ixtenia.ui.poster.activities.PostJobActivity;
import co.ixtenia.ixtenia.util.AvatarImageCache;
import co.ixtenia.ixtenia.util.FloatPriceUtil;
import co.ixtenia.ixtenia.widget.RoundedImageView;

import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class JobListAdapter extends BaseAdapter {
    public static String TAG = "JobListAdapter";
    /**
     * Held by reference, not copied, so the caller's later changes to this list are what getCount,
     * getItem and getView read.
     */
    ArrayList<JobSimpleBean> list;
    /**
     * Typed as Context though the constructor only accepts an Activity; it supplies strings,
     * resources, currency, the Picasso tag and the context for starting the video activity.
     */
    Context activity;
    LayoutInflater mInflater;
    /**
     * Fixed at construction, it decides both which layout getView inflates and which holder fields
     * get filled, so a recycled row always matches the mode it is bound in.
     */
    private boolean isShowSingleView = false;

    public JobListAdapter(Activity activity, ArrayList<JobSimpleBean> list, boolean showSingleView) {
        this.list = list;
        this.activity = activity;
        this.isShowSingleView = showSingleView;
        mInflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // Returns 0 for every position, so item ids do not tell rows apart.
        return 0;
    }

    @Override
    public JobSimpleBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Read before the null check below, so a null entry still gets an inflated or reused row,
        // but that row is never bound.
        JobSimpleBean job = list.get(position);
        ViewHolder holder;
        // A new row inflates the layout for the current mode, caches its child lookups in a holder
        // and stores the holder as the view tag; a reused row reads the holder back from that tag.
        if (convertView == null) {
            GJLogger.showLog(TAG, "JobListAdapter getView");
            holder = new ViewHolder();

            if (!isShowSingleView) {
                convertView = mInflater.inflate(
                        R.layout.listitem_seeker_group_job_record_new, parent,
                        false);
                holder.companyName = (TextView) convertView.findViewById(R.id.company_name);
                holder.title = (TextView) convertView.findViewById(R.id.job_title_abbrev);
                holder.newHint = (TextView) convertView.findViewById(R.id.new_hint);
                holder.location = (TextView) convertView.findViewById(R.id.location);
                holder.shiftHours = (TextView) convertView.findViewById(R.id.shift_desc);
                holder.wageAmount = (TextView) convertView.findViewById(R.id.rate);
                holder.wageHint = (TextView) convertView.findViewById(R.id.unit);
                holder.imgCompany = (RoundedImageView) convertView.findViewById(R.id.imgCompany);
                holder.txtUpdatedTime = (TextView) convertView.findViewById(R.id.txtUpdatedTime);
                holder.group_companyName = (TextView) convertView.findViewById(R.id.group_company_name);
                holder.group_title = (TextView) convertView.findViewById(R.id.group_job_title_abbrev);
                holder.group_imgCompany = (ImageView) convertView.findViewById(R.id.group_imgCompany);
                holder.ll_normal = (LinearLayout) convertView.findViewById(R.id.ll_normal);
                holder.ll_group = (LinearLayout) convertView.findViewById(R.id.ll_group);
                holder.rl_browseJobs = (RelativeLayout) convertView.findViewById(R.id.rl_browseJobs);
                holder.tv_numberOfJobs = (TextView) convertView.findViewById(R.id.tv_numberOfJobs);
                holder.ll_active_now = (LinearLayout) convertView.findViewById(R.id.ll_active_now);
                holder.ll_group_active_now = (LinearLayout) convertView.findViewById(R.id.ll_group_active_now);
                holder.ll_bot_now = (LinearLayout) convertView.findViewById(R.id.ll_bot_now);
                holder.ll_group_bot_now = (LinearLayout) convertView.findViewById(R.id.ll_group_bot_now);
                holder.tv_job_type = (TextView) convertView.findViewById(R.id.tv_job_type);
            } else {
                convertView = mInflater.inflate(
                        R.layout.listitem_seeker_single_job_record, parent,
                        false);
                holder.ll_normal = (LinearLayout) convertView.findViewById(R.id.ll_normal);
                holder.companyName = (TextView) convertView.findViewById(R.id.company_name);
                holder.title = (TextView) convertView.findViewById(R.id.job_title_abbrev);
                holder.newHint = (TextView) convertView.findViewById(R.id.new_hint);
                holder.location = (TextView) convertView.findViewById(R.id.location);
                holder.shiftHours = (TextView) convertView.findViewById(R.id.shift_desc);
                holder.wageAmount = (TextView) convertView.findViewById(R.id.rate);
                holder.wageHint = (TextView) convertView.findViewById(R.id.unit);
                holder.ll_active_now = (LinearLayout) convertView.findViewById(R.id.ll_active_now);
                holder.imgCompany = (RoundedImageView) convertView.findViewById(R.id.imgCompany);
                holder.txtUpdatedTime = (TextView) convertView.findViewById(R.id.txtUpdatedTime);
                holder.ll_bot_now = (LinearLayout) convertView.findViewById(R.id.ll_bot_now);
                holder.tv_job_type = (TextView) convertView.findViewById(R.id.tv_job_type);
            }
            // play_icon is looked up for both layouts because displaySingleView shows or hides it
            // on every row it binds.
            holder.play_icon = (ImageView) convertView.findViewById(R.id.play_icon);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (job != null) {
            int fastapply = job.fast_apply;
            // The actual binding happens in a task that updateListItem posts, not before this
            // method returns.
            updateListItem(holder, job, position);
        }

        return convertView;
    }


    private void updateListItem(final ViewHolder holder, final JobSimpleBean jobItem,
                                int position) {
        // new Handler() attaches to the calling thread's Looper, which is the UI thread for
        // getView, and post queues the task to run after the current message has finished.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                // Example: in grouped mode, a record with num_job 3 becomes a group header reading
                // "3 jobs found", while num_job 0, or any record in single mode, becomes a normal
                // row.
                if (!isShowSingleView) {
                    if (jobItem.num_job > 0) {
                        displayGroupView(holder, jobItem);
                    } else {
                        displaySingleView(holder, jobItem);
                    }
                } else {
                    displaySingleView(holder, jobItem);
                }

            }
        });
    }

    private void displayGroupView(ViewHolder holder, JobSimpleBean jobItem) {
        if (jobItem.bot_enabled != null && (!jobItem.bot_enabled.equalsIgnoreCase("0"))) {
            holder.ll_group_bot_now.setVisibility(View.GONE);
        } else {
            holder.ll_group_bot_now.setVisibility(View.GONE);
        }

        if (jobItem.online != null && jobItem.online.equalsIgnoreCase("1")) {
            holder.ll_group_active_now.setVisibility(View.GONE);
        } else {
            holder.ll_group_active_now.setVisibility(View.GONE);
        }
        // Showing ll_group and hiding ll_normal switches the shared row into its header form;
        // displaySingleView does the reverse, so a recycled row ends up in the form its current
        // record needs.
        holder.ll_normal.setVisibility(View.GONE);
        holder.ll_group.setVisibility(View.VISIBLE);
        // When poster_desc is empty, the header falls back to the job title.
        if (jobItem.poster_desc.length() > 0) {
            holder.group_title.setText(jobItem.poster_desc);
        } else {
            holder.group_title.setText(jobItem.title);

        }

        holder.group_companyName.setText(jobItem.poster_name);

        // A null or empty poster_photo gets the generated background.
        if (jobItem.poster_photo != null && jobItem.poster_photo.length() > 0) {
            if (jobItem.poster_photo.length() > 0) {
                holder.group_imgCompany.setBackground(null);
                holder.group_imgCompany.setImageDrawable(null);
                AvatarImageCache.getInstance()
                        .displayImage(
                                jobItem.poster_photo,
                                holder.group_imgCompany,
                                AvatarImageCache.options);

            }
        } else {
            // Cancelling the pending cache task stops an earlier request for this recycled view
            // from filling it later; the view then gets a generated background built from the
            // poster name.
            AvatarImageCache.getInstance().cancelDisplayTask(holder.group_imgCompany);
            holder.group_imgCompany.setImageDrawable(null);
            holder.group_imgCompany.setBackground(null);
            holder.group_imgCompany.setBackground(UiHelper
                    .getImageRet(jobItem.poster_name));
        }

        holder.tv_numberOfJobs.setText(jobItem.num_job + " jobs found");
    }


    /**
     * This scales by density dpi over 160. On a screen with density dpi 320, dpToPx(5) returns 10.
     */
    public int dpToPx(int dp) {
        float px = dp * (activity.getResources().getDisplayMetrics().densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT);
        return Math.round(px);
    }

    /**
     * Maps a job type code to a label prefixed by " #". Codes 0 and 2, and any unknown code
     * (default falls into case 0), all share the full-time label. Example: code 3 gives " #"
     * followed by the internship string.
     */
    private String getDisplayJobType(int jobtype) {
        String showText = "";
        switch (jobtype) {
            default:
            case 0:
                showText = " #" + activity.getString(R.string.full_time);
                break;
            case 1:
                showText = " #" + activity.getString(R.string.part_time);
                break;
            case 2:
                showText = " #" + activity.getString(R.string.full_time);
                break;
            case 3:
                showText = " #" + activity.getString(R.string.internship);
                break;
            case 4:
                showText = " #" + activity.getString(R.string.job_type_event);
                break;
        }

        return showText;
    }

    private void displaySingleView(final ViewHolder holder, final JobSimpleBean jobItem) {

        holder.tv_job_type.setText(getDisplayJobType(jobItem.job_type));

        // The bot marker shows for any non-null bot_enabled other than "0", ignoring case; the
        // online marker shows only for "1".
        if (jobItem.bot_enabled != null && (!jobItem.bot_enabled.equalsIgnoreCase("0"))) {
            holder.ll_bot_now.setVisibility(View.VISIBLE);
        } else {
            holder.ll_bot_now.setVisibility(View.GONE);
        }

        if (jobItem.online != null && jobItem.online.equalsIgnoreCase("1")) {
            holder.ll_active_now.setVisibility(View.VISIBLE);
        } else {
            holder.ll_active_now.setVisibility(View.GONE);
        }

        if (holder.ll_normal != null)
            holder.ll_normal.setVisibility(View.VISIBLE);
        if (holder.ll_group != null)
            holder.ll_group.setVisibility(View.GONE);


        holder.title.setText(jobItem.title);

        try {
            // The relative time comes from a further posted task. A null result hides the text
            // with INVISIBLE, so the row keeps its height.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    String job_time = UiHelper.getTimeAgo(jobItem.updated, activity);
                    holder.txtUpdatedTime.setText(job_time);
                    if (job_time == null) {
                        holder.txtUpdatedTime.setVisibility(View.INVISIBLE);
                    } else {
                        holder.txtUpdatedTime.setVisibility(View.VISIBLE);
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Background, drawable, corner radius and padding are reset on every branch because the
        // view may still carry settings from the record it showed before.
        if (jobItem.poster_photo != null && jobItem.poster_photo.length() > 0) {
            holder.imgCompany.setBackground(null);
            holder.imgCompany.setImageDrawable(null);

            // A poster photo that points at the default poster image is replaced by the category
            // photo when one exists, drawn with a 1px corner radius and 5dp padding; otherwise the
            // poster photo itself is drawn with a 55dp radius and no padding.
            if (jobItem.poster_photo.contains("poster_default.png")) {
                if (jobItem.category_photo != null && jobItem.category_photo.length() > 0) {
                    holder.imgCompany.setCornerRadius(1);
                    int pixels = dpToPx(5);
                    holder.imgCompany.setPadding(pixels, pixels, pixels, pixels);
                    // Picasso shows poster_default_android while loading and on failure, resizes
                    // to a square of list_detail_image_size and centre-crops; the activity tag
                    // groups these requests under that context.
                    Picasso.get().load(jobItem.category_photo).placeholder(R.drawable.poster_default_android).error(R.drawable.poster_default_android)
                            .resizeDimen(R.dimen.list_detail_image_size, R.dimen.list_detail_image_size).centerCrop().tag(activity)
                            .into(holder.imgCompany);
                } else {
                    holder.imgCompany.setCornerRadius(dpToPx(55));
                    holder.imgCompany.setPadding(0, 0, 0, 0);
                    Picasso.get().load(jobItem.poster_photo).placeholder(R.drawable.poster_default_android).error(R.drawable.poster_default_android)
                            .resizeDimen(R.dimen.list_detail_image_size, R.dimen.list_detail_image_size).centerCrop().tag(activity)
                            .into(holder.imgCompany);

                }
            } else {
                holder.imgCompany.setCornerRadius(dpToPx(55));
                holder.imgCompany.setPadding(0, 0, 0, 0);
                Picasso.get().load(jobItem.poster_photo).placeholder(R.drawable.poster_default_android).error(R.drawable.poster_default_android)
                        .resizeDimen(R.dimen.list_detail_image_size, R.dimen.list_detail_image_size).centerCrop().tag(activity)
                        .into(holder.imgCompany);

            }

        } else {
            // Cancelling the Picasso request keeps an earlier load for this recycled view from
            // overwriting the generated brand-name background.
            Picasso.get().cancelRequest(holder.imgCompany);
            holder.imgCompany.setImageDrawable(null);
            holder.imgCompany.setBackground(null);
            holder.imgCompany.setBackground(UiHelper
                    .getImageRet(jobItem.brand_name));
        }

        holder.companyName.setText(jobItem.brand_name);

        holder.shiftHours.setText(jobItem.shift_info);

        holder.location.setText(jobItem.location);

        // The wage type is lowercased before it is matched against the PostJobActivity constants;
        // any type that matches none of them shows "/day".
        if (PostJobActivity.RATE_FIX.equals(jobItem.wage_type.toLowerCase())) {
            holder.wageHint.setText(" - "
                    + activity.getString(R.string.job_record_hint_fixed));
        } else if (PostJobActivity.RATE_MONTHLY.equals(jobItem.wage_type
                .toLowerCase())) {
            holder.wageHint.setText("/mth");
        } else if (PostJobActivity.RATE_HOURLY.equals(jobItem.wage_type.toLowerCase()))// hour
        {
            holder.wageHint.setText("/hour");
        } else {
            holder.wageHint.setText("/day");
        }

        String currency = UiHelper.getCurrency(activity);

        String min_s = "0";
        String max_s = "0";

        DecimalFormat df = new DecimalFormat("#,###");

        // The "#,###" pattern groups thousands with no fraction digits, so 1500.0 becomes "1,500".
        // Both strings stay "0" unless both wages are non-zero.
        if (!FloatPriceUtil.isZero(jobItem.min_wage) && !FloatPriceUtil.isZero(jobItem.max_wage)) {
            min_s = df.format(jobItem.min_wage);
            max_s = df.format(jobItem.max_wage);
        }

        // Cases: both zero gives " - ", which is hidden below; only min zero shows the max; only
        // max zero shows the min followed by "+"; both set shows only the max. Example: min 1200
        // and max 1500, monthly, ends as the currency followed by "1,500/mth".
        if (FloatPriceUtil.isZero(jobItem.min_wage)
                && FloatPriceUtil.isZero(jobItem.max_wage)) {
            holder.wageAmount.setText(" - ");
        } else if (FloatPriceUtil.isZero(jobItem.min_wage)) {
            // max_s is still "0" at this point, because the formatting above needs both wages
            // non-zero; the next check formats the max and replaces this text.
            holder.wageAmount.setText(currency
                    + max_s);
            if (!FloatPriceUtil.isZero(jobItem.max_wage)) {
                max_s = df.format(jobItem.max_wage);
                holder.wageAmount.setText(currency
                        + max_s);
            } else {
                holder.wageAmount.setVisibility(View.GONE);
            }
        } else if (FloatPriceUtil.isZero(jobItem.max_wage)) {
            if (!FloatPriceUtil.isZero(jobItem.min_wage)) {
                min_s = df.format(jobItem.min_wage);
                holder.wageAmount.setText(currency + min_s + "+");
            } else {
                holder.wageAmount.setVisibility(View.GONE);
            }
        } else {
            holder.wageAmount.setText(currency + max_s);
        }
        // The " - " placeholder marks a row with no wage, and both wage views are hidden for it;
        // otherwise both are shown.
        if (holder.wageAmount.getText().toString().equalsIgnoreCase(" - ")) {
            holder.wageAmount.setVisibility(View.GONE);
            holder.wageHint.setVisibility(View.GONE);
        } else {
            holder.wageAmount.setVisibility(View.VISIBLE);
            holder.wageHint.setVisibility(View.VISIBLE);
        }
        // The unit is appended into the amount text and the separate hint view is then hidden, so
        // only wageAmount shows, for example the currency followed by "200/day".
        holder.wageAmount.setText(holder.wageAmount.getText().toString() + holder.wageHint.getText().toString());
        holder.wageHint.setVisibility(View.GONE);

        // A non-empty video_url shows the play icon, and clicking it opens VideoViewActivity with
        // the URL under the extra key VIDEO_URL and FLAG_ACTIVITY_NEW_TASK set on the intent.
        if (jobItem.video_url.length() > 0) {
            holder.play_icon.setVisibility(View.VISIBLE);
            holder.play_icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent playIntent = new Intent(activity, VideoViewActivity.class);
                    playIntent.putExtra("VIDEO_URL", jobItem.video_url);
                    playIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(playIntent);
                }
            });
        } else {
            holder.play_icon.setVisibility(View.GONE);
        }

    }

    /**
     * Caches the child views of one row; the fields that get filled depend on which layout was
     * inflated, and fields absent from that layout stay null.
     */
    class ViewHolder {
        TextView companyName;
        TextView title;
        TextView newHint;
        TextView location;
        TextView shiftHours;
        TextView wageAmount;
        TextView wageHint;

        RoundedImageView imgCompany;

        ImageView play_icon;
        TextView txtUpdatedTime;

        TextView group_companyName;
        TextView group_title;
        ImageView group_imgCompany;
        LinearLayout ll_normal;
        LinearLayout ll_group;
        RelativeLayout rl_browseJobs;
        TextView tv_numberOfJobs;
        LinearLayout ll_active_now;
        LinearLayout ll_group_active_now;
        LinearLayout ll_bot_now;
        LinearLayout ll_group_bot_now;
        TextView tv_job_type;
    }

}
