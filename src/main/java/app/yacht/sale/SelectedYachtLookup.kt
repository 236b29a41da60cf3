/*
 * Looks up the yacht at a selected adapter position in the current list; positions outside it
 * throw.
 */
package app.yacht.sale

import app.yacht.model.SaleYacht
import io.reactivex.functions.Function

class SelectedYachtLookup(private val adapter: SaleYachtAdapter) : Function<Int, SaleYacht?> {
  override fun apply(t: Int): SaleYacht? =
      adapter.differ.currentList[t]
}
