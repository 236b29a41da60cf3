package app.core.confirm.phone.di;

import app.confirm.data.SubmitCodeScreen;
import app.confirm.domain.SendNumberScreen;
import com.telbetro.confirm.phone.ConfirmPhoneScreen;

/**
 * Subcomponent of the confirm-phone screen and its two steps, built by
 * AppGraph.plus(ConfirmPhoneModule). The screen and its fragments call it through the inject
 * names of app.confirm.di.ConfirmPhoneComponent.
 */
public interface ConfirmPhoneComponent extends app.confirm.di.ConfirmPhoneComponent {
    void inject(ConfirmPhoneScreen screen);

    void inject(SendNumberScreen fragment);

    void inject(SubmitCodeScreen fragment);

    @Override
    default void injectConfirmPhoneScreen(ConfirmPhoneScreen confirmPhoneScreen) {
        inject(confirmPhoneScreen);
    }

    @Override
    default void injectPresenter(SendNumberScreen sendNumberScreen) {
        inject(sendNumberScreen);
    }

    @Override
    default void injectViewModel(SubmitCodeScreen submitCodeScreen) {
        inject(submitCodeScreen);
    }
}
