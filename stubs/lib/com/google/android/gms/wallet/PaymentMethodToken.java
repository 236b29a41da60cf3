// Stand-in for com.google.android.gms.wallet.PaymentMethodToken (play-services-wallet, served by no registry); only the members the app calls.
package com.google.android.gms.wallet;

public final class PaymentMethodToken {

    private String token;

    public String getToken() {
        return token;
    }
}
