package app.gateway

/**
 * What a person typed into an inquiry form. yachtId is the yacht asked about; a contact inquiry
 * that is not about a yacht does not send it.
 */
data class InquiryRequest(
    @JvmField val yachtId: Long,
    @JvmField val firstName: String,
    @JvmField val lastName: String,
    @JvmField val email: String,
    @JvmField val phone: String,
    @JvmField val message: String
)
