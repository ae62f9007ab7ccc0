/*
 * Requests one runtime permission and reports the outcome through a Listener. If the permission is
 * already held, the grant is reported at once. If the system advises a rationale, the listener
 * gets a callback that launches the request. Otherwise the system dialog is shown directly, and
 * its answer comes back as granted or denied.
 */
package co.ixtenia.ixtenia.util

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

class PermissionHelper {

    interface Listener {
        fun showExplanation(permission: String, requestAgain: () -> Unit)
        fun onPermissionDenied(permission: String)
        fun onPermissionGranted(permission: String)
    }

    fun requestPermission(
        activity: Activity, activityResultCaller: ActivityResultCaller,
        permission: String, listener: Listener
    ) {
        // A new launcher is registered on every call, even when the permission is already held;
        // AndroidX requires registration before the caller reaches STARTED, so this method must be
        // called early in its lifecycle.
        val requestPermissionLauncher = activityResultCaller.registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                listener.onPermissionGranted(permission)
            } else {
                listener.onPermissionDenied(permission)
            }
        }

        when {
            ContextCompat.checkSelfPermission(activity, permission)
                    == PackageManager.PERMISSION_GRANTED -> {
                listener.onPermissionGranted(permission)
            }
            activity.shouldShowRequestPermissionRationale(permission) -> {
                // Nothing is requested until the listener invokes requestAgain; if it never does,
                // neither grant nor denial is reported.
                listener.showExplanation(permission) {
                    requestPermissionLauncher.launch(permission)
                }
            }
            else -> {
                requestPermissionLauncher.launch(permission)
            }
        }
    }


    fun requestLocationPermission(
        activity : Activity,
        activityResultCaller: ActivityResultCaller,
        listener: Listener
    ) {
        // Only coarse location is requested here.
        requestPermission(activity,activityResultCaller, Manifest.permission.ACCESS_COARSE_LOCATION, listener)
    }
}
