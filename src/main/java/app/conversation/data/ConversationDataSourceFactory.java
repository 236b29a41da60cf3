package app.conversation.data;

import app.dao.entity.DbConversation;

public class ConversationDataSourceFactory extends t0.x.g.a<Integer, DbConversation> {

    public final UserConversationDaoImpl database;
    public final t0.a0.j roomDatabase;

    public ConversationDataSourceFactory(UserConversationDaoImpl database, t0.a0.j roomDatabase) {
        this.database = database;
        this.roomDatabase = roomDatabase;
    }

    @Override
    public t0.x.g a() {
        // Creates a fresh query on every call, not in a transaction, naming the
        // "user_conversation" table.
        return new ConversationListQuery(this, database.database, roomDatabase, false, "user_conversation");
    }
}
