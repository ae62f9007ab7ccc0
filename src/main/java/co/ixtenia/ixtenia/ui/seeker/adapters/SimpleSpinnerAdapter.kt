/*
 * Backs a spinner or list of SimpleSpinnerData items, showing each title in a single text row.
 * When a listener is given, it reports taps on a row with the row's item and position.
 */
package co.ixtenia.ixtenia.ui.seeker.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import co.ixtenia.ixtenia.R
import co.ixtenia.ixtenia.data.model.SimpleSpinnerData

open class SimpleSpinnerAdapter<T: SimpleSpinnerData>(val context: Context, val listener: OnItemClickListener?) : BaseAdapter() {

    private val items = ArrayList<T>()

    /**
     * Returns the base type, so callers get SimpleSpinnerData rather than T.
     */
    override fun getItem(index: Int): SimpleSpinnerData {
        return items[index] as SimpleSpinnerData
    }

    override fun getItemId(position: Int): Long {
        return getItem(position).itemId
    }

    override fun getCount(): Int {
        return items.size
    }

    fun setData(data: List<T>?) {
        items.clear()
        if(data != null) {
            items.addAll(data)
        }
        notifyDataSetChanged()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val v = convertView ?: LayoutInflater.from(context).inflate(R.layout.simple_spinner_item, parent, false)
        val item = getItem(position)
        val tvName: TextView = v.findViewById(R.id.tvName)
        tvName.text = item.title
        tvName.tag = item.itemId
        // With no listener, the row gets no click handler. The handler captures this position and
        // item, and binding a recycled view again replaces it.
        listener?.let {
            v.setOnClickListener {
                listener.onItemClick(item, position)
            }
        }
        return v
    }

    interface OnItemClickListener {
        fun onItemClick(item: SimpleSpinnerData, index: Int)
    }
}
