/*
 * Loads one conversation from a Room query and packs it, with its messages, into a
 * DbYachtAggregate. call runs the stored query and looks up every column index once. It then walks
 * all rows, collecting each distinct non-null id as a key in a sparse map of empty lists, and
 * hands that map to the DAO's loadConversationMessages. Next it rereads only the first row and
 * builds a nested DbConversation, whose sender, recipient, last message (with its own sender) and
 * yacht (with its owner) each become null when all their columns are null. The result pairs that
 * conversation with the list stored under its id, or is null when the query returns no rows.
 */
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
import androidx.room.util.CursorUtil;

/**
 * Each instance holds one query and the DAO it runs against; call returns a DbYachtAggregate or
 * null, and the query is released in finalize rather than at the end of call.
 */
public class ConversationLoader implements Callable {
    /**
     * Supplies both the database the query runs on and the batch loader that fills the
     * per-conversation message lists.
     */
    public final UserConversationDaoImpl dao;
    /**
     * Prepared query with its arguments already bound by the caller; call reads it but never
     * releases it.
     */
    public final androidx.room.RoomSQLiteQuery _statement;

    public ConversationLoader(UserConversationDaoImpl userConversationdaoimpl, androidx.room.RoomSQLiteQuery statement)
    {
        dao = userConversationdaoimpl;
        _statement = statement;
    }

