package app.model.factory

/**
 * This is a plain class, not a data class, so equals and toString use the default identity
 * behaviour.
 */
class AdditionalCharge(val desription: String,
                       val amount: Long,
                       val grossAmmountCurrency: String,
                       // Accepted but not kept as a property.
                       grossAmount: Long,
                       val kind: String)
