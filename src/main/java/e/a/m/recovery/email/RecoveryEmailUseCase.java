package e.a.m.recovery.email;

import app.request.body.EmailBody;
import app.usecase.UseCase;

import com.telbetro.data.TelbeTroApi;

import x0.d.r;
import x0.d.s;

/**
 * Takes the recovery email address as its input and emits the response's message text.
 */
public class RecoveryEmailUseCase extends UseCase<String, String> {

    public final TelbeTroApi api;

    public RecoveryEmailUseCase(r subscribeScheduler,
                                r observeScheduler,
                                x0.d.z.b disposables,
                                TelbeTroApi api) {
        super(subscribeScheduler, observeScheduler, disposables);
        this.api = api;
    }

    @Override
    public s<String> load(String values) {
        // The address is wrapped in an EmailBody before sending.
        return api.sendRecoveryEmail(new EmailBody(values))
                .k(new SendEmailMapper(this));
    }
}
