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

import t0.a0.f;
import t0.a0.h;
import t0.a0.i;

/**
 * This class holds the schema DDL, the schema check and the lazily created DAOs. Each DAO is built
 * at most once per instance of this class.
 */
public final class TelbeTroDataBase_Impl extends TelbeTroDataBase {
  /**
   * The DAO fields are volatile so that an instance assigned inside the synchronized blocks below
   * is seen fully built by threads that read it without taking the lock.
   */
  public volatile UserDao _userDao;

  public volatile YachtDao _yachtDao;

  public volatile ConversationDao _conversationDao;

  public volatile ConversationMessageDao _favouritesDao;

  /**
   * This builds the callback that creates, drops and checks the schema. It then builds the open
   * configuration from the context and name held in configuration.
   */
  @Override
  public t0.c0.a.c f(t0.a0.a configuration) {
    final i _openCallback = new i(configuration, new i.a(11) {
      @Override
      public void a(t0.c0.a.b _db) {
        // The cast throws ClassCastException if _db is any other implementation of t0.c0.a.b.
        t0.c0.a.f.a database = (t0.c0.a.f.a) _db;
        // Tables that reference session_user are created before it, starting with this one. SQLite
        // resolves foreign-key targets only when rows change, not at CREATE TABLE, so this order
        // works. IF NOT EXISTS means a rerun neither fails nor alters an existing table. A table
        // left over with a different shape stays as it is and shows up as a mismatch in g.
        database.c.execSQL("CREATE TABLE IF NOT EXISTS `user_cards` (`id` INTEGER NOT NULL, `card_holder_name` TEXT NOT NULL, `last_digits` TEXT NOT NULL, `origin` TEXT NOT NULL, `brand` TEXT NOT NULL, `source_token` TEXT, `user_id` INTEGER NOT NULL, `line_1` TEXT, `line_2` TEXT, `city` TEXT, `zip_code` TEXT, `state_code` TEXT, `country_code` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`user_id`) REFERENCES `session_user`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        database.c.execSQL("CREATE INDEX IF NOT EXISTS `index_user_cards_user_id` ON `user_cards` (`user_id`)");
        // Every foreign key to this table uses ON DELETE CASCADE on user_id. While foreign keys
        // are enforced, deleting a user row removes its cards, phones, split guests, both
        // favourites tables, total credit, bank accounts and conversations.
        database.c.execSQL("CREATE TABLE IF NOT EXISTS `session_user` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `last_name` TEXT NOT NULL, `active` INTEGER NOT NULL, `token` TEXT, `profile_image` TEXT, `email` TEXT NOT NULL, `is_owner` INTEGER NOT NULL, `member_type` TEXT, `identity_status` TEXT, `is_returning` INTEGER NOT NULL, `profile_image_thumnial` TEXT, `confirmation_code` TEXT, `invite_code` TEXT, `upcoming_reservations_count` INTEGER NOT NULL, `unread_messages_count` INTEGER NOT NULL, `type` TEXT, `longitude_unit` TEXT NOT NULL, `birthday` TEXT, `crypto_as_payment` INTEGER NOT NULL, `current_credit_id` INTEGER, `current_credit_name` TEXT, `current_credit_code` TEXT, `current_credit_type` TEXT, `current_credit_redemptions` INTEGER, `current_credit_amount_cents` INTEGER, `current_credit_amount_currency` TEXT, `user_location_id` INTEGER, `user_location_name` TEXT, `user_location_city` TEXT, `user_location_zip_code` TEXT, `user_location_state_code` TEXT, `user_location_country_code` TEXT, `user_location_latitude` TEXT, `user_location_longitude` TEXT, `default_payment_source_id` INTEGER, `default_payment_source_type` TEXT, PRIMARY KEY(`id`))");
        database.c.execSQL("CREATE TABLE IF NOT EXISTS `user_phones` (`id` INTEGER NOT NULL, `number` TEXT NOT NULL, `country_code` TEXT NOT NULL, `verified` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`user_id`) REFERENCES `session_user`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        database.c.execSQL("CREATE INDEX IF NOT EXISTS `index_user_phones_user_id` ON `user_phones` (`user_id`)");
        database.c.execSQL("CREATE TABLE IF NOT EXISTS `user_split_guests` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `phone` TEXT NOT NULL, `status` TEXT NOT NULL, `accepted_splits_count` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`user_id`) REFERENCES `session_user`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        database.c.execSQL("CREATE INDEX IF NOT EXISTS `index_user_split_guests_user_id` ON `user_split_guests` (`user_id`)");
        // This is the only AUTOINCREMENT key in the schema, so ids in this table are never reused,
        // even after rows are deleted. Its parent is user_split_guests, so emails go with their
        // guest, and through the guest with that guest's user.
        database.c.execSQL("CREATE TABLE IF NOT EXISTS `user_split_guests_emails` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `email` TEXT NOT NULL, `user_split_guest_id` INTEGER NOT NULL, FOREIGN KEY(`user_split_guest_id`) REFERENCES `user_split_guests`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        database.c.execSQL("CREATE INDEX IF NOT EXISTS `index_user_split_guests_emails_user_split_guest_id` ON `user_split_guests_emails` (`user_split_guest_id`)");
        database.c.execSQL("CREATE TABLE IF NOT EXISTS `user_favourites_yachts_id` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`user_id`) REFERENCES `session_user`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        database.c.execSQL("CREATE INDEX IF NOT EXISTS `index_user_favourites_yachts_id_user_id` ON `user_favourites_yachts_id` (`user_id`)");
        // This table has no foreign key and no index, so its rows are untouched when a user is
        // deleted.
        database.c.execSQL("CREATE TABLE IF NOT EXISTS `comparable_yacht` (`id` INTEGER NOT NULL, `year` INTEGER NOT NULL, `length` REAL NOT NULL, `cabins` INTEGER NOT NULL, `speed` REAL NOT NULL, `guests` INTEGER NOT NULL, `builder` TEXT NOT NULL, `yachtName` TEXT NOT NULL, `yachtUrl` TEXT, `slug` TEXT NOT NULL, `beam` REAL NOT NULL, `refit` INTEGER, `depth` REAL NOT NULL, `half_day_label` TEXT, `half_day_kind` TEXT, `half_day_amount_cents` INTEGER, `half_day_amount_currency` TEXT, `half_day_charter_hours` INTEGER, `full_day_label` TEXT, `full_day_kind` TEXT, `full_day_amount_cents` INTEGER, `full_day_amount_currency` TEXT, `full_day_charter_hours` INTEGER, PRIMARY KEY(`id`))");
        database.c.execSQL("CREATE TABLE IF NOT EXISTS `user_total_credit` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `user_credit_cents` INTEGER NOT NULL, `user_credit_currency` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`user_id`) REFERENCES `session_user`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        database.c.execSQL("CREATE INDEX IF NOT EXISTS `index_user_total_credit_user_id` ON `user_total_credit` (`user_id`)");
        database.c.execSQL("CREATE TABLE IF NOT EXISTS `user_bank_accounts` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `last_digits` TEXT NOT NULL, `currency` TEXT NOT NULL, `country_code` TEXT NOT NULL, `user_id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`user_id`) REFERENCES `session_user`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        database.c.execSQL("CREATE INDEX IF NOT EXISTS `index_user_bank_accounts_user_id` ON `user_bank_accounts` (`user_id`)");
        // The three yacht text columns carry DEFAULT so rows may omit them without breaking NOT
        // NULL. Unlike the other tables that reference session_user, no index is created on
        // user_id here.
        database.c.execSQL("CREATE TABLE IF NOT EXISTS `user_conversation` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `reservation_id` INTEGER, `reservation_status` TEXT, `sender_id` INTEGER NOT NULL, `recipient_id` INTEGER NOT NULL, `unread_messages_count` INTEGER NOT NULL, `reservation_is_confirmed` INTEGER NOT NULL, `reservation_payment_currency_type` TEXT, `senderid` INTEGER NOT NULL, `sendername` TEXT NOT NULL, `senderlast_name` TEXT NOT NULL, `senderavatar_url` TEXT, `senderis_member` INTEGER NOT NULL, `senderemail` TEXT, `senderphone_number` TEXT, `senderbirthday` TEXT, `recipientid` INTEGER NOT NULL, `recipientname` TEXT NOT NULL, `recipientlast_name` TEXT NOT NULL, `recipientavatar_url` TEXT, `recipientis_member` INTEGER NOT NULL, `recipientemail` TEXT, `recipientphone_number` TEXT, `recipientbirthday` TEXT, `last_id` INTEGER, `last_body` TEXT, `last_created_at` INTEGER, `last_conversation_id` INTEGER, `last_reservation_id` INTEGER, `last_is_read` INTEGER, `last_reservation_status` TEXT, `last_reservation_is_confirmed` INTEGER, `last_reservation_payment_currency_type` TEXT, `last_message_sender_id` INTEGER, `last_message_sender_name` TEXT, `last_message_sender_last_name` TEXT, `last_message_sender_avatar_url` TEXT, `last_message_sender_is_member` INTEGER, `last_message_sender_email` TEXT, `last_message_sender_phone_number` TEXT, `last_message_sender_birthday` TEXT, `slug` TEXT, `yacht_id` INTEGER NOT NULL, `yacht_image` TEXT NOT NULL DEFAULT '', `yacht_name` TEXT NOT NULL DEFAULT '', `location_city` TEXT NOT NULL DEFAULT '', `owner_id` INTEGER, `owner_first_name` TEXT, `owner_last_name` TEXT, `owner_email` TEXT, `owner_phone` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`user_id`) REFERENCES `session_user`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Messages hang off user_conversation, not session_user, so they reach a user only through
        // their conversation.
        database.c.execSQL("CREATE TABLE IF NOT EXISTS `conversation_message` (`id` INTEGER NOT NULL, `body` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `conversation_id` INTEGER NOT NULL, `reservation_id` INTEGER, `is_read` INTEGER NOT NULL, `reservation_status` TEXT, `reservation_is_confirmed` INTEGER NOT NULL, `reservation_payment_currency_type` TEXT, `message_sender_id` INTEGER NOT NULL, `message_sender_name` TEXT NOT NULL, `message_sender_last_name` TEXT NOT NULL, `message_sender_avatar_url` TEXT, `message_sender_is_member` INTEGER NOT NULL, `message_sender_email` TEXT, `message_sender_phone_number` TEXT, `message_sender_birthday` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`conversation_id`) REFERENCES `user_conversation`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        database.c.execSQL("CREATE INDEX IF NOT EXISTS `index_conversation_message_conversation_id` ON `conversation_message` (`conversation_id`)");
        database.c.execSQL("CREATE TABLE IF NOT EXISTS `user_favourites_sale_yachts_id` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`user_id`) REFERENCES `session_user`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        database.c.execSQL("CREATE INDEX IF NOT EXISTS `index_user_favourites_sale_yachts_id_user_id` ON `user_favourites_sale_yachts_id` (`user_id`)");
        // room_master_table is created last and is not among the tables dropped in b, so its row
        // outlives a drop of the others.
        database.c.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must be the same string as the first one passed after the callback to the i
        // constructor below. Changing one without the other puts the stored value and the passed
        // value out of step. INSERT OR REPLACE keeps a single row for the fixed id, so running
        // this again overwrites that row rather than adding another.
        database.c.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '237863a1a62b4a5a6e71b1d0c342747d')");
      }

      // The twelve tables created in a are dropped, and then the callback list is checked for null
      // entries. room_master_table is left in place.
      @Override
      public void b(t0.c0.a.b _db) {
        t0.c0.a.f.a database = (t0.c0.a.f.a) _db;
        database.c.execSQL("DROP TABLE IF EXISTS `user_cards`");
        database.c.execSQL("DROP TABLE IF EXISTS `session_user`");
        database.c.execSQL("DROP TABLE IF EXISTS `user_phones`");
        database.c.execSQL("DROP TABLE IF EXISTS `user_split_guests`");
        database.c.execSQL("DROP TABLE IF EXISTS `user_split_guests_emails`");
        database.c.execSQL("DROP TABLE IF EXISTS `user_favourites_yachts_id`");
        database.c.execSQL("DROP TABLE IF EXISTS `comparable_yacht`");
        database.c.execSQL("DROP TABLE IF EXISTS `user_total_credit`");
        database.c.execSQL("DROP TABLE IF EXISTS `user_bank_accounts`");
        database.c.execSQL("DROP TABLE IF EXISTS `user_conversation`");
        database.c.execSQL("DROP TABLE IF EXISTS `conversation_message`");
        database.c.execSQL("DROP TABLE IF EXISTS `user_favourites_sale_yachts_id`");
        // A null list is skipped. Otherwise throw null below raises NullPointerException at the
        // first null entry; the callbacks are not called here.
        List<h.b> callbacks = TelbeTroDataBase_Impl.this.h_2;
        if (callbacks != null) {
          for (int _i = 0, _size = callbacks.size(); _i < _size; _i++) {
            // Registered callbacks must not be null.
            if (TelbeTroDataBase_Impl.this.h_2.get(_i) == null) {
              throw null;
            }
          }
        }
      }

      // This is the same null check as at the end of b, with nothing run before it.
      @Override
      public void c(t0.c0.a.b _db) {
        List<h.b> callbacks = TelbeTroDataBase_Impl.this.h_2;
        if (callbacks != null) {
          for (int _i = 0, _size = callbacks.size(); _i < _size; _i++) {
            // Registered callbacks must not be null.
            if (TelbeTroDataBase_Impl.this.h_2.get(_i) == null) {
              throw null;
            }
          }
        }
      }

      @Override
      public void d(t0.c0.a.b _db) {
        TelbeTroDataBase_Impl.this.a_5 = _db;
        ((t0.c0.a.f.a) _db).c.execSQL("PRAGMA foreign_keys = ON");
        TelbeTroDataBase_Impl.this.i(_db);
        // Unlike b and c, the callbacks are actually invoked here, in list order, each with the
        // open connection. A null entry fails with NullPointerException at the call.
        List<h.b> callbacks = TelbeTroDataBase_Impl.this.h_2;
        if (callbacks != null) {
          for (int _i = 0, _size = callbacks.size(); _i < _size; _i++) {
            TelbeTroDataBase_Impl.this.h_2.get(_i).a(_db);
          }
        }
      }

      @Override
      public void e(t0.c0.a.b _db) {
      }

      @Override
      public void f(t0.c0.a.b _db) {
        t0.a0.r.b.a(_db);
      }

      // Each table is checked in turn against an expected description built here from its columns,
      // foreign keys and indices. The first mismatch returns at once with a message naming the
      // table, its entity class and both descriptions, and later tables are not checked. Success
      // comes only when all twelve match. Every CREATE statement in a has to be mirrored here
      // exactly. A column, nullability, default, foreign key or index added to one side and not
      // the other makes this check fail.
      @Override
      public i.b g(t0.c0.a.b _db) {
        final HashMap<String, t0.a0.r.d.a> _columnsUserCards = new HashMap<String, t0.a0.r.d.a>(13);
        // The arguments are the column name, the SQL type, the flag that mirrors NOT NULL in the
        // DDL, and the primary-key position (1 for id, 0 for every other column). The default
        // literal is null except where the DDL has a DEFAULT clause.
        _columnsUserCards.put("id", new t0.a0.r.d.a("id", "INTEGER", true, 1, null, 1));
        _columnsUserCards.put("card_holder_name", new t0.a0.r.d.a("card_holder_name", "TEXT", true, 0, null, 1));
        _columnsUserCards.put("last_digits", new t0.a0.r.d.a("last_digits", "TEXT", true, 0, null, 1));
        _columnsUserCards.put("origin", new t0.a0.r.d.a("origin", "TEXT", true, 0, null, 1));
        _columnsUserCards.put("brand", new t0.a0.r.d.a("brand", "TEXT", true, 0, null, 1));
        _columnsUserCards.put("source_token", new t0.a0.r.d.a("source_token", "TEXT", false, 0, null, 1));
        _columnsUserCards.put("user_id", new t0.a0.r.d.a("user_id", "INTEGER", true, 0, null, 1));
        _columnsUserCards.put("line_1", new t0.a0.r.d.a("line_1", "TEXT", false, 0, null, 1));
        _columnsUserCards.put("line_2", new t0.a0.r.d.a("line_2", "TEXT", false, 0, null, 1));
        _columnsUserCards.put("city", new t0.a0.r.d.a("city", "TEXT", false, 0, null, 1));
        _columnsUserCards.put("zip_code", new t0.a0.r.d.a("zip_code", "TEXT", false, 0, null, 1));
        _columnsUserCards.put("state_code", new t0.a0.r.d.a("state_code", "TEXT", false, 0, null, 1));
        _columnsUserCards.put("country_code", new t0.a0.r.d.a("country_code", "TEXT", false, 0, null, 1));
        final HashSet<t0.a0.r.d.b> _foreignKeysUserCards = new HashSet<t0.a0.r.d.b>(1);
        // The foreign key must match the DDL: parent session_user, user_id referring to id, with
        // CASCADE and NO ACTION taken from the ON DELETE and ON UPDATE clauses.
        _foreignKeysUserCards.add(new t0.a0.r.d.b("session_user", "CASCADE", "NO ACTION", Arrays.asList("user_id"), Arrays.asList("id")));
        final HashSet<t0.a0.r.d.d_2> _indicesUserCards = new HashSet<t0.a0.r.d.d_2>(1);
        _indicesUserCards.add(new t0.a0.r.d.d_2("index_user_cards_user_id", false, Arrays.asList("user_id")));
        // The expected description is compared with the one obtained from _db for the same table
        // name. Any difference in columns, foreign keys or indices fails the check.
        final t0.a0.r.d _infoUserCards = new t0.a0.r.d("user_cards", _columnsUserCards, _foreignKeysUserCards, _indicesUserCards);
        final t0.a0.r.d _existingUserCards = t0.a0.r.d.a(_db, "user_cards");
        if (!_infoUserCards.equals(_existingUserCards)) {
          // The message gives the table, the entity class in parentheses, and then the expected
          // and found descriptions one after the other.
          return new i.b(false, "user_cards(com.telbetro.data.db.entities.DbCard).\n"
                  + " Expected:\n" + _infoUserCards + "\n"
                  + " Found:\n" + _existingUserCards);
        }
        final HashMap<String, t0.a0.r.d.a> _columnsSessionUser = new HashMap<String, t0.a0.r.d.a>(37);
        _columnsSessionUser.put("id", new t0.a0.r.d.a("id", "INTEGER", true, 1, null, 1));
        _columnsSessionUser.put("name", new t0.a0.r.d.a("name", "TEXT", true, 0, null, 1));
        _columnsSessionUser.put("last_name", new t0.a0.r.d.a("last_name", "TEXT", true, 0, null, 1));
        _columnsSessionUser.put("active", new t0.a0.r.d.a("active", "INTEGER", true, 0, null, 1));
        _columnsSessionUser.put("token", new t0.a0.r.d.a("token", "TEXT", false, 0, null, 1));
        _columnsSessionUser.put("profile_image", new t0.a0.r.d.a("profile_image", "TEXT", false, 0, null, 1));
        _columnsSessionUser.put("email", new t0.a0.r.d.a("email", "TEXT", true, 0, null, 1));
        _columnsSessionUser.put("is_owner", new t0.a0.r.d.a("is_owner", "INTEGER", true, 0, null, 1));
        _columnsSessionUser.put("member_type", new t0.a0.r.d.a("member_type", "TEXT", false, 0, null, 1));
        _columnsSessionUser.put("identity_status", new t0.a0.r.d.a("identity_status", "TEXT", false, 0, null, 1));
        _columnsSessionUser.put("is_returning", new t0.a0.r.d.a("is_returning", "INTEGER", true, 0, null, 1));
        _columnsSessionUser.put("profile_image_thumnial", new t0.a0.r.d.a("profile_image_thumnial", "TEXT", false, 0, null, 1));
        _columnsSessionUser.put("confirmation_code", new t0.a0.r.d.a("confirmation_code", "TEXT", false, 0, null, 1));
        _columnsSessionUser.put("invite_code", new t0.a0.r.d.a("invite_code", "TEXT", false, 0, null, 1));
        _columnsSessionUser.put("upcoming_reservations_count", new t0.a0.r.d.a("upcoming_reservations_count", "INTEGER", true, 0, null, 1));
        _columnsSessionUser.put("unread_messages_count", new t0.a0.r.d.a("unread_messages_count", "INTEGER", true, 0, null, 1));
        _columnsSessionUser.put("type", new t0.a0.r.d.a("type", "TEXT", false, 0, null, 1));
        _columnsSessionUser.put("longitude_unit", new t0.a0.r.d.a("longitude_unit", "TEXT", true, 0, null, 1));
        _columnsSessionUser.put("birthday", new t0.a0.r.d.a("birthday", "TEXT", false, 0, null, 1));
        _columnsSessionUser.put("crypto_as_payment", new t0.a0.r.d.a("crypto_as_payment", "INTEGER", true, 0, null, 1));
        _columnsSessionUser.put("current_credit_id", new t0.a0.r.d.a("current_credit_id", "INTEGER", false, 0, null, 1));
        _columnsSessionUser.put("current_credit_name", new t0.a0.r.d.a("current_credit_name", "TEXT", false, 0, null, 1));
        _columnsSessionUser.put("current_credit_code", new t0.a0.r.d.a("current_credit_code", "TEXT", false, 0, null, 1));
        _columnsSessionUser.put("current_credit_type", new t0.a0.r.d.a("current_credit_type", "TEXT", false, 0, null, 1));
        _columnsSessionUser.put("current_credit_redemptions", new t0.a0.r.d.a("current_credit_redemptions", "INTEGER", false, 0, null, 1));
        _columnsSessionUser.put("current_credit_amount_cents", new t0.a0.r.d.a("current_credit_amount_cents", "INTEGER", false, 0, null, 1));
        _columnsSessionUser.put("current_credit_amount_currency", new t0.a0.r.d.a("current_credit_amount_currency", "TEXT", false, 0, null, 1));
        _columnsSessionUser.put("user_location_id", new t0.a0.r.d.a("user_location_id", "INTEGER", false, 0, null, 1));
        _columnsSessionUser.put("user_location_name", new t0.a0.r.d.a("user_location_name", "TEXT", false, 0, null, 1));
        _columnsSessionUser.put("user_location_city", new t0.a0.r.d.a("user_location_city", "TEXT", false, 0, null, 1));
        _columnsSessionUser.put("user_location_zip_code", new t0.a0.r.d.a("user_location_zip_code", "TEXT", false, 0, null, 1));
        _columnsSessionUser.put("user_location_state_code", new t0.a0.r.d.a("user_location_state_code", "TEXT", false, 0, null, 1));
        _columnsSessionUser.put("user_location_country_code", new t0.a0.r.d.a("user_location_country_code", "TEXT", false, 0, null, 1));
        _columnsSessionUser.put("user_location_latitude", new t0.a0.r.d.a("user_location_latitude", "TEXT", false, 0, null, 1));
        _columnsSessionUser.put("user_location_longitude", new t0.a0.r.d.a("user_location_longitude", "TEXT", false, 0, null, 1));
        _columnsSessionUser.put("default_payment_source_id", new t0.a0.r.d.a("default_payment_source_id", "INTEGER", false, 0, null, 1));
        _columnsSessionUser.put("default_payment_source_type", new t0.a0.r.d.a("default_payment_source_type", "TEXT", false, 0, null, 1));
        // session_user is the parent of every foreign key except those of user_split_guests_emails
        // and conversation_message. It has none of its own, so both sets are empty, and the check
        // passes only if the table also has none.
        final HashSet<t0.a0.r.d.b> _foreignKeysSessionUser = new HashSet<t0.a0.r.d.b>(0);
        final HashSet<t0.a0.r.d.d_2> _indicesSessionUser = new HashSet<t0.a0.r.d.d_2>(0);
        final t0.a0.r.d _infoSessionUser = new t0.a0.r.d("session_user", _columnsSessionUser, _foreignKeysSessionUser, _indicesSessionUser);
        final t0.a0.r.d _existingSessionUser = t0.a0.r.d.a(_db, "session_user");
        if (!_infoSessionUser.equals(_existingSessionUser)) {
          return new i.b(false, "session_user(com.telbetro.data.db.entities.DbUser).\n"
                  + " Expected:\n" + _infoSessionUser + "\n"
                  + " Found:\n" + _existingSessionUser);
        }
        final HashMap<String, t0.a0.r.d.a> _columnsUserPhones = new HashMap<String, t0.a0.r.d.a>(5);
        _columnsUserPhones.put("id", new t0.a0.r.d.a("id", "INTEGER", true, 1, null, 1));
        _columnsUserPhones.put("number", new t0.a0.r.d.a("number", "TEXT", true, 0, null, 1));
        _columnsUserPhones.put("country_code", new t0.a0.r.d.a("country_code", "TEXT", true, 0, null, 1));
        _columnsUserPhones.put("verified", new t0.a0.r.d.a("verified", "INTEGER", true, 0, null, 1));
        _columnsUserPhones.put("user_id", new t0.a0.r.d.a("user_id", "INTEGER", true, 0, null, 1));
        final HashSet<t0.a0.r.d.b> _foreignKeysUserPhones = new HashSet<t0.a0.r.d.b>(1);
        _foreignKeysUserPhones.add(new t0.a0.r.d.b("session_user", "CASCADE", "NO ACTION", Arrays.asList("user_id"), Arrays.asList("id")));
        final HashSet<t0.a0.r.d.d_2> _indicesUserPhones = new HashSet<t0.a0.r.d.d_2>(1);
        _indicesUserPhones.add(new t0.a0.r.d.d_2("index_user_phones_user_id", false, Arrays.asList("user_id")));
        final t0.a0.r.d _infoUserPhones = new t0.a0.r.d("user_phones", _columnsUserPhones, _foreignKeysUserPhones, _indicesUserPhones);
        final t0.a0.r.d _existingUserPhones = t0.a0.r.d.a(_db, "user_phones");
        if (!_infoUserPhones.equals(_existingUserPhones)) {
          return new i.b(false, "user_phones(com.telbetro.data.db.entities.DbPhone).\n"
                  + " Expected:\n" + _infoUserPhones + "\n"
                  + " Found:\n" + _existingUserPhones);
        }
        final HashMap<String, t0.a0.r.d.a> _columnsUserSplitGuests = new HashMap<String, t0.a0.r.d.a>(6);
        _columnsUserSplitGuests.put("id", new t0.a0.r.d.a("id", "INTEGER", true, 1, null, 1));
        _columnsUserSplitGuests.put("name", new t0.a0.r.d.a("name", "TEXT", true, 0, null, 1));
        _columnsUserSplitGuests.put("phone", new t0.a0.r.d.a("phone", "TEXT", true, 0, null, 1));
        _columnsUserSplitGuests.put("status", new t0.a0.r.d.a("status", "TEXT", true, 0, null, 1));
        _columnsUserSplitGuests.put("accepted_splits_count", new t0.a0.r.d.a("accepted_splits_count", "INTEGER", true, 0, null, 1));
        _columnsUserSplitGuests.put("user_id", new t0.a0.r.d.a("user_id", "INTEGER", true, 0, null, 1));
        final HashSet<t0.a0.r.d.b> _foreignKeysUserSplitGuests = new HashSet<t0.a0.r.d.b>(1);
        _foreignKeysUserSplitGuests.add(new t0.a0.r.d.b("session_user", "CASCADE", "NO ACTION", Arrays.asList("user_id"), Arrays.asList("id")));
        final HashSet<t0.a0.r.d.d_2> _indicesUserSplitGuests = new HashSet<t0.a0.r.d.d_2>(1);
        _indicesUserSplitGuests.add(new t0.a0.r.d.d_2("index_user_split_guests_user_id", false, Arrays.asList("user_id")));
        final t0.a0.r.d _infoUserSplitGuests = new t0.a0.r.d("user_split_guests", _columnsUserSplitGuests, _foreignKeysUserSplitGuests, _indicesUserSplitGuests);
        final t0.a0.r.d _existingUserSplitGuests = t0.a0.r.d.a(_db, "user_split_guests");
        if (!_infoUserSplitGuests.equals(_existingUserSplitGuests)) {
          return new i.b(false, "user_split_guests(com.telbetro.data.db.entities.DbPendingSplitGuest).\n"
                  + " Expected:\n" + _infoUserSplitGuests + "\n"
                  + " Found:\n" + _existingUserSplitGuests);
        }
        final HashMap<String, t0.a0.r.d.a> _columnsUserSplitGuestsEmails = new HashMap<String, t0.a0.r.d.a>(3);
        _columnsUserSplitGuestsEmails.put("id", new t0.a0.r.d.a("id", "INTEGER", true, 1, null, 1));
        _columnsUserSplitGuestsEmails.put("email", new t0.a0.r.d.a("email", "TEXT", true, 0, null, 1));
        _columnsUserSplitGuestsEmails.put("user_split_guest_id", new t0.a0.r.d.a("user_split_guest_id", "INTEGER", true, 0, null, 1));
        final HashSet<t0.a0.r.d.b> _foreignKeysUserSplitGuestsEmails = new HashSet<t0.a0.r.d.b>(1);
        _foreignKeysUserSplitGuestsEmails.add(new t0.a0.r.d.b("user_split_guests", "CASCADE", "NO ACTION", Arrays.asList("user_split_guest_id"), Arrays.asList("id")));
        final HashSet<t0.a0.r.d.d_2> _indicesUserSplitGuestsEmails = new HashSet<t0.a0.r.d.d_2>(1);
        _indicesUserSplitGuestsEmails.add(new t0.a0.r.d.d_2("index_user_split_guests_emails_user_split_guest_id", false, Arrays.asList("user_split_guest_id")));
        final t0.a0.r.d _infoUserSplitGuestsEmails = new t0.a0.r.d("user_split_guests_emails", _columnsUserSplitGuestsEmails, _foreignKeysUserSplitGuestsEmails, _indicesUserSplitGuestsEmails);
        final t0.a0.r.d _existingUserSplitGuestsEmails = t0.a0.r.d.a(_db, "user_split_guests_emails");
        if (!_infoUserSplitGuestsEmails.equals(_existingUserSplitGuestsEmails)) {
          return new i.b(false, "user_split_guests_emails(com.telbetro.data.db.entities.DbPendingSplitGuestEmails).\n"
                  + " Expected:\n" + _infoUserSplitGuestsEmails + "\n"
                  + " Found:\n" + _existingUserSplitGuestsEmails);
        }
        final HashMap<String, t0.a0.r.d.a> _columnsUserFavouritesYachtsId = new HashMap<String, t0.a0.r.d.a>(2);
        _columnsUserFavouritesYachtsId.put("id", new t0.a0.r.d.a("id", "INTEGER", true, 1, null, 1));
        _columnsUserFavouritesYachtsId.put("user_id", new t0.a0.r.d.a("user_id", "INTEGER", true, 0, null, 1));
        final HashSet<t0.a0.r.d.b> _foreignKeysUserFavouritesYachtsId = new HashSet<t0.a0.r.d.b>(1);
        _foreignKeysUserFavouritesYachtsId.add(new t0.a0.r.d.b("session_user", "CASCADE", "NO ACTION", Arrays.asList("user_id"), Arrays.asList("id")));
        final HashSet<t0.a0.r.d.d_2> _indicesUserFavouritesYachtsId = new HashSet<t0.a0.r.d.d_2>(1);
        _indicesUserFavouritesYachtsId.add(new t0.a0.r.d.d_2("index_user_favourites_yachts_id_user_id", false, Arrays.asList("user_id")));
        final t0.a0.r.d _infoUserFavouritesYachtsId = new t0.a0.r.d("user_favourites_yachts_id", _columnsUserFavouritesYachtsId, _foreignKeysUserFavouritesYachtsId, _indicesUserFavouritesYachtsId);
        final t0.a0.r.d _existingUserFavouritesYachtsId = t0.a0.r.d.a(_db, "user_favourites_yachts_id");
        if (!_infoUserFavouritesYachtsId.equals(_existingUserFavouritesYachtsId)) {
          return new i.b(false, "user_favourites_yachts_id(com.telbetro.data.db.entities.DbFavouriteYachtsId).\n"
                  + " Expected:\n" + _infoUserFavouritesYachtsId + "\n"
                  + " Found:\n" + _existingUserFavouritesYachtsId);
        }
        // The capacity equals the column count and is only a sizing hint, so a wrong number
        // changes no result. For example, 23 gives a 32-slot table with a resize threshold of 24,
        // so all 23 columns fit without a resize. For user_conversation, 52 gives 64 slots with a
        // threshold of 48, so the 49th put doubles the table once.
        final HashMap<String, t0.a0.r.d.a> _columnsComparableYacht = new HashMap<String, t0.a0.r.d.a>(23);
        _columnsComparableYacht.put("id", new t0.a0.r.d.a("id", "INTEGER", true, 1, null, 1));
        _columnsComparableYacht.put("year", new t0.a0.r.d.a("year", "INTEGER", true, 0, null, 1));
        _columnsComparableYacht.put("length", new t0.a0.r.d.a("length", "REAL", true, 0, null, 1));
        _columnsComparableYacht.put("cabins", new t0.a0.r.d.a("cabins", "INTEGER", true, 0, null, 1));
        _columnsComparableYacht.put("speed", new t0.a0.r.d.a("speed", "REAL", true, 0, null, 1));
        _columnsComparableYacht.put("guests", new t0.a0.r.d.a("guests", "INTEGER", true, 0, null, 1));
        _columnsComparableYacht.put("builder", new t0.a0.r.d.a("builder", "TEXT", true, 0, null, 1));
        _columnsComparableYacht.put("yachtName", new t0.a0.r.d.a("yachtName", "TEXT", true, 0, null, 1));
        _columnsComparableYacht.put("yachtUrl", new t0.a0.r.d.a("yachtUrl", "TEXT", false, 0, null, 1));
        _columnsComparableYacht.put("slug", new t0.a0.r.d.a("slug", "TEXT", true, 0, null, 1));
        _columnsComparableYacht.put("beam", new t0.a0.r.d.a("beam", "REAL", true, 0, null, 1));
        _columnsComparableYacht.put("refit", new t0.a0.r.d.a("refit", "INTEGER", false, 0, null, 1));
        _columnsComparableYacht.put("depth", new t0.a0.r.d.a("depth", "REAL", true, 0, null, 1));
        _columnsComparableYacht.put("half_day_label", new t0.a0.r.d.a("half_day_label", "TEXT", false, 0, null, 1));
        _columnsComparableYacht.put("half_day_kind", new t0.a0.r.d.a("half_day_kind", "TEXT", false, 0, null, 1));
        _columnsComparableYacht.put("half_day_amount_cents", new t0.a0.r.d.a("half_day_amount_cents", "INTEGER", false, 0, null, 1));
        _columnsComparableYacht.put("half_day_amount_currency", new t0.a0.r.d.a("half_day_amount_currency", "TEXT", false, 0, null, 1));
        _columnsComparableYacht.put("half_day_charter_hours", new t0.a0.r.d.a("half_day_charter_hours", "INTEGER", false, 0, null, 1));
        _columnsComparableYacht.put("full_day_label", new t0.a0.r.d.a("full_day_label", "TEXT", false, 0, null, 1));
        _columnsComparableYacht.put("full_day_kind", new t0.a0.r.d.a("full_day_kind", "TEXT", false, 0, null, 1));
        _columnsComparableYacht.put("full_day_amount_cents", new t0.a0.r.d.a("full_day_amount_cents", "INTEGER", false, 0, null, 1));
        _columnsComparableYacht.put("full_day_amount_currency", new t0.a0.r.d.a("full_day_amount_currency", "TEXT", false, 0, null, 1));
        _columnsComparableYacht.put("full_day_charter_hours", new t0.a0.r.d.a("full_day_charter_hours", "INTEGER", false, 0, null, 1));
        final HashSet<t0.a0.r.d.b> _foreignKeysComparableYacht = new HashSet<t0.a0.r.d.b>(0);
        final HashSet<t0.a0.r.d.d_2> _indicesComparableYacht = new HashSet<t0.a0.r.d.d_2>(0);
        final t0.a0.r.d _infoComparableYacht = new t0.a0.r.d("comparable_yacht", _columnsComparableYacht, _foreignKeysComparableYacht, _indicesComparableYacht);
        final t0.a0.r.d _existingComparableYacht = t0.a0.r.d.a(_db, "comparable_yacht");
        if (!_infoComparableYacht.equals(_existingComparableYacht)) {
          return new i.b(false, "comparable_yacht(com.telbetro.data.db.entities.DbComparableYacht).\n"
                  + " Expected:\n" + _infoComparableYacht + "\n"
                  + " Found:\n" + _existingComparableYacht);
        }
        final HashMap<String, t0.a0.r.d.a> _columnsUserTotalCredit = new HashMap<String, t0.a0.r.d.a>(4);
        _columnsUserTotalCredit.put("id", new t0.a0.r.d.a("id", "INTEGER", true, 1, null, 1));
        _columnsUserTotalCredit.put("user_id", new t0.a0.r.d.a("user_id", "INTEGER", true, 0, null, 1));
        _columnsUserTotalCredit.put("user_credit_cents", new t0.a0.r.d.a("user_credit_cents", "INTEGER", true, 0, null, 1));
        _columnsUserTotalCredit.put("user_credit_currency", new t0.a0.r.d.a("user_credit_currency", "TEXT", true, 0, null, 1));
        final HashSet<t0.a0.r.d.b> _foreignKeysUserTotalCredit = new HashSet<t0.a0.r.d.b>(1);
        _foreignKeysUserTotalCredit.add(new t0.a0.r.d.b("session_user", "CASCADE", "NO ACTION", Arrays.asList("user_id"), Arrays.asList("id")));
        final HashSet<t0.a0.r.d.d_2> _indicesUserTotalCredit = new HashSet<t0.a0.r.d.d_2>(1);
        _indicesUserTotalCredit.add(new t0.a0.r.d.d_2("index_user_total_credit_user_id", false, Arrays.asList("user_id")));
        final t0.a0.r.d _infoUserTotalCredit = new t0.a0.r.d("user_total_credit", _columnsUserTotalCredit, _foreignKeysUserTotalCredit, _indicesUserTotalCredit);
        final t0.a0.r.d _existingUserTotalCredit = t0.a0.r.d.a(_db, "user_total_credit");
        if (!_infoUserTotalCredit.equals(_existingUserTotalCredit)) {
          return new i.b(false, "user_total_credit(com.telbetro.data.db.entities.DbUserTotalCredit).\n"
                  + " Expected:\n" + _infoUserTotalCredit + "\n"
                  + " Found:\n" + _existingUserTotalCredit);
        }
        final HashMap<String, t0.a0.r.d.a> _columnsUserBankAccounts = new HashMap<String, t0.a0.r.d.a>(6);
        _columnsUserBankAccounts.put("id", new t0.a0.r.d.a("id", "INTEGER", true, 1, null, 1));
        _columnsUserBankAccounts.put("name", new t0.a0.r.d.a("name", "TEXT", true, 0, null, 1));
        _columnsUserBankAccounts.put("last_digits", new t0.a0.r.d.a("last_digits", "TEXT", true, 0, null, 1));
        _columnsUserBankAccounts.put("currency", new t0.a0.r.d.a("currency", "TEXT", true, 0, null, 1));
        _columnsUserBankAccounts.put("country_code", new t0.a0.r.d.a("country_code", "TEXT", true, 0, null, 1));
        _columnsUserBankAccounts.put("user_id", new t0.a0.r.d.a("user_id", "INTEGER", true, 0, null, 1));
        final HashSet<t0.a0.r.d.b> _foreignKeysUserBankAccounts = new HashSet<t0.a0.r.d.b>(1);
        _foreignKeysUserBankAccounts.add(new t0.a0.r.d.b("session_user", "CASCADE", "NO ACTION", Arrays.asList("user_id"), Arrays.asList("id")));
        final HashSet<t0.a0.r.d.d_2> _indicesUserBankAccounts = new HashSet<t0.a0.r.d.d_2>(1);
        _indicesUserBankAccounts.add(new t0.a0.r.d.d_2("index_user_bank_accounts_user_id", false, Arrays.asList("user_id")));
        final t0.a0.r.d _infoUserBankAccounts = new t0.a0.r.d("user_bank_accounts", _columnsUserBankAccounts, _foreignKeysUserBankAccounts, _indicesUserBankAccounts);
        final t0.a0.r.d _existingUserBankAccounts = t0.a0.r.d.a(_db, "user_bank_accounts");
        if (!_infoUserBankAccounts.equals(_existingUserBankAccounts)) {
          return new i.b(false, "user_bank_accounts(com.telbetro.data.db.entities.DbBankAccount).\n"
                  + " Expected:\n" + _infoUserBankAccounts + "\n"
                  + " Found:\n" + _existingUserBankAccounts);
        }
        // The 52 columns are the conversation's own fields plus sender, recipient, last-message,
        // last-message-sender and owner fields, stored flat in the same row. Each group's column
        // prefix must match the DDL text exactly.
        final HashMap<String, t0.a0.r.d.a> _columnsUserConversation = new HashMap<String, t0.a0.r.d.a>(52);
        _columnsUserConversation.put("id", new t0.a0.r.d.a("id", "INTEGER", true, 1, null, 1));
        _columnsUserConversation.put("user_id", new t0.a0.r.d.a("user_id", "INTEGER", true, 0, null, 1));
        _columnsUserConversation.put("reservation_id", new t0.a0.r.d.a("reservation_id", "INTEGER", false, 0, null, 1));
        _columnsUserConversation.put("reservation_status", new t0.a0.r.d.a("reservation_status", "TEXT", false, 0, null, 1));
        _columnsUserConversation.put("sender_id", new t0.a0.r.d.a("sender_id", "INTEGER", true, 0, null, 1));
        _columnsUserConversation.put("recipient_id", new t0.a0.r.d.a("recipient_id", "INTEGER", true, 0, null, 1));
        _columnsUserConversation.put("unread_messages_count", new t0.a0.r.d.a("unread_messages_count", "INTEGER", true, 0, null, 1));
        _columnsUserConversation.put("reservation_is_confirmed", new t0.a0.r.d.a("reservation_is_confirmed", "INTEGER", true, 0, null, 1));
        _columnsUserConversation.put("reservation_payment_currency_type", new t0.a0.r.d.a("reservation_payment_currency_type", "TEXT", false, 0, null, 1));
        _columnsUserConversation.put("senderid", new t0.a0.r.d.a("senderid", "INTEGER", true, 0, null, 1));
        _columnsUserConversation.put("sendername", new t0.a0.r.d.a("sendername", "TEXT", true, 0, null, 1));
        _columnsUserConversation.put("senderlast_name", new t0.a0.r.d.a("senderlast_name", "TEXT", true, 0, null, 1));
        _columnsUserConversation.put("senderavatar_url", new t0.a0.r.d.a("senderavatar_url", "TEXT", false, 0, null, 1));
        _columnsUserConversation.put("senderis_member", new t0.a0.r.d.a("senderis_member", "INTEGER", true, 0, null, 1));
        _columnsUserConversation.put("senderemail", new t0.a0.r.d.a("senderemail", "TEXT", false, 0, null, 1));
        _columnsUserConversation.put("senderphone_number", new t0.a0.r.d.a("senderphone_number", "TEXT", false, 0, null, 1));
        _columnsUserConversation.put("senderbirthday", new t0.a0.r.d.a("senderbirthday", "TEXT", false, 0, null, 1));
        _columnsUserConversation.put("recipientid", new t0.a0.r.d.a("recipientid", "INTEGER", true, 0, null, 1));
        _columnsUserConversation.put("recipientname", new t0.a0.r.d.a("recipientname", "TEXT", true, 0, null, 1));
        _columnsUserConversation.put("recipientlast_name", new t0.a0.r.d.a("recipientlast_name", "TEXT", true, 0, null, 1));
        _columnsUserConversation.put("recipientavatar_url", new t0.a0.r.d.a("recipientavatar_url", "TEXT", false, 0, null, 1));
        _columnsUserConversation.put("recipientis_member", new t0.a0.r.d.a("recipientis_member", "INTEGER", true, 0, null, 1));
        _columnsUserConversation.put("recipientemail", new t0.a0.r.d.a("recipientemail", "TEXT", false, 0, null, 1));
        _columnsUserConversation.put("recipientphone_number", new t0.a0.r.d.a("recipientphone_number", "TEXT", false, 0, null, 1));
        _columnsUserConversation.put("recipientbirthday", new t0.a0.r.d.a("recipientbirthday", "TEXT", false, 0, null, 1));
        _columnsUserConversation.put("last_id", new t0.a0.r.d.a("last_id", "INTEGER", false, 0, null, 1));
        _columnsUserConversation.put("last_body", new t0.a0.r.d.a("last_body", "TEXT", false, 0, null, 1));
        _columnsUserConversation.put("last_created_at", new t0.a0.r.d.a("last_created_at", "INTEGER", false, 0, null, 1));
        _columnsUserConversation.put("last_conversation_id", new t0.a0.r.d.a("last_conversation_id", "INTEGER", false, 0, null, 1));
        _columnsUserConversation.put("last_reservation_id", new t0.a0.r.d.a("last_reservation_id", "INTEGER", false, 0, null, 1));
        _columnsUserConversation.put("last_is_read", new t0.a0.r.d.a("last_is_read", "INTEGER", false, 0, null, 1));
        _columnsUserConversation.put("last_reservation_status", new t0.a0.r.d.a("last_reservation_status", "TEXT", false, 0, null, 1));
        _columnsUserConversation.put("last_reservation_is_confirmed", new t0.a0.r.d.a("last_reservation_is_confirmed", "INTEGER", false, 0, null, 1));
        _columnsUserConversation.put("last_reservation_payment_currency_type", new t0.a0.r.d.a("last_reservation_payment_currency_type", "TEXT", false, 0, null, 1));
        _columnsUserConversation.put("last_message_sender_id", new t0.a0.r.d.a("last_message_sender_id", "INTEGER", false, 0, null, 1));
        _columnsUserConversation.put("last_message_sender_name", new t0.a0.r.d.a("last_message_sender_name", "TEXT", false, 0, null, 1));
        _columnsUserConversation.put("last_message_sender_last_name", new t0.a0.r.d.a("last_message_sender_last_name", "TEXT", false, 0, null, 1));
        _columnsUserConversation.put("last_message_sender_avatar_url", new t0.a0.r.d.a("last_message_sender_avatar_url", "TEXT", false, 0, null, 1));
        _columnsUserConversation.put("last_message_sender_is_member", new t0.a0.r.d.a("last_message_sender_is_member", "INTEGER", false, 0, null, 1));
        _columnsUserConversation.put("last_message_sender_email", new t0.a0.r.d.a("last_message_sender_email", "TEXT", false, 0, null, 1));
        _columnsUserConversation.put("last_message_sender_phone_number", new t0.a0.r.d.a("last_message_sender_phone_number", "TEXT", false, 0, null, 1));
        _columnsUserConversation.put("last_message_sender_birthday", new t0.a0.r.d.a("last_message_sender_birthday", "TEXT", false, 0, null, 1));
        _columnsUserConversation.put("slug", new t0.a0.r.d.a("slug", "TEXT", false, 0, null, 1));
        _columnsUserConversation.put("yacht_id", new t0.a0.r.d.a("yacht_id", "INTEGER", true, 0, null, 1));
        // These three are the only columns here with a default, and the "''" literal must match
        // the DEFAULT clause text in the CREATE statement. Because they are NOT NULL with a
        // default, an insert that leaves them out gets the default instead of failing.
        _columnsUserConversation.put("yacht_image", new t0.a0.r.d.a("yacht_image", "TEXT", true, 0, "''", 1));
        _columnsUserConversation.put("yacht_name", new t0.a0.r.d.a("yacht_name", "TEXT", true, 0, "''", 1));
        _columnsUserConversation.put("location_city", new t0.a0.r.d.a("location_city", "TEXT", true, 0, "''", 1));
        _columnsUserConversation.put("owner_id", new t0.a0.r.d.a("owner_id", "INTEGER", false, 0, null, 1));
        _columnsUserConversation.put("owner_first_name", new t0.a0.r.d.a("owner_first_name", "TEXT", false, 0, null, 1));
        _columnsUserConversation.put("owner_last_name", new t0.a0.r.d.a("owner_last_name", "TEXT", false, 0, null, 1));
        _columnsUserConversation.put("owner_email", new t0.a0.r.d.a("owner_email", "TEXT", false, 0, null, 1));
        _columnsUserConversation.put("owner_phone", new t0.a0.r.d.a("owner_phone", "TEXT", false, 0, null, 1));
        final HashSet<t0.a0.r.d.b> _foreignKeysUserConversation = new HashSet<t0.a0.r.d.b>(1);
        _foreignKeysUserConversation.add(new t0.a0.r.d.b("session_user", "CASCADE", "NO ACTION", Arrays.asList("user_id"), Arrays.asList("id")));
        // This table has a foreign key to session_user but no index on user_id, matching the DDL,
        // which creates no index for it. An index added in a has to be added to this set as well.
        final HashSet<t0.a0.r.d.d_2> _indicesUserConversation = new HashSet<t0.a0.r.d.d_2>(0);
        final t0.a0.r.d _infoUserConversation = new t0.a0.r.d("user_conversation", _columnsUserConversation, _foreignKeysUserConversation, _indicesUserConversation);
        final t0.a0.r.d _existingUserConversation = t0.a0.r.d.a(_db, "user_conversation");
        if (!_infoUserConversation.equals(_existingUserConversation)) {
          return new i.b(false, "user_conversation(com.telbetro.data.db.entities.DbConversation).\n"
                  + " Expected:\n" + _infoUserConversation + "\n"
                  + " Found:\n" + _existingUserConversation);
        }
        final HashMap<String, t0.a0.r.d.a> _columnsConversationMessage = new HashMap<String, t0.a0.r.d.a>(17);
        _columnsConversationMessage.put("id", new t0.a0.r.d.a("id", "INTEGER", true, 1, null, 1));
        _columnsConversationMessage.put("body", new t0.a0.r.d.a("body", "TEXT", true, 0, null, 1));
        _columnsConversationMessage.put("created_at", new t0.a0.r.d.a("created_at", "INTEGER", true, 0, null, 1));
        _columnsConversationMessage.put("conversation_id", new t0.a0.r.d.a("conversation_id", "INTEGER", true, 0, null, 1));
        _columnsConversationMessage.put("reservation_id", new t0.a0.r.d.a("reservation_id", "INTEGER", false, 0, null, 1));
        _columnsConversationMessage.put("is_read", new t0.a0.r.d.a("is_read", "INTEGER", true, 0, null, 1));
        _columnsConversationMessage.put("reservation_status", new t0.a0.r.d.a("reservation_status", "TEXT", false, 0, null, 1));
        _columnsConversationMessage.put("reservation_is_confirmed", new t0.a0.r.d.a("reservation_is_confirmed", "INTEGER", true, 0, null, 1));
        _columnsConversationMessage.put("reservation_payment_currency_type", new t0.a0.r.d.a("reservation_payment_currency_type", "TEXT", false, 0, null, 1));
        _columnsConversationMessage.put("message_sender_id", new t0.a0.r.d.a("message_sender_id", "INTEGER", true, 0, null, 1));
        _columnsConversationMessage.put("message_sender_name", new t0.a0.r.d.a("message_sender_name", "TEXT", true, 0, null, 1));
        _columnsConversationMessage.put("message_sender_last_name", new t0.a0.r.d.a("message_sender_last_name", "TEXT", true, 0, null, 1));
        _columnsConversationMessage.put("message_sender_avatar_url", new t0.a0.r.d.a("message_sender_avatar_url", "TEXT", false, 0, null, 1));
        _columnsConversationMessage.put("message_sender_is_member", new t0.a0.r.d.a("message_sender_is_member", "INTEGER", true, 0, null, 1));
        _columnsConversationMessage.put("message_sender_email", new t0.a0.r.d.a("message_sender_email", "TEXT", false, 0, null, 1));
        _columnsConversationMessage.put("message_sender_phone_number", new t0.a0.r.d.a("message_sender_phone_number", "TEXT", false, 0, null, 1));
        _columnsConversationMessage.put("message_sender_birthday", new t0.a0.r.d.a("message_sender_birthday", "TEXT", false, 0, null, 1));
        final HashSet<t0.a0.r.d.b> _foreignKeysConversationMessage = new HashSet<t0.a0.r.d.b>(1);
        // Deleting a user_conversation row deletes its messages. Together with user_conversation's
        // own cascade from session_user, deleting a session_user row removes its conversations and
        // then their messages. Both steps happen only while foreign keys are on.
        _foreignKeysConversationMessage.add(new t0.a0.r.d.b("user_conversation", "CASCADE", "NO ACTION", Arrays.asList("conversation_id"), Arrays.asList("id")));
        final HashSet<t0.a0.r.d.d_2> _indicesConversationMessage = new HashSet<t0.a0.r.d.d_2>(1);
        _indicesConversationMessage.add(new t0.a0.r.d.d_2("index_conversation_message_conversation_id", false, Arrays.asList("conversation_id")));
        final t0.a0.r.d _infoConversationMessage = new t0.a0.r.d("conversation_message", _columnsConversationMessage, _foreignKeysConversationMessage, _indicesConversationMessage);
        final t0.a0.r.d _existingConversationMessage = t0.a0.r.d.a(_db, "conversation_message");
        if (!_infoConversationMessage.equals(_existingConversationMessage)) {
          return new i.b(false, "conversation_message(com.telbetro.data.db.entities.DbMessage).\n"
                  + " Expected:\n" + _infoConversationMessage + "\n"
                  + " Found:\n" + _existingConversationMessage);
        }
        final HashMap<String, t0.a0.r.d.a> _columnsUserFavouritesSaleYachtsId = new HashMap<String, t0.a0.r.d.a>(2);
        _columnsUserFavouritesSaleYachtsId.put("id", new t0.a0.r.d.a("id", "INTEGER", true, 1, null, 1));
        _columnsUserFavouritesSaleYachtsId.put("user_id", new t0.a0.r.d.a("user_id", "INTEGER", true, 0, null, 1));
        final HashSet<t0.a0.r.d.b> _foreignKeysUserFavouritesSaleYachtsId = new HashSet<t0.a0.r.d.b>(1);
        _foreignKeysUserFavouritesSaleYachtsId.add(new t0.a0.r.d.b("session_user", "CASCADE", "NO ACTION", Arrays.asList("user_id"), Arrays.asList("id")));
        final HashSet<t0.a0.r.d.d_2> _indicesUserFavouritesSaleYachtsId = new HashSet<t0.a0.r.d.d_2>(1);
        _indicesUserFavouritesSaleYachtsId.add(new t0.a0.r.d.d_2("index_user_favourites_sale_yachts_id_user_id", false, Arrays.asList("user_id")));
        final t0.a0.r.d _infoUserFavouritesSaleYachtsId = new t0.a0.r.d("user_favourites_sale_yachts_id", _columnsUserFavouritesSaleYachtsId, _foreignKeysUserFavouritesSaleYachtsId, _indicesUserFavouritesSaleYachtsId);
        final t0.a0.r.d _existingUserFavouritesSaleYachtsId = t0.a0.r.d.a(_db, "user_favourites_sale_yachts_id");
        if (!_infoUserFavouritesSaleYachtsId.equals(_existingUserFavouritesSaleYachtsId)) {
          return new i.b(false, "user_favourites_sale_yachts_id(com.telbetro.data.db.entities.DbFavouriteSaleYachtsId).\n"
                  + " Expected:\n" + _infoUserFavouritesSaleYachtsId + "\n"
                  + " Found:\n" + _existingUserFavouritesSaleYachtsId);
        }
        // This is reached only when all twelve tables matched.
        return new i.b(true, null);
      }
    }, "237863a1a62b4a5a6e71b1d0c342747d", "f93a7f3fd909c196f77158dbf0a82e98");
    Context context = configuration.b;
    String name = configuration.c;
    // A null context fails here with IllegalArgumentException before any open configuration is
    // built. Only the context is checked; name is passed on as it is and may be null.
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    } else {
      t0.c0.a.c.b openConfig = new t0.c0.a.c.b(context, name, _openCallback, false);
      return configuration.a.a(openConfig);
    }
  }

  /**
   * The table names listed here are the same twelve created in a and dropped in b. A table added
   * in one place has to be added in all three. _shadowTablesMap and _viewTables are passed empty.
   */
  @Override
  public f e() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new f(this, _shadowTablesMap, _viewTables, "user_cards","session_user","user_phones","user_split_guests","user_split_guests_emails","user_favourites_yachts_id","comparable_yacht","user_total_credit","user_bank_accounts","user_conversation","conversation_message","user_favourites_sale_yachts_id");
  }

  /**
   * After the first call, the unlocked read returns at once. The second check inside the lock
   * stops two racing threads from each building a ComparableYachtDaoImpl. All four getters lock on
   * this, so during first creation they also wait on one another.
   */
  @Override
  public YachtDao yachtDao() {
    if (_yachtDao != null) {
      return _yachtDao;
    } else {
      synchronized(this) {
        if(_yachtDao == null) {
          _yachtDao = new ComparableYachtDaoImpl(this);
        }
        return _yachtDao;
      }
    }
  }

  @Override
  public ConversationDao conversationDao() {
    if (_conversationDao != null) {
      return _conversationDao;
    } else {
      synchronized(this) {
        if(_conversationDao == null) {
          _conversationDao = new UserConversationDaoImpl(this);
        }
        return _conversationDao;
      }
    }
  }

  /**
   * This getter uses the same double-checked pattern. favouritesDao returns a
   * ConversationMessageDao2 kept in _favouritesDao.
   */
  @Override
  public ConversationMessageDao favouritesDao() {
    if (_favouritesDao != null) {
      return _favouritesDao;
    } else {
      synchronized(this) {
        if(_favouritesDao == null) {
          _favouritesDao = new ConversationMessageDao2(this);
        }
        return _favouritesDao;
      }
    }
  }

  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao2(this);
        }
        return _userDao;
      }
    }
  }
}
