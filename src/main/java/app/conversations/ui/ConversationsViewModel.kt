/*
 * Builds the conversation list screen's state: a Room-backed paged list plus network and refresh
 * status, bundled in one LiveDataListing. The paged list reads rows from the local table, while
 * the repository's ConversationDataSource fills that table from the network. The selector classes
 * pull each part out of the listing through switchMap, so the UI can observe the parts separately.
 * On creation all stored conversations are deleted and a first-page load is started.
 */
package app.conversations.ui

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.Config
import androidx.paging.PagedList
import androidx.paging.toLiveData
import androidx.room.RoomSQLiteQuery
import app.base3.DisposableViewModel
import app.conversation.data.ConversationDataSourceFactory
import app.conversation.data.UserConversationDaoImpl
import app.listing.model.LiveDataListing
import app.paging2.PagingNetworkState
import app.reservation.Conversation
import app.reservation.DeleteAllConversationInteractor
import app.reservation.DeleteConversationInteractor
import app.reservation.DeleteConversationUseCase
import app.reservation.MarkConversationReadUseCase
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class ConversationsViewModel(
    private val pagedConversationProvider: ConversationRepository,
    val deleteConversationInteractor: DeleteConversationInteractor,
    deleteAllConversationInteractor: DeleteAllConversationInteractor,
    compositeDisposable: CompositeDisposable,
) : DisposableViewModel(compositeDisposable) {

  val state = MutableLiveData<LiveDataListing<Conversation>>().apply {
    val refreshTrigger = MutableLiveData<Unit>()
    // refresh() runs only when refreshTrigger gets a value, so nothing refreshes until the
    // listing's refresh lambda is invoked; each trigger swaps in the LiveData from the new call.
    val refreshNetworkState = Transformations.switchMap(refreshTrigger) {
      pagedConversationProvider.refresh()
    }
    // Throws ClassCastException if the database returns another ConversationDao implementation.
    val conversationDao = pagedConversationProvider.database.getConversationDao() as UserConversationDaoImpl
    // Takes no bound arguments; rows come newest last_created_at first.
    val query = RoomSQLiteQuery.acquire("SELECT * FROM user_conversation ORDER BY last_created_at DESC", 0)
    // Rows are mapped to Conversation page by page, 15 per page without placeholders; this is
    // separate from ConversationDataSource's own network pageSize.
    val pagedConversations = ConversationDataSourceFactory(conversationDao, query)
        .map { pagedConversationProvider.conversationMapper.map(it) }
        .toLiveData(Config(pageSize = 15, enablePlaceholders = false))
    // Order matters: paged list, ongoing network state, refresh state, refresh action, retry
    // action. Setting refreshTrigger to null is enough to fire the switchMap, because the value
    // itself is never read.
    value = LiveDataListing(
      pagedConversations,
      pagedConversationProvider.dataSource.networkState,
      refreshNetworkState,
      { refreshTrigger.value = null },
      { pagedConversationProvider.retry() },
    )
  }

  /**
   * Only the initializer above sets state here, so each of these switchMaps follows the one
   * listing built there.
   */
  val refreshState: LiveData<PagingNetworkState> =
    Transformations.switchMap(state, StateSelector.REFRESH_STATE)

  val pagedList = Transformations.switchMap(state, PagedListSelector())

  val networkState: LiveData<PagingNetworkState> =
    Transformations.switchMap(state, StateSelector.NETWORK_STATE)

  /**
   * The same data source whose networkState is inside the listing above.
   */
  val dataSource = pagedConversationProvider.dataSource
  /**
   * doAfterTerminate runs after success and after failure, so the first-page load starts even if
   * deleting fails. The empty error handler drops that failure.
   */
  init {
      // Clear the stored conversations, then load the first page again.
      addDisposable(
        deleteAllConversationInteractor.repository.deleteAll()
            .doAfterTerminate { dataSource.onZeroItemsLoaded() }
            .subscribeOn(Schedulers.io())
            .subscribe({}, {})
      )
  }

  class PagedListSelector : Function<LiveDataListing<Conversation>, LiveData<PagedList<Conversation>>> {
    override fun apply(input: LiveDataListing<Conversation>): LiveData<PagedList<Conversation>> =
      input.pagedList
  }

  /**
   * The constructor is private, so the only instances are the two in the companion; the else
   * branch needs a tag other than NETWORK or REFRESH.
   */
  class StateSelector private constructor(
    private val type: Int
  ) : Function<LiveDataListing<Conversation>, LiveData<PagingNetworkState>> {

    override fun apply(input: LiveDataListing<Conversation>): LiveData<PagingNetworkState> =
      when (type) {
        NETWORK -> {
          input.networkState
        }
        REFRESH -> {
          input.refreshState
        }
        else -> {
          throw IllegalArgumentException("type=$type")
        }
      }

    companion object {
      private const val NETWORK = 0
      private const val REFRESH = 1

      val NETWORK_STATE = StateSelector(NETWORK)
      val REFRESH_STATE = StateSelector(REFRESH)
    }
  }
}
