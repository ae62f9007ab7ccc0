/*
 * Fills each list row with one SeekerRecommend: the recommendation text, the recommender's name
 * with the relationship in parentheses, and a relative creation time. getView inflates a row only
 * when no recycled view is passed in, caches its three TextViews in a ViewHolder kept as the
 * view's tag, and both branches then call updateListItem to bind the current item. The list is
 * held by reference, so getCount and getItem always read its current contents.
 */
package co.ixtenia.ixtenia.ui.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.data.model.SeekerRecommend;
import co.ixtenia.ixtenia.data.utility.UiHelper;

import java.util.List;

public class RecommendationListAdapter extends BaseAdapter {

    // Row Item List
    public List<SeekerRecommend> seeker_recommendations;

    public Context context;

    public RecommendationListAdapter(Context context, List<SeekerRecommend> row_items) {
        this.context = context;
        seeker_recommendations = row_items;

    }
    @Override
    public int getCount() {
        return seeker_recommendations.size();
    }


    @Override
    public SeekerRecommend getItem(int position) {
        return seeker_recommendations.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so the id never identifies an item.
        return 0;
    }


    @Override
    public View getView(int position, View view, ViewGroup parent) {
        SeekerRecommend recommendation = getItem(position);

        ViewHolder holder;

        if(view == null) {
            // Inflating with a null parent means the layout root's own layout params are not
            // resolved against a parent.
            view = LayoutInflater.from(context).inflate(R.layout.listitem_recommendations, null);
            holder = new ViewHolder();
            holder.tv_relations = (TextView) view.findViewById(R.id.tv_relations);
            holder.txtUpdatedTime = (TextView) view.findViewById(R.id.txtUpdatedTime );
            holder.tvRecommendation = (TextView) view.findViewById(R.id.tvRecommendation);

            updateListItem(holder, recommendation, position);
            view.setTag(holder);
        } else {
            holder = (ViewHolder)view.getTag();
            updateListItem(holder, recommendation, position);
        }
        return view;
    }

    private void updateListItem(ViewHolder holder, SeekerRecommend recommendation, int position) {
        holder.tvRecommendation.setText(recommendation.recommendation );
        // The name and relationship are joined as "name (relationship)", so a name of "Lee" with
        // "Friend" shows "Lee (Friend)".
        holder.tv_relations.setText(recommendation.name+" ("+recommendation.relationship+")");


        // If formatting the creation time throws, the exception is only printed and the time view
        // keeps whatever text it already had.
        try {
            holder.txtUpdatedTime.setText(UiHelper.getTimeAgoWithDate(recommendation.created,context));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
