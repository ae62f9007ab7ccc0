/*
 * Handler whose data type equals its response type, so each response passes through unchanged.
 */
package co.ixtenia.ixtenia.ui.seeker.usecases

class DefaultDataAccessObservableHandler<M>:  BaseDataAccessObservableHandler<M, M>() {
    override fun transformResponse(response: M): M = response
}
