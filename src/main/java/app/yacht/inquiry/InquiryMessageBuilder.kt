/*
 * Holds a yacht's id, name, year, length, builder and measure unit as one Serializable value.
 */
package app.yacht.inquiry

import java.io.Serializable

data class InquiryMessageBuilder(
        val yachtId: Long = 0,
        val boatName: String = "",
        val year: Int = 0,
        val length: Float = 0f,
        val builder: String = "",
        val userMeasureUnit: String = ""
) : Serializable
