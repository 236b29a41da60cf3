/*
 * Defines the Room database for this package and the SQLite schema migrations that carry an
 * installed database forward from older versions. Each companion Migration receives the open
 * SupportSQLiteDatabase and issues its SQL statements strictly in source order. Later statements
 * depend on tables and columns that earlier ones created, so reordering them can break the copy
 * steps. Single-step migrations such as 2→3 or 8→9 each describe one schema change, while
 * multi-step ones such as 1→4 or 6→9 replay the same statements back to back so an old database
 * can jump several versions in one call. Most user-table changes rebuild `session_user` through a
 * temporary table: copy the rows, drop the old table, rename the new one. The abstract DAO getters
 * at the end give data access on top of the migrated schema.
 */
package com.telbetro.data.db

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteDatabase

import app.conversation.data.ConversationDao
import app.conversation.data.ConversationMessageDao
import app.data.user.UserDao
import app.yacht.dao.YachtDao

abstract class TelbeTroDataBase : RoomDatabase() {
  companion object {
    /**
     * Moves schema 1 to 2 by adding the comparable_yacht table with its yacht details and its
     * half-day and full-day price columns. Room chains the registered migrations and then checks
     * the final tables against its expected schema. Every column created here therefore has to
     * agree with what later steps alter, drop and rebuild, such as the speed column that the 4→5
     * step recreates as REAL.
     */
    @JvmField val migration1To2 = object : Migration(1, 2) {
      override fun migrate(db: SupportSQLiteDatabase) {
        // comparable_yacht is new at version 2, so there are no rows to carry over. IF NOT EXISTS
        // makes a rerun on a database that already has the table a no-op.

        val sql =
          "CREATE TABLE IF NOT EXISTS `comparable_yacht` (`id` INTEGER NOT NULL, " +
              "`year` INTEGER NOT NULL, " +
              "`length` REAL NOT NULL, " +
              "`cabins` INTEGER NOT NULL, " +
              "`speed` INTEGER NOT NULL, " +
              "`guests` INTEGER NOT NULL, " +
              "`builder` TEXT NOT NULL, " +
              "`yachtName` TEXT NOT NULL, " +
              "`yachtUrl` TEXT, " +
              "`slug` TEXT NOT NULL, " +
              "`half_day_label` TEXT NOT NULL, " +
              "`half_day_kind` TEXT NOT NULL, " +
              "`half_day_amount_cents` INTEGER NOT NULL, " +
              "`half_day_amount_currency` TEXT, " +
              "`half_day_member_cents` INTEGER NOT NULL, " +
              "`half_day_member_currency` TEXT NOT NULL, " +
              "`half_day_charter_hours` INTEGER NOT NULL, " +
              "`full_day_label` TEXT NOT NULL, " +
              "`full_day_kind` TEXT NOT NULL, " +
              "`full_day_amount_cents` INTEGER NOT NULL, " +
              "`full_day_amount_currency` TEXT NOT NULL, " +
              "`full_day_member_cents` INTEGER NOT NULL, " +
              "`full_day_member_currency` TEXT NOT NULL, " +
              "`full_day_charter_hours` INTEGER NOT NULL, " +
              "PRIMARY KEY(`id`))"
        db.execSQL(sql)
      }
    }

    /**
     * Moves schema 2 to 3. It adds the longitude_unit preference, creates the user_total_credit
     * table and its index, and then rebuilds session_user so that its columns follow exactly the
     * list in the user_new statement. The rebuild comes last because its copy reads
     * longitude_unit, and that column exists only after the first ALTER has run.
     */
    @JvmField val migration2To3 = object : Migration(2, 3) {
      override fun migrate(db: SupportSQLiteDatabase) {
        // Every execSQLn local in these migrations is the same db object under another name. All
        // statements go to one connection and run in the order they appear, and the dependent
        // steps below rely on that order.
        val execSQL1 = db
        // SQLite refuses to add a NOT NULL column without a non-null default, because the rows
        // already in the table need a value. With DEFAULT 'ft', a user row that existed at version
        // 2 reads longitude_unit as 'ft' right after this statement, and that is the value the
        // copy further down carries into user_new.
        execSQL1.execSQL(
          "ALTER TABLE `session_user` ADD COLUMN `longitude_unit` TEXT " +
              "NOT NULL DEFAULT 'ft'"
        )
        val execSQL2 = db
        // Each credit row points at one session_user id. ON DELETE CASCADE means that, with
        // foreign-key enforcement on, deleting a user row also deletes that user's credit rows. ON
        // UPDATE NO ACTION makes no cascading change to credit rows when a user id changes. IF NOT
        // EXISTS turns a rerun on a database that already has this table into a no-op instead of
        // an error.
        execSQL2.execSQL(
          "CREATE TABLE IF NOT EXISTS `user_total_credit` (`id` INTEGER " +
              " NOT NULL, `user_id` INTEGER NOT NULL, `user_credit_cents` INTEGER NOT NULL, " +
              "`user_credit_currency` TEXT NOT NULL, PRIMARY KEY(`id`), " +
              "FOREIGN KEY(`user_id`) REFERENCES `session_user`(`id`) ON UPDATE NO ACTION ON " +
              "DELETE CASCADE )"
        )
        // The index on the foreign-key column follows the index_<table>_<column> naming that Room
        // uses for the indices it generates. Unlike the table statement it has no IF NOT EXISTS,
        // so a database that already holds an index with this name makes the statement throw and
        // the whole migration is undone.
        db.execSQL(
          "CREATE  INDEX `index_user_total_credit_user_id` ON user_total_credit " +
              "(`user_id`)"
        )
        val execSQL5 = db
        // First half of the rebuild. This table fixes the column set and column order of
        // session_user for version 3; anything in the old table that is not listed here does not
        // survive the drop further down. Backticks quote every identifier, and that quoting is
        // what lets default_card:id keep the colon in its name.
        execSQL5.execSQL(
          "CREATE TABLE IF NOT EXISTS `user_new` (`id` INTEGER NOT NULL, `name` " +
              "TEXT NOT NULL, `last_name` TEXT NOT NULL, `active` INTEGER NOT NULL, `token` TEXT, " +
                  "`profile_image` TEXT, `email` TEXT NOT NULL, `is_owner` INTEGER " +
                  "NOT NULL, `is_member` INTEGER NOT NULL, `is_returning` INTEGER NOT NULL," +
                  " `profile_image_thumnial` TEXT, `confirmation_code` TEXT, `invite_code` TEXT," +
                  " `upcoming_reservations_count` INTEGER NOT NULL, `unread_messages_count` " +
                  "INTEGER NOT NULL, `default_card:id` INTEGER NOT NULL, `type` TEXT, " +
                  "`longitude_unit` TEXT NOT NULL, `current_credit_id` INTEGER," +
                  " `current_credit_name` TEXT, `current_credit_code` TEXT, " +
                  "`current_credit_type` TEXT, " +
                  "`current_credit_redemptions` INTEGER, `current_credit_amount_cents` INTEGER," +
                  " `current_credit_amount_currency` TEXT, `user_location_id` INTEGER, " +
                  "`user_location_name` TEXT, `user_location_city` TEXT, `user_location_zip_code` TEXT" +
                  ", `user_location_state_code` TEXT, `user_location_country_code` TEXT, " +
                  "`user_location_latitude` TEXT, `user_location_longitude` TEXT, " +
                  "PRIMARY KEY(`id`))"
        )

        // Copies every user row across. The INSERT column list and the SELECT list name the same
        // columns in the same positions, so each value lands in the column of the same name. For
        // example, the 18th entry on both sides is longitude_unit, which the ALTER above has just
        // filled with 'ft'. If session_user lacks any named column, the statement throws and the
        // migration stops.
        db.execSQL(
          "INSERT INTO `user_new` (`id`,`name`,`last_name`,`active`,`token`," +
                  "`profile_image`,`email`, `is_owner`,`is_member`,`is_returning`,`profile_image_thumnial`," +
                  "`confirmation_code`,`invite_code`, `upcoming_reservations_count`, " +
                  "`unread_messages_count`, `default_card:id`, `type`, `longitude_unit`, " +
                  "`current_credit_id`, `current_credit_name`, `current_credit_code`, " +
                  "`current_credit_type`, `current_credit_redemptions`, " +
                  "`current_credit_amount_cents`, `current_credit_amount_currency`, " +
                  "`user_location_id`, `user_location_name`, `user_location_city`, " +
                  "`user_location_zip_code`, `user_location_state_code`, " +
                  "`user_location_country_code`, `user_location_latitude`, " +
                  "`user_location_longitude`) SELECT `id`,`name`,`last_name`,`active`,`token`," +
                  "`profile_image`,`email`, `is_owner`,`is_member`,`is_returning`,`profile_image_thumnial`," +
                  "`confirmation_code`,`invite_code`, `upcoming_reservations_count`, " +
                  "`unread_messages_count`, `default_card:id`, `type`, `longitude_unit`, " +
                  "`current_credit_id`, `current_credit_name`, `current_credit_code`, " +
                  "`current_credit_type`, `current_credit_redemptions`, " +
                  "`current_credit_amount_cents`, `current_credit_amount_currency`, " +
                  "`user_location_id`, `user_location_name`, `user_location_city`, " +
                  "`user_location_zip_code`, `user_location_state_code`, " +
                  "`user_location_country_code`, `user_location_latitude`, " +
                  "`user_location_longitude` FROM  `session_user` "
        )

        // The old table is dropped only after the copy has finished. Dropping it first would lose
        // every user row, and renaming first is impossible while the name session_user is still
        // taken.
        db.execSQL(
          "DROP TABLE `session_user`"
        )
        // Gives the rebuilt table the name that the other statements in these migrations use,
        // including the foreign key of user_total_credit. That foreign key names session_user as
        // text, so after the rename it resolves to the rebuilt table.
        db.execSQL(
          "ALTER TABLE `user_new` RENAME TO `session_user`"
        )
      }
    }

    /**
     * Jumps from 1 to 3 in one call by replaying 1→2 and 2→3. Here the credit table and its index
     * are created before longitude_unit is added. Neither touches that column, so the order
     * between them does not change the result. The one ordering that matters is that the ALTER
     * comes before the user_new copy, which selects longitude_unit.
     */
    @JvmField val migration1To3 = object : Migration(1, 3) {
      override fun migrate(db: SupportSQLiteDatabase) {
        // Creates the comparable_yacht table that the 1→2 step would have created, so the later
        // steps that ALTER or rebuild it find it in place.
        db.execSQL(
          "CREATE TABLE IF NOT EXISTS `comparable_yacht` (`id` INTEGER NOT NULL, " +
              "`year` INTEGER NOT NULL, " +
              "`length` REAL NOT NULL, " +
              "`cabins` INTEGER NOT NULL, " +
              "`speed` INTEGER NOT NULL, " +
              "`guests` INTEGER NOT NULL, " +
              "`builder` TEXT NOT NULL, " +
              "`yachtName` TEXT NOT NULL, " +
              "`yachtUrl` TEXT, " +
              "`slug` TEXT NOT NULL, " +
              "`half_day_label` TEXT NOT NULL, " +
              "`half_day_kind` TEXT NOT NULL, " +
              "`half_day_amount_cents` INTEGER NOT NULL, " +
              "`half_day_amount_currency` TEXT NOT NULL, " +
              "`half_day_member_cents` INTEGER NOT NULL, " +
              "`half_day_member_currency` TEXT NOT NULL, " +
              "`half_day_charter_hours` INTEGER NOT NULL, " +
              "`full_day_label` TEXT NOT NULL, " +
              "`full_day_kind` TEXT NOT NULL, " +
              "`full_day_amount_cents` INTEGER NOT NULL, " +
              "`full_day_amount_currency` TEXT NOT NULL, " +
              "`full_day_member_cents` INTEGER NOT NULL, " +
              "`full_day_member_currency` TEXT NOT NULL, " +
              "`full_day_charter_hours` INTEGER NOT NULL, " +
              "PRIMARY KEY(`id`))"
        )

        // The foreign key names session_user, which this migration alters further down and then
        // rebuilds under the same name, so the reference still resolves once the rename has run.
        db.execSQL(
          "CREATE TABLE IF NOT EXISTS `user_total_credit` (`id` INTEGER NOT NULL, `user_id` " +
              "INTEGER NOT NULL, `user_credit_cents` INTEGER NOT NULL, " +
              "`user_credit_currency` TEXT NOT NULL, PRIMARY KEY(`id`), " +
              "FOREIGN KEY(`user_id`) REFERENCES `session_user`(`id`) ON " +
              "UPDATE NO ACTION ON DELETE CASCADE )"
        )
        db.execSQL(
          "CREATE  INDEX `index_user_total_credit_user_id` ON user_total_credit (`user_id`)"
        )



        val execSQL = db
        // Must run before the user_new copy at the end of this migration, because that copy
        // selects longitude_unit from session_user. Existing rows take 'ft'.
        execSQL.execSQL(
          "ALTER TABLE `session_user` ADD COLUMN `longitude_unit` TEXT NOT NULL DEFAULT 'ft'"
        )

        val execSQL5 = db
        execSQL5.execSQL(
          "CREATE TABLE IF NOT EXISTS `user_new` (`id` INTEGER NOT NULL, `name` " +
              "TEXT NOT NULL, `last_name` TEXT NOT NULL, `active` INTEGER NOT NULL, `token` TEXT, " +
              "`profile_image` TEXT, `email` TEXT NOT NULL, `is_owner` INTEGER " +
              "NOT NULL, `is_member` INTEGER NOT NULL, `is_returning` INTEGER NOT NULL," +
              " `profile_image_thumnial` TEXT, `confirmation_code` TEXT, `invite_code` TEXT," +
              " `upcoming_reservations_count` INTEGER NOT NULL, `unread_messages_count` " +
              "INTEGER NOT NULL, `default_card:id` INTEGER NOT NULL, `type` TEXT, " +
              "`longitude_unit` TEXT NOT NULL, `current_credit_id` INTEGER," +
              " `current_credit_name` TEXT, `current_credit_code` TEXT, " +
              "`current_credit_type` TEXT, " +
              "`current_credit_redemptions` INTEGER, `current_credit_amount_cents` INTEGER," +
              " `current_credit_amount_currency` TEXT, `user_location_id` INTEGER, " +
              "`user_location_name` TEXT, `user_location_city` TEXT, `user_location_zip_code` TEXT" +
              ", `user_location_state_code` TEXT, `user_location_country_code` TEXT, " +
              "`user_location_latitude` TEXT, `user_location_longitude` TEXT, " +
              "PRIMARY KEY(`id`))"
        )

        // The same positional copy as in the 2→3 step. longitude_unit, the 18th entry in both
        // lists, reads 'ft' for every row because the ALTER above has already run.
        db.execSQL(
          "INSERT INTO `user_new` (`id`,`name`,`last_name`,`active`,`token`," +
                  "`profile_image`,`email`, `is_owner`,`is_member`,`is_returning`,`profile_image_thumnial`," +
                  "`confirmation_code`,`invite_code`, `upcoming_reservations_count`, " +
                  "`unread_messages_count`, `default_card:id`, `type`, `longitude_unit`, " +
                  "`current_credit_id`, `current_credit_name`, `current_credit_code`, " +
                  "`current_credit_type`, `current_credit_redemptions`, " +
                  "`current_credit_amount_cents`, `current_credit_amount_currency`, " +
                  "`user_location_id`, `user_location_name`, `user_location_city`, " +
                  "`user_location_zip_code`, `user_location_state_code`, " +
                  "`user_location_country_code`, `user_location_latitude`, " +
                  "`user_location_longitude`) SELECT `id`,`name`,`last_name`,`active`,`token`," +
                  "`profile_image`,`email`, `is_owner`,`is_member`,`is_returning`,`profile_image_thumnial`," +
                  "`confirmation_code`,`invite_code`, `upcoming_reservations_count`, " +
                  "`unread_messages_count`, `default_card:id`, `type`, `longitude_unit`, " +
                  "`current_credit_id`, `current_credit_name`, `current_credit_code`, " +
                  "`current_credit_type`, `current_credit_redemptions`, " +
                  "`current_credit_amount_cents`, `current_credit_amount_currency`, " +
                  "`user_location_id`, `user_location_name`, `user_location_city`, " +
                  "`user_location_zip_code`, `user_location_state_code`, " +
                  "`user_location_country_code`, `user_location_latitude`, " +
                  "`user_location_longitude` FROM  `session_user` "
        )

        db.execSQL(
          "DROP TABLE `session_user`"
        )
        // After this rename, session_user has the version 3 columns. birthday and every later
        // column are not there yet.
        db.execSQL(
          "ALTER TABLE `user_new` RENAME TO `session_user`"
        )
      }
    }

    /**
     * Moves schema 3 to 4 purely with ALTER TABLE ADD COLUMN. No rows are copied, existing data
     * stays in place, and SQLite appends each new column at the end of its table.
     */
    @JvmField val migration3To4 = object : Migration(3, 4) {
      override fun migrate(db: SupportSQLiteDatabase) {
        val execSQL = db
        // birthday is nullable and has no default, so every user row that existed before reads
        // NULL for it.
        execSQL.execSQL(
          "ALTER TABLE `session_user` ADD COLUMN `birthday` TEXT"
        )
        // beam and depth are NOT NULL, so they need a default for the rows already present; the
        // literal is written as the quoted text '0.0', and each existing comparable_yacht row
        // takes that default. refit, added between them, is nullable and reads NULL for those same
        // rows.
        db.execSQL(
          "ALTER TABLE `comparable_yacht` ADD COLUMN `beam` REAL NOT NULL DEFAULT '0.0'"
        )
        db.execSQL(
          "ALTER TABLE `comparable_yacht` ADD COLUMN `refit` INTEGER"
        )
        db.execSQL(
          "ALTER TABLE `comparable_yacht` ADD COLUMN `depth` REAL NOT NULL DEFAULT '0.0'"
        )
      }
    }

    /**
     * Jumps from 2 to 4 by replaying 2→3 followed by 3→4, in the same order. Rows survive
     * throughout: the only copy step is the session_user rebuild, and comparable_yacht is changed
     * only by ALTER TABLE.
     */
    @JvmField val migration2To4 = object : Migration(2, 4) {
      override fun migrate(db: SupportSQLiteDatabase) {
        val execSQL1 = db
        execSQL1.execSQL(
          "ALTER TABLE `session_user` ADD COLUMN `longitude_unit` TEXT " +
              "NOT NULL DEFAULT 'ft'"
        )
        val execSQL2 = db
        execSQL2.execSQL(
          "CREATE TABLE IF NOT EXISTS `user_total_credit` (`id` INTEGER  NOT NULL, " +
              "`user_id` INTEGER NOT NULL, `user_credit_cents` INTEGER NOT NULL, " +
              "`user_credit_currency` TEXT NOT NULL, PRIMARY KEY(`id`), " +
              "FOREIGN KEY(`user_id`) REFERENCES `session_user`(`id`) " +
              "ON UPDATE NO ACTION ON DELETE CASCADE )"
        )
        db.execSQL(
          "CREATE  INDEX `index_user_total_credit_user_id` ON user_total_credit " +
              "(`user_id`)"
        )
        val execSQL5 = db
        execSQL5.execSQL(
          "CREATE TABLE IF NOT EXISTS `user_new` (`id` INTEGER NOT NULL, `name` " +
              "TEXT NOT NULL, `last_name` TEXT NOT NULL, `active` INTEGER NOT NULL, `token` TEXT, " +
                  "`profile_image` TEXT, `email` TEXT NOT NULL, `is_owner` INTEGER " +
                  "NOT NULL, `is_member` INTEGER NOT NULL, `is_returning` INTEGER NOT NULL," +
                  " `profile_image_thumnial` TEXT, `confirmation_code` TEXT, `invite_code` TEXT," +
                  " `upcoming_reservations_count` INTEGER NOT NULL, `unread_messages_count` " +
                  "INTEGER NOT NULL, `default_card:id` INTEGER NOT NULL, `type` TEXT, " +
                  "`longitude_unit` TEXT NOT NULL, `current_credit_id` INTEGER," +
                  " `current_credit_name` TEXT, `current_credit_code` TEXT, " +
                  "`current_credit_type` TEXT, " +
                  "`current_credit_redemptions` INTEGER, `current_credit_amount_cents` INTEGER," +
                  " `current_credit_amount_currency` TEXT, `user_location_id` INTEGER, " +
                  "`user_location_name` TEXT, `user_location_city` TEXT, `user_location_zip_code` TEXT" +
                  ", `user_location_state_code` TEXT, `user_location_country_code` TEXT, " +
                  "`user_location_latitude` TEXT, `user_location_longitude` TEXT, " +
                  "PRIMARY KEY(`id`))"
        )

        db.execSQL(
          "INSERT INTO `user_new` (`id`,`name`,`last_name`,`active`,`token`," +
                  "`profile_image`,`email`, `is_owner`,`is_member`,`is_returning`,`profile_image_thumnial`," +
                  "`confirmation_code`,`invite_code`, `upcoming_reservations_count`, " +
                  "`unread_messages_count`, `default_card:id`, `type`, `longitude_unit`, " +
                  "`current_credit_id`, `current_credit_name`, `current_credit_code`, " +
                  "`current_credit_type`, `current_credit_redemptions`, " +
                  "`current_credit_amount_cents`, `current_credit_amount_currency`, " +
                  "`user_location_id`, `user_location_name`, `user_location_city`, " +
                  "`user_location_zip_code`, `user_location_state_code`, " +
                  "`user_location_country_code`, `user_location_latitude`, " +
                  "`user_location_longitude`) SELECT `id`,`name`,`last_name`,`active`,`token`," +
                  "`profile_image`,`email`, `is_owner`,`is_member`,`is_returning`,`profile_image_thumnial`," +
                  "`confirmation_code`,`invite_code`, `upcoming_reservations_count`, " +
                  "`unread_messages_count`, `default_card:id`, `type`, `longitude_unit`, " +
                  "`current_credit_id`, `current_credit_name`, `current_credit_code`, " +
                  "`current_credit_type`, `current_credit_redemptions`, " +
                  "`current_credit_amount_cents`, `current_credit_amount_currency`, " +
                  "`user_location_id`, `user_location_name`, `user_location_city`, " +
                  "`user_location_zip_code`, `user_location_state_code`, " +
                  "`user_location_country_code`, `user_location_latitude`, " +
                  "`user_location_longitude` FROM  `session_user` "
        )

        db.execSQL(
          "DROP TABLE `session_user`"
        )
        db.execSQL(
          "ALTER TABLE `user_new` RENAME TO `session_user`"
        )

        // birthday is added only after the rebuild because user_new has no birthday column. An
        // ALTER placed before the copy would add a column that the drop then discards.
        val execSQL = db
        execSQL.execSQL(
          "ALTER TABLE `session_user` ADD COLUMN `birthday` TEXT"
        )
        db.execSQL(
          "ALTER TABLE `comparable_yacht` ADD COLUMN `beam` REAL NOT NULL DEFAULT '0.0'"
        )
        db.execSQL(
          "ALTER TABLE `comparable_yacht` ADD COLUMN `refit` INTEGER"
        )
        db.execSQL(
          "ALTER TABLE `comparable_yacht` ADD COLUMN `depth` REAL NOT NULL DEFAULT '0.0'"
        )
      }
    }

    /**
     * Jumps from 1 to 4 by replaying 1→2, 2→3 and 3→4. comparable_yacht is created first without
     * beam, refit or depth, and those three columns are appended by the ALTER statements at the
     * very end, the same way a database stepping through 3→4 gets them.
     */
    @JvmField val migration1To4 = object : Migration(1, 4) {
      override fun migrate(db: SupportSQLiteDatabase) {
        val execSQL1 = db
        execSQL1.execSQL(
          "CREATE TABLE IF NOT EXISTS `comparable_yacht` (`id` INTEGER NOT NULL, " +
              "`year` INTEGER NOT NULL, " +
              "`length` REAL NOT NULL, " +
              "`cabins` INTEGER NOT NULL, " +
              "`speed` INTEGER NOT NULL, " +
              "`guests` INTEGER NOT NULL, " +
              "`builder` TEXT NOT NULL, " +
              "`yachtName` TEXT NOT NULL, " +
              "`yachtUrl` TEXT, " +
              "`slug` TEXT NOT NULL, " +
              "`half_day_label` TEXT NOT NULL, " +
              "`half_day_kind` TEXT NOT NULL, " +
              "`half_day_amount_cents` INTEGER NOT NULL, " +
              "`half_day_amount_currency` TEXT NOT NULL, " +
              "`half_day_member_cents` INTEGER NOT NULL, " +
              "`half_day_member_currency` TEXT NOT NULL, " +
              "`half_day_charter_hours` INTEGER NOT NULL, " +
              "`full_day_label` TEXT NOT NULL, " +
              "`full_day_kind` TEXT NOT NULL, " +
              "`full_day_amount_cents` INTEGER NOT NULL, " +
              "`full_day_amount_currency` TEXT NOT NULL, " +
              "`full_day_member_cents` INTEGER NOT NULL, " +
              "`full_day_member_currency` TEXT NOT NULL, " +
              "`full_day_charter_hours` INTEGER NOT NULL, " +
              "PRIMARY KEY(`id`))"
        )
        val execSQL2 = db
        execSQL2.execSQL(
          "ALTER TABLE `session_user` ADD COLUMN `longitude_unit` TEXT " +
              "NOT NULL DEFAULT 'ft'"
        )
        val execSQL3 = db
        execSQL3.execSQL(
          "CREATE TABLE IF NOT EXISTS `user_total_credit` (`id` INTEGER  NOT NULL, " +
              "`user_id` INTEGER NOT NULL, `user_credit_cents` INTEGER NOT NULL, " +
              "`user_credit_currency` TEXT NOT NULL, PRIMARY KEY(`id`), " +
              "FOREIGN KEY(`user_id`) REFERENCES `session_user`(`id`) ON " +
              "UPDATE NO ACTION ON DELETE CASCADE )"
        )
        val execSQL4 = db
        execSQL4.execSQL(
          "CREATE  INDEX `index_user_total_credit_user_id` ON user_total_credit (`user_id`)"
        )
        val execSQL5 = db
        // The rebuild of session_user uses the same columns as the 2→3 step. birthday is absent
        // here and is added only after the rename.
        execSQL5.execSQL(
          "CREATE TABLE IF NOT EXISTS `user_new` (`id` INTEGER NOT NULL, `name` " +
              "TEXT NOT NULL, `last_name` TEXT NOT NULL, `active` INTEGER NOT NULL, `token` TEXT, " +
                  "`profile_image` TEXT, `email` TEXT NOT NULL, `is_owner` INTEGER " +
                  "NOT NULL, `is_member` INTEGER NOT NULL, `is_returning` INTEGER NOT NULL," +
                  " `profile_image_thumnial` TEXT, `confirmation_code` TEXT, `invite_code` TEXT," +
                  " `upcoming_reservations_count` INTEGER NOT NULL, `unread_messages_count` " +
                  "INTEGER NOT NULL, `default_card:id` INTEGER NOT NULL, `type` TEXT, " +
                  "`longitude_unit` TEXT NOT NULL, `current_credit_id` INTEGER," +
                  " `current_credit_name` TEXT, `current_credit_code` TEXT, " +
                  "`current_credit_type` TEXT, " +
                  "`current_credit_redemptions` INTEGER, `current_credit_amount_cents` INTEGER," +
                  " `current_credit_amount_currency` TEXT, `user_location_id` INTEGER, " +
                  "`user_location_name` TEXT, `user_location_city` TEXT, `user_location_zip_code` TEXT" +
                  ", `user_location_state_code` TEXT, `user_location_country_code` TEXT, " +
                  "`user_location_latitude` TEXT, `user_location_longitude` TEXT, " +
                  "PRIMARY KEY(`id`))"
        )

        db.execSQL(
          "INSERT INTO `user_new` (`id`,`name`,`last_name`,`active`,`token`," +
                  "`profile_image`,`email`, `is_owner`,`is_member`,`is_returning`,`profile_image_thumnial`," +
                  "`confirmation_code`,`invite_code`, `upcoming_reservations_count`, " +
                  "`unread_messages_count`, `default_card:id`, `type`, `longitude_unit`, " +
                  "`current_credit_id`, `current_credit_name`, `current_credit_code`, " +
                  "`current_credit_type`, `current_credit_redemptions`, " +
                  "`current_credit_amount_cents`, `current_credit_amount_currency`, " +
                  "`user_location_id`, `user_location_name`, `user_location_city`, " +
                  "`user_location_zip_code`, `user_location_state_code`, " +
                  "`user_location_country_code`, `user_location_latitude`, " +
                  "`user_location_longitude`) SELECT `id`,`name`,`last_name`,`active`,`token`," +
                  "`profile_image`,`email`, `is_owner`,`is_member`,`is_returning`,`profile_image_thumnial`," +
                  "`confirmation_code`,`invite_code`, `upcoming_reservations_count`, " +
                  "`unread_messages_count`, `default_card:id`, `type`, `longitude_unit`, " +
                  "`current_credit_id`, `current_credit_name`, `current_credit_code`, " +
                  "`current_credit_type`, `current_credit_redemptions`, " +
                  "`current_credit_amount_cents`, `current_credit_amount_currency`, " +
                  "`user_location_id`, `user_location_name`, `user_location_city`, " +
                  "`user_location_zip_code`, `user_location_state_code`, " +
                  "`user_location_country_code`, `user_location_latitude`, " +
                  "`user_location_longitude` FROM  `session_user` "
        )

        db.execSQL(
          "DROP TABLE `session_user`"
        )
        db.execSQL(
          "ALTER TABLE `user_new` RENAME TO `session_user`"
        )
        // Added after the rename. At this point every user row reads NULL for birthday.
        db.execSQL(
          "ALTER TABLE `session_user` ADD COLUMN `birthday` TEXT"
        )
        db.execSQL(
          "ALTER TABLE `comparable_yacht` ADD COLUMN `beam` REAL NOT NULL DEFAULT '0.0'"
        )
        db.execSQL(
          "ALTER TABLE `comparable_yacht` ADD COLUMN `refit` INTEGER"
        )
        db.execSQL(
          "ALTER TABLE `comparable_yacht` ADD COLUMN `depth` REAL NOT NULL DEFAULT '0.0'"
        )
      }
    }

    /**
     * Moves schema 4 to 5. It adds the user_bank_accounts table and rebuilds session_user so that
     * the default card id becomes a default payment source with a type. It also replaces
     * comparable_yacht with a fresh table whose speed column is REAL. The user rows are copied
     * across; the comparable_yacht rows are not.
     */
    @JvmField val migration4To5 = object : Migration(4, 5) {
      override fun migrate(db: SupportSQLiteDatabase) {
        val execSQL = db
        // Each bank-account row belongs to one session_user id and, with foreign-key enforcement
        // on, is removed together with that user through ON DELETE CASCADE. The rebuild below
        // copies id values unchanged, so the referenced key keeps its meaning for every user.
        execSQL.execSQL(
          "CREATE TABLE IF NOT EXISTS `user_bank_accounts` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, " +
              "`last_digits` TEXT NOT NULL, `currency` TEXT NOT NULL, " +
              "`country_code` TEXT NOT NULL, `user_id` INTEGER NOT NULL, " +
              "PRIMARY KEY(`id`), FOREIGN KEY(`user_id`) REFERENCES `session_user`(`id`) ON UPDATE NO ACTION" +
              " ON DELETE CASCADE )"
        )
        val execSQL2 = db
        // Index on the foreign-key column, named in the index_<table>_<column> style. It has no IF
        // NOT EXISTS, so a rerun on a database that already has it throws.
        execSQL2.execSQL(
          "CREATE  INDEX `index_user_bank_accounts_user_id` ON `user_bank_accounts` (`user_id`)"
        )
        val execSQL3 = db
        // The version 5 user table drops default_card:id and adds default_payment_source_id, which
        // is nullable, and default_payment_source_type. It also declares birthday, added at 3→4,
        // so the copy below can carry that column across.
        execSQL3.execSQL(
          "CREATE TABLE IF NOT EXISTS `user_new` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `last_name` TEXT NOT NULL," +
              " `active` INTEGER NOT NULL, `token` TEXT, " +
              "`profile_image` TEXT, `email` TEXT NOT NULL, `is_owner` INTEGER NOT NULL, " +
              "`is_member` INTEGER NOT NULL, `is_returning` INTEGER NOT NULL, " +
              "`profile_image_thumnial` TEXT, `confirmation_code` TEXT, `invite_code` TEXT, " +
              "`upcoming_reservations_count` INTEGER NOT NULL, " +
              "`unread_messages_count` INTEGER NOT NULL, `type` TEXT, `longitude_unit` TEXT NOT NULL," +
              " `birthday` TEXT, `current_credit_id` INTEGER, " +
              "`current_credit_name` TEXT, `current_credit_code` TEXT, `current_credit_type` TEXT," +
              " `current_credit_redemptions` INTEGER, " +
              "`current_credit_amount_cents` INTEGER, `current_credit_amount_currency` TEXT, " +
              "`user_location_id` INTEGER, `user_location_name` TEXT, `user_location_city` TEXT, " +
              "`user_location_zip_code` TEXT, `user_location_state_code` TEXT, " +
              "`user_location_country_code` TEXT, `user_location_latitude` TEXT, " +
              "`user_location_longitude` TEXT, `default_payment_source_id` INTEGER, " +
              "`default_payment_source_type` TEXT, PRIMARY KEY(`id`))"
        )
        // Copies the users and renames one column on the way. Matching positions pair the 16th
        // target, default_payment_source_id, with the 16th source, default_card:id, so a user with
        // default_card:id 42 arrives with default_payment_source_id 42.
        // default_payment_source_type is not in the list and starts as NULL until the UPDATE
        // below.
        db.execSQL(
          "INSERT INTO `user_new` (`id`,`name`,`last_name`,`active`,`token`,`profile_image`,`email`," +
              " `is_owner`,`is_member`,`is_returning`,`profile_image_thumnial`,`confirmation_code`," +
              "`invite_code`, `upcoming_reservations_count`, `unread_messages_count`, " +
              "`default_payment_source_id`, `type`, `longitude_unit`, `birthday`, `current_credit_id`," +
              " `current_credit_name`, `current_credit_code`, `current_credit_type`," +
              " `current_credit_redemptions`, `current_credit_amount_cents`, " +
              "`current_credit_amount_currency`, `user_location_id`, `user_location_name`," +
              " `user_location_city`, `user_location_zip_code`, `user_location_state_code`," +
              " `user_location_country_code`, `user_location_latitude`, " +
              "`user_location_longitude`) SELECT `id`,`name`,`last_name`,`active`,`token`," +
              "`profile_image`,`email`, `is_owner`,`is_member`,`is_returning`,`profile_image_thumnial`," +
              "`confirmation_code`,`invite_code`, `upcoming_reservations_count`, " +
              "`unread_messages_count`, `default_card:id`, `type`, `longitude_unit`, `birthday`, " +
              "`current_credit_id`, `current_credit_name`, `current_credit_code`, " +
              "`current_credit_type`, `current_credit_redemptions`, " +
              "`current_credit_amount_cents`, `current_credit_amount_currency`, " +
              "`user_location_id`, `user_location_name`, `user_location_city`, " +
              "`user_location_zip_code`, `user_location_state_code`, " +
              "`user_location_country_code`, `user_location_latitude`, " +
              "`user_location_longitude` FROM  `session_user` "
        )
        // The UPDATE has no WHERE clause, so every copied row gets 'Card'. Continuing the example,
        // that user ends up with source 42 of type 'Card'. It runs on user_new before the rename,
        // while the table is still the copy.
        db.execSQL(
          "UPDATE `user_new` SET `default_payment_source_type` = 'Card' "
        )

        // Drops the version 4 user table only after both the copy and the 'Card' update have
        // finished on user_new.
        db.execSQL(
          "DROP TABLE `session_user`"
        )
        db.execSQL(
          "ALTER TABLE `user_new` RENAME TO `session_user`"
        )
        // Dropping comparable_yacht discards all its rows, and nothing copies them into the
        // replacement, so the table is empty at version 5 whichever path led here. SQLite's ALTER
        // TABLE cannot change a column's type, so moving speed from INTEGER to REAL needs a new
        // table.
        db.execSQL(
          "DROP TABLE `comparable_yacht`"
        )
        // The new table lists beam, refit and depth right after slug rather than at the end, and
        // declares them without defaults. The table starts empty, so there are no existing rows
        // that would need a default.
        db.execSQL(
          "CREATE TABLE IF NOT EXISTS `comparable_yacht` (`id` INTEGER NOT NULL, `year` INTEGER NOT NULL, " +
              "`length` REAL NOT NULL, `cabins` INTEGER NOT NULL, `speed` REAL NOT NULL, `guests` INTEGER NOT NULL, " +
              "`builder` TEXT NOT NULL, `yachtName` TEXT NOT NULL, `yachtUrl` TEXT, `slug` TEXT NOT NULL, " +
              "`beam` REAL NOT NULL, `refit` INTEGER, `depth` REAL NOT NULL, `half_day_label` TEXT NOT NULL, " +
              "`half_day_kind` TEXT NOT NULL, `half_day_amount_cents` INTEGER NOT NULL, " +
              "`half_day_amount_currency` TEXT NOT NULL, `half_day_member_cents` INTEGER NOT NULL, " +
              "`half_day_member_currency` TEXT NOT NULL, `half_day_charter_hours` INTEGER NOT NULL, " +
              "`full_day_label` TEXT NOT NULL, `full_day_kind` TEXT NOT NULL, `full_day_amount_cents` INTEGER NOT NULL," +
              " `full_day_amount_currency` TEXT NOT NULL, `full_day_member_cents` INTEGER NOT NULL, " +
              "`full_day_member_currency` TEXT NOT NULL, `full_day_charter_hours` INTEGER NOT NULL, " +
              "PRIMARY KEY(`id`))"
        )
      }
    }
    /**
     * Jumps from 3 to 5 by replaying 3→4 and then 4→5. The user rebuild runs after birthday has
     * been added, so the version 5 user_new table, which declares birthday, is filled from a
     * session_user that already has that column.
     */
    @JvmField val migration3To5 = object : Migration(3, 5) {
      override fun migrate(db: SupportSQLiteDatabase) {
        val execSQL = db
        execSQL.execSQL(
          "ALTER TABLE `session_user` ADD COLUMN `birthday` TEXT"
        )
        db.execSQL(
          "ALTER TABLE `comparable_yacht` ADD COLUMN `beam` REAL NOT NULL DEFAULT '0.0'"
        )
        db.execSQL(
          "ALTER TABLE `comparable_yacht` ADD COLUMN `refit` INTEGER"
        )
        db.execSQL(
          "ALTER TABLE `comparable_yacht` ADD COLUMN `depth` REAL NOT NULL DEFAULT '0.0'"
        )
        // The bank-account table is created before the user rebuild. Its foreign key names
        // session_user as text, so it points at the rebuilt table once that table takes the name.
        db.execSQL(
          "CREATE TABLE IF NOT EXISTS `user_bank_accounts` (`id` INTEGER NOT NULL, " +
              "`name` TEXT NOT NULL, `last_digits` TEXT NOT NULL, `currency` TEXT NOT NULL, " +
              "`country_code` TEXT NOT NULL, `user_id` INTEGER NOT NULL, PRIMARY KEY(`id`), " +
              "FOREIGN KEY(`user_id`) REFERENCES `session_user`(`id`) ON UPDATE NO " +
              "ACTION ON DELETE CASCADE )"
        )
        db.execSQL(
          "CREATE  INDEX `index_user_bank_accounts_user_id` ON `user_bank_accounts` " +
              "(`user_id`)"
        )
        val execSQL3 = db
        execSQL3.execSQL(
          "CREATE TABLE IF NOT EXISTS `user_new` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `last_name` TEXT" +
              " NOT NULL, `active` INTEGER NOT NULL, `token` TEXT, `profile_image` TEXT," +
              " `email` TEXT NOT NULL, `is_owner` INTEGER NOT NULL, `is_member` INTEGER " +
              "NOT NULL, `is_returning` INTEGER NOT NULL, `profile_image_thumnial` TEXT, " +
              "`confirmation_code` TEXT, `invite_code` TEXT, " +
              "`upcoming_reservations_count` INTEGER NOT NULL, `unread_messages_count` INTEGER " +
              "NOT NULL, `type` TEXT, `longitude_unit` TEXT NOT NULL, `birthday` TEXT, " +
              "`current_credit_id` INTEGER, `current_credit_name` TEXT, `current_credit_code` TEXT" +
              ", `current_credit_type` TEXT, `current_credit_redemptions` INTEGER, " +
              "`current_credit_amount_cents` INTEGER, `current_credit_amount_currency` TEXT, " +
              "`user_location_id` INTEGER, `user_location_name` TEXT, `user_location_city` TEXT, " +
              "`user_location_zip_code` TEXT, `user_location_state_code` TEXT, " +
              "`user_location_country_code` TEXT, `user_location_latitude` TEXT, " +
              "`user_location_longitude` TEXT, `default_payment_source_id` INTEGER, " +
              "`default_payment_source_type` TEXT, PRIMARY KEY(`id`))"
        )
        // birthday is left out of both column lists. It was added at the top of this migration
        // with no default, so every stored value is NULL, and the nullable birthday column of
        // user_new starts as NULL too; the result is the same as copying it. The 16th pair again
        // maps default_card:id to default_payment_source_id.
        db.execSQL(
          "INSERT INTO `user_new` (`id`,`name`,`last_name`,`active`,`token`,`profile_image`," +
              "`email`, `is_owner`,`is_member`,`is_returning`,`profile_image_thumnial`,`confirmation_code`" +
              ",`invite_code`, `upcoming_reservations_count`, `unread_messages_count`, " +
              "`default_payment_source_id`, `type`, `longitude_unit`, `current_credit_id`, " +
              "`current_credit_name`, `current_credit_code`, `current_credit_type`, " +
              "`current_credit_redemptions`, `current_credit_amount_cents`, " +
              "`current_credit_amount_currency`, `user_location_id`, `user_location_name`, " +
              "`user_location_city`, `user_location_zip_code`, `user_location_state_code`, " +
              "`user_location_country_code`, `user_location_latitude`, `user_location_longitude`) " +
              "SELECT `id`,`name`,`last_name`,`active`,`token`,`profile_image`,`email`, " +
              "`is_owner`,`is_member`,`is_returning`,`profile_image_thumnial`,`confirmation_code`," +
              "`invite_code`, `upcoming_reservations_count`, `unread_messages_count`, " +
              "`default_card:id`, `type`, `longitude_unit`, `current_credit_id`, " +
              "`current_credit_name`, `current_credit_code`, `current_credit_type`, " +
              "`current_credit_redemptions`, `current_credit_amount_cents`, " +
              "`current_credit_amount_currency`, `user_location_id`, `user_location_name`, " +
              "`user_location_city`, `user_location_zip_code`, `user_location_state_code`, " +
              "`user_location_country_code`, `user_location_latitude`, " +
              "`user_location_longitude` FROM  `session_user` "
        )
        db.execSQL(
          "UPDATE `user_new` SET `default_payment_source_type` = 'Card' "
        )

        db.execSQL(
          "DROP TABLE `session_user`"
        )
        db.execSQL(
          "ALTER TABLE `user_new` RENAME TO `session_user`"
        )
        // As in 4→5, the table is dropped without its rows being copied, so comparable_yacht is
        // empty at version 5.
        db.execSQL(
          "DROP TABLE `comparable_yacht`"
        )
        db.execSQL(
          "CREATE TABLE IF NOT EXISTS `comparable_yacht` (`id` INTEGER NOT NULL, `year` INTEGER NOT NULL, " +
              "`length` REAL NOT NULL, `cabins` INTEGER NOT NULL, `speed` REAL NOT NULL, `guests` INTEGER " +
              "NOT NULL, `builder` TEXT NOT NULL, `yachtName` TEXT NOT NULL, `yachtUrl` TEXT, `slug` TEXT" +
              " NOT NULL, `beam` REAL NOT NULL, `refit` INTEGER, `depth` REAL NOT NULL, `half_day_label` " +
              "TEXT NOT NULL, `half_day_kind` TEXT NOT NULL, `half_day_amount_cents` INTEGER NOT NULL, " +
              "`half_day_amount_currency` TEXT NOT NULL, `half_day_member_cents` INTEGER NOT NULL, " +
              "`half_day_member_currency` TEXT NOT NULL, `half_day_charter_hours` INTEGER NOT NULL, " +
              "`full_day_label` TEXT NOT NULL, `full_day_kind` TEXT NOT NULL, `full_day_amount_cents` " +
              "INTEGER NOT NULL, `full_day_amount_currency` TEXT NOT NULL, `full_day_member_cents` " +
              "INTEGER NOT NULL, `full_day_member_currency` TEXT NOT NULL, `full_day_charter_hours` INTEGER NOT NULL, PRIMARY KEY(`id`))"
        )
      }
    }
    /**
     * Jumps from 2 to 5 by replaying 2→3, 3→4 and 4→5. session_user is rebuilt twice, each time
     * through a table named user_new: first into the version 3 shape, and then into the version 5
     * shape after birthday has been added in between.
     */
    @JvmField val migration2To5 = object : Migration(2, 5) {
      override fun migrate(db: SupportSQLiteDatabase) {
        val execSQL1 = db
        execSQL1.execSQL(
          "ALTER TABLE `session_user` ADD COLUMN `longitude_unit` TEXT " +
              "NOT NULL DEFAULT 'ft'"
        )
        val execSQL2 = db
        execSQL2.execSQL(
          "CREATE TABLE IF NOT EXISTS `user_total_credit` (`id` INTEGER  NOT NULL, `user_id` " +
              "INTEGER NOT NULL, `user_credit_cents` INTEGER NOT NULL, `user_credit_currency`" +
              " TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`user_id`) REFERENCES `session_user`(`id`) " +
              "ON UPDATE NO ACTION ON DELETE CASCADE )"
        )
        val execSQL3 = db
        execSQL3.execSQL(
          "CREATE  INDEX `index_user_total_credit_user_id` ON user_total_credit (`user_id`)"
        )
        val execSQL4 = db
        // First rebuild, to the version 3 columns. user_new still has default_card:id here,
        // because the payment source columns arrive only in the second rebuild.
        execSQL4.execSQL(
          "CREATE TABLE IF NOT EXISTS `user_new` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `last_name` " +
              "TEXT NOT NULL, `active` INTEGER NOT NULL, `token` TEXT, `profile_image` TEXT, `email` TEXT " +
              "NOT NULL, `is_owner` INTEGER NOT NULL, `is_member` INTEGER NOT NULL, `is_returning` " +
              "INTEGER NOT NULL, `profile_image_thumnial` TEXT, `confirmation_code` TEXT, " +
              "`invite_code` TEXT, `upcoming_reservations_count` INTEGER NOT NULL, " +
              "`unread_messages_count` INTEGER NOT NULL, `default_card:id` INTEGER NOT NULL, " +
              "`type` TEXT, `longitude_unit` TEXT NOT NULL, `current_credit_id` INTEGER, " +
              "`current_credit_name` TEXT, `current_credit_code` TEXT, `current_credit_type` TEXT, " +
              "`current_credit_redemptions` INTEGER, `current_credit_amount_cents` INTEGER, " +
              "`current_credit_amount_currency` TEXT, `user_location_id` INTEGER, " +
              "`user_location_name` TEXT, `user_location_city` TEXT, `user_location_zip_code` TEXT," +
              " `user_location_state_code` TEXT, `user_location_country_code` TEXT, " +
              "`user_location_latitude` TEXT, `user_location_longitude` TEXT, " +
              "PRIMARY KEY(`id`))"
        )
        val execSQL5 = db
        execSQL5.execSQL(
          "INSERT INTO `user_new` (`id`,`name`,`last_name`,`active`,`token`," +
              "`profile_image`,`email`, `is_owner`,`is_member`,`is_returning`,`profile_image_thumnial`," +
              "`confirmation_code`,`invite_code`, `upcoming_reservations_count`, " +
              "`unread_messages_count`, `default_card:id`, `type`, `longitude_unit`, " +
              "`current_credit_id`, `current_credit_name`, `current_credit_code`, " +
              "`current_credit_type`, `current_credit_redemptions`, " +
              "`current_credit_amount_cents`, `current_credit_amount_currency`, " +
              "`user_location_id`, `user_location_name`, `user_location_city`, " +
              "`user_location_zip_code`, `user_location_state_code`, " +
              "`user_location_country_code`, `user_location_latitude`, " +
              "`user_location_longitude`) SELECT `id`,`name`,`last_name`,`active`,`token`," +
              "`profile_image`,`email`, `is_owner`,`is_member`,`is_returning`,`profile_image_thumnial`," +
              "`confirmation_code`,`invite_code`, `upcoming_reservations_count`, " +
              "`unread_messages_count`, `default_card:id`, `type`, `longitude_unit`, " +
              "`current_credit_id`, `current_credit_name`, `current_credit_code`, " +
              "`current_credit_type`, `current_credit_redemptions`, " +
              "`current_credit_amount_cents`, `current_credit_amount_currency`, " +
              "`user_location_id`, `user_location_name`, `user_location_city`, " +
              "`user_location_zip_code`, `user_location_state_code`, " +
              "`user_location_country_code`, `user_location_latitude`, " +
              "`user_location_longitude` FROM  `session_user` "
        )
        val execSQL6 = db
        execSQL6.execSQL(
          "DROP TABLE `session_user`"
        )
        val execSQL7 = db
        execSQL7.execSQL(
          "ALTER TABLE `user_new` RENAME TO `session_user`"
        )
        // Added between the two rebuilds. The first user_new has no birthday column, while the
        // second declares one, so the column is added to session_user at this point to match
        // version 4. The second copy still leaves it out, which gives the same result because
        // every value is NULL here.
        val execSQL8 = db
        execSQL8.execSQL(
          "ALTER TABLE `session_user` ADD COLUMN `birthday` TEXT"
        )
        db.execSQL(
          "ALTER TABLE `comparable_yacht` ADD COLUMN `beam` REAL NOT NULL DEFAULT '0.0'"
        )
        db.execSQL(
          "ALTER TABLE `comparable_yacht` ADD COLUMN `refit` INTEGER"
        )
        db.execSQL(
          "ALTER TABLE `comparable_yacht` ADD COLUMN `depth` REAL NOT NULL DEFAULT '0.0'"
        )
        db.execSQL(
          "CREATE TABLE IF NOT EXISTS `user_bank_accounts` (`id` INTEGER NOT NULL, " +
              "`name` TEXT NOT NULL, `last_digits` TEXT NOT NULL, `currency` TEXT NOT" +
              " NULL, `country_code` TEXT NOT NULL, `user_id` INTEGER NOT NULL, PRIMARY " +
              "KEY(`id`), FOREIGN KEY(`user_id`) REFERENCES `session_user`(`id`) ON UPDATE" +
              " NO ACTION ON DELETE CASCADE )"
        )
        db.execSQL(
          "CREATE  INDEX `index_user_bank_accounts_user_id` ON `user_bank_accounts` " +
              "(`user_id`)"
        )
        val execSQL10 = db
        // The second CREATE can reuse the name user_new because the first table with that name was
        // renamed to session_user above. If a table with that name still existed, IF NOT EXISTS
        // would keep it, and the copy below would then name columns it lacks.
        execSQL10.execSQL(
          "CREATE TABLE IF NOT EXISTS `user_new` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `last_name` " +
              "TEXT NOT NULL, `active` INTEGER NOT NULL, `token` TEXT, `profile_image` TEXT, " +
              "`email` TEXT NOT NULL, `is_owner` INTEGER NOT NULL, `is_member` INTEGER NOT NULL, " +
              "`is_returning` INTEGER NOT NULL, `profile_image_thumnial` TEXT, `confirmation_code` TEXT, " +
              "`invite_code` TEXT, `upcoming_reservations_count` INTEGER NOT NULL, " +
              "`unread_messages_count` INTEGER NOT NULL, `type` TEXT, `longitude_unit` TEXT NOT NULL, " +
              "`birthday` TEXT, `current_credit_id` INTEGER, `current_credit_name` TEXT, " +
              "`current_credit_code` TEXT, `current_credit_type` TEXT, " +
              "`current_credit_redemptions` INTEGER, `current_credit_amount_cents` INTEGER, " +
              "`current_credit_amount_currency` TEXT, `user_location_id` INTEGER, " +
              "`user_location_name` TEXT, `user_location_city` TEXT, `user_location_zip_code` TEXT, " +
              "`user_location_state_code` TEXT, `user_location_country_code` TEXT, " +
              "`user_location_latitude` TEXT, `user_location_longitude` TEXT, " +
              "`default_payment_source_id` INTEGER, `default_payment_source_type` TEXT, " +
              "PRIMARY KEY(`id`))"
        )
        val execSQL11 = db
        execSQL11.execSQL(
          "INSERT INTO `user_new` (`id`,`name`,`last_name`,`active`,`token`,`profile_image`,`email`," +
              " `is_owner`,`is_member`,`is_returning`,`profile_image_thumnial`,`confirmation_code`," +
              "`invite_code`, `upcoming_reservations_count`, `unread_messages_count`, " +
              "`default_payment_source_id`, `type`, `longitude_unit`, `current_credit_id`, " +
              "`current_credit_name`, `current_credit_code`, `current_credit_type`, " +
              "`current_credit_redemptions`, `current_credit_amount_cents`, " +
              "`current_credit_amount_currency`, `user_location_id`, `user_location_name`, " +
              "`user_location_city`, `user_location_zip_code`, `user_location_state_code`," +
              " `user_location_country_code`, `user_location_latitude`, " +
              "`user_location_longitude`) SELECT `id`,`name`,`last_name`,`active`,`token`,`profile_image`," +
              "`email`, `is_owner`,`is_member`,`is_returning`,`profile_image_thumnial`," +
              "`confirmation_code`,`invite_code`, `upcoming_reservations_count`, " +
              "`unread_messages_count`, `default_card:id`, `type`, `longitude_unit`, " +
              "`current_credit_id`, `current_credit_name`, `current_credit_code`, " +
              "`current_credit_type`, `current_credit_redemptions`, " +
              "`current_credit_amount_cents`, `current_credit_amount_currency`, " +
              "`user_location_id`, `user_location_name`, `user_location_city`, " +
              "`user_location_zip_code`, `user_location_state_code`, " +
              "`user_location_country_code`, `user_location_latitude`, " +
              "`user_location_longitude` FROM  `session_user` "
        )
        val execSQL12 = db
        execSQL12.execSQL(
          "UPDATE `user_new` SET `default_payment_source_type` = 'Card' "
        )

        val execSQL13 = db
        execSQL13.execSQL(
          "DROP TABLE `session_user`"
        )
        val execSQL14 = db
        execSQL14.execSQL(
          "ALTER TABLE `user_new` RENAME TO `session_user`"
        )
        // The comparable_yacht rows, which survived the ALTER steps above, are discarded here, and
        // the replacement below starts empty.
        val execSQL15 = db
        execSQL15.execSQL(
          "DROP TABLE `comparable_yacht`"
        )
        db.execSQL(
          "CREATE TABLE IF NOT EXISTS `comparable_yacht` (`id` INTEGER NOT NULL, `year` INTEGER NOT NULL, " +
              "`length` REAL NOT NULL, `cabins` INTEGER NOT NULL, `speed` REAL NOT NULL, `guests` INTEGER NOT NULL, " +
              "`builder` TEXT NOT NULL, `yachtName` TEXT NOT NULL, `yachtUrl` TEXT, `slug` TEXT NOT NULL, " +
              "`beam` REAL NOT NULL, `refit` INTEGER, `depth` REAL NOT NULL, " +
              "`half_day_label` TEXT NOT NULL, `half_day_kind` TEXT NOT NULL, " +
              "`half_day_amount_cents` INTEGER NOT NULL, `half_day_amount_currency` TEXT NOT NULL, " +
              "`half_day_member_cents` INTEGER NOT NULL, `half_day_member_currency` TEXT NOT NULL, " +
              "`half_day_charter_hours` INTEGER NOT NULL, `full_day_label` TEXT NOT NULL, " +
              "`full_day_kind` TEXT NOT NULL, `full_day_amount_cents` INTEGER NOT NULL, " +
              "`full_day_amount_currency` TEXT NOT NULL, `full_day_member_cents` INTEGER NOT NULL, " +
              "`full_day_member_currency` TEXT NOT NULL, `full_day_charter_hours` INTEGER NOT NULL, " +
              "PRIMARY KEY(`id`))"
        )
      }
    }
    /**
     * Moves schema 5 to 6 by adding conversation storage: a user_conversation table linked to
     * session_user, a conversation_message table linked to user_conversation, and an index on the
     * message's conversation id. No existing table is touched, so no rows move.
     */
    @JvmField val migration5To6 = object : Migration(5, 6) {
      override fun migrate(db: SupportSQLiteDatabase) {
        val execSQL10 = db
        // The raw string keeps its line breaks and indentation, which SQLite treats as whitespace.
        // With foreign-key enforcement on, deleting a session_user row removes that user's
        // conversations, and the cascade on the next table then removes their messages. Of the
        // column groups prefixed sender, recipient, last and last_message_sender, only the last
        // two are fully nullable.
        execSQL10.execSQL(
          """
                    CREATE TABLE IF NOT EXISTS `user_conversation`
                    (
                    `id` INTEGER NOT NULL,
                    `user_id` INTEGER NOT NULL,
                    `reservation_id` INTEGER,
                    `reservation_status` TEXT,
                    `sender_id` INTEGER NOT NULL,
                    `recipient_id` INTEGER NOT NULL,
                    `unread_messages_count` INTEGER NOT NULL,
                    `senderid` INTEGER NOT NULL,
                    `sendername` TEXT NOT NULL,
                    `senderlast_name` TEXT NOT NULL,
                    `senderavatar_url` TEXT,
                    `senderis_member` INTEGER NOT NULL,
                    `recipientid` INTEGER NOT NULL,
                    `recipientname` TEXT NOT NULL,
                    `recipientlast_name` TEXT NOT NULL,
                    `recipientavatar_url` TEXT,
                    `recipientis_member` INTEGER NOT NULL,
                    `last_id` INTEGER,
                    `last_body` TEXT,
                    `last_created_at` INTEGER,
                    `last_conversation_id` INTEGER,
                    `last_reservation_id` INTEGER,
                    `last_is_read` INTEGER,
                    `last_reservation_status` TEXT,
                    `last_message_sender_id` INTEGER,
                    `last_message_sender_name` TEXT,
                    `last_message_sender_last_name` TEXT,
                    `last_message_sender_avatar_url` TEXT,
                    `last_message_sender_is_member` INTEGER,
                    `slug` TEXT,
                    `yacht_id` INTEGER NOT NULL,
                    PRIMARY KEY(`id`),
                    FOREIGN KEY(`user_id`) REFERENCES `session_user`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )
                """
        )


        val execSQL12 = db
        // Each message row carries a conversation_id that must match a user_conversation id when
        // foreign keys are enforced. ON DELETE CASCADE removes a conversation's messages along
        // with it. is_read is an INTEGER because SQLite has no boolean type and stores such flags
        // as 0 or 1.
        execSQL12.execSQL(
          """
                    CREATE TABLE IF NOT EXISTS `conversation_message`
                    (
                    `id` INTEGER NOT NULL,
                    `body` TEXT NOT NULL,
                    `created_at` INTEGER NOT NULL,
                    `conversation_id` INTEGER NOT NULL,
                    `reservation_id` INTEGER,
                    `is_read` INTEGER NOT NULL,
                    `reservation_status` TEXT,
                    `message_sender_id` INTEGER NOT NULL,
                    `message_sender_name` TEXT NOT NULL,
                    `message_sender_last_name` TEXT NOT NULL,
                    `message_sender_avatar_url` TEXT,
                    `message_sender_is_member` INTEGER NOT NULL,
                    PRIMARY KEY(`id`),
                    FOREIGN KEY(`conversation_id`) REFERENCES `user_conversation`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )
                """
        )

        val execSQL13 = db
        // Indexes the foreign-key column, so lookups and cascades by conversation_id do not need
        // to scan the whole message table. Like the other indexes here, it has no IF NOT EXISTS.
        execSQL13.execSQL(
          """
                     CREATE  INDEX `index_conversation_message_conversation_id` ON `conversation_message` (`conversation_id`)
                """
        )
      }
    }
    /**
     * Jumps from 4 to 6 by replaying 4→5 and then 5→6. The conversation tables are created after
     * the user rebuild, so when they appear, session_user is already the version 5 table their
     * foreign keys name.
     */
    @JvmField val migration4To6 = object : Migration(4, 6) {
      override fun migrate(db: SupportSQLiteDatabase) {
        val execSQL = db
        execSQL.execSQL(
          "CREATE TABLE IF NOT EXISTS `user_bank_accounts` (`id` INTEGER NOT NULL, " +
              "`name` TEXT NOT NULL, `last_digits` TEXT NOT NULL, `currency` TEXT NOT NULL, " +
              "`country_code` TEXT NOT NULL, `user_id` INTEGER NOT NULL, " +
              "PRIMARY KEY(`id`), FOREIGN KEY(`user_id`) REFERENCES " +
              "`session_user`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )"
        )
        db.execSQL(
          "CREATE  INDEX `index_user_bank_accounts_user_id` ON `user_bank_accounts` (`user_id`)"
        )
        val execSQL3 = db
        execSQL3.execSQL(
          "CREATE TABLE IF NOT EXISTS `user_new` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `last_name`" +
              " TEXT NOT NULL, `active` INTEGER NOT NULL, `token` TEXT, `profile_image` TEXT, " +
              "`email` TEXT NOT NULL, `is_owner` INTEGER NOT NULL, `is_member` INTEGER NOT NULL," +
              " `is_returning` INTEGER NOT NULL, `profile_image_thumnial` TEXT, " +
              "`confirmation_code` TEXT, `invite_code` TEXT, `upcoming_reservations_count` " +
              "INTEGER NOT NULL, `unread_messages_count` INTEGER NOT NULL, `type` TEXT, " +
              "`longitude_unit` TEXT NOT NULL, `birthday` TEXT, `current_credit_id` INTEGER, " +
              "`current_credit_name` TEXT, `current_credit_code` TEXT, `current_credit_type` TEXT, " +
              "`current_credit_redemptions` INTEGER, `current_credit_amount_cents` INTEGER, " +
              "`current_credit_amount_currency` TEXT, `user_location_id` INTEGER, " +
              "`user_location_name` TEXT, `user_location_city` TEXT, `user_location_zip_code` TEXT, " +
              "`user_location_state_code` TEXT, `user_location_country_code` TEXT, " +
              "`user_location_latitude` TEXT, `user_location_longitude` TEXT, " +
              "`default_payment_source_id` INTEGER, `default_payment_source_type` TEXT, " +
              "PRIMARY KEY(`id`))"
        )
        db.execSQL(
          "INSERT INTO `user_new` (`id`,`name`,`last_name`,`active`,`token`,`profile_image`,`email`," +
              " `is_owner`,`is_member`,`is_returning`,`profile_image_thumnial`,`confirmation_code`," +
              "`invite_code`, `upcoming_reservations_count`, `unread_messages_count`, " +
              "`default_payment_source_id`, `type`, `longitude_unit`, `birthday`, `current_credit_id`, " +
              "`current_credit_name`, `current_credit_code`, `current_credit_type`, " +
              "`current_credit_redemptions`, `current_credit_amount_cents`, " +
              "`current_credit_amount_currency`, `user_location_id`, `user_location_name`, " +
              "`user_location_city`, `user_location_zip_code`, `user_location_state_code`, " +
              "`user_location_country_code`, `user_location_latitude`, `user_location_longitude`) " +
              "SELECT `id`,`name`,`last_name`,`active`,`token`,`profile_image`,`email`, `is_owner`,`is_member`," +
              "`is_returning`,`profile_image_thumnial`,`confirmation_code`,`invite_code`, " +
              "`upcoming_reservations_count`, `unread_messages_count`, `default_card:id`, " +
              "`type`, `longitude_unit`, `birthday`, `current_credit_id`, `current_credit_name`, " +
              "`current_credit_code`, `current_credit_type`, `current_credit_redemptions`, " +
              "`current_credit_amount_cents`, `current_credit_amount_currency`, " +
              "`user_location_id`, `user_location_name`, `user_location_city`, " +
              "`user_location_zip_code`, `user_location_state_code`, `user_location_country_code`, " +
              "`user_location_latitude`, `user_location_longitude` FROM  `session_user` "
        )
        db.execSQL(
          "UPDATE `user_new` SET `default_payment_source_type` = 'Card' "
        )

        db.execSQL(
          "DROP TABLE `session_user`"
        )
        db.execSQL(
          "ALTER TABLE `user_new` RENAME TO `session_user`"
        )
        // The comparable_yacht rows from version 4 are discarded here, and the table is recreated
        // empty with speed as REAL.
        db.execSQL(
          "DROP TABLE `comparable_yacht`"
        )
        db.execSQL(
          "CREATE TABLE IF NOT EXISTS `comparable_yacht` (`id` INTEGER NOT NULL, `year` INTEGER NOT NULL, " +
              "`length` REAL NOT NULL, `cabins` INTEGER NOT NULL, `speed` REAL NOT NULL, " +
              "`guests` INTEGER NOT NULL, `builder` TEXT NOT NULL, `yachtName` TEXT NOT NULL, " +
              "`yachtUrl` TEXT, `slug` TEXT NOT NULL, `beam` REAL NOT NULL, `refit` INTEGER, " +
              "`depth` REAL NOT NULL, `half_day_label` TEXT NOT NULL, `half_day_kind` TEXT NOT NULL, " +
              "`half_day_amount_cents` INTEGER NOT NULL, `half_day_amount_currency` TEXT NOT NULL, " +
              "`half_day_member_cents` INTEGER NOT NULL, `half_day_member_currency` TEXT NOT NULL, " +
              "`half_day_charter_hours` INTEGER NOT NULL, `full_day_label` TEXT NOT NULL, " +
              "`full_day_kind` TEXT NOT NULL, `full_day_amount_cents` INTEGER NOT NULL, " +
              "`full_day_amount_currency` TEXT NOT NULL, `full_day_member_cents` INTEGER NOT NULL, " +
              "`full_day_member_currency` TEXT NOT NULL, `full_day_charter_hours` INTEGER NOT NULL, " +
              "PRIMARY KEY(`id`))"
        )

        val execSQL13 = db
        // Created with the version 6 columns. The contact and owner columns arrive only in a later
        // step.
        execSQL13.execSQL(
          """
                    CREATE TABLE IF NOT EXISTS `user_conversation`
                    (
                    `id` INTEGER NOT NULL,
                    `user_id` INTEGER NOT NULL,
                    `reservation_id` INTEGER,
                    `reservation_status` TEXT,
                    `sender_id` INTEGER NOT NULL,
                    `recipient_id` INTEGER NOT NULL,
                    `unread_messages_count` INTEGER NOT NULL,
                    `senderid` INTEGER NOT NULL,
                    `sendername` TEXT NOT NULL,
                    `senderlast_name` TEXT NOT NULL,
                    `senderavatar_url` TEXT,
                    `senderis_member` INTEGER NOT NULL,
                    `recipientid` INTEGER NOT NULL,
                    `recipientname` TEXT NOT NULL,
                    `recipientlast_name` TEXT NOT NULL,
                    `recipientavatar_url` TEXT,
                    `recipientis_member` INTEGER NOT NULL,
                    `last_id` INTEGER,
                    `last_body` TEXT,
                    `last_created_at` INTEGER,
                    `last_conversation_id` INTEGER,
                    `last_reservation_id` INTEGER,
                    `last_is_read` INTEGER,
                    `last_reservation_status` TEXT,
                    `last_message_sender_id` INTEGER,
                    `last_message_sender_name` TEXT,
                    `last_message_sender_last_name` TEXT,
                    `last_message_sender_avatar_url` TEXT,
                    `last_message_sender_is_member` INTEGER,
                    `slug` TEXT,
                    `yacht_id` INTEGER NOT NULL,
                    PRIMARY KEY(`id`),
                    FOREIGN KEY(`user_id`) REFERENCES `session_user`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )
                """
        )


        val execSQL14 = db
        execSQL14.execSQL(
          """
                    CREATE TABLE IF NOT EXISTS `conversation_message`
                    (
                    `id` INTEGER NOT NULL,
                    `body` TEXT NOT NULL,
                    `created_at` INTEGER NOT NULL,
                    `conversation_id` INTEGER NOT NULL,
                    `reservation_id` INTEGER,
                    `is_read` INTEGER NOT NULL,
                    `reservation_status` TEXT,
                    `message_sender_id` INTEGER NOT NULL,
                    `message_sender_name` TEXT NOT NULL,
                    `message_sender_last_name` TEXT NOT NULL,
                    `message_sender_avatar_url` TEXT,
                    `message_sender_is_member` INTEGER NOT NULL,
                    PRIMARY KEY(`id`),
                    FOREIGN KEY(`conversation_id`) REFERENCES `user_conversation`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE)
                """
        )

        val execSQL15 = db
        execSQL15.execSQL(
          """
                     CREATE  INDEX `index_conversation_message_conversation_id` ON `conversation_message` (`conversation_id`)
                """
        )
      }
    }
    /**
     * Jumps from 3 to 6 by replaying 3→4, 4→5 and 5→6, in that order. birthday is added first,
     * following 3→4, so the user table matches version 4 before the version 5 rebuild; the copy
     * then leaves birthday out.
     */
    @JvmField val migration3To6 = object : Migration(3, 6) {
      override fun migrate(db: SupportSQLiteDatabase) {
        val execSQL = db
        execSQL.execSQL(
          "ALTER TABLE `session_user` ADD COLUMN `birthday` TEXT"
        )
        db.execSQL(
          "ALTER TABLE `comparable_yacht` ADD COLUMN `beam` REAL NOT NULL DEFAULT '0.0'"
        )
        db.execSQL(
          "ALTER TABLE `comparable_yacht` ADD COLUMN `refit` INTEGER"
        )
        db.execSQL(
          "ALTER TABLE `comparable_yacht` ADD COLUMN `depth` REAL NOT NULL DEFAULT '0.0'"
        )
        db.execSQL(
          "CREATE TABLE IF NOT EXISTS `user_bank_accounts` (`id` INTEGER NOT NULL, " +
              "`name` TEXT NOT NULL, `last_digits` TEXT NOT NULL, `currency` TEXT NOT NULL," +
              " `country_code` TEXT NOT NULL, `user_id` INTEGER NOT NULL, PRIMARY KEY(`id`), " +
              "FOREIGN KEY(`user_id`) REFERENCES `session_user`(`id`) ON UPDATE NO " +
              "ACTION ON DELETE CASCADE )"
        )
        db.execSQL(
          "CREATE  INDEX `index_user_bank_accounts_user_id` ON `user_bank_accounts` " +
              "(`user_id`)"
        )
        val execSQL3 = db
        execSQL3.execSQL(
          "CREATE TABLE IF NOT EXISTS `user_new` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `last_name` " +
              "TEXT NOT NULL, `active` INTEGER NOT NULL, `token` TEXT, `profile_image` TEXT, " +
              "`email` TEXT NOT NULL, `is_owner` INTEGER NOT NULL, `is_member` INTEGER NOT NULL," +
              " `is_returning` INTEGER NOT NULL, `profile_image_thumnial` TEXT, " +
              "`confirmation_code` TEXT, `invite_code` TEXT, `upcoming_reservations_count` " +
              "INTEGER NOT NULL, `unread_messages_count` INTEGER NOT NULL, `type` TEXT, " +
              "`longitude_unit` TEXT NOT NULL, `birthday` TEXT, `current_credit_id` INTEGER, " +
              "`current_credit_name` TEXT, `current_credit_code` TEXT, `current_credit_type` TEXT, " +
              "`current_credit_redemptions` INTEGER, `current_credit_amount_cents` INTEGER, " +
              "`current_credit_amount_currency` TEXT, `user_location_id` INTEGER, " +
              "`user_location_name` TEXT, `user_location_city` TEXT, `user_location_zip_code` TEXT, " +
              "`user_location_state_code` TEXT, `user_location_country_code` TEXT, " +
              "`user_location_latitude` TEXT, `user_location_longitude` TEXT, " +
              "`default_payment_source_id` INTEGER, `default_payment_source_type` TEXT, " +
              "PRIMARY KEY(`id`))"
        )
        // As in 3→5, birthday is not copied. It is NULL in every row at this point, so the
        // nullable birthday of user_new ends up with the same values. default_card:id feeds
        // default_payment_source_id by position.
        db.execSQL(
          "INSERT INTO `user_new` (`id`,`name`,`last_name`,`active`,`token`,`profile_image`," +
              "`email`, `is_owner`,`is_member`,`is_returning`,`profile_image_thumnial`,`confirmation_code`" +
              ",`invite_code`, `upcoming_reservations_count`, `unread_messages_count`, " +
              "`default_payment_source_id`, `type`, `longitude_unit`, `current_credit_id`, " +
              "`current_credit_name`, `current_credit_code`, `current_credit_type`, " +
              "`current_credit_redemptions`, `current_credit_amount_cents`, " +
              "`current_credit_amount_currency`, `user_location_id`, `user_location_name`, " +
              "`user_location_city`, `user_location_zip_code`, `user_location_state_code`, " +
              "`user_location_country_code`, `user_location_latitude`, `user_location_longitude`) " +
              "SELECT `id`,`name`,`last_name`,`active`,`token`,`profile_image`,`email`, " +
              "`is_owner`,`is_member`,`is_returning`,`profile_image_thumnial`,`confirmation_code`," +
              "`invite_code`, `upcoming_reservations_count`, `unread_messages_count`, " +
              "`default_card:id`, `type`, `longitude_unit`, `current_credit_id`, " +
              "`current_credit_name`, `current_credit_code`, `current_credit_type`, " +
              "`current_credit_redemptions`, `current_credit_amount_cents`, " +
              "`current_credit_amount_currency`, `user_location_id`, `user_location_name`, " +
              "`user_location_city`, `user_location_zip_code`, `user_location_state_code`, " +
              "`user_location_country_code`, `user_location_latitude`, " +
              "`user_location_longitude` FROM  `session_user` "
        )
        db.execSQL(
          "UPDATE `user_new` SET `default_payment_source_type` = 'Card' "
        )

        db.execSQL(
          "DROP TABLE `session_user`"
        )
        db.execSQL(
          "ALTER TABLE `user_new` RENAME TO `session_user`"
        )
        db.execSQL(
          "DROP TABLE `comparable_yacht`"
        )
        db.execSQL(
          "CREATE TABLE IF NOT EXISTS `comparable_yacht` (`id` INTEGER NOT NULL, `year` INTEGER NOT NULL, " +
              "`length` REAL NOT NULL, `cabins` INTEGER NOT NULL, `speed` REAL NOT NULL, " +
              "`guests` INTEGER NOT NULL, `builder` TEXT NOT NULL, `yachtName` TEXT NOT NULL, " +
              "`yachtUrl` TEXT, `slug` TEXT NOT NULL, `beam` REAL NOT NULL, `refit` INTEGER, " +
              "`depth` REAL NOT NULL, `half_day_label` TEXT NOT NULL, `half_day_kind` TEXT NOT NULL," +
              " `half_day_amount_cents` INTEGER NOT NULL, `half_day_amount_currency` TEXT NOT NULL, " +
              "`half_day_member_cents` INTEGER NOT NULL, `half_day_member_currency` TEXT NOT NULL, " +
              "`half_day_charter_hours` INTEGER NOT NULL, `full_day_label` TEXT NOT NULL, " +
              "`full_day_kind` TEXT NOT NULL, `full_day_amount_cents` INTEGER NOT NULL, " +
              "`full_day_amount_currency` TEXT NOT NULL, `full_day_member_cents` INTEGER NOT NULL," +
              " `full_day_member_currency` TEXT NOT NULL, `full_day_charter_hours` INTEGER NOT NULL, " +
              "PRIMARY KEY(`id`))"
        )
        val execSQL8 = db
        execSQL8.execSQL(
          """
                    CREATE TABLE IF NOT EXISTS `user_conversation`
                    (
                    `id` INTEGER NOT NULL,
                    `user_id` INTEGER NOT NULL,
                    `reservation_id` INTEGER,
                    `reservation_status` TEXT,
                    `sender_id` INTEGER NOT NULL,
                    `recipient_id` INTEGER NOT NULL,
                    `unread_messages_count` INTEGER NOT NULL,
                    `senderid` INTEGER NOT NULL,
                    `sendername` TEXT NOT NULL,
                    `senderlast_name` TEXT NOT NULL,
                    `senderavatar_url` TEXT,
                    `senderis_member` INTEGER NOT NULL,
                    `recipientid` INTEGER NOT NULL,
                    `recipientname` TEXT NOT NULL,
                    `recipientlast_name` TEXT NOT NULL,
                    `recipientavatar_url` TEXT,
                    `recipientis_member` INTEGER NOT NULL,
                    `last_id` INTEGER,
                    `last_body` TEXT,
                    `last_created_at` INTEGER,
                    `last_conversation_id` INTEGER,
                    `last_reservation_id` INTEGER,
                    `last_is_read` INTEGER,
                    `last_reservation_status` TEXT,
                    `last_message_sender_id` INTEGER,
                    `last_message_sender_name` TEXT,
                    `last_message_sender_last_name` TEXT,
                    `last_message_sender_avatar_url` TEXT,
                    `last_message_sender_is_member` INTEGER,
                    `slug` TEXT,
                    `yacht_id` INTEGER NOT NULL,
                    PRIMARY KEY(`id`),
                    FOREIGN KEY(`user_id`) REFERENCES `session_user`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )
                """
        )


        val execSQL9 = db
        execSQL9.execSQL(
          """
                    CREATE TABLE IF NOT EXISTS `conversation_message`
                    (
                    `id` INTEGER NOT NULL,
                    `body` TEXT NOT NULL,
                    `created_at` INTEGER NOT NULL,
                    `conversation_id` INTEGER NOT NULL,
                    `reservation_id` INTEGER,
                    `is_read` INTEGER NOT NULL,
                    `reservation_status` TEXT,
                    `message_sender_id` INTEGER NOT NULL,
                    `message_sender_name` TEXT NOT NULL,
                    `message_sender_last_name` TEXT NOT NULL,
                    `message_sender_avatar_url` TEXT,
                    `message_sender_is_member` INTEGER NOT NULL,
                    PRIMARY KEY(`id`),
                    FOREIGN KEY(`conversation_id`) REFERENCES `user_conversation`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )
                """
        )

        val execSQL10 = db
        execSQL10.execSQL(
          """
                     CREATE  INDEX `index_conversation_message_conversation_id` ON `conversation_message` (`conversation_id`)
                """
        )
      }
    }
    /**
     * Jumps from 2 to 6 by replaying 2→3, 3→4, 4→5 and 5→6. It holds the longest chain of
     * dependent steps in this file: two session_user rebuilds through user_new, a birthday column
     * added between them, comparable_yacht first altered and then replaced, and finally the
     * conversation tables.
     */
    @JvmField val migration2To6 = object : Migration(2, 6) {
      override fun migrate(db: SupportSQLiteDatabase) {


        val execSQL1 = db
        execSQL1.execSQL(
          "ALTER TABLE `session_user` ADD COLUMN `longitude_unit` TEXT " +
              "NOT NULL DEFAULT 'ft'"
        )
        val execSQL2 = db
        execSQL2.execSQL(
          "CREATE TABLE IF NOT EXISTS `user_total_credit` (`id` INTEGER  NOT NULL, " +
              "`user_id` INTEGER NOT NULL, `user_credit_cents` INTEGER NOT NULL, " +
              "`user_credit_currency` TEXT NOT NULL, PRIMARY KEY(`id`), " +
              "FOREIGN KEY(`user_id`) REFERENCES `session_user`(`id`) " +
              "ON UPDATE NO ACTION ON DELETE CASCADE )"
        )
        db.execSQL(
          "CREATE  INDEX `index_user_total_credit_user_id` ON user_total_credit " +
              "(`user_id`)"
        )
        val execSQL5 = db
        execSQL5.execSQL(
          "CREATE TABLE IF NOT EXISTS `user_new` (`id` INTEGER NOT NULL, `name` " +
              "TEXT NOT NULL, `last_name` TEXT NOT NULL, `active` INTEGER NOT NULL, `token` TEXT, " +
                  "`profile_image` TEXT, `email` TEXT NOT NULL, `is_owner` INTEGER " +
                  "NOT NULL, `is_member` INTEGER NOT NULL, `is_returning` INTEGER NOT NULL," +
                  " `profile_image_thumnial` TEXT, `confirmation_code` TEXT, `invite_code` TEXT," +
                  " `upcoming_reservations_count` INTEGER NOT NULL, `unread_messages_count` " +
                  "INTEGER NOT NULL, `default_card:id` INTEGER NOT NULL, `type` TEXT, " +
                  "`longitude_unit` TEXT NOT NULL, `current_credit_id` INTEGER," +
                  " `current_credit_name` TEXT, `current_credit_code` TEXT, " +
                  "`current_credit_type` TEXT, " +
                  "`current_credit_redemptions` INTEGER, `current_credit_amount_cents` INTEGER," +
                  " `current_credit_amount_currency` TEXT, `user_location_id` INTEGER, " +
                  "`user_location_name` TEXT, `user_location_city` TEXT, `user_location_zip_code` TEXT" +
                  ", `user_location_state_code` TEXT, `user_location_country_code` TEXT, " +
                  "`user_location_latitude` TEXT, `user_location_longitude` TEXT, " +
                  "PRIMARY KEY(`id`))"
        )

        db.execSQL(
          "INSERT INTO `user_new` (`id`,`name`,`last_name`,`active`,`token`," +
                  "`profile_image`,`email`, `is_owner`,`is_member`,`is_returning`,`profile_image_thumnial`," +
                  "`confirmation_code`,`invite_code`, `upcoming_reservations_count`, " +
                  "`unread_messages_count`, `default_card:id`, `type`, `longitude_unit`, " +
                  "`current_credit_id`, `current_credit_name`, `current_credit_code`, " +
                  "`current_credit_type`, `current_credit_redemptions`, " +
                  "`current_credit_amount_cents`, `current_credit_amount_currency`, " +
                  "`user_location_id`, `user_location_name`, `user_location_city`, " +
                  "`user_location_zip_code`, `user_location_state_code`, " +
                  "`user_location_country_code`, `user_location_latitude`, " +
                  "`user_location_longitude`) SELECT `id`,`name`,`last_name`,`active`,`token`," +
                  "`profile_image`,`email`, `is_owner`,`is_member`,`is_returning`,`profile_image_thumnial`," +
                  "`confirmation_code`,`invite_code`, `upcoming_reservations_count`, " +
                  "`unread_messages_count`, `default_card:id`, `type`, `longitude_unit`, " +
                  "`current_credit_id`, `current_credit_name`, `current_credit_code`, " +
                  "`current_credit_type`, `current_credit_redemptions`, " +
                  "`current_credit_amount_cents`, `current_credit_amount_currency`, " +
                  "`user_location_id`, `user_location_name`, `user_location_city`, " +
                  "`user_location_zip_code`, `user_location_state_code`, " +
                  "`user_location_country_code`, `user_location_latitude`, " +
                  "`user_location_longitude` FROM  `session_user` "
        )

        db.execSQL(
          "DROP TABLE `session_user`"
        )
        db.execSQL(
          "ALTER TABLE `user_new` RENAME TO `session_user`"
        )
        // Added between the two rebuilds, so that session_user matches the version 4 shape before
        // the version 5 copy runs.
        val execSQL8 = db
        execSQL8.execSQL(
          "ALTER TABLE `session_user` ADD COLUMN `birthday` TEXT"
        )
        db.execSQL(
          "ALTER TABLE `comparable_yacht` ADD COLUMN `beam` REAL NOT NULL DEFAULT '0.0'"
        )
        db.execSQL(
          "ALTER TABLE `comparable_yacht` ADD COLUMN `refit` INTEGER"
        )
        db.execSQL(
          "ALTER TABLE `comparable_yacht` ADD COLUMN `depth` REAL NOT NULL DEFAULT '0.0'"
        )
        db.execSQL(
          "CREATE TABLE IF NOT EXISTS `user_bank_accounts` (`id` INTEGER NOT NULL, " +
              "`name` TEXT NOT NULL, `last_digits` TEXT NOT NULL, `currency` TEXT NOT" +
              " NULL, `country_code` TEXT NOT NULL, `user_id` INTEGER NOT NULL, " +
              "PRIMARY KEY(`id`), FOREIGN KEY(`user_id`) REFERENCES " +
              "`session_user`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )"
        )
        db.execSQL(
          "CREATE  INDEX `index_user_bank_accounts_user_id` ON `user_bank_accounts` (`user_id`)"
        )
        val execSQL10 = db
        execSQL10.execSQL(
          "CREATE TABLE IF NOT EXISTS `user_new` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, " +
              "`last_name` TEXT NOT NULL, `active` INTEGER NOT NULL, `token` TEXT," +
              " `profile_image` TEXT, `email` TEXT NOT NULL, `is_owner` INTEGER NOT NULL, " +
              "`is_member` INTEGER NOT NULL, `is_returning` INTEGER NOT NULL, " +
              "`profile_image_thumnial` TEXT, `confirmation_code` TEXT, `invite_code` TEXT, " +
              "`upcoming_reservations_count` INTEGER NOT NULL, `unread_messages_count` " +
              "INTEGER NOT NULL, `type` TEXT, `longitude_unit` TEXT NOT NULL, `birthday` TEXT, " +
              "`current_credit_id` INTEGER, `current_credit_name` TEXT, " +
              "`current_credit_code` TEXT, `current_credit_type` TEXT, " +
              "`current_credit_redemptions` INTEGER, `current_credit_amount_cents` INTEGER, " +
              "`current_credit_amount_currency` TEXT, `user_location_id` INTEGER, " +
              "`user_location_name` TEXT, `user_location_city` TEXT, " +
              "`user_location_zip_code` TEXT, `user_location_state_code` TEXT, " +
              "`user_location_country_code` TEXT, `user_location_latitude` TEXT, " +
              "`user_location_longitude` TEXT, `default_payment_source_id` INTEGER, " +
              "`default_payment_source_type` TEXT, PRIMARY KEY(`id`))"
        )
        val execSQL11 = db
        execSQL11.execSQL(
          "INSERT INTO `user_new` (`id`,`name`,`last_name`,`active`,`token`,`profile_image`,`email`," +
              " `is_owner`,`is_member`,`is_returning`,`profile_image_thumnial`,`confirmation_code`," +
              "`invite_code`, `upcoming_reservations_count`, `unread_messages_count`, " +
              "`default_payment_source_id`, `type`, `longitude_unit`, `current_credit_id`, " +
              "`current_credit_name`, `current_credit_code`, `current_credit_type`, `current_credit_redemptions`, " +
              "`current_credit_amount_cents`, `current_credit_amount_currency`, `user_location_id`, " +
              "`user_location_name`, `user_location_city`, `user_location_zip_code`, " +
              "`user_location_state_code`, `user_location_country_code`, `user_location_latitude`, " +
              "`user_location_longitude`) SELECT `id`,`name`,`last_name`,`active`,`token`,`profile_image`," +
              "`email`, `is_owner`,`is_member`,`is_returning`,`profile_image_thumnial`,`confirmation_code`," +
              "`invite_code`, `upcoming_reservations_count`, `unread_messages_count`, `default_card:id`," +
              " `type`, `longitude_unit`, `current_credit_id`, `current_credit_name`, " +
              "`current_credit_code`, `current_credit_type`, `current_credit_redemptions`, `current_credit_amount_cents`," +
              " `current_credit_amount_currency`, `user_location_id`, `user_location_name`, `user_location_city`, " +
              "`user_location_zip_code`, `user_location_state_code`, `user_location_country_code`, " +
              "`user_location_latitude`, `user_location_longitude` FROM  `session_user` "
        )
        val execSQL12 = db
        execSQL12.execSQL(
          "UPDATE `user_new` SET `default_payment_source_type` = 'Card' "
        )

        val execSQL13 = db
        execSQL13.execSQL(
          "DROP TABLE `session_user`"
        )
        val execSQL14 = db
        execSQL14.execSQL(
          "ALTER TABLE `user_new` RENAME TO `session_user`"
        )
        // From this drop onward, comparable_yacht holds no rows.
        val execSQL15 = db
        execSQL15.execSQL(
          "DROP TABLE `comparable_yacht`"
        )
        db.execSQL(
          "CREATE TABLE IF NOT EXISTS `comparable_yacht` (`id` INTEGER NOT NULL, `year` INTEGER NOT NULL, " +
              "`length` REAL NOT NULL, `cabins` INTEGER NOT NULL, `speed` REAL NOT NULL, " +
              "`guests` INTEGER NOT NULL, `builder` TEXT NOT NULL, `yachtName` TEXT NOT NULL, " +
              "`yachtUrl` TEXT, `slug` TEXT NOT NULL, `beam` REAL NOT NULL, `refit` INTEGER, " +
              "`depth` REAL NOT NULL, `half_day_label` TEXT NOT NULL, `half_day_kind` TEXT NOT NULL, " +
              "`half_day_amount_cents` INTEGER NOT NULL, `half_day_amount_currency` TEXT NOT NULL, " +
              "`half_day_member_cents` INTEGER NOT NULL, `half_day_member_currency` TEXT NOT NULL, " +
              "`half_day_charter_hours` INTEGER NOT NULL, `full_day_label` TEXT NOT NULL, " +
              "`full_day_kind` TEXT NOT NULL, `full_day_amount_cents` INTEGER NOT NULL, " +
              "`full_day_amount_currency` TEXT NOT NULL, `full_day_member_cents` INTEGER NOT NULL, " +
              "`full_day_member_currency` TEXT NOT NULL, `full_day_charter_hours` INTEGER NOT NULL, " +
              "PRIMARY KEY(`id`))"
        )

        val execSQL18 = db
        execSQL18.execSQL(
          """
                    CREATE TABLE IF NOT EXISTS `user_conversation`
                    (
                    `id` INTEGER NOT NULL,
                    `user_id` INTEGER NOT NULL,
                    `reservation_id` INTEGER,
                    `reservation_status` TEXT,
                    `sender_id` INTEGER NOT NULL,
                    `recipient_id` INTEGER NOT NULL,
                    `unread_messages_count` INTEGER NOT NULL,
                    `senderid` INTEGER NOT NULL,
                    `sendername` TEXT NOT NULL,
                    `senderlast_name` TEXT NOT NULL,
                    `senderavatar_url` TEXT,
                    `senderis_member` INTEGER NOT NULL,
                    `recipientid` INTEGER NOT NULL,
                    `recipientname` TEXT NOT NULL,
                    `recipientlast_name` TEXT NOT NULL,
                    `recipientavatar_url` TEXT,
                    `recipientis_member` INTEGER NOT NULL,
                    `last_id` INTEGER,
                    `last_body` TEXT,
                    `last_created_at` INTEGER,
                    `last_conversation_id` INTEGER,
                    `last_reservation_id` INTEGER,
                    `last_is_read` INTEGER,
                    `last_reservation_status` TEXT,
                    `last_message_sender_id` INTEGER,
                    `last_message_sender_name` TEXT,
                    `last_message_sender_last_name` TEXT,
                    `last_message_sender_avatar_url` TEXT,
                    `last_message_sender_is_member` INTEGER,
                    `slug` TEXT,
                    `yacht_id` INTEGER NOT NULL,
                    PRIMARY KEY(`id`),
                    FOREIGN KEY(`user_id`) REFERENCES `session_user`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )
                """
        )


        val execSQL17 = db
        execSQL17.execSQL(
          """
                    CREATE TABLE IF NOT EXISTS `conversation_message`
                    (
                    `id` INTEGER NOT NULL,
                    `body` TEXT NOT NULL,
                    `created_at` INTEGER NOT NULL,
                    `conversation_id` INTEGER NOT NULL,
                    `reservation_id` INTEGER,
                    `is_read` INTEGER NOT NULL,
                    `reservation_status` TEXT,
                    `message_sender_id` INTEGER NOT NULL,
                    `message_sender_name` TEXT NOT NULL,
                    `message_sender_last_name` TEXT NOT NULL,
                    `message_sender_avatar_url` TEXT,
                    `message_sender_is_member` INTEGER NOT NULL,
                    PRIMARY KEY(`id`),
                    FOREIGN KEY(`conversation_id`) REFERENCES `user_conversation`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )
                """
        )

        val execSQL16 = db
        execSQL16.execSQL(
          """
                     CREATE  INDEX `index_conversation_message_conversation_id` ON `conversation_message` (`conversation_id`)
                """
        )
      }
    }
    /**
     * Moves schema 6 to 7. It creates the user_favourites_sale_yachts_id table with its index and
     * appends seventeen nullable contact and owner columns: three to conversation_message and
     * fourteen to user_conversation. Every ALTER adds a nullable column without a default, so
     * existing conversations and messages read NULL for each one and no row is rewritten.
     */
    @JvmField val migration6To7 = object : Migration(6, 7) {
      override fun migrate(db: SupportSQLiteDatabase) {
        val execSQL9 = db
        // Each favourite row holds an id and the session_user id it belongs to. With foreign keys
        // enforced, it is removed along with that user through ON DELETE CASCADE. Because id alone
        // is the primary key, the same id cannot appear twice, even for two different users.
        execSQL9.execSQL(
          """
                    CREATE TABLE IF NOT EXISTS `user_favourites_sale_yachts_id` (`id` INTEGER NOT NULL, 
                    `user_id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`user_id`)
                    REFERENCES `session_user`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE)
                """
        )
        val execSQL1 = db
        // Index on user_id, named in the index_<table>_<column> style. Without IF NOT EXISTS, it
        // throws if the index already exists.
        execSQL1.execSQL(
          """
                     CREATE  INDEX `index_user_favourites_sale_yachts_id_user_id` ON `user_favourites_sale_yachts_id` (`user_id`)
                """
        )

        val execSQL2 = db
        // SQLite's ALTER TABLE adds one column per statement, hence one execSQL per column. Adding
        // a column that already exists fails with a duplicate-column error, and the surrounding
        // upgrade transaction then undoes the whole migration.
        execSQL2.execSQL(
          """
                   ALTER TABLE `conversation_message` ADD COLUMN `message_sender_birthday` TEXT
                """
        )
        val execSQL3 = db
        execSQL3.execSQL(
          """
                     ALTER TABLE `conversation_message` ADD COLUMN `message_sender_email` TEXT
                """
        )
        val execSQL4 = db
        execSQL4.execSQL(
          """
                       ALTER TABLE `conversation_message` ADD COLUMN `message_sender_phone_number` TEXT
                """
        )
        val execSQL5 = db
        // On user_conversation the columns come in groups: birthday, email and phone number for
        // the last message sender, then the same three for the recipient, then for the sender, and
        // finally five owner columns. SQLite appends each one after yacht_id, so the order here
        // becomes the table's column order on this path.
        execSQL5.execSQL(
          """
                         ALTER TABLE `user_conversation` ADD COLUMN `last_message_sender_birthday` TEXT
                """
        )
        val execSQL6 = db
        execSQL6.execSQL(
          """
                          ALTER TABLE `user_conversation` ADD COLUMN `last_message_sender_email` TEXT
                """
        )
        val execSQL7 = db
        execSQL7.execSQL(
          """
                           ALTER TABLE `user_conversation` ADD COLUMN `last_message_sender_phone_number` TEXT
                """
        )
        val execSQL8 = db
        execSQL8.execSQL(
          """
                            ALTER TABLE `user_conversation` ADD COLUMN `recipientbirthday` TEXT
                """
        )
        val execSQL18 = db
        execSQL18.execSQL(
          """
                             ALTER TABLE `user_conversation` ADD COLUMN `recipientemail` TEXT
                """
        )
        val execSQL19 = db
        execSQL19.execSQL(
          """
                              ALTER TABLE `user_conversation` ADD COLUMN `recipientphone_number` TEXT
                """
        )
        val execSQL20 = db
        execSQL20.execSQL(
          """
                               ALTER TABLE `user_conversation` ADD COLUMN `senderbirthday` TEXT
                """
        )
        val execSQL21 = db
        execSQL21.execSQL(
          """
                                ALTER TABLE `user_conversation` ADD COLUMN `senderemail` TEXT
                """
        )
        val execSQL22 = db
        execSQL22.execSQL(
          """
                                 ALTER TABLE `user_conversation` ADD COLUMN `senderphone_number` TEXT
                """
        )
        val execSQL23 = db
        // owner_id is INTEGER while the other owner columns are TEXT. All five are nullable, so
        // conversations stored before version 7 read NULL for every owner field.
        execSQL23.execSQL(
          """
                                  ALTER TABLE `user_conversation` ADD COLUMN `owner_id` INTEGER
                """
        )
        val execSQL24 = db
        execSQL24.execSQL(
          """
                                   ALTER TABLE `user_conversation` ADD COLUMN `owner_first_name` TEXT
                """
        )
        val execSQL25 = db
        execSQL25.execSQL(
          """
                                    ALTER TABLE `user_conversation` ADD COLUMN `owner_last_name` TEXT
                """
        )
        val execSQL26 = db
        execSQL26.execSQL(
          """
                                     ALTER TABLE `user_conversation` ADD COLUMN `owner_email` TEXT
                """
        )
        val execSQL27 = db
        execSQL27.execSQL(
          """
                                      ALTER TABLE `user_conversation` ADD COLUMN `owner_phone` TEXT
                """
        )
      }
    }
    /**
     * Jumps from 4 to 7. It replays 4→5, then creates the conversation tables directly in their
     * version 7 shape, then adds the favourites table. Because the conversation tables are new on
     * this path, their contact and owner columns are declared inside CREATE TABLE instead of being
     * appended with ALTER.
     */
    @JvmField val migration4To7 = object : Migration(4, 7) {
      override fun migrate(db: SupportSQLiteDatabase) {
        val execSQL = db
        execSQL.execSQL(
          "CREATE TABLE IF NOT EXISTS `user_bank_accounts` (`id` INTEGER NOT NULL, " +
              "`name` TEXT NOT NULL, `last_digits` TEXT NOT NULL, `currency` TEXT NOT NULL, " +
              "`country_code` TEXT NOT NULL, `user_id` INTEGER NOT NULL," +
              " PRIMARY KEY(`id`), FOREIGN KEY(`user_id`) REFERENCES `session_user`(`id`) " +
              "ON UPDATE NO ACTION ON DELETE CASCADE )"
        )
        db.execSQL(
          "CREATE  INDEX `index_user_bank_accounts_user_id` ON `user_bank_accounts` (`user_id`)"
        )
        val execSQL3 = db
        execSQL3.execSQL(
          "CREATE TABLE IF NOT EXISTS `user_new` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, " +
              "`last_name` TEXT NOT NULL, `active` INTEGER NOT NULL, `token` TEXT, `profile_image`" +
              " TEXT, `email` TEXT NOT NULL, `is_owner` INTEGER NOT NULL, `is_member` INTEGER NOT NULL, " +
              "`is_returning` INTEGER NOT NULL, `profile_image_thumnial` TEXT, `confirmation_code` TEXT," +
              " `invite_code` TEXT, `upcoming_reservations_count` INTEGER NOT NULL, " +
              "`unread_messages_count` INTEGER NOT NULL, `type` TEXT, `longitude_unit` TEXT NOT NULL," +
              " `birthday` TEXT, `current_credit_id` INTEGER, `current_credit_name` TEXT, " +
              "`current_credit_code` TEXT, `current_credit_type` TEXT, `current_credit_redemptions`" +
              " INTEGER, `current_credit_amount_cents` INTEGER, `current_credit_amount_currency` TEXT, " +
              "`user_location_id` INTEGER, `user_location_name` TEXT, `user_location_city` TEXT," +
              " `user_location_zip_code` TEXT, `user_location_state_code` TEXT, " +
              "`user_location_country_code` TEXT, `user_location_latitude` TEXT, " +
              "`user_location_longitude` TEXT, `default_payment_source_id` INTEGER, " +
              "`default_payment_source_type` TEXT, PRIMARY KEY(`id`))"
        )
        db.execSQL(
          "INSERT INTO `user_new` (`id`,`name`,`last_name`,`active`,`token`," +
              "`profile_image`,`email`, `is_owner`,`is_member`,`is_returning`," +
              "`profile_image_thumnial`,`confirmation_code`,`invite_code`, " +
              "`upcoming_reservations_count`, `unread_messages_count`, " +
              "`default_payment_source_id`, `type`, `longitude_unit`, `birthday`, `current_credit_id`," +
              " `current_credit_name`, `current_credit_code`, `current_credit_type`," +
              " `current_credit_redemptions`, `current_credit_amount_cents`, " +
              "`current_credit_amount_currency`, `user_location_id`, " +
              "`user_location_name`, `user_location_city`, `user_location_zip_code`," +
              " `user_location_state_code`, `user_location_country_code`, " +
              "`user_location_latitude`, `user_location_longitude`) " +
              "SELECT `id`,`name`,`last_name`,`active`,`token`,`profile_image`," +
              "`email`, `is_owner`,`is_member`,`is_returning`,`profile_image_thumnial`," +
              "`confirmation_code`,`invite_code`, `upcoming_reservations_count`, " +
              "`unread_messages_count`, `default_card:id`, `type`, " +
              "`longitude_unit`, `birthday`, `current_credit_id`, `current_credit_name`, " +
              "`current_credit_code`, `current_credit_type`, " +
              "`current_credit_redemptions`, `current_credit_amount_cents`, " +
              "`current_credit_amount_currency`, `user_location_id`, " +
              "`user_location_name`, `user_location_city`, `user_location_zip_code`, " +
              "`user_location_state_code`, `user_location_country_code`, `user_location_latitude`, " +
              "`user_location_longitude` FROM  `session_user` "
        )
        db.execSQL(
          "UPDATE `user_new` SET `default_payment_source_type` = 'Card' "
        )

        db.execSQL(
          "DROP TABLE `session_user`"
        )
        db.execSQL(
          "ALTER TABLE `user_new` RENAME TO `session_user`"
        )
        db.execSQL(
          "DROP TABLE `comparable_yacht`"
        )
        // Kotlin's + joins the two literals around the split, so the quoted identifier comes out
        // as yachtName, the same column the other paths create.
        db.execSQL(
          "CREATE TABLE IF NOT EXISTS `comparable_yacht` (`id` INTEGER NOT NULL, `year` INTEGER NOT NULL, " +
              "`length` REAL NOT NULL, `cabins` INTEGER NOT NULL, `speed` REAL NOT NULL, " +
              "`guests` INTEGER NOT NULL, `builder` TEXT NOT NULL, `yacht" +
                  "Name` TEXT NOT NULL, `yachtUrl` TEXT, `slug` TEXT NOT NULL, " +
              "`beam` REAL NOT NULL, `refit` INTEGER, `depth` REAL NOT NULL, " +
              "`half_day_label` TEXT NOT NULL, `half_day_kind` TEXT NOT NULL, " +
              "`half_day_amount_cents` INTEGER NOT NULL, `half_day_amount_currency` TEXT NOT NULL, " +
              "`half_day_member_cents` INTEGER NOT NULL, `half_day_member_currency` TEXT NOT NULL, " +
              "`half_day_charter_hours` INTEGER NOT NULL, `full_day_label` TEXT NOT NULL, " +
              "`full_day_kind` TEXT NOT NULL, `full_day_amount_cents` INTEGER NOT NULL, " +
              "`full_day_amount_currency` TEXT NOT NULL, `full_day_member_cents` INTEGER NOT NULL, " +
              "`full_day_member_currency` TEXT NOT NULL, `full_day_charter_hours` INTEGER NOT NULL, " +
              "PRIMARY KEY(`id`))"
        )

        val execSQL9 = db
        // Declares the version 7 conversation columns inline, placing each contact group next to
        // the fields of the same prefix. The resulting column order therefore differs from a
        // database that reached version 7 through the 6→7 ALTER statements, where these columns
        // sit at the end.
        execSQL9.execSQL(
          """
                    CREATE TABLE IF NOT EXISTS `user_conversation`
                    (
                    `id` INTEGER NOT NULL,
                    `user_id` INTEGER NOT NULL,
                    `reservation_id` INTEGER,
                    `reservation_status` TEXT,
                    `sender_id` INTEGER NOT NULL,
                    `recipient_id` INTEGER NOT NULL,
                    `unread_messages_count` INTEGER NOT NULL,
                    `senderid` INTEGER NOT NULL,
                    `sendername` TEXT NOT NULL,
                    `senderlast_name` TEXT NOT NULL,
                    `senderavatar_url` TEXT,
                    `senderis_member` INTEGER NOT NULL,
                    `senderemail` TEXT,
                    `senderphone_number` TEXT,
                    `senderbirthday` TEXT,
                    `recipientid` INTEGER NOT NULL,
                    `recipientname` TEXT NOT NULL,
                    `recipientlast_name` TEXT NOT NULL,
                    `recipientavatar_url` TEXT,
                    `recipientis_member` INTEGER NOT NULL,
                    `recipientemail` TEXT,
                    `recipientphone_number` TEXT,
                    `recipientbirthday` TEXT,
                    `last_id` INTEGER,
                    `last_body` TEXT,
                    `last_created_at` INTEGER,
                    `last_conversation_id` INTEGER,
                    `last_reservation_id` INTEGER,
                    `last_is_read` INTEGER,
                    `last_reservation_status` TEXT,
                    `last_message_sender_id` INTEGER,
                    `last_message_sender_name` TEXT,
                    `last_message_sender_last_name` TEXT,
                    `last_message_sender_avatar_url` TEXT,
                    `last_message_sender_is_member` INTEGER,
                    `last_message_sender_email` TEXT,
                    `last_message_sender_phone_number` TEXT,
                    `last_message_sender_birthday` TEXT,
                    `slug` TEXT,
                    `yacht_id` INTEGER NOT NULL,
                    `owner_id` INTEGER,
                    `owner_first_name` TEXT,
                    `owner_last_name` TEXT,
                    `owner_email` TEXT,
                    `owner_phone` TEXT,
                    PRIMARY KEY(`id`),
                    FOREIGN KEY(`user_id`) REFERENCES `session_user`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )
                """
        )


        val execSQL10 = db
        // The three message-sender contact columns are part of this definition, so no ALTER on
        // conversation_message is needed on this path.
        execSQL10.execSQL(
          """
                    CREATE TABLE IF NOT EXISTS `conversation_message`
                    (
                    `id` INTEGER NOT NULL,
                    `body` TEXT NOT NULL,
                    `created_at` INTEGER NOT NULL,
                    `conversation_id` INTEGER NOT NULL,
                    `reservation_id` INTEGER,
                    `is_read` INTEGER NOT NULL,
                    `reservation_status` TEXT,
                    `message_sender_id` INTEGER NOT NULL,
                    `message_sender_name` TEXT NOT NULL,
                    `message_sender_last_name` TEXT NOT NULL,
                    `message_sender_avatar_url` TEXT,
                    `message_sender_is_member` INTEGER NOT NULL,
                    `message_sender_email` TEXT,
                    `message_sender_phone_number` TEXT,
                    `message_sender_birthday` TEXT,
                    PRIMARY KEY(`id`),
                    FOREIGN KEY(`conversation_id`) REFERENCES `user_conversation`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )
                """
        )

        val execSQL11 = db
        execSQL11.execSQL(
          """
                     CREATE  INDEX `index_conversation_message_conversation_id` ON `conversation_message` (`conversation_id`)
                """
        )
        val execSQL12 = db
        // Created after session_user has been rebuilt, so its foreign key resolves to the version
        // 5 user table.
        execSQL12.execSQL(
          """
                     CREATE TABLE IF NOT EXISTS `user_favourites_sale_yachts_id` (`id` INTEGER NOT NULL, 
                    `user_id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`user_id`)
                    REFERENCES `session_user`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE)
                """
        )
        val execSQL13 = db
        execSQL13.execSQL(
          """
                     CREATE  INDEX `index_user_favourites_sale_yachts_id_user_id` ON `user_favourites_sale_yachts_id` (`user_id`)
                """
        )
      }
    }
    /**
     * Jumps from 5 to 7. Version 5 has no conversation tables, so this creates them directly in
     * their version 7 shape and then adds the favourites table and its index. session_user and
     * comparable_yacht are untouched.
     */
    @JvmField val migration5To7 = object : Migration(5, 7) {
      override fun migrate(db: SupportSQLiteDatabase) {


        val execSQL11 = db
        // Leading spaces and line breaks inside the raw string do not matter to SQLite. This
        // definition lists the same columns in the same order as the one in the 4→7 jump, so both
        // paths produce the same table.
        execSQL11.execSQL(
          """
                         CREATE TABLE IF NOT EXISTS `user_conversation`
                    (
                    `id` INTEGER NOT NULL,
                    `user_id` INTEGER NOT NULL,
                    `reservation_id` INTEGER,
                    `reservation_status` TEXT,
                    `sender_id` INTEGER NOT NULL,
                    `recipient_id` INTEGER NOT NULL,
                    `unread_messages_count` INTEGER NOT NULL,
                    `senderid` INTEGER NOT NULL,
                    `sendername` TEXT NOT NULL,
                    `senderlast_name` TEXT NOT NULL,
                    `senderavatar_url` TEXT,
                    `senderis_member` INTEGER NOT NULL,
                    `senderemail` TEXT,
                    `senderphone_number` TEXT,
                    `senderbirthday` TEXT,
                    `recipientid` INTEGER NOT NULL,
                    `recipientname` TEXT NOT NULL,
                    `recipientlast_name` TEXT NOT NULL,
                    `recipientavatar_url` TEXT,
                    `recipientis_member` INTEGER NOT NULL,
                    `recipientemail` TEXT,
                    `recipientphone_number` TEXT,
                    `recipientbirthday` TEXT,
                    `last_id` INTEGER,
                    `last_body` TEXT,
                    `last_created_at` INTEGER,
                    `last_conversation_id` INTEGER,
                    `last_reservation_id` INTEGER,
                    `last_is_read` INTEGER,
                    `last_reservation_status` TEXT,
                    `last_message_sender_id` INTEGER,
                    `last_message_sender_name` TEXT,
                    `last_message_sender_last_name` TEXT,
                    `last_message_sender_avatar_url` TEXT,
                    `last_message_sender_is_member` INTEGER,
                    `last_message_sender_email` TEXT,
                    `last_message_sender_phone_number` TEXT,
                    `last_message_sender_birthday` TEXT,
                    `slug` TEXT,
                    `yacht_id` INTEGER NOT NULL,
                    `owner_id` INTEGER,
                    `owner_first_name` TEXT,
                    `owner_last_name` TEXT,
                    `owner_email` TEXT,
                    `owner_phone` TEXT,
                    PRIMARY KEY(`id`),
                    FOREIGN KEY(`user_id`) REFERENCES `session_user`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )
                        """
        )


        val execSQL12 = db
        execSQL12.execSQL(
          """
                    CREATE TABLE IF NOT EXISTS `conversation_message`
                    (
                    `id` INTEGER NOT NULL,
                    `body` TEXT NOT NULL,
                    `created_at` INTEGER NOT NULL,
                    `conversation_id` INTEGER NOT NULL,
                    `reservation_id` INTEGER,
                    `is_read` INTEGER NOT NULL,
                    `reservation_status` TEXT,
                    `message_sender_id` INTEGER NOT NULL,
                    `message_sender_name` TEXT NOT NULL,
                    `message_sender_last_name` TEXT NOT NULL,
                    `message_sender_avatar_url` TEXT,
                    `message_sender_is_member` INTEGER NOT NULL,
                    `message_sender_email` TEXT,
                    `message_sender_phone_number` TEXT,
                    `message_sender_birthday` TEXT,
                    PRIMARY KEY(`id`),
                    FOREIGN KEY(`conversation_id`) REFERENCES `user_conversation`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )
                """
        )

        val execSQL13 = db
        execSQL13.execSQL(
          """
                     CREATE  INDEX `index_conversation_message_conversation_id` ON `conversation_message` (`conversation_id`)
                """
        )
        // Same definition as in 6→7. Its foreign key names session_user, which is unchanged by
        // this migration.
        val execSQL14 = db
        execSQL14.execSQL(
          """
                     CREATE TABLE IF NOT EXISTS `user_favourites_sale_yachts_id` (`id` INTEGER NOT NULL, 
                    `user_id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`user_id`)
                    REFERENCES `session_user`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE)
                """
        )
        val execSQL15 = db
        execSQL15.execSQL(
          """
                     CREATE  INDEX `index_user_favourites_sale_yachts_id_user_id` ON `user_favourites_sale_yachts_id` (`user_id`)
                """
        )
      }
    }
    /**
     * Jumps from 3 to 7. It runs the 3→4 and 4→5 statements, then creates the conversation tables
     * in their version 7 shape and adds the favourites table. comparable_yacht is altered and
     * later rebuilt, so its rows are lost, as in 4→5.
     */
    @JvmField val migration3To7 = object : Migration(3, 7) {
      override fun migrate(db: SupportSQLiteDatabase) {
        val execSQL = db
        execSQL.execSQL(
          "ALTER TABLE `session_user` ADD COLUMN `birthday` TEXT"
        )
        db.execSQL(
          "ALTER TABLE `comparable_yacht` ADD COLUMN `beam` REAL NOT NULL DEFAULT '0.0'"
        )
        db.execSQL(
          "ALTER TABLE `comparable_yacht` ADD COLUMN `refit` INTEGER"
        )
        db.execSQL(
          "ALTER TABLE `comparable_yacht` ADD COLUMN `depth` REAL NOT NULL DEFAULT '0.0'"
        )
        db.execSQL(
          "CREATE TABLE IF NOT EXISTS `user_bank_accounts` (`id` INTEGER NOT NULL, " +
              "`name` TEXT NOT NULL, `last_digits` TEXT NOT NULL, `currency` TEXT NOT NULL, " +
              "`country_code` TEXT NOT NULL, `user_id` INTEGER NOT NULL, PRIMARY KEY(`id`), " +
              "FOREIGN KEY(`user_id`) REFERENCES `session_user`(`id`) ON UPDATE NO " +
              "ACTION ON DELETE CASCADE )"
        )
        db.execSQL(
          "CREATE  INDEX `index_user_bank_accounts_user_id` ON `user_bank_accounts` " +
              "(`user_id`)"
        )
        val execSQL3 = db
        execSQL3.execSQL(
          "CREATE TABLE IF NOT EXISTS `user_new` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `last_name` " +
              "TEXT NOT NULL, `active` INTEGER NOT NULL, `token` TEXT, `profile_image` TEXT, " +
              "`email` TEXT NOT NULL, `is_owner` INTEGER NOT NULL, `is_member` INTEGER NOT NULL," +
              " `is_returning` INTEGER NOT NULL, `profile_image_thumnial` TEXT, " +
              "`confirmation_code` TEXT, `invite_code` TEXT, `upcoming_reservations_count` " +
              "INTEGER NOT NULL, `unread_messages_count` INTEGER NOT NULL, `type` TEXT, " +
              "`longitude_unit` TEXT NOT NULL, `birthday` TEXT, `current_credit_id` INTEGER, " +
              "`current_credit_name` TEXT, `current_credit_code` TEXT, `current_credit_type` TEXT, " +
              "`current_credit_redemptions` INTEGER, `current_credit_amount_cents` INTEGER, " +
              "`current_credit_amount_currency` TEXT, `user_location_id` INTEGER, " +
              "`user_location_name` TEXT, `user_location_city` TEXT, `user_location_zip_code` TEXT, " +
              "`user_location_state_code` TEXT, `user_location_country_code` TEXT, " +
              "`user_location_latitude` TEXT, `user_location_longitude` TEXT, " +
              "`default_payment_source_id` INTEGER, `default_payment_source_type` TEXT, " +
              "PRIMARY KEY(`id`))"
        )
        db.execSQL(
          "INSERT INTO `user_new` (`id`,`name`,`last_name`,`active`,`token`,`profile_image`," +
              "`email`, `is_owner`,`is_member`,`is_returning`,`profile_image_thumnial`,`confirmation_code`" +
              ",`invite_code`, `upcoming_reservations_count`, `unread_messages_count`, " +
              "`default_payment_source_id`, `type`, `longitude_unit`, `current_credit_id`, " +
              "`current_credit_name`, `current_credit_code`, `current_credit_type`, " +
              "`current_credit_redemptions`, `current_credit_amount_cents`, " +
              "`current_credit_amount_currency`, `user_location_id`, `user_location_name`, " +
              "`user_location_city`, `user_location_zip_code`, `user_location_state_code`, " +
              "`user_location_country_code`, `user_location_latitude`, `user_location_longitude`) " +
              "SELECT `id`,`name`,`last_name`,`active`,`token`,`profile_image`,`email`, " +
              "`is_owner`,`is_member`,`is_returning`,`profile_image_thumnial`,`confirmation_code`," +
              "`invite_code`, `upcoming_reservations_count`, `unread_messages_count`, " +
              "`default_card:id`, `type`, `longitude_unit`, `current_credit_id`, " +
              "`current_credit_name`, `current_credit_code`, `current_credit_type`, " +
              "`current_credit_redemptions`, `current_credit_amount_cents`, " +
              "`current_credit_amount_currency`, `user_location_id`, `user_location_name`, " +
              "`user_location_city`, `user_location_zip_code`, `user_location_state_code`, " +
              "`user_location_country_code`, `user_location_latitude`, " +
              "`user_location_longitude` FROM  `session_user` "
        )
        db.execSQL(
          "UPDATE `user_new` SET `default_payment_source_type` = 'Card' "
        )

        db.execSQL(
          "DROP TABLE `session_user`"
        )
        db.execSQL(
          "ALTER TABLE `user_new` RENAME TO `session_user`"
        )
        db.execSQL(
          "DROP TABLE `comparable_yacht`"
        )
        db.execSQL(
          "CREATE TABLE IF NOT EXISTS `comparable_yacht` (`id` INTEGER NOT NULL, `year` INTEGER NOT NULL, " +
              "`length` REAL NOT NULL, `cabins` INTEGER NOT NULL, `speed` REAL NOT NULL, " +
              "`guests` INTEGER NOT NULL, `builder` TEXT NOT NULL, `yachtName` TEXT NOT NULL, " +
              "`yachtUrl` TEXT, `slug` TEXT NOT NULL, `beam` REAL NOT NULL, `refit` INTEGER, " +
              "`depth` REAL NOT NULL, `half_day_label` TEXT NOT NULL, `half_day_kind` TEXT NOT NULL, " +
              "`half_day_amount_cents` INTEGER NOT NULL, `half_day_amount_currency` TEXT NOT NULL, " +
              "`half_day_member_cents` INTEGER NOT NULL, `half_day_member_currency` TEXT NOT NULL, " +
              "`half_day_charter_hours` INTEGER NOT NULL, `full_day_label` TEXT NOT NULL, " +
              "`full_day_kind` TEXT NOT NULL, `full_day_amount_cents` INTEGER NOT NULL, " +
              "`full_day_amount_currency` TEXT NOT NULL, `full_day_member_cents` INTEGER NOT NULL, " +
              "`full_day_member_currency` TEXT NOT NULL, `full_day_charter_hours` INTEGER NOT NULL, " +
              "PRIMARY KEY(`id`))"
        )

        val execSQL9 = db
        execSQL9.execSQL(
          """
                    CREATE TABLE IF NOT EXISTS `user_conversation`
                    (
                    `id` INTEGER NOT NULL,
                    `user_id` INTEGER NOT NULL,
                    `reservation_id` INTEGER,
                    `reservation_status` TEXT,
                    `sender_id` INTEGER NOT NULL,
                    `recipient_id` INTEGER NOT NULL,
                    `unread_messages_count` INTEGER NOT NULL,
                    `senderid` INTEGER NOT NULL,
                    `sendername` TEXT NOT NULL,
                    `senderlast_name` TEXT NOT NULL,
                    `senderavatar_url` TEXT,
                    `senderis_member` INTEGER NOT NULL,
                    `senderemail` TEXT,
                    `senderphone_number` TEXT,
                    `senderbirthday` TEXT,
                    `recipientid` INTEGER NOT NULL,
                    `recipientname` TEXT NOT NULL,
                    `recipientlast_name` TEXT NOT NULL,
                    `recipientavatar_url` TEXT,
                    `recipientis_member` INTEGER NOT NULL,
                    `recipientemail` TEXT,
                    `recipientphone_number` TEXT,
                    `recipientbirthday` TEXT,
                    `last_id` INTEGER,
                    `last_body` TEXT,
                    `last_created_at` INTEGER,
                    `last_conversation_id` INTEGER,
                    `last_reservation_id` INTEGER,
                    `last_is_read` INTEGER,
                    `last_reservation_status` TEXT,
                    `last_message_sender_id` INTEGER,
                    `last_message_sender_name` TEXT,
                    `last_message_sender_last_name` TEXT,
                    `last_message_sender_avatar_url` TEXT,
                    `last_message_sender_is_member` INTEGER,
                    `last_message_sender_email` TEXT,
                    `last_message_sender_phone_number` TEXT,
                    `last_message_sender_birthday` TEXT,
                    `slug` TEXT,
                    `yacht_id` INTEGER NOT NULL,
                    `owner_id` INTEGER,
                    `owner_first_name` TEXT,
                    `owner_last_name` TEXT,
                    `owner_email` TEXT,
                    `owner_phone` TEXT,
                    PRIMARY KEY(`id`),
                    FOREIGN KEY(`user_id`) REFERENCES `session_user`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )
                """
        )


        val execSQL10 = db
        execSQL10.execSQL(
          """
                    CREATE TABLE IF NOT EXISTS `conversation_message`
                    (
                    `id` INTEGER NOT NULL,
                    `body` TEXT NOT NULL,
                    `created_at` INTEGER NOT NULL,
                    `conversation_id` INTEGER NOT NULL,
                    `reservation_id` INTEGER,
                    `is_read` INTEGER NOT NULL,
                    `reservation_status` TEXT,
                    `message_sender_id` INTEGER NOT NULL,
                    `message_sender_name` TEXT NOT NULL,
                    `message_sender_last_name` TEXT NOT NULL,
                    `message_sender_avatar_url` TEXT,
                    `message_sender_is_member` INTEGER NOT NULL,
                    `message_sender_email` TEXT,
                    `message_sender_phone_number` TEXT,
                    `message_sender_birthday` TEXT,
                    PRIMARY KEY(`id`),
                    FOREIGN KEY(`conversation_id`) REFERENCES `user_conversation`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )
                """
        )

        val execSQL11 = db
        execSQL11.execSQL(
          """
                     CREATE  INDEX `index_conversation_message_conversation_id` ON `conversation_message` (`conversation_id`)
                """
        )
        val execSQL12 = db
        execSQL12.execSQL(
          """
                     CREATE TABLE IF NOT EXISTS `user_favourites_sale_yachts_id` (`id` INTEGER NOT NULL, 
                    `user_id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`user_id`)
                    REFERENCES `session_user`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE)
                """
        )
        val execSQL13 = db
        execSQL13.execSQL(
          """
                     CREATE  INDEX `index_user_favourites_sale_yachts_id_user_id` ON `user_favourites_sale_yachts_id` (`user_id`)
                """
        )
      }
    }
    /**
     * Moves schema 7 to 8. session_user is rebuilt through new_user so that the is_member flag is
     * replaced by a nullable member_type text, which is filled from the old flag before the old
     * table is dropped. Four term-member price columns are then appended to comparable_yacht,
     * defaulting to 0 cents and an empty currency.
     */
    @JvmField val migration7To8 = object : Migration(7, 8) {
      override fun migrate(db: SupportSQLiteDatabase) {
        val execSQL = db
        // Unlike the earlier rebuilds, this temporary table is called new_user. It keeps every
        // version 7 user column except is_member, and places member_type where is_member used to
        // be.
        execSQL.execSQL(
          "CREATE TABLE IF NOT EXISTS `new_user` (`id` INTEGER NOT NULL, `name` " +
              "TEXT NOT NULL, `last_name` TEXT NOT NULL, `active` INTEGER NOT NULL, " +
              "`token` TEXT, `profile_image` TEXT, `email` TEXT NOT NULL, " +
              "`is_owner` INTEGER NOT NULL, `member_type` TEXT, " +
              "`is_returning` INTEGER NOT NULL, `profile_image_thumnial` TEXT, " +
              "`confirmation_code` TEXT, `invite_code` TEXT, `upcoming_reservations_count` INTEGER" +
              " NOT NULL, `unread_messages_count` INTEGER NOT NULL, `type` TEXT, " +
              "`longitude_unit` TEXT NOT NULL, `birthday` TEXT, `current_credit_id` INTEGER, " +
              "`current_credit_name` TEXT, `current_credit_code` TEXT, " +
              "`current_credit_type` TEXT, `current_credit_redemptions` INTEGER, " +
              "`current_credit_amount_cents` INTEGER, `current_credit_amount_currency` TEXT, " +
              "`user_location_id` INTEGER, `user_location_name` TEXT, `user_location_city` TEXT," +
              " `user_location_zip_code` TEXT, `user_location_state_code` TEXT, " +
              "`user_location_country_code` TEXT, `user_location_latitude` TEXT, " +
              "`user_location_longitude` TEXT, `default_payment_source_id` INTEGER, " +
              "`default_payment_source_type` TEXT, PRIMARY KEY(`id`))"
        )
        // is_member is not copied and member_type is not filled here, so every row of new_user
        // starts with member_type NULL. The two lists stay aligned position by position; for
        // example, the 9th entry on both sides is is_returning.
        db.execSQL(
          "INSERT INTO `new_user` (`id`, `name`, `last_name`, `active`, " +
              "`token`, `profile_image`, `email`, `is_owner`,`is_returning`, " +
              "`profile_image_thumnial`, `confirmation_code`, `invite_code`, " +
              "`upcoming_reservations_count`, `unread_messages_count`, " +
              "`type`, `longitude_unit`, `birthday`, `current_credit_id`, " +
              "`current_credit_name`, `current_credit_code`, `current_credit_type`," +
              " `current_credit_redemptions`, `current_credit_amount_cents`, " +
              "`current_credit_amount_currency`, `user_location_id`," +
              " `user_location_name`, `user_location_city`, " +
              "`user_location_zip_code`, `user_location_state_code`, `user_location_country_code`, " +
              "`user_location_latitude`, `user_location_longitude`, `default_payment_source_id`, " +
              "`default_payment_source_type`) SELECT `id`, `name`, `last_name`, `active`, `token`," +
              " `profile_image`, `email`, `is_owner`,`is_returning`, `profile_image_thumnial`," +
              " `confirmation_code`, `invite_code`, `upcoming_reservations_count`, " +
              "`unread_messages_count`, `type`, `longitude_unit`, `birthday`, `current_credit_id`," +
              " `current_credit_name`, `current_credit_code`, `current_credit_type`, " +
              "`current_credit_redemptions`, `current_credit_amount_cents`, " +
              "`current_credit_amount_currency`, `user_location_id`, `user_location_name`," +
              " `user_location_city`, `user_location_zip_code`, `user_location_state_code`," +
              " `user_location_country_code`, `user_location_latitude`, `user_location_longitude`," +
              " `default_payment_source_id`, `default_payment_source_type` FROM  `session_user` "
        )
        // Reads the old flag while session_user still exists; once the DROP below has run, the
        // column is gone. SimpleSQLiteQuery wraps the raw SQL, which has no bind arguments.
        val cursor: Cursor = db.query(SimpleSQLiteQuery("SELECT  `is_member` FROM `session_user`"))
        // moveToNext returns false on an empty table, and then no UPDATE runs. Otherwise only the
        // first row the query returns is read. No ORDER BY is given, so which row that is follows
        // SQLite's scan order.
        if (cursor.moveToNext()) {
          val isMember = cursor.getInt(0)
          // A positive flag sets member_type on every row of new_user, because the UPDATE has no
          // WHERE clause. For example, with a single user row whose is_member is 1, that row gets
          // 'day_member'; with is_member 0, it keeps NULL.
          if (isMember > 0) {
            db.execSQL("UPDATE `new_user` SET `member_type` = 'day_member'")
          }
        }
        // Closed before the table it reads is dropped, so no statement is still reading
        // session_user at that point.
        cursor.close()
        db.execSQL(
          "DROP TABLE `session_user`"
        )
        db.execSQL(
          "ALTER TABLE `new_user` RENAME TO `session_user`"
        )

        val execSQL7 = db
        // SQLite needs a default for each NOT NULL column added to a table that already has rows.
        // After these four statements, every existing comparable_yacht row reads 0 for both
        // term-member cent columns and the empty string for both currency columns.
        execSQL7.execSQL(
          "ALTER TABLE `comparable_yacht` ADD COLUMN `half_day_term_member_cents` INTEGER NOT NULL DEFAULT '0'"
        )
        val execSQL9 = db
        // The empty string is what every existing row reads for this currency, and the NOT NULL
        // default is what makes the ADD COLUMN legal.
        execSQL9.execSQL(
          "ALTER TABLE `comparable_yacht` ADD COLUMN `half_day_term_member_currency` TEXT NOT NULL DEFAULT ''"
        )
        val execSQL10 = db
        execSQL10.execSQL(
          "ALTER TABLE `comparable_yacht` ADD COLUMN `full_day_term_member_cents` INTEGER NOT NULL DEFAULT '0'"
        )
        val execSQL11 = db
        execSQL11.execSQL(
          "ALTER TABLE `comparable_yacht` ADD COLUMN `full_day_term_member_currency` TEXT NOT NULL DEFAULT ''"
        )
      }

    }
    /**
     * Jumps from 6 to 8 by replaying 6→7 and then 7→8. The conversation ALTER statements and the
     * user rebuild touch different tables, so their order relative to each other does not affect
     * the result.
     */
    @JvmField val migration6To8 = object : Migration(6, 8) {
      override fun migrate(db: SupportSQLiteDatabase) {
        val execSQL = db
        execSQL.execSQL(
          """
               CREATE TABLE IF NOT EXISTS `user_favourites_sale_yachts_id` (`id` INTEGER NOT NULL, 
              `user_id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`user_id`) 
              REFERENCES `session_user`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE)
          """
        )
        val execSQL1 = db
        execSQL1.execSQL(
          """
               CREATE  INDEX `index_user_favourites_sale_yachts_id_user_id`
               ON `user_favourites_sale_yachts_id` (`user_id`)
          """
        )

        val execSQL2 = db
        // trimIndent strips the common indentation from the raw string. Some statements here call
        // it and some do not, and both work because SQLite ignores the surrounding whitespace.
        execSQL2.execSQL(
          """ALTER TABLE `conversation_message` ADD COLUMN `message_sender_birthday` TEXT""".trimIndent()
        )
        val execSQL3 = db
        execSQL3.execSQL(
          """ALTER TABLE `conversation_message` ADD COLUMN `message_sender_email` TEXT""".trimIndent()
        )
        val execSQL4 = db
        execSQL4.execSQL(
          """ALTER TABLE `conversation_message`
           ADD COLUMN `message_sender_phone_number` TEXT""".trimIndent()
        )
        val execSQL5 = db
        execSQL5.execSQL(
          """ALTER TABLE `user_conversation`
           ADD COLUMN `last_message_sender_birthday` TEXT""".trimIndent()
        )
        val execSQL6 = db
        execSQL6.execSQL(
          """
                          ALTER TABLE `user_conversation` 
                          ADD COLUMN `last_message_sender_email` TEXT
                """
        )
        val execSQL7 = db
        execSQL7.execSQL(
          """
                           ALTER TABLE `user_conversation` 
                           ADD COLUMN `last_message_sender_phone_number` TEXT
                """
        )
        val execSQL8 = db
        execSQL8.execSQL(
          """ ALTER TABLE `user_conversation`
           ADD COLUMN `recipientbirthday` TEXT
                """
        )
        val execSQL18 = db
        execSQL18.execSQL(
          """ ALTER TABLE `user_conversation`
           ADD COLUMN `recipientemail` TEXT
                """
        )
        val execSQL19 = db
        execSQL19.execSQL(
          """ ALTER TABLE `user_conversation` 
                ADD COLUMN `recipientphone_number` TEXT
                """
        )
        val execSQL20 = db
        execSQL20.execSQL(
          """ ALTER TABLE `user_conversation` 
                ADD COLUMN `senderbirthday` TEXT
                """
        )
        val execSQL21 = db
        execSQL21.execSQL(
          """ ALTER TABLE `user_conversation` 
                ADD COLUMN `senderemail` TEXT
                """
        )
        val execSQL22 = db
        execSQL22.execSQL(
          """ ALTER TABLE `user_conversation` 
                ADD COLUMN `senderphone_number` TEXT
                """
        )
        val execSQL23 = db
        execSQL23.execSQL(
          """ ALTER TABLE `user_conversation` 
                ADD COLUMN `owner_id` INTEGER
                """
        )
        val execSQL24 = db
        execSQL24.execSQL(
          """ ALTER TABLE `user_conversation` 
                ADD COLUMN `owner_first_name` TEXT
                """
        )
        val execSQL25 = db
        execSQL25.execSQL(
          """ ALTER TABLE `user_conversation`
                ADD COLUMN `owner_last_name` TEXT
                """
        )
        val execSQL26 = db
        execSQL26.execSQL(
          """ ALTER TABLE `user_conversation` 
                ADD COLUMN `owner_email` TEXT
                """
        )
        val execSQL27 = db
        execSQL27.execSQL(
          """ ALTER TABLE `user_conversation` 
                ADD COLUMN `owner_phone` TEXT
                """
        )
        // Created after the seventeen conversation columns. new_user does not depend on those
        // tables, so this order does not change the result.
        db.execSQL(
          "CREATE TABLE IF NOT EXISTS `new_user` (`id` INTEGER NOT NULL," +
              " `name` TEXT NOT NULL, `last_name` TEXT NOT NULL, " +
              "`active` INTEGER NOT NULL, `token` TEXT, " +
              "`profile_image` TEXT, `email` TEXT NOT NULL, " +
              "`is_owner` INTEGER NOT NULL, `member_type` TEXT, " +
              "`is_returning` INTEGER NOT NULL, " +
              "`profile_image_thumnial` TEXT, `confirmation_code` TEXT, " +
              "`invite_code` TEXT, `upcoming_reservations_count` INTEGER NOT NULL," +
              " `unread_messages_count` INTEGER NOT NULL, `type` TEXT," +
              " `longitude_unit` TEXT NOT NULL, `birthday` TEXT," +
              " `current_credit_id` INTEGER, `current_credit_name` TEXT," +
              " `current_credit_code` TEXT, `current_credit_type`" +
              " TEXT, `current_credit_redemptions` INTEGER," +
              " `current_credit_amount_cents` INTEGER," +
              " `current_credit_amount_currency` TEXT, `user_location_id`" +
              " INTEGER, `user_location_name` TEXT," +
              " `user_location_city` TEXT, `user_location_zip_code` TEXT," +
              " `user_location_state_code` TEXT, `user_location_country_code` TEXT," +
              " `user_location_latitude` TEXT, `user_location_longitude` TEXT," +
              " `default_payment_source_id` INTEGER, `default_payment_source_type` TEXT," +
              " PRIMARY KEY(`id`))"
        )
        db.execSQL(
          "INSERT INTO `new_user` (`id`, `name`, `last_name`, `active`, `token`," +
              " `profile_image`, `email`, `is_owner`,`is_returning`," +
              " `profile_image_thumnial`, `confirmation_code`, `invite_code`," +
              " `upcoming_reservations_count`, `unread_messages_count`, `type`," +
              " `longitude_unit`, `birthday`, `current_credit_id`," +
              " `current_credit_name`, `current_credit_code`, `current_credit_type`," +
              " `current_credit_redemptions`, `current_credit_amount_cents`," +
              " `current_credit_amount_currency`, `user_location_id`," +
              " `user_location_name`, `user_location_city`, `user_location_zip_code`," +
              " `user_location_state_code`, `user_location_country_code`, `user_location_latitude`," +
              " `user_location_longitude`, `default_payment_source_id`, `default_payment_source_type`)" +
              " SELECT `id`, `name`, `last_name`, `active`, `token`, `profile_image`," +
              " `email`, `is_owner`,`is_returning`, `profile_image_thumnial`," +
              " `confirmation_code`, `invite_code`, `upcoming_reservations_count`," +
              " `unread_messages_count`, `type`, `longitude_unit`, `birthday`, " +
              "`current_credit_id`, `current_credit_name`, `current_credit_code`," +
              " `current_credit_type`, `current_credit_redemptions`, " +
              "`current_credit_amount_cents`, `current_credit_amount_currency`," +
              " `user_location_id`, `user_location_name`, " +
              "`user_location_city`, `user_location_zip_code`, `user_location_state_code`," +
              " `user_location_country_code`, `user_location_latitude`, `user_location_longitude`," +
              " `default_payment_source_id`, `default_payment_source_type` FROM  `session_user` "
        )
        // The same membership carry-over as in 7→8: the first row's is_member decides whether
        // every new_user row gets 'day_member', and on an empty table nothing is set.
        val cursor: Cursor = db.query(SimpleSQLiteQuery("SELECT  `is_member` FROM `session_user`"))
        if (cursor.moveToNext()) {
          val isMember = cursor.getInt(0)
          if (isMember > 0) {
            db.execSQL("UPDATE `new_user` SET `member_type` = 'day_member'")
          }
        }
        cursor.close()
        db.execSQL(
          "DROP TABLE `session_user`"
        )
        db.execSQL(
          "ALTER TABLE `new_user` RENAME TO `session_user`"
        )

        val execSQL28 = db
        execSQL28.execSQL(
          "ALTER TABLE `comparable_yacht` ADD COLUMN `half_day_term_member_cents` INTEGER NOT NULL DEFAULT '0'"
        )
        val execSQL9 = db
        execSQL9.execSQL(
          "ALTER TABLE `comparable_yacht` ADD COLUMN `half_day_term_member_currency` TEXT NOT NULL DEFAULT ''"
        )
        val execSQL10 = db
        execSQL10.execSQL(
          "ALTER TABLE `comparable_yacht` ADD COLUMN `full_day_term_member_cents` INTEGER NOT NULL DEFAULT '0'"
        )
        val execSQL11 = db
        execSQL11.execSQL(
          "ALTER TABLE `comparable_yacht` ADD COLUMN `full_day_term_member_currency` TEXT NOT NULL DEFAULT ''"
        )
      }
    }
    /**
     * Jumps from 5 to 8. It creates the conversation tables and the favourites table directly in
     * their version 7 shape, then runs the 7→8 user rebuild and adds the four comparable_yacht
     * term-member columns.
     */
    @JvmField val migration5To8 = object : Migration(5, 8) {
      override fun migrate(db: SupportSQLiteDatabase) {
        val execSQL10 = db
        execSQL10.execSQL(
          """
                    CREATE TABLE IF NOT EXISTS `user_conversation`
                    (
                    `id` INTEGER NOT NULL,
                    `user_id` INTEGER NOT NULL,
                    `reservation_id` INTEGER,
                    `reservation_status` TEXT,
                    `sender_id` INTEGER NOT NULL,
                    `recipient_id` INTEGER NOT NULL,
                    `unread_messages_count` INTEGER NOT NULL,
                    `senderid` INTEGER NOT NULL,
                    `sendername` TEXT NOT NULL,
                    `senderlast_name` TEXT NOT NULL,
                    `senderavatar_url` TEXT,
                    `senderis_member` INTEGER NOT NULL,
                    `senderemail` TEXT,
                    `senderphone_number` TEXT,
                    `senderbirthday` TEXT,
                    `recipientid` INTEGER NOT NULL,
                    `recipientname` TEXT NOT NULL,
                    `recipientlast_name` TEXT NOT NULL,
                    `recipientavatar_url` TEXT,
                    `recipientis_member` INTEGER NOT NULL,
                    `recipientemail` TEXT,
                    `recipientphone_number` TEXT,
                    `recipientbirthday` TEXT,
                    `last_id` INTEGER,
                    `last_body` TEXT,
                    `last_created_at` INTEGER,
                    `last_conversation_id` INTEGER,
                    `last_reservation_id` INTEGER,
                    `last_is_read` INTEGER,
                    `last_reservation_status` TEXT,
                    `last_message_sender_id` INTEGER,
                    `last_message_sender_name` TEXT,
                    `last_message_sender_last_name` TEXT,
                    `last_message_sender_avatar_url` TEXT,
                    `last_message_sender_is_member` INTEGER,
                    `last_message_sender_email` TEXT,
                    `last_message_sender_phone_number` TEXT,
                    `last_message_sender_birthday` TEXT,
                    `slug` TEXT,
                    `yacht_id` INTEGER NOT NULL,
                    `owner_id` INTEGER,
                    `owner_first_name` TEXT,
                    `owner_last_name` TEXT,
                    `owner_email` TEXT,
                    `owner_phone` TEXT,
                    PRIMARY KEY(`id`),
                    FOREIGN KEY(`user_id`) REFERENCES `session_user`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )
                        """
        )


        val execSQL12 = db
        execSQL12.execSQL(
          """
                    CREATE TABLE IF NOT EXISTS `conversation_message`
                    (
                    `id` INTEGER NOT NULL,
                    `body` TEXT NOT NULL,
                    `created_at` INTEGER NOT NULL,
                    `conversation_id` INTEGER NOT NULL,
                    `reservation_id` INTEGER,
                    `is_read` INTEGER NOT NULL,
                    `reservation_status` TEXT,
                    `message_sender_id` INTEGER NOT NULL,
                    `message_sender_name` TEXT NOT NULL,
                    `message_sender_last_name` TEXT NOT NULL,
                    `message_sender_avatar_url` TEXT,
                    `message_sender_is_member` INTEGER NOT NULL,
                    `message_sender_email` TEXT,
                    `message_sender_phone_number` TEXT,
                    `message_sender_birthday` TEXT,
                    PRIMARY KEY(`id`),
                    FOREIGN KEY(`conversation_id`) REFERENCES `user_conversation`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )
                """
        )

        val execSQL13 = db
        execSQL13.execSQL(
          """
                     CREATE  INDEX `index_conversation_message_conversation_id` ON `conversation_message` (`conversation_id`)
                """
        )
        val execSQL14 = db
        execSQL14.execSQL(
          """
                     CREATE TABLE IF NOT EXISTS `user_favourites_sale_yachts_id` (`id` INTEGER NOT NULL, 
                    `user_id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`user_id`)
                    REFERENCES `session_user`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE)
                """
        )
        val execSQL15 = db
        execSQL15.execSQL(
          """
                     CREATE  INDEX `index_user_favourites_sale_yachts_id_user_id` ON `user_favourites_sale_yachts_id` (`user_id`)
                """
        )

        val execSQL11 = db
        // The user rebuild comes after the new tables whose foreign keys name session_user. Those
        // references are by name, so they follow the rebuilt table once it takes that name.
        execSQL11.execSQL(
          "CREATE TABLE IF NOT EXISTS `new_user` (`id` INTEGER NOT NULL, `name` " +
              "TEXT NOT NULL, `last_name` TEXT NOT NULL, `active` INTEGER NOT NULL, " +
              "`token` TEXT, `profile_image` TEXT, `email` TEXT NOT NULL, " +
              "`is_owner` INTEGER NOT NULL, `member_type` TEXT, " +
              "`is_returning` INTEGER NOT NULL, `profile_image_thumnial` TEXT, " +
              "`confirmation_code` TEXT, `invite_code` TEXT, `upcoming_reservations_count` INTEGER" +
              " NOT NULL, `unread_messages_count` INTEGER NOT NULL, `type` TEXT, " +
              "`longitude_unit` TEXT NOT NULL, `birthday` TEXT, `current_credit_id` INTEGER, " +
              "`current_credit_name` TEXT, `current_credit_code` TEXT, " +
              "`current_credit_type` TEXT, `current_credit_redemptions` INTEGER, " +
              "`current_credit_amount_cents` INTEGER, `current_credit_amount_currency` TEXT, " +
              "`user_location_id` INTEGER, `user_location_name` TEXT, `user_location_city` TEXT," +
              " `user_location_zip_code` TEXT, `user_location_state_code` TEXT, " +
              "`user_location_country_code` TEXT, `user_location_latitude` TEXT, " +
              "`user_location_longitude` TEXT, `default_payment_source_id` INTEGER, " +
              "`default_payment_source_type` TEXT, PRIMARY KEY(`id`))"
        )
        db.execSQL(
          "INSERT INTO `new_user` (`id`, `name`, `last_name`, `active`, " +
              "`token`, `profile_image`, `email`, `is_owner`,`is_returning`, " +
              "`profile_image_thumnial`, `confirmation_code`, `invite_code`, " +
              "`upcoming_reservations_count`, `unread_messages_count`, " +
              "`type`, `longitude_unit`, `birthday`, `current_credit_id`, " +
              "`current_credit_name`, `current_credit_code`, `current_credit_type`," +
              " `current_credit_redemptions`, `current_credit_amount_cents`, " +
              "`current_credit_amount_currency`, `user_location_id`," +
              " `user_location_name`, `user_location_city`, " +
              "`user_location_zip_code`, `user_location_state_code`, `user_location_country_code`, " +
              "`user_location_latitude`, `user_location_longitude`, `default_payment_source_id`, " +
              "`default_payment_source_type`) SELECT `id`, `name`, `last_name`, `active`, `token`," +
              " `profile_image`, `email`, `is_owner`,`is_returning`, `profile_image_thumnial`," +
              " `confirmation_code`, `invite_code`, `upcoming_reservations_count`, " +
              "`unread_messages_count`, `type`, `longitude_unit`, `birthday`, `current_credit_id`," +
              " `current_credit_name`, `current_credit_code`, `current_credit_type`, " +
              "`current_credit_redemptions`, `current_credit_amount_cents`, " +
              "`current_credit_amount_currency`, `user_location_id`, `user_location_name`," +
              " `user_location_city`, `user_location_zip_code`, `user_location_state_code`," +
              " `user_location_country_code`, `user_location_latitude`, `user_location_longitude`," +
              " `default_payment_source_id`, `default_payment_source_type` FROM  `session_user` "
        )
        val cursor: Cursor = db.query(SimpleSQLiteQuery("SELECT  `is_member` FROM `session_user`"))
        if (cursor.moveToNext()) {
          val isMember = cursor.getInt(0)
          if (isMember > 0) {
            db.execSQL("UPDATE `new_user` SET `member_type` = 'day_member'")
          }
        }
        cursor.close()
        db.execSQL(
          "DROP TABLE `session_user`"
        )
        db.execSQL(
          "ALTER TABLE `new_user` RENAME TO `session_user`"
        )

        val execSQL19 = db
        execSQL19.execSQL(
          "ALTER TABLE `comparable_yacht` ADD COLUMN `half_day_term_member_cents` INTEGER NOT NULL DEFAULT '0'"
        )
        val execSQL16 = db
        execSQL16.execSQL(
          "ALTER TABLE `comparable_yacht` ADD COLUMN `half_day_term_member_currency` TEXT NOT NULL DEFAULT ''"
        )
        val execSQL17 = db
        execSQL17.execSQL(
          "ALTER TABLE `comparable_yacht` ADD COLUMN `full_day_term_member_cents` INTEGER NOT NULL DEFAULT '0'"
        )
        val execSQL18 = db
        execSQL18.execSQL(
          "ALTER TABLE `comparable_yacht` ADD COLUMN `full_day_term_member_currency` TEXT NOT NULL DEFAULT ''"
        )
      }

    }
    /**
     * Jumps from 6 to 9 by replaying 6→7, 7→8 and 8→9. After the favourites table and the
     * seventeen conversation columns, session_user is rebuilt without is_member and
     * comparable_yacht gains its term-member columns. The version 9 payment and reservation
     * columns come next, and the migration ends with a guarded identity_status column.
     */
    @JvmField val migration6To9 = object : Migration(6, 9) {
      override fun migrate(db: SupportSQLiteDatabase) {
        val execSQL = db
        execSQL.execSQL(
          """
               CREATE TABLE IF NOT EXISTS `user_favourites_sale_yachts_id` (`id` INTEGER NOT NULL, 
              `user_id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`user_id`) 
              REFERENCES `session_user`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE)
          """
        )
        val execSQL1 = db
        execSQL1.execSQL(
          """
               CREATE  INDEX `index_user_favourites_sale_yachts_id_user_id`
               ON `user_favourites_sale_yachts_id` (`user_id`)
          """
        )

        // Contact and owner columns that 6→7 adds to the conversation tables.
        db.execSQL("ALTER TABLE `conversation_message` ADD COLUMN `message_sender_birthday` TEXT")
        db.execSQL("ALTER TABLE `conversation_message` ADD COLUMN `message_sender_email` TEXT")
        db.execSQL("ALTER TABLE `conversation_message` ADD COLUMN `message_sender_phone_number` TEXT")
        db.execSQL("ALTER TABLE `user_conversation` ADD COLUMN `last_message_sender_birthday` TEXT")
        db.execSQL("ALTER TABLE `user_conversation` ADD COLUMN `last_message_sender_email` TEXT")
        db.execSQL("ALTER TABLE `user_conversation` ADD COLUMN `last_message_sender_phone_number` TEXT")
        db.execSQL("ALTER TABLE `user_conversation` ADD COLUMN `recipientbirthday` TEXT")
        db.execSQL("ALTER TABLE `user_conversation` ADD COLUMN `recipientemail` TEXT")
        db.execSQL("ALTER TABLE `user_conversation` ADD COLUMN `recipientphone_number` TEXT")
        db.execSQL("ALTER TABLE `user_conversation` ADD COLUMN `senderbirthday` TEXT")
        db.execSQL("ALTER TABLE `user_conversation` ADD COLUMN `senderemail` TEXT")
        db.execSQL("ALTER TABLE `user_conversation` ADD COLUMN `senderphone_number` TEXT")
        db.execSQL("ALTER TABLE `user_conversation` ADD COLUMN `owner_id` INTEGER")
        db.execSQL("ALTER TABLE `user_conversation` ADD COLUMN `owner_first_name` TEXT")
        db.execSQL("ALTER TABLE `user_conversation` ADD COLUMN `owner_last_name` TEXT")
        db.execSQL("ALTER TABLE `user_conversation` ADD COLUMN `owner_email` TEXT")
        db.execSQL("ALTER TABLE `user_conversation` ADD COLUMN `owner_phone` TEXT")

        val execSQL3 = db
        execSQL3.execSQL(
          "CREATE TABLE IF NOT EXISTS `new_user` (`id` INTEGER NOT NULL," +
              " `name` TEXT NOT NULL, `last_name` TEXT NOT NULL, " +
              "`active` INTEGER NOT NULL, `token` TEXT, " +
              "`profile_image` TEXT, `email` TEXT NOT NULL, " +
              "`is_owner` INTEGER NOT NULL, `member_type` TEXT, " +
              "`is_returning` INTEGER NOT NULL, " +
              "`profile_image_thumnial` TEXT, `confirmation_code` TEXT, " +
              "`invite_code` TEXT, `upcoming_reservations_count` INTEGER NOT NULL," +
              " `unread_messages_count` INTEGER NOT NULL, `type` TEXT," +
              " `longitude_unit` TEXT NOT NULL, `birthday` TEXT," +
              " `current_credit_id` INTEGER, `current_credit_name` TEXT," +
              " `current_credit_code` TEXT, `current_credit_type`" +
              " TEXT, `current_credit_redemptions` INTEGER," +
              " `current_credit_amount_cents` INTEGER," +
              " `current_credit_amount_currency` TEXT, `user_location_id`" +
              " INTEGER, `user_location_name` TEXT," +
              " `user_location_city` TEXT, `user_location_zip_code` TEXT," +
              " `user_location_state_code` TEXT, `user_location_country_code` TEXT," +
              " `user_location_latitude` TEXT, `user_location_longitude` TEXT," +
              " `default_payment_source_id` INTEGER, `default_payment_source_type` TEXT," +
              " PRIMARY KEY(`id`))"
        )

        db.execSQL(
          "INSERT INTO `new_user` (`id`, `name`, `last_name`, `active`, " +
              "`token`, `profile_image`, `email`, `is_owner`,`is_returning`, " +
              "`profile_image_thumnial`, `confirmation_code`, `invite_code`," +
              " `upcoming_reservations_count`, `unread_messages_count`, " +
              "`type`, `longitude_unit`, `birthday`, `current_credit_id`," +
              " `current_credit_name`, `current_credit_code`, `current_credit_type`" +
              ", `current_credit_redemptions`, `current_credit_amount_cents`," +
              " `current_credit_amount_currency`, `user_location_id`, " +
              "`user_location_name`, `user_location_city`, `user_location_zip_code`," +
              " `user_location_state_code`, `user_location_country_code`, " +
              "`user_location_latitude`, `user_location_longitude`, " +
              "`default_payment_source_id`, `default_payment_source_type`) " +
              "SELECT `id`, `name`, `last_name`, `active`, `token`, `profile_image`," +
              " `email`, `is_owner`,`is_returning`, `profile_image_thumnial`, `confirmation_code`," +
              " `invite_code`, `upcoming_reservations_count`, `unread_messages_count`, " +
              "`type`, `longitude_unit`, `birthday`, `current_credit_id`, `current_credit_name`," +
              " `current_credit_code`, `current_credit_type`, `current_credit_redemptions`," +
              " `current_credit_amount_cents`, `current_credit_amount_currency`, " +
              "`user_location_id`, `user_location_name`, `user_location_city`, " +
              "`user_location_zip_code`, `user_location_state_code`, `user_location_country_code`," +
              " `user_location_latitude`, `user_location_longitude`, `default_payment_source_id`," +
              " `default_payment_source_type` FROM  `session_user` "
        )
        // Runs before the DROP below, which removes the is_member column together with the old
        // table.
        val cursor: Cursor = db.query(SimpleSQLiteQuery("SELECT  `is_member` FROM `session_user`"))
        if (cursor.moveToNext()) {
          val isMember = cursor.getInt(0)
          if (isMember > 0) {
            db.execSQL("UPDATE `new_user` SET `member_type` = 'day_member'")
          }
        }
        cursor.close()
        db.execSQL(
          "DROP TABLE `session_user`"
        )
        db.execSQL(
          "ALTER TABLE `new_user` RENAME TO `session_user`"
        )

        val execSQL8222 = db
        execSQL8222.execSQL(
          "ALTER TABLE `comparable_yacht` ADD COLUMN `half_day_term_member_cents` INTEGER NOT NULL DEFAULT '0'"
        )
        val execSQL9222 = db
        execSQL9222.execSQL(
          "ALTER TABLE `comparable_yacht` ADD COLUMN `half_day_term_member_currency` TEXT NOT NULL DEFAULT ''"
        )
        val execSQL10222 = db
        execSQL10222.execSQL(
          "ALTER TABLE `comparable_yacht` ADD COLUMN `full_day_term_member_cents` INTEGER NOT NULL DEFAULT '0'"
        )
        val execSQL11 = db
        execSQL11.execSQL(
          "ALTER TABLE `comparable_yacht` ADD COLUMN `full_day_term_member_currency` TEXT NOT NULL DEFAULT ''"
        )
        val execSQL12 = db
        // crypto_as_payment is NOT NULL with DEFAULT 0, so every existing user reads 0 for it
        // after this statement. It is added after the rebuild because new_user does not declare
        // it; an ALTER placed earlier would be discarded by the drop.
        execSQL12.execSQL(
          "ALTER TABLE `session_user` ADD COLUMN `crypto_as_payment` INTEGER NOT NULL DEFAULT 0"
        )
        val execSQL13 = db
        // reservation_is_confirmed on messages is NOT NULL DEFAULT 0, while
        // last_reservation_is_confirmed, added to user_conversation below, is nullable. Old
        // messages therefore read 0, and old conversations read NULL.
        execSQL13.execSQL(
          "ALTER TABLE `conversation_message` ADD COLUMN `reservation_is_confirmed` INTEGER NOT NULL DEFAULT 0"
        )
        val execSQL14 = db
        execSQL14.execSQL(
          "ALTER TABLE `conversation_message` ADD COLUMN `reservation_payment_currency_type` TEXT"
        )
        val execSQL15 = db
        execSQL15.execSQL(
          "ALTER TABLE `user_conversation` ADD COLUMN `last_reservation_is_confirmed` INTEGER"
        )
        val execSQL16 = db
        execSQL16.execSQL(
          "ALTER TABLE `user_conversation` ADD COLUMN `last_reservation_payment_currency_type` TEXT"
        )

        // SELECT * is used only to learn the column names. The cursor knows them even when the
        // table has no rows, so the check works on an empty table. getColumnIndex returns -1 when
        // no column has that name.
        val userCursor: Cursor = db.query(SimpleSQLiteQuery("SELECT * FROM `session_user`"))
        val identityStatusIndex = userCursor.getColumnIndex("identity_status")
        userCursor.close()

        // ALTER TABLE ADD COLUMN throws when the column already exists, so the column is added
        // only when the lookup above found no such name. The call goes through execSQL16, which is
        // db under another name.
        if (identityStatusIndex < 0) {
          execSQL16.execSQL(
            "ALTER TABLE `session_user` ADD COLUMN `identity_status` TEXT NOT NULL DEFAULT ''"
          )
        }
      }

    }
    /**
     * Jumps from 7 to 9 by replaying 7→8 and then 8→9: the is_member to member_type rebuild, the
     * comparable_yacht term-member columns, and then the payment, reservation and identity_status
     * columns.
     */
    @JvmField val migration7To9 = object : Migration(7, 9) {
      override fun migrate(db: SupportSQLiteDatabase) {

        val execSQL3 = db
        execSQL3.execSQL(
          "CREATE TABLE IF NOT EXISTS `new_user` (`id` INTEGER NOT NULL," +
              " `name` TEXT NOT NULL, `last_name` TEXT NOT NULL, " +
              "`active` INTEGER NOT NULL, `token` TEXT, " +
              "`profile_image` TEXT, `email` TEXT NOT NULL, " +
              "`is_owner` INTEGER NOT NULL, `member_type` TEXT, " +
              "`is_returning` INTEGER NOT NULL, " +
              "`profile_image_thumnial` TEXT, `confirmation_code` TEXT, " +
              "`invite_code` TEXT, `upcoming_reservations_count` INTEGER NOT NULL," +
              " `unread_messages_count` INTEGER NOT NULL, `type` TEXT," +
              " `longitude_unit` TEXT NOT NULL, `birthday` TEXT," +
              " `current_credit_id` INTEGER, `current_credit_name` TEXT," +
              " `current_credit_code` TEXT, `current_credit_type`" +
              " TEXT, `current_credit_redemptions` INTEGER," +
              " `current_credit_amount_cents` INTEGER," +
              " `current_credit_amount_currency` TEXT, `user_location_id`" +
              " INTEGER, `user_location_name` TEXT," +
              " `user_location_city` TEXT, `user_location_zip_code` TEXT," +
              " `user_location_state_code` TEXT, `user_location_country_code` TEXT," +
              " `user_location_latitude` TEXT, `user_location_longitude` TEXT," +
              " `default_payment_source_id` INTEGER, `default_payment_source_type` TEXT," +
              " PRIMARY KEY(`id`))"
        )

        db.execSQL(
          "INSERT INTO `new_user` (`id`, `name`, `last_name`, `active`, " +
              "`token`, `profile_image`, `email`, `is_owner`,`is_returning`, " +
              "`profile_image_thumnial`, `confirmation_code`, `invite_code`," +
              " `upcoming_reservations_count`, `unread_messages_count`, " +
              "`type`, `longitude_unit`, `birthday`, `current_credit_id`," +
              " `current_credit_name`, `current_credit_code`, `current_credit_type`" +
              ", `current_credit_redemptions`, `current_credit_amount_cents`," +
              " `current_credit_amount_currency`, `user_location_id`, " +
              "`user_location_name`, `user_location_city`, `user_location_zip_code`," +
              " `user_location_state_code`, `user_location_country_code`, " +
              "`user_location_latitude`, `user_location_longitude`, " +
              "`default_payment_source_id`, `default_payment_source_type`) " +
              "SELECT `id`, `name`, `last_name`, `active`, `token`, `profile_image`," +
              " `email`, `is_owner`,`is_returning`, `profile_image_thumnial`, `confirmation_code`," +
              " `invite_code`, `upcoming_reservations_count`, `unread_messages_count`, " +
              "`type`, `longitude_unit`, `birthday`, `current_credit_id`, `current_credit_name`," +
              " `current_credit_code`, `current_credit_type`, `current_credit_redemptions`," +
              " `current_credit_amount_cents`, `current_credit_amount_currency`, " +
              "`user_location_id`, `user_location_name`, `user_location_city`, " +
              "`user_location_zip_code`, `user_location_state_code`, `user_location_country_code`," +
              " `user_location_latitude`, `user_location_longitude`, `default_payment_source_id`," +
              " `default_payment_source_type` FROM  `session_user` "
        )
        // The same first-row check as in 7→8: a positive is_member makes every copied user a
        // 'day_member', while zero or an empty table leaves member_type NULL.
        val cursor: Cursor = db.query(SimpleSQLiteQuery("SELECT  `is_member` FROM `session_user`"))
        if (cursor.moveToNext()) {
          val isMember = cursor.getInt(0)
          if (isMember > 0) {
            db.execSQL("UPDATE `new_user` SET `member_type` = 'day_member'")
          }
        }
        cursor.close()
        db.execSQL(
          "DROP TABLE `session_user`"
        )
        db.execSQL(
          "ALTER TABLE `new_user` RENAME TO `session_user`"
        )

        val execSQL8222 = db
        execSQL8222.execSQL(
          "ALTER TABLE `comparable_yacht` ADD COLUMN `half_day_term_member_cents` INTEGER NOT NULL DEFAULT '0'"
        )
        val execSQL9222 = db
        execSQL9222.execSQL(
          "ALTER TABLE `comparable_yacht` ADD COLUMN `half_day_term_member_currency` TEXT NOT NULL DEFAULT ''"
        )
        val execSQL10222 = db
        execSQL10222.execSQL(
          "ALTER TABLE `comparable_yacht` ADD COLUMN `full_day_term_member_cents` INTEGER NOT NULL DEFAULT '0'"
        )
        val execSQL11 = db
        execSQL11.execSQL(
          "ALTER TABLE `comparable_yacht` ADD COLUMN `full_day_term_member_currency` TEXT NOT NULL DEFAULT ''"
        )
        val execSQL12 = db
        execSQL12.execSQL(
          "ALTER TABLE `session_user` ADD COLUMN `crypto_as_payment` INTEGER NOT NULL DEFAULT 0"
        )
        val execSQL13 = db
        execSQL13.execSQL(
          "ALTER TABLE `conversation_message` ADD COLUMN `reservation_is_confirmed` INTEGER NOT NULL DEFAULT 0"
        )
        val execSQL14 = db
        execSQL14.execSQL(
          "ALTER TABLE `conversation_message` ADD COLUMN `reservation_payment_currency_type` TEXT"
        )
        val execSQL15 = db
        execSQL15.execSQL(
          "ALTER TABLE `user_conversation` ADD COLUMN `last_reservation_is_confirmed` INTEGER"
        )
        val execSQL16 = db
        execSQL16.execSQL(
          "ALTER TABLE `user_conversation` ADD COLUMN `last_reservation_payment_currency_type` TEXT"
        )

        // This check comes after the rebuild, and new_user declares no identity_status, so any
        // such column the old table had is already gone by now. The check then finds -1 and adds
        // the column back with an empty-string default.
        val userCursor: Cursor = db.query(SimpleSQLiteQuery("SELECT * FROM `session_user`"))
        val identityStatusIndex = userCursor.getColumnIndex("identity_status")
        userCursor.close()

        if (identityStatusIndex < 0) {
          execSQL16.execSQL(
            "ALTER TABLE `session_user` ADD COLUMN `identity_status` TEXT NOT NULL DEFAULT ''"
          )
        }
      }

    }
    /**
     * Moves schema 8 to 9 purely by appending columns. It adds crypto_as_payment to session_user,
     * the reservation confirmation and payment currency type to conversation_message, and their
     * last-reservation counterparts to user_conversation. identity_status is added to session_user
     * only when it is not already there. No rows are copied.
     */
    @JvmField val migration8To9 = object : Migration(8, 9) {
      override fun migrate(db: SupportSQLiteDatabase) {
        val execSQL12222 = db
        execSQL12222.execSQL(
          "ALTER TABLE `session_user` ADD COLUMN `crypto_as_payment` INTEGER NOT NULL DEFAULT 0"
        )
        val execSQL13 = db
        // Each existing message reads 0 for reservation_is_confirmed. Its payment currency type,
        // added next, is nullable and reads NULL.
        execSQL13.execSQL(
          "ALTER TABLE `conversation_message` ADD COLUMN `reservation_is_confirmed` INTEGER NOT NULL DEFAULT 0"
        )
        val execSQL14 = db
        execSQL14.execSQL(
          "ALTER TABLE `conversation_message` ADD COLUMN `reservation_payment_currency_type` TEXT"
        )
        val execSQL15 = db
        // Nullable and without a default, so existing conversations read NULL here, unlike the NOT
        // NULL DEFAULT 0 message column above.
        execSQL15.execSQL(
          "ALTER TABLE `user_conversation` ADD COLUMN `last_reservation_is_confirmed` INTEGER"
        )
        val execSQL16 = db
        execSQL16.execSQL(
          "ALTER TABLE `user_conversation` ADD COLUMN `last_reservation_payment_currency_type` TEXT"
        )

        // No rebuild precedes this check, so an identity_status column already present on
        // session_user is kept together with its values.
        val userCursor: Cursor = db.query(SimpleSQLiteQuery("SELECT * FROM `session_user`"))
        val identityStatusIndex = userCursor.getColumnIndex("identity_status")
        userCursor.close()

        // For example, on a table whose columns do not include identity_status, the index is -1
        // and the column is added with '' for every row; when the column is present at any index
        // of 0 or more, nothing runs.
        if (identityStatusIndex < 0) {
          execSQL16.execSQL(
            "ALTER TABLE `session_user` ADD COLUMN `identity_status` TEXT NOT NULL DEFAULT ''"
          )
        }
      }
    }
    /**
     * Jumps from 8 to 10 by replaying the 8→9 statements and then the 9→10 ones, so it adds the
     * same columns in the same order as the two single steps.
     */
    @JvmField val migration8To10 = object : Migration(8, 10) {
      override fun migrate(db: SupportSQLiteDatabase) {
        val execSQL12222 = db
        execSQL12222.execSQL(
          "ALTER TABLE `session_user` ADD COLUMN `crypto_as_payment` INTEGER NOT NULL DEFAULT 0"
        )
        val execSQL13 = db
        execSQL13.execSQL(
          "ALTER TABLE `conversation_message` ADD COLUMN `reservation_is_confirmed` INTEGER NOT NULL DEFAULT 0"
        )
        val execSQL14 = db
        execSQL14.execSQL(
          "ALTER TABLE `conversation_message` ADD COLUMN `reservation_payment_currency_type` TEXT"
        )
        val execSQL15 = db
        execSQL15.execSQL(
          "ALTER TABLE `user_conversation` ADD COLUMN `last_reservation_is_confirmed` INTEGER"
        )
        val execSQL16 = db
        execSQL16.execSQL(
          "ALTER TABLE `user_conversation` ADD COLUMN `last_reservation_payment_currency_type` TEXT"
        )

        val userCursor: Cursor = db.query(SimpleSQLiteQuery("SELECT * FROM `session_user`"))
        val identityStatusIndex = userCursor.getColumnIndex("identity_status")
        userCursor.close()

        if (identityStatusIndex < 0) {
          execSQL16.execSQL(
            "ALTER TABLE `session_user` ADD COLUMN `identity_status` TEXT NOT NULL DEFAULT ''"
          )
        }

        val execS = db
        // The three new text columns are NOT NULL DEFAULT '', so existing conversations read empty
        // strings for yacht_image, yacht_name and location_city.
        execS.execSQL("ALTER TABLE `user_conversation` ADD COLUMN `yacht_image` TEXT NOT NULL DEFAULT ''")
        execS.execSQL("ALTER TABLE `user_conversation` ADD COLUMN `yacht_name` TEXT NOT NULL DEFAULT ''")
        execS.execSQL("ALTER TABLE `user_conversation` ADD COLUMN `location_city` TEXT NOT NULL DEFAULT ''")
        execS.execSQL("ALTER TABLE `user_conversation` ADD COLUMN `reservation_is_confirmed` INTEGER NOT NULL DEFAULT 0")
        // This is the only nullable column of the five, and the only one that existing rows read
        // as NULL.
        execS.execSQL("ALTER TABLE `user_conversation` ADD COLUMN `reservation_payment_currency_type` TEXT")
      }
    }
    /**
     * Moves schema 9 to 10 by appending five columns to user_conversation: three NOT NULL text
     * columns defaulting to the empty string, a NOT NULL integer defaulting to 0, and a nullable
     * payment currency type. Existing rows keep their data and read these defaults.
     */
    @JvmField val migration9To10 = object : Migration(9, 10) {
      override fun migrate(db: SupportSQLiteDatabase) {
        val execS = db
        // Each statement adds one column. If any of the columns already exists, its statement
        // throws and the transaction around the upgrade undoes the whole migration.
        execS.execSQL("ALTER TABLE `user_conversation` ADD COLUMN `yacht_image` TEXT NOT NULL DEFAULT ''")
        execS.execSQL("ALTER TABLE `user_conversation` ADD COLUMN `yacht_name` TEXT NOT NULL DEFAULT ''")
        execS.execSQL("ALTER TABLE `user_conversation` ADD COLUMN `location_city` TEXT NOT NULL DEFAULT ''")
        execS.execSQL("ALTER TABLE `user_conversation` ADD COLUMN `reservation_is_confirmed` INTEGER NOT NULL DEFAULT 0")
        execS.execSQL("ALTER TABLE `user_conversation` ADD COLUMN `reservation_payment_currency_type` TEXT")
      }
    }
    /**
     * Rebuilds comparable_yacht with nullable half/full day price columns and
     * without the member price columns.
     */
    @JvmField val migration10To11 = object : Migration(10, 11) {
      // SQLite's ALTER TABLE cannot change a column's NOT NULL constraint, and DROP COLUMN exists
      // only in newer SQLite releases. The table is therefore rebuilt: create a new table, copy
      // the kept columns, drop the old one, and rename the new one.
      override fun migrate(db: SupportSQLiteDatabase) {
        val dbFw: SupportSQLiteDatabase = db
        // A plain CREATE TABLE without IF NOT EXISTS: if a comparable_yacht_backup table is
        // already present, the statement throws and the migration is undone. The yacht detail
        // columns from id through depth keep their NOT NULL constraints.
        dbFw.execSQL(
          "CREATE TABLE `comparable_yacht_backup` " +
              "(`id` INTEGER NOT NULL, " +
              "`year` INTEGER NOT NULL, " +
              "`length` REAL NOT NULL, " +
              "`cabins` INTEGER NOT NULL, " +
              "`speed` REAL NOT NULL, " +
              "`guests` INTEGER NOT NULL, " +
              "`builder` TEXT NOT NULL, " +
              "`yachtName` TEXT NOT NULL, " +
              "`yachtUrl` TEXT, `slug` TEXT NOT NULL, " +
              "`beam` REAL NOT NULL, `refit` INTEGER, " +
              "`depth` REAL NOT NULL, " +
              "`half_day_label` TEXT, " +
              "`half_day_kind` TEXT, " +
              "`half_day_amount_cents` INTEGER, " +
              "`half_day_amount_currency` TEXT, " +
              "`half_day_charter_hours` INTEGER, " +
              "`full_day_label` TEXT, " +
              "`full_day_kind` TEXT, " +
              "`full_day_amount_cents` INTEGER, " +
              "`full_day_amount_currency` TEXT, " +
              "`full_day_charter_hours` INTEGER, " +
              "PRIMARY KEY(`id`))"
        )
        // No column list follows the target table name, so values fill comparable_yacht_backup by
        // position: the 23 selected columns line up with its 23 declared columns, and the 14th,
        // half_day_label, goes into half_day_label. The SELECT names each source column, so it
        // works whatever column order earlier paths left behind. The eight member and term-member
        // columns are not selected.
        dbFw.execSQL(
          "INSERT INTO `comparable_yacht_backup` " +
              "SELECT id, year, length, cabins, speed, guests, " +
              "builder, yachtName, yachtUrl, slug, beam, refit, depth, " +
              "half_day_label, half_day_kind, half_day_amount_cents, " +
              "half_day_amount_currency, half_day_charter_hours, " +
              "full_day_label, full_day_kind, full_day_amount_cents, " +
              "full_day_amount_currency, full_day_charter_hours " +
              "FROM comparable_yacht"
        )
        // The old table, with all of its columns, is dropped only after every row has been copied.
        dbFw.execSQL("DROP TABLE `comparable_yacht`")
        // The rebuilt table takes the original name. No table created in these migrations
        // references comparable_yacht by foreign key, so nothing else has to follow the rename.
        dbFw.execSQL("ALTER TABLE `comparable_yacht_backup` RENAME to `comparable_yacht`")
      }
    }
  }

  /**
   * Room generates the body of each abstract getter in its subclass, and each getter returns a DAO
   * bound to this database.
   */
  abstract fun yachtDao(): YachtDao

  abstract fun userDao(): UserDao
  abstract fun conversationDao(): ConversationDao
  abstract fun favouritesDao(): ConversationMessageDao
}
