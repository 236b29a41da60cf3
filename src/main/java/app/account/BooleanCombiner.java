/*
 * Abstract RxJava function taking four Booleans and returning one; subclasses supply apply.
 */
package app.account;

import io.reactivex.functions.Function4;

public abstract class BooleanCombiner implements Function4<Boolean, Boolean, Boolean, Boolean, Boolean> {
}
