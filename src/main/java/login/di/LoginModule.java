package login.di;

/**
 * Holds no state; login factories only require a non-null instance.
 */
public class LoginModule {
}
