/*
 * Dagger factory that builds a LocalSessionDataSource from SharedPreferences, a Gson instance and
 * the TelbeTroDataBase.
 */
package app.di2;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.telbetro.data.db.TelbeTroDataBase;

import app.auth2.LocalSessionDataSource;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LocalStoreProvider implements Factory<LocalSessionDataSource> {

    public final AppModule module;
    public final Provider<SharedPreferences> preferencesProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<TelbeTroDataBase> databaseProvider;

    public LocalStoreProvider(AppModule module, Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider, Provider<TelbeTroDataBase> databaseProvider) {
        this.module = module;
        this.preferencesProvider = preferencesProvider;
        this.gsonProvider = gsonProvider;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public LocalSessionDataSource get() {
        // Each get resolves all three providers again and passes the results in constructor order:
        // preferences, gson, database. Whether these are shared instances depends on how those
        // providers are scoped.
        SharedPreferences preferences = this.preferencesProvider.get();
        Gson gson = this.gsonProvider.get();
        TelbeTroDataBase database = this.databaseProvider.get();
        LocalSessionDataSource provideLocalSessionDataSource = new LocalSessionDataSource(
            preferences,
            gson,
            database
        );
        // checkNotNull throws NullPointerException with this message when the result is null.
        Preconditions.checkNotNull(provideLocalSessionDataSource, "Cannot return null from a non-@Nullable @Provides method");
        return provideLocalSessionDataSource;
    }
}
