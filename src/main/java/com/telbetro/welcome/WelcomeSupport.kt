package com.telbetro.welcome

import app.auth2.SessionManager
import app.data.location.LocationDataSourceFactory
import app.location.list.LocationListAdapter
import io.reactivex.functions.Action
import io.reactivex.subjects.PublishSubject

/** True while a session is loaded, i.e. a user is signed in. */
internal fun SessionManager.isAuthenticated(): Boolean = hasSession()

/** Positions of the tapped location cells. */
internal val LocationListAdapter.selectedLocationPositionPublisher: PublishSubject<Int>
    get() = locationClicks

/** Taps on the retry button of the network state row. */
internal val LocationListAdapter.retryPublisher: PublishSubject<Unit>
    get() = retryClicks

/** The factory's data sources publish their retry actions through the factory. */
internal val LocationDataSourceFactory.dataSource: LocationDataSourceFactory
    get() = this

/** The retry published after the latest load; nothing to do before the first load. */
internal fun LocationDataSourceFactory.retryAction(): Action = retryBehavior.value ?: Action { }
