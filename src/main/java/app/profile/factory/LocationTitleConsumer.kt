/*
 * Callback for a single-value result that forwards a non-null string to the view model's share
 * message event.
 */
package app.profile.factory

import io.reactivex.functions.BiConsumer

class LocationTitleConsumer(private val viewModel: YachtDetailViewModel, locationTitle: String, yachtShareTitle: String) : BiConsumer<String?, Throwable?> {
    override fun accept(t1: String?, t2: Throwable?) {
        // A null value, as on error, posts nothing.
        t1?.let { viewModel.shareMessageEvent.postValue(it) }
    }
}
