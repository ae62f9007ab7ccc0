/*
 * Binds a caller-owned list of JobDetails to rows that show "brand - job title", an avatar and a
 * checkbox. getView reuses rows through a ViewHolder kept in the view's tag, then fills every
 * field from the item at that position. Tapping a checkbox flips job.isCheck on that item in the
 * shared list, so selection state lives in the model rather than in the views. A host can register
 * an OnDataChangeListener through setOnDataChangeListener.
 */
package co.ixtenia.ixtenia.ui.common.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.data.model.JobDetails;
import co.ixtenia.ixtenia.data.model.Question;
import co.ixtenia.ixtenia.data.utility.UiHelper;
import co.ixtenia.ixtenia.util.AvatarImageCache;

import java.util.ArrayList;

public class AutoJobListAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private ArrayList<JobDetails> lists;
    private String TAG = AutoJobListAdapter.class.getSimpleName();
    private Activity activity;
    private int dType;
    OnDataChangeListener mOnDataChangeListener;
    private RelativeLayout rl_selection;

    public AutoJobListAdapter(Activity activity, ArrayList<JobDetails> lists) {
        this.activity = activity;
        // The list is kept by reference, so checkbox taps change the caller's JobDetails objects
        // directly. Changes to the list's size need a notifyDataSetChanged from the owner.
        this.lists = lists;

    }

    @Override
    public int getCount() {
        return lists.size();
    }

    @Override
    public Object getItem(int location) {
        return lists.get(location);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so ids are not stable across list changes.
        return position;
    }

    /**
     * Callback type a host registers through setOnDataChangeListener; it carries a size and a
     * Question.
     */
    public interface OnDataChangeListener{
        public void onDataChanged(int size, final Question question);
    }

    public void setOnDataChangeListener(OnDataChangeListener onDataChangeListener){
        mOnDataChangeListener = onDataChangeListener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated and its views looked up only when no recycled row is offered. The
        // holder is stored as the tag so later calls skip findViewById.
        if (convertView == null) {
            inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.listitem_autojobs, null);
            holder = new ViewHolder();
            holder.tv_notice = (ImageView) convertView.findViewById(R.id.tv_notice);
            holder.tv_text = (TextView) convertView.findViewById(R.id.tv_text);
            holder.img = (ImageView) convertView.findViewById(R.id.image);
            holder.chk_job = (CheckBox) convertView.findViewById(R.id.chk_job);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // bound on every call so a recycled row toggles its current item
        holder.chk_job.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the model flag is flipped here. The CheckBox has already toggled its own
                // visual state on the click.
                if (lists.get(position).job.isCheck) {
                    lists.get(position).job.isCheck = false;
                } else lists.get(position).job.isCheck = true;

            }
        });

        holder.tv_notice.setVisibility(View.GONE);
        // The checked state is restored from the model on each bind, so a recycled row never keeps
        // the previous item's tick. setChecked does not fire the click listener.
        holder.chk_job.setChecked(lists.get(position).job.isCheck);
        // For example, brand "Acme" and job "Cashier" give "Acme - Cashier".
        final String title = lists.get(position).brand.name + " - " + lists.get(position).job.title;
        holder.tv_text.setText(title);
        // A non-empty brand image URL is loaded through the shared AvatarImageCache. Otherwise a
        // circle drawable is built from the job title with the colour "#d14445".
        if (lists.get(position).brand.image.length() > 0) {
            AvatarImageCache.getInstance().displayImage(lists.get(position).brand.image,
                    holder.img, AvatarImageCache.options);
        } else {
            Drawable image = UiHelper.getImageCircle(lists.get(position).job.title, "#d14445");
            holder.img.setImageDrawable(image);
        }

        return convertView;
    }


    /**
     * Caches the four row views so rebinding a recycled row avoids repeated lookups.
     */
    private static class ViewHolder {
        private ImageView tv_notice;
        private TextView tv_text;
        private ImageView img;
        private CheckBox chk_job;

    }

}
