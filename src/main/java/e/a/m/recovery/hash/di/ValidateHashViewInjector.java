/*
 * Injection contract that supplies dependencies to the recovery-link validation screen.
 */
package e.a.m.recovery.hash.di;

import com.telbetro.account.recovery.hash.ValidateHashScreen;

public interface ValidateHashViewInjector {

    void inject(ValidateHashScreen validateHashScreen);
}
