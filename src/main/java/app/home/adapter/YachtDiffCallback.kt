/*
 * Tells the yacht adapter's differ how to match rows: identity compares whole values, and content
 * compares slugs.
 */
package app.home.adapter

import androidx.recyclerview.widget.DiffUtil

class YachtDiffCallback : DiffUtil.ItemCallback<PresentationCharterYacht>() {

    override fun areItemsTheSame(oldItem: PresentationCharterYacht, newItem: PresentationCharterYacht): Boolean =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: PresentationCharterYacht, newItem: PresentationCharterYacht): Boolean =
        oldItem.yachtSlug == newItem.yachtSlug
}
