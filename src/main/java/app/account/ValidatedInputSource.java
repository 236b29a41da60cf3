package app.account;

import app.data.api.ApiRequest;
import app.data.api.ApiService;
import app.usecase.UseCase;
import x0.d.r;
import x0.d.s;

public class ValidatedInputSource extends UseCase {

    public final ApiService validator;

    public ValidatedInputSource(r executor, r background, x0.d.z.b compositeDisposable, ApiService validator) {
        super(executor, background, compositeDisposable);
        this.validator = validator;
    }

    /**
     * The input must be an ApiRequest or the cast throws ClassCastException. The request is sent
     * on through updateSettings.
     */
    @Override public s load(Object input) {
        ApiRequest field = (ApiRequest) input;
        return this.validator.updateSettings(field);
    }
}
