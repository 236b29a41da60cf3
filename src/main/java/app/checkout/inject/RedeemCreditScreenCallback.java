/*
 * Callback interface with one method taking a non-null RedeemCreditScreen.
 */
package app.checkout.inject;

import androidx.annotation.NonNull;

import com.telbetro.credits.RedeemCreditScreen;

public interface RedeemCreditScreenCallback {
    void accept(@NonNull RedeemCreditScreen screen);
}
