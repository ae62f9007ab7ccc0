/*
 * Turns an Rx 1 observable into a stream of DataWrapper items: a loading item first, then each
 * response converted by a handler's onSuccess, and a failure item in place of any error. The two
 * defaultDataWrapperSetup variants supply a default handler or a handler built from a transform
 * lambda, and useDefaultIO applies ObserverUtil's IO channel setup.
 */
package co.ixtenia.ixtenia.util

import co.ixtenia.ixtenia.data.model.DataWrapper
import co.ixtenia.ixtenia.data.utility.ObserverUtil
import co.ixtenia.ixtenia.ui.seeker.usecases.BaseDataAccessObservableHandler
import co.ixtenia.ixtenia.ui.seeker.usecases.DefaultDataAccessObservableHandler
import rx.Observable
import java.util.concurrent.TimeUnit

fun <T,R> Observable<R>.defaultSetup(handler: BaseDataAccessObservableHandler<T,R>, delay: Long = 0L): Observable<DataWrapper<T>> {
    val result = this.map { response -> handler.onSuccess(response) }
        .let { map ->
            if (delay > 0L) {
                // The delay applies only to converted responses, because the loading item is
                // prepended after this step.
                map.delay(delay, TimeUnit.MILLISECONDS)
            } else {
                map
            }
        }
        .startWith(handler.onLoading())
        .onErrorReturn { handler.onFailure(it) }
    return result
}

fun <T> Observable<T>.defaultDataWrapperSetup(delay: Long = 0L): Observable<DataWrapper<T>> {
    return defaultSetup(DefaultDataAccessObservableHandler(), delay)
}

fun <T,R> Observable<R>.defaultDataWrapperSetup(
    delay: Long = 0L,
    transform: (R) -> T,
): Observable<DataWrapper<T>> {
    return defaultSetup(object : BaseDataAccessObservableHandler<T, R>() {
        override fun transformResponse(response: R): T {
            return transform(response)
        }
    }, delay)
}

fun <T> Observable<T>.useDefaultIO(): Observable<T> {
    return this.compose<T> { ObserverUtil.setupIoChannel(it) }
}
