package app.data.yacht;

import app.data.common.RestLocation;
import app.data.common.RestPrice;
import app.data.common.RestSeason;
import app.data.common.RestYachtOwner;

import e.h.d.d0.b;

import java.util.List;

/**
 * conversationId, refit and reservationId are boxed and can stay null when unset. The primitive
 * fields read 0 or false instead, so for them absence and zero can't be told apart.
 */
public class Yacht {
    @b("amenities")
    public List<Amenity> amenities;
    @b("beam")
    public float beam;
    @b("booking_enabled")
    public boolean bookingEnabled;
    @b("bathrooms")
    public int bathrooms;
    @b("broker_avatar")
    public String brokerAvatar;
    @b("broker_id")
    public long brokerId;
    @b("broker_name")
    public String brokerName;
    @b("broker_phone")
    public String brokerPhone;
    @b("builder")
    public String builder;
    @b("cabin_configuration")
    public CabinConfiguration cabinConfiguration;
    @b("cabins")
    public int cabins;
    @b("conversation_id")
    public Integer conversationId;
    @b("credit_card_fee")
    public float creditCardFee;
    @b("crew")
    public int crew;
    @b("delivery_fee_cents")
    public int deliveryFeeCents;
    @b("delivery_fee_currency")
    public String deliveryFeeCurrency;
    @b("depth")
    public float depth;
    @b("dynamic_link")
    public String dynamicLink;
    @b("features")
    public List<FeatureDto> features;
    @b("gratuity")
    public float gratuity;
    @b("guests")
    public int guests;
    @b("half_price_cents")
    public int halfPriceCents;
    @b("half_price_currency")
    public String halfPriceCurrency;
    @b("id")
    public long id;
    @b("images")
    public List<ImageDto> images;
    @b("length")
    public float length;
    @b("location")
    public RestLocation location;
    @b("min_duration")
    public float minDuration;
    @b("name")
    public String name;
    @b("packages_available")
    public boolean packagesAvailable;
    /**
     * Each *_cents int pairs with its own *_currency string. An int of cents tops out at
     * 2,147,483,647, about 21.47 million in whole units.
     */
    @b("price_cents")
    public int priceCents;
    @b("price_currency")
    public String priceCurrency;
    @b("prices")
    public List<RestPrice> prices;
    @b("product_details")
    public List<ProductDetail> productDetails;
    @b("refit")
    public Integer refit;
    @b("reservation_id")
    public Integer reservationId;
    @b("reservation_status")
    public String reservationStatus;
    @b("season_prices")
    public List<RestSeason> seasonPrices;
    @b("slug")
    public String slug;
    @b("slugs")
    public List<String> slugs;
    @b("app_stripe_publishable_key")
    public String stripePublishableKey;
    @b("speed")
    public int speed;
    @b("tax")
    public float tax;
    @b("tax_label")
    public String taxLabel;
    @b("timezone")
    public String timezone;
    @b("type")
    public String type;
    @b("yacht_owner")
    public RestYachtOwner yachtOwner;
    @b("year")
    public int year;
}
