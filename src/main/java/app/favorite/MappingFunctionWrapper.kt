/*
 * Adapts an RxJava Function into the androidx Function type the paging factory's map takes.
 */
package app.favorite

import app.search.Yacht
import io.reactivex.functions.Function

internal class MappingFunctionWrapper<T>(
    private val mappingFunction: Function<Yacht, T>) : androidx.arch.core.util.Function<Yacht, T> {

  override fun apply(original: Yacht): T {
    return mappingFunction.apply(original)
  }

}
