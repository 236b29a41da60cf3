package app.conversations.ui

import app.errors.FailureHandler
import app.conversation.data.DbConversationMapper
import app.conversation.data.RestConversationMapper
import androidx.lifecycle.LiveData
import app.data.api.UserProfile
import app.paging2.PagingNetworkState
import com.telbetro.data.conversations.ConversationsApi
import com.telbetro.data.db.TelbeTroDataBase
import io.reactivex.disposables.CompositeDisposable

class ConversationRepository constructor(
    val conversationsApi: ConversationsApi,
    val compositeDisposable: CompositeDisposable,
    val failureHandler: FailureHandler,
    val telbeTroDataBase: TelbeTroDataBase,
    private val user: UserProfile?
) {

    /**
     * Both mappers are built on first use. The converter captures the user id, which is 0 when
     * there is no user.
     */
    val lazyMapper = lazy { DbConversationMapper() }
    val lazyConverter = lazy { RestConversationMapper(user?.id ?: 0) }
    /**
     * Built eagerly with the repository, using the same container.
     */
    val dataSource = ConversationDataSource(
        conversationsApi,
        compositeDisposable,
        failureHandler,
        telbeTroDataBase.conversationDao(),
        user
    )

    /*
     * The list view model reaches the database, the row mapper and the loads through these.
     */
    val database: TelbeTroDataBase
        get() = telbeTroDataBase

    val conversationMapper: DbConversationMapper
        get() = lazyMapper.value

    /**
     * Loads the first page again; the returned state follows that load and every later one.
     */
    fun refresh(): LiveData<PagingNetworkState> {
        dataSource.loadInitial()
        return dataSource.networkState
    }

    /**
     * Requests the pages again from the first one, so a failed page is asked for again in turn.
     */
    fun retry() = dataSource.loadInitial()
}
