/*
 * Sends a recovery email to an address and yields the server's message text. load wraps the
 * address in an EmailBody, calls sendRecoveryEmail, and maps the reply through SendEmailMapper;
 * the schedulers and disposable container go to the UseCase base.
 */
package e.a.m.recovery.email;

import app.request.body.EmailBody;
import app.usecase.UseCase;

import com.telbetro.data.TelbeTroApi;

import io.reactivex.Scheduler;
import io.reactivex.Single;

public class RecoveryEmailUseCase extends UseCase<String, String> {

    public final TelbeTroApi api;

    public RecoveryEmailUseCase(Scheduler subscribeScheduler,
                                Scheduler observeScheduler,
                                io.reactivex.disposables.CompositeDisposable disposables,
                                TelbeTroApi api) {
        super(subscribeScheduler, observeScheduler, disposables);
        this.api = api;
    }

    @Override
    public Single<String> load(String values) {
        // If SendEmailMapper cannot cast the reply, the subscriber gets an error, because RxJava
        // turns an exception thrown inside map into onError.
        return api.sendRecoveryEmail(new EmailBody(values))
                .map(new SendEmailMapper(this));
    }
}
