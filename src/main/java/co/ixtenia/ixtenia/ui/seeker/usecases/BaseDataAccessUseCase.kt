/*
 * Wraps responses into loading, success and failure states like BaseDataAccessObservableHandler,
 * but with protected hooks. Its failure wrapper carries only the message and the throwable and
 * parses no error body. Subclasses supply transformResponse and pass their API observable to
 * defaultSetup.
 */
package co.ixtenia.ixtenia.ui.seeker.usecases

import co.ixtenia.ixtenia.data.model.DataWrapper
import rx.Observable

abstract class BaseDataAccessUseCase<T, R> {

    fun generateSuccessResponse(data: T): DataWrapper<T> = DataWrapper(isLoading = false, data = data)

    abstract fun transformResponse(response: R): T

    open protected fun onLoading(): DataWrapper<T> {
        return DataWrapper(isLoading = true, data = null)
    }

    open protected fun onFailure(it: Throwable): DataWrapper<T> {
        return DataWrapper(
                isLoading = false,
                data = null,
                logMessage = it.message,
                error = it
        )
    }

    open protected fun onSuccess(response: R): DataWrapper<T> {
        return  DataWrapper(isLoading = false, data = transformResponse(response))
    }

    protected fun defaultSetup(observable: Observable<R>): Observable<DataWrapper<T>> { return  observable
            .map { onSuccess(it) }
            .startWith(onLoading())
            .onErrorReturn { onFailure(it) }
        }
}
