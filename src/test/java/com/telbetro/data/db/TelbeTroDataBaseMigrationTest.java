/*
 * Runs single migration steps of TelbeTroDataBase on small in-memory SQLite databases built by
 * hand at an old schema. Each test creates the old tables in the helper callback's onCreate, seeds
 * rows, calls a migration's migrate directly on the open database, and reads columns and values
 * back with plain SQL. onUpgrade stays empty because every database is newly created at the
 * version given, and the migrations are invoked by hand.
 */
package com.telbetro.data.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
public class TelbeTroDataBaseMigrationTest {
    // comparable_yacht as version 10 has it: prices NOT NULL, member prices still there.
    private static final String VERSION_10_TABLE = "CREATE TABLE `comparable_yacht` (`id` INTEGER NOT NULL, "
            + "`year` INTEGER NOT NULL, `length` REAL NOT NULL, `cabins` INTEGER NOT NULL, `speed` REAL NOT NULL, "
            + "`guests` INTEGER NOT NULL, `builder` TEXT NOT NULL, `yachtName` TEXT NOT NULL, `yachtUrl` TEXT, "
            + "`slug` TEXT NOT NULL, `beam` REAL NOT NULL, `refit` INTEGER, `depth` REAL NOT NULL, "
            + "`half_day_label` TEXT NOT NULL, `half_day_kind` TEXT NOT NULL, `half_day_amount_cents` INTEGER NOT NULL, "
            + "`half_day_amount_currency` TEXT NOT NULL, `half_day_member_cents` INTEGER NOT NULL, "
            + "`half_day_charter_hours` INTEGER NOT NULL, `full_day_label` TEXT NOT NULL, `full_day_kind` TEXT NOT NULL, "
            + "`full_day_amount_cents` INTEGER NOT NULL, `full_day_amount_currency` TEXT NOT NULL, "
            + "`full_day_member_cents` INTEGER NOT NULL, `full_day_charter_hours` INTEGER NOT NULL, PRIMARY KEY(`id`))";

    /**
     * A version 10 database holding only comparable_yacht, created from VERSION_10_TABLE.
     */
    private SupportSQLiteDatabase openVersion10() {
        return open(10, db -> db.execSQL(VERSION_10_TABLE));
    }

