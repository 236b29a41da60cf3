/*
 * Explains why location access is needed and returns the user's choice to the caller as an
 * activity result. Accept returns RESULT_OK at once if fine location is already granted; otherwise
 * it asks the system. Decline returns RESULT_CANCELED. Button subscriptions live from onStart to
 * onStop and are disposed in onDestroy.
 */
package com.telbetro.permissions

import android.Manifest
import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import dagger.android.AndroidInjection
import androidx.core.content.ContextCompat
import com.jakewharton.rxbinding3.view.clicks
import com.telbetro.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.synthetic.main.location_permition_screen.*
import java.util.concurrent.TimeUnit

class LocationPermissionScreen : AppCompatActivity() {

    private lateinit var compositeDisposable: CompositeDisposable

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, following the dagger-android convention for
        // activities.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.location_permition_screen)
        compositeDisposable = CompositeDisposable()
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
    }

    /**
     * grantResults are not inspected, so the screen finishes with RESULT_OK for this request code
     * whatever the user answered.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (REQUEST_LOCATION_PERMISSION == requestCode) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onStart() {
        super.onStart()

        // throttleFirst passes only the first click in each 500 ms window. Taps at 0 ms and 200 ms
        // run the check once; a tap at 600 ms runs it again.
        with(acceptRequest) {
            compositeDisposable.add(
                clicks()
                    .throttleFirst(
                        500,
                        TimeUnit.MILLISECONDS
                    ).observeOn(AndroidSchedulers.mainThread())
                    .subscribe { checkLocationPermission(this@LocationPermissionScreen) }
            )
        }

        with(declineRequest) {
            compositeDisposable.add(
                clicks()
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        setResult(Activity.RESULT_CANCELED)
                        finish()
                    }
            )
        }
    }

    /**
     * clear disposes the current subscriptions but keeps the container usable, so onStart can add
     * fresh ones when the screen returns.
     */
    override fun onStop() {
        super.onStop()
        compositeDisposable.clear()
    }

    companion object {
        private const val REQUEST_LOCATION_PERMISSION = 1423

        /**
         * Already granted ends the screen right away; otherwise the system dialog answers through
         * onRequestPermissionsResult.
         */
        private fun checkLocationPermission(activity: LocationPermissionScreen) {
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == android.content.pm.PackageManager.PERMISSION_GRANTED) {
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            } else ActivityCompat.requestPermissions(
                activity,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                REQUEST_LOCATION_PERMISSION
            )
        }
    }
}
