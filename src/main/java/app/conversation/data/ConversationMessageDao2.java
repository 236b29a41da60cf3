/*
 * Builds the Room statements used to write and clear stored conversation messages. The insertion
 * adapter binds one DbMessage to a 17-column INSERT OR REPLACE into conversation_message,
 * flattening its optional sender into the message_sender_ columns. The shared delete statement
 * removes every message of one conversation id. Both are created against the database passed in
 * and kept in final fields.
 */
package app.conversation.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.dao.entity.DbMessage;

/**
 * Only sets up the fields it holds; it declares no query methods of its own.
 */
public final class ConversationMessageDao2 extends ConversationMessageDao
{
    public ConversationMessageDao2(RoomDatabase db)
    {
        database = db;
        // Binding positions 1 to 17 follow the column list in createQuery exactly, so changing one
        // requires changing the other.
        insertionAdapter = new EntityInsertionAdapter(db) {

            @Override
            public void bind(SupportSQLiteStatement statement, Object o)
            {
                // The adapter is raw, so each object is cast to DbMessage, and passing any other
                // type throws ClassCastException.
                DbMessage dbmessage = (DbMessage) o;
                statement.bindLong(1, dbmessage.id);
                // Nullable strings are bound with bindNull rather than passed to bindString.
                if(dbmessage.messageBody == null)
                    statement.bindNull(2);
                else
                    statement.bindString(2, dbmessage.messageBody);
                statement.bindLong(3, dbmessage.createdAt);
                statement.bindLong(4, dbmessage.conversationId);
                long l;
                // A missing reservation id is stored as NULL, not as 0.
                if(dbmessage.reservationId == null)
                    statement.bindNull(5);
                else
                    statement.bindLong(5, dbmessage.reservationId.longValue());
                // SQLite has no boolean type, so isRead is stored as 1 or 0.
                l = 0L;
                if(dbmessage.isRead)
                    l = 1L;
                statement.bindLong(6, l);
                if(dbmessage.reservationStatus == null)
                    statement.bindNull(7);
                else
                    statement.bindString(7, dbmessage.reservationStatus);
                long l1 = 0L;
                if(dbmessage.reservationIsConfirmed)
                    l1 = 1L;
                statement.bindLong(8, l1);
                if(dbmessage.reservationPaymentCurrencyType == null)
                    statement.bindNull(9);
                else
                    statement.bindString(9, dbmessage.reservationPaymentCurrencyType);
                // A null sender writes NULL into all eight sender columns, positions 10 through
                // 17, so reading the row back finds every sender column null.
                if(dbmessage.messageSender != null)
                {
                    // The sender id is a primitive, so it is always bound as a number when a
                    // sender exists.
                    statement.bindLong(10, dbmessage.messageSender.id);
                    if(dbmessage.messageSender.firstName == null)
                        statement.bindNull(11);
                    else
                        statement.bindString(11, dbmessage.messageSender.firstName);
                    if(dbmessage.messageSender.lastName == null)
                        statement.bindNull(12);
                    else
                        statement.bindString(12, dbmessage.messageSender.lastName);
                    if(dbmessage.messageSender.avatarUrl == null)
                        statement.bindNull(13);
                    else
                        statement.bindString(13, dbmessage.messageSender.avatarUrl);
                    long l2 = 0L;
                    if(dbmessage.messageSender.isMember)
                        l2 = 1L;
                    statement.bindLong(14, l2);
                    if(dbmessage.messageSender.email == null)
                        statement.bindNull(15);
                    else
                        statement.bindString(15, dbmessage.messageSender.email);
                    if(dbmessage.messageSender.phoneNumber == null)
                        statement.bindNull(16);
                    else
                        statement.bindString(16, dbmessage.messageSender.phoneNumber);
                    if(dbmessage.messageSender.birthday == null)
                        statement.bindNull(17);
                    else
                        statement.bindString(17, dbmessage.messageSender.birthday);
                } else
                {
                    statement.bindNull(10);
                    statement.bindNull(11);
                    statement.bindNull(12);
                    statement.bindNull(13);
                    statement.bindNull(14);
                    statement.bindNull(15);
                    statement.bindNull(16);
                    statement.bindNull(17);
                }
            }

            @Override
            public String createQuery()
            {
                // OR REPLACE replaces an existing row that conflicts on a unique constraint
                // instead of failing, so saving the same message twice keeps a single row.
                return "INSERT OR REPLACE INTO `conversation_message` (`id`,`body`,`created_at`,`conversation_id`,`reservation_id`,`is_read`,`reservation_status`,`reservation_is_confirmed`,`reservation_payment_currency_type`,`message_sender_id`,`message_sender_name`,`message_sender_last_name`,`message_sender_avatar_url`,`message_sender_is_member`,`message_sender_email`,`message_sender_phone_number`,`message_sender_birthday`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

        };
        // Reuses one compiled statement; the caller binds the conversation id to parameter 1
        // before executing it.
        deleteStatement = new SharedSQLiteStatement(db) {

            @Override
            public String createQuery()
            {
                return "DELETE FROM conversation_message WHERE conversation_id =?";
            }

        };
    }

    /**
     * Assigned once in the constructor, which also builds the two statements below against this
     * database.
     */
    public final RoomDatabase database;
    public final EntityInsertionAdapter<DbMessage> insertionAdapter;
    public final SharedSQLiteStatement deleteStatement;
}
