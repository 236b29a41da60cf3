/*
 * Combines the two Boolean validity flags of the reset form into one that is true only when both
 * are true.
 */
package e.a.m.recovery.password;

import com.telbetro.account.recovery.password.ResetPasswordScreen;

public class BothValidCombiner implements io.reactivex.functions.BiFunction {

    public BothValidCombiner(ResetPasswordScreen screen) {
    }

    @Override
    public Object apply(Object t1, Object t2) throws Exception {
        return (Boolean) t1 && (Boolean) t2;
    }
}
