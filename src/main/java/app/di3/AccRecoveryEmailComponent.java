package app.di3;

import com.telbetro.account.recovery.email.AccRecoveryEmailScreen;

/**
 * Subcomponent of the recovery-email screen, built by AppGraph.plus(AccRecoveryEmailModule). The screen reaches it as its
 * RecoveryEmailInjector.
 */
public interface AccRecoveryEmailComponent extends e.a.m.recovery.email.di.RecoveryEmailInjector {
    @Override
    void inject(AccRecoveryEmailScreen screen);
}
