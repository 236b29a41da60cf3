/*
 * Combines two boolean streams and emits true only when both values are true.
 */
package app.login.email

import io.reactivex.functions.BiFunction

object AndCombiner : BiFunction<Boolean, Boolean, Boolean> {
  override fun apply(first: Boolean, second: Boolean) = (first && second)
}