    @Override
    public Object call()
        throws Exception
    {
        // The cursor is read twice, once to gather ids and again from its first row, so it must
        // allow moving back to an earlier position.
        Cursor cursor = androidx.room.util.DBUtil.query(dao.database, _statement, true, null);
        // Declared outside the try so it can be returned after the finally block has closed the
        // cursor.
        DbYachtAggregate dbyachtaggregate;
        try
        {
            // Every index is resolved once, before any row is read; getColumnIndexOrThrow throws
            // if the result lacks a named column, so renaming a column alias in the query without
            // changing it here fails the whole call.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
            int reservationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reservation_id");
            int reservationStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reservation_status");
            int senderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sender_id");
            int recipientIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "recipient_id");
            int unreadMessagesCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unread_messages_count");
            int reservationIsConfirmedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reservation_is_confirmed");
            int reservationPaymentCurrencyTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reservation_payment_currency_type");
            // Sender and recipient columns use the role as a prefix with no separator, so id
            // becomes senderid; these strings must match the query's aliases exactly.
            int senderUserIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "senderid");
            int senderNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sendername");
            int senderLastNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "senderlast_name");
            int senderAvatarUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "senderavatar_url");
            int senderIsMemberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "senderis_member");
            int senderEmailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "senderemail");
            int senderPhoneNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "senderphone_number");
            int senderBirthdayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "senderbirthday");
            int recipientUserIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "recipientid");
            int recipientNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "recipientname");
            int recipientLastNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "recipientlast_name");
            int recipientAvatarUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "recipientavatar_url");
            int recipientIsMemberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "recipientis_member");
            int recipientEmailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "recipientemail");
            int recipientPhoneNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "recipientphone_number");
            int recipientBirthdayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "recipientbirthday");
            // Last-message columns carry the last_ prefix, and the columns for that message's
            // sender carry the last_message_sender_ prefix.
            int lastIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_id");
            int lastBodyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_body");
            int lastCreatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_created_at");
            int lastConversationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_conversation_id");
            int lastReservationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_reservation_id");
            int lastIsReadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_is_read");
            int lastReservationStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_reservation_status");
            int lastReservationIsConfirmedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_reservation_is_confirmed");
            int lastReservationPaymentCurrencyTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_reservation_payment_currency_type");
            int lastSenderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_message_sender_id");
            int lastSenderNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_message_sender_name");
            int lastSenderLastNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_message_sender_last_name");
            int lastSenderAvatarUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_message_sender_avatar_url");
            int lastSenderIsMemberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_message_sender_is_member");
            int lastSenderEmailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_message_sender_email");
            int lastSenderPhoneNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_message_sender_phone_number");
            int lastSenderBirthdayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_message_sender_birthday");
            int slugIndex = CursorUtil.getColumnIndexOrThrow(cursor, "slug");
            int yachtIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "yacht_id");
            int yachtImageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "yacht_image");
            int yachtNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "yacht_name");
            int locationCityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "location_city");
            int ownerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "owner_id");
            int ownerFirstNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "owner_first_name");
            int ownerLastNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "owner_last_name");
            int ownerEmailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "owner_email");
            int ownerPhoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "owner_phone");
            // Keyed by conversation id; 10 is only the starting capacity, and the array grows as
            // keys are added.
            androidx.collection.LongSparseArray<ArrayList<DbMessage>> messagesByConversation = new androidx.collection.LongSparseArray<>(10);
            // Prepare an empty message list per conversation id, filled in one batch below
            while(cursor.moveToNext()) 
            {
                // A row whose id is null adds no key, so no messages can be gathered for it.
                if(!cursor.isNull(idIndex))
                {
                    long conversationKey = cursor.getLong(idIndex);
                    // Rows that repeat an id keep one shared list instead of replacing it; for
                    // example, ids 5, 5 and 7 yield two keys.
                    if(messagesByConversation.get(conversationKey) == null)
                    {
                        messagesByConversation.put(conversationKey, new ArrayList<>());
                    }
                }
            }
            // Returns the cursor to before the first row, after the collecting pass has left it
            // past the last one.
            cursor.moveToPosition(-1);
            // Must run after the key pass and before the lookup further down, because the lists
            // read back by id are the ones held in this same map.
            dao.loadConversationMessages(messagesByConversation);
            // Only the first row becomes the result; later rows only added keys to the map. With
            // no rows at all the method returns null.
            if (cursor.moveToFirst()) {
                DbConversation conversation;
                // The conversation is null only when every column of the row is null; a single
                // non-null column, even yacht_name, forces the full object to be built, and
                // primitive reads of the null columns then come back as 0 from Android's SQLite
                // cursor.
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
                    // The id, user, sender and recipient ids are read as primitives, so a null
                    // column becomes 0 rather than null.
                    long conversationId = cursor.getLong(idIndex);
                    long userId = cursor.getLong(userIdIndex);
                    Long reservationId;
                    // reservation_id is the one conversation id kept nullable, so a missing
                    // reservation stays null instead of turning into 0.
                    if (cursor.isNull(reservationIdIndex)) {
                        reservationId = null;
                    } else {
                        reservationId = Long.valueOf(cursor.getLong(reservationIdIndex));
                    }
                    // getString returns null for a null column, so the string fields need no
                    // separate null check.
                    String reservationStatus = cursor.getString(reservationStatusIndex);
                    long senderId = cursor.getLong(senderIdIndex);
                    long recipientId = cursor.getLong(recipientIdIndex);
                    int unreadMessagesCount = cursor.getInt(unreadMessagesCountIndex);
                    // Booleans are stored as integers and any nonzero value reads as true; for
                    // example, 2 becomes true and 0 becomes false.
                    boolean reservationIsConfirmed = cursor.getInt(reservationIsConfirmedIndex) != 0;
                    String reservationPaymentCurrencyType = cursor.getString(reservationPaymentCurrencyTypeIndex);
                    DbSender sender;
                    // As with the outer check, the sender is dropped only when all eight of its
                    // columns are null.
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
                    // Same rule for the recipient, which is built from the recipient-prefixed
                    // columns into the same DbSender type.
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
                    // This check also covers the last message's sender columns, so a row where
                    // only last_message_sender_name is set still yields a DbMessage with id and
                    // timestamp 0 and a non-null sender.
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
                        // The last message keeps its own nullable reservation id, read
                        // independently of the conversation's.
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
                        // The nested sender is dropped only when its eight columns are all null,
                        // whatever the message fields above hold.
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
                        // DbMessage takes the sender as its fifth argument, between the
                        // conversation id and the reservation id, which differs from the order the
                        // columns were read above.
                        lastMessage = new DbMessage(messageId, messageBody, createdAt, messageConversationId, messageSender, messageReservationId, isRead, messageReservationStatus, messageReservationIsConfirmed, messageReservationPaymentCurrencyType);
                    }
                    DbConversationYacht yacht;
                    // Owner columns count toward the yacht check, so owner data alone still builds
                    // a yacht whose slug, image, name and city are null and whose id is 0.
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
                        // The owner becomes null when its five columns are all null, regardless of
                        // the yacht's own columns.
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
                    // Sender and recipient follow the two participant ids, and the last message
                    // and yacht follow the unread count, matching the constructor's parameter
                    // order.
                    conversation = new DbConversation(conversationId, userId, reservationId, reservationStatus, senderId, recipientId, sender, recipient, unreadMessagesCount, lastMessage, yacht, reservationIsConfirmed, reservationPaymentCurrencyType);
                }
                ArrayList<DbMessage> messages;
                // A null id has no key in the map, so no lookup is made.
                if(cursor.isNull(idIndex))
                    messages = null;
                else
                    messages = messagesByConversation.get(cursor.getLong(idIndex));
                // Falls back to an empty list so the aggregate never holds a null message list,
                // for example when id is null.
                ArrayList messageList = messages == null ? new ArrayList<>() : messages;
                // The conversation is stored in the field named yacht and the message list in
                // similarYachts; code reading the result must use these fields for these values.
                dbyachtaggregate = new DbYachtAggregate();
                dbyachtaggregate.yacht = conversation;
                dbyachtaggregate.similarYachts = messageList;
            } else {
                dbyachtaggregate = null;
            }
        }
        finally{
            // Closes the cursor whether the mapping succeeds or throws, including when a column
            // lookup fails.
            cursor.close();
        }
        return dbyachtaggregate;

    }

    /**
     * Releases the query only when the loader is garbage collected, so the statement stays held
     * across every call made on this instance until then.
     */
    @Override
    public void finalize()
    {
        _statement.release();
    }
}
