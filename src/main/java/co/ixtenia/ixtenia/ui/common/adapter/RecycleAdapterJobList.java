/*
 * Binds JobDetails records into RecyclerView rows that all use one layout, showing title, relative
 * update time, company logo or a generated placeholder, shift, address and a formatted wage with
 * its period. onBindViewHolder sends every row through updateListItem to displaySingleView. It
 * then attaches a click handler on the row's main container that reports the bound position to the
 * listener given at construction. The activity supplies resources, strings and the currency
 * prefix, and the list is read by reference on every count and bind.
 */
package co.ixtenia.ixtenia.ui.common.adapter;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.data.model.JobDetails;
import co.ixtenia.ixtenia.data.utility.UiHelper;
import co.ixtenia.ixtenia.ui.poster.activities.PostJobActivity;
import co.ixtenia.ixtenia.ui.seeker.activities.SeekerJobDetailActivity;
import co.ixtenia.ixtenia.util.AvatarImageCache;
import co.ixtenia.ixtenia.util.FloatPriceUtil;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class RecycleAdapterJobList extends RecyclerView.Adapter<VH> {

    //arraylist of the jobs
    ArrayList<JobDetails> list;
    private boolean isShowSingleView;

    Activity activity;
    SeekerJobDetailActivity.RecyclerViewClickListener itemListener;


    public RecycleAdapterJobList(Activity activity, ArrayList<JobDetails> arrayList, boolean showSingleView,
                                 SeekerJobDetailActivity.RecyclerViewClickListener itemListener) {
        this.list = arrayList;
        this.itemListener = itemListener;
        this.activity = activity;
        isShowSingleView = showSingleView;

    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attach set to false resolves the row's layout params against the
        // RecyclerView while leaving attaching to the RecyclerView itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_seeker_group_job_record_new_recycle, parent, false);
        VH mh = new VH(v);
        return mh;
    }

    @Override
    public void onBindViewHolder(final VH holder, final int position) {
        updateListItem(holder, list.get(position), position);

        // A new listener replaces any earlier one on each bind and captures the position passed to
        // that bind.
        holder.ll_normal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.recyclerViewListClicked(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        //number of items to be displayed in the recycler view
        return list.size();
    }

    private void updateListItem(VH holder, JobDetails item, int position) {

            // Every item goes through the single-job layout; isShowSingleView does not change that
            // here.
            displaySingleView(holder, item);

    }

    /**
     * Converts dp to pixels using the density dpi over the 160 baseline. For example, 10 dp at
     * 320 density dpi gives 20 px.
     */
    public int dpToPx(int dp) {
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        int px = Math.round(dp * (displayMetrics.densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT));
        return px;
    }

    private void displaySingleView(VH holder, JobDetails item) {

        // Bot, active and group sections are hidden and the normal container shown on every bind,
        // so a recycled holder never keeps another state's sections.
        holder.ll_bot_now.setVisibility(View.GONE);
        holder.ll_active_now.setVisibility(View.GONE);
        holder.ll_normal.setVisibility(View.VISIBLE);

        holder.ll_group.setVisibility(View.GONE);

        holder.title.setText(item.job.title);

        // lastUpdate stays null if formatting or getTimeAgo throws, and the time view is then made
        // INVISIBLE, which keeps its space in the row.
        String lastUpdate = null;
        try {
            // The update Date is first turned into "yyyy-MM-dd HH:mm:ss" text using the default
            // locale and time zone, which getTimeAgo then turns into relative text.
            lastUpdate = UiHelper.getTimeAgo(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(item.job.updated), activity);
            holder.txtUpdatedTime.setText(lastUpdate);


        } catch (Exception e) {
            e.printStackTrace();
        }


        if (lastUpdate == null)
            holder.txtUpdatedTime.setVisibility(View.INVISIBLE);
        else
            holder.txtUpdatedTime.setVisibility(View.VISIBLE);



    // For a non-empty image path, the old background and drawable are cleared before the cache
    // loads, so a recycled holder does not show the previous logo meanwhile. Otherwise the
    // background becomes a drawable built by UiHelper.getImageRet from the brand name.
    if (item.brand.image != null && item.brand.image.length() > 0) {

            holder.imgCompany.setBackground(null);
            holder.imgCompany.setImageDrawable(null);
        AvatarImageCache.getInstance().displayImage(item.brand.image, holder.imgCompany, AvatarImageCache.options);
    } else {
        holder.imgCompany.setImageDrawable(null);
        holder.imgCompany.setBackground(null);
        holder.imgCompany.setBackground(UiHelper.getImageRet(item.brand.name));
    }

        holder.companyName.setText(item.brand.name);

        holder.shiftHours.setText(item.job.shift_info);
        holder.location.setText(item.job.address);




        // wage_type is lowercased before comparing with the PostJobActivity rate constants, and
        // any unmatched type falls back to "/day"; a null wage_type throws here.
        if (PostJobActivity.RATE_FIX.equals(item.job.wage_type.toLowerCase())) {
            holder.wageHint.setText(" - " + activity.getString(R.string.job_record_hint_fixed));
        } else if (PostJobActivity.RATE_MONTHLY.equals(item.job.wage_type.toLowerCase())) {
            holder.wageHint.setText("/mth");
        } else if (PostJobActivity.RATE_HOURLY.equals(item.job.wage_type.toLowerCase())) {
            holder.wageHint.setText("/hour");
        } else {
            //default to daily
            holder.wageHint.setText("/day");
        }
        String currency = UiHelper.getCurrency(activity);
        // Both ends stay "0" unless at least one wage is non-zero.
        String min = "0";
        String max = "0";

        // A thousands separator is applied when either end is non-zero. For example, 1500
        // becomes "1,500".
        if (!FloatPriceUtil.isZero(item.job.min_wage) || !FloatPriceUtil.isZero(item
                .job.max_wage)) {
            // The "#,###" pattern drops decimals with half-even rounding, so 1500.6 becomes
            // "1,501".
            DecimalFormat myFormatter = new DecimalFormat("#,###");

            min = myFormatter.format(item.job.min_wage);
            max = myFormatter.format(item.job.max_wage);

        }

        // Four cases: both zero gives the " - " marker; only min zero gives currency + "1 - " +
        // max, e.g. "1 - 2,000"; only max zero gives min + "+", e.g. "1,500+"; otherwise the full
        // range.
        if (FloatPriceUtil.isZero(item.job.min_wage) && FloatPriceUtil.isZero(item
                .job.max_wage)) {

            holder.wageAmount.setText(" - ");
        } else if (FloatPriceUtil.isZero(item.job.min_wage)) {
            holder.wageAmount.setText(currency + "1" + " - " + max);
        } else if (FloatPriceUtil.isZero(item.job.max_wage)) {
            holder.wageAmount.setText(currency + min + "+");
        } else {
            holder.wageAmount.setText(currency + min + " - " + max);
        }


        // The both-zero marker is replaced by currency + "++" but made INVISIBLE with the hint
        // GONE, so the row keeps its height without showing a wage.
        if (holder.wageAmount.getText().toString().equalsIgnoreCase(" - ")) {
            holder.wageAmount.setText(currency + "++");
            holder.wageAmount.setVisibility(View.INVISIBLE);
            holder.wageHint.setVisibility(View.GONE);
        } else {
            holder.wageAmount.setVisibility(View.VISIBLE);
            holder.wageHint.setVisibility(View.VISIBLE);
        }


        // The hint is appended to the amount and then always hidden, so a range shows in one view
        // as, for example, currency + "1,500 - 2,000/hour", overriding the hint visibility set
        // just above.
        holder.wageAmount.setText(holder.wageAmount.getText().toString()+holder.wageHint.getText().toString());
        holder.wageHint.setVisibility(View.GONE);



    }



}
