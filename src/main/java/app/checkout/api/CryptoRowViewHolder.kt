/*
 * Holds one crypto payment row view: it looks up the icon, label and amount views once at creation
 * and keeps the click callback that CryptoRowClickListener calls.
 */
package app.checkout.api

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.crypto.CryptoPrice
import com.telbetro.R

class CryptoRowViewHolder(itemView: View, val onCLick: ((CryptoPrice) -> Unit))
    : RecyclerView.ViewHolder(itemView) {
    val icon: ImageView = itemView.findViewById(R.id.select_crypto_payment_row_icon)
    val label: TextView = itemView.findViewById(R.id.select_crypto_payment_row_label)
    val amount: TextView = itemView.findViewById(R.id.select_crypto_payment_row_amount)
}
