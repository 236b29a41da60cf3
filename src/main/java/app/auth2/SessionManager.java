package app.auth2;

import java.util.Iterator;

import app.card.BankAccount;
import app.card.Card;
import app.data.api.UserProfile;
import app.data.profile.DefaultPaymentSource;
import app.di2.AuthTokenInterceptor;
import app.session.Session;
import app.session.SessionRepository;

/**
 * Keeps the in-memory session and the interceptor token in step. currentSession stays null until
 * loadSession or setSession runs, so every add or remove method throws NullPointerException before
 * then. Each mutation edits memory first, then saves the whole session. A failed save goes to the
 * error reporter and the in-memory change is kept.
 */
public class SessionManager {
    public Session currentSession;
    public SessionRepository sessionSource;
    public AuthTokenInterceptor sessionStore;

    public SessionManager(SessionRepository sessionRepository, AuthTokenInterceptor authTokenInterceptor) {
        this.sessionSource = sessionRepository;
        this.sessionStore = authTokenInterceptor;
        x0.d.j<Session> observeSession = sessionRepository.observeSession();
        // Every session read from the repository passes through loadSession, which also sets the
        // token.
        x0.d.b0.e_2 onSuccess = new x0.d.b0.e_2() {
            @Override
            public final void f(Object obj) throws Exception {
                SessionManager.this.loadSession((Session) obj);
            }
        };
        // Errors from the session stream are dropped here, not reported.
        ErrorIgnoringConsumer onError = ErrorIgnoringConsumer.INSTANCE;
        x0.d.c0.b.b.a(onSuccess, "onSuccess is null");
        x0.d.c0.b.b.a(onError, "onError is null");
        x0.d.b0.a onComplete = x0.d.c0.b.a.b;
        x0.d.c0.b.b.a(onComplete, "onComplete is null");
        x0.d.c0.e.c.b observer = new x0.d.c0.e.c.b<>(onSuccess, onError, onComplete);
        observeSession.a(observer);
        x0.d.c0.a.c.f(observer);
    }

    public void addBookmark(long j) {
        // Long.valueOf makes this an object add, so the id is stored as a boxed value.
        this.currentSession.user.favoriteSaleYachtsIds.add(Long.valueOf(j));
        x0.d.b saveSession = this.sessionSource.saveSession(this.currentSession);
        NoOpCompletionD noOpCompletionD = NoOpCompletionD.INSTANCE;
        e.h.c.l.d errorReporter = e.h.c.l.d.a();
        x0.d.c0.a.c.f((x0.d.c0.d.d) saveSession.i(noOpCompletionD, new x0.d.b0.e_2() {
            @Override
            public final void f(Object obj) {
                errorReporter.b((Throwable) obj);
            }
        }));
    }

    public void addCard(Card card2) {
        this.currentSession.user.cards.add(card2);
        // The newly added card always becomes the default payment source, with type "Card".
        this.currentSession.user.setDefaultPaymentSource(new DefaultPaymentSource(card2.getId(), "Card"));
        x0.d.b saveSession = this.sessionSource.saveSession(this.currentSession);
        NoOpCompletionO noOpCompletionO = NoOpCompletionO.INSTANCE;
        e.h.c.l.d errorReporter = e.h.c.l.d.a();
        x0.d.c0.a.c.f((x0.d.c0.d.d) saveSession.i(noOpCompletionO, new x0.d.b0.e_2() {
            @Override
            public final void f(Object obj) {
                errorReporter.b((Throwable) obj);
            }
        }));
    }

    public void addFavorite(long j) {
        this.currentSession.user.favoriteProductsIds.add(Long.valueOf(j));
        x0.d.b saveSession = this.sessionSource.saveSession(this.currentSession);
        NoOpCompletionR noOpCompletionR = NoOpCompletionR.INSTANCE;
        e.h.c.l.d errorReporter = e.h.c.l.d.a();
        x0.d.c0.a.c.f((x0.d.c0.d.d) saveSession.i(noOpCompletionR, new x0.d.b0.e_2() {
            @Override
            public final void f(Object obj) {
                errorReporter.b((Throwable) obj);
            }
        }));
    }

