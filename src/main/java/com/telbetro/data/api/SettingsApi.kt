/*
 * Retrofit calls that list the available email and push notification settings and switch one
 * notification on or off.
 */
package com.telbetro.data.api

import app.notification.SettingsDto
import app.notification.ToggleNotificationBody
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

interface SettingsApi {

    @GET("/api/v1/settings/email")
    fun getAvailableEmailNotifications(): Single<SettingsDto>

    @GET("/api/v1/settings/push")
    fun getAvailablePushNotifications(): Single<SettingsDto>

    /**
     * The Single only signals that the request finished; its Unit value carries no data.
     */
    @PUT("/api/v1/settings/toggle")
    fun toogleNotification(@Body body: ToggleNotificationBody): Single<Unit>

}
