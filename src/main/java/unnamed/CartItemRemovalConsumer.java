/*
 * Handles the result of a request to remove a payment method from a PaymentMethodsViewModel. The
 * result arrives as a (UserProfile, Throwable) pair. An error is mapped by the view model's
 * failureHandler and posted as a Remove action. A non-null profile means the removal succeeded,
 * and variant picks how the local copy is updated. Variant 0 edits the in-memory session user and
 * saves the session, while variant 1 hands the id to authenticatorManager.removeItem. Both
 * variants then post Remove(null), and both reset hasPendingUpdate before returning.
 */
package unnamed;

import app.auth2.NoOpCompletionF;
import app.auth2.SessionManager;
import app.card.Card;
import app.data.profile.DefaultPaymentSource;
import app.data.api.UserProfile;
import app.payment.di.PaymentMethodAction;
import app.payment.di.PaymentMethodsViewModel;

import io.reactivex.functions.BiConsumer;

import java.util.Iterator;

public final class CartItemRemovalConsumer<T1, T2> implements BiConsumer {
    /**
     * Selects the branch in accept: 0 or 1; any other value makes accept throw a
     * NullPointerException.
     */
    public final int variant;
    /**
     * Id of the removed payment method, compared both with each stored card's getId() and with the
     * default payment source's id.
     */
    public final long paymentMethodId;
    /**
     * Cast to PaymentMethodsViewModel in every branch, so any other type fails with
     * ClassCastException only when accept runs.
     */
    public final Object target;

    public CartItemRemovalConsumer(int i, long j, Object obj) {
        this.variant = i;
        this.paymentMethodId = j;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                UserProfile userProfile = (UserProfile) obj;
                Throwable th = (Throwable) obj2;
                // The error and the profile are checked independently, so if both are non-null, an
                // error Remove and a success Remove(null) are both posted.
                if (th != null) {
                    PaymentMethodsViewModel viewModel = (PaymentMethodsViewModel) this.target;
                    viewModel.selectionSubject.postValue(new PaymentMethodAction.Remove(viewModel.failureHandler.map(th)));
                }
                if (userProfile != null) {
                    SessionManager sessionRepository = ((PaymentMethodsViewModel) this.target).authenticatorManager;
                    long j = this.paymentMethodId;
                    Iterator<Card> it = sessionRepository.currentSession.user.cards.iterator();
                    Card card2;
                    // Find the stored card with the removed id, if any.
                    do {
                        // Running out of cards leaves card2 null, so an id missing from the stored
                        // list skips removal and the save but still posts Remove(null). Example:
                        // card ids 5 and 9 with j = 9 stop the loop on the second card.
                        if (!it.hasNext()) {
                            card2 = null;
                            break;
                        }
                        card2 = it.next();
                    } while (card2.getId() != j);
                    if (card2 != null) {
                        sessionRepository.currentSession.user.cards.remove(card2);
                        UserProfile profile = sessionRepository.currentSession.user;
                        // If the removed card was the default source, the default is replaced with
                        // DefaultPaymentSource(0, "") before saving, so the saved profile no
                        // longer points at the deleted card.
                        if (profile.getDefaultPaymentSource().getId() == j) {
                            profile.setDefaultPaymentSource(new DefaultPaymentSource(0L, ""));
                        }
                        // Subscribing starts the save of the mutated currentSession; completion
                        // goes to NoOpCompletionF and any error is recorded with Crashlytics
                        // instead of reaching this method.
                        io.reactivex.Completable saveSession = sessionRepository.sessionSource.saveSession(sessionRepository.currentSession);
                        NoOpCompletionF onSaved = NoOpCompletionF.INSTANCE;
                        com.google.firebase.crashlytics.FirebaseCrashlytics reporter = com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance();
                        io.reactivex.internal.disposables.DisposableHelper.isDisposed((io.reactivex.internal.observers.CallbackCompletableObserver) saveSession.subscribe(onSaved, error -> reporter.recordException(error)));
                    }
                    ((PaymentMethodsViewModel) this.target).selectionSubject.postValue(new PaymentMethodAction.Remove(null));
                }
                ((PaymentMethodsViewModel) this.target).hasPendingUpdate = false;
                // Every outcome reaches this point, whether error, success, or both null, so
                // hasPendingUpdate is cleared in each case.
                return;
            }
            // Same error and flag handling as variant 0, but the local removal is left to
            // authenticatorManager.removeItem, with no default-source reset or save in this
            // branch.
            case 1: {
                UserProfile userProfile2 = (UserProfile) obj;
                Throwable th2 = (Throwable) obj2;
                if (th2 != null) {
                    PaymentMethodsViewModel viewModel = (PaymentMethodsViewModel) this.target;
                    viewModel.selectionSubject.postValue(new PaymentMethodAction.Remove(viewModel.failureHandler.map(th2)));
                }
                if (userProfile2 != null) {
                    ((PaymentMethodsViewModel) this.target).authenticatorManager.removeItem(this.paymentMethodId);
                    ((PaymentMethodsViewModel) this.target).selectionSubject.postValue(new PaymentMethodAction.Remove(null));
                }
                ((PaymentMethodsViewModel) this.target).hasPendingUpdate = false;
                return;
            }
            default:
                // throw null raises a NullPointerException for any variant other than 0 or 1.
                throw null;
        }
    }
}
