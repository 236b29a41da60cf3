package app.di3;

import com.telbetro.confirm.email.ConfirmEmailScreen;

/**
 * Subcomponent of the confirm-email screen, built by AppGraph.plus(ConfirmEmailModule). The screen
 * reaches it as its ConfirmEmailInjector.
 */
public interface ConfirmEmailComponent extends app.confirm.email.ConfirmEmailInjector {
    @Override
    void inject(ConfirmEmailScreen screen);
}
