/*
 * Shows the user's conversations as a paged list and turns taps and swipes into navigation and
 * deletes. onActivityCreated connects the view model's paged list and network state to a
 * ConversationAdapter, then attaches a scroll listener that asks for further pages and a swipe
 * helper that sends positions to delete. onStart subscribes to the adapter's selection and
 * deletion streams, and onStop clears them, so taps and swipes are handled only while the fragment
 * is started.
 */
package app.conversations.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.paging.PagedList
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.auth2.SessionManager as Authenticator
import app.messages.list.ConversationAdapter
import app.messages.list.DeleteDisabledFilter
import app.messages.list.PositionToItemMapper
import app.messages.list.PositionToKeyMapper
import app.reservation.Conversation
import app.reservation.DeleteMessagesInteractor
import dagger.android.support.AndroidSupportInjection
import com.telbetro.R
import com.telbetro.conversation.ConversationScreen
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ConversationListFragment : Fragment() {

    /**
     * A new container is created in each onActivityCreated, because onDestroyView disposes this
     * one and a disposed container disposes anything added to it later.
     */
    lateinit var compositeDisposable: CompositeDisposable

    @Inject
    lateinit var authenticatorManager: Authenticator

    @Inject
    lateinit var factory: ConversationViewModelFactory

    @Inject
    lateinit var deleteMessagesForConversationInteractor: DeleteMessagesInteractor

    lateinit var viewModel: ConversationsViewModel

    lateinit var adapter: ConversationAdapter

    /**
     * Returns false when it used the press to leave delete mode and redraw every row. Returns true
     * when delete mode was already off, so the press goes to the next handler.
     */
    fun handleBackPress(): Boolean {
        return if (adapter.deleteEnabled) {
            adapter.deleteEnabled = !adapter.deleteEnabled
            adapter.notifyDataSetChanged()
            false // eat the event
        } else {
            true // don't eat it. Pass it up
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Injection must come before any use of factory, authenticatorManager or the delete
        // interactor below.
        AndroidSupportInjection.inject(this)
        super.onActivityCreated(savedInstanceState)
        compositeDisposable = CompositeDisposable()
        viewModel = ViewModelProviders.of(this, factory)
            .get(ConversationsViewModel::class.java)
        // An empty list starts a first-page load on the data source. A non-empty list is only
        // handed to the adapter.
        viewModel.pagedList.observe(viewLifecycleOwner, Observer<PagedList<Conversation>> { list ->
            adapter.submitList(list)

            when {
                list.size == 0 -> {
                    viewModel.dataSource.loadInitial()
                }
            }
        })
        viewModel.networkState.observe(viewLifecycleOwner, Observer { state ->
            adapter.setNetworkState(state)
        })
        // With no session, the adapter gets user id 0. The adapter is set after the observers are
        // registered; LiveData delivers to them only once the view lifecycle is started.
        adapter = ConversationAdapter(
            currentUserId = authenticatorManager.currentSession?.user?.id ?: 0,
            deleteEnabled = false,
            retryCallback = {
                viewModel.state.value?.retry?.invoke()
            })
        requireView().findViewById<RecyclerView>(R.id.conversationList).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.conversationList).layoutManager =
            LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        (requireView().findViewById<RecyclerView>(R.id.conversationList).layoutManager as LinearLayoutManager).also { layoutManager ->
            requireView().findViewById<RecyclerView>(R.id.conversationList).addOnScrollListener(
                ConversationScrollListener(this, layoutManager)
            )
        }

        // Drag flags of 0 turn off dragging, and a swipe either way requests a delete.
        val swipeHandler = SwipeToDeleteCallback(
            this,
            0,
            ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        )
        val itemTouchHelper = ItemTouchHelper(swipeHandler)
        itemTouchHelper.attachToRecyclerView(requireView().findViewById<RecyclerView>(R.id.conversationList))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.conversations_fragment, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This runs after onStop has already cleared the container, so it only stops the container
        // from being reused.
        compositeDisposable.dispose()
    }

    override fun onStop() {
        super.onStop()
        // clear keeps the container usable, so onStart can add fresh subscriptions each time the
        // fragment returns.
        compositeDisposable.clear()
    }

    override fun onStart() {
        super.onStart()
        // Taps in delete mode are filtered out, and debounce keeps only the last of quick taps.
        // Taps at 0 ms and 200 ms open one screen, at about 500 ms, for the second tap.
        // switchMapCompletable cancels a pending message delete when a newer tap arrives, and
        // onErrorComplete keeps a failed delete from ending the stream.
        compositeDisposable.add(
            adapter.selectedConversationPosition
                .filter(DeleteDisabledFilter(adapter))
                .map(PositionToItemMapper(adapter))
                .debounce(300, TimeUnit.MILLISECONDS)
                .doOnNext { conversation ->
                    activity?.let {
                        it.startActivity(
                            Intent(it, ConversationScreen::class.java).apply {
                                val conversationId = conversation.conversationId
                                putExtra("conversation_id", conversationId)
                            }
                        )
                    }
                }.switchMapCompletable { deleteMessagesForConversationInteractor.delete(it.conversationId).onErrorComplete() }
                .subscribe()
        )
        // The delete is held by the view model, so clearing this container in onStop does not
        // cancel it. A failure is ignored, and success reloads the first page.
        compositeDisposable.add(
            adapter.deleteConversationPosition
                .map(PositionToKeyMapper(adapter))
                .subscribe { configuration ->
                    viewModel.addDisposable(
                        viewModel.deleteConversationInteractor.delete(configuration)
                            .subscribeOn(Schedulers.io())
                            .subscribe(ConversationRefreshAction(viewModel), IgnoreErrorConsumer)
                    )
                }
        )
    }
}
