/*
 * Fetches conversation pages from the REST API and writes them into the local database. It acts as
 * a paging boundary callback, so the database-backed list starts network loads when it is empty or
 * scrolled to its end. Each load is handed to a DownloadCache as a task, and a LoadStateListener
 * turns the cache's status reports into networkState. The shared PagingState decides which page to
 * request next: loadInitial replaces it, and mapResponse advances it from each response's meta
 * before the rows are mapped and inserted.
 */
package app.conversations.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import app.conversation.data.ConversationDao
import app.conversation.data.ConversationsResponse
import app.conversation.data.RestConversationMapper
import app.dao.entity.DbConversation
import app.data.api.UserProfile
import app.failure.FailureHandler
import app.listing.model.DownloadCache
import app.paging2.PagingNetworkState
import e.a.f.pagination.PagingState
import app.reservation.Conversation
import com.telbetro.data.conversations.ConversationsApi
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors

class ConversationDataSource(
  private val conversationsApi: ConversationsApi,
  private val compositeDisposable: CompositeDisposable,
  val failureHandler: FailureHandler,
  private val conversationDAO: ConversationDao,
  val yachtProvider: UserProfile?,
  private val pageSize: Int = 25
) : PagedList.BoundaryCallback<Conversation>() {

  /**
   * Shared by both load paths and replaced on every initial load, so any page progress made so far
   * is discarded.
   */
  private var paginationHandler = PagingState(10)
  /**
   * Built on first use by DataSourceFactoryProvider, which reads yachtProvider's id at that
   * moment; later profile changes do not reach this mapper.
   */
  private val conversationMapper: RestConversationMapper by lazy(DataSourceFactoryProvider(this))

  @JvmField
  internal val loader = DownloadCache(Executors.newSingleThreadExecutor())

  val networkState: LiveData<PagingNetworkState>

  /**
   * The listener posts into stateLiveData, and networkState exposes that same object under the
   * read-only LiveData type.
   */
  init {
    val stateLiveData = MutableLiveData<PagingNetworkState>()
    loader.listeners.add(LoadStateListener(this, stateLiveData))

    networkState = stateLiveData
  }

  /**
   * Called by the paging library when the database list has no rows at all.
   */
  override fun onZeroItemsLoaded() = loadInitial()

  /**
   * itemAtEnd is passed on, but the page requested comes from paginationHandler, not from this
   * item.
   */
  override fun onItemAtEndLoaded(itemAtEnd: Conversation) = loadAfter(itemAtEnd)

  fun loadInitial() {
    loader.execute(DownloadCache.Type.INITIAL, object : DownloadCache.Task {
      override fun execute(callback: DownloadCache.Task.Callback) {
        // The page state is reset inside the task body, so the request below asks for the fresh
        // state's nextPage.
        paginationHandler = PagingState(10)

        // The network call runs on io, and mapping plus the database insert run on computation.
        // The cache's callback gets either completion or the error, and adding the subscription to
        // compositeDisposable lets clearing it cancel the request.
        compositeDisposable
            .add(
              conversationsApi
                  .getUserConversations(paginationHandler.nextPage, pageSize)
                  .subscribeOn(Schedulers.io())
                  .observeOn(Schedulers.computation())
                  .map(::mapResponse)
                  .observeOn(Schedulers.computation())
                  .flatMapCompletable { Completable.fromAction { conversationDAO.insertConversations(it) } }
                  .subscribe(
                    { callback.onComplete() },
                    {
                      callback.onError(it)
                    }
                  ),
            )
      }
    })
  }

  fun loadAfter(itemAtEnd: Conversation) {
    // Checked here so no task is queued when no page remains, and read again inside the task when
    // it runs.
    if (paginationHandler.hasPage()) {
      loader.execute(DownloadCache.Type.AFTER, object : DownloadCache.Task {
        override fun execute(callback: DownloadCache.Task.Callback) {
          if (paginationHandler.hasPage()) {
            compositeDisposable
                .add(
                  conversationsApi
                      .getUserConversations(paginationHandler.nextPage, pageSize)
                      .subscribeOn(Schedulers.io())
                      .observeOn(Schedulers.computation())
                      .map(::mapResponse)
                      .subscribeOn(Schedulers.io())
                      .flatMapCompletable { Completable.fromAction { conversationDAO.insertConversations(it) } }
                      .subscribe(
                        { callback.onComplete() },
                        {
                          callback.onError(it)
                        }
                      ),
                )
          }
        }
      })
    }
  }

  /**
   * Side effect first: paginationHandler is updated from meta. Then each REST conversation is
   * mapped and cast to DbConversation; a mapper result of another type throws ClassCastException,
   * which reaches the subscribe error branch and callback.onError.
   */
  private fun mapResponse(response: ConversationsResponse): List<DbConversation> = response
      .also { paginationHandler.updatePage(it.meta) }
      .conversations
      .map { conversationMapper.map(it) as DbConversation }
}
