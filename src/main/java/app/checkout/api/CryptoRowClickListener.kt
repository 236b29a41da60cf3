/*
 * Passes a row tap to the holder's onCLick callback with the CryptoPrice that was captured when
 * the row was bound.
 */
package app.checkout.api

import android.view.View
import app.crypto.CryptoPrice

class CryptoRowClickListener(val holder: CryptoRowViewHolder, val cryptoCharge: CryptoPrice) : View.OnClickListener {
    override fun onClick(view: View?) {
        holder.onCLick(cryptoCharge)
    }
}
