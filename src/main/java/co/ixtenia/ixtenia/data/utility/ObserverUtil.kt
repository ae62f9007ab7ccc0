package co.ixtenia.ixtenia.data.utility

import co.ixtenia.ixtenia.data.model.DataWrapper

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ObserverUtil {

    companion object {
        /**
         * Helper method - This method returns an Observable reactive object that operates in a shared IO channel
         * that doesn't block the UI thread since Observable objects are async in nature
         *
         * Results are delivered on the main thread.
         * @param observable of the reactive type which is of type [T] the type which we expect as datatype in the transformation of chain
         */
        fun <T> setupIoChannel(observable: Observable<T>): Observable<T> {
            return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        }

        /**
         * Helper method - This method returns an Observable reactive object that operates in a shared IO channel
         * that doesn't block the UI thread since Observable objects are async in nature
         *
         * Also, this method appends a final data wrapper with its first flag set to false
         * after the source completes.
         * Results are delivered on the main thread.
         * @param observable of the reactive type which is of type [T] the type which we expect as datatype in the transformation of chain
         */
        fun <T> setupIoChannelForSingleEvent(observable: Observable<DataWrapper<T>>): Observable<DataWrapper<T>> {
            return observable.concatWith(Observable.just(DataWrapper(false, null, null)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        }
    }
}
