/*
 * Holder of public yacht fields with no logic of its own; Yacht's constructor copies values from
 * it into final fields, so adding or renaming a field here means updating that constructor too.
 */
package app.data.yacht2;

import java.util.List;

import app.checkout.details.CheckoutDuration;
import app.data.yacht.Amenity;
import app.search.Price;
import app.search.Season;
import app.search.YachtLocation;
import app.search.YachtOwner;

/**
 * Mutable source data from which a {@link Yacht} is built.
 */
public class YachtData {

    public float minPrice, maxPrice;
    public boolean available;
    public int berths, cabins, guests, capacityLimit;
    public String status, photoUrl, description, location;
    public String name, model, builder, length;
    public int capacity;
    public Integer price;
    /**
     * Yacht's crew helpers call isEmpty and iterate this list, so a null list makes them throw.
     */
    public List<YachtImage> crew;
    public float rating;
    public long yachtId;
    public YachtLocation condition;
    public String nickname;
    /**
     * Must be non-null: Yacht's season lookups iterate it and hasAvailability reads its size.
     */
    public List<Season> availability;
    public int yearBuilt;
    public int year;
    public CheckoutDuration reservation;
    /**
     * Must be non-null and non-empty for Yacht's lowest and top rating lookups, because
     * Collections.min and max throw on an empty list.
     */
    public List<Price> ratings;
    public int pageCount;
    public float speed;
    public float depth;
    public float weight;
    public List<PortInfo> tags;
    public Integer count;
    public String owner;
    public Integer reviewCount;
    public YachtOwner pricing;
    public String notes;
    public boolean verified;
    public Float discount;
    public int sortOrder;
    public int position;
    public long createdAt;
    public String slug;
    public List<String> keywords;

    public String slugText;
    public YachtFilter header;
    public String tagline;
    public String summary;

    public List<YachtQuery> options;
    public List<Amenity> photos;

    public float beam;
    public int bathrooms;
    public Integer refitYear;

}
