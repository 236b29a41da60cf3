/*
 * Contract for producing update info as a single asynchronous result.
 */
package app.di.instance

import io.reactivex.Single

/**
 * RemoteUpdateChecker implements it.
 */
interface UpdateChecker {
    fun fetchUpdateInfo(): Single<UpdateCheckerInfo>
}
