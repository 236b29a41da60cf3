/*
 * Validates a recovery hash with the server and turns the reply into a UserProfile.
 */
package e.a.m.recovery.hash;

import app.request.handler.HashBody;
import app.request.handler.ProfileRequestHandler;
import app.data.api.UserProfile;
import app.data.sync.spec.SyncMarker;
import app.usecase.UseCase;

import io.reactivex.Scheduler;
import io.reactivex.Single;

public class ValidateHashUseCase extends UseCase<UserProfile, String> {

    public final SyncMarker source;

    public ValidateHashUseCase(Scheduler subscribeScheduler, Scheduler observeScheduler,
                               io.reactivex.disposables.CompositeDisposable disposables, SyncMarker source) {
        super(subscribeScheduler, observeScheduler, disposables);
        this.source = source;
    }

    @Override
    public Single<UserProfile> load(String hash) {
        // source must be a ProfileRequestHandler or this cast throws; both shown builders of this
        // use case pass one. Its api field makes the call, and its execute method converts the
        // reply.
        ProfileRequestHandler handler = (ProfileRequestHandler) source;
        return handler.api.validateRecoveryEmailHash(new HashBody(hash))
                .map(response -> handler.execute(response));
    }

}
