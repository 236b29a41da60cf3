/*
 * Injection contract that supplies dependencies to the account-recovery email screen.
 */
package e.a.m.recovery.email.di;

import com.telbetro.account.recovery.email.AccRecoveryEmailScreen;

public interface RecoveryEmailInjector {

    void inject(AccRecoveryEmailScreen classifier);
}
