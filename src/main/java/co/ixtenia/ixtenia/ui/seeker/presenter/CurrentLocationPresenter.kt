/*
 * Delivers the device's current location to every subscribed view. fetchCurrentLocation uses the
 * last known fix and starts live high-accuracy updates only when there is none.
 * makeLocationRequest and removeCallback share isRequested and the stored callback. A new request
 * registers only after removeCallback has unregistered the previous one.
 */
package co.ixtenia.ixtenia.ui.seeker.presenter

import android.location.Location
import android.os.Looper
import co.ixtenia.ixtenia.ui.seeker.contract.CurrentLocationContract
import co.ixtenia.ixtenia.ui.seeker.presenter.base.MultiSubscribedPresenter
import co.ixtenia.ixtenia.ui.seeker.presenter.base.MultiSubscribedPresenterDelegate
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult

class CurrentLocationPresenter :
        CurrentLocationContract.Presenter,
        MultiSubscribedPresenter<CurrentLocationContract.View> by MultiSubscribedPresenterDelegate() {
    private var isRequested = false
    private lateinit var locationCallback: LocationCallback

    override fun fetchCurrentLocation(locationProviderClient: FusedLocationProviderClient) {
        locationProviderClient.lastLocation.addOnSuccessListener {
            // The provider's last location can be null when it has no cached fix.
            if (it != null) {
               notifyLocationUpdated(it)
            } else {
                makeLocationRequest(locationProviderClient)
            }
        }
    }

    override fun makeLocationRequest(locationProviderClient: FusedLocationProviderClient) {
        // isRequested is cleared by removeCallback, so updates are registered once per request.
        if (isRequested) {
            return
        }

        isRequested = true
        val locationRequest = LocationRequest.create()
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        // The interval is in milliseconds, so 20000 asks for an update about every 20 seconds.
        locationRequest.interval = 20000

        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // One result can hold several locations, and each is forwarded in order. A view
                // may therefore receive more than one call per batch.
                for (location in locationResult.locations) {
                    notifyLocationUpdated(location)
                }
            }
        }

        // With the main looper, onLocationResult and the view callbacks run on the main thread.
        locationProviderClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
    }

    override fun removeCallback(locationProviderClient: FusedLocationProviderClient?) {
        // The lateinit check handles a call made before any request. With a null client,
        // isRequested stays true and later requests are skipped.
        if (!::locationCallback.isInitialized || locationProviderClient == null) return
        locationProviderClient.removeLocationUpdates(locationCallback)
        isRequested = false
    }

    private fun notifyLocationUpdated(location: Location) {
        // map is used only for its side effect of calling each subscriber.
        subscriber.map {
            it.onCurrentLocationLoaded(location)
        }
    }
}
