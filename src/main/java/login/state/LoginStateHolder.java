package login.state;

import app.user.dto.RegisterUserDto;

public class LoginStateHolder {

    public final x0.d.f0.b<RegisterUserDto> tokenProvider;
    public final x0.d.f0.b<String> pendingSubject;

    public LoginStateHolder(x0.d.f0.b<RegisterUserDto> tokenProvider) {
        this.tokenProvider = tokenProvider;
        // Created per holder, so pendingSubject is never shared between holders.
        this.pendingSubject = new x0.d.f0.b<>();
    }
}
