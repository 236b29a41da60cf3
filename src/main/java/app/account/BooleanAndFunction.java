/*
 * Casts both arguments to Boolean and returns their AND as an RxJava BiFunction; a null argument
 * throws on unboxing.
 */
package app.account;

import io.reactivex.functions.BiFunction;

public class BooleanAndFunction implements BiFunction {
    @Override public Object apply(Object first, Object second) throws Exception {
        Boolean aBoolean = (Boolean) first;
        Boolean aBoolean2 = (Boolean) second;
        return aBoolean && aBoolean2;
    }
}
