/*
 * Holds two PublishSubjects for Google sign-in: the user subject comes from the caller, while the
 * message subject is created here and owned by this holder. Both getters return the subjects
 * themselves, so callers can emit as well as subscribe.
 */
package login.state;

import app.user.dto.RegisterUserDto;

public class LoginStateHolder {

    public final io.reactivex.subjects.PublishSubject<RegisterUserDto> tokenProvider;
    public final io.reactivex.subjects.PublishSubject<String> pendingSubject;

    public LoginStateHolder(io.reactivex.subjects.PublishSubject<RegisterUserDto> tokenProvider) {
        this.tokenProvider = tokenProvider;
        this.pendingSubject = io.reactivex.subjects.PublishSubject.create();
    }

    /** The users from Google sign-in, or RegisterUserDto.EMPTY on cancel. */
    public io.reactivex.subjects.PublishSubject<RegisterUserDto> getUserInfo() {
        return tokenProvider;
    }

    /** The Google sign-in error messages. */
    public io.reactivex.subjects.PublishSubject<String> getGoogleMessages() {
        return pendingSubject;
    }
}
