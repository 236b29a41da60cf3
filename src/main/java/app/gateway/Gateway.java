/*
 * Two operations on an InquiryRequest: one returns a balance as a Long, the other an untyped
 * update.
 */
package app.gateway;

import io.reactivex.Single;

public interface Gateway {

  Single<Long> getBalance(InquiryRequest request);

  Single<Object> update(InquiryRequest request);
}
