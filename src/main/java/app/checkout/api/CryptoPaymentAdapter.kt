/*
 * Shows a list of CryptoPrice rows in a RecyclerView and hands the tapped row's price to the
 * onCLick callback. onCreateViewHolder inflates a row and gives it the callback, onBindViewHolder
 * fills the icon, label and amount, and a CryptoRowClickListener then routes clicks back through
 * the holder.
 */
package app.checkout.api

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.crypto.CryptoPrice
import com.telbetro.R
import app.util.ViewUtils

class CryptoPaymentAdapter(val onCLick: ((CryptoPrice) -> Unit)) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning a new list does not refresh rows by itself; the shown code calls no notify method.
     */
    var items: List<CryptoPrice> = listOf()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates CryptoRowViewHolder instances.
        holder as CryptoRowViewHolder
        items[position].let { row ->
            row.iconUrl?.let { url -> ViewUtils.loadImage(holder.icon, holder.itemView.context, url) }
            holder.label.text = row.label
            // With amountFormatted "0.0012" and currency "BTC" this shows "~ 0.0012 BTC".
            holder.amount.text = "~ ${row.amountFormatted} ${row.currency}"
            // A new listener on each bind ties clicks to the row now bound, so a recycled view
            // reports its current item.
            holder.itemView.setOnClickListener(CryptoRowClickListener(holder, row))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.select_crypto_payment_row,
            parent, false)
        return CryptoRowViewHolder(v, onCLick)
    }

}