    // An in-memory database at the given version, created by the given statements.
    private static SupportSQLiteDatabase open(int version, Consumer<SupportSQLiteDatabase> create) {
        // onCreate runs the given statements once because the in-memory database starts empty. The
        // version number is only what the helper records.
        SupportSQLiteOpenHelper.Callback callback = new SupportSQLiteOpenHelper.Callback(version) {
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                create.accept(db);
            }

            @Override
            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        // name(null) makes the helper open an in-memory database, so each call gets a fresh one
        // and nothing carries over between tests.
        return new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration
                .builder(RuntimeEnvironment.getApplication()).name(null).callback(callback).build())
                .getWritableDatabase();
    }

    @Test
    public void comparedYachtKeepsItsDataAndPricesBecomeOptional() throws Exception {
        SupportSQLiteDatabase db = openVersion10();
        // The values follow the table's column order, since no column list is given: 7 is the id,
        // 150000 is half_day_amount_cents and 120000 is half_day_member_cents.
        db.execSQL("INSERT INTO comparable_yacht VALUES (7, 2015, 24.5, 4, 12.0, 10, 'Azimut', 'Sea Breeze', NULL, "
                + "'sea-breeze', 5.8, 2020, 1.9, 'Half day', 'half_day', 150000, 'USD', 120000, 4, "
                + "'Full day', 'full_day', 250000, 'USD', 200000, 8)");

        // migrate runs on the same open connection, so the row inserted above must survive
        // whatever copying the step does.
        TelbeTroDataBase.migration10To11.migrate(db);

        Cursor row = db.query("SELECT yachtName, refit, half_day_amount_cents, full_day_label FROM comparable_yacht WHERE id = 7");
        assertTrue(row.moveToFirst());
        assertEquals("Sea Breeze", row.getString(0));
        assertEquals(2020, row.getInt(1));
        assertEquals(150000, row.getLong(2));
        assertEquals("Full day", row.getString(3));
        row.close();

        Cursor columns = db.query("SELECT * FROM comparable_yacht");
        // getColumnIndex returns -1 for a column the result does not have, so the member price
        // column must be gone after this step.
        assertEquals(-1, columns.getColumnIndex("half_day_member_cents"));
        columns.close();

        // A yacht without prices can be compared from version 11 on.
        db.execSQL("INSERT INTO comparable_yacht (id, year, length, cabins, speed, guests, builder, yachtName, slug, beam, depth) "
                + "VALUES (8, 2010, 18.0, 3, 10.0, 8, 'Sunseeker', 'Blue Note', 'blue-note', 4.9, 1.5)");
        // The insert above names none of the price columns, so it succeeds only if the migrated
        // table lets them be omitted. A count of 2 confirms both rows are present.
        Cursor count = db.query("SELECT COUNT(*) FROM comparable_yacht");
        assertTrue(count.moveToFirst());
        assertEquals(2, count.getInt(0));
        count.close();
        db.close();
    }

    // user_conversation as version 9 has it, cut to the columns this check reads.
    private SupportSQLiteDatabase openVersion9Conversations() {
        // The same in-memory setup as open, fixed at version 9 with a user_conversation table cut
        // down to the columns this check reads.
        SupportSQLiteOpenHelper.Callback callback = new SupportSQLiteOpenHelper.Callback(9) {
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE `user_conversation` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, "
                        + "`unread_messages_count` INTEGER NOT NULL, `slug` TEXT, `yacht_id` INTEGER NOT NULL, "
                        + "PRIMARY KEY(`id`))");
            }

            @Override
            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration
                .builder(RuntimeEnvironment.getApplication()).name(null).callback(callback).build())
                .getWritableDatabase();
    }

    @Test
    public void existingConversationGetsTheYachtColumnsDefaults() throws Exception {
        SupportSQLiteDatabase db = openVersion9Conversations();
        db.execSQL("INSERT INTO user_conversation (id, user_id, unread_messages_count, slug, yacht_id) "
                + "VALUES (3, 42, 2, 'sea-breeze', 7)");

        // This step must add the yacht and reservation columns to user_conversation and fill them
        // in on the existing row.
        TelbeTroDataBase.migration9To10.migrate(db);

        Cursor row = db.query("SELECT unread_messages_count, yacht_image, yacht_name, location_city, "
                + "reservation_is_confirmed, reservation_payment_currency_type FROM user_conversation WHERE id = 3");
        assertTrue(row.moveToFirst());
        assertEquals(2, row.getInt(0));
        // On the old row, the added text columns must read as empty strings, the confirmed flag as
        // 0, and the payment currency type as NULL.
        assertEquals("", row.getString(1));
        assertEquals("", row.getString(2));
        assertEquals("", row.getString(3));
        assertEquals(0, row.getInt(4));
        assertTrue(row.isNull(5));
        row.close();
        db.close();
    }

    // session_user with every column the 4→5 and 6→9 rebuilds read, and the tables they change, cut to their ids.
    private SupportSQLiteDatabase openOldUsers(int version) {
        // One fixture serves both version 4 and version 6; the version argument only labels the
        // helper, and the tables are identical.
        return open(version, db -> {
            db.execSQL("CREATE TABLE `session_user` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `last_name` TEXT NOT NULL, "
                    + "`active` INTEGER NOT NULL, `token` TEXT, `profile_image` TEXT, `email` TEXT NOT NULL, "
                    + "`is_owner` INTEGER NOT NULL, `is_member` INTEGER NOT NULL, `is_returning` INTEGER NOT NULL, "
                    + "`profile_image_thumnial` TEXT, `confirmation_code` TEXT, `invite_code` TEXT, "
                    + "`upcoming_reservations_count` INTEGER NOT NULL, `unread_messages_count` INTEGER NOT NULL, "
                    + "`default_card:id` INTEGER, `type` TEXT, `longitude_unit` TEXT NOT NULL, `birthday` TEXT, "
                    + "`current_credit_id` INTEGER, `current_credit_name` TEXT, `current_credit_code` TEXT, "
                    + "`current_credit_type` TEXT, `current_credit_redemptions` INTEGER, `current_credit_amount_cents` INTEGER, "
                    + "`current_credit_amount_currency` TEXT, `user_location_id` INTEGER, `user_location_name` TEXT, "
                    + "`user_location_city` TEXT, `user_location_zip_code` TEXT, `user_location_state_code` TEXT, "
                    + "`user_location_country_code` TEXT, `user_location_latitude` TEXT, `user_location_longitude` TEXT, "
                    + "`default_payment_source_id` INTEGER, `default_payment_source_type` TEXT, PRIMARY KEY(`id`))");
            // The stored birthday, 1990-04-12, is what the version 5 test checks after the
            // rebuild.
            db.execSQL("INSERT INTO session_user (id, name, last_name, active, email, is_owner, is_member, is_returning, "
                    + "upcoming_reservations_count, unread_messages_count, longitude_unit, birthday) "
                    + "VALUES (42, 'Ava', 'Marin', 1, 'ava@example.com', 0, 1, 0, 0, 0, 'ft', '1990-04-12')");
            // These tables hold only an id, which is enough for the migration steps to find tables
            // they change.
            for (String table : new String[] {"comparable_yacht", "conversation_message", "user_conversation"}) {
                db.execSQL("CREATE TABLE `" + table + "` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            }
        });
    }

    @Test
    public void aStoredBirthdaySurvivesTheVersion5Rebuild() throws Exception {
        SupportSQLiteDatabase db = openOldUsers(4);

        // If the rebuild copied session_user without its birthday column, the read below would
        // fail.
        TelbeTroDataBase.migration4To5.migrate(db);

        Cursor row = db.query("SELECT birthday FROM session_user WHERE id = 42");
        assertTrue(row.moveToFirst());
        assertEquals("1990-04-12", row.getString(0));
        row.close();
        db.close();
    }

    @Test
    public void aVersion6DatabaseGetsTheVersion7ConversationColumnsOnTheWayTo9() throws Exception {
        SupportSQLiteDatabase db = openOldUsers(6);

        // Running this step from a version 6 database must also add version 7's conversation
        // columns, even though the database never passed through version 7.
        TelbeTroDataBase.migration6To9.migrate(db);

        // Each query throws if a named column is missing, so reaching close() proves the columns
        // exist.
        db.query("SELECT message_sender_email FROM conversation_message").close();
        db.query("SELECT senderemail, owner_id, owner_phone FROM user_conversation").close();
        db.close();
    }
}
