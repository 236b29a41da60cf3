package app.account;

import x0.d.b0.c;

public class BooleanAndFunction implements c {
    @Override public Object a(Object first, Object second) throws Exception {
        Boolean aBoolean = (Boolean) first;
        Boolean aBoolean2 = (Boolean) second;
        // Both values are unboxed, so a null argument throws NullPointerException. A non-Boolean
        // argument throws ClassCastException.
        return aBoolean && aBoolean2;
    }
}
