/*
 * Adapts a list of Proficiency objects for a dialog list, showing each one's display name in a
 * listitem_proficiency row. The adapter keeps the caller's list reference itself, so later changes
 * to that list show once the adapter is notified.
 */
package co.ixtenia.ixtenia.ui.common.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import co.ixtenia.ixtenia.data.model.Proficiency;
import co.ixtenia.ixtenia.databinding.ListitemProficiencyBinding;

import java.util.ArrayList;

/**
 * Proficiency levels shown in a dialog list, one listitem_proficiency row each.
 */
public class DialogListAdapter extends BaseAdapter {

    private final Activity activity;
    private final ArrayList<Proficiency> items;

    public DialogListAdapter(Activity activity, ArrayList<Proficiency> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Proficiency getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the proficiency's own id field, not its position.
        return items.get(position).id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is bound again instead of being inflated, so scrolling reuses views.
        ListitemProficiencyBinding binding = convertView == null
                ? ListitemProficiencyBinding.inflate(activity.getLayoutInflater(), parent, false)
                : ListitemProficiencyBinding.bind(convertView);
        binding.tvTitle.setText(items.get(position).getDisplayName());
        return binding.getRoot();
    }
}
