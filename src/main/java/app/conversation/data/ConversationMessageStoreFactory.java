package app.conversation.data;

import com.telbetro.data.db.TelbeTroDataBase;

/**
 * Creates a new ConversationMessageRepository on each get(), using the provided database.
 */
public final class ConversationMessageStoreFactory implements v0.c.c
{

    public ConversationMessageStoreFactory(y0.a.a<TelbeTroDataBase> a1)
    {
        database = a1;
    }

    @Override
    public Object get()
    {
        return new ConversationMessageRepository(database.get());
    }

    public final y0.a.a<TelbeTroDataBase> database;
}
