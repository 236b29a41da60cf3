/*
 * Reports a failed load as a failed state. The state has an empty message and a failure built by
 * the repository's failure handler.
 */
package app.conversations.ui

import androidx.lifecycle.MutableLiveData
import app.paging2.PagingNetworkState
import io.reactivex.functions.Consumer

class PostErrorConsumer(
    private val repository: ConversationRepository,
    private val liveData: MutableLiveData<PagingNetworkState>
) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        // postValue is used because this consumer runs on a background scheduler.
        liveData.postValue(
            PagingNetworkState.failed(
                "",
                repository.failureHandler.toFailure(throwable)
            )
        )
    }
}
