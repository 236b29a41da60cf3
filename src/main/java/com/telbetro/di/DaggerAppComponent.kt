package com.telbetro.di

/**
 * The application's dependency graph, as the payment screens cast it.
 */
typealias DaggerAppComponent = app.di3.AppComponent
