/*
 * Feeds ViewedBrand items into a recycler list, using the item_viewed_brand layout for every view
 * type and binding each row through ViewedBrandViewHolder. The listener is handed to each holder
 * once, when it is created, while the isPremium flag fixed at construction is passed again on
 * every bind, so a changed premium state needs a new adapter.
 */
package co.ixtenia.ixtenia.ui.seeker.adapters

import android.view.View

import co.ixtenia.ixtenia.R
import co.ixtenia.ixtenia.data.model.ViewedBrand
import co.ixtenia.ixtenia.databinding.ItemViewedBrandBinding
import co.ixtenia.ixtenia.ui.common.adapter.BaseRecyclerAdapter
import co.ixtenia.ixtenia.ui.seeker.viewholders.ViewedBrandViewHolder

class ViewedBrandAdapter(
    val listener: ViewedBrandViewHolder.Listener,
    val isPremium: Boolean
) :
    BaseRecyclerAdapter<ViewedBrand, ViewedBrandViewHolder>() {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_viewed_brand
    }

    override fun createNewViewHolder(
        view: View?,
        viewType: Int
    ): ViewedBrandViewHolder? {
        // Returns null when the base adapter supplies no view; the inner return exits the method
        // with the new holder.
        return view?.let {
            val binding = ItemViewedBrandBinding.bind(it)
            return ViewedBrandViewHolder(binding, listener)
        }
    }

    override fun onBindViewHolder(holder: ViewedBrandViewHolder, position: Int) {
        getItem(position).let {
            holder.populateData(it, isPremium)
        }
    }
}
