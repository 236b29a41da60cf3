package app.account;

import x0.d.b0.g;

/**
 * Declares no methods of its own, and all five type arguments are Boolean.
 */
public class BooleanCombiner implements g<Boolean, Boolean, Boolean, Boolean, Boolean> {
}
