/*
 * Feeds web links to TelbeTroDeepLinkResolver.navigate from a Robolectric activity and checks the
 * intent that results. The SessionManager's repository never emits a session, so every test takes
 * the signed-out path. Public charter links start an app link and finish the caller. A link that
 * needs login starts login for a result and keeps its target as the destination intent. An
 * unrecognised path falls back to home.
 */
package app.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import app.auth2.SessionManager;
import app.di2.AuthTokenInterceptor;
import app.session.Session;
import app.session.SessionRepository;
import io.reactivex.Completable;
import io.reactivex.Maybe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class TelbeTroDeepLinkResolverTest {

    /** No stored session. */
    private static final SessionRepository NO_SESSION = new SessionRepository() {
        @Override public Completable saveSession(Session session) { return Completable.complete(); }
        @Override public Completable clear() { return Completable.complete(); }
        // Maybe.empty() completes with no session, which is the signed-out case.
        @Override public Maybe<Session> observeSession() { return Maybe.empty(); }
    };

    private static Intent open(String link, TelbeTroDeepLinkResolver resolver, AppCompatActivity activity) {
        resolver.navigate(Uri.parse(link), activity);
        // Returns the first activity the shadow recorded as started, or null if none was.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static TelbeTroDeepLinkResolver resolver() {
        return new TelbeTroDeepLinkResolver(new SessionManager(NO_SESSION, new AuthTokenInterceptor()));
    }

    @Test
    public void charterLinksOpenLocationOrYachtWithoutLogin() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        Intent location = open("https://www.charters.example/charter/greece/athens", resolver(), activity);
        // A country and city path gives a locations link to the city; adding a yacht slug gives a
        // yachts link to that slug instead.
        assertEquals("telbetro://locations/athens", location.getDataString());
        assertEquals("com.telbetro", location.getPackage());
        // The calling activity finishes once the target is started.
        assertTrue(activity.isFinishing());

        Intent yacht = open("https://www.charters.example/charter/greece/athens/sea-breeze", resolver(),
                Robolectric.buildActivity(AppCompatActivity.class).setup().get());
        assertEquals("telbetro://yachts/sea-breeze", yacht.getDataString());
    }

    @Test
    public void linkThatNeedsLoginWithoutSessionStartsLoginAndKeepsTheDestination() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TelbeTroDeepLinkResolver resolver = resolver();

        resolver.navigate(Uri.parse("https://www.charters.example/purchase/42"), activity);

        ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(3421, login.requestCode);
        assertEquals("yachtlifeinternal://login", login.intent.getDataString());
        // The purchase target is kept on the resolver rather than started, and the calling
        // activity stays open for the login result.
        assertEquals("telbetro://purchase_detail/42", resolver.getDestinationIntent().getDataString());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void unknownOrEmptyLinkFallsBackToHome() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TelbeTroDeepLinkResolver resolver = resolver();

        resolver.navigate(Uri.parse("https://www.charters.example/"), activity);

        assertEquals("telbetro://home", resolver.getDestinationIntent().getDataString());
    }
}
