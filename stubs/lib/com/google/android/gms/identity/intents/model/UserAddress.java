// Stand-in for com.google.android.gms.identity.intents.model.UserAddress (play-services-wallet, served by no registry); only the members the app calls.
package com.google.android.gms.identity.intents.model;

public final class UserAddress {

    private String name;
    private String address1;
    private String address2;
    private String locality;
    private String postalCode;
    private String countryCode;

    public String getName() {
        return name;
    }

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getLocality() {
        return locality;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getCountryCode() {
        return countryCode;
    }
}
