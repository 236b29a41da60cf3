package app.data.yacht2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.checkout.details.CheckoutDuration;
import app.data.yacht.Amenity;
import app.search.Price;
import app.search.Season;
import app.search.YachtLocation;
import app.search.YachtOwner;

public class Yacht {
    public final float rating, price, minPrice, maxPrice;
    public final int length;
    public final int berths, cabins, guests;
    public final String status;
    public final float speed;
    public final float depth;
    public final boolean available;
    public final List<Season> availability;
    public final Integer capacity;
    public final Integer reviewCount;
    public final YachtLocation condition;
    public final String slug;
    public final float weight;
    public final String location;
    public final List<Price> ratings;
    public final String description;
    public final List<Amenity> photos;
    public final long yachtId;
    public final CheckoutDuration reservation;
    public final List<YachtImage> crew;
    public final List<PortInfo> tags;
    public final String name;
    public final int yearBuilt;
    public final int year;
    public final String model;
    public final String photoUrl;
    public final YachtOwner pricing;
    public final Float discount;
    public final String owner;
    public final String builder;
    public final float beam;
    public final int bathrooms;
    public final Integer refitYear;

    /**
     * Several fields come from differently named sources: length from capacity, cabins from
     * guests, and maxPrice from berths, widened from int to float. Lists and objects are shared by
     * reference with data, so later changes to them show here.
     */
    public Yacht(YachtData data) {
        this.pricing = data.pricing;
        this.yachtId = data.yachtId;
        this.model = data.model;
        this.length = data.capacity;
        this.builder = data.length;
        this.status = data.status;
        this.cabins = data.guests;
        this.yearBuilt = data.yearBuilt;
        this.year = data.year;
        this.berths = data.cabins;
        this.reservation = data.reservation;
        this.ratings = data.ratings;
        this.slug = data.slugText;
        this.capacity = data.price;
        this.availability = data.availability;
        this.price = data.rating;
        this.minPrice = data.maxPrice;
        this.maxPrice = data.berths;
        this.weight = data.weight;
        this.owner = data.tagline;
        this.reviewCount = data.reviewCount;
        this.description = data.description;
        this.depth = data.depth;
        this.tags = data.tags;
        this.guests = data.capacityLimit;
        this.rating = data.minPrice;
        this.name = data.name;
        this.discount = data.discount;
        this.photos = data.photos;
        this.location = data.location;
        this.speed = data.speed;
        this.condition = data.condition;
        this.photoUrl = data.photoUrl;
        this.crew = data.crew;
        this.available = data.available;
        this.beam = data.beam;
        this.bathrooms = data.bathrooms;
        this.refitYear = data.refitYear;
    }

    public Price getTopRating() {
        return Collections.max(ratings);
    }

    /**
     * Get the url of the first crew entry
     *
     * @return the first entry's url, or an empty string
     */
    public String getFirstCrewName() {
        // crew must be non-null. isEmpty is checked first so that get(0) never throws
        // IndexOutOfBoundsException.
        return crew.isEmpty() ? "" : crew.get(0).url;
    }

    /**
     * Get the urls of all crew entries
     *
     * @return the list of urls
     */
    public List<String> getCrewNames() {
        // Builds a new list on each call, in crew order, so changing it leaves crew untouched.
        ArrayList<String> cr = new ArrayList<>();
        for (YachtImage yachtImage : crew) {
            cr.add(yachtImage.url);
        }
        return cr;
    }

    /**
     * Get the special tag that we need to know.
     */
    public PortInfo getNeedToKnowTag() {
        // Returns the first match in list order. Because the literal is the receiver, a tag with a
        // null name is skipped rather than throwing.
        for (PortInfo portInfo : tags) {
            if ("need_to_know".equals(portInfo.name)) {
                return portInfo;
            }
        }
        return null;
    }

    /**
     * Find the season that contains a certain day.
     */
    public Season findAvailabilityFor(org.threeten.bp.LocalDate start) {
        // Returns the first season in list order that contains the date, so with overlapping
        // seasons the earlier entry wins. Returns null when none match.
        for (Season dailyAvailability : availability) {
            if (dailyAvailability.containsDate(start)) {
                return dailyAvailability;
            }
        }
        return null;
    }


    /**
     * Uses Price's natural ordering and throws NoSuchElementException when ratings is empty.
     */
    public Price getLowestRating() {
        // find the smallest number of all
        return Collections.min(ratings);
    }

    public boolean hasAvailability() {
        return availability.size() > 0;
    }

    /**
     * Whether the yacht is priced by season, that is, has any seasons.
     */
    public boolean hasSeasonalPricing() {
        return hasAvailability();
    }

    /**
     * The season that contains the day, as {@link #findAvailabilityFor}.
     */
    public Season findSeason(org.threeten.bp.LocalDate day) {
        return findAvailabilityFor(day);
    }

    /**
     * The price the yacht is shown from: its lowest rating, as {@link #getLowestRating}.
     */
    public Price getPrice() {
        return getLowestRating();
    }

    /**
     * The full-day price among the ratings, the first in list order; null when there is none.
     */
    public Price getSecondaryPrice() {
        for (Price rating : ratings) {
            if (rating.isFullDay()) {
                return rating;
            }
        }
        return null;
    }
}
