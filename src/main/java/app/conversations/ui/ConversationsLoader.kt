/*
 * Fetches the first page of 25 conversations and saves it to the database. It reports progress
 * through a LiveData that this call creates and returns.
 */
package app.conversations.ui

import androidx.arch.core.util.Function
import androidx.lifecycle.MutableLiveData
import app.paging2.PagingNetworkState
import io.reactivex.schedulers.Schedulers

class ConversationsLoader(private val repository: ConversationRepository) :
    Function<Unit, MutableLiveData<PagingNetworkState>> {

    override fun apply(input: Unit): MutableLiveData<PagingNetworkState> {
        val liveData = MutableLiveData<PagingNetworkState>()
        // setValue runs on the calling thread, so the running state is set before the request
        // starts. Success or failure is posted later from background threads.
        liveData.value = PagingNetworkState.running
        repository.compositeDisposable.add(
            repository.conversationsApi.getUserConversations(1, 25)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .map(ConversationResponseMapper(repository))
                .observeOn(Schedulers.io())
                .flatMapCompletable(SaveConversationsFunction(repository)).subscribe(
                    PostDefaultStateAction(liveData),
                    PostErrorConsumer(
                        repository,
                        liveData
                    )
                )
        )

        // Returns at once. Each call starts its own request and returns a new LiveData.
        return liveData
    }
}
