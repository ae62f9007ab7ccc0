/*
 * Pairs a view that receives a loaded Location with a presenter that does all its work through a
 * FusedLocationProviderClient supplied by the caller on each call.
 */
package co.ixtenia.ixtenia.ui.seeker.contract

import android.location.Location

import com.google.android.gms.location.FusedLocationProviderClient

class CurrentLocationContract {
    interface View {
        fun onCurrentLocationLoaded(location: Location)
    }

    interface Presenter {
        fun fetchCurrentLocation(
            fusedLocationClient: FusedLocationProviderClient
        )

        fun makeLocationRequest(
            fusedLocationClient: FusedLocationProviderClient
        )

        /**
         * The client is nullable here only, so callers can request cleanup even when they hold no
         * client.
         */
        fun removeCallback(
            fusedLocationClient: FusedLocationProviderClient?
        )
    }
}
