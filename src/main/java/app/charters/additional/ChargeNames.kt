package app.charters.additional

import app.api.failure.ApiResult
import app.failure.FailureHandler
import com.telbetro.reservations.additional_charters.AdditionalChargeScreen

/** Turns a failed request into the result shown to the user. */
fun FailureHandler.handle(throwable: Throwable): ApiResult = toFailure(throwable)

/** Re-checks whether the charge can be submitted with the current amount text. */
fun AdditionalChargeScreen.updateSubmitState(amountText: CharSequence) =
    AdditionalChargeScreen.updateSubmitState(this, amountText)
