package app.core.data.charters

import app.booking.events.ReservationQueries
import app.charters.ChartersRepositoryImpl
import app.core.data.charters.past.PastChartersRepository
import app.core.data.charters.upcoming.UpcomingChartersRepository
import com.telbetro.data.reservations.ChartersApi

/**
 * The reservation queries of the list graph: ChartersRepositoryImpl over the past and upcoming
 * paging source factories.
 */
class ChartersRepository(api: ChartersApi, past: PastChartersRepository, upcoming: UpcomingChartersRepository) :
    ReservationQueries by ChartersRepositoryImpl(api, past.dataSourceFactory, upcoming.dataSourceFactory)
