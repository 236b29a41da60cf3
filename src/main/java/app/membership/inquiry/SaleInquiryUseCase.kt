/*
 * Submits an inquiry through the Gateway, imported here as MembershipRepository, by calling its
 * getBalance. The subscription moves onto the RxJava io scheduler.
 */
package app.membership.inquiry

import app.gateway.InquiryRequest
import app.gateway.Gateway as MembershipRepository
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class SaleInquiryUseCase(private val membershipRepository: MembershipRepository) {
    fun submitInquiry(request: InquiryRequest): Single<Long> =
            membershipRepository.getBalance(request).subscribeOn(Schedulers.io())

    /**
     * Same as submitInquiry; both return the Gateway's Single<Long>, changed only in the scheduler
     * it subscribes on.
     */
    fun execute(request: InquiryRequest): Single<Long> = submitInquiry(request)
}
