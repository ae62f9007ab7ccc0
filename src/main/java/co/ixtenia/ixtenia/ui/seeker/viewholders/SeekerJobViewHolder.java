/*
 * Binds one JobSimpleBean into a job card in the seeker's list. The constructor resolves every
 * child view once, and populateData writes the job-type tag, bot and online badges, title,
 * posted-time text, company logo, location, wage line and video icon for each bound job. Logos
 * come from Picasso or, with no logo URL, from a drawable UiHelper builds from the brand name.
 * Taps on the card and on the play icon are handed to the shared JobListFeedListener along with
 * the bound job.
 */
package co.ixtenia.ixtenia.ui.seeker.viewholders;

import android.content.Context;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.data.model.JobSimpleBean;
import co.ixtenia.ixtenia.data.utility.UiHelper;
import co.ixtenia.ixtenia.ui.common.listeners.JobListFeedListener;
import co.ixtenia.ixtenia.ui.poster.activities.PostJobActivity;
import co.ixtenia.ixtenia.util.FloatPriceUtil;
import co.ixtenia.ixtenia.widget.RoundedImageView;

import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;

public class SeekerJobViewHolder extends RecyclerView.ViewHolder {
    /**
     * Receives the card and brand-video clicks from the lambdas set in populateData.
     */
    private final JobListFeedListener listener;

    public SeekerJobViewHolder(View itemView, JobListFeedListener listener) {
        super(itemView);

        this.listener = listener;

        companyName = itemView.findViewById(R.id.company_name);
        title = itemView.findViewById(R.id.job_title_abbrev);
        newHint = itemView.findViewById(R.id.new_hint);
        location = itemView.findViewById(R.id.location);
        ivLocation = itemView.findViewById(R.id.location_ic);
        shiftHours = itemView.findViewById(R.id.shift_desc);
        wageAmount = itemView.findViewById(R.id.rate);
        wageHint = itemView.findViewById(R.id.unit);
        imgCompany = itemView.findViewById(R.id.imgCompany);
        txtUpdatedTime = itemView.findViewById(R.id.txtUpdatedTime);

        /* Group Init */
        group_companyName = itemView.findViewById(R.id.group_company_name);
        group_title = itemView.findViewById(R.id.group_job_title_abbrev);
        group_imgCompany = itemView.findViewById(R.id.group_imgCompany);

        rl_browseJobs = itemView.findViewById(R.id.rl_browseJobs);
        tv_numberOfJobs = itemView.findViewById(R.id.tv_numberOfJobs);
        ll_active_now = itemView.findViewById(R.id.ll_active_now);
        ll_group_active_now = itemView.findViewById(R.id.ll_group_active_now);
        ll_bot_now = itemView.findViewById(R.id.ll_bot_now);
        ll_group_bot_now = itemView.findViewById(R.id.ll_group_bot_now);
        tv_job_type = itemView.findViewById(R.id.tv_job_type);

        play_icon = itemView.findViewById(R.id.play_icon);


        /* Group End */
    }

    TextView companyName;
    TextView title;
    TextView newHint;
    TextView location;
    View ivLocation;
    TextView shiftHours;
    TextView wageAmount;
    TextView wageHint;
    RoundedImageView imgCompany;
    ImageView play_icon;
    TextView txtUpdatedTime;

    /* Group Varies */
    TextView group_companyName;
    TextView group_title;
    ImageView group_imgCompany;

        /* Browse Jobs Group */
    RelativeLayout rl_browseJobs;
    TextView tv_numberOfJobs;
    LinearLayout ll_active_now;
    LinearLayout ll_group_active_now;
    LinearLayout ll_bot_now;
    LinearLayout ll_group_bot_now;
    TextView tv_job_type;

