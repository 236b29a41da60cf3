/*
 * Stores and loads conversations and their messages in a local SQLite database through Room's
 * adapter and statement classes. Each conversation is kept flat in one user_conversation row: its
 * sender, recipient, last message (with that message's own sender), yacht and yacht owner are
 * spread across prefixed columns and rebuilt into nested objects on read. Each write method begins
 * a transaction, runs one adapter or shared statement, marks the transaction successful and ends
 * it. getConversation reads a single row back into a DbConversation. loadConversationMessages
 * fills caller-supplied lists with conversation_message rows keyed by conversation id, splitting
 * large key sets into batches.
 */
package app.conversation.data;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import app.dao.entity.DbConversation;
import app.dao.entity.DbConversationYacht;
import app.dao.entity.DbMessage;
import app.dao.entity.DbSender;
import app.dao.entity.DbYachtOwner;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.collection.LongSparseArray;
import androidx.room.util.CursorUtil;

/**
 * Concrete DAO for the ConversationDao contract. The constructor builds every adapter and shared
 * statement once against the same RoomDatabase. The write methods then reuse them, and the read
 * methods build their own queries on each call.
 */
public final class UserConversationDaoImpl extends ConversationDao {
    /**
     * Every transaction bracket, adapter and query in this class runs against this one database.
     * The adapters and shared statements are built with it, so they stay bound to it for the DAO's
     * whole lifetime.
     */
    public final RoomDatabase database;

    /**
     * Writes whole DbConversation objects with INSERT OR REPLACE. insertConversation and
     * insertConversations both go through it, so a second insert of the same conversation
     * overwrites the stored row and does not raise a conflict.
     */
    public final EntityInsertionAdapter<DbConversation> userConversationInsertionAdapter;

    /**
     * Writes DbMessage rows into conversation_message with INSERT OR REPLACE. Both insertMessages
     * overloads use it, and a message whose id is already stored replaces that row.
     */
    public final EntityInsertionAdapter<DbMessage> conversationMessageInsertionAdapter;

    /**
     * Rewrites an existing user_conversation row that matches the entity's id, setting all 52 data
     * columns. updateConversation is its only user here.
     */
    public final EntityDeletionOrUpdateAdapter<DbConversation> userConversationUpdateAdapter;

    /**
     * Shared, reusable DELETE statement with no arguments that empties user_conversation. clear()
     * borrows it with acquire() and returns it with release().
     */
    public final SharedSQLiteStatement deleteAllStatement;

    /**
     * Shared DELETE statement with one argument, the conversation id. deleteConversation binds
     * that id before it executes the statement.
     */
    public final SharedSQLiteStatement deleteByIdStatement;

