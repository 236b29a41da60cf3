package app.charters.paging

import app.charters.ReservationDTO

/**
 * The response's reservation list may be absent; an absent list maps as an empty page.
 */
fun <R> List<ReservationDTO>?.map(transform: (ReservationDTO) -> R): List<R> =
    orEmpty().mapTo(ArrayList(), transform)
