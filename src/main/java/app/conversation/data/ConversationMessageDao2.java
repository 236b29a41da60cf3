package app.conversation.data;

import app.dao.entity.DbMessage;

public final class ConversationMessageDao2 extends ConversationMessageDao
{
    public ConversationMessageDao2(t0.a0.h h1)
    {
        database = h1;
        // Bind positions 1–17 must match the column order of the INSERT string below. Reordering
        // either one silently writes values into the wrong columns.
        insertionAdapter = new t0.a0.c(h1) {

            @Override
            public void d(t0.c0.a.f.f f1, Object o)
            {
                DbMessage dbmessage = (DbMessage) o;
                f1.c.bindLong(1, dbmessage.id);
                if(dbmessage.messageBody == null)
                    f1.c.bindNull(2);
                else
                    f1.c.bindString(2, dbmessage.messageBody);
                f1.c.bindLong(3, dbmessage.createdAt);
                f1.c.bindLong(4, dbmessage.conversationId);
                long l;
                if(dbmessage.reservationId == null)
                    f1.c.bindNull(5);
                else
                    f1.c.bindLong(5, dbmessage.reservationId.longValue());
                // Booleans are written as 0 or 1, matching the non-zero check the reader side
                // applies.
                l = 0L;
                if(dbmessage.isRead)
                    l = 1L;
                f1.c.bindLong(6, l);
                if(dbmessage.reservationStatus == null)
                    f1.c.bindNull(7);
                else
                    f1.c.bindString(7, dbmessage.reservationStatus);
                long l1 = 0L;
                if(dbmessage.reservationIsConfirmed)
                    l1 = 1L;
                f1.c.bindLong(8, l1);
                if(dbmessage.reservationPaymentCurrencyType == null)
                    f1.c.bindNull(9);
                else
                    f1.c.bindString(9, dbmessage.reservationPaymentCurrencyType);
                // A null sender writes null into all eight sender columns. An all-null sender
                // group is what ConversationLoader reads back as no sender.
                if(dbmessage.messageSender != null)
                {
                    f1.c.bindLong(10, dbmessage.messageSender.id);
                    if(dbmessage.messageSender.firstName == null)
                        f1.c.bindNull(11);
                    else
                        f1.c.bindString(11, dbmessage.messageSender.firstName);
                    if(dbmessage.messageSender.lastName == null)
                        f1.c.bindNull(12);
                    else
                        f1.c.bindString(12, dbmessage.messageSender.lastName);
                    if(dbmessage.messageSender.avatarUrl == null)
                        f1.c.bindNull(13);
                    else
                        f1.c.bindString(13, dbmessage.messageSender.avatarUrl);
                    long l2 = 0L;
                    if(dbmessage.messageSender.isMember)
                        l2 = 1L;
                    f1.c.bindLong(14, l2);
                    if(dbmessage.messageSender.email == null)
                        f1.c.bindNull(15);
                    else
                        f1.c.bindString(15, dbmessage.messageSender.email);
                    if(dbmessage.messageSender.phoneNumber == null)
                        f1.c.bindNull(16);
                    else
                        f1.c.bindString(16, dbmessage.messageSender.phoneNumber);
                    if(dbmessage.messageSender.birthday == null)
                        f1.c.bindNull(17);
                    else
                        f1.c.bindString(17, dbmessage.messageSender.birthday);
                } else
                {
                    // Every sender position must still be bound, even when there is no sender, so
                    // no value from an earlier bind carries over into these columns.
                    f1.c.bindNull(10);
                    f1.c.bindNull(11);
                    f1.c.bindNull(12);
                    f1.c.bindNull(13);
                    f1.c.bindNull(14);
                    f1.c.bindNull(15);
                    f1.c.bindNull(16);
                    f1.c.bindNull(17);
                }
            }

            @Override
            public String b()
            {
                // On a key conflict the stored row is replaced rather than the insert failing.
                // Re-inserting a message therefore overwrites all 17 columns.
                return "INSERT OR REPLACE INTO `conversation_message` (`id`,`body`,`created_at`,`conversation_id`,`reservation_id`,`is_read`,`reservation_status`,`reservation_is_confirmed`,`reservation_payment_currency_type`,`message_sender_id`,`message_sender_name`,`message_sender_last_name`,`message_sender_avatar_url`,`message_sender_is_member`,`message_sender_email`,`message_sender_phone_number`,`message_sender_birthday`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

        };
        deleteStatement = new t0.a0.n(h1) {

            @Override
            public String b()
            {
                // Removes every message of one conversation. The single placeholder takes the
                // conversation id.
                return "DELETE FROM conversation_message WHERE conversation_id =?";
            }

        };
    }

    public final t0.a0.h database;
    public final t0.a0.c<DbMessage> insertionAdapter;
    public final t0.a0.n deleteStatement;
}
