/*
 * Creates a fresh ConversationListQuery each time the paging library asks for a data source,
 * running the stored query against database.database and watching the user_conversation table so
 * Room invalidates loaded pages after changes.
 */
package app.conversation.data;

import app.dao.entity.DbConversation;

public class ConversationDataSourceFactory extends androidx.paging.DataSource.Factory<Integer, DbConversation> {

    public final UserConversationDaoImpl database;
    public final androidx.room.RoomSQLiteQuery roomDatabase;

    public ConversationDataSourceFactory(UserConversationDaoImpl database, androidx.room.RoomSQLiteQuery roomDatabase) {
        this.database = database;
        this.roomDatabase = roomDatabase;
    }

    @Override
    public androidx.paging.DataSource create() {
        return new ConversationListQuery(this, database.database, roomDatabase, false, "user_conversation");
    }
}
