/*
 * Rx Function that ignores any input and returns Unit.
 */
package app.feedback

import io.reactivex.functions.Function

object UnitMapper : Function<Any, Unit> {

  override fun apply(it: Any) {
  }

}
