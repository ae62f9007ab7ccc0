package co.ixtenia.ixtenia.ui.common.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatAutoCompleteTextView

class AppAutoCompleteTextView : AppCompatAutoCompleteTextView {

    /**
     * Generates both the one-argument and the two-argument constructors; the two-argument form is
     * the one used when inflating from XML.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    // Always show suggestions, even when nothing has been typed yet
    override fun enoughToFilter(): Boolean {
        return true
    }
}
