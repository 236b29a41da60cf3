/*
 * Marks a load as finished by posting the success state. postValue lets this run off the main
 * thread.
 */
package app.conversations.ui

import androidx.lifecycle.MutableLiveData
import app.paging2.PagingNetworkState
import io.reactivex.functions.Action

class PostDefaultStateAction(private val liveData: MutableLiveData<PagingNetworkState>) : Action {

    override fun run() {
        liveData.postValue(PagingNetworkState.success)
    }
}
