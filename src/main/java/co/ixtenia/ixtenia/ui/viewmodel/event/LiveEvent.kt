package co.ixtenia.ixtenia.ui.viewmodel.event

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.ixtenia.ixtenia.data.model.DataWrapper

/** One-off values: each one is handed out once (see [Event]). */
typealias LiveEvent<T> = LiveData<Event<T>>

/** A state of loading, data or error; data is null while loading or after an error. */
typealias LiveState<T> = LiveData<DataWrapper<T?>>

/** One-off results of a call, as a loading/data/error state. */
typealias LiveStateEvent<T> = LiveData<Event<DataWrapper<T>>>

typealias MutableLiveState<T> = MutableLiveData<DataWrapper<T?>>

open class MutableLiveEvent<T> : MutableLiveData<Event<T>>() {
    fun postEvent(value: T) {
        postValue(Event(value))
    }
}

class MutableLiveStateEvent<T> : MutableLiveEvent<DataWrapper<T>>()
