package app.conversation.data;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.dao.entity.DbConversation;
import app.dao.entity.DbConversationYacht;
import app.dao.entity.DbMessage;
import app.dao.entity.DbSender;
import app.dao.entity.DbYachtOwner;
import app.data.user.result.DbYachtAggregate;
import t0.g.e.s.w0_2;

/**
 * Runs one prepared query and maps only its first row into a DbYachtAggregate, together with the
 * message list stored for that row's conversation id. Returns null when the query yields no rows.
 */
public class ConversationLoader implements Callable {
    public final UserConversationDaoImpl dao;
    public final t0.a0.j _statement;

    public ConversationLoader(UserConversationDaoImpl userConversationdaoimpl, t0.a0.j statement)
    {
        dao = userConversationdaoimpl;
        _statement = statement;
    }

    @Override
    public Object call()
        throws Exception
    {
        // The cursor is closed in the finally block below, so every path after this line,
        // including a thrown exception, releases it.
        Cursor cursor = t0.a0.r.b.b(dao.__db, _statement, true, null);
        DbYachtAggregate dbyachtaggregate;
        try
        {
            // Column positions are looked up by name once, before any row is read, so every pass
            // below reads the same positions.
            int idIndex = w0_2.T0(cursor, "id");
            int userIdIndex = w0_2.T0(cursor, "user_id");
            int reservationIdIndex = w0_2.T0(cursor, "reservation_id");
            int reservationStatusIndex = w0_2.T0(cursor, "reservation_status");
            int senderIdIndex = w0_2.T0(cursor, "sender_id");
            int recipientIdIndex = w0_2.T0(cursor, "recipient_id");
            int unreadMessagesCountIndex = w0_2.T0(cursor, "unread_messages_count");
            int reservationIsConfirmedIndex = w0_2.T0(cursor, "reservation_is_confirmed");
            int reservationPaymentCurrencyTypeIndex = w0_2.T0(cursor, "reservation_payment_currency_type");
            int senderUserIdIndex = w0_2.T0(cursor, "senderid");
            int senderNameIndex = w0_2.T0(cursor, "sendername");
            int senderLastNameIndex = w0_2.T0(cursor, "senderlast_name");
            int senderAvatarUrlIndex = w0_2.T0(cursor, "senderavatar_url");
            int senderIsMemberIndex = w0_2.T0(cursor, "senderis_member");
            int senderEmailIndex = w0_2.T0(cursor, "senderemail");
            int senderPhoneNumberIndex = w0_2.T0(cursor, "senderphone_number");
            int senderBirthdayIndex = w0_2.T0(cursor, "senderbirthday");
            int recipientUserIdIndex = w0_2.T0(cursor, "recipientid");
            int recipientNameIndex = w0_2.T0(cursor, "recipientname");
            int recipientLastNameIndex = w0_2.T0(cursor, "recipientlast_name");
            int recipientAvatarUrlIndex = w0_2.T0(cursor, "recipientavatar_url");
            int recipientIsMemberIndex = w0_2.T0(cursor, "recipientis_member");
            int recipientEmailIndex = w0_2.T0(cursor, "recipientemail");
            int recipientPhoneNumberIndex = w0_2.T0(cursor, "recipientphone_number");
            int recipientBirthdayIndex = w0_2.T0(cursor, "recipientbirthday");
            int lastIdIndex = w0_2.T0(cursor, "last_id");
            int lastBodyIndex = w0_2.T0(cursor, "last_body");
            int lastCreatedAtIndex = w0_2.T0(cursor, "last_created_at");
            int lastConversationIdIndex = w0_2.T0(cursor, "last_conversation_id");
            int lastReservationIdIndex = w0_2.T0(cursor, "last_reservation_id");
            int lastIsReadIndex = w0_2.T0(cursor, "last_is_read");
            int lastReservationStatusIndex = w0_2.T0(cursor, "last_reservation_status");
            int lastReservationIsConfirmedIndex = w0_2.T0(cursor, "last_reservation_is_confirmed");
            int lastReservationPaymentCurrencyTypeIndex = w0_2.T0(cursor, "last_reservation_payment_currency_type");
            int lastSenderIdIndex = w0_2.T0(cursor, "last_message_sender_id");
            int lastSenderNameIndex = w0_2.T0(cursor, "last_message_sender_name");
            int lastSenderLastNameIndex = w0_2.T0(cursor, "last_message_sender_last_name");
            int lastSenderAvatarUrlIndex = w0_2.T0(cursor, "last_message_sender_avatar_url");
            int lastSenderIsMemberIndex = w0_2.T0(cursor, "last_message_sender_is_member");
            int lastSenderEmailIndex = w0_2.T0(cursor, "last_message_sender_email");
            int lastSenderPhoneNumberIndex = w0_2.T0(cursor, "last_message_sender_phone_number");
            int lastSenderBirthdayIndex = w0_2.T0(cursor, "last_message_sender_birthday");
            int slugIndex = w0_2.T0(cursor, "slug");
            int yachtIdIndex = w0_2.T0(cursor, "yacht_id");
            int yachtImageIndex = w0_2.T0(cursor, "yacht_image");
            int yachtNameIndex = w0_2.T0(cursor, "yacht_name");
            int locationCityIndex = w0_2.T0(cursor, "location_city");
            int ownerIdIndex = w0_2.T0(cursor, "owner_id");
            int ownerFirstNameIndex = w0_2.T0(cursor, "owner_first_name");
            int ownerLastNameIndex = w0_2.T0(cursor, "owner_last_name");
            int ownerEmailIndex = w0_2.T0(cursor, "owner_email");
            int ownerPhoneIndex = w0_2.T0(cursor, "owner_phone");
            // Holds one message list per distinct conversation id in the result. It is filled only
            // after the key pass finishes.
            t0.f.e_2<ArrayList<DbMessage>> messagesByConversation = new t0.f.e_2<>(10);
            // Prepare an empty message list per conversation id, filled in one batch below
            while(cursor.moveToNext()) 
            {
                // Rows with a null id get no entry. Their message list later falls back to an
                // empty one.
                if(!cursor.isNull(idIndex))
                {
                    long conversationKey = cursor.getLong(idIndex);
                    // Several rows can share an id. Only the first one creates a list, so a
                    // duplicate id never replaces a list already registered.
                    if(messagesByConversation.f(conversationKey) == null)
                    {
                        messagesByConversation.m(conversationKey, new ArrayList<>());
                    }
                }
            }
            // Moves back to before the first row once the key pass has consumed the cursor.
            cursor.moveToPosition(-1);
            // Must run before the lookup near the end of this method, which reads the lists from
            // this map rather than from the cursor.
            dao.loadConversationMessages(messagesByConversation);
            // Only the first row is mapped and any further rows are ignored. An empty result
            // leaves the aggregate null.
            if (cursor.moveToFirst()) {
                DbConversation conversation;
                // The conversation is null only when every column of the row is null. A single
                // non-null column is enough to build it, and then primitive fields are read even
                // from null columns.
                if (cursor.isNull(idIndex) &&
                        cursor.isNull(userIdIndex) &&
                        cursor.isNull(reservationIdIndex) &&
                        cursor.isNull(reservationStatusIndex) &&
                        cursor.isNull(senderIdIndex) &&
                        cursor.isNull(recipientIdIndex) &&
                        cursor.isNull(unreadMessagesCountIndex) &&
                        cursor.isNull(reservationIsConfirmedIndex) &&
                        cursor.isNull(reservationPaymentCurrencyTypeIndex) &&
                        cursor.isNull(senderUserIdIndex) &&
                        cursor.isNull(senderNameIndex) &&
                        cursor.isNull(senderLastNameIndex) &&
                        cursor.isNull(senderAvatarUrlIndex) &&
                        cursor.isNull(senderIsMemberIndex) &&
                        cursor.isNull(senderEmailIndex) &&
                        cursor.isNull(senderPhoneNumberIndex) &&
                        cursor.isNull(senderBirthdayIndex) &&
                        cursor.isNull(recipientUserIdIndex) &&
                        cursor.isNull(recipientNameIndex) &&
                        cursor.isNull(recipientLastNameIndex) &&
                        cursor.isNull(recipientAvatarUrlIndex) &&
                        cursor.isNull(recipientIsMemberIndex) &&
                        cursor.isNull(recipientEmailIndex) &&
                        cursor.isNull(recipientPhoneNumberIndex) &&
                        cursor.isNull(recipientBirthdayIndex) &&
                        cursor.isNull(lastIdIndex) &&
                        cursor.isNull(lastBodyIndex) &&
                        cursor.isNull(lastCreatedAtIndex) &&
                        cursor.isNull(lastConversationIdIndex) &&
                        cursor.isNull(lastReservationIdIndex) &&
                        cursor.isNull(lastIsReadIndex) &&
                        cursor.isNull(lastReservationStatusIndex) &&
                        cursor.isNull(lastReservationIsConfirmedIndex) &&
                        cursor.isNull(lastReservationPaymentCurrencyTypeIndex) &&
                        cursor.isNull(lastSenderIdIndex) &&
                        cursor.isNull(lastSenderNameIndex) &&
                        cursor.isNull(lastSenderLastNameIndex) &&
                        cursor.isNull(lastSenderAvatarUrlIndex) &&
                        cursor.isNull(lastSenderIsMemberIndex) &&
                        cursor.isNull(lastSenderEmailIndex) &&
                        cursor.isNull(lastSenderPhoneNumberIndex) &&
                        cursor.isNull(lastSenderBirthdayIndex) &&
                        cursor.isNull(slugIndex) &&
                        cursor.isNull(yachtIdIndex) &&
                        cursor.isNull(yachtImageIndex) &&
                        cursor.isNull(yachtNameIndex) &&
                        cursor.isNull(locationCityIndex) &&
                        cursor.isNull(ownerIdIndex) &&
                        cursor.isNull(ownerFirstNameIndex) &&
                        cursor.isNull(ownerLastNameIndex) &&
                        cursor.isNull(ownerEmailIndex) &&
                        cursor.isNull(ownerPhoneIndex)) {
                    conversation = null;
                } else {
                    long conversationId = cursor.getLong(idIndex);
                    long userId = cursor.getLong(userIdIndex);
                    Long reservationId;
                    // Only the reservation id is kept nullable. The other numeric columns of the
                    // conversation are read as primitives without a null check.
                    if (cursor.isNull(reservationIdIndex)) {
                        reservationId = null;
                    } else {
                        reservationId = Long.valueOf(cursor.getLong(reservationIdIndex));
                    }
                    String reservationStatus = cursor.getString(reservationStatusIndex);
                    long senderId = cursor.getLong(senderIdIndex);
                    long recipientId = cursor.getLong(recipientIdIndex);
                    int unreadMessagesCount = cursor.getInt(unreadMessagesCountIndex);
                    // Booleans are stored as integers. Any non-zero value reads as true.
                    boolean reservationIsConfirmed = cursor.getInt(reservationIsConfirmedIndex) != 0;
                    String reservationPaymentCurrencyType = cursor.getString(reservationPaymentCurrencyTypeIndex);
                    DbSender sender;
                    // The sender is null only when all eight of its "sender"-prefixed columns are
                    // null. Otherwise it is built even if some of them are null.
                    if (cursor.isNull(senderUserIdIndex) &&
                            cursor.isNull(senderNameIndex) &&
                            cursor.isNull(senderLastNameIndex) &&
                            cursor.isNull(senderAvatarUrlIndex) &&
                            cursor.isNull(senderIsMemberIndex) &&
                            cursor.isNull(senderEmailIndex) &&
                            cursor.isNull(senderPhoneNumberIndex) &&
                            cursor.isNull(senderBirthdayIndex)) {
                        sender = null;
                    } else {
                        long senderUserId = cursor.getLong(senderUserIdIndex);
                        String senderName = cursor.getString(senderNameIndex);
                        String senderLastName = cursor.getString(senderLastNameIndex);
                        String senderAvatarUrl = cursor.getString(senderAvatarUrlIndex);
                        boolean senderIsMember = cursor.getInt(senderIsMemberIndex) != 0;
                        String senderEmail = cursor.getString(senderEmailIndex);
                        String senderPhoneNumber = cursor.getString(senderPhoneNumberIndex);
                        String senderBirthday = cursor.getString(senderBirthdayIndex);
                        sender = new DbSender(senderUserId, senderName, senderLastName, senderAvatarUrl, senderIsMember, senderEmail, senderPhoneNumber, senderBirthday);
                    }
                    DbSender recipient;
                    // Same all-null rule as for the sender, applied to the eight
                    // "recipient"-prefixed columns.
                    if (cursor.isNull(recipientUserIdIndex) &&
                            cursor.isNull(recipientNameIndex) &&
                            cursor.isNull(recipientLastNameIndex) &&
                            cursor.isNull(recipientAvatarUrlIndex) &&
                            cursor.isNull(recipientIsMemberIndex) &&
                            cursor.isNull(recipientEmailIndex) &&
                            cursor.isNull(recipientPhoneNumberIndex) &&
                            cursor.isNull(recipientBirthdayIndex)) {
                        recipient = null;
                    } else {
                        long recipientUserId = cursor.getLong(recipientUserIdIndex);
                        String recipientName = cursor.getString(recipientNameIndex);
                        String recipientLastName = cursor.getString(recipientLastNameIndex);
                        String recipientAvatarUrl = cursor.getString(recipientAvatarUrlIndex);
                        boolean recipientIsMember = cursor.getInt(recipientIsMemberIndex) != 0;
                        String recipientEmail = cursor.getString(recipientEmailIndex);
                        String recipientPhoneNumber = cursor.getString(recipientPhoneNumberIndex);
                        String recipientBirthday = cursor.getString(recipientBirthdayIndex);
                        recipient = new DbSender(recipientUserId, recipientName, recipientLastName, recipientAvatarUrl, recipientIsMember, recipientEmail, recipientPhoneNumber, recipientBirthday);
                    }
                    DbMessage lastMessage;
                    // The last message is null only when all its own columns and all its nested
                    // sender columns are null. A row carrying only sender data still yields a
                    // message.
                    if (cursor.isNull(lastIdIndex) &&
                            cursor.isNull(lastBodyIndex) &&
                            cursor.isNull(lastCreatedAtIndex) &&
                            cursor.isNull(lastConversationIdIndex) &&
                            cursor.isNull(lastReservationIdIndex) &&
                            cursor.isNull(lastIsReadIndex) &&
                            cursor.isNull(lastReservationStatusIndex) &&
                            cursor.isNull(lastReservationIsConfirmedIndex) &&
                            cursor.isNull(lastReservationPaymentCurrencyTypeIndex) &&
                            cursor.isNull(lastSenderIdIndex) &&
                            cursor.isNull(lastSenderNameIndex) &&
                            cursor.isNull(lastSenderLastNameIndex) &&
                            cursor.isNull(lastSenderAvatarUrlIndex) &&
                            cursor.isNull(lastSenderIsMemberIndex) &&
                            cursor.isNull(lastSenderEmailIndex) &&
                            cursor.isNull(lastSenderPhoneNumberIndex) &&
                            cursor.isNull(lastSenderBirthdayIndex)) {
                        lastMessage = null;
                    } else {
                        long messageId = cursor.getLong(lastIdIndex);
                        String messageBody = cursor.getString(lastBodyIndex);
                        long createdAt = cursor.getLong(lastCreatedAtIndex);
                        long messageConversationId = cursor.getLong(lastConversationIdIndex);
                        Long messageReservationId;
                        if (cursor.isNull(lastReservationIdIndex)) {
                            messageReservationId = null;
                        } else {
                            messageReservationId = Long.valueOf(cursor.getLong(lastReservationIdIndex));
                        }
                        boolean isRead = cursor.getInt(lastIsReadIndex) != 0;
                        String messageReservationStatus = cursor.getString(lastReservationStatusIndex);
                        boolean messageReservationIsConfirmed = cursor.getInt(lastReservationIsConfirmedIndex) != 0;
                        String messageReservationPaymentCurrencyType = cursor.getString(lastReservationPaymentCurrencyTypeIndex);
                        DbSender messageSender;
                        // The sender nested inside the last message follows the same all-null
                        // rule, using the "last_message_sender_" columns.
                        if (cursor.isNull(lastSenderIdIndex) &&
                                cursor.isNull(lastSenderNameIndex) &&
                                cursor.isNull(lastSenderLastNameIndex) &&
                                cursor.isNull(lastSenderAvatarUrlIndex) &&
                                cursor.isNull(lastSenderIsMemberIndex) &&
                                cursor.isNull(lastSenderEmailIndex) &&
                                cursor.isNull(lastSenderPhoneNumberIndex) &&
                                cursor.isNull(lastSenderBirthdayIndex)) {
                            messageSender = null;
                        } else {
                            long lastSenderId = cursor.getLong(lastSenderIdIndex);
                            String lastSenderName = cursor.getString(lastSenderNameIndex);
                            String lastSenderLastName = cursor.getString(lastSenderLastNameIndex);
                            String lastSenderAvatarUrl = cursor.getString(lastSenderAvatarUrlIndex);
                            boolean lastSenderIsMember = cursor.getInt(lastSenderIsMemberIndex) != 0;
                            String lastSenderEmail = cursor.getString(lastSenderEmailIndex);
                            String lastSenderPhoneNumber = cursor.getString(lastSenderPhoneNumberIndex);
                            String lastSenderBirthday = cursor.getString(lastSenderBirthdayIndex);
                            messageSender = new DbSender(lastSenderId, lastSenderName, lastSenderLastName, lastSenderAvatarUrl, lastSenderIsMember, lastSenderEmail, lastSenderPhoneNumber, lastSenderBirthday);
                        }
                        lastMessage = new DbMessage(messageId, messageBody, createdAt, messageConversationId, messageSender, messageReservationId, isRead, messageReservationStatus, messageReservationIsConfirmed, messageReservationPaymentCurrencyType);
                    }
                    DbConversationYacht yacht;
                    // The owner columns are part of this check. A row with owner data but no yacht
                    // data still builds a yacht, with null strings and whatever is read for a null
                    // yacht id.
                    if (cursor.isNull(slugIndex) &&
                            cursor.isNull(yachtIdIndex) &&
                            cursor.isNull(yachtImageIndex) &&
                            cursor.isNull(yachtNameIndex) &&
                            cursor.isNull(locationCityIndex) &&
                            cursor.isNull(ownerIdIndex) &&
                            cursor.isNull(ownerFirstNameIndex) &&
                            cursor.isNull(ownerLastNameIndex) &&
                            cursor.isNull(ownerEmailIndex)
                            && cursor.isNull(ownerPhoneIndex)) {
                        yacht = null;
                    } else {
                        String slug = cursor.getString(slugIndex);
                        long yachtId = cursor.getLong(yachtIdIndex);
                        String yachtImage = cursor.getString(yachtImageIndex);
                        String yachtName = cursor.getString(yachtNameIndex);
                        String locationCity = cursor.getString(locationCityIndex);
                        DbYachtOwner owner;
                        // The owner is checked separately, so a yacht with all five owner columns
                        // null is kept and carries a null owner.
                        if (cursor.isNull(ownerIdIndex) &&
                                cursor.isNull(ownerFirstNameIndex) &&
                                cursor.isNull(ownerLastNameIndex) &&
                                cursor.isNull(ownerEmailIndex)
                                && cursor.isNull(ownerPhoneIndex)) {
                            owner = null;
                        } else {
                            long ownerId = cursor.getLong(ownerIdIndex);
                            String ownerFirstName = cursor.getString(ownerFirstNameIndex);
                            String ownerLastName = cursor.getString(ownerLastNameIndex);
                            String ownerEmail = cursor.getString(ownerEmailIndex);
                            String ownerPhone = cursor.getString(ownerPhoneIndex);
                            owner = new DbYachtOwner(ownerId, ownerFirstName, ownerLastName, ownerEmail, ownerPhone);
                        }
                        yacht = new DbConversationYacht(slug, yachtId, yachtImage, yachtName, locationCity, owner);
                    }
                    // The constructor's argument order differs from the column order. sender and
                    // recipient come right after the ids, and the confirmed flag and currency come
                    // last. Keep this order if either side changes.
                    conversation = new DbConversation(conversationId, userId, reservationId, reservationStatus, senderId, recipientId, sender, recipient, unreadMessagesCount, lastMessage, yacht, reservationIsConfirmed, reservationPaymentCurrencyType);
                }
                ArrayList<DbMessage> messages;
                // A null id, or an id with no entry in the map, gives no list here. The next line
                // turns that into an empty list.
                if(cursor.isNull(idIndex))
                    messages = null;
                else
                    messages = messagesByConversation.f(cursor.getLong(idIndex));
                // The message list handed on is never null. It is at worst empty.
                ArrayList messageList = messages == null ? new ArrayList<>() : messages;
                dbyachtaggregate = new DbYachtAggregate();
                // The conversation may still be null at this point, when the whole row was null,
                // while the message list never is.
                dbyachtaggregate.yacht = conversation;
                dbyachtaggregate.similarYachts = messageList;
            } else {
                dbyachtaggregate = null;
            }
        }
        finally{
            // Closed in every case, including when mapping throws, before the result or exception
            // leaves call().
            cursor.close();
        }
        return dbyachtaggregate;

    }

    /**
     * Releases the statement only when the loader is garbage-collected, not at the end of call().
     * This lets the same loader run call() more than once.
     */
    @Override
    public void finalize()
    {
        _statement.j();
    }
}
