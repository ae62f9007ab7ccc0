/*
 * Shows a searchable multi-select list with a title and a checkbox on each row. Two lists share
 * the same bean objects: list is the one the ArrayAdapter displays, and filterItemList holds every
 * item so that filter can rebuild list from it. Selection lives in each bean, so choices made
 * under one filter survive the next. Row widgets carry their current position in a tag, set on
 * each getView, and their listeners change the bean at that position.
 */
package co.ixtenia.ixtenia.ui.common.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.data.model.MultiSelectBeans;
import co.ixtenia.ixtenia.util.SortByOccurrenceComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MultipleListAdapter extends ArrayAdapter<MultiSelectBeans> {

    /**
     * The same List object is passed to super, so clearing and refilling it in filter changes what
     * the ArrayAdapter shows.
     */
    private List<MultiSelectBeans> list;
    String TAG = "MultipleListAdapter";
    private LayoutInflater inflator;
    /**
     * Copy of the item references taken at construction; filter reads from it, and only
     * notifyDataSetChanged adds to it.
     */
    public List<MultiSelectBeans> filterItemList;

    public MultipleListAdapter(final Activity context,
                               final List<MultiSelectBeans> list) {
        super(context, R.layout.multi_select_items, list);
        this.list = list;
        filterItemList = new ArrayList<>();
        filterItemList.addAll(list);
        this.inflator = context.getLayoutInflater();
    }

    /**
     * Reads from the displayed list, so it returns only selected items that pass the current
     * filter.
     */
    public List<MultiSelectBeans> getSelectedList() {
        List<MultiSelectBeans> selectedList = new ArrayList<>();
        for (int j = 0; j < list.size(); j++) {
            if (list.get(j).isSelected()) {
                selectedList.add(list.get(j));
            }
        }
        return selectedList;
    }

    /**
     * Refills the full copy from list when it is empty, so an adapter built with an empty list
     * picks up items added later on the next notify; this runs on every notify, including those
     * from filter and from title clicks.
     */
    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        if (filterItemList.size() == 0) {
            filterItemList.addAll(list);
        }
    }

    /**
     * Lowercases the query and keeps beans whose lowercased name contains it; an empty query
     * restores every item, and a null query throws on toLowerCase.
     */
    public void filter(String text) {
        text = text.toLowerCase();
        list.clear();
        if (text.length() == 0) {
            list.addAll(filterItemList);
        } else {
            for (MultiSelectBeans bean : filterItemList) {
                if (bean.getName().toLowerCase().contains(text)) {
                    list.add(bean);
                }
            }
        }
        // Sorts with SortByOccurrenceComparator, given the query and each bean's name; the sort
        // also runs for an empty query.
        Collections.sort(list, new SortByOccurrenceComparator<MultiSelectBeans>(text, o -> o.getName()));
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        // A ViewHolder keeps references to children views to avoid unneccessary calls
        // to findViewById() on each row.
        ViewHolder holder = null;

        // When convertView is not null, we can reuse it directly, there is no need to re-inflate
        // it. We only inflate a new View when the convertView supplied by ListView is null.
        if (convertView == null) {
            // Inflated without a parent; the listeners below are attached once per inflated row,
            // not once per bind.
            convertView = inflator.inflate(R.layout.multi_select_items, null);

            // Creates a ViewHolder and store references to the two children views

            holder = new ViewHolder();
            holder.title = (TextView) convertView.findViewById(R.id.title);

            holder.title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position comes from the tag set at bind time, so a recycled row acts on
                    // the item it now shows.
                    int pos = (Integer) view.getTag();
                    Log.d(TAG, "title pos:" + pos);
                    Log.d(TAG, "title pos bool :" + list.get(pos).isSelected());
                    if (list.get(pos).isSelected()) {
                        list.get(pos).setSelected(false);
                    } else {
                        list.get(pos).setSelected(true);
                    }
                    // Redraws the rows so the checkbox shows the toggled state.
                    notifyDataSetChanged();
                }
            });
            holder.chk = (CheckBox) convertView.findViewById(R.id.checkbox);
            holder.chk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    int getPosition = (Integer) buttonView.getTag();
                    // setChecked during binding also fires this listener, which writes back the
                    // value it was just given.
                    list.get(getPosition).setSelected(buttonView.isChecked());
                }
            });

            convertView.setTag(holder);
            convertView.setTag(R.id.title, holder.title);
            convertView.setTag(R.id.checkbox, holder.chk);

        } else {
            // Get the ViewHolder back to get fast access to the TextView
            // and the CheckBox.
            holder = (ViewHolder) convertView.getTag();
        }

        // Bind the data efficiently with the holder.
        holder.chk.setTag(position);
        holder.title.setTag(position);
        holder.title.setText(list.get(position).getName());
        // The checkbox tag is set to the new position before setChecked, so the listener fired by
        // setChecked writes to this row's bean rather than to the bean the recycled view showed
        // before.
        holder.chk.setChecked(list.get(position).isSelected());

        return convertView;
    }

    /**
     * Caches the row's checkbox and title, and is stored as the row view's tag.
     */
    static class ViewHolder {

        protected CheckBox chk;
        protected TextView title;
    }
}
