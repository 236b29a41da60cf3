/*
 * Supplies the app's SharedPreferences, opened under a file name read from a string resource. Each
 * get call looks the file up again, and Android returns the same SharedPreferences object for the
 * same name within one process.
 */
package app.data.season;

import android.content.Context;
import android.content.SharedPreferences;

import app.res.Strings;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferencesProvider implements Factory<SharedPreferences> {
    public final DataModule module;
    public final Provider<Context> contextProvider;

    public PreferencesProvider(DataModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public SharedPreferences get() {
        DataModule module = this.module;
        Context context = contextProvider.get();
        if (module == null) {
            throw null;
        }
        // MODE_PRIVATE keeps the file readable only by this app. Changing the string resource
        // would open a different file and leave saved values in the old one.
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                context.getString(Strings.data_telbetro_preferences),
                Context.MODE_PRIVATE
        );
        Preconditions.checkNotNull(sharedPreferences, "Cannot return null from a non-@Nullable @Provides method");
        return sharedPreferences;
    }
}
