/*
 * Dagger factory that creates a new ConversationRepository on every get call, resolving the
 * conversations API, the database and the session manager from their providers at that time. It
 * holds only the three providers and caches no instance.
 */
package app.conversation.data;

import com.telbetro.data.conversations.ConversationsApi;
import com.telbetro.data.db.TelbeTroDataBase;

import app.auth2.SessionManager;

public final class ConversationRepositoryFactory implements dagger.internal.Factory
{

    public ConversationRepositoryFactory(javax.inject.Provider<ConversationsApi> conversationsApi, javax.inject.Provider<TelbeTroDataBase> database, javax.inject.Provider<SessionManager> sessionManager)
    {
        this.conversationsApi = conversationsApi;
        this.database = database;
        this.sessionManager = sessionManager;
    }

    @Override
    public Object get()
    {
        // Arguments must stay in the constructor's order: API, then database, then session
        // manager.
        return new ConversationRepository(conversationsApi.get(), database.get(), sessionManager.get());
    }

    public final javax.inject.Provider<ConversationsApi> conversationsApi;
    public final javax.inject.Provider<TelbeTroDataBase> database;
    public final javax.inject.Provider<SessionManager> sessionManager;
}
