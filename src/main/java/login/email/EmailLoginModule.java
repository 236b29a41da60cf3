package login.email;

/**
 * Holds no state; email factories only require a non-null instance.
 */
public class EmailLoginModule {

}
