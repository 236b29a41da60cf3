/*
 * Mutable search criteria that turn into SearchParams. copyFrom fills the place fields from a
 * Location, and setSortOrder maps an int to a sort field and direction. buildRequest then copies
 * the fields into a FeedRequestBuilder, with a date window from now to the end of the current UTC
 * day.
 */
package app.feed.yacht;

import app.data.report.Location;
import app.search.FeedRequestBuilder;
import app.search.SearchParams;
import app.ui.util.Clock;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class FeedQuery {

    public String keyword;
    public String city;
    public String region;
    public Long timeMillis;
    public String sortField;
    public String sortOrder;
    public int pageSize;
    public Float rating;
    public Integer minLength, maxLength;
    public List<String> amenities;
    public Integer minPrice, maxPrice;

    public SearchParams buildRequest(boolean resetPage) {
        FeedRequestBuilder builder = new FeedRequestBuilder();

        Date now = Clock.now();
        // End of the current UTC day
        Calendar minCal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // Each field is set to its Calendar maximum (23, 59, 59, 999). For example, at 10:15 UTC
        // the end date becomes 23:59:59.999 UTC on the same day.
        minCal.set(Calendar.HOUR_OF_DAY, minCal.getMaximum(Calendar.HOUR_OF_DAY));
        minCal.set(Calendar.MINUTE, minCal.getMaximum(Calendar.MINUTE));
        minCal.set(Calendar.SECOND, minCal.getMaximum(Calendar.SECOND));
        minCal.set(Calendar.MILLISECOND, minCal.getMaximum(Calendar.MILLISECOND));
        Date maxDate = minCal.getTime();
        builder.startDate = now;
        builder.endDate = maxDate;
        // The Location's latitude and longitude, which copyFrom stored in keyword and city, come
        // back out here as the builder's latitude and longitude.
        builder.latitude = keyword;
        builder.longitude = city;
        // pageSize holds the Location's range from copyFrom and is sent as the search range.
        builder.searchRange = pageSize;
        builder.resetPage = resetPage;
        builder.minLength = minLength;
        builder.maxLength = maxLength;
        builder.minPriceCents = minPrice;
        builder.maxPriceCents = maxPrice;
        builder.features = amenities;
        // rating, set from the FeedSettings float in FeedPresenterFactory, is sent as the
        // duration.
        builder.duration = rating;
        builder.sortBy = sortField;
        builder.sortDir = sortOrder;

        return new SearchParams(builder);
    }

    public void copyFrom(Location newLocation) {
        this.timeMillis = newLocation.getId();
        this.region = newLocation.slug;
        this.keyword = newLocation.getLatitude();
        this.city = newLocation.getLongitude();
        this.pageSize = newLocation.getRange();
    }

    public void setSortOrder(int sortPreference) {
        // Only 0 to 3 are handled. Even values sort descending and odd values ascending; 0 and 1
        // sort by price, 2 and 3 by length. Any other value leaves both fields as they were.
        switch (sortPreference) {
            case 0:
                sortOrder = "DESC";
                sortField = "price";
                break;
            case 1:
                sortOrder = "ASC";
                sortField = "price";
                break;
            case 2:
                sortOrder = "DESC";
                sortField = "length";
                break;
            case 3:
                sortOrder = "ASC";
                sortField = "length";
                break;
        }
    }
}
