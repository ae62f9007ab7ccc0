/*
 * Turns an Rx observable of raw responses R into a stream of DataWrapper<T> states for the UI.
 * defaultSetup emits a loading wrapper first, then one success wrapper per response mapped through
 * transformResponse. On any error it emits a single failure wrapper instead of ending with
 * onError. onFailure also tries to read the HTTP error body as a DefaultResult with Gson.
 */
package co.ixtenia.ixtenia.ui.seeker.usecases

import co.ixtenia.ixtenia.data.model.DataWrapper
import co.ixtenia.ixtenia.data.net.DefaultResult
import com.google.gson.Gson
import retrofit2.adapter.rxjava.HttpException
import rx.Observable

abstract class BaseDataAccessObservableHandler<T, R> {

    fun generateSuccessResponse(data: T): DataWrapper<T> = DataWrapper(isLoading = false, data = data)
    abstract fun transformResponse(response: R): T

    open fun onLoading(): DataWrapper<T> {
        return DataWrapper(isLoading = true, data = null)
    }

    open fun onFailure(it: Throwable): DataWrapper<T> {
        it.printStackTrace()
        // Parse the server's error body when the failure is an HTTP error
        var res: DefaultResult? = null
        try {
             // Only an HttpException body is parsed. An empty or unparseable body leaves
             // errorResponse null.
             res = when(it) {
                is HttpException -> {
                    val body = it.response()?.errorBody()
                    Gson().fromJson(body?.charStream(), DefaultResult::class.java)
                }
                else -> null
            }
        } catch (e: Exception) {}

        return DataWrapper(
                isLoading = false,
                data = null,
                logMessage = it.message,
                error = it,
                errorResponse = res
        )
    }

    open fun onSuccess(response: R): DataWrapper<T> {
        return  DataWrapper(isLoading = false, data = transformResponse(response))
    }

    /**
     * Because onErrorReturn comes after map, an exception thrown by transformResponse also becomes
     * a failure wrapper. onLoading() is called once when the chain is built, not once per
     * subscription.
     */
    protected fun defaultSetup(observable: Observable<R>): Observable<DataWrapper<T>> { return  observable
            .map { onSuccess(it) }
            .startWith(onLoading())
            .onErrorReturn { onFailure(it) }
        }
}
