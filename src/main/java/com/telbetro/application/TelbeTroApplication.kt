/*
 * Application that builds the Dagger graph, runs the startup initializers and restores a saved
 * login. The order in onCreate matters. Time-zone data is loaded first, then the checkout builder
 * is created and passed into the graph through ContextHolder, and only then are the session
 * manager and Android injector read from the graph. Because of this, no lateinit field here can be
 * read before onCreate runs. The graph and this class share one checkoutDetail instance, and
 * resetCheckoutDetail clears that instance in place.
 */
package com.telbetro.application

import android.app.Application
import android.app.NotificationManager
import android.os.Build

import app.auth2.SessionManager as SessionRepository
import app.checkout.details.CheckoutDetails.CheckoutDetailsBuilder as CheckoutDetails
import app.di3.AppGraph
import app.di3.ContextHolder
import app.di3.DaggerAppComponent
import app.di3.UserSessionManager
import app.search.Price
import app.session.initializer.AppInitializer
import app.session.initializer.AppInitializers
import app.session.initializer.BranchInitializer
import app.session.initializer.LogInitializer
import app.session.initializer.NoOpInitializer
import app.session.initializer.RemoteConfigInitializer
import app.session.initializer.SdkInitializer
import app.session.initializer.StethoInitializer
import app.session.initializer.TrackingInitializer
import app.ui.model.UiModel
import app.ui.model.UiModelProvider

import com.jakewharton.threetenabp.AndroidThreeTen

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import dagger.android.HasAndroidInjector

import org.threeten.bp.LocalDateTime

import java.util.Collections

open class TelbeTroApplication : Application(), HasAndroidInjector, UiModelProvider {
    /**
     * The same object that ContextHolder passes to the graph, so changes made here are visible to
     * graph consumers.
     */
    lateinit var checkoutDetail: CheckoutDetails
    lateinit var applicationComponent: AppGraph


    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    lateinit var authenticatorManager: SessionRepository
    lateinit var thirdPartyUserAuthenticator: UserSessionManager
    lateinit var appInitializers: AppInitializers


    /**
     * Calls plus() on the graph each time, so each caller gets the UiModel that plus() returns.
     */
    override fun getModel(): UiModel = applicationComponent.plus()

    /**
     * Resets fields on the existing instance instead of replacing it, so the graph keeps its
     * reference. Start and end are both set to one shared moment a year before now, so the cleared
     * range is empty and lies in the past.
     */
    fun resetCheckoutDetail() {
        checkoutDetail.apply {
            productId = 0L
            label = ""
            available = false
            currency = null
            guests = 0
            taxRate = 0F
            taxLabel = ""
            serviceRate = 0F
            val lastYear = LocalDateTime.now().minusYears(1)
            startDate = lastYear
            endDate = lastYear
            duration = null
            insuranceRate = 0F
            withPrice(Price.EMPTY, null)
            splitGuests = emptyList()
            yacht = null
            discountPercent = 0
            taxApplicable = false
            priceOverride = null
            promo = null
        }
    }

    override fun onCreate() {
        super.onCreate()

        // Loads the time-zone data that threetenbp needs before any LocalDateTime code later in
        // startup runs.
        AndroidThreeTen.init(this)
        checkoutDetail = CheckoutDetails()
        applicationComponent = DaggerAppComponent.builder()
                .contextHolder(ContextHolder(this, checkoutDetail))
                .build()

        authenticatorManager = applicationComponent.getAuthenticatorManager()
        thirdPartyUserAuthenticator = UserSessionManager()

        // Built from the graph's injector factories with an empty string-keyed map, so injection
        // targets are matched by class key only.
        androidInjector = DispatchingAndroidInjector_Factory.newInstance(applicationComponent.injectorFactories(), emptyMap())

        // Collecting the initializers into a HashSet drops the listed order. They run in the set's
        // iteration order, so no initializer should depend on another having run first.
        appInitializers = AppInitializers(Collections.unmodifiableSet(HashSet<AppInitializer>(listOf(
                StethoInitializer(),
                BranchInitializer(),
                TrackingInitializer(),
                SdkInitializer(),
                RemoteConfigInitializer(),
                LogInitializer(),
                NoOpInitializer()))))
        appInitializers.initializers.forEach { it.initialize(this) }

        // If a session survived from an earlier launch, its user is logged into UserSessionManager
        // so both session holders agree.
        val session = authenticatorManager.currentSession
        if (session != null) {
            val user = session.user
            thirdPartyUserAuthenticator.login(user)
        }


        // Notification channels exist only on API 26 and later, so the deletions are guarded by
        // the SDK check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager::class.java).deleteNotificationChannel("com.telbetro.CONVERSATION")


            getSystemService(NotificationManager::class.java).deleteNotificationChannel("com.telbetro.CONVERSATION")
            getSystemService(NotificationManager::class.java).deleteNotificationChannel("regular")
            getSystemService(NotificationManager::class.java).deleteNotificationChannel("conversation")
            getSystemService(NotificationManager::class.java).deleteNotificationChannel("marketing")

        }
    }

    /**
     * Returns the injector built in onCreate. Calling this before onCreate throws, because the
     * lateinit field is still unset.
     */
    override fun androidInjector(): AndroidInjector<Any> = androidInjector
}
