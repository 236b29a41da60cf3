/*
 * The result arrives as a (String, Throwable) pair. An error is mapped by failureHandler and
 * posted as a SetDefault action. A non-null result updates the session user's profile. Each
 * success clears cryptoAsPaymentMethod and sets the default source to the method's id with the
 * type "Card" or "BankAccount". It then saves the session and posts SetDefault(null, result). Both
 * variants reset hasPendingUpdate before returning, and any other variant throws a
 * NullPointerException.
 */
package unnamed;

import app.auth2.NoOpCompletionE;
import app.auth2.NoOpCompletionC;
import app.auth2.SessionManager;
import app.data.profile.DefaultPaymentSource;
import app.data.api.UserProfile;
import app.payment.di.PaymentMethodAction;
import app.payment.di.PaymentMethodsViewModel;
import app.payment.methods.list.PaymentMethodConstruct;

import io.reactivex.functions.BiConsumer;

// Handles the result of making a card (variant 0) or bank account (variant 1) the default payment method.
public final class ResultConsumer<T1, T2> implements BiConsumer {
    public final int variant;
    /**
     * Must be a PaymentMethodsViewModel.
     */
    public final Object target;
    /**
     * Must be a PaymentMethodConstruct; its id becomes the new default source id.
     */
    public final Object method;

    public ResultConsumer(int i, Object obj, Object obj2) {
        this.variant = i;
        this.target = obj;
        this.method = obj2;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                String str = (String) obj;
                Throwable th = (Throwable) obj2;
                // The error and the result are handled independently, so if both are non-null,
                // both SetDefault actions are posted.
                if (th != null) {
                    PaymentMethodsViewModel viewModel = (PaymentMethodsViewModel) this.target;
                    viewModel.selectionSubject.postValue(new PaymentMethodAction.SetDefault(viewModel.failureHandler.map(th)));
                }
                if (str != null) {
                    SessionManager sessionRepository = ((PaymentMethodsViewModel) this.target).authenticatorManager;
                    // The id is read when the callback runs, from the method object captured at
                    // construction.
                    long id = ((PaymentMethodConstruct) this.method).id;
                    UserProfile profile = sessionRepository.currentSession.user;
                    // The crypto flag is cleared in the same step that sets the card as default,
                    // so the saved profile carries both changes together.
                    profile.cryptoAsPaymentMethod = false;
                    profile.setDefaultPaymentSource(new DefaultPaymentSource(id, "Card"));
                    // Subscribing starts the save of the updated currentSession; completion goes
                    // to NoOpCompletionC and any error is recorded with Crashlytics.
                    io.reactivex.Completable saveSession = sessionRepository.sessionSource.saveSession(sessionRepository.currentSession);
                    NoOpCompletionC onSaved = NoOpCompletionC.INSTANCE;
                    com.google.firebase.crashlytics.FirebaseCrashlytics reporter = com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance();
                    io.reactivex.internal.disposables.DisposableHelper.isDisposed((io.reactivex.internal.observers.CallbackCompletableObserver) saveSession.subscribe(onSaved, error -> reporter.recordException(error)));
                    ((PaymentMethodsViewModel) this.target).selectionSubject.postValue(new PaymentMethodAction.SetDefault(null, str));
                }
                ((PaymentMethodsViewModel) this.target).hasPendingUpdate = false;
                // Every outcome reaches this point, so hasPendingUpdate is cleared in each case.
                return;
            }
            // Same steps as variant 0, but the default source type is "BankAccount" and save
            // completion goes to NoOpCompletionE.
            case 1: {
                String str = (String) obj;
                Throwable th2 = (Throwable) obj2;
                if (th2 != null) {
                    PaymentMethodsViewModel viewModel = (PaymentMethodsViewModel) this.target;
                    viewModel.selectionSubject.postValue(new PaymentMethodAction.SetDefault(viewModel.failureHandler.map(th2)));
                }
                if (str != null) {
                    SessionManager sessionRepository = ((PaymentMethodsViewModel) this.target).authenticatorManager;
                    long id2 = ((PaymentMethodConstruct) this.method).id;
                    UserProfile profile2 = sessionRepository.currentSession.user;
                    profile2.cryptoAsPaymentMethod = false;
                    profile2.setDefaultPaymentSource(new DefaultPaymentSource(id2, "BankAccount"));
                    io.reactivex.Completable saveSession = sessionRepository.sessionSource.saveSession(sessionRepository.currentSession);
                    NoOpCompletionE onSaved = NoOpCompletionE.INSTANCE;
                    com.google.firebase.crashlytics.FirebaseCrashlytics reporter = com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance();
                    io.reactivex.internal.disposables.DisposableHelper.isDisposed((io.reactivex.internal.observers.CallbackCompletableObserver) saveSession.subscribe(onSaved, error -> reporter.recordException(error)));
                    ((PaymentMethodsViewModel) this.target).selectionSubject.postValue(new PaymentMethodAction.SetDefault(null, str));
                }
                ((PaymentMethodsViewModel) this.target).hasPendingUpdate = false;
                return;
            }
            default:
                // Any variant other than 0 or 1 throws a NullPointerException.
                throw null;
        }
    }
}
