/*
 * When the last known location is found, sends its latitude and longitude as decimal strings to
 * the presenter's user-location use case, with every other report field null, zero or empty. A
 * null result sends nothing, and NoOpObserver discards the use case's outcome.
 */
package e.a.location

import android.location.Location
import app.data.report.Location as Location2
import com.google.android.gms.tasks.OnSuccessListener
import com.telbetro.welcome.WelcomeScreen

class LastLocationListener<TResult>(
    private val screen: WelcomeScreen
) : OnSuccessListener<TResult> {


    override fun onSuccess(result: TResult) {

        (result as Location?)?.let { location ->

            (screen.presenter as LocationListPresenter).sendUserLocationUseCase.execute(
                NoOpObserver(),
                Location2(
                    null,
                    null,
                    "${location.latitude}",
                    "${location.longitude}",
                    null,
                    null,
                    0,
                    0,
                    "",
                    "",
                    0,
                    0
                )
            )
        }
    }
}
