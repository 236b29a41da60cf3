/*
 * Use case whose load casts its input to ApiRequest and returns the Single from the ApiService
 * updateSettings call. The two schedulers and the disposable container go straight to the UseCase
 * base.
 */
package app.account;

import app.data.api.ApiRequest;
import app.data.api.ApiService;
import app.usecase.UseCase;
import io.reactivex.Scheduler;
import io.reactivex.Single;

public class ValidatedInputSource extends UseCase {

    public final ApiService validator;

    public ValidatedInputSource(Scheduler executor, Scheduler background, io.reactivex.disposables.CompositeDisposable compositeDisposable, ApiService validator) {
        super(executor, background, compositeDisposable);
        this.validator = validator;
    }

    @Override public Single load(Object input) {
        // An input that is not an ApiRequest throws ClassCastException here.
        ApiRequest field = (ApiRequest) input;
        return this.validator.updateSettings(field);
    }
}
