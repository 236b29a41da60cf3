package com.telbetro.checkout.charter

import app.booking.mapping.CartRepository
import app.checkout.cart.AbandonedCartRepository
import app.checkout.cart.FunnelStage
import app.di3.AppComponent
import javax.inject.Provider

/**
 * The graph's abandoned cart repository.
 */
val AppComponent.cartRepository: Provider<CartRepository>
    get() = cartStore

/**
 * Moves the yacht's cart to the given funnel stage.
 */
suspend fun AbandonedCartRepository.advanceStage(yachtId: Long, stage: FunnelStage) =
    advanceStage(yachtId, stage)
