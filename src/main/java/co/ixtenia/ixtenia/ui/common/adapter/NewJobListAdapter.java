/*
 * Shows a list of job postings from a list of JobSimpleBean, using one of two row layouts picked
 * once by isShowSingleView. getView creates or reuses a ViewHolder, then updateListItem posts the
 * actual binding to a Handler, so it runs on the main thread after getView returns. In the grouped
 * layout, rows at non-zero multiples of five may also show an ad from Configurations.hashAds. Rows
 * with grouped equal to 1 fill the group section and the rest fill the normal section. The single
 * layout always fills the normal section through displaySingleView, which formats the job type,
 * status badges, logo, update time, wage range and a video button.
 */
package co.ixtenia.ixtenia.ui.common.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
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

import androidx.cardview.widget.CardView;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.data.model.Ads;
import co.ixtenia.ixtenia.data.model.JobSimpleBean;
import co.ixtenia.ixtenia.data.utility.GJLogger;
import co.ixtenia.ixtenia.data.utility.UiHelper;
import co.ixtenia.ixtenia.main.Configurations;
import co.ixtenia.ixtenia.ui.common.VideoViewActivity;
import co.ixtenia.ixtenia.ui.common.WebViewActivity;
import co.ixtenia.ixtenia.ui.poster.activities.PostJobActivity;
import co.ixtenia.ixtenia.util.AvatarImageCache;
import co.ixtenia.ixtenia.util.FloatPriceUtil;
import co.ixtenia.ixtenia.widget.RoundedImageView;

