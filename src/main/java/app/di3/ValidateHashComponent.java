package app.di3;

import com.telbetro.account.recovery.hash.ValidateHashScreen;

/**
 * Subcomponent of the validate-hash screen, built by AppGraph.plus(ValidateHashModule). The screen reaches it as its
 * ValidateHashViewInjector.
 */
public interface ValidateHashComponent extends e.a.m.recovery.hash.di.ValidateHashViewInjector {
    @Override
    void inject(ValidateHashScreen screen);
}
