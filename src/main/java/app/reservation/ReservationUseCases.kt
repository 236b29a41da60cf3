/*
 * Groups three reservation dependencies named for cancel, decline and accept actions; each
 * property is typed as a repository type from app.booking.events.
 */
package app.reservation

import app.booking.events.QueryRepositories
import app.booking.events.RepositoryBundle
import app.booking.events.RepositoryHolder

class ReservationUseCases(
        val cancelReservationUseCase: RepositoryBundle,
        val declineReservationUseCase: QueryRepositories,
        val acceptReservationUseCase: RepositoryHolder
)
