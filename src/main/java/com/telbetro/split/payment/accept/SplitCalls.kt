package com.telbetro.split.payment.accept

import e.a.x.split.SplitRepository
import io.reactivex.Single

/**
 * Accepts the split: cancelSplitInvite is the repository call that puts to the accept endpoint.
 */
fun SplitRepository.acceptSplit(reservationId: Long, splitId: Long): Single<String> =
    cancelSplitInvite(reservationId, splitId)

/**
 * Declines the split: requestSplitInvite is the repository call that puts to the decline endpoint.
 */
fun SplitRepository.declineSplit(reservationId: Long, splitId: Long): Single<String> =
    requestSplitInvite(reservationId, splitId)