import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class NewJobListAdapter extends BaseAdapter {
    public static String TAG = "NewJobListAdapter";
    /**
     * Stored as given, not copied; getCount, getItem and getView all read this same list.
     */
    ArrayList<JobSimpleBean> list;
    Context activity;
    LayoutInflater mInflater;
    Resources res;

    /**
     * Fixed at construction. It picks the row layout in getView and the binding path in
     * updateListItem, so every recycled row matches the layout its holder was built for.
     */
    private boolean isShowSingleView;

    public NewJobListAdapter(Context activity, Resources res, ArrayList<JobSimpleBean> list, boolean isShowSingleView) {
        this.list = list;
        this.activity = activity;
        this.res = res;
        this.isShowSingleView = isShowSingleView;
        mInflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return this.list.size();
    }

    @Override
    public JobSimpleBean getItem(int position) {
        return this.list.get(position);
    }

    /**
     * Returns a random integer in the inclusive range [min, max]. Math.random() lies in [0, 1), so
     * for min 0 and max 3 the product with 4 is below 4 and truncates to 0..3. When max is min -
     * 1, the width is 0 and the result is always min.
     */
    public int randomGenerate(int min, int max) {
        return min + (int) (Math.random() * ((max - min) + 1));

    }

    // Every fifth row (except the first) picks a random ad
    private Ads getAds(int position, final ViewHolder holder) {
        final Ads ads;
        // Only reached from the grouped layout, which is the only one that binds card_ads.
        if (position != 0 && position % 5 == 0) {
            holder.card_ads.setVisibility(View.GONE);
            int size = Configurations.hashAds.size();
            // With an empty hashAds this is randomGenerate(0, -1), which returns 0. The size >
            // index check then fails and null is returned. With three ads, the index is 0, 1 or 2.
            int index = randomGenerate(0, size - 1);
            if (size > index) {
                ads = Configurations.hashAds.get(index);
                return ads;
            }
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Every position reports id 0.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        ViewHolder holder = null;
        final JobSimpleBean jobItem = list.get(position);

        // A null convertView means no recycled row is available, so a layout is inflated and its
        // child views are looked up once and stored as the view's tag; recycled rows read that
        // holder back.
        if (convertView == null) {
            GJLogger.showLog(TAG, "JobListAdapter getView");
            holder = new ViewHolder();
            // The grouped layout holds both the normal and group sections plus the ad views, and
            // all of them are bound here.
            if (!isShowSingleView) {
                vi = mInflater.inflate(R.layout.listitem_seeker_group_job_record_new, parent, false);
                holder.companyName = (TextView) vi.findViewById(R.id.company_name);
                holder.title = (TextView) vi.findViewById(R.id.job_title_abbrev);
                holder.newHint = (TextView) vi.findViewById(R.id.new_hint);
                holder.location = (TextView) vi.findViewById(R.id.location);
                holder.shiftHours = (TextView) vi.findViewById(R.id.shift_desc);
                holder.wageAmount = (TextView) vi.findViewById(R.id.rate);
                holder.wageHint = (TextView) vi.findViewById(R.id.unit);
                holder.imgCompany = (RoundedImageView) vi.findViewById(R.id.imgCompany);
                holder.txtUpdatedTime = (TextView) vi.findViewById(R.id.txtUpdatedTime);

                holder.group_companyName = (TextView) vi.findViewById(R.id.group_company_name);
                holder.group_title = (TextView) vi.findViewById(R.id.group_job_title_abbrev);
                holder.group_imgCompany = (ImageView) vi.findViewById(R.id.group_imgCompany);

                holder.ll_normal = (LinearLayout) vi.findViewById(R.id.ll_normal);
                holder.ll_group = (LinearLayout) vi.findViewById(R.id.ll_group);
                holder.rl_browseJobs = (RelativeLayout) vi.findViewById(R.id.rl_browseJobs);
                holder.tv_numberOfJobs = (TextView) vi.findViewById(R.id.tv_numberOfJobs);

                holder.ll_active_now = (LinearLayout) vi.findViewById(R.id.ll_active_now);
                holder.ll_group_active_now = (LinearLayout) vi.findViewById(R.id.ll_group_active_now);

                holder.ll_bot_now = (LinearLayout) vi.findViewById(R.id.ll_bot_now);
                holder.ll_group_bot_now = (LinearLayout) vi.findViewById(R.id.ll_group_bot_now);

                holder.tv_job_type = (TextView) vi.findViewById(R.id.tv_job_type);
                // ADS
                holder.ll_ads_action = (LinearLayout) vi.findViewById(R.id.ll_ads_action);
                holder.ll_ads_view = (LinearLayout) vi.findViewById(R.id.ll_ads_view);
                holder.card_ads = (CardView) vi.findViewById(R.id.card_ads);
                holder.ads_desc = (TextView) vi.findViewById(R.id.ads_desc);
                holder.ads_title = (TextView) vi.findViewById(R.id.ads_title);
                holder.ads_button_name = (TextView) vi.findViewById(R.id.ads_button_name);
                holder.ads_image = (ImageView) vi.findViewById(R.id.ads_image);
                holder.ad_sponsor = (TextView) vi.findViewById(R.id.ad_sponsor);
            } else {
                // The single layout binds only normal-section views, so group and ad fields stay
                // null. That is why displaySingleView null-checks ll_normal and ll_group.
                vi = mInflater.inflate(R.layout.listitem_seeker_single_job_record, parent, false);
                holder.ll_normal = (LinearLayout) vi.findViewById(R.id.ll_normal);

                holder.companyName = (TextView) vi.findViewById(R.id.company_name);
                holder.title = (TextView) vi.findViewById(R.id.job_title_abbrev);
                holder.newHint = (TextView) vi.findViewById(R.id.new_hint);
                holder.location = (TextView) vi.findViewById(R.id.location);
                holder.shiftHours = (TextView) vi.findViewById(R.id.shift_desc);
                holder.wageAmount = (TextView) vi.findViewById(R.id.rate);
                holder.wageHint = (TextView) vi.findViewById(R.id.unit);
                holder.ll_active_now = (LinearLayout) vi.findViewById(R.id.ll_active_now);
                holder.imgCompany = (RoundedImageView) vi.findViewById(R.id.imgCompany);
                holder.txtUpdatedTime = (TextView) vi.findViewById(R.id.txtUpdatedTime);
                holder.ll_bot_now = (LinearLayout) vi.findViewById(R.id.ll_bot_now);
                holder.tv_job_type = (TextView) vi.findViewById(R.id.tv_job_type);
            }
            // Looked up for both layouts because displaySingleView always sets the play icon.
            holder.play_icon = (ImageView) vi.findViewById(R.id.play_icon);
            vi.setTag(holder);
        } else {
            holder = (ViewHolder) vi.getTag();
        }

        if (jobItem != null) {
            int fast_apply = jobItem.fast_apply;
            updateListItem(holder, jobItem, position);
        }
        return vi;
    }

    private void updateListItem(final ViewHolder holder, final JobSimpleBean jobItem, final int position) {
        // new Handler() attaches to the calling thread's Looper, which for getView is the main
        // thread. The Runnable runs after this getView returns, and runnables run in posting
        // order, so a recycled row that is rebound ends up showing the later binding.
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!isShowSingleView) {
                    // Ad visibility is set for every grouped row, so a recycled row that showed an
                    // ad is hidden again when its new position gets none.
                    final Ads ads = getAds(position, holder);
                    if (ads != null) {
                        holder.ll_ads_view.setVisibility(View.VISIBLE);
                        AvatarImageCache.getInstance().displayImage(ads.img, holder.ads_image, AvatarImageCache.options);
                        holder.ads_title.setText(ads.title);
                        holder.ads_desc.setText(ads.description);
                        holder.ads_button_name.setText(ads.action_name);
                        holder.ad_sponsor.setText(ads.link_domain);
                        holder.ll_ads_view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent mIntent = new Intent(activity, WebViewActivity.class);
                                // activity is only a Context, and starting an activity from a
                                // non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
                                mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                mIntent.putExtra("url", ads.link);
                                mIntent.putExtra("title", ads.title);
                                activity.startActivity(mIntent);
                            }
                        });
                    } else {
                        holder.ll_ads_view.setVisibility(View.GONE);
                    }
                    if (jobItem.grouped == 1) {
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

    /**
     * Maps job_type codes 1 to 4 to a localized tag prefixed with " #". Any other code, including
     * 0, falls back to the full-time string. For code 3 the result is " #" followed by the
     * internship string.
     */
    private String getDisplayJobType(int job_type) {
        String strJobType = "";
        switch (job_type) {
            case 1: {
                strJobType = " #" + res.getString(R.string.part_time);
                break;
            }
            case 2: {
                strJobType = " #" + res.getString(R.string.full_time);
                break;
            }
            case 3: {
                strJobType = " #" + res.getString(R.string.internship);
                break;
            }
            case 4: {
                strJobType = " #" + res.getString(R.string.job_type_event);
                break;
            }
            default: {
                    strJobType = " #" + res.getString(R.string.full_time);
                break;
            }
        }
        return strJobType;
    }

    /**
     * Shows the group section and hides the normal one, then fills the title, company name and
     * logo.
     */
    private void displayGroupView(ViewHolder holder, JobSimpleBean jobItem) {
        holder.tv_job_type.setText(getDisplayJobType(jobItem.job_type));

        // Both branches here, and in the online check below, set GONE, so group rows show neither
        // the bot nor the active badge.
        if (jobItem.bot_enabled != null && !jobItem.bot_enabled.equalsIgnoreCase("0")) {
            holder.ll_group_bot_now.setVisibility(View.GONE);
        } else {
            holder.ll_group_bot_now.setVisibility(View.GONE);
        }

        if (jobItem.online != null && jobItem.online.equalsIgnoreCase("1")) {
            holder.ll_group_active_now.setVisibility(View.GONE);
        } else {
            holder.ll_group_active_now.setVisibility(View.GONE);
        }

        holder.ll_normal.setVisibility(View.GONE);
        holder.ll_group.setVisibility(View.VISIBLE);
        // A non-empty poster_desc takes priority over job_title as the group heading.
        if (jobItem.poster_desc != null && jobItem.poster_desc.length() > 0) {
            holder.group_title.setText(jobItem.poster_desc);
        } else {
            holder.group_title.setText(jobItem.job_title);
        }
        holder.group_companyName.setText(jobItem.brand_name);
        if (jobItem.brand_image_url != null && jobItem.brand_image_url.length() > 0) {
            if (jobItem.brand_image_url.length() > 0) {
                // The old drawable and background are cleared before the load starts, so a
                // recycled row does not keep showing its previous logo while the new one loads.
                holder.group_imgCompany.setBackground(null);
                holder.group_imgCompany.setImageDrawable(null);
                AvatarImageCache.getInstance().displayImage(jobItem.brand_image_url, holder.group_imgCompany, AvatarImageCache.options);
            }
        } else {
            // Without a logo URL, the background comes from UiHelper.getImageRet for the brand
            // name.
            holder.group_imgCompany.setImageDrawable(null);
            holder.group_imgCompany.setBackground(null);
            holder.group_imgCompany.setBackground(UiHelper.getImageRet(jobItem.brand_name));
        }
    }

    /**
     * Converts dp to pixels using the screen's density dpi against the 160 dpi baseline. At
     * density dpi 320, dpToPx(5) = round(5 * 2) = 10.
     */
    public int dpToPx(int dp) {
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        int px = Math.round(dp * (displayMetrics.densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT));
        return px;
    }


    /**
     * Shows the normal section and fills badges, title, update time, logo, company, shift,
     * location, wage and video button.
     */
    private void displaySingleView(ViewHolder holder, final JobSimpleBean jobItem) {
        holder.tv_job_type.setText(getDisplayJobType(jobItem.job_type));

        // The bot badge shows for any non-null value other than "0" (e.g. "1" or "yes") and hides
        // for null or "0".
        if (jobItem.bot_enabled != null && !jobItem.bot_enabled.equalsIgnoreCase("0")) {
            holder.ll_bot_now.setVisibility(View.VISIBLE);
        } else {
            holder.ll_bot_now.setVisibility(View.GONE);
        }

        // The active badge shows only when online equals "1".
        if (jobItem.online != null && jobItem.online.equalsIgnoreCase("1")) {
            holder.ll_active_now.setVisibility(View.VISIBLE);
        } else {
            holder.ll_active_now.setVisibility(View.GONE);
        }
        // Null-checked because the single layout binds ll_normal but not ll_group.
        if (holder.ll_normal != null) {
            holder.ll_normal.setVisibility(View.VISIBLE);
        }
        if (holder.ll_group != null) {
            holder.ll_group.setVisibility(View.GONE);
        }
        holder.title.setText(jobItem.job_title);
        try {
            // The time-ago text is posted again, so it runs after the rest of this binding. A null
            // result makes the text INVISIBLE, which keeps its space in the layout.
            Handler handler = new Handler();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    String updatedTime = UiHelper.getTimeAgo(jobItem.updated, activity);
                    holder.txtUpdatedTime.setText(updatedTime);
                    if (updatedTime == null) {
                        holder.txtUpdatedTime.setVisibility(View.INVISIBLE);
                    } else {
                        holder.txtUpdatedTime.setVisibility(View.VISIBLE);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (jobItem.brand_image_url != null && jobItem.brand_image_url.length() > 0) {
            holder.imgCompany.setBackground(null);
            holder.imgCompany.setImageDrawable(null);
            // A brand URL that points at poster_default.png is replaced by category_photo when one
            // exists. That photo gets corner radius 1 and 5 dp padding, while brand logos get
            // dpToPx(55) radius and no padding. Each branch resets padding because a recycled view
            // keeps the padding from its last item.
            if (jobItem.brand_image_url.contains("poster_default.png")) {
                if (jobItem.category_photo != null && jobItem.category_photo.length() > 0) {
                    holder.imgCompany.setCornerRadius(1);
                    int dpsize = dpToPx(5);
                    holder.imgCompany.setPadding(dpsize, dpsize, dpsize, dpsize);
                    // The image is resized to a list_detail_image_size square and center-cropped.
                    // The same drawable serves as placeholder and error image, and the request is
                    // tagged with activity so Picasso can pause or cancel requests by that tag.
                    Picasso.get().load(jobItem.category_photo).placeholder(R.drawable.poster_default_android).error(R.drawable.poster_default_android).resizeDimen(R.dimen.list_detail_image_size, R.dimen.list_detail_image_size).centerCrop().tag(activity).into(holder.imgCompany);
                } else {
                    holder.imgCompany.setCornerRadius(dpToPx(55));
                    holder.imgCompany.setPadding(0, 0, 0, 0);
                    Picasso.get().load(jobItem.brand_image_url).placeholder(R.drawable.poster_default_android).error(R.drawable.poster_default_android).resizeDimen(R.dimen.list_detail_image_size, R.dimen.list_detail_image_size).centerCrop().tag(activity).into(holder.imgCompany);
                }
            } else {
                holder.imgCompany.setCornerRadius(dpToPx(55));
                holder.imgCompany.setPadding(0, 0, 0, 0);
                Picasso.get().load(jobItem.brand_image_url).placeholder(R.drawable.poster_default_android).error(R.drawable.poster_default_android).resizeDimen(R.dimen.list_detail_image_size, R.dimen.list_detail_image_size).centerCrop().tag(activity).into(holder.imgCompany);
            }
        } else {
            // Cancels any pending load for this view, so an image requested for the row's earlier
            // item cannot land on top of the background set next.
            Picasso.get().cancelRequest(holder.imgCompany);
            holder.imgCompany.setImageDrawable(null);
            holder.imgCompany.setBackground(null);
            holder.imgCompany.setBackground(UiHelper.getImageRet(jobItem.brand_name));
        }
        holder.companyName.setText(jobItem.brand_name);
        holder.shiftHours.setText(jobItem.shift_info);
        GJLogger.showErrorLog(TAG, "jobItem.location:" + jobItem.location);
        holder.location.setText(jobItem.location);


        // wage_type must be non-null because it is lowercased before being compared with the
        // PostJobActivity rate constants. Any unmatched value gets "/day", and only the fixed-rate
        // hint comes from a string resource.
        if (PostJobActivity.RATE_FIX.equals(jobItem.wage_type
                .toLowerCase())) {
            holder.wageHint.setText(" - " + activity.getString(R.string.job_record_hint_fixed));
        } else if (PostJobActivity.RATE_MONTHLY.equals(jobItem.wage_type
                .toLowerCase())) {
            holder.wageHint.setText("/mth");
        } else if (PostJobActivity.RATE_HOURLY.equals(jobItem.wage_type
                .toLowerCase())) {
            holder.wageHint.setText("/hour");
        } else {
            holder.wageHint.setText("/day");
        }

        String currency = UiHelper.getCurrency(activity);
        // Both stay "0" unless min_wage and max_wage are both non-zero.
        String startRet="0",endRet="0";
        // Groups thousands and drops the fraction, e.g. 1500.75 formats as "1,501".
        DecimalFormat decimalFormat = new DecimalFormat("#,###");
        if ((!FloatPriceUtil.isZero(jobItem.min_wage))
                && (!FloatPriceUtil.isZero(jobItem.max_wage))) {
            startRet = decimalFormat.format(jobItem.min_wage);
            endRet = decimalFormat.format(jobItem.max_wage);
        }

        // Both wages zero gives the " - " marker. Only min zero shows the max. Only max zero shows
        // the min with "+". Both set shows only the max: min 1200 and max 1800 on a monthly rate
        // give the currency followed by "1,800/mth".
        if (FloatPriceUtil.isZero(jobItem.min_wage)
                && FloatPriceUtil.isZero(jobItem.max_wage)) {
            holder.wageAmount.setText(" - ");
        } else if (FloatPriceUtil.isZero(jobItem.min_wage)) {
            // endRet is still "0" here because min_wage is zero; the text is replaced at the next
            // step when max_wage is non-zero.
            holder.wageAmount.setText(currency + endRet);
            if ((!FloatPriceUtil.isZero(jobItem.max_wage))) {
                String maxRet = decimalFormat.format(jobItem.max_wage);
                holder.wageAmount.setText(currency + maxRet);
            } else {
                holder.wageAmount.setVisibility(View.GONE);
            }
        } else if (FloatPriceUtil.isZero(jobItem.max_wage)) {
            if ((!FloatPriceUtil.isZero(jobItem.min_wage))) {
                String minRet = decimalFormat.format(jobItem.min_wage);
                holder.wageAmount.setText(currency + minRet + "+");
            } else {
                holder.wageAmount.setVisibility(View.GONE);
            }
        } else {
            holder.wageAmount.setText(currency + endRet);
        }
        // The " - " marker hides both the amount and the hint. Otherwise both are made visible
        // again, which undoes a hide left over from a recycled row.
        if (holder.wageAmount.getText().toString().equalsIgnoreCase(" - ")) {
            holder.wageAmount.setVisibility(View.GONE);
            holder.wageHint.setVisibility(View.GONE);
        } else {
            holder.wageAmount.setVisibility(View.VISIBLE);
            holder.wageHint.setVisibility(View.VISIBLE);
        }
        // The hint is merged into the amount text and the hint view is hidden, so "1,200+" and
        // "/day" display as "1,200+/day".
        holder.wageAmount.setText(holder.wageAmount.getText().toString() + holder.wageHint.getText().toString());
        holder.wageHint.setVisibility(View.GONE);

        // brand_video_url must be non-null. A non-empty value shows the play icon, which opens
        // VideoViewActivity with the URL in the "VIDEO_URL" extra.
        if (jobItem.brand_video_url.length() > 0) {
            holder.play_icon.setVisibility(View.VISIBLE);
            holder.play_icon.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent mIntent = new Intent(activity, VideoViewActivity.class);
                    mIntent.putExtra("VIDEO_URL", jobItem.brand_video_url);
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(mIntent);
                }
            });
        } else {
            holder.play_icon.setVisibility(View.GONE);
        }
    }

    /**
     * Child views of one row, found once at inflation. Fields for views the inflated layout lacks,
     * or that are never looked up, stay null.
     */
    class ViewHolder {
        TextView title;
        TextView companyName;
        TextView newHint;
        TextView location;
        TextView shiftHours;
        TextView wageAmount;
        TextView wageHint;
        TextView txtUpdatedTime;
        TextView group_title;
        TextView group_companyName;
        TextView tv_numberOfJobs;
        TextView tv_job_type;

        LinearLayout ll_active_now;
        LinearLayout ll_group_active_now;

        LinearLayout ll_bot_now;
        LinearLayout ll_group_bot_now;

        RoundedImageView imgCompany;
        ImageView group_imgCompany;

        LinearLayout ll_normal;
        LinearLayout ll_group;

        RelativeLayout rl_browseJobs;
        ImageView play_icon;

        // Ads
        CardView card_ads;
        LinearLayout ll_ads_view,ll_google_ads_view;
        LinearLayout ll_ads_action;
        TextView ads_desc;
        TextView ads_title;
        TextView ads_button_name;
        TextView ad_sponsor;
        ImageView ads_image;
    }

}
