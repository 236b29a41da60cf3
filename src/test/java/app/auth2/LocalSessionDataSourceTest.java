/*
 * Round-trips a fully filled UserProfile through LocalSessionDataSource as the app's providers
 * build it, over a fresh Room database and a test SharedPreferences file. One test saves a session
 * and reads it back field by field; the other saves, clears and expects no session. Every Rx call
 * is blocked on, so each step finishes before the next starts.
 */
package app.auth2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.telbetro.data.db.TelbeTroDataBase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.LocalDate;

import java.util.Arrays;
import java.util.Collections;

import app.card.BankAccount;
import app.card.BillingAddress;
import app.card.Card;
import app.data.api.UserProfile;
import app.data.profile.DefaultPaymentSource;
import app.data.profile.PendingSplitGuest;
import app.data.profile.UserCurrentCredit;
import app.data.profile.UserLocation;
import app.data.profile.UserTotalCredit;
import app.data.search.SearchResult;
import app.data.season.DataModule;
import app.data.season.DatabaseProvider;
import app.di2.AppModule;
import app.di2.LocalStoreProvider;
import app.session.Session;

/**
 * The stored session through the app's own DatabaseProvider (a real Room database, TelbeTroDB) and
 * LocalStoreProvider: what saveSession writes, observeSession reads back, and clear() removes.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalSessionDataSourceTest {
    private TelbeTroDataBase database;
    private LocalSessionDataSource source;

    @Before
    public void openDatabase() {
        final Context context = RuntimeEnvironment.getApplication();
        // Deleting the database file first makes each test start from an empty store instead of
        // reopening what an earlier test wrote.
        context.deleteDatabase("TelbeTroDB");
        // The providers take lambdas for their dependencies, so the test hands in the application
        // context directly instead of a dependency graph.
        database = new DatabaseProvider(new DataModule(), () -> context).get();
        SharedPreferences preferences = context.getSharedPreferences("session-test", Context.MODE_PRIVATE);
        // Gson::new supplies a fresh Gson, and the database lambda returns the instance opened
        // above, which closeDatabase closes after each test.
        source = new LocalStoreProvider(new AppModule(), () -> preferences, Gson::new, () -> database).get();
    }

    @After
    public void closeDatabase() {
        // Closing here lets the next @Before delete the file and open it again.
        database.close();
    }

    /**
     * Each nested list and object is filled, so a part that is lost or altered in storage shows up
     * in the comparison below.
     */
    private static UserProfile user() {
        return new UserProfile(42L, "Ada", "Lovelace", true, "token-42", "https://img.example/ada.png",
                Collections.singletonList(new SearchResult(7L, "+15550100", "US", true)),
                "ada@example.com", false, UserProfile.Mode.Premium.INSTANCE, "verified", true,
                "https://img.example/ada-thumb.png", "CONF1", "INVITE1", 0, 0,
                Arrays.asList(3L, 5L), Collections.singletonList(9L), "guest",
                new UserLocation(11L, "Home", "Miami", "33101", "FL", "US", "25.76", "-80.19"),
                new UserCurrentCredit(4L, "Welcome", "WELCOME", "fixed", 1, 5000L, "USD"),
                Collections.singletonList(new Card(21L, "Ada Lovelace", "4242", "stripe",
                        new BillingAddress("1 Main St", "Apt 2", "Miami", "33101", "FL", "US"), "visa", "tok_1")),
                Collections.singletonList(new PendingSplitGuest(31L, "Bob", "+15550111", "pending",
                        Arrays.asList("bob@example.com", "bob@work.example"), 2)),
                "m", Collections.singletonList(new UserTotalCredit(2500, "USD")), LocalDate.of(1990, 12, 10),
                Collections.singletonList(new BankAccount(51L, "Checking", "6789", "USD", "US")),
                true, new DefaultPaymentSource(21L, "card"));
    }

    @Test
    public void savedSessionIsObservedBackWithTheSameUser() {
        UserProfile saved = user();
        // blockingAwait waits until the write completes, so the read below sees it.
        source.saveSession(new Session(saved)).blockingAwait();

        Session observed = source.observeSession().blockingGet();

        // Scalar fields are compared one by one, the phone entry field by field, and the nested
        // objects through their equals.
        UserProfile user = observed.user;
        assertEquals(saved.id, user.id);
        assertEquals(saved.name, user.name);
        assertEquals(saved.lastName, user.lastName);
        assertTrue(user.isActive);
        assertEquals(saved.token, user.token);
        assertEquals(saved.email, user.email);
        // assertSame: the member type must come back as the same Premium singleton, not only an
        // equal object.
        assertSame(UserProfile.Mode.Premium.INSTANCE, user.memberType);
        assertEquals(saved.identityStatus, user.identityStatus);
        assertEquals(saved.profileImageThumbnail, user.profileImageThumbnail);
        assertEquals(saved.longitudeUnit, user.longitudeUnit);
        // The birthday is a threetenbp LocalDate, so this also checks that the date survives
        // storage.
        assertEquals(saved.userBirthDay, user.userBirthDay);
        assertEquals(1, user.phones.size());
        assertEquals(7L, user.phones.get(0).resultId);
        assertEquals("+15550100", user.phones.get(0).name);
        assertTrue(user.phones.get(0).verified);
        assertEquals(saved.favoriteProductsIds, user.favoriteProductsIds);
        assertEquals(saved.favoriteSaleYachtsIds, user.favoriteSaleYachtsIds);
        assertEquals(saved.location, user.location);
        assertEquals(saved.currentCredit, user.currentCredit);
        assertEquals(saved.cards, user.cards);
        assertEquals(saved.pendingSplitGuests, user.pendingSplitGuests);
        assertEquals(saved.userTotalCredits, user.userTotalCredits);
        assertEquals(saved.bankAccounts, user.bankAccounts);
        assertTrue(user.cryptoAsPaymentMethod);
        // The default payment source is read through its getter on both profiles.
        assertEquals(saved.getDefaultPaymentSource(), user.getDefaultPaymentSource());
    }

    @Test
    public void afterClearNoSessionIsObserved() {
        source.saveSession(new Session(user())).blockingAwait();

        source.clear().blockingAwait();

        // After clear, blockingGet gives null: no session is read back.
        assertNull(source.observeSession().blockingGet());
    }
}
