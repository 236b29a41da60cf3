package app.data.common

import app.booking.Converter
import app.search.Price
import app.search.Season

class RestSeasonMapper(
    private val priceMapper: Converter<RestPrice, Price>,
    private val dateCalculator: BackendSeasonDateCalculator
) : Converter<RestSeason, Season> {

  override fun convert(from: RestSeason): Season {
    val currentDate = dateCalculator.currentDate
    // A missing date falls back to the calculator's currentDate.
    val beginDate = from.beginDate?.let { dateCalculator.parseDate(it) } ?: currentDate
    val endDate = from.endDate?.let { dateCalculator.parseDate(it) } ?: currentDate
    // Depending on how the season end relates to today and to the season begin,
    // the dates are set to the year after the current one
    val seasonBegin = if (endDate.o0(currentDate) && endDate.n0(beginDate)) {
      beginDate.P0(currentDate.year + 1)
    } else {
      beginDate
    }
    val seasonEnd = if (!endDate.n0(currentDate) && !endDate.p0(currentDate) || !endDate.n0(beginDate)) {
      endDate.P0(currentDate.year + 1)
    } else {
      endDate
    }
    return Season(
        label = from.label ?: "",
        beginsAt = seasonBegin,
        endsAt = seasonEnd,
        kind = from.kind ?: "",
        prices = from.restPriceList?.map { priceMapper.convert(it) } ?: emptyList()
    )
  }
}