    /**
     * Only builds the adapter and statement objects; no SQL runs here. Each createQuery() is
     * called later, on the first acquire or insert.
     */
    public UserConversationDaoImpl(final RoomDatabase database) {
        this.database = database;
        // The anonymous adapter pairs createQuery(), which fixes the column order, with bind(),
        // which must fill exactly that order. Adding or moving a column means changing both to the
        // same index.
        userConversationInsertionAdapter = new EntityInsertionAdapter<DbConversation>(database) {
            @Override
            public String createQuery() {
                // This column order fixes every bind index in bind(): 52 placeholders, counted from
                // 1. INSERT OR REPLACE removes any row that clashes on a unique key and writes the
                // new one. Every column is rewritten from the entity, and fields left null end up
                // NULL.
                return "INSERT OR REPLACE INTO `user_conversation` (`id`,`user_id`,`reservation_id`,`reservation_status`,`sender_id`,`recipient_id`,`unread_messages_count`,`reservation_is_confirmed`,`reservation_payment_currency_type`,`senderid`,`sendername`,`senderlast_name`,`senderavatar_url`,`senderis_member`,`senderemail`,`senderphone_number`,`senderbirthday`,`recipientid`,`recipientname`,`recipientlast_name`,`recipientavatar_url`,`recipientis_member`,`recipientemail`,`recipientphone_number`,`recipientbirthday`,`last_id`,`last_body`,`last_created_at`,`last_conversation_id`,`last_reservation_id`,`last_is_read`,`last_reservation_status`,`last_reservation_is_confirmed`,`last_reservation_payment_currency_type`,`last_message_sender_id`,`last_message_sender_name`,`last_message_sender_last_name`,`last_message_sender_avatar_url`,`last_message_sender_is_member`,`last_message_sender_email`,`last_message_sender_phone_number`,`last_message_sender_birthday`,`slug`,`yacht_id`,`yacht_image`,`yacht_name`,`location_city`,`owner_id`,`owner_first_name`,`owner_last_name`,`owner_email`,`owner_phone`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Binds the 52 placeholders in blocks. Indices 1–9 are the conversation's own scalar
            // fields, 10–17 the sender, 18–25 the recipient, 26–42 the last message (its sender at
            // 35–42), and 43–52 the yacht (its owner at 48–52). Every index gets a value or NULL
            // on every path, so no value from an earlier use of the statement is left behind.
            @Override
            public void bind(SupportSQLiteStatement statement,
                    DbConversation entity) {
                statement.bindLong(1, entity.id);
                statement.bindLong(2, entity.userId);
                // reservationId is a boxed Long. Passing a null straight to bindLong would fail on
                // unboxing, so null is bound as SQL NULL. getConversation turns that NULL back
                // into null.
                if (entity.reservationId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, entity.reservationId);
                }
                if (entity.reservationStatus == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.reservationStatus);
                }
                // senderId and recipientId are plain longs, so they are always bound, even when
                // the embedded sender or recipient object is null. They are separate from
                // sender.id and recipient.id, which go to indices 10 and 18.
                statement.bindLong(5, entity.senderId);
                statement.bindLong(6, entity.recipientId);
                // The entity field undeadMessagesCount is stored in the unread_messages_count
                // column, the seventh in the column list.
                statement.bindLong(7, entity.undeadMessagesCount);
                final int _tmp;
                // SQLite has no boolean type, so true is stored as 1 and false as 0. Reads turn
                // any non-zero value back into true.
                _tmp = entity.reservationIsConfirmed ? 1 : 0;
                statement.bindLong(8, _tmp);
                if (entity.reservationPaymentCurrencyType == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.reservationPaymentCurrencyType);
                }
                // The sender is flattened into eight sender-prefixed columns. Because sender.id is
                // a primitive long, a non-null sender always puts a value in index 10. That makes
                // the all-NULL test in getConversation false, so the sender comes back non-null.
                if (entity.sender != null) {
                    statement.bindLong(10, entity.sender.id);
                    if (entity.sender.firstName == null) {
                        statement.bindNull(11);
                    } else {
                        statement.bindString(11, entity.sender.firstName);
                    }
                    if (entity.sender.lastName == null) {
                        statement.bindNull(12);
                    } else {
                        statement.bindString(12, entity.sender.lastName);
                    }
                    if (entity.sender.avatarUrl == null) {
                        statement.bindNull(13);
                    } else {
                        statement.bindString(13, entity.sender.avatarUrl);
                    }
                    final int _tmp_1;
                    _tmp_1 = entity.sender.isMember ? 1 : 0;
                    statement.bindLong(14, _tmp_1);
                    if (entity.sender.email == null) {
                        statement.bindNull(15);
                    } else {
                        statement.bindString(15, entity.sender.email);
                    }
                    if (entity.sender.phoneNumber == null) {
                        statement.bindNull(16);
                    } else {
                        statement.bindString(16, entity.sender.phoneNumber);
                    }
                    if (entity.sender.birthday == null) {
                        statement.bindNull(17);
                    } else {
                        statement.bindString(17, entity.sender.birthday);
                    }
                } else {
                    // A null sender binds all eight sender columns, 10 through 17, as NULL. On
                    // read, getConversation finds every one of them NULL and rebuilds the sender
                    // as null, so null survives the round trip.
                    statement.bindNull(10);
                    statement.bindNull(11);
                    statement.bindNull(12);
                    statement.bindNull(13);
                    statement.bindNull(14);
                    statement.bindNull(15);
                    statement.bindNull(16);
                    statement.bindNull(17);
                }
                // The recipient uses the same eight-column layout as the sender, shifted to
                // indices 18–25 and the recipient-prefixed columns. It is also a DbSender, so
                // getConversation rebuilds it with the same constructor.
                if (entity.recipient != null) {
                    statement.bindLong(18, entity.recipient.id);
                    if (entity.recipient.firstName == null) {
                        statement.bindNull(19);
                    } else {
                        statement.bindString(19, entity.recipient.firstName);
                    }
                    if (entity.recipient.lastName == null) {
                        statement.bindNull(20);
                    } else {
                        statement.bindString(20, entity.recipient.lastName);
                    }
                    if (entity.recipient.avatarUrl == null) {
                        statement.bindNull(21);
                    } else {
                        statement.bindString(21, entity.recipient.avatarUrl);
                    }
                    final int _tmp_2;
                    _tmp_2 = entity.recipient.isMember ? 1 : 0;
                    statement.bindLong(22, _tmp_2);
                    if (entity.recipient.email == null) {
                        statement.bindNull(23);
                    } else {
                        statement.bindString(23, entity.recipient.email);
                    }
                    if (entity.recipient.phoneNumber == null) {
                        statement.bindNull(24);
                    } else {
                        statement.bindString(24, entity.recipient.phoneNumber);
                    }
                    if (entity.recipient.birthday == null) {
                        statement.bindNull(25);
                    } else {
                        statement.bindString(25, entity.recipient.birthday);
                    }
                } else {
                    // Nulling all eight recipient slots is what lets getConversation tell a
                    // missing recipient apart from a recipient whose string fields are all null.
                    // The second case still has a non-NULL id at index 18.
                    statement.bindNull(18);
                    statement.bindNull(19);
                    statement.bindNull(20);
                    statement.bindNull(21);
                    statement.bindNull(22);
                    statement.bindNull(23);
                    statement.bindNull(24);
                    statement.bindNull(25);
                }
                // The last message takes seventeen columns, 26 to 42. It mirrors the
                // conversation_message layout behind a last_ prefix: its nine scalars come first,
                // then its sender's eight.
                if (entity.lastMessage != null) {
                    statement.bindLong(26, entity.lastMessage.id);
                    if (entity.lastMessage.messageBody == null) {
                        statement.bindNull(27);
                    } else {
                        statement.bindString(27, entity.lastMessage.messageBody);
                    }
                    // createdAt and conversationId are primitive longs, so they are bound directly
                    // with no null check. Index 28 holds the creation time and index 29 the owning
                    // conversation id.
                    statement.bindLong(28, entity.lastMessage.createdAt);
                    statement.bindLong(29, entity.lastMessage.conversationId);
                    if (entity.lastMessage.reservationId == null) {
                        statement.bindNull(30);
                    } else {
                        statement.bindLong(30, entity.lastMessage.reservationId);
                    }
                    final int _tmp_3;
                    _tmp_3 = entity.lastMessage.isRead ? 1 : 0;
                    statement.bindLong(31, _tmp_3);
                    if (entity.lastMessage.reservationStatus == null) {
                        statement.bindNull(32);
                    } else {
                        statement.bindString(32, entity.lastMessage.reservationStatus);
                    }
                    final int _tmp_4;
                    _tmp_4 = entity.lastMessage.reservationIsConfirmed ? 1 : 0;
                    statement.bindLong(33, _tmp_4);
                    if (entity.lastMessage.reservationPaymentCurrencyType == null) {
                        statement.bindNull(34);
                    } else {
                        statement.bindString(34, entity.lastMessage.reservationPaymentCurrencyType);
                    }
                    // The last message's sender is nested one level deeper and can be null on its
                    // own. A message with no sender leaves only indices 35–42 NULL, and the
                    // message columns 26–34 still carry its data.
                    if (entity.lastMessage.messageSender != null) {
                        statement.bindLong(35, entity.lastMessage.messageSender.id);
                        if (entity.lastMessage.messageSender.firstName == null) {
                            statement.bindNull(36);
                        } else {
                            statement.bindString(36, entity.lastMessage.messageSender.firstName);
                        }
                        if (entity.lastMessage.messageSender.lastName == null) {
                            statement.bindNull(37);
                        } else {
                            statement.bindString(37, entity.lastMessage.messageSender.lastName);
                        }
                        if (entity.lastMessage.messageSender.avatarUrl == null) {
                            statement.bindNull(38);
                        } else {
                            statement.bindString(38, entity.lastMessage.messageSender.avatarUrl);
                        }
                        final int _tmp_5;
                        _tmp_5 = entity.lastMessage.messageSender.isMember ? 1 : 0;
                        statement.bindLong(39, _tmp_5);
                        if (entity.lastMessage.messageSender.email == null) {
                            statement.bindNull(40);
                        } else {
                            statement.bindString(40, entity.lastMessage.messageSender.email);
                        }
                        if (entity.lastMessage.messageSender.phoneNumber == null) {
                            statement.bindNull(41);
                        } else {
                            statement.bindString(41, entity.lastMessage.messageSender.phoneNumber);
                        }
                        if (entity.lastMessage.messageSender.birthday == null) {
                            statement.bindNull(42);
                        } else {
                            statement.bindString(42, entity.lastMessage.messageSender.birthday);
                        }
                    } else {
                        statement.bindNull(35);
                        statement.bindNull(36);
                        statement.bindNull(37);
                        statement.bindNull(38);
                        statement.bindNull(39);
                        statement.bindNull(40);
                        statement.bindNull(41);
                        statement.bindNull(42);
                    }
                } else {
                    // With no last message, all seventeen slots are NULL, the nested sender's
                    // slots 35–42 included. getConversation's last-message test checks exactly
                    // these seventeen columns, so the message reads back as null.
                    statement.bindNull(26);
                    statement.bindNull(27);
                    statement.bindNull(28);
                    statement.bindNull(29);
                    statement.bindNull(30);
                    statement.bindNull(31);
                    statement.bindNull(32);
                    statement.bindNull(33);
                    statement.bindNull(34);
                    statement.bindNull(35);
                    statement.bindNull(36);
                    statement.bindNull(37);
                    statement.bindNull(38);
                    statement.bindNull(39);
                    statement.bindNull(40);
                    statement.bindNull(41);
                    statement.bindNull(42);
                }
                // The yacht's columns follow the insert's column order, so slug comes at 43,
                // before yacht_id at 44. A non-null yacht always fills index 44, because its id is
                // a primitive long.
                if (entity.conversationYacht != null) {
                    if (entity.conversationYacht.slug == null) {
                        statement.bindNull(43);
                    } else {
                        statement.bindString(43, entity.conversationYacht.slug);
                    }
                    statement.bindLong(44, entity.conversationYacht.id);
                    if (entity.conversationYacht.image == null) {
                        statement.bindNull(45);
                    } else {
                        statement.bindString(45, entity.conversationYacht.image);
                    }
                    if (entity.conversationYacht.name == null) {
                        statement.bindNull(46);
                    } else {
                        statement.bindString(46, entity.conversationYacht.name);
                    }
                    if (entity.conversationYacht.locationCity == null) {
                        statement.bindNull(47);
                    } else {
                        statement.bindString(47, entity.conversationYacht.locationCity);
                    }
                    // The owner is a second nested object inside the yacht and takes indices
                    // 48–52. A yacht with no owner binds only those five as NULL and keeps its own
                    // five columns.
                    if (entity.conversationYacht.owner != null) {
                        statement.bindLong(48, entity.conversationYacht.owner.id);
                        if (entity.conversationYacht.owner.firstName == null) {
                            statement.bindNull(49);
                        } else {
                            statement.bindString(49, entity.conversationYacht.owner.firstName);
                        }
                        if (entity.conversationYacht.owner.lastName == null) {
                            statement.bindNull(50);
                        } else {
                            statement.bindString(50, entity.conversationYacht.owner.lastName);
                        }
                        if (entity.conversationYacht.owner.email == null) {
                            statement.bindNull(51);
                        } else {
                            statement.bindString(51, entity.conversationYacht.owner.email);
                        }
                        if (entity.conversationYacht.owner.phone == null) {
                            statement.bindNull(52);
                        } else {
                            statement.bindString(52, entity.conversationYacht.owner.phone);
                        }
                    } else {
                        statement.bindNull(48);
                        statement.bindNull(49);
                        statement.bindNull(50);
                        statement.bindNull(51);
                        statement.bindNull(52);
                    }
                } else {
                    // A null yacht clears all ten yacht and owner slots, 43–52. That matches the
                    // ten-column all-NULL test used to rebuild conversationYacht as null.
                    statement.bindNull(43);
                    statement.bindNull(44);
                    statement.bindNull(45);
                    statement.bindNull(46);
                    statement.bindNull(47);
                    statement.bindNull(48);
                    statement.bindNull(49);
                    statement.bindNull(50);
                    statement.bindNull(51);
                    statement.bindNull(52);
                }
            }
        };
        // The message adapter writes the same seventeen fields a message takes inside a
        // conversation row, here without the last_ prefix. loadConversationMessages reads these
        // columns back by the same names.
        conversationMessageInsertionAdapter = new EntityInsertionAdapter<DbMessage>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `conversation_message` (`id`,`body`,`created_at`,`conversation_id`,`reservation_id`,`is_read`,`reservation_status`,`reservation_is_confirmed`,`reservation_payment_currency_type`,`message_sender_id`,`message_sender_name`,`message_sender_last_name`,`message_sender_avatar_url`,`message_sender_is_member`,`message_sender_email`,`message_sender_phone_number`,`message_sender_birthday`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Indices 1–9 are the message scalars and 10–17 its sender. As in the conversation
            // adapter, each slot gets a value or NULL, and a null sender is rebuilt as null on
            // read.
            @Override
            public void bind(SupportSQLiteStatement statement,
                    DbMessage entity) {
                statement.bindLong(1, entity.id);
                if (entity.messageBody == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.messageBody);
                }
                statement.bindLong(3, entity.createdAt);
                statement.bindLong(4, entity.conversationId);
                if (entity.reservationId == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, entity.reservationId);
                }
                final int _tmp;
                _tmp = entity.isRead ? 1 : 0;
                statement.bindLong(6, _tmp);
                if (entity.reservationStatus == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.reservationStatus);
                }
                final int _tmp_1;
                _tmp_1 = entity.reservationIsConfirmed ? 1 : 0;
                statement.bindLong(8, _tmp_1);
                if (entity.reservationPaymentCurrencyType == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.reservationPaymentCurrencyType);
                }
                // A non-null messageSender always fills index 10 with its primitive id. That is
                // enough to make loadConversationMessages rebuild a sender object instead of null.
                if (entity.messageSender != null) {
                    statement.bindLong(10, entity.messageSender.id);
                    if (entity.messageSender.firstName == null) {
                        statement.bindNull(11);
                    } else {
                        statement.bindString(11, entity.messageSender.firstName);
                    }
                    if (entity.messageSender.lastName == null) {
                        statement.bindNull(12);
                    } else {
                        statement.bindString(12, entity.messageSender.lastName);
                    }
                    if (entity.messageSender.avatarUrl == null) {
                        statement.bindNull(13);
                    } else {
                        statement.bindString(13, entity.messageSender.avatarUrl);
                    }
                    final int _tmp_2;
                    _tmp_2 = entity.messageSender.isMember ? 1 : 0;
                    statement.bindLong(14, _tmp_2);
                    if (entity.messageSender.email == null) {
                        statement.bindNull(15);
                    } else {
                        statement.bindString(15, entity.messageSender.email);
                    }
                    if (entity.messageSender.phoneNumber == null) {
                        statement.bindNull(16);
                    } else {
                        statement.bindString(16, entity.messageSender.phoneNumber);
                    }
                    if (entity.messageSender.birthday == null) {
                        statement.bindNull(17);
                    } else {
                        statement.bindString(17, entity.messageSender.birthday);
                    }
                } else {
                    // With no sender, all eight sender columns are NULL. This matches the
                    // eight-way isNull test in loadConversationMessages.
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
        };
        // Unlike the insert adapter, this updates only a row that already exists. handle() targets
        // the row whose id matches, and an entity with no stored row changes nothing.
        userConversationUpdateAdapter = new EntityDeletionOrUpdateAdapter<DbConversation>(database) {
            @Override
            public String createQuery() {
                // The 52 SET placeholders have the same order as the insert's column list, and a
                // 53rd placeholder in the WHERE clause picks the row. UPDATE OR REPLACE deletes
                // any other row that would clash on a unique key with the new values, so the
                // update itself does not fail.
                return "UPDATE OR REPLACE `user_conversation` SET `id` = ?,`user_id` = ?,`reservation_id` = ?,`reservation_status` = ?,`sender_id` = ?,`recipient_id` = ?,`unread_messages_count` = ?,`reservation_is_confirmed` = ?,`reservation_payment_currency_type` = ?,`senderid` = ?,`sendername` = ?,`senderlast_name` = ?,`senderavatar_url` = ?,`senderis_member` = ?,`senderemail` = ?,`senderphone_number` = ?,`senderbirthday` = ?,`recipientid` = ?,`recipientname` = ?,`recipientlast_name` = ?,`recipientavatar_url` = ?,`recipientis_member` = ?,`recipientemail` = ?,`recipientphone_number` = ?,`recipientbirthday` = ?,`last_id` = ?,`last_body` = ?,`last_created_at` = ?,`last_conversation_id` = ?,`last_reservation_id` = ?,`last_is_read` = ?,`last_reservation_status` = ?,`last_reservation_is_confirmed` = ?,`last_reservation_payment_currency_type` = ?,`last_message_sender_id` = ?,`last_message_sender_name` = ?,`last_message_sender_last_name` = ?,`last_message_sender_avatar_url` = ?,`last_message_sender_is_member` = ?,`last_message_sender_email` = ?,`last_message_sender_phone_number` = ?,`last_message_sender_birthday` = ?,`slug` = ?,`yacht_id` = ?,`yacht_image` = ?,`yacht_name` = ?,`location_city` = ?,`owner_id` = ?,`owner_first_name` = ?,`owner_last_name` = ?,`owner_email` = ?,`owner_phone` = ? WHERE `id` = ?";
            }

            // Indices 1–52 are bound exactly as in the insert adapter's bind(). Index 53 then
            // receives the id for the WHERE clause. A change to the column layout must be made in
            // both bind() methods.
            @Override
            public void bind(SupportSQLiteStatement statement,
                    DbConversation entity) {
                statement.bindLong(1, entity.id);
                statement.bindLong(2, entity.userId);
                if (entity.reservationId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, entity.reservationId);
                }
                if (entity.reservationStatus == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.reservationStatus);
                }
                statement.bindLong(5, entity.senderId);
                statement.bindLong(6, entity.recipientId);
                statement.bindLong(7, entity.undeadMessagesCount);
                final int _tmp;
                _tmp = entity.reservationIsConfirmed ? 1 : 0;
                statement.bindLong(8, _tmp);
                if (entity.reservationPaymentCurrencyType == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.reservationPaymentCurrencyType);
                }
                // Same sender layout and NULL handling as the insert bind, indices 10–17.
                if (entity.sender != null) {
                    statement.bindLong(10, entity.sender.id);
                    if (entity.sender.firstName == null) {
                        statement.bindNull(11);
                    } else {
                        statement.bindString(11, entity.sender.firstName);
                    }
                    if (entity.sender.lastName == null) {
                        statement.bindNull(12);
                    } else {
                        statement.bindString(12, entity.sender.lastName);
                    }
                    if (entity.sender.avatarUrl == null) {
                        statement.bindNull(13);
                    } else {
                        statement.bindString(13, entity.sender.avatarUrl);
                    }
                    final int _tmp_1;
                    _tmp_1 = entity.sender.isMember ? 1 : 0;
                    statement.bindLong(14, _tmp_1);
                    if (entity.sender.email == null) {
                        statement.bindNull(15);
                    } else {
                        statement.bindString(15, entity.sender.email);
                    }
                    if (entity.sender.phoneNumber == null) {
                        statement.bindNull(16);
                    } else {
                        statement.bindString(16, entity.sender.phoneNumber);
                    }
                    if (entity.sender.birthday == null) {
                        statement.bindNull(17);
                    } else {
                        statement.bindString(17, entity.sender.birthday);
                    }
                } else {
                    statement.bindNull(10);
                    statement.bindNull(11);
                    statement.bindNull(12);
                    statement.bindNull(13);
                    statement.bindNull(14);
                    statement.bindNull(15);
                    statement.bindNull(16);
                    statement.bindNull(17);
                }
                if (entity.recipient != null) {
                    statement.bindLong(18, entity.recipient.id);
                    if (entity.recipient.firstName == null) {
                        statement.bindNull(19);
                    } else {
                        statement.bindString(19, entity.recipient.firstName);
                    }
                    if (entity.recipient.lastName == null) {
                        statement.bindNull(20);
                    } else {
                        statement.bindString(20, entity.recipient.lastName);
                    }
                    if (entity.recipient.avatarUrl == null) {
                        statement.bindNull(21);
                    } else {
                        statement.bindString(21, entity.recipient.avatarUrl);
                    }
                    final int _tmp_2;
                    _tmp_2 = entity.recipient.isMember ? 1 : 0;
                    statement.bindLong(22, _tmp_2);
                    if (entity.recipient.email == null) {
                        statement.bindNull(23);
                    } else {
                        statement.bindString(23, entity.recipient.email);
                    }
                    if (entity.recipient.phoneNumber == null) {
                        statement.bindNull(24);
                    } else {
                        statement.bindString(24, entity.recipient.phoneNumber);
                    }
                    if (entity.recipient.birthday == null) {
                        statement.bindNull(25);
                    } else {
                        statement.bindString(25, entity.recipient.birthday);
                    }
                } else {
                    statement.bindNull(18);
                    statement.bindNull(19);
                    statement.bindNull(20);
                    statement.bindNull(21);
                    statement.bindNull(22);
                    statement.bindNull(23);
                    statement.bindNull(24);
                    statement.bindNull(25);
                }
                // Same seventeen-slot last-message layout as the insert bind, the nested sender
                // included.
                if (entity.lastMessage != null) {
                    statement.bindLong(26, entity.lastMessage.id);
                    if (entity.lastMessage.messageBody == null) {
                        statement.bindNull(27);
                    } else {
                        statement.bindString(27, entity.lastMessage.messageBody);
                    }
                    statement.bindLong(28, entity.lastMessage.createdAt);
                    statement.bindLong(29, entity.lastMessage.conversationId);
                    if (entity.lastMessage.reservationId == null) {
                        statement.bindNull(30);
                    } else {
                        statement.bindLong(30, entity.lastMessage.reservationId);
                    }
                    final int _tmp_3;
                    _tmp_3 = entity.lastMessage.isRead ? 1 : 0;
                    statement.bindLong(31, _tmp_3);
                    if (entity.lastMessage.reservationStatus == null) {
                        statement.bindNull(32);
                    } else {
                        statement.bindString(32, entity.lastMessage.reservationStatus);
                    }
                    final int _tmp_4;
                    _tmp_4 = entity.lastMessage.reservationIsConfirmed ? 1 : 0;
                    statement.bindLong(33, _tmp_4);
                    if (entity.lastMessage.reservationPaymentCurrencyType == null) {
                        statement.bindNull(34);
                    } else {
                        statement.bindString(34, entity.lastMessage.reservationPaymentCurrencyType);
                    }
                    if (entity.lastMessage.messageSender != null) {
                        statement.bindLong(35, entity.lastMessage.messageSender.id);
                        if (entity.lastMessage.messageSender.firstName == null) {
                            statement.bindNull(36);
                        } else {
                            statement.bindString(36, entity.lastMessage.messageSender.firstName);
                        }
                        if (entity.lastMessage.messageSender.lastName == null) {
                            statement.bindNull(37);
                        } else {
                            statement.bindString(37, entity.lastMessage.messageSender.lastName);
                        }
                        if (entity.lastMessage.messageSender.avatarUrl == null) {
                            statement.bindNull(38);
                        } else {
                            statement.bindString(38, entity.lastMessage.messageSender.avatarUrl);
                        }
                        final int _tmp_5;
                        _tmp_5 = entity.lastMessage.messageSender.isMember ? 1 : 0;
                        statement.bindLong(39, _tmp_5);
                        if (entity.lastMessage.messageSender.email == null) {
                            statement.bindNull(40);
                        } else {
                            statement.bindString(40, entity.lastMessage.messageSender.email);
                        }
                        if (entity.lastMessage.messageSender.phoneNumber == null) {
                            statement.bindNull(41);
                        } else {
                            statement.bindString(41, entity.lastMessage.messageSender.phoneNumber);
                        }
                        if (entity.lastMessage.messageSender.birthday == null) {
                            statement.bindNull(42);
                        } else {
                            statement.bindString(42, entity.lastMessage.messageSender.birthday);
                        }
                    } else {
                        statement.bindNull(35);
                        statement.bindNull(36);
                        statement.bindNull(37);
                        statement.bindNull(38);
                        statement.bindNull(39);
                        statement.bindNull(40);
                        statement.bindNull(41);
                        statement.bindNull(42);
                    }
                } else {
                    statement.bindNull(26);
                    statement.bindNull(27);
                    statement.bindNull(28);
                    statement.bindNull(29);
                    statement.bindNull(30);
                    statement.bindNull(31);
                    statement.bindNull(32);
                    statement.bindNull(33);
                    statement.bindNull(34);
                    statement.bindNull(35);
                    statement.bindNull(36);
                    statement.bindNull(37);
                    statement.bindNull(38);
                    statement.bindNull(39);
                    statement.bindNull(40);
                    statement.bindNull(41);
                    statement.bindNull(42);
                }
                // Same ten-slot yacht and owner layout as the insert bind, indices 43–52.
                if (entity.conversationYacht != null) {
                    if (entity.conversationYacht.slug == null) {
                        statement.bindNull(43);
                    } else {
                        statement.bindString(43, entity.conversationYacht.slug);
                    }
                    statement.bindLong(44, entity.conversationYacht.id);
                    if (entity.conversationYacht.image == null) {
                        statement.bindNull(45);
                    } else {
                        statement.bindString(45, entity.conversationYacht.image);
                    }
                    if (entity.conversationYacht.name == null) {
                        statement.bindNull(46);
                    } else {
                        statement.bindString(46, entity.conversationYacht.name);
                    }
                    if (entity.conversationYacht.locationCity == null) {
                        statement.bindNull(47);
                    } else {
                        statement.bindString(47, entity.conversationYacht.locationCity);
                    }
                    if (entity.conversationYacht.owner != null) {
                        statement.bindLong(48, entity.conversationYacht.owner.id);
                        if (entity.conversationYacht.owner.firstName == null) {
                            statement.bindNull(49);
                        } else {
                            statement.bindString(49, entity.conversationYacht.owner.firstName);
                        }
                        if (entity.conversationYacht.owner.lastName == null) {
                            statement.bindNull(50);
                        } else {
                            statement.bindString(50, entity.conversationYacht.owner.lastName);
                        }
                        if (entity.conversationYacht.owner.email == null) {
                            statement.bindNull(51);
                        } else {
                            statement.bindString(51, entity.conversationYacht.owner.email);
                        }
                        if (entity.conversationYacht.owner.phone == null) {
                            statement.bindNull(52);
                        } else {
                            statement.bindString(52, entity.conversationYacht.owner.phone);
                        }
                    } else {
                        statement.bindNull(48);
                        statement.bindNull(49);
                        statement.bindNull(50);
                        statement.bindNull(51);
                        statement.bindNull(52);
                    }
                } else {
                    statement.bindNull(43);
                    statement.bindNull(44);
                    statement.bindNull(45);
                    statement.bindNull(46);
                    statement.bindNull(47);
                    statement.bindNull(48);
                    statement.bindNull(49);
                    statement.bindNull(50);
                    statement.bindNull(51);
                    statement.bindNull(52);
                }
                // The WHERE placeholder takes entity.id again, so the SET `id` = ? at index 1
                // writes back the same value it matches on.
                statement.bindLong(53, entity.id);
            }
        };
        // No bind arguments, so the acquired statement can be executed as is.
        deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM user_conversation";
            }
        };
        // The single placeholder is filled by deleteConversation before it executes. A later call
        // binds over the same index, so values do not carry over.
        deleteByIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM user_conversation WHERE id =?";
            }
        };
    }

    /**
     * The statement is taken before database.beginTransaction(), and the two paths handle it differently
     * afterwards. On failure, database.endTransaction() runs, the statement goes back through
     * deleteAllStatement.release(stmt), and the throwable is rethrown. On success, database.endTransaction() runs
     * first and then the check below.
     */
    @Override
    public void clear() {
        // Room check that this blocking write is not made from inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        // acquire() hands out the cached shared statement when it is free and a new one otherwise.
        // Every acquire is therefore matched by the release() calls below, on both the success
        // path and the failure path.
        final SupportSQLiteStatement stmt = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
            // database.setTransactionSuccessful() is reached only if the delete returns normally.
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } catch (Throwable t) {
            // endTransaction() runs before the statement is released, so the rollback or commit
            // finishes while the statement is still held.
            database.endTransaction();
            deleteAllStatement.release(stmt);
            throw t;
        }
        database.endTransaction();
        // Unlock the shared statement if it is the cached one.
        deleteAllStatement.release(stmt);
    }

    /** Removes one conversation row through deleteByIdStatement, as clear() removes them all. */
    @Override
    public void deleteConversation(final long id) {
        // Same check as in clear(): this method blocks, so it must not run inside a suspending
        // transaction.
        database.assertNotSuspendingTransaction();
        // The id is bound to the shared statement before the transaction starts. Because the
        // statement is released only in finally, no other caller can rebind it in between.
        final SupportSQLiteStatement stmt = deleteByIdStatement.acquire();
        stmt.bindLong(1, id);
        database.beginTransaction();
        try {
            // Deleting an id with no matching row affects zero rows and is not an error.
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            // finally ends the transaction first and then releases the statement, the same order
            // clear() follows on both of its paths.
            database.endTransaction();
            deleteByIdStatement.release(stmt);
        }
    }

    @Override
    public DbConversation getConversation(final long conversationId) {
        // One bind argument, the conversation id. Every column is selected with *, and each is
        // then looked up by name rather than by position.
        final String _sql = "SELECT * FROM user_conversation WHERE id =?";
        // Takes a pooled query object sized for one argument. It is returned to the pool by
        // _statement.release() in finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, conversationId);
        database.assertNotSuspendingTransaction();
        // Runs the query and returns a cursor. The try block that follows closes it on every path,
        // including a throw from a column lookup.
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException when a named column is
            // missing, so a table that lacks any of these 52 columns fails here, before any row is
            // read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfReservationId = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_id");
            final int _cursorIndexOfReservationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_status");
            final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_id");
            final int _cursorIndexOfReceiverId = CursorUtil.getColumnIndexOrThrow(_cursor, "recipient_id");
            final int _cursorIndexOfUndeadMessagesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_messages_count");
            final int _cursorIndexOfReservationIsConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_is_confirmed");
            final int _cursorIndexOfReservationCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_payment_currency_type");
            final int _cursorIndexOfSenderid = CursorUtil.getColumnIndexOrThrow(_cursor, "senderid");
            final int _cursorIndexOfSendername = CursorUtil.getColumnIndexOrThrow(_cursor, "sendername");
            final int _cursorIndexOfSenderlastName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderlast_name");
            final int _cursorIndexOfSenderavatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "senderavatar_url");
            final int _cursorIndexOfSenderisMember = CursorUtil.getColumnIndexOrThrow(_cursor, "senderis_member");
            final int _cursorIndexOfSenderemail = CursorUtil.getColumnIndexOrThrow(_cursor, "senderemail");
            final int _cursorIndexOfSenderphoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "senderphone_number");
            final int _cursorIndexOfSenderbirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "senderbirthday");
            final int _cursorIndexOfRecipientid = CursorUtil.getColumnIndexOrThrow(_cursor, "recipientid");
            final int _cursorIndexOfRecipientname = CursorUtil.getColumnIndexOrThrow(_cursor, "recipientname");
            final int _cursorIndexOfRecipientlastName = CursorUtil.getColumnIndexOrThrow(_cursor, "recipientlast_name");
            final int _cursorIndexOfRecipientavatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "recipientavatar_url");
            final int _cursorIndexOfRecipientisMember = CursorUtil.getColumnIndexOrThrow(_cursor, "recipientis_member");
            final int _cursorIndexOfRecipientemail = CursorUtil.getColumnIndexOrThrow(_cursor, "recipientemail");
            final int _cursorIndexOfRecipientphoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "recipientphone_number");
            final int _cursorIndexOfRecipientbirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "recipientbirthday");
            final int _cursorIndexOfLastId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_id");
            final int _cursorIndexOfLastBody = CursorUtil.getColumnIndexOrThrow(_cursor, "last_body");
            final int _cursorIndexOfLastCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_created_at");
            final int _cursorIndexOfLastConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_conversation_id");
            final int _cursorIndexOfLastReservationId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_reservation_id");
            final int _cursorIndexOfLastIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "last_is_read");
            final int _cursorIndexOfLastReservationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "last_reservation_status");
            final int _cursorIndexOfLastReservationIsConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "last_reservation_is_confirmed");
            final int _cursorIndexOfLastReservationPaymentCurrencyType = CursorUtil.getColumnIndexOrThrow(_cursor, "last_reservation_payment_currency_type");
            final int _cursorIndexOfIdMessageSender = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_sender_id");
            final int _cursorIndexOfNameMessageSender = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_sender_name");
            final int _cursorIndexOfLastNameMessageSender = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_sender_last_name");
            final int _cursorIndexOfAvatarUrlMessageSender = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_sender_avatar_url");
            final int _cursorIndexOfIsMemberMessageSender = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_sender_is_member");
            final int _cursorIndexOfEmailMessageSender = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_sender_email");
            final int _cursorIndexOfPhoneNumberMessageSender = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_sender_phone_number");
            final int _cursorIndexOfBirthdayMessageSender = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message_sender_birthday");
            final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
            final int _cursorIndexOfYachtId = CursorUtil.getColumnIndexOrThrow(_cursor, "yacht_id");
            final int _cursorIndexOfYachtImage = CursorUtil.getColumnIndexOrThrow(_cursor, "yacht_image");
            final int _cursorIndexOfYachtName = CursorUtil.getColumnIndexOrThrow(_cursor, "yacht_name");
            final int _cursorIndexOfLocationCity = CursorUtil.getColumnIndexOrThrow(_cursor, "location_city");
            final int _cursorIndexOfIdOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
            final int _cursorIndexOfFirstNameOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_first_name");
            final int _cursorIndexOfLastNameOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_last_name");
            final int _cursorIndexOfEmailOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_email");
            final int _cursorIndexOfPhoneOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_phone");
            final DbConversation _result;
            // Only the first matching row is read. When no row has this id, moveToFirst() is false
            // and the method returns null rather than throwing.
            if (_cursor.moveToFirst()) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final long _tmpUserId;
                _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                final Long _tmpReservationId;
                // isNull is checked before getLong, so a NULL reservation_id becomes a null Long
                // instead of a number.
                if (_cursor.isNull(_cursorIndexOfReservationId)) {
                    _tmpReservationId = null;
                } else {
                    _tmpReservationId = _cursor.getLong(_cursorIndexOfReservationId);
                }
                final String _tmpReservationStatus;
                // String columns are read with getString without an isNull check, so a stored NULL
                // comes back as a null String.
                _tmpReservationStatus = _cursor.getString(_cursorIndexOfReservationStatus);
                final long _tmpUserSenderId;
                _tmpUserSenderId = _cursor.getLong(_cursorIndexOfSenderId);
                final long _tmpUserRecipientId;
                _tmpUserRecipientId = _cursor.getLong(_cursorIndexOfReceiverId);
                final int _tmpUndeadMessagesCount;
                _tmpUndeadMessagesCount = _cursor.getInt(_cursorIndexOfUndeadMessagesCount);
                final boolean _tmpReservationIsConfirmed;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfReservationIsConfirmed);
                // Boolean columns are read as int and compared with zero. The stored 1 or 0 gives
                // true or false, and any other non-zero value also reads as true.
                _tmpReservationIsConfirmed = _tmp != 0;
                final String _tmpReservationPaymentCurrencyType;
                _tmpReservationPaymentCurrencyType = _cursor.getString(_cursorIndexOfReservationCurrency);
                final DbSender _tmpSender;
                // The sender is rebuilt only when at least one of its eight columns is not NULL.
                // The insert bind writes the primitive id at senderid whenever a sender exists, so
                // in practice a non-null sender always passes this test.
                if (_cursor.isNull(_cursorIndexOfSenderid) && _cursor.isNull(_cursorIndexOfSendername) && _cursor.isNull(_cursorIndexOfSenderlastName) && _cursor.isNull(_cursorIndexOfSenderavatarUrl) && _cursor.isNull(_cursorIndexOfSenderisMember) && _cursor.isNull(_cursorIndexOfSenderemail) && _cursor.isNull(_cursorIndexOfSenderphoneNumber) && _cursor.isNull(_cursorIndexOfSenderbirthday)) {
                    _tmpSender = null;
                } else {
                    final long _tmpSenderId;
                    // The sender's id is read as a primitive long, the same type the insert bind
                    // wrote with bindLong at index 10.
                    _tmpSenderId = _cursor.getLong(_cursorIndexOfSenderid);
                    final String _tmpSenderFirstName;
                    _tmpSenderFirstName = _cursor.getString(_cursorIndexOfSendername);
                    final String _tmpSenderLastName;
                    _tmpSenderLastName = _cursor.getString(_cursorIndexOfSenderlastName);
                    final String _tmpSenderAvatarUrl;
                    _tmpSenderAvatarUrl = _cursor.getString(_cursorIndexOfSenderavatarUrl);
                    final boolean _tmpSenderIsMember;
                    final int _tmp_1;
                    _tmp_1 = _cursor.getInt(_cursorIndexOfSenderisMember);
                    _tmpSenderIsMember = _tmp_1 != 0;
                    final String _tmpSenderEmail;
                    _tmpSenderEmail = _cursor.getString(_cursorIndexOfSenderemail);
                    final String _tmpSenderPhoneNumber;
                    _tmpSenderPhoneNumber = _cursor.getString(_cursorIndexOfSenderphoneNumber);
                    final String _tmpSenderBirthday;
                    _tmpSenderBirthday = _cursor.getString(_cursorIndexOfSenderbirthday);
                    _tmpSender = new DbSender(_tmpSenderId,_tmpSenderFirstName,_tmpSenderLastName,_tmpSenderAvatarUrl,_tmpSenderIsMember,_tmpSenderEmail,_tmpSenderPhoneNumber,_tmpSenderBirthday);
                }
                final DbSender _tmpRecipient;
                // Same all-NULL rule for the recipient's eight columns. Both blocks build a
                // DbSender, so the recipient's columns map to the same constructor arguments.
                if (_cursor.isNull(_cursorIndexOfRecipientid) && _cursor.isNull(_cursorIndexOfRecipientname) && _cursor.isNull(_cursorIndexOfRecipientlastName) && _cursor.isNull(_cursorIndexOfRecipientavatarUrl) && _cursor.isNull(_cursorIndexOfRecipientisMember) && _cursor.isNull(_cursorIndexOfRecipientemail) && _cursor.isNull(_cursorIndexOfRecipientphoneNumber) && _cursor.isNull(_cursorIndexOfRecipientbirthday)) {
                    _tmpRecipient = null;
                } else {
                    final long _tmpRecipientId;
                    _tmpRecipientId = _cursor.getLong(_cursorIndexOfRecipientid);
                    final String _tmpRecipientFirstName;
                    _tmpRecipientFirstName = _cursor.getString(_cursorIndexOfRecipientname);
                    final String _tmpRecipientLastName;
                    _tmpRecipientLastName = _cursor.getString(_cursorIndexOfRecipientlastName);
                    final String _tmpRecipientAvatarUrl;
                    _tmpRecipientAvatarUrl = _cursor.getString(_cursorIndexOfRecipientavatarUrl);
                    final boolean _tmpRecipientIsMember;
                    final int _tmp_2;
                    _tmp_2 = _cursor.getInt(_cursorIndexOfRecipientisMember);
                    _tmpRecipientIsMember = _tmp_2 != 0;
                    final String _tmpRecipientEmail;
                    _tmpRecipientEmail = _cursor.getString(_cursorIndexOfRecipientemail);
                    final String _tmpRecipientPhoneNumber;
                    _tmpRecipientPhoneNumber = _cursor.getString(_cursorIndexOfRecipientphoneNumber);
                    final String _tmpRecipientBirthday;
                    _tmpRecipientBirthday = _cursor.getString(_cursorIndexOfRecipientbirthday);
                    _tmpRecipient = new DbSender(_tmpRecipientId,_tmpRecipientFirstName,_tmpRecipientLastName,_tmpRecipientAvatarUrl,_tmpRecipientIsMember,_tmpRecipientEmail,_tmpRecipientPhoneNumber,_tmpRecipientBirthday);
                }
                final DbMessage _tmpLastMessage;
                // The test covers all seventeen last-message columns, the nested sender's
                // included. The message is null only when all seventeen are NULL, and the insert
                // bind produces exactly that when lastMessage was null.
                if (_cursor.isNull(_cursorIndexOfLastId) && _cursor.isNull(_cursorIndexOfLastBody) && _cursor.isNull(_cursorIndexOfLastCreatedAt) && _cursor.isNull(_cursorIndexOfLastConversationId) && _cursor.isNull(_cursorIndexOfLastReservationId) && _cursor.isNull(_cursorIndexOfLastIsRead) && _cursor.isNull(_cursorIndexOfLastReservationStatus) && _cursor.isNull(_cursorIndexOfLastReservationIsConfirmed) && _cursor.isNull(_cursorIndexOfLastReservationPaymentCurrencyType) && _cursor.isNull(_cursorIndexOfIdMessageSender) && _cursor.isNull(_cursorIndexOfNameMessageSender) && _cursor.isNull(_cursorIndexOfLastNameMessageSender) && _cursor.isNull(_cursorIndexOfAvatarUrlMessageSender) && _cursor.isNull(_cursorIndexOfIsMemberMessageSender) && _cursor.isNull(_cursorIndexOfEmailMessageSender) && _cursor.isNull(_cursorIndexOfPhoneNumberMessageSender) && _cursor.isNull(_cursorIndexOfBirthdayMessageSender)) {
                    _tmpLastMessage = null;
                } else {
                    final long _tmpIdLastMessage;
                    _tmpIdLastMessage = _cursor.getLong(_cursorIndexOfLastId);
                    final String _tmpMessageBodyLastMessage;
                    _tmpMessageBodyLastMessage = _cursor.getString(_cursorIndexOfLastBody);
                    final long _tmpCreatedAtLastMessage;
                    _tmpCreatedAtLastMessage = _cursor.getLong(_cursorIndexOfLastCreatedAt);
                    final long _tmpUserConversationIdLastMessage;
                    _tmpUserConversationIdLastMessage = _cursor.getLong(_cursorIndexOfLastConversationId);
                    final Long _tmpReservationIdLastMessage;
                    // The last message's reservation id has its own isNull check, separate from
                    // the conversation's reservation_id, so each can be null independently.
                    if (_cursor.isNull(_cursorIndexOfLastReservationId)) {
                        _tmpReservationIdLastMessage = null;
                    } else {
                        _tmpReservationIdLastMessage = _cursor.getLong(_cursorIndexOfLastReservationId);
                    }
                    final boolean _tmpIsReadLastMessage;
                    final int _tmp_3;
                    _tmp_3 = _cursor.getInt(_cursorIndexOfLastIsRead);
                    _tmpIsReadLastMessage = _tmp_3 != 0;
                    final String _tmpReservationStatusLastMessage;
                    _tmpReservationStatusLastMessage = _cursor.getString(_cursorIndexOfLastReservationStatus);
                    final boolean _tmpReservationIsConfirmedLastMessage;
                    final int _tmp_4;
                    _tmp_4 = _cursor.getInt(_cursorIndexOfLastReservationIsConfirmed);
                    _tmpReservationIsConfirmedLastMessage = _tmp_4 != 0;
                    final String _tmpReservationCurrencyTypeLastMessage;
                    _tmpReservationCurrencyTypeLastMessage = _cursor.getString(_cursorIndexOfLastReservationPaymentCurrencyType);
                    final DbSender _tmpItemMessage;
                    // Inside a non-null last message, the sender is rebuilt from
                    // last_message_sender_* on the same eight-column rule. A message can therefore
                    // come back with a null sender.
                    if (_cursor.isNull(_cursorIndexOfIdMessageSender) && _cursor.isNull(_cursorIndexOfNameMessageSender) && _cursor.isNull(_cursorIndexOfLastNameMessageSender) && _cursor.isNull(_cursorIndexOfAvatarUrlMessageSender) && _cursor.isNull(_cursorIndexOfIsMemberMessageSender) && _cursor.isNull(_cursorIndexOfEmailMessageSender) && _cursor.isNull(_cursorIndexOfPhoneNumberMessageSender) && _cursor.isNull(_cursorIndexOfBirthdayMessageSender)) {
                        _tmpItemMessage = null;
                    } else {
                        final long _tmpIdItemMessage;
                        _tmpIdItemMessage = _cursor.getLong(_cursorIndexOfIdMessageSender);
                        final String _tmpNameItemMessage;
                        _tmpNameItemMessage = _cursor.getString(_cursorIndexOfNameMessageSender);
                        final String _tmpNameLastItemMessage;
                        _tmpNameLastItemMessage = _cursor.getString(_cursorIndexOfLastNameMessageSender);
                        final String _tmpAvatarUrlItemMessage;
                        _tmpAvatarUrlItemMessage = _cursor.getString(_cursorIndexOfAvatarUrlMessageSender);
                        final boolean _tmpIsMemberItemMessage;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfIsMemberMessageSender);
                        _tmpIsMemberItemMessage = _tmp_5 != 0;
                        final String _tmpEmailItemMessage;
                        _tmpEmailItemMessage = _cursor.getString(_cursorIndexOfEmailMessageSender);
                        final String _tmpPhoneNumberItemMessage;
                        _tmpPhoneNumberItemMessage = _cursor.getString(_cursorIndexOfPhoneNumberMessageSender);
                        final String _tmpBirthdayItemMessage;
                        _tmpBirthdayItemMessage = _cursor.getString(_cursorIndexOfBirthdayMessageSender);
                        _tmpItemMessage = new DbSender(_tmpIdItemMessage,_tmpNameItemMessage,_tmpNameLastItemMessage,_tmpAvatarUrlItemMessage,_tmpIsMemberItemMessage,_tmpEmailItemMessage,_tmpPhoneNumberItemMessage,_tmpBirthdayItemMessage);
                    }
                    // The constructor order differs from the column order: the sender goes fifth,
                    // right after the conversation id, and the reservation fields follow it.
                    // Changing the DbMessage constructor means changing this call to match.
                    _tmpLastMessage = new DbMessage(_tmpIdLastMessage,_tmpMessageBodyLastMessage,_tmpCreatedAtLastMessage,_tmpUserConversationIdLastMessage,_tmpItemMessage,_tmpReservationIdLastMessage,_tmpIsReadLastMessage,_tmpReservationStatusLastMessage,_tmpReservationIsConfirmedLastMessage,_tmpReservationCurrencyTypeLastMessage);
                }
                final DbConversationYacht _tmpConversationYacht;
                // The yacht test covers its own five columns and the owner's five. A row holding
                // only owner data still yields a yacht, whose id is read from yacht_id.
                if (_cursor.isNull(_cursorIndexOfSlug) && _cursor.isNull(_cursorIndexOfYachtId) && _cursor.isNull(_cursorIndexOfYachtImage) && _cursor.isNull(_cursorIndexOfYachtName) && _cursor.isNull(_cursorIndexOfLocationCity) && _cursor.isNull(_cursorIndexOfIdOwner) && _cursor.isNull(_cursorIndexOfFirstNameOwner) && _cursor.isNull(_cursorIndexOfLastNameOwner) && _cursor.isNull(_cursorIndexOfEmailOwner) && _cursor.isNull(_cursorIndexOfPhoneOwner)) {
                    _tmpConversationYacht = null;
                } else {
                    final String _tmpSlugYacht;
                    _tmpSlugYacht = _cursor.getString(_cursorIndexOfSlug);
                    final long _tmpIdYacht;
                    _tmpIdYacht = _cursor.getLong(_cursorIndexOfYachtId);
                    final String _tmpImageYacht;
                    _tmpImageYacht = _cursor.getString(_cursorIndexOfYachtImage);
                    final String _tmpNameYacht;
                    _tmpNameYacht = _cursor.getString(_cursorIndexOfYachtName);
                    final String _tmpLocationCityYacht;
                    _tmpLocationCityYacht = _cursor.getString(_cursorIndexOfLocationCity);
                    final DbYachtOwner _tmpOwner;
                    // The owner is tested on its five columns only, so a yacht can come back with
                    // a null owner while its own fields hold values.
                    if (_cursor.isNull(_cursorIndexOfIdOwner) && _cursor.isNull(_cursorIndexOfFirstNameOwner) && _cursor.isNull(_cursorIndexOfLastNameOwner) && _cursor.isNull(_cursorIndexOfEmailOwner) && _cursor.isNull(_cursorIndexOfPhoneOwner)) {
                        _tmpOwner = null;
                    } else {
                        final long _tmpIdOwner;
                        _tmpIdOwner = _cursor.getLong(_cursorIndexOfIdOwner);
                        final String _tmpFirstNameOwner;
                        _tmpFirstNameOwner = _cursor.getString(_cursorIndexOfFirstNameOwner);
                        final String _tmpLastNameOwner;
                        _tmpLastNameOwner = _cursor.getString(_cursorIndexOfLastNameOwner);
                        final String _tmpEmailOwner;
                        _tmpEmailOwner = _cursor.getString(_cursorIndexOfEmailOwner);
                        final String _tmpPhoneOwner;
                        _tmpPhoneOwner = _cursor.getString(_cursorIndexOfPhoneOwner);
                        _tmpOwner = new DbYachtOwner(_tmpIdOwner,_tmpFirstNameOwner,_tmpLastNameOwner,_tmpEmailOwner,_tmpPhoneOwner);
                    }
                    // DbConversationYacht takes slug first and id second, the same order the
                    // columns are bound in.
                    _tmpConversationYacht = new DbConversationYacht(_tmpSlugYacht,_tmpIdYacht,_tmpImageYacht,_tmpNameYacht,_tmpLocationCityYacht,_tmpOwner);
                }
                // The constructor order differs from the column order: sender and recipient come
                // after the two participant ids, then the unread count, last message and yacht,
                // and the reservation confirmation and currency come last. Any change to
                // DbConversation's constructor has to be mirrored here.
                _result = new DbConversation(_tmpId,_tmpUserId,_tmpReservationId,_tmpReservationStatus,_tmpUserSenderId,_tmpUserRecipientId,_tmpSender,_tmpRecipient,_tmpUndeadMessagesCount,_tmpLastMessage,_tmpConversationYacht,_tmpReservationIsConfirmed,_tmpReservationPaymentCurrencyType);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query released whether the method returns a
            // value, returns null or throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * The single-row and list inserts use the same adapters and the same transaction bracket as
     * insertConversations.
     */
    @Override
    public void insertConversation(final DbConversation conversation) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // A single insert binds the entity once and executes it. With INSERT OR REPLACE, an
            // existing row with the same key is replaced rather than raising a conflict.
            userConversationInsertionAdapter.insert(conversation);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void insertMessages(final List<DbMessage> messages) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The whole list is written inside one transaction. If one row fails,
            // setTransactionSuccessful is skipped, and endTransaction rolls back the rows already
            // written in the same call. An empty list writes nothing and commits an empty
            // transaction.
            conversationMessageInsertionAdapter.insert(messages);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void insertMessages(final DbMessage message) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Single-message form of the method above, with the same replace-on-conflict behaviour
            // for a message id that is already stored.
            conversationMessageInsertionAdapter.insert(message);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * userConversationInsertionAdapter.insert runs between database.beginTransaction() and database.endTransaction(). database.setTransactionSuccessful()
     * is reached only if it returns normally, and database.endTransaction() runs either way.
     */
    @Override
    public void insertConversations(
            final List<DbConversation> conversations) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            userConversationInsertionAdapter.insert(conversations);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Wraps super.saveMessage in the same database.beginTransaction()/setTransactionSuccessful()/endTransaction() bracket as the other writes.
     * database.setTransactionSuccessful() is reached only when super.saveMessage returns normally.
     */
    @Override
    public void saveMessage(final DbMessage message) {
        // If super.saveMessage calls other write methods of this class, their begin/end pairs nest
        // inside this transaction. Their changes then commit only when this outer bracket ends
        // successfully, and an exception anywhere rolls back all of it.
        database.beginTransaction();
        try {
            super.saveMessage(message);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void updateConversation(final DbConversation conversation) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // handle() binds the entity and runs the UPDATE. If no row has the entity's id, the
            // update touches nothing, and the transaction still commits.
            userConversationUpdateAdapter.handle(conversation);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Appends conversation_message rows to the lists held in _map, matching each row's
     * conversation_id against the map's keys. Existing list items are kept, so a second call for
     * the same map adds duplicates. Rows with a NULL conversation_id, or for which _map.get returns
     * null, are skipped.
     */
    public final void loadConversationMessages(
            final LongSparseArray<ArrayList<DbMessage>> _map) {
        // With no keys there is nothing to match, and this return also avoids building an IN ()
        // clause with no placeholders.
        if (_map.isEmpty()) {
            return;
        }
        // Query in chunks of at most 999 keys.
        if (_map.size() > 999) {
            // Each batch is a fresh map holding the caller's own list objects, not copies.
            // Messages appended during a batch therefore land in the lists of the original _map.
            // For example, 2500 keys run as batches of 999, 999 and 502.
            LongSparseArray<ArrayList<DbMessage>> _tmpInnerMap = new LongSparseArray<ArrayList<DbMessage>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                // When a batch reaches 999 keys, it is loaded through a recursive call and a new
                // batch is started. A batch of exactly 999 no longer matches the size > 999 test,
                // so the recursion goes straight to the query below.
                if (_tmpIndex == 999) {
                    loadConversationMessages(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<DbMessage>>(999);
                    _tmpIndex = 0;
                }
            }
            // Loads the leftover keys after the last full batch. In the 2500-key example that is
            // the batch of 502. With an exact multiple of 999 keys, _tmpIndex is 0 here and
            // nothing extra runs.
            if (_tmpIndex > 0) {
                loadConversationMessages(_tmpInnerMap);
            }
            return;
        }
        // Builds one IN (...) clause with a placeholder for each key in this batch.
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT `id`,`body`,`created_at`,`conversation_id`,`reservation_id`,`is_read`,`reservation_status`,`reservation_is_confirmed`,`reservation_payment_currency_type`,`message_sender_id`,`message_sender_name`,`message_sender_last_name`,`message_sender_avatar_url`,`message_sender_is_member`,`message_sender_email`,`message_sender_phone_number`,`message_sender_birthday` FROM `conversation_message` WHERE `conversation_id` IN (");
        final int _inputSize = _map.size();
        // appendPlaceholders writes _inputSize comma-separated question marks. For three keys the
        // clause becomes IN (?,?,?).
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The argument count equals the number of keys, because the SQL text has no other
        // placeholders.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Keys are bound in the map's index order. Placeholder i + 1 receives keyAt(i), which
        // fills every slot from 1 to _inputSize.
        for (int i = 0; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _stmt, false, null);
        try {
            // Unlike the lookups below, getColumnIndex returns -1 for a missing column instead of
            // throwing. In that case no rows can be matched to keys, and the method returns early
            // with the lists unchanged.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "conversation_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_id");
            final int _cursorIndexOfReservationId = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_id");
            final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
            final int _cursorIndexOfReservationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_status");
            final int _cursorIndexOfReservationIsConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_is_confirmed");
            final int _cursorIndexOfReservationPaymentCurrencyType = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_payment_currency_type");
            final int _cursorIndexOfIdMessageSender = CursorUtil.getColumnIndexOrThrow(_cursor, "message_sender_id");
            final int _cursorIndexOfNameMessageSender = CursorUtil.getColumnIndexOrThrow(_cursor, "message_sender_name");
            final int _cursorIndexOfLastNameMessageSender = CursorUtil.getColumnIndexOrThrow(_cursor, "message_sender_last_name");
            final int _cursorIndexOfAvatarUrlMessageSender = CursorUtil.getColumnIndexOrThrow(_cursor, "message_sender_avatar_url");
            final int _cursorIndexOfIsMemberMessageSender = CursorUtil.getColumnIndexOrThrow(_cursor, "message_sender_is_member");
            final int _cursorIndexOfEmailMessageSender = CursorUtil.getColumnIndexOrThrow(_cursor, "message_sender_email");
            final int _cursorIndexOfPhoneNumberMessageSender = CursorUtil.getColumnIndexOrThrow(_cursor, "message_sender_phone_number");
            final int _cursorIndexOfBirthdayMessageSender = CursorUtil.getColumnIndexOrThrow(_cursor, "message_sender_birthday");
            // Rows come back in whatever order the database returns them. Each row is appended to
            // its own conversation's list in that order, and no sorting is done.
            while (_cursor.moveToNext()) {
                // A row with a NULL conversation_id cannot be matched to any key, so it is skipped
                // and creates no message.
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey;
                    _tmpKey = _cursor.getLong(_itemKeyIndex);
                    // The lookup uses the key read from this row. A row is added only when the
                    // caller's map holds a list under that id.
                    final ArrayList<DbMessage> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpBody;
                        _tmpBody = _cursor.getString(_cursorIndexOfBody);
                        final long _tmpCreatedAt;
                        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                        final long _tmpConversationId;
                        _tmpConversationId = _cursor.getLong(_cursorIndexOfConversationId);
                        final Long _tmpReservationId;
                        if (_cursor.isNull(_cursorIndexOfReservationId)) {
                            _tmpReservationId = null;
                        } else {
                            _tmpReservationId = _cursor.getLong(_cursorIndexOfReservationId);
                        }
                        final boolean _tmpIsRead;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsRead);
                        _tmpIsRead = _tmp != 0;
                        final String _tmpReservationStatus;
                        _tmpReservationStatus = _cursor.getString(_cursorIndexOfReservationStatus);
                        final boolean _tmpReservationIsConfirmed;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfReservationIsConfirmed);
                        _tmpReservationIsConfirmed = _tmp_1 != 0;
                        final String _tmpReservationCurrencyType;
                        _tmpReservationCurrencyType = _cursor.getString(_cursorIndexOfReservationPaymentCurrencyType);
                        final DbSender _tmpItem;
                        // The message sender is rebuilt only when at least one of its eight
                        // columns is not NULL. This matches the message adapter, which writes all
                        // eight as NULL for a missing sender.
                        if (_cursor.isNull(_cursorIndexOfIdMessageSender) && _cursor.isNull(_cursorIndexOfNameMessageSender) && _cursor.isNull(_cursorIndexOfLastNameMessageSender) && _cursor.isNull(_cursorIndexOfAvatarUrlMessageSender) && _cursor.isNull(_cursorIndexOfIsMemberMessageSender) && _cursor.isNull(_cursorIndexOfEmailMessageSender) && _cursor.isNull(_cursorIndexOfPhoneNumberMessageSender) && _cursor.isNull(_cursorIndexOfBirthdayMessageSender)) {
                            _tmpItem = null;
                        } else {
                            final long _tmpIdItem;
                            _tmpIdItem = _cursor.getLong(_cursorIndexOfIdMessageSender);
                            final String _tmpNameItem;
                            _tmpNameItem = _cursor.getString(_cursorIndexOfNameMessageSender);
                            final String _tmpNameLastItem;
                            _tmpNameLastItem = _cursor.getString(_cursorIndexOfLastNameMessageSender);
                            final String _tmpAvatarUrlItem;
                            _tmpAvatarUrlItem = _cursor.getString(_cursorIndexOfAvatarUrlMessageSender);
                            final boolean _tmpIsMemberItem;
                            final int _tmp_2;
                            _tmp_2 = _cursor.getInt(_cursorIndexOfIsMemberMessageSender);
                            _tmpIsMemberItem = _tmp_2 != 0;
                            final String _tmpEmailItem;
                            _tmpEmailItem = _cursor.getString(_cursorIndexOfEmailMessageSender);
                            final String _tmpPhoneNumberItem;
                            _tmpPhoneNumberItem = _cursor.getString(_cursorIndexOfPhoneNumberMessageSender);
                            final String _tmpBirthdayItem;
                            _tmpBirthdayItem = _cursor.getString(_cursorIndexOfBirthdayMessageSender);
                            _tmpItem = new DbSender(_tmpIdItem,_tmpNameItem,_tmpNameLastItem,_tmpAvatarUrlItem,_tmpIsMemberItem,_tmpEmailItem,_tmpPhoneNumberItem,_tmpBirthdayItem);
                        }
                        // DbMessage is built with the sender in fifth place, the same argument
                        // order getConversation uses for the last message.
                        _tmpRelation.add(new DbMessage(_tmpId,_tmpBody,_tmpCreatedAt,_tmpConversationId,_tmpItem,_tmpReservationId,_tmpIsRead,_tmpReservationStatus,_tmpReservationIsConfirmed,_tmpReservationCurrencyType));
                    }
                }
            }
        } finally {
            // The cursor is closed on every exit, the early return for a missing conversation_id
            // column included.
            _cursor.close();
        }
    }
}
