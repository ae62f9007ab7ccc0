/*
 * Keeps attached views in a set, so adding the same view twice stores it once. subscriber returns
 * a new list copy on each read.
 */
package co.ixtenia.ixtenia.ui.seeker.presenter.base

class MultiSubscribedPresenterDelegate<T>: MultiSubscribedPresenter<T> {
    private val _subscribers = mutableSetOf<T>()

    override fun addView(view: T) {
        _subscribers.add(view)
    }

    override fun removeView(view: T) {
        _subscribers.remove(view)
    }

    override val subscriber: List<T>
        get() = _subscribers.toList()
}
