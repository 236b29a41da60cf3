/*
 * Supplies the two fixed tip pages for a view pager. It builds each Tip from string and drawable
 * resources and hands it to a new TipFragment through an argument bundle.
 */
package app.tip

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.telbetro.R

class TipPagerAdapter(fragmentManager: FragmentManager, private val context: Context): FragmentPagerAdapter(fragmentManager) {

    override fun getItem(position: Int): Fragment {
        // Positions must stay within getCount; any position above 1 throws.
        val tip = when (position) {
            0 -> Tip(
                title = context.getString(R.string.card_tip_invite_title),
                description = context.getString(R.string.card_tip_invite_content),
                icon = R.drawable.card_tip_invite

            )
            1 -> Tip(
                title = context.getString(R.string.card_tip_ask_title),
                description = context.getString(R.string.card_tip_ask_content),
                icon = R.drawable.card_tip_ask
            )
            else -> throw IllegalArgumentException("Invalid tip")
        }

        val fragment = TipFragment()
        val bundle = Bundle()
        // The key must match the one TipFragment reads.
        bundle.putSerializable("tip", tip)
        fragment.arguments = bundle
        return fragment
    }

    /**
     * Must equal the number of positions getItem handles.
     */
    override fun getCount(): Int = 2
}
