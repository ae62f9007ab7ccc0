/*
 * Swaps the base adapter's own ArrayList for an AsyncListDiffer. setNewItems computes the diff off
 * the main thread and dispatches item-level updates to this adapter, and the count, item lookup
 * and getItems all read the differ's current list.
 */
package co.ixtenia.ixtenia.ui.common.adapter;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseDiffRecyclerAdapter<M, VH extends RecyclerView.ViewHolder>
		extends BaseRecyclerAdapter<M, VH> {

	private AsyncListDiffer<M> mDiff;

	public BaseDiffRecyclerAdapter(DiffUtil.ItemCallback<M> diffUtilCallback) {
		mDiff = new AsyncListDiffer<>(this, diffUtilCallback);
	}

	private AsyncListDiffer<M> getDiffer() {
		return mDiff;
	}

	@Override
	public void setNewItems(List<M> newItems) {
		// Until the background diff completes, getCurrentList still returns the previous list.
		// Callers reading items right after this call may see the old contents.
		getDiffer().submitList(newItems);
	}

	@Override
	public int getItemCount() {
		return getDiffer().getCurrentList().size();
	}

	@Override
	public M getItem(int position) {
		return getDiffer().getCurrentList().get(position);
	}

	@Override
	public List<M> getItems() {
		return getDiffer().getCurrentList();
	}
}
