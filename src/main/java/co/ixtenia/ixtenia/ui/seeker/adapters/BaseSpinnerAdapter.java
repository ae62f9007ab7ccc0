/*
 * Base for spinner and list adapters that keeps its own list of items. setData copies a given list
 * into it and refreshes the attached views, while subclasses supply getItemId and getView.
 */
package co.ixtenia.ixtenia.ui.seeker.adapters;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseSpinnerAdapter<M> extends BaseAdapter {
    protected final List<M> data;

    protected final Context context;

    public BaseSpinnerAdapter(Context context) {
        this.data = new ArrayList<>();
        this.context = context;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public M getItem(int i) {
        return data.get(i);
    }

    /**
     * The caller's list is copied, not kept, so later changes to it are not seen; a null argument
     * makes addAll throw.
     */
    public void setData(final List<M> data) {
        this.data.clear();
        this.data.addAll(data);
        this.notifyDataSetChanged();
    }
}
