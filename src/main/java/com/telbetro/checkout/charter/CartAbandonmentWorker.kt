/*
 * Background job that advances an abandoned-cart funnel stage for one yacht. Each run it takes the
 * repository from the application component, turns the input data into a stage and a yacht id,
 * asks isStageComplete, and calls advanceStage only when that returns true, then returns success.
 */
package com.telbetro.checkout.charter

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.checkout.cart.AbandonedCartRepository
import app.checkout.cart.FunnelStage
import app.di3.AppComponent
import app.checkout.session.store.StoreProvider
import com.telbetro.application.TelbeTroApplication
import dagger.internal.Preconditions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CartAbandonmentWorker(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    /**
     * Assigned inside doWork, so it has to be set before isStageComplete reads it.
     */
    lateinit var abandonedCartValidator: AbandonedCartRepository

    override suspend fun doWork() = withContext(Dispatchers.IO) {
        // Inject the validator from the application's component
        (applicationContext as? TelbeTroApplication)
            ?.applicationComponent
            ?.let { appComponent ->
                appComponent as AppComponent
                Preconditions.checkNotNull(StoreProvider.InstanceHolder.INSTANCE)
                abandonedCartValidator = appComponent.cartRepository.get()
            }

        val cartContext = inputData.getString("cart_context")
        // Only "charter_details" selects CharterDetails; any other value, including a missing key
        // (null), selects Checkout.
        val stage = when (cartContext){
            "charter_details" -> FunnelStage.CharterDetails()
            else -> FunnelStage.Checkout()
        }
        // The id must be stored as a Long: a missing key or an Int value both fall back to 0L.
        val yachtId = (inputData.keyValueMap["yacht_id"] as? Long) ?: 0L

        val shouldSendBofaNotification =
            abandonedCartValidator.isStageComplete(yachtId, stage)

        if (shouldSendBofaNotification) {
            val job = launch {
                abandonedCartValidator.advanceStage(
                    yachtId = yachtId,
                    stage = stage
                )
            }
            // Waits for the child coroutine, so success is returned only after advanceStage has
            // finished.
            job.join()
        }

        return@withContext Result.success()
    }

}
