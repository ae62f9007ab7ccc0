/*
 * Holds the views of one job row in a RecyclerView, looked up once when the holder is built.
 * Besides the job fields, it keeps a title for group rows and the containers ll_normal, ll_group,
 * ll_active_now and ll_bot_now, which binding code can show or hide for each row.
 */
package co.ixtenia.ixtenia.ui.common.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.widget.RoundedImageView;

class VH  extends RecyclerView.ViewHolder {
    TextView companyName ;
    TextView title ;
    TextView newHint ;
    TextView location ;
    TextView shiftHours ;
    TextView wageAmount ;
    TextView wageHint ;
    RoundedImageView imgCompany;
    TextView txtUpdatedTime,group_title;
    LinearLayout ll_normal,ll_group,ll_active_now,ll_bot_now;

    /**
     * findViewById returns null for an id the inflated layout lacks, so any field can be null.
     * imgCompany is cast to RoundedImageView and must be one.
     */
    public VH(View item) {
        super(item);
        companyName = (TextView) item.findViewById(R.id.company_name);
        title = (TextView) item.findViewById(R.id.job_title_abbrev);
        newHint = (TextView) item.findViewById(R.id.new_hint);
        location = (TextView) item.findViewById(R.id.location);
        shiftHours = (TextView) item.findViewById(R.id.shift_desc);
        wageAmount = (TextView) item.findViewById(R.id.rate);
        wageHint = (TextView) item.findViewById(R.id.unit);
        imgCompany = (RoundedImageView) item.findViewById(R.id.imgCompany);
        txtUpdatedTime = (TextView) item.findViewById(R.id.txtUpdatedTime);
        group_title = (TextView) item.findViewById(R.id.group_job_title_abbrev);
        ll_normal = (LinearLayout) item.findViewById(R.id.ll_normal);
        ll_group = (LinearLayout) item.findViewById(R.id.ll_group);
        ll_active_now=(LinearLayout) item.findViewById(R.id.ll_active_now);
        ll_bot_now=(LinearLayout) item.findViewById(R.id.ll_bot_now);


    }
}
