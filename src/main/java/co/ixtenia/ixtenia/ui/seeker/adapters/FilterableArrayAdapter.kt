/*
 * Adds type-to-filter to SimpleArrayAdapter. setData stores a full copy of the list, and the
 * filter matches titles against that copy. Results are shown through publishData, which replaces
 * only the shown items. Because filtering never touches the copy, clearing the text restores the
 * whole list.
 */
package co.ixtenia.ixtenia.ui.seeker.adapters

import android.content.Context
import android.widget.Filter
import co.ixtenia.ixtenia.data.model.SimpleSpinnerData
import co.ixtenia.ixtenia.util.Extractor
import co.ixtenia.ixtenia.util.SortByOccurrenceComparator

open class FilterableArrayAdapter(context: Context) : SimpleArrayAdapter(context) {

    /**
     * setData replaces this list rather than changing it, so a filter pass that already read the
     * old list keeps a stable snapshot.
     */
    private var mOriginalValues = mutableListOf<SimpleSpinnerData>()

    override fun setData(data: List<SimpleSpinnerData>?) {
        super.setData(data)
        val values = mutableListOf<SimpleSpinnerData>()
        if(data != null) {
            values.addAll(data)
        }
        mOriginalValues = values
    }

    private fun publishData(data: List<SimpleSpinnerData>?) {
        super.setData(data)
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filterResults = FilterResults()
                val originalValues = mOriginalValues
                if(constraint.isNullOrEmpty()) {
                    filterResults.values = originalValues
                    filterResults.count = originalValues.size
                } else {
                    // Keeps titles that contain the text, ignoring case: "dev" keeps "Web
                    // Developer". It then orders them with SortByOccurrenceComparator, using each
                    // item's title.
                    var temp = originalValues.filter {
                        it.title.contains(constraint, true)
                    }
                    temp = temp.sortedWith(SortByOccurrenceComparator<SimpleSpinnerData>(constraint, object: Extractor<SimpleSpinnerData> {
                        override fun extract(item: SimpleSpinnerData): String {
                            return item.title
                        }
                    }))
                    filterResults.values = temp
                    filterResults.count = temp.size
                }
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults) {
                publishData(results.values as? List<SimpleSpinnerData>)
            }
        }
    }
}