    /**
     * Only memory and the token are cleared; the stored session is left as it is.
     */
    public void clearSession() throws Exception {
        this.currentSession = null;
        this.sessionStore.token = null;
    }

    public boolean hasSession() {
        return this.currentSession != null;
    }

    /**
     * A null session throws after currentSession has already been assigned.
     */
    public void loadSession(Session session) throws Exception {
        this.currentSession = session;
        this.sessionStore.token = session.user.accessToken;
    }

    public void removeBookmark(long j) {
        // Boxing picks remove(Object), so the id is removed as a value, never treated as an index.
        this.currentSession.user.favoriteSaleYachtsIds.remove(Long.valueOf(j));
        x0.d.b saveSession = this.sessionSource.saveSession(this.currentSession);
        NoOpCompletionH noOpCompletionH = NoOpCompletionH.INSTANCE;
        e.h.c.l.d errorReporter = e.h.c.l.d.a();
        x0.d.c0.a.c.f((x0.d.c0.d.d) saveSession.i(noOpCompletionH, new x0.d.b0.e_2() {
            @Override
            public final void f(Object obj) {
                errorReporter.b((Throwable) obj);
            }
        }));
    }

    public void removeFavorite(long j) {
        this.currentSession.user.favoriteProductsIds.remove(Long.valueOf(j));
        x0.d.b saveSession = this.sessionSource.saveSession(this.currentSession);
        NoOpCompletionS noOpCompletionS = NoOpCompletionS.INSTANCE;
        e.h.c.l.d errorReporter = e.h.c.l.d.a();
        x0.d.c0.a.c.f((x0.d.c0.d.d) saveSession.i(noOpCompletionS, new x0.d.b0.e_2() {
            @Override
            public final void f(Object obj) {
                errorReporter.b((Throwable) obj);
            }
        }));
    }

    public void removeItem(long j) {
        // Finds the first bank account whose id equals j. If there is no match, nothing changes
        // and nothing is saved.
        Iterator<BankAccount> it = this.currentSession.user.bankAccounts.iterator();
        BankAccount bankAccount = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            BankAccount next = it.next();
            if (next.id == j) {
                bankAccount = next;
                break;
            }
        }
        if (bankAccount != null) {
            this.currentSession.user.bankAccounts.remove(bankAccount);
            UserProfile userProfile = this.currentSession.user;
            // Assumes defaultPaymentSource is non-null; the reset value is id 0 with an empty
            // type.
            DefaultPaymentSource defaultPaymentSource = userProfile.defaultPaymentSource;
            // Reset the default payment source when it pointed at the removed account.
            if (defaultPaymentSource.id == j) {
                userProfile.setDefaultPaymentSource(new DefaultPaymentSource(0L, ""));
            }
            x0.d.b saveSession = this.sessionSource.saveSession(this.currentSession);
            NoOpCompletionB noOpCompletionB = NoOpCompletionB.INSTANCE;
            e.h.c.l.d errorReporter = e.h.c.l.d.a();
            x0.d.c0.a.c.f((x0.d.c0.d.d) saveSession.i(noOpCompletionB, new x0.d.b0.e_2() {
                @Override
                public final void f(Object obj) {
                    errorReporter.b((Throwable) obj);
                }
            }));
        }
    }

    public void setSession(UserProfile userProfile) {
        // currentSession is replaced before the save is requested, so reads right after this call
        // see the new profile.
        Session session = new Session(userProfile);
        this.currentSession = session;
        x0.d.b saveSession = this.sessionSource.saveSession(session);
        NoOpCompletionP noOpCompletionP = NoOpCompletionP.INSTANCE;
        e.h.c.l.d errorReporter = e.h.c.l.d.a();
        x0.d.c0.a.c.f((x0.d.c0.d.d) saveSession.i(noOpCompletionP, new x0.d.b0.e_2() {
            @Override
            public final void f(Object obj) {
                errorReporter.b((Throwable) obj);
            }
        }));
        // The token is set after the save call returns, whatever the save's outcome.
        this.sessionStore.token = userProfile.accessToken;
    }
}
