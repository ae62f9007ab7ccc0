/*
 * Declares a marker view type and a presenter that attaches and detaches views of type T.
 */
package co.ixtenia.ixtenia.ui.seeker.contract

interface BaseContract {
    interface BaseView

    interface BasePresenter<in T> {
        fun addView(view: T)
        fun removeView(view: T)
    }
}
