/*
 * Binds one list item holding a list of Price objects into a single price card for the prices
 * bottom sheet. createViewHolder inflates a PriceHolder. bindViewHolder sorts the item's prices,
 * turns the season header into a plain title, then walks every price and writes the full-day,
 * half-day and weekly amount rows. The weekly flag given at construction decides whether the day
 * rows are filled at all.
 */
package app.ui.divider

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.list.adapter2.ViewTypeDelegate
import app.list.item.ListItem
import app.search.ComparatorHolder
import app.search.Price
import app.util.ViewUtils
import com.telbetro.R
import java.util.ArrayList
import java.util.Collections

internal class DetailPricesDelegate(private val weekly: Boolean) : ViewTypeDelegate<RecyclerView.ViewHolder, ListItem<*>> {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return PriceHolder(parent)
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: ListItem<*>) {
        // The casts throw ClassCastException unless the holder came from createViewHolder and the
        // item is an ItemListSection whose model is an ArrayList of Price.
        holder as PriceHolder; item as ItemListSection
        val showPrices = item.model as ArrayList<Price>
        // Sorts the item's own list in place, so the model stays reordered after binding. Later
        // prices overwrite earlier ones in the loop below, so the last price of each kind in this
        // order is the one shown.
        Collections.sort(showPrices, ComparatorHolder.byDateDescending)

        ViewUtils.hide(holder.seasonHolder)
        holder.seasonMonth.text = holder.itemView.resources.getString(R.string.select_duration_screen_title)
        val params = holder.retail.layoutParams as MarginLayoutParams
        // setMargins takes pixels, so the retail view gets a 16-pixel top margin whatever the
        // screen density.
        params.setMargins(0, 16, 0, 0)
        holder.retail.layoutParams = params
        for (price in showPrices) {

            // With weekly set, day prices are skipped and only the weekly row below is written.
            if (!weekly) {
                if (price.isFullDay()) {
                    holder.fullDayPrice.text = holder.itemView.context.getString(
                        R.string.detail_price, price.amountCurrency, price.amountCents / 100
                    )
                    holder.fullDayPriceLabel.text = holder.itemView.context.getString(R.string.yacht_detail_price_full_day_text, price.charterHours)
                } else if (price.isHalfDay()) {
                    holder.halfDayPrice.text = holder.itemView.context.getString(
                        R.string.detail_price, price.amountCurrency, price.amountCents / 100
                    )
                    holder.halfDayPriceLabel.text = holder.itemView.context.getString(R.string.yacht_detail_price_screen_half_day_tect, price.charterHours)
                }
            }
            if (price.isWeekly()) {
                holder.weekPrice.text = holder.itemView.context.getString(
                    R.string.detail_price, price.amountCurrency, price.amountCents / 100
                )
            }
        }

    }

    class PriceHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.detail_price_view_holder, parent, false)
    ) {
        internal val halfDayPrice: TextView = itemView.findViewById(R.id.detail_prices_half_day_price)
        internal val fullDayPrice: TextView = itemView.findViewById(R.id.detail_prices_full_day_price)
        internal val weekPrice: TextView = itemView.findViewById(R.id.detail_prices_week_price)
        internal val seasonHolder: TextView = itemView.findViewById(R.id.detail_price_holder_season)
        internal val seasonMonth: TextView = itemView.findViewById(R.id.detail_prices_season_month)
        internal val retail: TextView = itemView.findViewById(R.id.detail_retail)
        internal val fullDayPriceLabel = itemView.findViewById<TextView>(R.id.detail_prices_full_day_price_label)
        internal val halfDayPriceLabel = itemView.findViewById<TextView>(R.id.detail_prices_half_day_price_label)
    }

}
