/*
 * Defines, creates, checks and opens a Room SQLite database of twelve tables. The tables hold
 * user, card, phone, split-guest, favourite, yacht, credit, bank-account, conversation and message
 * rows. createOpenHelper wraps a RoomOpenHelper delegate in a SupportSQLiteOpenHelper; the
 * delegate creates the tables and their indices, drops them for destructive migration, turns on
 * foreign keys at every open, and checks each live table against its expected columns, foreign
 * keys and indices. clearAllTables empties every table in one transaction with foreign keys
 * switched off. createInvalidationTracker registers the same twelve table names for change
 * tracking. Four getters each build their DAO lazily, once per database instance, and pass this
 * database to its constructor.
 */
package com.telbetro.data.db;

import android.content.Context;

import app.conversation.data.ConversationDao;
import app.conversation.data.ConversationMessageDao;
import app.conversation.data.ConversationMessageDao2;
import app.conversation.data.UserConversationDaoImpl;
import app.data.user.UserDao;
import app.data.user.UserDao2;
import app.yacht.dao.ComparableYachtDaoImpl;
import app.yacht.dao.YachtDao;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Room's base class calls createOpenHelper and createInvalidationTracker itself, so application
 * code reaches the data only through the four DAO getters at the bottom; each getter returns the
 * same DAO object on every call for the life of this instance.
 */
public final class TelbeTroDataBase_Impl extends TelbeTroDataBase {
  /**
   * Cached DAO, null until the first userDao() call; volatile so that the unlocked fast-path read
   * in the getter sees a fully built object that another thread published under the lock.
   */
  public volatile UserDao _userDao;

  /**
   * Cached result of yachtDao(), filled once under the instance lock and read without locking
   * afterwards.
   */
  public volatile YachtDao _yachtDao;

  /**
   * Cached result of conversationDao(), following the same lazy, lock-once pattern as the other
   * DAO fields.
   */
  public volatile ConversationDao _conversationDao;

  /**
   * Typed as ConversationMessageDao and filled by favouritesDao(), which stores a
   * ConversationMessageDao2 built with this database.
   */
  public volatile ConversationMessageDao _favouritesDao;

