/*
 * Shows a searchable list of id/name items and narrows it as the user types. Both value fields
 * start as the caller's list. The Filter from getFilter keeps items whose lowercased name contains
 * the lowercased query and orders them with SortByOccurrenceComparator keyed on name.
 * publishResults then swaps them into mDisplayedValues and refreshes. A null or empty query
 * restores the full original list. Because getItem returns only the position, callers map a row to
 * its item through getFilterListValues.
 */
package co.ixtenia.ixtenia.ui.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.data.model.DispalyBeanFilter;
import co.ixtenia.ixtenia.util.SortByOccurrenceComparator;

import java.util.ArrayList;
import java.util.Collections;

public class SkillFilterAdapter extends BaseAdapter implements Filterable {

    LayoutInflater inflater;
    private ArrayList<DispalyBeanFilter> mDisplayedValues;
    /**
     * Full unfiltered list. Filtering reads from it but never changes it, so every search starts
     * from all items.
     */
    private ArrayList<DispalyBeanFilter> mOriginalValues;

    public SkillFilterAdapter(Context context, ArrayList<DispalyBeanFilter> nameList) {
        mOriginalValues = nameList;
        mDisplayedValues = nameList;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Returns whichever list is on screen now, so a clicked position must be looked up here, not
     * in the original list.
     */
    public ArrayList<DispalyBeanFilter> getFilterListValues()
    {
        return mDisplayedValues;
    }

    @Override
    public int getCount() {
        return mDisplayedValues.size();
    }

    @Override
    public Object getItem(int pos) {
        // Returns the position itself rather than the item.
        return pos;
    }

    @Override
    public long getItemId(int pos) {
        return pos;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.listitem_update_info_search_filter, null);
            viewHolder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tv_title.setText(mDisplayedValues.get(position).name);
        // The row's view id is its position in the displayed list, which changes after each
        // filter.
        convertView.setId(position);

        return convertView;
    }

    public class ViewHolder {
        TextView tv_title;
    }

    @Override
    public Filter getFilter() {

        return new Filter() {

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Android's Filter runs performFiltering on a worker thread and this method on the
                // UI thread, so the list swap and refresh happen on the UI thread.
                mDisplayedValues = (ArrayList<DispalyBeanFilter>) results.values; // has the filtered values
                notifyDataSetChanged();  // notifies the data with new filtered values
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                FilterResults results = new FilterResults();        // Holds the results of a filtering operation in values
                ArrayList<DispalyBeanFilter> FilteredArrList = new ArrayList<DispalyBeanFilter>();

                if (mOriginalValues == null) {
                    mOriginalValues = new ArrayList<DispalyBeanFilter>(mDisplayedValues); // saves the original data in mOriginalValues
                }

                /********
                 *
                 *  If constraint(search string/pattern) is null returns the original data from mOriginalValues
                 *  Else does the Filtering and returns FilteredArrList(Filtered data)
                 *
                 ********/
                if (constraint == null || constraint.length() == 0) {

                    results.count = mOriginalValues.size();
                    results.values = mOriginalValues;
                }else{
                    // Both sides are lowercased, so matching ignores case: query "Java" keeps
                    // "JavaScript" and "Core java" but drops "Jav".
                    constraint = constraint.toString().toLowerCase();

                    for (int i = 0; i < mOriginalValues.size(); i++) {
                        if(mOriginalValues.get(i).name.toLowerCase().contains(constraint.toString()))  {
                            // New beans are built from id and name, so the filtered list does not
                            // share item objects with the original.
                            FilteredArrList.add(new DispalyBeanFilter(mOriginalValues.get(i).id,mOriginalValues.get(i).name));
                        }
                    }
                    // The comparator receives the lowercased query and reads each item's name
                    // through the lambda.
                    Collections.sort(FilteredArrList, new SortByOccurrenceComparator<DispalyBeanFilter>(constraint,(dfs)->dfs.name));
                    // set the Filtered result to return
                    results.count = FilteredArrList.size();
                    results.values = FilteredArrList;
                }
                return results;
            }
        };
    }

}
