/*
 * Gson model for one yacht listing, as carried under the product key of ProductResponse. It
 * combines specifications, pricing, broker and owner details and booking state with nested lists
 * of amenities, features, images, prices, seasons and product details. Prices arrive as integer
 * cents paired with a currency string. Gson leaves absent primitive fields at 0 or false, while
 * the boxed Integer fields stay null.
 */
package app.data.yacht;

import app.data.common.RestLocation;
import app.data.common.RestPrice;
import app.data.common.RestSeason;
import app.data.common.RestYachtOwner;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Yacht {
    @SerializedName("amenities")
    public List<Amenity> amenities;
    @SerializedName("beam")
    public float beam;
    @SerializedName("booking_enabled")
    public boolean bookingEnabled;
    @SerializedName("bathrooms")
    public int bathrooms;
    @SerializedName("broker_avatar")
    public String brokerAvatar;
    @SerializedName("broker_id")
    public long brokerId;
    @SerializedName("broker_name")
    public String brokerName;
    @SerializedName("broker_phone")
    public String brokerPhone;
    @SerializedName("builder")
    public String builder;
    @SerializedName("cabin_configuration")
    public CabinConfiguration cabinConfiguration;
    @SerializedName("cabins")
    public int cabins;
    /**
     * Boxed so that a missing or null conversation_id stays null and is not read as 0.
     */
    @SerializedName("conversation_id")
    public Integer conversationId;
    @SerializedName("credit_card_fee")
    public float creditCardFee;
    @SerializedName("crew")
    public int crew;
    @SerializedName("delivery_fee_cents")
    public int deliveryFeeCents;
    @SerializedName("delivery_fee_currency")
    public String deliveryFeeCurrency;
    @SerializedName("depth")
    public float depth;
    @SerializedName("dynamic_link")
    public String dynamicLink;
    @SerializedName("features")
    public List<FeatureDTO> features;
    @SerializedName("gratuity")
    public float gratuity;
    @SerializedName("guests")
    public int guests;
    /**
     * A whole-cent amount: 125000 here reads as 1250.00 in half_price_currency, and the same holds
     * for price_cents and delivery_fee_cents.
     */
    @SerializedName("half_price_cents")
    public int halfPriceCents;
    @SerializedName("half_price_currency")
    public String halfPriceCurrency;
    @SerializedName("id")
    public long id;
    @SerializedName("images")
    public List<ImageDto> images;
    @SerializedName("length")
    public float length;
    @SerializedName("location")
    public RestLocation location;
    @SerializedName("min_duration")
    public float minDuration;
    @SerializedName("name")
    public String name;
    @SerializedName("packages_available")
    public boolean packagesAvailable;
    @SerializedName("price_cents")
    public int priceCents;
    @SerializedName("price_currency")
    public String priceCurrency;
    @SerializedName("prices")
    public List<RestPrice> prices;
    @SerializedName("product_details")
    public List<ProductDetail> productDetails;
    /**
     * refit and reservation_id are boxed for the same reason as conversation_id; year, speed,
     * cabins and the other primitive ints read 0 when the key is absent.
     */
    @SerializedName("refit")
    public Integer refit;
    @SerializedName("reservation_id")
    public Integer reservationId;
    @SerializedName("reservation_status")
    public String reservationStatus;
    @SerializedName("season_prices")
    public List<RestSeason> seasonPrices;
    @SerializedName("slug")
    public String slug;
    @SerializedName("slugs")
    public List<String> slugs;
    /**
     * The JSON key app_stripe_publishable_key is stored in a field with a shorter name, so a
     * search for the JSON key will not find the Java field by its name.
     */
    @SerializedName("app_stripe_publishable_key")
    public String stripePublishableKey;
    @SerializedName("speed")
    public int speed;
    @SerializedName("tax")
    public float tax;
    @SerializedName("tax_label")
    public String taxLabel;
    @SerializedName("timezone")
    public String timezone;
    @SerializedName("type")
    public String type;
    @SerializedName("yacht_owner")
    public RestYachtOwner yachtOwner;
    @SerializedName("year")
    public int year;
}
