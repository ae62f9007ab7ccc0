/*
 * Binds job suggestions to a RecyclerView, always showing the normal-row form of a shared row
 * layout with its group section hidden. setData copies the caller's data into the adapter's own
 * list and refreshes every row. onBindViewHolder fills each row at once, with no posted task, and
 * attaches a click listener that reports the row's position through the supplied listener. The
 * wage text is built in the same shape as in the list adapter, but with its own rules for a
 * missing minimum or maximum.
 */
package co.ixtenia.ixtenia.ui.common.adapter;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.data.net.JobSuggestion;
import co.ixtenia.ixtenia.data.utility.UiHelper;
import co.ixtenia.ixtenia.ui.poster.activities.PostJobActivity;
import co.ixtenia.ixtenia.ui.seeker.activities.SeekerJobDetailActivity;
import co.ixtenia.ixtenia.util.AvatarImageCache;
import co.ixtenia.ixtenia.util.FloatPriceUtil;
import co.ixtenia.ixtenia.widget.RoundedImageView;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class JobSuggestionAdapter extends RecyclerView.Adapter<JobSuggestionAdapter.VH> {
    Activity activity;
    private final List<JobSuggestion> list = new ArrayList<>();
    private boolean isShowSingleView = false;
    SeekerJobDetailActivity.RecyclerViewClickListener itemListener;

    public JobSuggestionAdapter(Activity activity, boolean showSingleView, SeekerJobDetailActivity.RecyclerViewClickListener itemListener) {
        this.itemListener = itemListener;
        this.activity = activity;
        this.isShowSingleView = showSingleView;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row inflates the same layout whatever viewType is passed in.
        View rowGroupSingle = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_seeker_group_job_record_new_recycle, parent, false);
        return new VH(rowGroupSingle);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        JobSuggestion job = list.get(position);
        updateListItem(holder, job, position);
        // The lambda captures the position at bind time and passes it, with the clicked view, to
        // the listener.
        holder.ll_normal.setOnClickListener(v -> itemListener.recyclerViewListClicked(v, position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    private void updateListItem(final VH holder, final JobSuggestion jobItem, int position) {
        displaySingleView(holder, jobItem);
    }

    /**
     * This uses the same density dpi/160 scaling as JobListAdapter, so at density dpi 240, dpToPx(10) returns
     * 15.
     */
    public int dpToPx(int dp) {
        float px = dp * (activity.getResources().getDisplayMetrics().densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT);
        return Math.round(px);
    }

    private void displaySingleView(final VH holder, final JobSuggestion jobItem) {
        // The bot and online markers are always hidden here, and the row is forced into its normal
        // form.
        holder.ll_bot_now.setVisibility(View.GONE);
        holder.ll_active_now.setVisibility(View.GONE);
        holder.ll_normal.setVisibility(View.VISIBLE);
        holder.ll_group.setVisibility(View.GONE);

        holder.title.setText(jobItem.getJobTitle());

        String jobTime = null;
        try {
            // The updated value is formatted as "yyyy-MM-dd HH:mm:ss" in the device's default time
            // zone before it is handed to getTimeAgo; any exception leaves jobTime null, which
            // hides the time with INVISIBLE.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String formattedDate = sdf.format(jobItem.getUpdated());
            jobTime = UiHelper.getTimeAgo(formattedDate, activity);
            holder.txtUpdatedTime.setText(jobTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (jobTime == null) {
            holder.txtUpdatedTime.setVisibility(View.INVISIBLE);
        } else {
            holder.txtUpdatedTime.setVisibility(View.VISIBLE);
        }

        // With a brand image URL the avatar cache loads it; without one, the view gets a generated
        // background built from the brand name.
        if (jobItem.getBrandImageUrl() != null && jobItem.getBrandImageUrl().length() > 0) {
            holder.imgCompany.setBackground(null);
            holder.imgCompany.setImageDrawable(null);
            AvatarImageCache.getInstance().displayImage(jobItem.getBrandImageUrl(), holder.imgCompany, AvatarImageCache.options);
        } else {
            holder.imgCompany.setImageDrawable(null);
            holder.imgCompany.setBackground(null);
            holder.imgCompany.setBackground(UiHelper.getImageRet(jobItem.getBrandName()));
        }

        holder.companyName.setText(jobItem.getBrandName());
        holder.shiftHours.setText(jobItem.getShiftInfo());
        holder.location.setText(jobItem.getLocation());

        // Any wage type that matches none of the lowercased constants shows "/day".
        if (PostJobActivity.RATE_FIX.equals(jobItem.getWageType().toLowerCase())) {
            holder.wageHint.setText(" - " + activity.getString(R.string.job_record_hint_fixed));
        } else if (PostJobActivity.RATE_MONTHLY.equals(jobItem.getWageType().toLowerCase())) {
            holder.wageHint.setText("/mth");
        } else if (PostJobActivity.RATE_HOURLY.equals(jobItem.getWageType().toLowerCase()))// hour
        {
            holder.wageHint.setText("/hour");
        } else {
            holder.wageHint.setText("/day");
        }

        String currency = UiHelper.getCurrency(activity);

        String min_s = "0";
        String max_s = "0";

        DecimalFormat df = new DecimalFormat("#,###");

        // Only the integer part of each wage is tested, so a wage below 1 counts as zero here.
        // Both strings are formatted when either wage is non-zero.
        if (!FloatPriceUtil.isZero(jobItem.getMinWage().intValue()) || !FloatPriceUtil.isZero(jobItem.getMaxWage().intValue())) {
            min_s = df.format(jobItem.getMinWage());
            max_s = df.format(jobItem.getMaxWage());
        }

        // Cases: a missing min shows a range starting at 1, so max 2000 hourly gives the currency
        // followed by "1 - 2,000/hour"; a missing max shows the min followed by "+"; both set
        // shows only the max.
        if (FloatPriceUtil.isZero(jobItem.getMinWage().intValue()) && FloatPriceUtil.isZero(jobItem.getMaxWage().intValue())) {
            holder.wageAmount.setText(" - ");
        } else if (FloatPriceUtil.isZero(jobItem.getMinWage().intValue())) {
            holder.wageAmount.setText(currency + "1 - " + max_s);
        } else if (FloatPriceUtil.isZero(jobItem.getMaxWage().intValue())) {
            holder.wageAmount.setText(currency + min_s + "+");
        } else {
            holder.wageAmount.setText(currency + max_s);
        }

        // With no wage, the text becomes the currency followed by "++" and is made INVISIBLE
        // rather than GONE, so it still takes up layout space.
        if (holder.wageAmount.getText().toString().equalsIgnoreCase(" - ")) {
            holder.wageAmount.setText(currency + "++");
            holder.wageAmount.setVisibility(View.INVISIBLE);
            holder.wageHint.setVisibility(View.GONE);
        } else {
            holder.wageAmount.setVisibility(View.VISIBLE);
            holder.wageHint.setVisibility(View.VISIBLE);
        }
        // The unit is merged into the amount text and the hint view is hidden, as in the list
        // adapter.
        holder.wageAmount.setText(holder.wageAmount.getText().toString() + holder.wageHint.getText().toString());
        holder.wageHint.setVisibility(View.GONE);
    }

    /**
     * A null argument leaves the current rows unchanged; otherwise the whole content is replaced,
     * so callers must pass the complete list each time.
     */
    public void setData(List<JobSuggestion> data) {
        if (data == null) {
            return;
        }
        list.clear();
        list.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's live list, so changing it directly skips notifyDataSetChanged.
     */
    public List<JobSuggestion> getList() {
        return list;
    }

    /**
     * Each holder looks up its children once, when its row is inflated, and keeps them for every
     * later bind.
     */
    class VH extends RecyclerView.ViewHolder {
        TextView companyName;
        TextView title;
        TextView newHint;
        TextView location;
        TextView shiftHours;
        TextView wageAmount;
        TextView wageHint;

        RoundedImageView imgCompany;
        TextView txtUpdatedTime;

        TextView group_title;
        LinearLayout ll_normal;
        LinearLayout ll_group;
        LinearLayout ll_active_now;
        LinearLayout ll_bot_now;

        public VH(@NonNull View itemView) {
            super(itemView);

            companyName = (TextView) itemView.findViewById(R.id.company_name);
            title = (TextView) itemView.findViewById(R.id.job_title_abbrev);
            newHint = (TextView) itemView.findViewById(R.id.new_hint);
            location = (TextView) itemView.findViewById(R.id.location);
            shiftHours = (TextView) itemView.findViewById(R.id.shift_desc);
            wageAmount = (TextView) itemView.findViewById(R.id.rate);
            wageHint = (TextView) itemView.findViewById(R.id.unit);
            imgCompany = (RoundedImageView) itemView.findViewById(R.id.imgCompany);
            txtUpdatedTime = (TextView) itemView.findViewById(R.id.txtUpdatedTime);
            group_title = (TextView) itemView.findViewById(R.id.group_job_title_abbrev);
            ll_normal = (LinearLayout) itemView.findViewById(R.id.ll_normal);
            ll_group = (LinearLayout) itemView.findViewById(R.id.ll_group);
            ll_active_now = (LinearLayout) itemView.findViewById(R.id.ll_active_now);
            ll_bot_now = (LinearLayout) itemView.findViewById(R.id.ll_bot_now);
        }
    }
}
