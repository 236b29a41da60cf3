/*
 * Dagger factory that builds a new ConversationMessageRepository on every get call, taking the
 * database from its provider at that moment.
 */
package app.conversation.data;

import com.telbetro.data.db.TelbeTroDataBase;

public final class ConversationMessageStoreFactory implements dagger.internal.Factory
{

    public ConversationMessageStoreFactory(javax.inject.Provider<TelbeTroDataBase> database)
    {
        this.database = database;
    }

    @Override
    public Object get()
    {
        return new ConversationMessageRepository(database.get());
    }

    public final javax.inject.Provider<TelbeTroDataBase> database;
}
