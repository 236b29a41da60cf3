/*
 * Map step for RecoveryEmailUseCase that casts the reply to SingleMessageBody and returns its
 * message, so any other reply type fails the Single.
 */
package e.a.m.recovery.email;

import app.di2.ErrorMessageMapper;

import io.reactivex.functions.Function;

public class SendEmailMapper implements Function {

    public SendEmailMapper(RecoveryEmailUseCase useCase) {
    }

    @Override
    public Object apply(Object response) throws Exception {
        return ((ErrorMessageMapper.SingleMessageBody) response).message;
    }
}
