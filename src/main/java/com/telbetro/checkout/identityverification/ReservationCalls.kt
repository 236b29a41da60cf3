package com.telbetro.checkout.identityverification

import app.auth2.SessionManager
import app.checkout.details.ReservationApi
import app.identity2.IdentityVerification
import app.identity2.IdentityVerificationResponse
import app.session.Session
import io.reactivex.Single

/**
 * Opens an identity verification session.
 */
fun ReservationApi.verifyIdentity(verification: IdentityVerification): Single<IdentityVerificationResponse> =
    createReservation(verification)

/**
 * The signed-in session.
 */
val SessionManager.activeSession: Session
    get() = currentSession

/**
 * The graph's checkout API provider.
 */
val app.di3.AppComponent.checkoutApiProvider: javax.inject.Provider<com.telbetro.data.api.CheckoutApi>
    get() = checkoutApi

/**
 * The graph's client origin attributes provider.
 */
val app.di3.AppComponent.attributesDtoProvider: javax.inject.Provider<app.di2.ClientOriginAttributesDto>
    get() = attributesDto
