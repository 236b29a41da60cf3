/*
 * Reduces a single-message response body to its message string; ResendPinUseCase uses it as the
 * map step on its resend call.
 */
package app.confirm.data;

import app.di2.ErrorMessageMapper;

import io.reactivex.functions.Function;

public class PinResultMapper implements Function<ErrorMessageMapper.SingleMessageBody, String> {

  public PinResultMapper(ResendPinUseCase resendPin) {}

  @Override
  public String apply(ErrorMessageMapper.SingleMessageBody singleMessageBody) throws Exception {
    return singleMessageBody.message;
  }
}
