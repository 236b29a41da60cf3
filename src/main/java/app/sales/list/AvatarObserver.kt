/*
 * Sends each new avatar bundle to the sales screen's avatar view and sets that view's background
 * to the platform transparent color, resolved against the screen's theme.
 */
package app.sales.list

import android.R
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import app.base.ResourceIds
import com.telbetro.android.design.widgets.UserAvatarImageView
import com.telbetro.sales.list.SalesScreen

class AvatarObserver(private val salesScreen: SalesScreen) : Observer<UserAvatarImageView.UserAvatarBundle> {
    override fun onChanged(avatarBundle: UserAvatarImageView.UserAvatarBundle) {
        // The view is looked up by id on every change rather than cached.
        salesScreen.findViewById<UserAvatarImageView>(ResourceIds.sales_screen_avatar).setAvatarBundle(avatarBundle)
        salesScreen.findViewById<UserAvatarImageView>(ResourceIds.sales_screen_avatar).setBackgroundColor(
            ResourcesCompat.getColor(salesScreen.resources, R.color.transparent, salesScreen.theme))
    }
}
