/*
 * Converts a stored phone row into a SearchResult, copying id, number and country code; verified
 * is true only when the stored flag equals exactly 1, so 0 or 2 both give false.
 */
package app.data.mapper

import app.booking.Converter
import app.dao.entity.DbPhone
import app.data.search.SearchResult

internal class BankAccountMapper(private val userId: Long = 0) : Converter<DbPhone, SearchResult> {

    override fun convert(from: DbPhone): SearchResult {
        return SearchResult(
            id = from.id,
            number = from.number,
            countryCode = from.countryCode,
            verified = from.verified == 1
        )
    }
}
