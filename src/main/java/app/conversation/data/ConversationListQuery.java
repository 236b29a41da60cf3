/*
 * Turns rows of a flattened conversation query into DbConversation objects for paged lists.
 * ConversationDataSourceFactory creates one instance per data source, and Room's
 * LimitOffsetDataSource runs the query a page at a time, handing each page's cursor to
 * convertRows. That method resolves every column index by name, then walks the cursor and rebuilds
 * the nested objects: two DbSender participants, a last DbMessage with its own DbSender, and a
 * DbConversationYacht with an optional DbYachtOwner. Column names carry prefixes so that the same
 * field of different embedded objects can sit side by side in one row.
 */
package app.conversation.data;

import android.database.Cursor;

import app.dao.entity.DbConversation;
import app.dao.entity.DbConversationYacht;
import app.dao.entity.DbMessage;
import app.dao.entity.DbSender;
import app.dao.entity.DbYachtOwner;

import java.util.ArrayList;
import java.util.List;

import androidx.room.util.CursorUtil;

/**
 * Room's LimitOffsetDataSource supplies the counting, paging and table-change invalidation, so
 * this subclass only has to map rows to objects.
 */
public class ConversationListQuery extends androidx.room.paging.LimitOffsetDataSource<DbConversation> {

    public ConversationListQuery(
            final ConversationDataSourceFactory database,
            androidx.room.RoomDatabase db,
            androidx.room.RoomSQLiteQuery query,
            boolean inTransaction,
            String... tableNames) {
        // Passes the query, the transaction flag and the watched tables straight to Room; when any
        // named table changes, Room invalidates this source and the paging library asks the
        // factory for a new one.
        super(db, query, inTransaction, tableNames);
    }

