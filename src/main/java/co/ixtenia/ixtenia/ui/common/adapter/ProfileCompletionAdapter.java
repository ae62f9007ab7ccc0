/*
 * Shows profile requirements as cards, taking each row's title, subtitle and icon resource ids
 * from the item's type. getView inflates listitem_card_view only for new rows and keeps the row's
 * views in a ViewHolder set as the view tag. Recycled rows reuse that holder and have title,
 * subtitle and image rebound every time.
 */
package co.ixtenia.ixtenia.ui.common.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.data.net.ProfileRequirement;

import java.util.ArrayList;

public class ProfileCompletionAdapter extends BaseAdapter {

    /**
     * Holds the looked-up child views of one card, so findViewById runs only when a row is first
     * inflated.
     */
    private static class ViewHolder {
        private ImageView image;
        private TextView text_title;
        private TextView text_subtitle;
        private TextView text_percent;
    }

    private LayoutInflater inflater;
    private String TAG = "ProfileCompletionAdapter";
    private Activity activity;
    private ArrayList<ProfileRequirement> lists;
    private RelativeLayout rl_selection;
    private int dType;



    public ProfileCompletionAdapter(Activity acitivity, ArrayList<ProfileRequirement> lists) {
        this.activity = acitivity;
        this.lists = lists;
    }


    @Override
    public int getCount() {
        return lists.size();
    }

    @Override
    public ProfileRequirement getItem(int position) {
        return lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        final ProfileRequirement item = lists.get(position);
        final ViewHolder holder;
        if (view == null) {
            // The inflater is fetched on first inflation rather than in the constructor.
            inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // Inflating with a null root means the parent does not apply the layout params
            // declared on the XML root.
            view = inflater.inflate(R.layout.listitem_card_view, null);
            holder = new ViewHolder();
            holder.text_title = (TextView) view.findViewById(R.id.text_title);
            holder.text_subtitle = (TextView) view.findViewById(R.id.text_subtitle);
            holder.image = (ImageView) view.findViewById(R.id.image);
            holder.text_percent = (TextView) view.findViewById(R.id.text_percent);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // titleRes and subTitleRes must be valid string resource ids, because getString is called
        // on every bind.
        holder.text_title.setText(activity.getString(item.type.titleRes));
        holder.text_subtitle.setText(activity.getString(item.type.subTitleRes));
        // An iconRes of 0 means there is no icon, so setImageResource is skipped and the image
        // view is cleared.
        if (item.type.iconRes != 0)
            holder.image.setImageResource(item.type.iconRes);
        else
            holder.image.setImageDrawable(null);

        return view;
    }

}
