/*
 * Root dependency graph interface. It exposes the SessionManager and a map of Android injector
 * factories keyed by class. Each plus method builds the subcomponent for one screen from that
 * screen's module. A caller holding the graph calls the plus that matches its module type and uses
 * the returned component to inject the screen. The overloads differ only in their parameter type,
 * so each module type can back one subcomponent.
 */
package app.di3;

import java.util.Map;

import app.auth2.SessionManager;
import dagger.android.AndroidInjector;
import javax.inject.Provider;

/**
 * The root graph as screens and the application see it. AppComponent implements it; each plus
 * builds one screen subcomponent from its module.
 */
public interface AppGraph {
    /**
     * Lets callers reach the SessionManager straight from the graph, without building a
     * subcomponent.
     */
    SessionManager getAuthenticatorManager();

    /**
     * Maps each injected class to a Provider of its AndroidInjector.Factory; a factory is obtained
     * by calling get() on the value.
     */
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories();

    /**
     * The only plus that takes no module argument, so HomeComponent is built without one being
     * passed in.
     */
    app.core.home.di.HomeComponent plus();
    CheckoutDetailComponent plus(app.core.checkout.detail.di.CheckoutDetailModule module);
    CheckoutComponent plus(app.core.checkout.di.CheckoutModule module);
    UserAccountComponent plus(account.login.di.AccountModule module);
    ReservationDetailComponent plus(reservations.detail.di.ReservationDetailModule module);
    ContactUsComponent plus(app.membership.di.EmailPickerHelper module);
    RedeemCreditComponent plus(app.core.credits.di.RedeemCreditModule module);
    app.core.payment.method.di.NewPaymentMethodStepTwoComponent plus(app.core.payment.method.di.NewPaymentMethodStepTwoModule module);
    app.core.payment.method.di.NewPaymentMethodComponent plus(app.core.payment.method.di.NewPaymentMethodModule module);
    app.core.detail.di.DetailComponent plus(app.checkout.detail2.DetailModule module);
    SettingsComponent plus(app.auth.settings.SettingsModule module);
    app.core.feeds.di.FeedsComponent plus(app.core.feeds.di.FeedsModule module);
    ResetPasswordComponent plus(app.core.account.recovery.password.di.ResetPasswordModule module);
    ValidateHashComponent plus(e.a.m.recovery.hash.di.ValidateHashModule module);
    AccRecoveryEmailComponent plus(app.core.account.recovery.email.di.AccRecoveryEmailModule module);
    app.core.explore.di.ExploreComponent plus(app.core.explore.di.ExploreModule module);
    EmailLoginComponent plus(login.email.EmailLoginModule module);
    LoginComponent plus(login.di.LoginModule module);
    app.core.confirm.phone.di.ConfirmPhoneComponent plus(app.confirm.di.ConfirmPhoneModule module);
    ConfirmEmailComponent plus(app.confirm.email.ConfirmEmailModule module);
    app.core.splash.di.SplashComponent plus(app.core.splash.di.SplashModule module);
}
