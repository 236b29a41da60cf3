/*
 * Converts REST yacht DTOs into the app.search domain types. toProducts and toProduct walk each
 * yacht and fill a Yacht.YachtBuilder. Along the way, seasons go through the shared static
 * RestSeasonMapper, prices through toGroup and the location through toSummary. Nullable strings
 * become empty strings and nullable Float charges become 0 before they reach the builder. The
 * converters field is built once at class load with a SystemClock, so season conversion gets the
 * device's current date as its date source.
 */
package app.data.common;

import app.search.Price;
import app.search.Season;
import app.search.Yacht;
import app.search.YachtLocation;
import app.search.YachtOwner;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

@Deprecated
public final class ProductMappers {

    /**
     * Public, static and not final: reassigning it changes how every later toOption call converts
     * seasons.
     */
    public static RestSeasonMapper converters;

    static {
        converters = new RestSeasonMapper(new RestPriceMapper(), new BackendSeasonDateCalculator(new SystemClock()));
    }

    /**
     * Copies the five price fields in constructor order; a null price throws NullPointerException.
     */
    public static Price toGroup(RestPrice price) {
        return new Price(
            price.label,
            price.kind,
            price.amountCents,
            price.amountCurrency,
            price.charterHours
        );
    }

    public static Season toOption(RestSeason season) {
        return converters.convert(season);
    }

    public static Yacht toProduct(RestYacht product) {
        Yacht.YachtBuilder builder;
        // toSummary dereferences the location, so product.location must be non-null.
        YachtLocation summary = toSummary(product.location);
        List<Price> groups = new ArrayList<>();
        List<Season> options = new ArrayList<>();

        // seasonPrices and prices are iterated directly, so a null list throws
        // NullPointerException; empty lists give empty season and price lists.
        for (RestSeason season : product.seasonPrices) {
            options.add(toOption(season));
        }

        for (RestPrice price : product.prices) {
            groups.add(toGroup(price));
        }

        String slug = product.slug;

        // A missing slug becomes the empty string, so the builder always receives a non-null slug.
        if (slug == null) slug = "";

        builder = new Yacht.YachtBuilder(product.id, slug);
        builder.setImage(product.name, product.image);
        builder.setAddress(product.builder, product.type, product.brokerId, product.brokerName, product.taxLabel);
        builder.prices = groups;
        builder.location = summary;
        builder.capacity = product.bathrooms;
        builder.setDeliveryFee(product.deliveryFeeCents, product.deliveryFeeCurrency == null ? "" : product.deliveryFeeCurrency);
        builder.seasons = options;
        builder.speed = builder.speed = product.minDuration;
        builder.setSpecs(product.length, product.year, product.cabins,
            product.guests, product.speed, product.beam, product.depth, product.refit);

        // Each optional charge defaults to 0 when absent; for example, a null gratuity becomes 0f
        // instead of a null Float reaching the builder.
        Float tax = product.tax;
        if (tax == null) {
            tax = 0f;
        }

        Float gratuity = product.gratuity;
        if (gratuity == null) {
            gratuity = 0f;
        }

        Float creditCardFee = product.creditCardFee;
        if (creditCardFee == null) {
            creditCardFee = 0f;
        }

        builder.fuelCapacity = creditCardFee;
        builder.weight = gratuity;
        builder.draft = tax;

        RestYachtOwner restOwner = product.yachtOwner;

        YachtOwner owner = null;

        // Without an owner in the DTO the built Yacht gets a null owner. With one, each nullable
        // contact string becomes empty.
        if (restOwner != null) {
            owner = new YachtOwner(restOwner.id, orEmpty(restOwner.firstName), orEmpty(restOwner.lastName),
                orEmpty(restOwner.email), orEmpty(restOwner.phone));
        }

        builder.owner = owner;
        return builder.build();

    }

    /**
     * Returns a LinkedList in input order; a null list throws NullPointerException.
     */
    public static List<Yacht> toProducts(List<RestYacht> products) {
        List<Yacht> result = new LinkedList<>();

        for (RestYacht product : products) {
            result.add(toProduct(product));
        }
        return result;
    }

    /**
     * Every string of the location passes through nullToEmpty, while the id is copied as is.
     */
    public static YachtLocation toSummary(RestLocation locationDto) {
        return new YachtLocation(
            locationDto.id,
            nullToEmpty(locationDto.name),
            nullToEmpty(locationDto.city),
            nullToEmpty(locationDto.zipCode),
            nullToEmpty(locationDto.stateCode),
            nullToEmpty(locationDto.countryCode),
            nullToEmpty(locationDto.latitude),
            nullToEmpty(locationDto.longitude)
        );
    }

    /**
     * Gives the same result as orEmpty: null maps to the empty string and any other string is
     * returned unchanged.
     */
    public static String nullToEmpty(String string) {
        if (string == null) {
            return "";
        }
        return string;
    }

    public static final String orEmpty(String str) {
        if (str != null) {
            return str;
        } else {
            return "";
        }
    }

    /**
     * CurrentDateProvider backed by the ThreeTenBP LocalDate.now(), which uses the system clock
     * and the default time zone.
     */
    public static class SystemClock implements CurrentDateProvider {

        @Override
        public org.threeten.bp.LocalDate getCurrentDate() {
            return org.threeten.bp.LocalDate.now();
        }
    }
}
