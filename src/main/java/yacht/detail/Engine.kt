/*
 * Describes one engine; power is required, but its year may be absent.
 */
package yacht.detail

data class Engine(val brand: String, val model: String, val type: String, val fuelType: String, val power: Float, val year: Int?)
