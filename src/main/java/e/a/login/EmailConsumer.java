package e.a.login;

/**
 * Passed to doOnNext() on the email stream. Each call dismisses the view's dialog and ignores the value.
 */
public final class EmailConsumer implements io.reactivex.functions.Consumer<Object> {
    public final LoginView presenter;

    @Override
    public final void accept(Object obj) {
        this.presenter.dismissDialog();
    }

    public EmailConsumer(LoginView loginView) {
        this.presenter = loginView;
    }
}
