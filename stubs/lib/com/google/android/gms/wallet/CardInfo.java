// Stand-in for com.google.android.gms.wallet.CardInfo (play-services-wallet, served by no registry); only the members the app calls.
package com.google.android.gms.wallet;

import com.google.android.gms.identity.intents.model.UserAddress;

public final class CardInfo {

    private UserAddress billingAddress;

    public UserAddress getBillingAddress() {
        return billingAddress;
    }
}
