/*
 * Holds one subregion row's name, count and country code, plus mutable checked and disabled flags.
 */
package sales.subregion.filter

data class SubRegionDecorator(val name: String, val count: Int, var checked: Boolean, val countryCode: String, var disabled: Boolean)
