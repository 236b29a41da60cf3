package app.di2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.telbetro.android.home.data.HomeApi;
import com.telbetro.data.TelbeTroApi;
import com.telbetro.data.api.BankAccountApi;
import com.telbetro.data.api.CartApi;
import com.telbetro.data.api.CheckoutApi;
import com.telbetro.data.api.ConfigurationApi;
import com.telbetro.data.api.SettingsApi;
import com.telbetro.data.api.SplitPaymentApi;
import com.telbetro.data.conversations.ConversationsApi;
import com.telbetro.data.favorite.FavoriteApi;
import com.telbetro.data.reservations.ChartersApi;

import org.junit.Rule;
import org.junit.Test;

import app.auth.model.Credentials;
import app.bankaccount.CreateBankAccountBody;
import app.checkout2.CodeBody;
import app.conversation.data.RestConversation;
import app.data.common.RestYacht;
import app.favorite.FavoriteIdDto;
import app.user.dto.RestUser;
import okhttp3.OkHttpClient;
import retrofit2.HttpException;

/** One call of each Retrofit interface that no screen test drives, signed in with the token the app's interceptor carries. */
public class BackendRoutesTest {
    @Rule
    public final StandIn standIn = new StandIn();
    private final AuthTokenInterceptor interceptor = new AuthTokenInterceptor();

    /**
     * Builds a new OkHttp client for each interface, but all of them hold the same interceptor
     * instance, so assigning its token once reaches every call made afterwards.
     */
    private <T> T api(Class<T> type) {
        return BackendApis.create(standIn.server, type, new OkHttpClient.Builder().addInterceptor(interceptor).build());
    }

    @Test
    public void eachInterfaceAnswersFromTheStandInState() {
        TelbeTroApi main = api(TelbeTroApi.class);
        RestUser user = main.signIn(new Credentials("ava@example.com", "sailaway1")).blockingGet().user;
        // This must come after the sign-in and before the other calls, because the shared
        // interceptor is what carries the token for them.
        interceptor.token = user.getToken();
        assertEquals(user.getId(), main.getUser(user.getId()).blockingGet().user.getId());

        FavoriteApi favorites = api(FavoriteApi.class);
        favorites.saveFavorite(new FavoriteIdDto(102L)).blockingGet();
        boolean listed = false;
        // The |= keeps a true once any yacht on the first page of 20 has id 102, the one just
        // saved.
        for (RestYacht yacht : favorites.getFavorites(1, 20).blockingGet().getYachts()) listed |= yacht.id == 102L;
        assertTrue(listed);

        assertTrue(api(SettingsApi.class).getAvailableEmailNotifications().blockingGet().settings.containsKey("messages"));
        assertEquals("plaid-standin-key", api(ConfigurationApi.class).getRemoteConfigurations().blockingGet().getRestPlaid().getKey());
        assertTrue(api(HomeApi.class).getHome().blockingGet().getRestHome().getCharterLocationsCount() > 0);
        assertEquals("Savings", api(BankAccountApi.class).createBankAccount(new CreateBankAccountBody("Savings", "6789",
                "public-token", "account-1", "usd", "US")).blockingGet().getBankAccount().getName());
        assertEquals(301L, api(ChartersApi.class).getReservation(301L).blockingGet().getReservationDTO().getId());
        assertEquals(0, api(SplitPaymentApi.class).checkSplitPaymentsForUser(user.getId()).blockingGet().getSplits().size());
        boolean own = false, others = false;
        for (RestConversation conversation : api(ConversationsApi.class).getUserConversations(1, 20).blockingGet().getConversations()) {
            own |= conversation.getId() == 401L;
            others |= conversation.getId() == 403L;
        }
        // Conversation 401 must be listed and 403 must not, so the listing is checked for what it
        // leaves out as well as what it includes.
        assertTrue(own && !others);
        assertEquals(5000, api(CheckoutApi.class).redeemCredit(new CodeBody("WELCOME50")).blockingGet().getRestRedeemCredit().getAmount());
        try {
            api(CartApi.class).getCart(999L).blockingGet();
            // An AssertionError is not an HttpException, so if the call succeeds this error passes
            // the catch below and fails the test.
            throw new AssertionError("a missing cart was answered");
        } catch (HttpException e) {
            // blockingGet rethrows the HttpException that Retrofit raises for a non-2xx answer,
            // and its code must be 404.
            assertEquals(404, e.code());
        }
    }
}
