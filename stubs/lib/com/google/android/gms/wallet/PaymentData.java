// Stand-in for com.google.android.gms.wallet.PaymentData (play-services-wallet, served by no registry); only the members the app calls.
package com.google.android.gms.wallet;

import android.content.Intent;

public final class PaymentData {

    public static final String EXTRA_PAYMENT_DATA = "com.google.android.gms.wallet.PaymentData";

    private PaymentMethodToken paymentMethodToken;
    private CardInfo cardInfo;

    /** Google Pay never answers here, so there is never payment data in the result intent. */
    public static PaymentData getFromIntent(Intent data) {
        return null;
    }

    public PaymentMethodToken getPaymentMethodToken() {
        return paymentMethodToken;
    }

    public CardInfo getCardInfo() {
        return cardInfo;
    }
}
