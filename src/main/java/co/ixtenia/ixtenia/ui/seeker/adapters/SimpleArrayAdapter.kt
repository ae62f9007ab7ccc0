/*
 * Holds SimpleSpinnerData in a platform ArrayAdapter using the stock one-line item layout, and
 * setData swaps the whole list.
 */
package co.ixtenia.ixtenia.ui.seeker.adapters

import android.content.Context
import android.widget.ArrayAdapter
import co.ixtenia.ixtenia.data.model.SimpleSpinnerData

open class SimpleArrayAdapter(context: Context): ArrayAdapter<SimpleSpinnerData>(context, android.R.layout.simple_list_item_1) {

    open fun setData(data: List<SimpleSpinnerData>?) {
        clear()
        if(data != null) {
            addAll(data)
        }
        notifyDataSetChanged()
    }

    /**
     * Ids come from each item's itemId, not from its position.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position)!!.itemId
    }
}
