package e.a.login;

/**
 * Passed to j() on the email stream. Each call dismisses the view's dialog and ignores the value.
 */
public final class EmailConsumer implements x0.d.b0.e_2 {
    public final LoginView presenter;

    @Override
    public final void f(Object obj) {
        this.presenter.dismissDialog();
    }

    public EmailConsumer(LoginView loginView) {
        this.presenter = loginView;
    }
}
