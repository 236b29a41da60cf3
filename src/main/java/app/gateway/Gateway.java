package app.gateway;

import x0.d.s;

/**
 * Both operations take an InquiryRequest; getBalance yields a Long.
 */
public interface Gateway {

  s<Long> getBalance(InquiryRequest request);

  s<Object> update(InquiryRequest request);
}
