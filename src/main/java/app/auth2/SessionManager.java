/*
 * Holds the current session in memory and mirrors its user token onto the interceptor's token
 * field. At construction it subscribes once to the repository's stored session and loads it if one
 * exists, while setSession replaces the session with a new user. The add and remove methods change
 * the current user's collections in memory first, then start a save of the whole session without
 * waiting and send save failures to Crashlytics. Every mutator dereferences currentSession, so
 * call one only after a session has been loaded or set.
 */
package app.auth2;

import java.util.Iterator;

import app.card.BankAccount;
import app.card.Card;
import app.data.api.UserProfile;
import app.data.profile.DefaultPaymentSource;
import app.di2.AuthTokenInterceptor;
import app.session.Session;
import app.session.SessionRepository;

public class SessionManager {
    /**
     * Null until loadSession or setSession runs, and null again after clearSession; hasSession
     * tests exactly this.
     */
    public Session currentSession;
    public SessionRepository sessionSource;
    /**
     * Its token field is kept equal to the current user's token, or null when no session is held.
     */
    public AuthTokenInterceptor sessionStore;

    public SessionManager(SessionRepository sessionRepository, AuthTokenInterceptor authTokenInterceptor) {
        this.sessionSource = sessionRepository;
        this.sessionStore = authTokenInterceptor;
        // The stored session is requested once here, because a Maybe emits at most one value;
        // later storage changes are not picked up.
        io.reactivex.Maybe<Session> observeSession = sessionRepository.observeSession();
        io.reactivex.functions.Consumer onSuccess = new io.reactivex.functions.Consumer() {
            @Override
            public final void accept(Object obj) throws Exception {
                SessionManager.this.loadSession((Session) obj);
            }
        };
        // A failed load is dropped by this consumer, which leaves currentSession null instead of
        // propagating the error.
        ErrorIgnoringConsumer onError = ErrorIgnoringConsumer.INSTANCE;
        io.reactivex.internal.functions.ObjectHelper.requireNonNull(onSuccess, "onSuccess is null");
        io.reactivex.internal.functions.ObjectHelper.requireNonNull(onError, "onError is null");
        // An empty Maybe, meaning no stored user, completes through this no-op and also leaves
        // currentSession null.
        io.reactivex.functions.Action onComplete = io.reactivex.internal.functions.Functions.EMPTY_ACTION;
        io.reactivex.internal.functions.ObjectHelper.requireNonNull(onComplete, "onComplete is null");
        // This observer is built by hand with the three callbacks checked above, and a success
        // calls loadSession.
        io.reactivex.internal.operators.maybe.MaybeCallbackObserver observer = new io.reactivex.internal.operators.maybe.MaybeCallbackObserver<>(onSuccess, onError, onComplete);
        observeSession.subscribe(observer);
        io.reactivex.internal.disposables.DisposableHelper.isDisposed(observer);
    }

    public void addBookmark(long j) {
        // The change is made in memory before the save starts, so it stays visible even when the
        // save later fails.
        this.currentSession.user.favoriteSaleYachtsIds.add(Long.valueOf(j));
        io.reactivex.Completable saveSession = this.sessionSource.saveSession(this.currentSession);
        NoOpCompletionD noOpCompletionD = NoOpCompletionD.INSTANCE;
        com.google.firebase.crashlytics.FirebaseCrashlytics errorReporter = com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance();
        // The save is fire-and-forget: success runs a no-op action and any error is recorded with
        // Crashlytics. The returned observer is not kept, so the save cannot be cancelled from
        // here.
        io.reactivex.internal.disposables.DisposableHelper.isDisposed((io.reactivex.internal.observers.CallbackCompletableObserver) saveSession.subscribe(noOpCompletionD, new io.reactivex.functions.Consumer() {
            @Override
            public final void accept(Object obj) {
                errorReporter.recordException((Throwable) obj);
            }
        }));
    }

    public void addCard(Card card2) {
        this.currentSession.user.cards.add(card2);
        // Each added card also becomes the default payment source, tagged "Card" with the card's
        // id, and replaces any previous default.
        this.currentSession.user.setDefaultPaymentSource(new DefaultPaymentSource(card2.getId(), "Card"));
        io.reactivex.Completable saveSession = this.sessionSource.saveSession(this.currentSession);
        NoOpCompletionO noOpCompletionO = NoOpCompletionO.INSTANCE;
        com.google.firebase.crashlytics.FirebaseCrashlytics errorReporter = com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance();
        io.reactivex.internal.disposables.DisposableHelper.isDisposed((io.reactivex.internal.observers.CallbackCompletableObserver) saveSession.subscribe(noOpCompletionO, new io.reactivex.functions.Consumer() {
            @Override
            public final void accept(Object obj) {
                errorReporter.recordException((Throwable) obj);
            }
        }));
    }

