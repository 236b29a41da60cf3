package app.profile.factory

import android.view.MenuItem
import app.base3.ActionLiveData
import app.map.YachtMapController
import com.telbetro.android.design.widgets.accordion.bullet.BulletListAccordion
import com.telbetro.android.design.widgets.text.TextAccordion
import com.telbetro.sales.detail.YachtDetailScreen
import yacht.detail.YachtDetailAndSimilars

/** Where share messages for the user are posted. */
internal val YachtDetailViewModel.shareMessageEvent: ActionLiveData<String>
    get() = shareMessagePoster

/** The use case that loads the detail with its similar yachts. */
internal val YachtDetailViewModel.getYachtDetailInteractor
    get() = getYachtDetailAndSimilarInteractor

/** Loads the detail and the similar yachts again. */
internal fun YachtDetailViewModel.loadYachtDetail(
    interactor: yacht.detail.YachtDetailWithSimilarsUseCase,
    handler: app.failure.FailureHandler
) = reloadYachtDetail(interactor, handler)

/** The loaded detail with its similar yachts. */
internal val YachtDetailViewModel.detailState
    get() = yachtDetail

/** The yacht's own detail. */
internal val YachtDetailAndSimilars.yachtDetail
    get() = detailYacht

/** The index of the photo shown now. */
internal val YachtDetailScreen.photoIndex: Int
    get() = shownPhotoIndex

/** The toolbar's share item. */
internal val YachtDetailScreen.shareItem: MenuItem?
    get() = shareMenuItem

/** The map card's controller. */
internal val YachtDetailScreen.mapDelegate: YachtMapController
    get() = mapController

/** Shows the spec rows; each item is a (label, value) pair. */
@Suppress("UNCHECKED_CAST")
internal fun BulletListAccordion.setItems(items: List<Any>) = setItems(items as List<Pair<String, String>>)

/** Sets the accordion's title. */
internal fun BulletListAccordion.setTitle(text: CharSequence) {
    title = text
}

/** Sets the accordion's title. */
internal fun TextAccordion.setTitle(text: CharSequence) {
    title = text
}

/** Sets the accordion's content. */
internal fun TextAccordion.setContent(text: CharSequence) {
    content = text
}
