package app.data.yacht;

import e.h.d.d0.b;

public class Amenity {
    @b("id")
    public long id;
    @b("name")
    public String name;
    /**
     * The price is whole cents in an int and is paired with priceCurrency, so 1999 means 19.99.
     */
    @b("price_cents")
    public int priceCents;
    @b("price_currency")
    public String priceCurrency;
}