  /**
   * Builds the open helper Room uses for every connection: the anonymous delegate supplies the
   * create, drop, open and validate steps, and the configured factory turns them into a helper.
   * The database file is not opened here; Room opens it on first use, which is when the callbacks
   * below run.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 11 is the schema version handed to Room, which compares it with the version stored in the
    // file to choose between creating the tables, running migrations or recreating them. Any
    // change to a table below needs this number raised, plus a migration or destructive
    // recreation, or Room refuses to open an existing file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(11) {
      // Runs for a brand-new database, and again after dropAllTables during destructive migration;
      // each IF NOT EXISTS turns a statement into a no-op for an object already present.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The cast throws ClassCastException if _db is any other implementation of SupportSQLiteDatabase.
        SupportSQLiteDatabase database = _db;
        // Card rows belong to one session_user through user_id. With foreign keys on, an insert
        // whose user_id matches no session_user id fails, and deleting a user cascades: removing
        // session_user id 7 removes every card whose user_id is 7. The id primary key has no
        // AUTOINCREMENT, so rows keep the ids they are inserted with.
        database.execSQL("CREATE TABLE IF NOT EXISTS `user_cards` (`id` INTEGER NOT NULL, `card_holder_name` TEXT NOT NULL, `last_digits` TEXT NOT NULL, `origin` TEXT NOT NULL, `brand` TEXT NOT NULL, `source_token` TEXT, `user_id` INTEGER NOT NULL, `line_1` TEXT, `line_2` TEXT, `city` TEXT, `zip_code` TEXT, `state_code` TEXT, `country_code` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`user_id`) REFERENCES `session_user`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Speeds up the cascade and per-user lookups on user_id; validation expects exactly this
        // index name, so renaming it here alone makes the schema check fail.
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_user_cards_user_id` ON `user_cards` (`user_id`)");
        // The parent table that most other tables point at; it has no foreign keys or indices of
        // its own. Columns sharing the prefixes current_credit_, user_location_ and
        // default_payment_source_ are all nullable, so a row can have every column in such a group
        // null.
        database.execSQL("CREATE TABLE IF NOT EXISTS `session_user` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `last_name` TEXT NOT NULL, `active` INTEGER NOT NULL, `token` TEXT, `profile_image` TEXT, `email` TEXT NOT NULL, `is_owner` INTEGER NOT NULL, `member_type` TEXT, `identity_status` TEXT, `is_returning` INTEGER NOT NULL, `profile_image_thumnial` TEXT, `confirmation_code` TEXT, `invite_code` TEXT, `upcoming_reservations_count` INTEGER NOT NULL, `unread_messages_count` INTEGER NOT NULL, `type` TEXT, `longitude_unit` TEXT NOT NULL, `birthday` TEXT, `crypto_as_payment` INTEGER NOT NULL, `current_credit_id` INTEGER, `current_credit_name` TEXT, `current_credit_code` TEXT, `current_credit_type` TEXT, `current_credit_redemptions` INTEGER, `current_credit_amount_cents` INTEGER, `current_credit_amount_currency` TEXT, `user_location_id` INTEGER, `user_location_name` TEXT, `user_location_city` TEXT, `user_location_zip_code` TEXT, `user_location_state_code` TEXT, `user_location_country_code` TEXT, `user_location_latitude` TEXT, `user_location_longitude` TEXT, `default_payment_source_id` INTEGER, `default_payment_source_type` TEXT, PRIMARY KEY(`id`))");
        // Phone rows follow the same ownership rule as cards: user_id must name an existing
        // session_user, and deleting that user deletes the phones.
        database.execSQL("CREATE TABLE IF NOT EXISTS `user_phones` (`id` INTEGER NOT NULL, `number` TEXT NOT NULL, `country_code` TEXT NOT NULL, `verified` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`user_id`) REFERENCES `session_user`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_user_phones_user_id` ON `user_phones` (`user_id`)");
        // Split-guest rows belong to a session_user and are in turn the parent of
        // user_split_guests_emails.
        database.execSQL("CREATE TABLE IF NOT EXISTS `user_split_guests` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `phone` TEXT NOT NULL, `status` TEXT NOT NULL, `accepted_splits_count` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`user_id`) REFERENCES `session_user`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_user_split_guests_user_id` ON `user_split_guests` (`user_id`)");
        // The only table here with AUTOINCREMENT, so SQLite hands out rising ids and never reuses
        // an id after deletion. Cascades chain two levels: deleting session_user 7 deletes its
        // split guests, and each of those deletes the email rows whose user_split_guest_id matches
        // it.
        database.execSQL("CREATE TABLE IF NOT EXISTS `user_split_guests_emails` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `email` TEXT NOT NULL, `user_split_guest_id` INTEGER NOT NULL, FOREIGN KEY(`user_split_guest_id`) REFERENCES `user_split_guests`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_user_split_guests_emails_user_split_guest_id` ON `user_split_guests_emails` (`user_split_guest_id`)");
        // Each row holds only its own id and the owning user_id; because id alone is the primary
        // key, one id value cannot be stored twice, even for two different users.
        database.execSQL("CREATE TABLE IF NOT EXISTS `user_favourites_yachts_id` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`user_id`) REFERENCES `session_user`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_user_favourites_yachts_id_user_id` ON `user_favourites_yachts_id` (`user_id`)");
        // Has no foreign key, so these rows outlive the deletion of any user and go only through
        // explicit deletes or clearAllTables. yachtName and yachtUrl use camel case unlike the
        // other columns, and validation compares names exactly.
        database.execSQL("CREATE TABLE IF NOT EXISTS `comparable_yacht` (`id` INTEGER NOT NULL, `year` INTEGER NOT NULL, `length` REAL NOT NULL, `cabins` INTEGER NOT NULL, `speed` REAL NOT NULL, `guests` INTEGER NOT NULL, `builder` TEXT NOT NULL, `yachtName` TEXT NOT NULL, `yachtUrl` TEXT, `slug` TEXT NOT NULL, `beam` REAL NOT NULL, `refit` INTEGER, `depth` REAL NOT NULL, `half_day_label` TEXT, `half_day_kind` TEXT, `half_day_amount_cents` INTEGER, `half_day_amount_currency` TEXT, `half_day_charter_hours` INTEGER, `full_day_label` TEXT, `full_day_kind` TEXT, `full_day_amount_cents` INTEGER, `full_day_amount_currency` TEXT, `full_day_charter_hours` INTEGER, PRIMARY KEY(`id`))");
        // Credit totals, one row per id, tied to a session_user and deleted with it; the amount is
        // stored as whole cents in an INTEGER column next to a TEXT currency.
        database.execSQL("CREATE TABLE IF NOT EXISTS `user_total_credit` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `user_credit_cents` INTEGER NOT NULL, `user_credit_currency` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`user_id`) REFERENCES `session_user`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_user_total_credit_user_id` ON `user_total_credit` (`user_id`)");
        // Bank-account rows tied to a session_user by user_id, indexed on it and removed along
        // with that user.
        database.execSQL("CREATE TABLE IF NOT EXISTS `user_bank_accounts` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `last_digits` TEXT NOT NULL, `currency` TEXT NOT NULL, `country_code` TEXT NOT NULL, `user_id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`user_id`) REFERENCES `session_user`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_user_bank_accounts_user_id` ON `user_bank_accounts` (`user_id`)");
        // Conversations belong to a session_user and cascade on its deletion, but no index is
        // created on user_id, and validation expects none. The three TEXT NOT NULL DEFAULT ''
        // columns store an empty string when an insert omits them. Column groups with the sender,
        // recipient, last_ and last_message_sender_ prefixes hold copied participant and
        // last-message fields; the last_ groups are all nullable.
        database.execSQL("CREATE TABLE IF NOT EXISTS `user_conversation` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `reservation_id` INTEGER, `reservation_status` TEXT, `sender_id` INTEGER NOT NULL, `recipient_id` INTEGER NOT NULL, `unread_messages_count` INTEGER NOT NULL, `reservation_is_confirmed` INTEGER NOT NULL, `reservation_payment_currency_type` TEXT, `senderid` INTEGER NOT NULL, `sendername` TEXT NOT NULL, `senderlast_name` TEXT NOT NULL, `senderavatar_url` TEXT, `senderis_member` INTEGER NOT NULL, `senderemail` TEXT, `senderphone_number` TEXT, `senderbirthday` TEXT, `recipientid` INTEGER NOT NULL, `recipientname` TEXT NOT NULL, `recipientlast_name` TEXT NOT NULL, `recipientavatar_url` TEXT, `recipientis_member` INTEGER NOT NULL, `recipientemail` TEXT, `recipientphone_number` TEXT, `recipientbirthday` TEXT, `last_id` INTEGER, `last_body` TEXT, `last_created_at` INTEGER, `last_conversation_id` INTEGER, `last_reservation_id` INTEGER, `last_is_read` INTEGER, `last_reservation_status` TEXT, `last_reservation_is_confirmed` INTEGER, `last_reservation_payment_currency_type` TEXT, `last_message_sender_id` INTEGER, `last_message_sender_name` TEXT, `last_message_sender_last_name` TEXT, `last_message_sender_avatar_url` TEXT, `last_message_sender_is_member` INTEGER, `last_message_sender_email` TEXT, `last_message_sender_phone_number` TEXT, `last_message_sender_birthday` TEXT, `slug` TEXT, `yacht_id` INTEGER NOT NULL, `yacht_image` TEXT NOT NULL DEFAULT '', `yacht_name` TEXT NOT NULL DEFAULT '', `location_city` TEXT NOT NULL DEFAULT '', `owner_id` INTEGER, `owner_first_name` TEXT, `owner_last_name` TEXT, `owner_email` TEXT, `owner_phone` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`user_id`) REFERENCES `session_user`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Messages point at user_conversation, not at session_user, which makes a two-level
        // cascade: deleting session_user 7 deletes its conversations, and each deleted
        // conversation deletes every message whose conversation_id matches it.
        database.execSQL("CREATE TABLE IF NOT EXISTS `conversation_message` (`id` INTEGER NOT NULL, `body` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `conversation_id` INTEGER NOT NULL, `reservation_id` INTEGER, `is_read` INTEGER NOT NULL, `reservation_status` TEXT, `reservation_is_confirmed` INTEGER NOT NULL, `reservation_payment_currency_type` TEXT, `message_sender_id` INTEGER NOT NULL, `message_sender_name` TEXT NOT NULL, `message_sender_last_name` TEXT NOT NULL, `message_sender_avatar_url` TEXT, `message_sender_is_member` INTEGER NOT NULL, `message_sender_email` TEXT, `message_sender_phone_number` TEXT, `message_sender_birthday` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`conversation_id`) REFERENCES `user_conversation`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on conversation_id, used when the cascade or a per-conversation query looks up
        // messages.
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_conversation_message_conversation_id` ON `conversation_message` (`conversation_id`)");
        // Same shape and rules as user_favourites_yachts_id, as a separate table with its own
        // index name.
        database.execSQL("CREATE TABLE IF NOT EXISTS `user_favourites_sale_yachts_id` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`user_id`) REFERENCES `session_user`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_user_favourites_sale_yachts_id_user_id` ON `user_favourites_sale_yachts_id` (`user_id`)");
        // Room's own bookkeeping table; it holds one row, keyed 42, with the identity hash Room
        // checks when it opens the file.
        database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites row 42 when it already exists instead of failing on the
        // duplicate key. The hash must equal the first hash string passed to RoomOpenHelper after
        // this delegate, or Room rejects the file at open.
        database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '237863a1a62b4a5a6e71b1d0c342747d')");
      }

      // Room calls this for destructive migration, before createAllTables builds the schema again,
      // so every row in all twelve tables is lost. IF EXISTS lets it run on a file where some
      // tables were never created.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        SupportSQLiteDatabase database = _db;
        database.execSQL("DROP TABLE IF EXISTS `user_cards`");
        database.execSQL("DROP TABLE IF EXISTS `session_user`");
        database.execSQL("DROP TABLE IF EXISTS `user_phones`");
        database.execSQL("DROP TABLE IF EXISTS `user_split_guests`");
        database.execSQL("DROP TABLE IF EXISTS `user_split_guests_emails`");
        database.execSQL("DROP TABLE IF EXISTS `user_favourites_yachts_id`");
        database.execSQL("DROP TABLE IF EXISTS `comparable_yacht`");
        database.execSQL("DROP TABLE IF EXISTS `user_total_credit`");
        database.execSQL("DROP TABLE IF EXISTS `user_bank_accounts`");
        database.execSQL("DROP TABLE IF EXISTS `user_conversation`");
        database.execSQL("DROP TABLE IF EXISTS `conversation_message`");
        database.execSQL("DROP TABLE IF EXISTS `user_favourites_sale_yachts_id`");
        // The list of callbacks registered on the database builder; it is null when none were
        // added, and the loop is then skipped.
        List<RoomDatabase.Callback> callbacks = TelbeTroDataBase_Impl.this.mCallbacks;
        if (callbacks != null) {
          // _size is read once, so the list must not change length while the loop runs.
          for (int _i = 0, _size = callbacks.size(); _i < _size; _i++) {
            // Registered callbacks must not be null.
            if (TelbeTroDataBase_Impl.this.mCallbacks.get(_i) == null) {
              // throw null raises NullPointerException; by this point all twelve tables are
              // already dropped.
              throw null;
            }
          }
        }
      }

      // Room calls this once after createAllTables on a new file; apart from the null check it
      // does nothing with the callbacks.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        List<RoomDatabase.Callback> callbacks = TelbeTroDataBase_Impl.this.mCallbacks;
        if (callbacks != null) {
          for (int _i = 0, _size = callbacks.size(); _i < _size; _i++) {
            // Registered callbacks must not be null.
            if (TelbeTroDataBase_Impl.this.mCallbacks.get(_i) == null) {
              // throw null raises NullPointerException here as well, after the tables have been
              // created.
              throw null;
            }
          }
        }
      }

      // Runs every time a connection is opened, after any create or migrate step and after
      // validation; the order of the steps below matters.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the connection on the database instance before the tracker and callbacks run, so
        // the instance already refers to this open connection while they execute.
        TelbeTroDataBase_Impl.this.mDatabase = _db;
        // SQLite keeps foreign keys off by default and does not store this setting in the file, so
        // it is set on every open. Without it, none of the ON DELETE CASCADE clauses fire and
        // user_id values go unchecked.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares the invalidation tracker built in createInvalidationTracker on this connection,
        // so later writes to the listed tables can be reported to observers.
        TelbeTroDataBase_Impl.this.internalInitInvalidationTracker(_db);
        List<RoomDatabase.Callback> callbacks = TelbeTroDataBase_Impl.this.mCallbacks;
        if (callbacks != null) {
          for (int _i = 0, _size = callbacks.size(); _i < _size; _i++) {
            // Each registered callback gets the connection after foreign keys are on and the
            // tracker is ready; a null entry raises NullPointerException at this call.
            TelbeTroDataBase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // No work is needed before Room runs migrations.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      // Runs after migrations and before validation.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's full-text-search sync triggers from the migrated file; this database
        // declares no FTS tables, so the shadow-table map in createInvalidationTracker is empty.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Checks the twelve tables one by one, in a fixed order, and returns at the first mismatch,
      // so a later bad table is reported only after every earlier one passes. Room turns a false
      // result into an error whose message carries the Expected and Found text built below.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The initial capacity equals the thirteen columns added next and is only a sizing hint.
        // Column arguments are name, type, notNull, primary-key position (1 for the sole key
        // column, 0 otherwise), default value and a created-from marker, where 1 marks a column
        // declared by an entity.
        final HashMap<String, TableInfo.Column> _columnsUserCards = new HashMap<String, TableInfo.Column>(13);
        // id is the single primary-key column, so its position is 1 and every other column here
        // gets 0.
        _columnsUserCards.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsUserCards.put("card_holder_name", new TableInfo.Column("card_holder_name", "TEXT", true, 0, null, 1));
        _columnsUserCards.put("last_digits", new TableInfo.Column("last_digits", "TEXT", true, 0, null, 1));
        _columnsUserCards.put("origin", new TableInfo.Column("origin", "TEXT", true, 0, null, 1));
        _columnsUserCards.put("brand", new TableInfo.Column("brand", "TEXT", true, 0, null, 1));
        // notNull false matches the TEXT column declared without NOT NULL; flipping either side
        // alone fails validation.
        _columnsUserCards.put("source_token", new TableInfo.Column("source_token", "TEXT", false, 0, null, 1));
        _columnsUserCards.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
        _columnsUserCards.put("line_1", new TableInfo.Column("line_1", "TEXT", false, 0, null, 1));
        _columnsUserCards.put("line_2", new TableInfo.Column("line_2", "TEXT", false, 0, null, 1));
        _columnsUserCards.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, 1));
        _columnsUserCards.put("zip_code", new TableInfo.Column("zip_code", "TEXT", false, 0, null, 1));
        _columnsUserCards.put("state_code", new TableInfo.Column("state_code", "TEXT", false, 0, null, 1));
        _columnsUserCards.put("country_code", new TableInfo.Column("country_code", "TEXT", false, 0, null, 1));
        // ForeignKey arguments are referenced table, on-delete action, on-update action, child
        // columns and parent columns, matching the CASCADE and NO ACTION clauses in the CREATE
        // statement.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserCards = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysUserCards.add(new TableInfo.ForeignKey("session_user", "CASCADE", "NO ACTION", Arrays.asList("user_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesUserCards = new HashSet<TableInfo.Index>(1);
        // Index arguments are name, uniqueness (false here) and columns; these must match the
        // CREATE INDEX statement exactly.
        _indicesUserCards.add(new TableInfo.Index("index_user_cards_user_id", false, Arrays.asList("user_id")));
        final TableInfo _infoUserCards = new TableInfo("user_cards", _columnsUserCards, _foreignKeysUserCards, _indicesUserCards);
        // Reads the table as it actually exists in the file; a missing table yields a description
        // with no columns, which then fails the comparison below.
        final TableInfo _existingUserCards = TableInfo.read(_db, "user_cards");
        // The comparison covers the table name, every column entry, the foreign-key set and the
        // index set, so any difference, even one nullable flag, takes this branch.
        if (!_infoUserCards.equals(_existingUserCards)) {
          // The message names the table and its entity class, then prints both descriptions, so
          // the differing attribute can be found by comparing them.
          return new RoomOpenHelper.ValidationResult(false, "user_cards(com.telbetro.data.db.entities.DbCard).\n"
                  + " Expected:\n" + _infoUserCards + "\n"
                  + " Found:\n" + _existingUserCards);
        }
        // Capacity 37 equals the column count of session_user, the widest table after
        // user_conversation.
        final HashMap<String, TableInfo.Column> _columnsSessionUser = new HashMap<String, TableInfo.Column>(37);
        _columnsSessionUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsSessionUser.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsSessionUser.put("last_name", new TableInfo.Column("last_name", "TEXT", true, 0, null, 1));
        _columnsSessionUser.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, 1));
        // token is nullable, matching the CREATE statement, while name, last_name and email are
        // notNull true.
        _columnsSessionUser.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, 1));
        _columnsSessionUser.put("profile_image", new TableInfo.Column("profile_image", "TEXT", false, 0, null, 1));
        _columnsSessionUser.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, 1));
        _columnsSessionUser.put("is_owner", new TableInfo.Column("is_owner", "INTEGER", true, 0, null, 1));
        _columnsSessionUser.put("member_type", new TableInfo.Column("member_type", "TEXT", false, 0, null, 1));
        _columnsSessionUser.put("identity_status", new TableInfo.Column("identity_status", "TEXT", false, 0, null, 1));
        _columnsSessionUser.put("is_returning", new TableInfo.Column("is_returning", "INTEGER", true, 0, null, 1));
        _columnsSessionUser.put("profile_image_thumnial", new TableInfo.Column("profile_image_thumnial", "TEXT", false, 0, null, 1));
        _columnsSessionUser.put("confirmation_code", new TableInfo.Column("confirmation_code", "TEXT", false, 0, null, 1));
        _columnsSessionUser.put("invite_code", new TableInfo.Column("invite_code", "TEXT", false, 0, null, 1));
        _columnsSessionUser.put("upcoming_reservations_count", new TableInfo.Column("upcoming_reservations_count", "INTEGER", true, 0, null, 1));
        _columnsSessionUser.put("unread_messages_count", new TableInfo.Column("unread_messages_count", "INTEGER", true, 0, null, 1));
        _columnsSessionUser.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        // longitude_unit is the only non-null TEXT column in session_user besides name, last_name
        // and email.
        _columnsSessionUser.put("longitude_unit", new TableInfo.Column("longitude_unit", "TEXT", true, 0, null, 1));
        _columnsSessionUser.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0, null, 1));
        _columnsSessionUser.put("crypto_as_payment", new TableInfo.Column("crypto_as_payment", "INTEGER", true, 0, null, 1));
        _columnsSessionUser.put("current_credit_id", new TableInfo.Column("current_credit_id", "INTEGER", false, 0, null, 1));
        _columnsSessionUser.put("current_credit_name", new TableInfo.Column("current_credit_name", "TEXT", false, 0, null, 1));
        _columnsSessionUser.put("current_credit_code", new TableInfo.Column("current_credit_code", "TEXT", false, 0, null, 1));
        _columnsSessionUser.put("current_credit_type", new TableInfo.Column("current_credit_type", "TEXT", false, 0, null, 1));
        _columnsSessionUser.put("current_credit_redemptions", new TableInfo.Column("current_credit_redemptions", "INTEGER", false, 0, null, 1));
        _columnsSessionUser.put("current_credit_amount_cents", new TableInfo.Column("current_credit_amount_cents", "INTEGER", false, 0, null, 1));
        _columnsSessionUser.put("current_credit_amount_currency", new TableInfo.Column("current_credit_amount_currency", "TEXT", false, 0, null, 1));
        _columnsSessionUser.put("user_location_id", new TableInfo.Column("user_location_id", "INTEGER", false, 0, null, 1));
        _columnsSessionUser.put("user_location_name", new TableInfo.Column("user_location_name", "TEXT", false, 0, null, 1));
        _columnsSessionUser.put("user_location_city", new TableInfo.Column("user_location_city", "TEXT", false, 0, null, 1));
        _columnsSessionUser.put("user_location_zip_code", new TableInfo.Column("user_location_zip_code", "TEXT", false, 0, null, 1));
        _columnsSessionUser.put("user_location_state_code", new TableInfo.Column("user_location_state_code", "TEXT", false, 0, null, 1));
        _columnsSessionUser.put("user_location_country_code", new TableInfo.Column("user_location_country_code", "TEXT", false, 0, null, 1));
        _columnsSessionUser.put("user_location_latitude", new TableInfo.Column("user_location_latitude", "TEXT", false, 0, null, 1));
        _columnsSessionUser.put("user_location_longitude", new TableInfo.Column("user_location_longitude", "TEXT", false, 0, null, 1));
        _columnsSessionUser.put("default_payment_source_id", new TableInfo.Column("default_payment_source_id", "INTEGER", false, 0, null, 1));
        _columnsSessionUser.put("default_payment_source_type", new TableInfo.Column("default_payment_source_type", "TEXT", false, 0, null, 1));
        // Both sets are empty because session_user declares no foreign keys or indices; the live
        // table must also have none to pass.
        final HashSet<TableInfo.ForeignKey> _foreignKeysSessionUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSessionUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSessionUser = new TableInfo("session_user", _columnsSessionUser, _foreignKeysSessionUser, _indicesSessionUser);
        final TableInfo _existingSessionUser = TableInfo.read(_db, "session_user");
        if (!_infoSessionUser.equals(_existingSessionUser)) {
          return new RoomOpenHelper.ValidationResult(false, "session_user(com.telbetro.data.db.entities.DbUser).\n"
                  + " Expected:\n" + _infoSessionUser + "\n"
                  + " Found:\n" + _existingSessionUser);
        }
        // Five columns, all non-null, matching the user_phones CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsUserPhones = new HashMap<String, TableInfo.Column>(5);
        _columnsUserPhones.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsUserPhones.put("number", new TableInfo.Column("number", "TEXT", true, 0, null, 1));
        _columnsUserPhones.put("country_code", new TableInfo.Column("country_code", "TEXT", true, 0, null, 1));
        _columnsUserPhones.put("verified", new TableInfo.Column("verified", "INTEGER", true, 0, null, 1));
        _columnsUserPhones.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
        // Same user_id cascade to session_user as the card table.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserPhones = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysUserPhones.add(new TableInfo.ForeignKey("session_user", "CASCADE", "NO ACTION", Arrays.asList("user_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesUserPhones = new HashSet<TableInfo.Index>(1);
        _indicesUserPhones.add(new TableInfo.Index("index_user_phones_user_id", false, Arrays.asList("user_id")));
        final TableInfo _infoUserPhones = new TableInfo("user_phones", _columnsUserPhones, _foreignKeysUserPhones, _indicesUserPhones);
        final TableInfo _existingUserPhones = TableInfo.read(_db, "user_phones");
        if (!_infoUserPhones.equals(_existingUserPhones)) {
          return new RoomOpenHelper.ValidationResult(false, "user_phones(com.telbetro.data.db.entities.DbPhone).\n"
                  + " Expected:\n" + _infoUserPhones + "\n"
                  + " Found:\n" + _existingUserPhones);
        }
        // Six non-null columns; accepted_splits_count is an INTEGER count.
        final HashMap<String, TableInfo.Column> _columnsUserSplitGuests = new HashMap<String, TableInfo.Column>(6);
        _columnsUserSplitGuests.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsUserSplitGuests.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsUserSplitGuests.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, 1));
        _columnsUserSplitGuests.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
        _columnsUserSplitGuests.put("accepted_splits_count", new TableInfo.Column("accepted_splits_count", "INTEGER", true, 0, null, 1));
        _columnsUserSplitGuests.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserSplitGuests = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysUserSplitGuests.add(new TableInfo.ForeignKey("session_user", "CASCADE", "NO ACTION", Arrays.asList("user_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesUserSplitGuests = new HashSet<TableInfo.Index>(1);
        _indicesUserSplitGuests.add(new TableInfo.Index("index_user_split_guests_user_id", false, Arrays.asList("user_id")));
        final TableInfo _infoUserSplitGuests = new TableInfo("user_split_guests", _columnsUserSplitGuests, _foreignKeysUserSplitGuests, _indicesUserSplitGuests);
        final TableInfo _existingUserSplitGuests = TableInfo.read(_db, "user_split_guests");
        if (!_infoUserSplitGuests.equals(_existingUserSplitGuests)) {
          return new RoomOpenHelper.ValidationResult(false, "user_split_guests(com.telbetro.data.db.entities.DbPendingSplitGuest).\n"
                  + " Expected:\n" + _infoUserSplitGuests + "\n"
                  + " Found:\n" + _existingUserSplitGuests);
        }
        // The column description has no field for AUTOINCREMENT, so this check passes whether or
        // not the live id column was created with it.
        final HashMap<String, TableInfo.Column> _columnsUserSplitGuestsEmails = new HashMap<String, TableInfo.Column>(3);
        _columnsUserSplitGuestsEmails.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsUserSplitGuestsEmails.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, 1));
        _columnsUserSplitGuestsEmails.put("user_split_guest_id", new TableInfo.Column("user_split_guest_id", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserSplitGuestsEmails = new HashSet<TableInfo.ForeignKey>(1);
        // This key references user_split_guests, which gives the second level of the split-guest
        // cascade chain.
        _foreignKeysUserSplitGuestsEmails.add(new TableInfo.ForeignKey("user_split_guests", "CASCADE", "NO ACTION", Arrays.asList("user_split_guest_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesUserSplitGuestsEmails = new HashSet<TableInfo.Index>(1);
        _indicesUserSplitGuestsEmails.add(new TableInfo.Index("index_user_split_guests_emails_user_split_guest_id", false, Arrays.asList("user_split_guest_id")));
        final TableInfo _infoUserSplitGuestsEmails = new TableInfo("user_split_guests_emails", _columnsUserSplitGuestsEmails, _foreignKeysUserSplitGuestsEmails, _indicesUserSplitGuestsEmails);
        final TableInfo _existingUserSplitGuestsEmails = TableInfo.read(_db, "user_split_guests_emails");
        if (!_infoUserSplitGuestsEmails.equals(_existingUserSplitGuestsEmails)) {
          return new RoomOpenHelper.ValidationResult(false, "user_split_guests_emails(com.telbetro.data.db.entities.DbPendingSplitGuestEmails).\n"
                  + " Expected:\n" + _infoUserSplitGuestsEmails + "\n"
                  + " Found:\n" + _existingUserSplitGuestsEmails);
        }
        // Two columns, id as primary key and user_id, with one foreign key and one index.
        final HashMap<String, TableInfo.Column> _columnsUserFavouritesYachtsId = new HashMap<String, TableInfo.Column>(2);
        _columnsUserFavouritesYachtsId.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsUserFavouritesYachtsId.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserFavouritesYachtsId = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysUserFavouritesYachtsId.add(new TableInfo.ForeignKey("session_user", "CASCADE", "NO ACTION", Arrays.asList("user_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesUserFavouritesYachtsId = new HashSet<TableInfo.Index>(1);
        _indicesUserFavouritesYachtsId.add(new TableInfo.Index("index_user_favourites_yachts_id_user_id", false, Arrays.asList("user_id")));
        final TableInfo _infoUserFavouritesYachtsId = new TableInfo("user_favourites_yachts_id", _columnsUserFavouritesYachtsId, _foreignKeysUserFavouritesYachtsId, _indicesUserFavouritesYachtsId);
        final TableInfo _existingUserFavouritesYachtsId = TableInfo.read(_db, "user_favourites_yachts_id");
        if (!_infoUserFavouritesYachtsId.equals(_existingUserFavouritesYachtsId)) {
          return new RoomOpenHelper.ValidationResult(false, "user_favourites_yachts_id(com.telbetro.data.db.entities.DbFavouriteYachtsId).\n"
                  + " Expected:\n" + _infoUserFavouritesYachtsId + "\n"
                  + " Found:\n" + _existingUserFavouritesYachtsId);
        }
        // Twenty-three columns, split into thirteen core attributes and two groups of five
        // prefixed half_day_ and full_day_.
        final HashMap<String, TableInfo.Column> _columnsComparableYacht = new HashMap<String, TableInfo.Column>(23);
        _columnsComparableYacht.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsComparableYacht.put("year", new TableInfo.Column("year", "INTEGER", true, 0, null, 1));
        // length, speed, beam and depth are REAL; year, cabins and guests are INTEGER and
        // non-null.
        _columnsComparableYacht.put("length", new TableInfo.Column("length", "REAL", true, 0, null, 1));
        _columnsComparableYacht.put("cabins", new TableInfo.Column("cabins", "INTEGER", true, 0, null, 1));
        _columnsComparableYacht.put("speed", new TableInfo.Column("speed", "REAL", true, 0, null, 1));
        _columnsComparableYacht.put("guests", new TableInfo.Column("guests", "INTEGER", true, 0, null, 1));
        _columnsComparableYacht.put("builder", new TableInfo.Column("builder", "TEXT", true, 0, null, 1));
        _columnsComparableYacht.put("yachtName", new TableInfo.Column("yachtName", "TEXT", true, 0, null, 1));
        _columnsComparableYacht.put("yachtUrl", new TableInfo.Column("yachtUrl", "TEXT", false, 0, null, 1));
        _columnsComparableYacht.put("slug", new TableInfo.Column("slug", "TEXT", true, 0, null, 1));
        _columnsComparableYacht.put("beam", new TableInfo.Column("beam", "REAL", true, 0, null, 1));
        // refit is the only nullable INTEGER among the core attributes.
        _columnsComparableYacht.put("refit", new TableInfo.Column("refit", "INTEGER", false, 0, null, 1));
        _columnsComparableYacht.put("depth", new TableInfo.Column("depth", "REAL", true, 0, null, 1));
        _columnsComparableYacht.put("half_day_label", new TableInfo.Column("half_day_label", "TEXT", false, 0, null, 1));
        _columnsComparableYacht.put("half_day_kind", new TableInfo.Column("half_day_kind", "TEXT", false, 0, null, 1));
        // Every half_day_ and full_day_ column is nullable, so a row can have no price data at
        // all.
        _columnsComparableYacht.put("half_day_amount_cents", new TableInfo.Column("half_day_amount_cents", "INTEGER", false, 0, null, 1));
        _columnsComparableYacht.put("half_day_amount_currency", new TableInfo.Column("half_day_amount_currency", "TEXT", false, 0, null, 1));
        _columnsComparableYacht.put("half_day_charter_hours", new TableInfo.Column("half_day_charter_hours", "INTEGER", false, 0, null, 1));
        _columnsComparableYacht.put("full_day_label", new TableInfo.Column("full_day_label", "TEXT", false, 0, null, 1));
        _columnsComparableYacht.put("full_day_kind", new TableInfo.Column("full_day_kind", "TEXT", false, 0, null, 1));
        _columnsComparableYacht.put("full_day_amount_cents", new TableInfo.Column("full_day_amount_cents", "INTEGER", false, 0, null, 1));
        _columnsComparableYacht.put("full_day_amount_currency", new TableInfo.Column("full_day_amount_currency", "TEXT", false, 0, null, 1));
        _columnsComparableYacht.put("full_day_charter_hours", new TableInfo.Column("full_day_charter_hours", "INTEGER", false, 0, null, 1));
        // No foreign keys and no indices, matching the standalone CREATE statement.
        final HashSet<TableInfo.ForeignKey> _foreignKeysComparableYacht = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesComparableYacht = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoComparableYacht = new TableInfo("comparable_yacht", _columnsComparableYacht, _foreignKeysComparableYacht, _indicesComparableYacht);
        final TableInfo _existingComparableYacht = TableInfo.read(_db, "comparable_yacht");
        if (!_infoComparableYacht.equals(_existingComparableYacht)) {
          return new RoomOpenHelper.ValidationResult(false, "comparable_yacht(com.telbetro.data.db.entities.DbComparableYacht).\n"
                  + " Expected:\n" + _infoComparableYacht + "\n"
                  + " Found:\n" + _existingComparableYacht);
        }
        // Four non-null columns; the credit amount is held as integer cents.
        final HashMap<String, TableInfo.Column> _columnsUserTotalCredit = new HashMap<String, TableInfo.Column>(4);
        _columnsUserTotalCredit.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsUserTotalCredit.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
        _columnsUserTotalCredit.put("user_credit_cents", new TableInfo.Column("user_credit_cents", "INTEGER", true, 0, null, 1));
        _columnsUserTotalCredit.put("user_credit_currency", new TableInfo.Column("user_credit_currency", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserTotalCredit = new HashSet<TableInfo.ForeignKey>(1);
        // Deleting the owning session_user deletes this credit row.
        _foreignKeysUserTotalCredit.add(new TableInfo.ForeignKey("session_user", "CASCADE", "NO ACTION", Arrays.asList("user_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesUserTotalCredit = new HashSet<TableInfo.Index>(1);
        _indicesUserTotalCredit.add(new TableInfo.Index("index_user_total_credit_user_id", false, Arrays.asList("user_id")));
        final TableInfo _infoUserTotalCredit = new TableInfo("user_total_credit", _columnsUserTotalCredit, _foreignKeysUserTotalCredit, _indicesUserTotalCredit);
        final TableInfo _existingUserTotalCredit = TableInfo.read(_db, "user_total_credit");
        if (!_infoUserTotalCredit.equals(_existingUserTotalCredit)) {
          return new RoomOpenHelper.ValidationResult(false, "user_total_credit(com.telbetro.data.db.entities.DbUserTotalCredit).\n"
                  + " Expected:\n" + _infoUserTotalCredit + "\n"
                  + " Found:\n" + _existingUserTotalCredit);
        }
        // Six non-null columns tied to session_user through user_id.
        final HashMap<String, TableInfo.Column> _columnsUserBankAccounts = new HashMap<String, TableInfo.Column>(6);
        _columnsUserBankAccounts.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsUserBankAccounts.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsUserBankAccounts.put("last_digits", new TableInfo.Column("last_digits", "TEXT", true, 0, null, 1));
        _columnsUserBankAccounts.put("currency", new TableInfo.Column("currency", "TEXT", true, 0, null, 1));
        _columnsUserBankAccounts.put("country_code", new TableInfo.Column("country_code", "TEXT", true, 0, null, 1));
        _columnsUserBankAccounts.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserBankAccounts = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysUserBankAccounts.add(new TableInfo.ForeignKey("session_user", "CASCADE", "NO ACTION", Arrays.asList("user_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesUserBankAccounts = new HashSet<TableInfo.Index>(1);
        _indicesUserBankAccounts.add(new TableInfo.Index("index_user_bank_accounts_user_id", false, Arrays.asList("user_id")));
        final TableInfo _infoUserBankAccounts = new TableInfo("user_bank_accounts", _columnsUserBankAccounts, _foreignKeysUserBankAccounts, _indicesUserBankAccounts);
        final TableInfo _existingUserBankAccounts = TableInfo.read(_db, "user_bank_accounts");
        if (!_infoUserBankAccounts.equals(_existingUserBankAccounts)) {
          return new RoomOpenHelper.ValidationResult(false, "user_bank_accounts(com.telbetro.data.db.entities.DbBankAccount).\n"
                  + " Expected:\n" + _infoUserBankAccounts + "\n"
                  + " Found:\n" + _existingUserBankAccounts);
        }
        // Capacity 52 equals the number of columns in user_conversation.
        final HashMap<String, TableInfo.Column> _columnsUserConversation = new HashMap<String, TableInfo.Column>(52);
        _columnsUserConversation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsUserConversation.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
        _columnsUserConversation.put("reservation_id", new TableInfo.Column("reservation_id", "INTEGER", false, 0, null, 1));
        _columnsUserConversation.put("reservation_status", new TableInfo.Column("reservation_status", "TEXT", false, 0, null, 1));
        _columnsUserConversation.put("sender_id", new TableInfo.Column("sender_id", "INTEGER", true, 0, null, 1));
        _columnsUserConversation.put("recipient_id", new TableInfo.Column("recipient_id", "INTEGER", true, 0, null, 1));
        _columnsUserConversation.put("unread_messages_count", new TableInfo.Column("unread_messages_count", "INTEGER", true, 0, null, 1));
        _columnsUserConversation.put("reservation_is_confirmed", new TableInfo.Column("reservation_is_confirmed", "INTEGER", true, 0, null, 1));
        _columnsUserConversation.put("reservation_payment_currency_type", new TableInfo.Column("reservation_payment_currency_type", "TEXT", false, 0, null, 1));
        // The sender and recipient groups have no underscore after the prefix, unlike the
        // last_message_sender_ group; validation matches the names exactly as written.
        _columnsUserConversation.put("senderid", new TableInfo.Column("senderid", "INTEGER", true, 0, null, 1));
        _columnsUserConversation.put("sendername", new TableInfo.Column("sendername", "TEXT", true, 0, null, 1));
        _columnsUserConversation.put("senderlast_name", new TableInfo.Column("senderlast_name", "TEXT", true, 0, null, 1));
        _columnsUserConversation.put("senderavatar_url", new TableInfo.Column("senderavatar_url", "TEXT", false, 0, null, 1));
        _columnsUserConversation.put("senderis_member", new TableInfo.Column("senderis_member", "INTEGER", true, 0, null, 1));
        _columnsUserConversation.put("senderemail", new TableInfo.Column("senderemail", "TEXT", false, 0, null, 1));
        _columnsUserConversation.put("senderphone_number", new TableInfo.Column("senderphone_number", "TEXT", false, 0, null, 1));
        _columnsUserConversation.put("senderbirthday", new TableInfo.Column("senderbirthday", "TEXT", false, 0, null, 1));
        _columnsUserConversation.put("recipientid", new TableInfo.Column("recipientid", "INTEGER", true, 0, null, 1));
        _columnsUserConversation.put("recipientname", new TableInfo.Column("recipientname", "TEXT", true, 0, null, 1));
        _columnsUserConversation.put("recipientlast_name", new TableInfo.Column("recipientlast_name", "TEXT", true, 0, null, 1));
        _columnsUserConversation.put("recipientavatar_url", new TableInfo.Column("recipientavatar_url", "TEXT", false, 0, null, 1));
        _columnsUserConversation.put("recipientis_member", new TableInfo.Column("recipientis_member", "INTEGER", true, 0, null, 1));
        _columnsUserConversation.put("recipientemail", new TableInfo.Column("recipientemail", "TEXT", false, 0, null, 1));
        _columnsUserConversation.put("recipientphone_number", new TableInfo.Column("recipientphone_number", "TEXT", false, 0, null, 1));
        _columnsUserConversation.put("recipientbirthday", new TableInfo.Column("recipientbirthday", "TEXT", false, 0, null, 1));
        // Every last_ and last_message_sender_ column is nullable, so a conversation row can exist
        // with no last-message data.
        _columnsUserConversation.put("last_id", new TableInfo.Column("last_id", "INTEGER", false, 0, null, 1));
        _columnsUserConversation.put("last_body", new TableInfo.Column("last_body", "TEXT", false, 0, null, 1));
        _columnsUserConversation.put("last_created_at", new TableInfo.Column("last_created_at", "INTEGER", false, 0, null, 1));
        _columnsUserConversation.put("last_conversation_id", new TableInfo.Column("last_conversation_id", "INTEGER", false, 0, null, 1));
        _columnsUserConversation.put("last_reservation_id", new TableInfo.Column("last_reservation_id", "INTEGER", false, 0, null, 1));
        _columnsUserConversation.put("last_is_read", new TableInfo.Column("last_is_read", "INTEGER", false, 0, null, 1));
        _columnsUserConversation.put("last_reservation_status", new TableInfo.Column("last_reservation_status", "TEXT", false, 0, null, 1));
        _columnsUserConversation.put("last_reservation_is_confirmed", new TableInfo.Column("last_reservation_is_confirmed", "INTEGER", false, 0, null, 1));
        _columnsUserConversation.put("last_reservation_payment_currency_type", new TableInfo.Column("last_reservation_payment_currency_type", "TEXT", false, 0, null, 1));
        _columnsUserConversation.put("last_message_sender_id", new TableInfo.Column("last_message_sender_id", "INTEGER", false, 0, null, 1));
        _columnsUserConversation.put("last_message_sender_name", new TableInfo.Column("last_message_sender_name", "TEXT", false, 0, null, 1));
        _columnsUserConversation.put("last_message_sender_last_name", new TableInfo.Column("last_message_sender_last_name", "TEXT", false, 0, null, 1));
        _columnsUserConversation.put("last_message_sender_avatar_url", new TableInfo.Column("last_message_sender_avatar_url", "TEXT", false, 0, null, 1));
        _columnsUserConversation.put("last_message_sender_is_member", new TableInfo.Column("last_message_sender_is_member", "INTEGER", false, 0, null, 1));
        _columnsUserConversation.put("last_message_sender_email", new TableInfo.Column("last_message_sender_email", "TEXT", false, 0, null, 1));
        _columnsUserConversation.put("last_message_sender_phone_number", new TableInfo.Column("last_message_sender_phone_number", "TEXT", false, 0, null, 1));
        _columnsUserConversation.put("last_message_sender_birthday", new TableInfo.Column("last_message_sender_birthday", "TEXT", false, 0, null, 1));
        _columnsUserConversation.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, 1));
        _columnsUserConversation.put("yacht_id", new TableInfo.Column("yacht_id", "INTEGER", true, 0, null, 1));
        // The expected default is the SQL text '' exactly as written in the CREATE statement, and
        // the same holds for yacht_name and location_city.
        _columnsUserConversation.put("yacht_image", new TableInfo.Column("yacht_image", "TEXT", true, 0, "''", 1));
        _columnsUserConversation.put("yacht_name", new TableInfo.Column("yacht_name", "TEXT", true, 0, "''", 1));
        _columnsUserConversation.put("location_city", new TableInfo.Column("location_city", "TEXT", true, 0, "''", 1));
        _columnsUserConversation.put("owner_id", new TableInfo.Column("owner_id", "INTEGER", false, 0, null, 1));
        _columnsUserConversation.put("owner_first_name", new TableInfo.Column("owner_first_name", "TEXT", false, 0, null, 1));
        _columnsUserConversation.put("owner_last_name", new TableInfo.Column("owner_last_name", "TEXT", false, 0, null, 1));
        _columnsUserConversation.put("owner_email", new TableInfo.Column("owner_email", "TEXT", false, 0, null, 1));
        _columnsUserConversation.put("owner_phone", new TableInfo.Column("owner_phone", "TEXT", false, 0, null, 1));
        // One foreign key, to session_user with cascade on delete.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserConversation = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysUserConversation.add(new TableInfo.ForeignKey("session_user", "CASCADE", "NO ACTION", Arrays.asList("user_id"), Arrays.asList("id")));
        // Zero indices are expected, matching createAllTables, which creates none for this table.
        final HashSet<TableInfo.Index> _indicesUserConversation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserConversation = new TableInfo("user_conversation", _columnsUserConversation, _foreignKeysUserConversation, _indicesUserConversation);
        final TableInfo _existingUserConversation = TableInfo.read(_db, "user_conversation");
        if (!_infoUserConversation.equals(_existingUserConversation)) {
          return new RoomOpenHelper.ValidationResult(false, "user_conversation(com.telbetro.data.db.entities.DbConversation).\n"
                  + " Expected:\n" + _infoUserConversation + "\n"
                  + " Found:\n" + _existingUserConversation);
        }
        // Seventeen columns: nine message and reservation fields followed by eight message_sender_
        // fields.
        final HashMap<String, TableInfo.Column> _columnsConversationMessage = new HashMap<String, TableInfo.Column>(17);
        _columnsConversationMessage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsConversationMessage.put("body", new TableInfo.Column("body", "TEXT", true, 0, null, 1));
        _columnsConversationMessage.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
        _columnsConversationMessage.put("conversation_id", new TableInfo.Column("conversation_id", "INTEGER", true, 0, null, 1));
        _columnsConversationMessage.put("reservation_id", new TableInfo.Column("reservation_id", "INTEGER", false, 0, null, 1));
        _columnsConversationMessage.put("is_read", new TableInfo.Column("is_read", "INTEGER", true, 0, null, 1));
        _columnsConversationMessage.put("reservation_status", new TableInfo.Column("reservation_status", "TEXT", false, 0, null, 1));
        _columnsConversationMessage.put("reservation_is_confirmed", new TableInfo.Column("reservation_is_confirmed", "INTEGER", true, 0, null, 1));
        _columnsConversationMessage.put("reservation_payment_currency_type", new TableInfo.Column("reservation_payment_currency_type", "TEXT", false, 0, null, 1));
        _columnsConversationMessage.put("message_sender_id", new TableInfo.Column("message_sender_id", "INTEGER", true, 0, null, 1));
        _columnsConversationMessage.put("message_sender_name", new TableInfo.Column("message_sender_name", "TEXT", true, 0, null, 1));
        _columnsConversationMessage.put("message_sender_last_name", new TableInfo.Column("message_sender_last_name", "TEXT", true, 0, null, 1));
        _columnsConversationMessage.put("message_sender_avatar_url", new TableInfo.Column("message_sender_avatar_url", "TEXT", false, 0, null, 1));
        _columnsConversationMessage.put("message_sender_is_member", new TableInfo.Column("message_sender_is_member", "INTEGER", true, 0, null, 1));
        _columnsConversationMessage.put("message_sender_email", new TableInfo.Column("message_sender_email", "TEXT", false, 0, null, 1));
        _columnsConversationMessage.put("message_sender_phone_number", new TableInfo.Column("message_sender_phone_number", "TEXT", false, 0, null, 1));
        _columnsConversationMessage.put("message_sender_birthday", new TableInfo.Column("message_sender_birthday", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConversationMessage = new HashSet<TableInfo.ForeignKey>(1);
        // This foreign key references user_conversation, which makes messages the second level of
        // the conversation cascade.
        _foreignKeysConversationMessage.add(new TableInfo.ForeignKey("user_conversation", "CASCADE", "NO ACTION", Arrays.asList("conversation_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesConversationMessage = new HashSet<TableInfo.Index>(1);
        // The expected index name must match the CREATE INDEX statement for conversation_message.
        _indicesConversationMessage.add(new TableInfo.Index("index_conversation_message_conversation_id", false, Arrays.asList("conversation_id")));
        final TableInfo _infoConversationMessage = new TableInfo("conversation_message", _columnsConversationMessage, _foreignKeysConversationMessage, _indicesConversationMessage);
        final TableInfo _existingConversationMessage = TableInfo.read(_db, "conversation_message");
        if (!_infoConversationMessage.equals(_existingConversationMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "conversation_message(com.telbetro.data.db.entities.DbMessage).\n"
                  + " Expected:\n" + _infoConversationMessage + "\n"
                  + " Found:\n" + _existingConversationMessage);
        }
        // Same two-column shape as the other favourites table, with its own index name.
        final HashMap<String, TableInfo.Column> _columnsUserFavouritesSaleYachtsId = new HashMap<String, TableInfo.Column>(2);
        _columnsUserFavouritesSaleYachtsId.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsUserFavouritesSaleYachtsId.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserFavouritesSaleYachtsId = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysUserFavouritesSaleYachtsId.add(new TableInfo.ForeignKey("session_user", "CASCADE", "NO ACTION", Arrays.asList("user_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesUserFavouritesSaleYachtsId = new HashSet<TableInfo.Index>(1);
        _indicesUserFavouritesSaleYachtsId.add(new TableInfo.Index("index_user_favourites_sale_yachts_id_user_id", false, Arrays.asList("user_id")));
        final TableInfo _infoUserFavouritesSaleYachtsId = new TableInfo("user_favourites_sale_yachts_id", _columnsUserFavouritesSaleYachtsId, _foreignKeysUserFavouritesSaleYachtsId, _indicesUserFavouritesSaleYachtsId);
        final TableInfo _existingUserFavouritesSaleYachtsId = TableInfo.read(_db, "user_favourites_sale_yachts_id");
        if (!_infoUserFavouritesSaleYachtsId.equals(_existingUserFavouritesSaleYachtsId)) {
          return new RoomOpenHelper.ValidationResult(false, "user_favourites_sale_yachts_id(com.telbetro.data.db.entities.DbFavouriteSaleYachtsId).\n"
                  + " Expected:\n" + _infoUserFavouritesSaleYachtsId + "\n"
                  + " Found:\n" + _existingUserFavouritesSaleYachtsId);
        }
        // All twelve tables matched their expected descriptions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "237863a1a62b4a5a6e71b1d0c342747d", "f93a7f3fd909c196f77158dbf0a82e98");
    // The context and name come from the configuration built by Room's database builder.
    Context context = configuration.context;
    // A null name gives an in-memory database, following SQLiteOpenHelper's rule, so nothing is
    // written to a file.
    String name = configuration.name;
    // A null context is rejected before any helper is built.
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    } else {
      // The helper configuration carries the context, the file name and the callback holding all
      // the create, open and validate steps above.
      SupportSQLiteOpenHelper.Configuration openConfig = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(_openCallback).build();
      // The configured factory builds the actual helper; nothing is opened until a readable or
      // writable database is first requested.
      return configuration.sqliteOpenHelperFactory.create(openConfig);
    }
  }

    /**
     * Deletes every row from all twelve tables but keeps the tables, indices and
     * room_master_table.
     */
    @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries, because the
    // deletes block.
    super.assertNotMainThread();
    // Opens the database if needed, which can run the create, migrate and open callbacks first.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      _db.execSQL("PRAGMA foreign_keys = FALSE");
      // Uses Room's own transaction methods instead of the connection's directly, so Room's
      // transaction handling and change tracking apply to these deletes.
      super.beginTransaction();
      // Each unconditional DELETE removes every row of one table; an empty table is fine.
      _db.execSQL("DELETE FROM `user_cards`");
      _db.execSQL("DELETE FROM `session_user`");
      _db.execSQL("DELETE FROM `user_phones`");
      _db.execSQL("DELETE FROM `user_split_guests`");
      _db.execSQL("DELETE FROM `user_split_guests_emails`");
      _db.execSQL("DELETE FROM `user_favourites_yachts_id`");
      _db.execSQL("DELETE FROM `comparable_yacht`");
      _db.execSQL("DELETE FROM `user_total_credit`");
      _db.execSQL("DELETE FROM `user_bank_accounts`");
      _db.execSQL("DELETE FROM `user_conversation`");
      _db.execSQL("DELETE FROM `conversation_message`");
      _db.execSQL("DELETE FROM `user_favourites_sale_yachts_id`");
      // Reached only when every DELETE succeeded; if any throws, this is skipped and
      // endTransaction rolls back all the deletes.
      super.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, committing or rolling back, before foreign keys are turned
      // back on.
      super.endTransaction();
      _db.execSQL("PRAGMA foreign_keys = TRUE");
    }
  }

  /**
   * The tracker watches writes to the listed tables so observers of those tables can be told when
   * data changes.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty because no table here is an FTS table with shadow tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty because this database declares no views.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Must list all twelve table names exactly as created; a table left out is never tracked, so
    // observers of it are not notified of writes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_cards","session_user","user_phones","user_split_guests","user_split_guests_emails","user_favourites_yachts_id","comparable_yacht","user_total_credit","user_bank_accounts","user_conversation","conversation_message","user_favourites_sale_yachts_id");
  }

  /**
   * Double-checked locking: the first caller builds the DAO under the lock, and every later call
   * returns the cached object without locking.
   */
  @Override
  public YachtDao yachtDao() {
    // The fast path reads the volatile field without a lock once the DAO exists.
    if (_yachtDao != null) {
      return _yachtDao;
    } else {
      // Locks on the database instance, which the other three getters also use, so building one
      // DAO briefly blocks the others.
      synchronized(this) {
        // Checked again under the lock because another thread may have built the DAO while this
        // one waited; without it, two DAOs could be built.
        if(_yachtDao == null) {
          // The DAO gets this database instance as its only constructor argument.
          _yachtDao = new ComparableYachtDaoImpl(this);
        }
        return _yachtDao;
      }
    }
  }

  /**
   * Same lazy, lock-once pattern as yachtDao, for the conversation DAO.
   */
  @Override
  public ConversationDao conversationDao() {
    if (_conversationDao != null) {
      return _conversationDao;
    } else {
      synchronized(this) {
        if(_conversationDao == null) {
          // Built once with this database and kept in the volatile field for later calls.
          _conversationDao = new UserConversationDaoImpl(this);
        }
        return _conversationDao;
      }
    }
  }

  /**
   * Same lazy pattern; the returned object is a ConversationMessageDao2 stored in the
   * _favouritesDao field.
   */
  @Override
  public ConversationMessageDao favouritesDao() {
    if (_favouritesDao != null) {
      return _favouritesDao;
    } else {
      synchronized(this) {
        if(_favouritesDao == null) {
          // Built once under the lock with this database as its argument.
          _favouritesDao = new ConversationMessageDao2(this);
        }
        return _favouritesDao;
      }
    }
  }

  /**
   * Same lazy pattern; the returned object is a UserDao2 cached in _userDao.
   */
  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          // Built once under the lock; later calls return this same object from the fast path.
          _userDao = new UserDao2(this);
        }
        return _userDao;
      }
    }
  }
}
