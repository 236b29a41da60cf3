package app.conversation.data;

import com.telbetro.data.conversations.ConversationsApi;
import com.telbetro.data.db.TelbeTroDataBase;

import app.auth2.SessionManager;

/**
 * Creates a new ConversationRepository on every get(), using whatever each provider returns at
 * that moment.
 */
public final class ConversationRepositoryFactory implements v0.c.c
{

    public ConversationRepositoryFactory(y0.a.a<ConversationsApi> a1, y0.a.a<TelbeTroDataBase> a2, y0.a.a<SessionManager> a3)
    {
        conversationsApi = a1;
        database = a2;
        store = a3;
    }

    @Override
    public Object get()
    {
        return new ConversationRepository(conversationsApi.get(), database.get(), store.get());
    }

    public final y0.a.a<ConversationsApi> conversationsApi;
    public final y0.a.a<TelbeTroDataBase> database;
    public final y0.a.a<SessionManager> store;
}
