/*
 * Contract between the location list screen and its presenter: the screen exposes location-change
 * and continue-click flowables and receives the user location, avatar, paged locations and credit
 * tip or error states.
 */
package e.a.location

import androidx.paging.PagedList
import app.data.report.Location as Location2
import app.paging2.PagingNetworkState
import app.mvp.view.MvpView
import com.telbetro.android.design.widgets.UserAvatarImageView
import io.reactivex.Flowable

interface LocationView : MvpView {

    fun userLocationChanges(): Flowable<Location2>

    fun refresh()

    fun continueClicks(): Flowable<Unit>

    fun showUserLocation(location: Location2?)

    fun showAvatar(avatarBundle: UserAvatarImageView.UserAvatarBundle)

    fun showLocations(locations: PagedList<Location2>)

    fun showCreditsTip(status: PagingNetworkState)

    fun showCreditsError(status: PagingNetworkState)

    /**
     * Leaves the location list for the yachts for sale.
     */
    fun openSalesScreen()
}
