/*
 * Extends the base presenter contract with a read-only list of every attached view.
 */
package co.ixtenia.ixtenia.ui.seeker.presenter.base

import co.ixtenia.ixtenia.ui.seeker.contract.BaseContract

interface MultiSubscribedPresenter<T>: BaseContract.BasePresenter<T>{
    val subscriber: List<T>
}