    public void populateData(final JobSimpleBean jobSimpleBean) {

        tv_job_type.setText(getDisplayJobType(jobSimpleBean.job_type));

        // The bot badge shows for any non-null value other than "0", ignoring case, so "1" or
        // "yes" both show it. A null value hides it.
        if (jobSimpleBean.bot_enabled != null && !jobSimpleBean.bot_enabled.equalsIgnoreCase("0")) {
            ll_bot_now.setVisibility(View.VISIBLE);
        } else {
            ll_bot_now.setVisibility(View.GONE);
        }

        // The online badge shows only for "1", ignoring case; null or any other value hides it.
        if (jobSimpleBean.online != null && jobSimpleBean.online.equalsIgnoreCase("1")) {
            ll_active_now.setVisibility(View.VISIBLE);
        } else {
            ll_active_now.setVisibility(View.GONE);
        }

        title.setText(jobSimpleBean.job_title);
        try {
            // A Handler made this way is tied to the current thread's looper, so the runnable runs
            // after populateData returns. The try only covers creating and posting, not errors
            // thrown inside the runnable. Because posts run in order, the last bind of a recycled
            // row writes last.
            Handler handler = new Handler();
            handler.post(() -> {
                String timeAgo = UiHelper.getTimeAgo(jobSimpleBean.updated, itemView.getContext());
                txtUpdatedTime.setText(timeAgo);
                // INVISIBLE keeps the view's space in the layout, unlike GONE, so the card keeps
                // its shape when no time text is available.
                if (timeAgo == null) {
                    txtUpdatedTime.setVisibility(View.INVISIBLE);
                } else {
                    txtUpdatedTime.setVisibility(View.VISIBLE);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

        if (jobSimpleBean.brand_image_url != null && jobSimpleBean.brand_image_url.length() > 0) {
            // Clears the generated letter background that the no-logo branch may have left on a
            // recycled row before a new image is loaded.
            imgCompany.setBackground(null);
            imgCompany.setImageDrawable(null);

            // A URL naming the default poster means there is no real brand logo. The category
            // photo is preferred in that case, with a 1px corner and 5dp padding; otherwise the
            // brand URL is loaded with rounded corners and no padding.
            if(jobSimpleBean.brand_image_url.contains("poster_default.png")){
                if(jobSimpleBean.category_photo != null && jobSimpleBean.category_photo.length() > 0){
                    imgCompany.setCornerRadius(1);
                    int dp5 = dpToPx(5);
                    imgCompany.setPadding(dp5,dp5,dp5,dp5);

                    // Picasso's into on the same ImageView replaces any earlier request for it.
                    // The context tag lets requests be paused or cancelled by context.
                    Picasso.get().load(jobSimpleBean.category_photo)
                            .placeholder(R.drawable.poster_default_android).error(R.drawable.poster_default_android)
                            .resizeDimen(R.dimen.list_detail_image_size, R.dimen.list_detail_image_size)
                            .centerCrop()
                            .tag(itemView.getContext())
                            .into(imgCompany);
                }else{
                    imgCompany.setCornerRadius(dpToPx(55));
                    imgCompany.setPadding(0,0,0,0);

                    Picasso.get().load(jobSimpleBean.brand_image_url)
                            .placeholder(R.drawable.poster_default_android)
                            .error(R.drawable.poster_default_android)
                            .resizeDimen(R.dimen.list_detail_image_size, R.dimen.list_detail_image_size)
                            .centerCrop()
                            .tag(itemView.getContext())
                            .into(imgCompany);

                }
            }else{
                imgCompany.setCornerRadius(dpToPx(55));
                imgCompany.setPadding(0,0,0,0);

                Picasso.get().load(jobSimpleBean.brand_image_url)
                        .placeholder(R.drawable.poster_default_android)
                        .error(R.drawable.poster_default_android)
                        .resizeDimen(R.dimen.list_detail_image_size, R.dimen.list_detail_image_size)
                        .centerCrop()
                        .tag(itemView.getContext())
                        .into(imgCompany);

            }

        } else {
            // With no logo URL, a drawable generated from the brand name is set as the background,
            // and the image is cleared.
            imgCompany.setImageDrawable(null);
            imgCompany.setBackground(null);
            imgCompany.setBackground(UiHelper.getImageRet(jobSimpleBean.brand_name));
        }

        companyName.setText(jobSimpleBean.brand_name);
        shiftHours.setText(jobSimpleBean.shift_info);

        boolean show_loc = true;
        // Location is hidden for remote jobs or an empty string. The field is dereferenced here,
        // so it must be non-null.
        if (jobSimpleBean.is_remote == 1 || jobSimpleBean.location.equalsIgnoreCase("")) {
            show_loc = false;
        }
        UiHelper.canShow(ivLocation, show_loc);
        UiHelper.canShow(location, show_loc);

        location.setText(jobSimpleBean.location);

        // wage_type is lowercased and matched against the PostJobActivity constants; any other
        // value falls back to "/day". It must be non-null.
        if (PostJobActivity.RATE_FIX.equals(jobSimpleBean.wage_type.toLowerCase())) {
            wageHint.setText(" - " + itemView.getContext().getString(R.string.job_record_hint_fixed));
        } else if (PostJobActivity.RATE_MONTHLY.equals(jobSimpleBean.wage_type.toLowerCase())) {
            wageHint.setText("/mth");
        } else if (PostJobActivity.RATE_HOURLY.equals(jobSimpleBean.wage_type.toLowerCase())) {
            wageHint.setText("/hour");
        } else {
            wageHint.setText("/day");
        }

        String priceLabel = UiHelper.getCurrency(itemView.getContext());

        /* check if all rates is 0 */
        DecimalFormat formatter = new DecimalFormat("#,###");
        // Starts at "0" and is overwritten whenever a non-zero wage is formatted. "#,###" groups
        // thousands and drops the fraction, e.g. 12000 gives "12,000".
        String formatted = "0";

        // When both wages are non-zero, the second assignment leaves formatted holding max_wage,
        // e.g. min 1000 and max 2500 give "2,500".
        if (!FloatPriceUtil.isZero(jobSimpleBean.min_wage) && !FloatPriceUtil.isZero(jobSimpleBean.max_wage)) {
            formatted = formatter.format(jobSimpleBean.min_wage);
            formatted = formatter.format(jobSimpleBean.max_wage);

        }

        // Outcomes: both zero gives " - "; only max gives label plus max; only min gives label
        // plus min plus "+", e.g. 800 gives label + "800+"; both give label plus the max held in
        // formatted.
        if (FloatPriceUtil.isZero(jobSimpleBean.min_wage) && FloatPriceUtil.isZero(jobSimpleBean.max_wage)) {
            wageAmount.setText(" - ");
        } else {
            if (FloatPriceUtil.isZero(jobSimpleBean.min_wage)) {
                wageAmount.setText(priceLabel + formatted);
                if (!FloatPriceUtil.isZero(jobSimpleBean.max_wage)) {
                    formatted = formatter.format(jobSimpleBean.max_wage);
                    wageAmount.setText(priceLabel + formatted);
                } else {
                    wageAmount.setVisibility(View.GONE);
                }
            } else {
                if (FloatPriceUtil.isZero(jobSimpleBean.max_wage)) {
                    if (!FloatPriceUtil.isZero(jobSimpleBean.min_wage)) {
                        formatted = formatter.format(jobSimpleBean.min_wage);
                        wageAmount.setText(priceLabel + formatted + "+");
                    } else {
                        wageAmount.setVisibility(View.GONE);
                    }
                } else {
                    wageAmount.setText(priceLabel + formatted);
                }

            }
        }

        // " - " is the marker for no wage at all, hiding both wage views. Other text makes both
        // visible again, undoing any GONE set above.
        if (wageAmount.getText().toString().equalsIgnoreCase(" - ")) {
            wageAmount.setVisibility(View.GONE);
            wageHint.setVisibility(View.GONE);
        } else {
            wageAmount.setVisibility(View.VISIBLE);
            wageHint.setVisibility(View.VISIBLE);
        }
        // The unit hint is folded into the amount text and its own view hidden, e.g. a monthly
        // 2500 shows as label + "2,500/mth".
        wageAmount.setText( wageAmount.getText().toString()  +wageHint.getText().toString());
        wageHint.setVisibility(View.GONE);


        // brand_video_url is dereferenced, so it must be non-null. Any non-empty URL shows the
        // play icon with a click that sends the job to the listener.
        if(jobSimpleBean.brand_video_url.length() >0){
            play_icon.setVisibility(View.VISIBLE);
            play_icon.setOnClickListener(view->listener.onBrandVideoClicked(jobSimpleBean));
        }else{
            play_icon.setVisibility(View.GONE);
        }
        // Set on every bind so a recycled row reports the job it now shows.
        itemView.setOnClickListener(view -> listener.onJobClicked(jobSimpleBean));

    }

    /**
     * 1 maps to part time, 3 to internship and 4 to event; 2 and every other value map to full
     * time. The label is prefixed with " #", e.g. 3 gives " #" plus the internship string.
     */
    private String getDisplayJobType(int job_type) {

        String data = "";
        Context context = itemView.getContext();
        switch (job_type) {
            default:
                data = context.getString(R.string.full_time);
                break;
            case 1:
                data = context.getString(R.string.part_time);
                break;
            case 2:
                data = context.getString(R.string.full_time);
                break;
            case 3:
                data = context.getString(R.string.internship);
                break;
            case 4:
                data = context.getString(R.string.job_type_event);
                break;
        }

        return " #" + data;

    }

    /**
     * Scales by the screen's density dpi over 160. For example, 5dp on a screen with 320 density
     * dpi gives 10 px.
     */
    public int dpToPx(int dp) {
        DisplayMetrics displayMetrics = itemView.getResources().getDisplayMetrics();
        // The cast to float keeps the fractional ratio: at 240 dpi the ratio is 1.5, so 5dp gives
        // 7.5 and rounds to 8 px. Integer division would truncate the ratio to 1.
        int px = Math.round(dp * (displayMetrics.densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT));
        return px;
    }
}
