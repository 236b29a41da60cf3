package account.login.di;

/**
 * Module of the account subcomponent (account screen and social login update screen). Holds no
 * state: the presenter and validator factories only require a non-null instance.
 */
public class AccountModule {
}
