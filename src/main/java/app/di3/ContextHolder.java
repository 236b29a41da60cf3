/*
 * Module object holding the Android Context and a replaceable CheckoutDetailsBuilder, which
 * ContextProvider and ConfigProvider read.
 */
package app.di3;

import android.content.Context;

import app.checkout.details.CheckoutDetails;

public class ContextHolder {

    public final Context context;

    public CheckoutDetails.CheckoutDetailsBuilder config;

    public ContextHolder(Context context, CheckoutDetails.CheckoutDetailsBuilder config) {
        this.context = context;
        this.config = config;
    }
}
