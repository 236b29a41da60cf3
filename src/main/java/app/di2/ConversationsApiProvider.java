/*
 * Dagger factory that creates the ConversationsApi Retrofit service from the injected Retrofit
 * instance.
 */
package app.di2;

import com.telbetro.data.conversations.ConversationsApi;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ConversationsApiProvider implements Factory<ConversationsApi> {

    public final AppModule module;
    public final Provider<Retrofit> retrofitProvider;

    public ConversationsApiProvider(AppModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ConversationsApi get() {
        // Each call resolves Retrofit and calls create, which returns a proxy that turns the
        // interface methods into HTTP calls; checkNotNull throws NullPointerException with the
        // given message on null.
        Retrofit retrofit = this.retrofitProvider.get();
        ConversationsApi provideConversationsApi = retrofit.create(ConversationsApi.class);
        Preconditions.checkNotNull(provideConversationsApi, "Cannot return null from a non-@Nullable @Provides method");
        return provideConversationsApi;
    }
}
