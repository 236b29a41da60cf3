/*
 * Submits feedback text as a request body on the IO scheduler and discards the response, emitting
 * Unit on success.
 */
package app.feedback

import app.booking.Fetcher
import com.telbetro.data.TelbeTroApi
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class FeedbackRepository(
    private val telbeTroApi: TelbeTroApi
) : Fetcher {

  override fun fetch(feedback: String): Single<Unit> {
    return telbeTroApi.submitFeedback(
        SubmitFeedbackRequest(feedback)
    ).subscribeOn(Schedulers.io()).map(UnitMapper)
  }

}