    public void addFavorite(long j) {
        // Product ids go into a separate collection from the bookmarked sale yacht ids.
        this.currentSession.user.favoriteProductsIds.add(Long.valueOf(j));
        io.reactivex.Completable saveSession = this.sessionSource.saveSession(this.currentSession);
        NoOpCompletionR noOpCompletionR = NoOpCompletionR.INSTANCE;
        com.google.firebase.crashlytics.FirebaseCrashlytics errorReporter = com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance();
        io.reactivex.internal.disposables.DisposableHelper.isDisposed((io.reactivex.internal.observers.CallbackCompletableObserver) saveSession.subscribe(noOpCompletionR, new io.reactivex.functions.Consumer() {
            @Override
            public final void accept(Object obj) {
                errorReporter.recordException((Throwable) obj);
            }
        }));
    }

    public void clearSession() throws Exception {
        this.currentSession = null;
        // Only memory and the token are reset here; the repository is not called, so stored data
        // stays.
        this.sessionStore.token = null;
    }

    public boolean hasSession() {
        return this.currentSession != null;
    }

    public void loadSession(Session session) throws Exception {
        this.currentSession = session;
        // The token is copied to the interceptor, and a null session or user throws at this point.
        this.sessionStore.token = session.user.token;
    }

    public void removeBookmark(long j) {
        // Removal is by value. An absent id leaves the collection unchanged, but the session is
        // still saved.
        this.currentSession.user.favoriteSaleYachtsIds.remove(Long.valueOf(j));
        io.reactivex.Completable saveSession = this.sessionSource.saveSession(this.currentSession);
        NoOpCompletionH noOpCompletionH = NoOpCompletionH.INSTANCE;
        com.google.firebase.crashlytics.FirebaseCrashlytics errorReporter = com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance();
        io.reactivex.internal.disposables.DisposableHelper.isDisposed((io.reactivex.internal.observers.CallbackCompletableObserver) saveSession.subscribe(noOpCompletionH, new io.reactivex.functions.Consumer() {
            @Override
            public final void accept(Object obj) {
                errorReporter.recordException((Throwable) obj);
            }
        }));
    }

    public void removeFavorite(long j) {
        this.currentSession.user.favoriteProductsIds.remove(Long.valueOf(j));
        io.reactivex.Completable saveSession = this.sessionSource.saveSession(this.currentSession);
        NoOpCompletionS noOpCompletionS = NoOpCompletionS.INSTANCE;
        com.google.firebase.crashlytics.FirebaseCrashlytics errorReporter = com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance();
        io.reactivex.internal.disposables.DisposableHelper.isDisposed((io.reactivex.internal.observers.CallbackCompletableObserver) saveSession.subscribe(noOpCompletionS, new io.reactivex.functions.Consumer() {
            @Override
            public final void accept(Object obj) {
                errorReporter.recordException((Throwable) obj);
            }
        }));
    }

    public void removeItem(long j) {
        // A linear search finds the first bank account whose id equals j, and any later matches
        // are ignored.
        Iterator<BankAccount> it = this.currentSession.user.bankAccounts.iterator();
        BankAccount bankAccount = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            BankAccount next = it.next();
            if (next.getId() == j) {
                bankAccount = next;
                break;
            }
        }
        // With no match, nothing changes and nothing is saved.
        if (bankAccount != null) {
            this.currentSession.user.bankAccounts.remove(bankAccount);
            UserProfile userProfile = this.currentSession.user;
            DefaultPaymentSource defaultPaymentSource = userProfile.getDefaultPaymentSource();
            // Reset the default payment source when it pointed at the removed account.
            if (defaultPaymentSource.getId() == j) {
                // For accounts 3 and 7 with default 7, removeItem(7) leaves account 3 and a
                // default of id 0 with an empty type; with default 3, the default stays.
                userProfile.setDefaultPaymentSource(new DefaultPaymentSource(0L, ""));
            }
            io.reactivex.Completable saveSession = this.sessionSource.saveSession(this.currentSession);
            NoOpCompletionB noOpCompletionB = NoOpCompletionB.INSTANCE;
            com.google.firebase.crashlytics.FirebaseCrashlytics errorReporter = com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance();
            io.reactivex.internal.disposables.DisposableHelper.isDisposed((io.reactivex.internal.observers.CallbackCompletableObserver) saveSession.subscribe(noOpCompletionB, new io.reactivex.functions.Consumer() {
                @Override
                public final void accept(Object obj) {
                    errorReporter.recordException((Throwable) obj);
                }
            }));
        }
    }

    public void setSession(UserProfile userProfile) {
        Session session = new Session(userProfile);
        this.currentSession = session;
        // The save is subscribed before the token is updated, and the token is set whether or not
        // that save later succeeds.
        io.reactivex.Completable saveSession = this.sessionSource.saveSession(session);
        NoOpCompletionP noOpCompletionP = NoOpCompletionP.INSTANCE;
        com.google.firebase.crashlytics.FirebaseCrashlytics errorReporter = com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance();
        io.reactivex.internal.disposables.DisposableHelper.isDisposed((io.reactivex.internal.observers.CallbackCompletableObserver) saveSession.subscribe(noOpCompletionP, new io.reactivex.functions.Consumer() {
            @Override
            public final void accept(Object obj) {
                errorReporter.recordException((Throwable) obj);
            }
        }));
        this.sessionStore.token = userProfile.token;
    }
}
