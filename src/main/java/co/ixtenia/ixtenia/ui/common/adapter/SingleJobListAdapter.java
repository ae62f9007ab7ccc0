/*
 * Shows a list of job records in a ListView and lets the user cancel jobs whose seeker status is
 * 208. getView inflates or reuses a row, keeps its views in a ViewHolder stored as the row's tag,
 * then has updateListItem bind the job's title, company, photo, wage text and badges. Tapping a
 * row's close control asks for confirmation. cancelJob then sends a cancel request on an io thread
 * and hands the reply to a CancelObserver on the main thread. On success the observer removes the
 * job from the same list the adapter reads and refreshes the view.
 */
package co.ixtenia.ixtenia.ui.common.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.api.IxteNiaSubscriber;
import co.ixtenia.ixtenia.api.IxteniaFactory;
import co.ixtenia.ixtenia.data.model.JobSimpleBean;
import co.ixtenia.ixtenia.data.net.DefaultResult;
import co.ixtenia.ixtenia.data.net.SeekerJobOpParams;
import co.ixtenia.ixtenia.data.utility.UiHelper;
import co.ixtenia.ixtenia.ui.poster.activities.PostJobActivity;
import co.ixtenia.ixtenia.util.AvatarImageCache;
import co.ixtenia.ixtenia.util.FloatPriceUtil;
import co.ixtenia.ixtenia.util.MessageIDGenerator;
import co.ixtenia.ixtenia.util.PreferenceUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SingleJobListAdapter extends BaseAdapter {

    /**
     * Holds the caller's list by reference. Rows are read from it and a successful cancel removes
     * from it, so the caller's list changes too. It must not be null, since getCount calls size on
     * it.
     */
    private ArrayList<JobSimpleBean> jobRecordArrayList = null;
    Activity activity;
    /**
     * When true, the close control and action hint are not set up for status 208 jobs, so no
     * cancel can start from this adapter.
     */
    boolean isPopup=false;


    /**
     * Leaves isPopup false, so status 208 rows show the cancel control.
     */
    public SingleJobListAdapter(Activity activity, ArrayList<JobSimpleBean> mMessageInfoList) {
        this.activity = activity;
        this.jobRecordArrayList = mMessageInfoList;
    }
    public SingleJobListAdapter(Activity activity, ArrayList<JobSimpleBean> mMessageInfoList,boolean isPopup) {
        this.isPopup=isPopup;
        this.activity = activity;
        this.jobRecordArrayList = mMessageInfoList;
    }

    @Override
    public int getCount() {
        return jobRecordArrayList.size();
    }

    @Override
    public JobSimpleBean getItem(int position) {
        return jobRecordArrayList.get(position);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final JobSimpleBean item = jobRecordArrayList.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.listitem_seeker_job_record, null);
            holder = new ViewHolder();
            holder.ly_root = (LinearLayout) convertView.findViewById(R.id.ly_root);
            holder.companyName  = (TextView) convertView.findViewById(R.id.company_name);
            holder.title = (TextView) convertView.findViewById(R.id.job_title_abbrev);
            holder.newHint = (TextView) convertView.findViewById(R.id.new_hint);
            holder.location = (TextView) convertView.findViewById(R.id.location);
            holder.shiftHours = (TextView) convertView.findViewById(R.id.shift_desc);
            holder.wageAmount = (TextView) convertView.findViewById(R.id.rate);
            holder.wageHint = (TextView) convertView.findViewById(R.id.unit);
            holder.companyName = (TextView) convertView.findViewById(R.id.company_name);
            holder.imgCompany = (ImageView) convertView.findViewById(R.id.imgCompany);
            holder.txtUpdatedTime = (TextView) convertView.findViewById(R.id.txtUpdatedTime);
            holder.tv_action_require = (TextView) convertView.findViewById(R.id.tv_action_require);
            holder.img_close = (TextView) convertView.findViewById(R.id.img_close);


            updateListItem(holder, item,position);
            // Storing the holder as the tag lets the else branch reuse the looked-up views without
            // another round of findViewById calls.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            updateListItem(holder, item,position);
        }
        return convertView;
    }

    /**
     * Session and user id come from stored preferences and default to empty strings when absent.
     * Each request gets a fresh message id. The request is subscribed on Schedulers.io and
     * observed on the Android main thread, so the observer may change the list and refresh the
     * adapter directly. The index argument is stored in the observer, but onNext removes by job
     * id.
     */
    public void cancelJob(long job,int index)
    {
        SeekerJobOpParams params = new SeekerJobOpParams();
        params.session= PreferenceUtils.getPrefString( activity,"login_user_session","");
        params.user =  PreferenceUtils.getPrefString( activity,"login_user_id","");
        params.msg_id = MessageIDGenerator.GenerateMessageID();
        params.job_id=job;
        CancelObserver observer = new CancelObserver(index);
        // Must be set before subscribing, because onNext matches rows against this value.
        observer.job = job;
        IxteniaFactory.getJobAPISingleton().jobCancel(params).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).unsafeSubscribe(observer);
    }

    private void updateListItem(ViewHolder holder, final JobSimpleBean jobItem,final int position) {

        holder.title.setText(jobItem.title);

        // poster_photo must not be null. Image and background are both cleared first so a recycled
        // row does not keep the previous job's picture. With no photo URL, the background is built
        // from poster_name instead.
        if (jobItem.poster_photo.length() > 0) {
            holder.imgCompany.setBackground(null);
            holder.imgCompany.setImageDrawable(null);
            AvatarImageCache.getInstance().displayImage(jobItem.poster_photo, holder.imgCompany,
                    AvatarImageCache.options);

        } else {
            holder.imgCompany.setImageDrawable(null);
            holder.imgCompany.setBackground(null);
            holder.imgCompany.setBackground(UiHelper.getImageRet(jobItem.poster_name));
        }

        // The close click captures this row's position and job, and the row holding that job is
        // what gets removed after a successful cancel.
        if (jobItem.seeker_status==208)
        {
            // In popup mode neither the visibility nor the click listener is set in this branch.
            if (!isPopup) {
                holder.img_close.setVisibility(View.VISIBLE);
                holder.tv_action_require.setVisibility(View.VISIBLE);
                holder.img_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The neutral button only closes the dialog; only the positive button
                        // starts the cancel.
                        new AlertDialog.Builder(activity)
                                .setTitle(activity.getString(R.string.grab_common_notice))
                                .setMessage(activity.getString(R.string.job_cancel_title))
                                .setCancelable(true)
                                .setNeutralButton(activity.getString(R.string.grab_common_cancel), null)
                                .setPositiveButton(activity.getString(R.string.grab_common_yes), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        cancelJob(jobItem.job, position);
                                    }
                                })
                                .show();

                    }
                });
            }

        }else{
            holder.img_close.setVisibility(View.GONE);
            holder.tv_action_require.setVisibility(View.GONE);
        }


        holder.companyName.setText(jobItem.poster_name);

        // wage_type is lowercased before it is compared with the PostJobActivity constants. Any
        // type matching none of the three, including an empty one, is labelled per day. A null
        // wage_type would throw.
        if (PostJobActivity.RATE_FIX.equals(jobItem.wage_type.toLowerCase())){
            holder.wageHint.setText(" " + activity.getString(R.string.job_record_hint_fixed));
        }else if (PostJobActivity.RATE_MONTHLY.equals(jobItem.wage_type.toLowerCase())){
            holder.wageHint.setText(" /mth");
        }else if(PostJobActivity.RATE_HOURLY.equals(jobItem.wage_type.toLowerCase())){
            holder.wageHint.setText(" /hour");
        }else{
            holder.wageHint.setText(" /day");
        }

        String currency= UiHelper.getCurrency(activity);
        String  min="0";
        String  max="0";

        // Formatting happens when either bound is non-zero. "#,###" groups thousands and rounds to
        // a whole number, so 1200.0 becomes "1,200" and 15000.0 becomes "15,000".
        if (!FloatPriceUtil.isZero(jobItem.min_wage) || !FloatPriceUtil.isZero(jobItem.max_wage))
        {
            DecimalFormat formatter = new DecimalFormat("#,###");
            min  = formatter.format(jobItem.min_wage);
            max  = formatter.format( jobItem.max_wage);
        }

        // Worked cases with min 1200 and max 3000: both set gives currency + "1,200 - 3,000". Max
        // zero gives currency + "1,200+". Both zero gives " - ", which the check below hides.
        if (FloatPriceUtil.isZero(jobItem.min_wage) &&
                FloatPriceUtil.isZero(jobItem.max_wage)) {
            holder.wageAmount.setText(" - ");
        } else if (FloatPriceUtil.isZero(jobItem.min_wage)) {
            holder.wageAmount.setText( currency  + 1 + " - " + max);
        } else if (FloatPriceUtil.isZero(jobItem.max_wage)) {

            holder.wageAmount.setText(currency  + min + "+");
        } else {
            holder.wageAmount.setText( currency  + min + " - " + max);
        }

        // The test depends on the exact " - " text set above. If that text changes without this
        // check changing too, empty wage rows stay visible.
        if ( holder.wageAmount.getText().toString().equalsIgnoreCase(" - ")){
            holder.wageAmount.setVisibility(View.GONE);
            holder.wageHint.setVisibility(View.GONE);
        }else{
            holder.wageAmount.setVisibility(View.VISIBLE);
            holder.wageHint.setVisibility(View.VISIBLE);
        }

        // INVISIBLE rather than GONE keeps the badge's space, so the row layout does not shift
        // from job to job.
        holder.newHint.setVisibility(jobItem.has_applicant > 0 ? View.VISIBLE : View.INVISIBLE);
    }


    /**
     * Runs on the main thread because of observeOn. Error handling is left to IxteNiaSubscriber.
     */
    private class CancelObserver extends IxteNiaSubscriber<DefaultResult>
    {
        int index=0;
        /**
         * Job id of the record being cancelled; onNext removes the row that holds this id.
         */
        long job;
        public CancelObserver(int index)
        {
            this.index=index;
        }
        @Override
        public void onNext(DefaultResult cancelJobResult) {


            // The row is found by its job, since earlier removals may have shifted positions.
            for (int i = 0; i < jobRecordArrayList.size(); i++) {
                if (jobRecordArrayList.get(i).job == job) {
                    // Removal shifts later items down one place, so the loop stops at the first
                    // match. If no row holds the job, the list is left unchanged and the view is
                    // still refreshed.
                    jobRecordArrayList.remove(i);
                    break;
                }
            }
            SingleJobListAdapter.this.notifyDataSetChanged();




        }

        @Override
        public void onError(Throwable e) {
            // The list is not touched on error, so the row stays visible.
            super.onError(e);
        }
    }

    /**
     * Filled once per inflated row in getView and reused through the view's tag. The fields are
     * package-visible so updateListItem can set them.
     */
    class ViewHolder {

        LinearLayout ly_root;
        TextView companyName ;
        TextView title ;
        TextView newHint ;
        TextView location ;
        TextView shiftHours ;
        TextView wageAmount ;
        TextView wageHint ;
        ImageView imgCompany;
        TextView txtUpdatedTime;
        TextView tv_action_require;
        TextView img_close;
    }

}
