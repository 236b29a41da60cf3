package com.telbetro.android.itineraries

/**
 * The state of the itinerary web page, held by ItineraryActivity.
 */
sealed class ItineraryWebStatus
