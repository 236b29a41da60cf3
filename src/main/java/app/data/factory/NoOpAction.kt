/*
 * Do-nothing function object, passed as SaleYachtAdapter's action in HomeFragment.
 */
package app.data.factory

object NoOpAction : () -> Unit {

	override fun invoke() {}
}
