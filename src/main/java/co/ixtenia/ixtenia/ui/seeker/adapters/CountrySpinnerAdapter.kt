/*
 * Backs a spinner of phone country codes. setData sorts the given beans by name and replaces the
 * list. The closed spinner row shows only the bean's title, and each drop-down row adds the
 * country name and a flag image loaded by country code. findIndexByCode maps a code back to a
 * position, so look up positions after setData, because sorting changes them.
 */
package co.ixtenia.ixtenia.ui.seeker.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.SpinnerAdapter
import co.ixtenia.ixtenia.R
import co.ixtenia.ixtenia.data.model.MobileCodeBean
import co.ixtenia.ixtenia.databinding.ListItemMobileCodeBinding
import co.ixtenia.ixtenia.util.canShow
import co.ixtenia.ixtenia.util.loadImage

open class CountrySpinnerAdapter(val context: Context) : BaseAdapter(), SpinnerAdapter {

    /**
     * Kept sorted by name by setData, so positions used by getItem and findIndexByCode refer to
     * that order.
     */
    private val items = ArrayList<MobileCodeBean>()

    override fun getItem(index: Int): MobileCodeBean {
        return items[index]
    }

    override fun getItemId(position: Int): Long {
        return getItem(position).itemId
    }

    override fun getCount(): Int {
        return items.size
    }

    fun setData(data: List<MobileCodeBean>?) {
        items.clear()
        if(data != null) {
            items.addAll(data.sortedBy {
                it.name
            })
        }
        notifyDataSetChanged()
    }

    /**
     * Compares codes ignoring case, so "gb" matches "GB". Returns the first match's position, or
     * -1 when nothing matches or the list is empty.
     */
    fun findIndexByCode(code: String): Int {
        var i = 0
        for(data in items) {
            if(data.code.contentEquals(code, true)) {
                return i
            }
            i += 1
        }
        return -1
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val v = convertView ?: LayoutInflater.from(context).inflate(R.layout.list_item_mobile_code, parent, false)
        val binding = ListItemMobileCodeBinding.bind(v)
        val item = getItem(position)
        binding.tvMobileCode.text = item.title
        binding.tvMobileCode.tag = item.itemId
        binding.ivFlag.canShow(false)
        binding.tvCountry.canShow(false)
        return v
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val v = convertView ?: LayoutInflater.from(context).inflate(R.layout.list_item_mobile_code, parent, false)
        val binding = ListItemMobileCodeBinding.bind(v)
        val item = getItem(position)
        binding.tvCountry.text = item.name
        // The flag image address is built from this lowercased code.
        val code = item.code?.lowercase()
        val imgUrl = "https://flagcdn.com/w20/${code}.png"
        binding.ivFlag.loadImage(imgUrl)
        binding.tvMobileCode.text = item.title
        binding.tvMobileCode.tag = item.itemId
        return v
    }

}