    /**
     * Called by the superclass once per loaded page with a cursor over that page's rows; the
     * returned list keeps the cursor's row order, which is the order the page is shown in.
     */
    @Override
    public List<DbConversation> convertRows(Cursor cursor) {
        // Indexes are looked up once by name before the loop; getColumnIndexOrThrow throws
        // IllegalArgumentException if the query has no column with exactly this name, so renaming
        // an alias in the SQL must be mirrored here.
        int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
        int _cursorIndexOfReservationId = CursorUtil.getColumnIndexOrThrow(cursor, "reservation_id");
        int _cursorIndexOfReservationStatus = CursorUtil.getColumnIndexOrThrow(cursor, "reservation_status");
        // sender_id and recipient_id are the conversation's own columns, separate from the
        // senderid and recipientid columns that feed the embedded DbSender objects below; the two
        // pairs are read independently.
        int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(cursor, "sender_id");
        int _cursorIndexOfRecipientId = CursorUtil.getColumnIndexOrThrow(cursor, "recipient_id");
        int _cursorIndexOfUnreadMessagesCount = CursorUtil.getColumnIndexOrThrow(cursor, "unread_messages_count");
        int _cursorIndexOfIsConfirmed = CursorUtil.getColumnIndexOrThrow(cursor, "reservation_is_confirmed");
        int _cursorIndexOfCurrencyType = CursorUtil.getColumnIndexOrThrow(cursor, "reservation_payment_currency_type");
        // Sender columns are the DbSender field columns with a "sender" prefix and no separator,
        // e.g. id becomes senderid and last_name becomes senderlast_name.
        int _cursorIndexOfUserId_1 = CursorUtil.getColumnIndexOrThrow(cursor, "senderid");
        int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(cursor, "sendername");
        int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(cursor, "senderlast_name");
        int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(cursor, "senderavatar_url");
        int _cursorIndexOfIsMember = CursorUtil.getColumnIndexOrThrow(cursor, "senderis_member");
        int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(cursor, "senderemail");
        int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(cursor, "senderphone_number");
        int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(cursor, "senderbirthday");
        // Same scheme with a "recipient" prefix, so both participants can be read from one row
        // without name clashes.
        int _cursorIndexOfUserId_2 = CursorUtil.getColumnIndexOrThrow(cursor, "recipientid");
        int _cursorIndexOfFirstName_1 = CursorUtil.getColumnIndexOrThrow(cursor, "recipientname");
        int _cursorIndexOfLastName_1 = CursorUtil.getColumnIndexOrThrow(cursor, "recipientlast_name");
        int _cursorIndexOfAvatarUrl_1 = CursorUtil.getColumnIndexOrThrow(cursor, "recipientavatar_url");
        int _cursorIndexOfIsMember_1 = CursorUtil.getColumnIndexOrThrow(cursor, "recipientis_member");
        int _cursorIndexOfEmail_1 = CursorUtil.getColumnIndexOrThrow(cursor, "recipientemail");
        int _cursorIndexOfPhone_1 = CursorUtil.getColumnIndexOrThrow(cursor, "recipientphone_number");
        int _cursorIndexOfBirthday_1 = CursorUtil.getColumnIndexOrThrow(cursor, "recipientbirthday");
        // Last-message columns use a "last_" prefix, and that message's own sender uses
        // "last_message_sender_" with an underscore, unlike the sender and recipient prefixes
        // above.
        int _cursorIndexOfLastId = CursorUtil.getColumnIndexOrThrow(cursor, "last_id");
        int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(cursor, "last_body");
        int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "last_created_at");
        int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(cursor, "last_conversation_id");
        int _cursorIndexOfReservationId_1 = CursorUtil.getColumnIndexOrThrow(cursor, "last_reservation_id");
        int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(cursor, "last_is_read");
        int _cursorIndexOfReservationStatus_1 = CursorUtil.getColumnIndexOrThrow(cursor, "last_reservation_status");
        int _cursorIndexOfIsConfirmed_1 = CursorUtil.getColumnIndexOrThrow(cursor, "last_reservation_is_confirmed");
        int _cursorIndexOfCurrencyType_1 = CursorUtil.getColumnIndexOrThrow(cursor, "last_reservation_payment_currency_type");
        int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(cursor, "last_message_sender_id");
        int _cursorIndexOfFirstName_2 = CursorUtil.getColumnIndexOrThrow(cursor, "last_message_sender_name");
        int _cursorIndexOfLastName_2 = CursorUtil.getColumnIndexOrThrow(cursor, "last_message_sender_last_name");
        int _cursorIndexOfAvatarUrl_2 = CursorUtil.getColumnIndexOrThrow(cursor, "last_message_sender_avatar_url");
        int _cursorIndexOfIsMember_2 = CursorUtil.getColumnIndexOrThrow(cursor, "last_message_sender_is_member");
        int _cursorIndexOfEmail_2 = CursorUtil.getColumnIndexOrThrow(cursor, "last_message_sender_email");
        int _cursorIndexOfPhone_2 = CursorUtil.getColumnIndexOrThrow(cursor, "last_message_sender_phone_number");
        int _cursorIndexOfBirthday_2 = CursorUtil.getColumnIndexOrThrow(cursor, "last_message_sender_birthday");
        // Yacht and owner columns carry no embedded prefix; owner fields are named owner_* and
        // most yacht fields yacht_*, with slug and location_city as exceptions.
        int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(cursor, "slug");
        int _cursorIndexOfYachtId = CursorUtil.getColumnIndexOrThrow(cursor, "yacht_id");
        int _cursorIndexOfYachtImage = CursorUtil.getColumnIndexOrThrow(cursor, "yacht_image");
        int _cursorIndexOfYachtName = CursorUtil.getColumnIndexOrThrow(cursor, "yacht_name");
        int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(cursor, "location_city");
        int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(cursor, "owner_id");
        int _cursorIndexOfOwnerFirstName = CursorUtil.getColumnIndexOrThrow(cursor, "owner_first_name");
        int _cursorIndexOfOwnerLastName = CursorUtil.getColumnIndexOrThrow(cursor, "owner_last_name");
        int _cursorIndexOfOwnerEmail = CursorUtil.getColumnIndexOrThrow(cursor, "owner_email");
        int _cursorIndexOfOwnerPhone = CursorUtil.getColumnIndexOrThrow(cursor, "owner_phone");
        // Sized to the page's row count so the list does not have to grow while it is filled.
        final List<DbConversation> _result = new ArrayList<DbConversation>(cursor.getCount());
        // moveToNext advances from the cursor's current position, so every remaining row is read;
        // an empty page never enters the loop and yields an empty list.
        while(cursor.moveToNext()) {
            final DbConversation _item;
            final long _tmpId;
            _tmpId = cursor.getLong(_cursorIndexOfId);
            final long _tmpUserId;
            _tmpUserId = cursor.getLong(_cursorIndexOfUserId);
            final Long _tmpReservationId;
            // reservation_id is the only top-level column tested for NULL, so a conversation
            // without a reservation gets a null Long rather than 0; the other top-level numeric
            // columns go straight into primitives.
            if (cursor.isNull(_cursorIndexOfReservationId)) {
                _tmpReservationId = null;
            } else {
                _tmpReservationId = cursor.getLong(_cursorIndexOfReservationId);
            }
            final String _tmpReservationStatus;
            _tmpReservationStatus = cursor.getString(_cursorIndexOfReservationStatus);
            final long _tmpSenderId;
            _tmpSenderId = cursor.getLong(_cursorIndexOfSenderId);
            final long _tmpRecipientId;
            _tmpRecipientId = cursor.getLong(_cursorIndexOfRecipientId);
            final int _tmpUnreadMessagesCount;
            _tmpUnreadMessagesCount = cursor.getInt(_cursorIndexOfUnreadMessagesCount);
            final boolean _tmpIsConfirmed;
            final int _tmp;
            _tmp = cursor.getInt(_cursorIndexOfIsConfirmed);
            // SQLite has no boolean type, so flags are stored as integers: 0 gives false and any
            // other value, such as 1, gives true. Every flag below is converted the same way.
            _tmpIsConfirmed = _tmp != 0;
            final String _tmpCurrencyType;
            _tmpCurrencyType = cursor.getString(_cursorIndexOfCurrencyType);
            // An embedded object is left null when all of its columns are null
            final DbSender _tmpSender;
            // Example: if every sender-prefixed column in a row is NULL, _tmpSender is null; if
            // only senderemail holds a value, a DbSender is still built and its other fields get
            // whatever the cursor returns for NULL.
            if (! (cursor.isNull(_cursorIndexOfUserId_1) && cursor.isNull(_cursorIndexOfFirstName) && cursor.isNull(_cursorIndexOfLastName) && cursor.isNull(_cursorIndexOfAvatarUrl) && cursor.isNull(_cursorIndexOfIsMember) && cursor.isNull(_cursorIndexOfEmail) && cursor.isNull(_cursorIndexOfPhone) && cursor.isNull(_cursorIndexOfBirthday))) {
                final long _tmpUserId_1;
                _tmpUserId_1 = cursor.getLong(_cursorIndexOfUserId_1);
                final String _tmpFirstName;
                _tmpFirstName = cursor.getString(_cursorIndexOfFirstName);
                final String _tmpLastName;
                _tmpLastName = cursor.getString(_cursorIndexOfLastName);
                final String _tmpAvatarUrl;
                _tmpAvatarUrl = cursor.getString(_cursorIndexOfAvatarUrl);
                final boolean _tmpMember;
                final int _tmp_1;
                _tmp_1 = cursor.getInt(_cursorIndexOfIsMember);
                _tmpMember = _tmp_1 != 0;
                final String _tmpEmail;
                _tmpEmail = cursor.getString(_cursorIndexOfEmail);
                final String _tmpPhone;
                _tmpPhone = cursor.getString(_cursorIndexOfPhone);
                final String _tmpBirthday;
                _tmpBirthday = cursor.getString(_cursorIndexOfBirthday);
                // Arguments are positional and must follow DbSender's constructor order; several
                // neighbours are Strings, so a reordered argument still compiles but stores data
                // in the wrong field.
                _tmpSender = new DbSender(_tmpUserId_1,_tmpFirstName,_tmpLastName,_tmpAvatarUrl,_tmpMember,_tmpEmail,_tmpPhone,_tmpBirthday);
            }  else  {
                _tmpSender = null;
            }
            final DbSender _tmpRecipient;
            if (! (cursor.isNull(_cursorIndexOfUserId_2) && cursor.isNull(_cursorIndexOfFirstName_1) && cursor.isNull(_cursorIndexOfLastName_1) && cursor.isNull(_cursorIndexOfAvatarUrl_1) && cursor.isNull(_cursorIndexOfIsMember_1) && cursor.isNull(_cursorIndexOfEmail_1) && cursor.isNull(_cursorIndexOfPhone_1) && cursor.isNull(_cursorIndexOfBirthday_1))) {
                final long _tmpUserId_2;
                _tmpUserId_2 = cursor.getLong(_cursorIndexOfUserId_2);
                final String _tmpFirstName_1;
                _tmpFirstName_1 = cursor.getString(_cursorIndexOfFirstName_1);
                final String _tmpLastName_1;
                _tmpLastName_1 = cursor.getString(_cursorIndexOfLastName_1);
                final String _tmpAvatarUrl_1;
                _tmpAvatarUrl_1 = cursor.getString(_cursorIndexOfAvatarUrl_1);
                final boolean _tmpMember_1;
                final int _tmp_2;
                _tmp_2 = cursor.getInt(_cursorIndexOfIsMember_1);
                _tmpMember_1 = _tmp_2 != 0;
                final String _tmpEmail_1;
                _tmpEmail_1 = cursor.getString(_cursorIndexOfEmail_1);
                final String _tmpPhone_1;
                _tmpPhone_1 = cursor.getString(_cursorIndexOfPhone_1);
                final String _tmpBirthday_1;
                _tmpBirthday_1 = cursor.getString(_cursorIndexOfBirthday_1);
                // Same mapping as for the sender, reading the recipient-prefixed columns into a
                // second DbSender.
                _tmpRecipient = new DbSender(_tmpUserId_2,_tmpFirstName_1,_tmpLastName_1,_tmpAvatarUrl_1,_tmpMember_1,_tmpEmail_1,_tmpPhone_1,_tmpBirthday_1);
            }  else  {
                _tmpRecipient = null;
            }
            final DbMessage _tmpLastMessage;
            // This test spans the message's own nine columns plus its nested sender's eight, so a
            // row whose message columns are all NULL but whose last_message_sender_ columns hold
            // values still produces a DbMessage.
            if (! (cursor.isNull(_cursorIndexOfLastId) && cursor.isNull(_cursorIndexOfBody) && cursor.isNull(_cursorIndexOfCreatedAt) && cursor.isNull(_cursorIndexOfConversationId) && cursor.isNull(_cursorIndexOfReservationId_1) && cursor.isNull(_cursorIndexOfIsRead) && cursor.isNull(_cursorIndexOfReservationStatus_1) && cursor.isNull(_cursorIndexOfIsConfirmed_1) && cursor.isNull(_cursorIndexOfCurrencyType_1) && cursor.isNull(_cursorIndexOfId_1) && cursor.isNull(_cursorIndexOfFirstName_2) && cursor.isNull(_cursorIndexOfLastName_2) && cursor.isNull(_cursorIndexOfAvatarUrl_2) && cursor.isNull(_cursorIndexOfIsMember_2) && cursor.isNull(_cursorIndexOfEmail_2) && cursor.isNull(_cursorIndexOfPhone_2) && cursor.isNull(_cursorIndexOfBirthday_2))) {
                final long _tmpId_1;
                _tmpId_1 = cursor.getLong(_cursorIndexOfLastId);
                final String _tmpBody;
                _tmpBody = cursor.getString(_cursorIndexOfBody);
                final long _tmpCreatedAt;
                _tmpCreatedAt = cursor.getLong(_cursorIndexOfCreatedAt);
                final long _tmpConversationId;
                _tmpConversationId = cursor.getLong(_cursorIndexOfConversationId);
                final Long _tmpReservationId_1;
                // The message's reservation id is nullable like the conversation's, so a missing
                // value becomes null instead of 0.
                if (cursor.isNull(_cursorIndexOfReservationId_1)) {
                    _tmpReservationId_1 = null;
                } else {
                    _tmpReservationId_1 = cursor.getLong(_cursorIndexOfReservationId_1);
                }
                final boolean _tmpRead;
                final int _tmp_3;
                _tmp_3 = cursor.getInt(_cursorIndexOfIsRead);
                _tmpRead = _tmp_3 != 0;
                final String _tmpStatus;
                _tmpStatus = cursor.getString(_cursorIndexOfReservationStatus_1);
                final boolean _tmpConfirmed;
                final int _tmp_4;
                _tmp_4 = cursor.getInt(_cursorIndexOfIsConfirmed_1);
                _tmpConfirmed = _tmp_4 != 0;
                final String _tmpType;
                _tmpType = cursor.getString(_cursorIndexOfCurrencyType_1);
                final DbSender _tmpSender_1;
                // The nested sender is checked again on its own eight columns alone, so a message
                // whose sender columns are all NULL keeps a null sender.
                if (! (cursor.isNull(_cursorIndexOfId_1) && cursor.isNull(_cursorIndexOfFirstName_2) && cursor.isNull(_cursorIndexOfLastName_2) && cursor.isNull(_cursorIndexOfAvatarUrl_2) && cursor.isNull(_cursorIndexOfIsMember_2) && cursor.isNull(_cursorIndexOfEmail_2) && cursor.isNull(_cursorIndexOfPhone_2) && cursor.isNull(_cursorIndexOfBirthday_2))) {
                    final long _tmpId_2;
                    _tmpId_2 = cursor.getLong(_cursorIndexOfId_1);
                    final String _tmpFirstName_2;
                    _tmpFirstName_2 = cursor.getString(_cursorIndexOfFirstName_2);
                    final String _tmpLastName_2;
                    _tmpLastName_2 = cursor.getString(_cursorIndexOfLastName_2);
                    final String _tmpAvatarUrl_2;
                    _tmpAvatarUrl_2 = cursor.getString(_cursorIndexOfAvatarUrl_2);
                    final boolean _tmpMember_2;
                    final int _tmp_5;
                    _tmp_5 = cursor.getInt(_cursorIndexOfIsMember_2);
                    _tmpMember_2 = _tmp_5 != 0;
                    final String _tmpEmail_2;
                    _tmpEmail_2 = cursor.getString(_cursorIndexOfEmail_2);
                    final String _tmpPhone_2;
                    _tmpPhone_2 = cursor.getString(_cursorIndexOfPhone_2);
                    final String _tmpBirthday_2;
                    _tmpBirthday_2 = cursor.getString(_cursorIndexOfBirthday_2);
                    _tmpSender_1 = new DbSender(_tmpId_2,_tmpFirstName_2,_tmpLastName_2,_tmpAvatarUrl_2,_tmpMember_2,_tmpEmail_2,_tmpPhone_2,_tmpBirthday_2);
                }  else  {
                    _tmpSender_1 = null;
                }
                // The nested sender goes fifth, between the conversation id and the reservation
                // id, matching DbMessage's constructor order.
                _tmpLastMessage = new DbMessage(_tmpId_1,_tmpBody,_tmpCreatedAt,_tmpConversationId,_tmpSender_1,_tmpReservationId_1,_tmpRead,_tmpStatus,_tmpConfirmed,_tmpType);
            }  else  {
                _tmpLastMessage = null;
            }
            final DbConversationYacht _tmpYacht;
            // As with the message, the yacht test includes the owner's five columns, so owner data
            // alone is enough to create a DbConversationYacht whose own fields come from NULL
            // columns.
            if (! (cursor.isNull(_cursorIndexOfSlug) && cursor.isNull(_cursorIndexOfYachtId) && cursor.isNull(_cursorIndexOfYachtImage) && cursor.isNull(_cursorIndexOfYachtName) && cursor.isNull(_cursorIndexOfCity) && cursor.isNull(_cursorIndexOfOwnerId) && cursor.isNull(_cursorIndexOfOwnerFirstName) && cursor.isNull(_cursorIndexOfOwnerLastName) && cursor.isNull(_cursorIndexOfOwnerEmail) && cursor.isNull(_cursorIndexOfOwnerPhone))) {
                final String _tmpSlug;
                _tmpSlug = cursor.getString(_cursorIndexOfSlug);
                final long _tmpId_3;
                _tmpId_3 = cursor.getLong(_cursorIndexOfYachtId);
                final String _tmpImageUrl;
                _tmpImageUrl = cursor.getString(_cursorIndexOfYachtImage);
                final String _tmpName;
                _tmpName = cursor.getString(_cursorIndexOfYachtName);
                final String _tmpCity;
                _tmpCity = cursor.getString(_cursorIndexOfCity);
                final DbYachtOwner _tmpOwner;
                // The owner is rebuilt only from its own columns, so a yacht row without owner
                // data keeps a null owner.
                if (! (cursor.isNull(_cursorIndexOfOwnerId) && cursor.isNull(_cursorIndexOfOwnerFirstName) && cursor.isNull(_cursorIndexOfOwnerLastName) && cursor.isNull(_cursorIndexOfOwnerEmail) && cursor.isNull(_cursorIndexOfOwnerPhone))) {
                    final long _tmpId_4;
                    _tmpId_4 = cursor.getLong(_cursorIndexOfOwnerId);
                    final String _tmpFirstName_3;
                    _tmpFirstName_3 = cursor.getString(_cursorIndexOfOwnerFirstName);
                    final String _tmpLastName_3;
                    _tmpLastName_3 = cursor.getString(_cursorIndexOfOwnerLastName);
                    final String _tmpEmail_3;
                    _tmpEmail_3 = cursor.getString(_cursorIndexOfOwnerEmail);
                    final String _tmpPhone_3;
                    _tmpPhone_3 = cursor.getString(_cursorIndexOfOwnerPhone);
                    _tmpOwner = new DbYachtOwner(_tmpId_4,_tmpFirstName_3,_tmpLastName_3,_tmpEmail_3,_tmpPhone_3);
                }  else  {
                    _tmpOwner = null;
                }
                // Slug comes first and the owner last, matching DbConversationYacht's constructor
                // order.
                _tmpYacht = new DbConversationYacht(_tmpSlug,_tmpId_3,_tmpImageUrl,_tmpName,_tmpCity,_tmpOwner);
            }  else  {
                _tmpYacht = null;
            }
            // All parts are passed positionally; the sender and recipient ids are both longs, so
            // swapping them here would compile and quietly exchange the participants.
            _item = new DbConversation(_tmpId,_tmpUserId,_tmpReservationId,_tmpReservationStatus,_tmpSenderId,_tmpRecipientId,_tmpSender,_tmpRecipient,_tmpUnreadMessagesCount,_tmpLastMessage,_tmpYacht,_tmpIsConfirmed,_tmpCurrencyType);
            _result.add(_item);
        }
        // The list goes back to LimitOffsetDataSource, which delivers it as one page; closing the
        // cursor is left to the caller.
        return _result;
    }

}
