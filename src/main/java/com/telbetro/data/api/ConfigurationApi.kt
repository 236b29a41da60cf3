/*
 * Retrofit call that fetches the remote configuration as one RestRemoteConfig response.
 */
package com.telbetro.data.api

import app.remoteconfig.RestRemoteConfig
import io.reactivex.Single
import retrofit2.http.GET

interface ConfigurationApi {

    @GET("/api/v1/configurations")
    fun getRemoteConfigurations(): Single<RestRemoteConfig>

}
