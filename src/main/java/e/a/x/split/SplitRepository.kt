package e.a.x.split

import io.reactivex.Single

/**
 * Interface del repositorio para acceder a los datos relacionados a los SplitGuests
 * de una reservación.
 */
interface SplitRepository {

    /**
     * Obtiene los SplitGuests de una reservación.
     *
     * @param reservationId El ID de la reservación cuyos guests se deben obtener.
     */
    fun getSplitGuests(reservationId: Long) : Single<List<Split>>

    /**
     * Obtiene el guest identificado por el `guestId` dentro de la reservación.
     *
     * @param reservationId El ID de la reservación.
     * @param guestId El ID del guest a obtener.
     */
    fun getSplitGuestForReservation(reservationId: Long, guestId: Long) : Single<Split>

    /**
     * Solicita un split invite para la reservación y el guest identificados por los parámetros.
     */
    fun requestSplitInvite(reservationId: Long, guestId: Long) : Single<String>

    /**
     * Counterpart of requestSplitInvite for the same reservation and guest pair. Like it, it emits
     * a String on success, and a failure arrives as an error on the Single.
     */
    fun cancelSplitInvite(reservationId: Long, guestId: Long) : Single<String>

}
