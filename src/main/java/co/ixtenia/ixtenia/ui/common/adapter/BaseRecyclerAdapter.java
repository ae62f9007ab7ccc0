/*
 * Generic RecyclerView adapter that keeps its own copy of the items. Subclasses supply a layout
 * per view type and build the holder from the inflated view, and onCreateViewHolder ties the two
 * together.
 */
package co.ixtenia.ixtenia.ui.common.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<MODEL, VH extends RecyclerView.ViewHolder>
		extends RecyclerView.Adapter<VH> {

	private final ArrayList<MODEL> items = new ArrayList<>();

	public abstract int getLayoutId(int viewType);
	public abstract VH createNewViewHolder(View view, int viewType);

	@Override
	public VH onCreateViewHolder(ViewGroup viewGroup, int viewType) {
		// Passing the parent with attachToRoot false lets the row keep the parent's LayoutParams.
		// RecyclerView attaches the view itself.
		return createNewViewHolder(LayoutInflater.from(viewGroup.getContext())
				.inflate(getLayoutId(viewType), viewGroup, false), viewType);
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	public MODEL getItem(int i) {
		try {
			// An out-of-range position returns null instead of throwing, so callers must handle
			// null.
			return items.get(i);
		} catch (IndexOutOfBoundsException e) {
			return null;
		}
	}

	public void setNewItems(List<MODEL> newItems) {
		// The items are copied into this adapter's list, so later edits to newItems do not reach
		// it. A null list throws after the old items are already cleared.
		items.clear();
		items.addAll(newItems);
		notifyDataSetChanged();
	}

	/**
	 * For subclasses that dispatch their own, finer change notifications after replacing the
	 * contents.
	 */
	protected void setNewItemsWithoutNotify(List<MODEL> newItems) {
		items.clear();
		items.addAll(newItems);
	}

	/**
	 * Returns the live backing list, not a copy.
	 */
	public List<MODEL> getItems() {
		return items;
	}

	public boolean onItemDeleted(MODEL item) {
		// indexOf and remove(Object) both match the first equal element, so the index passed to
		// notifyItemRemoved is the one actually removed.
		int index = items.indexOf(item);
		boolean itemFound = (index > -1);
		if (itemFound) {
			items.remove(item);
			notifyItemRemoved(index);
		}
		return itemFound;
	}
}
