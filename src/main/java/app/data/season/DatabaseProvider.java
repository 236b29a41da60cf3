/*
 * Builds the app's Room database for dependency injection. get takes a Context, creates a builder
 * for TelbeTroDataBase, registers the schema migrations, allows main-thread queries and builds.
 * Each get call runs these steps again and returns a new database object, since this class caches
 * nothing.
 */
package app.data.season;

import android.content.Context;

import androidx.room.RoomDatabase;

import dagger.internal.Preconditions;

import com.telbetro.data.db.TelbeTroDataBase;

import dagger.internal.Factory;

import javax.inject.Provider;

import androidx.room.Room;

/**
 * Dagger provider for the Room database stored in the file "TelbeTroDB".
 */
public final class DatabaseProvider implements Factory<TelbeTroDataBase> {
    /**
     * The module this provider belongs to. get requires it to be non-null but does not otherwise
     * read it.
     */
    public final DataModule module;
    public final Provider<Context> contextProvider;

    public DatabaseProvider(DataModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public TelbeTroDataBase get() {
        DataModule module = this.module;
        Context context = contextProvider.get();
        // throw null raises a NullPointerException, so a null module fails the call before the
        // builder is created.
        if (module == null) {
            throw null;
        }
        RoomDatabase.Builder builder = Room.databaseBuilder(context,
                                                TelbeTroDataBase.class, "TelbeTroDB");
        // Room chains these migrations from the version found on the device up to the current one.
        // Direct jumps such as 1To4 let older installs skip steps. If no chain exists, Room throws
        // when the database is first opened, because this builder sets no destructive fallback.
        builder.addMigrations(
                                                TelbeTroDataBase.migration1To2,
                                                TelbeTroDataBase.migration2To3,
                                                TelbeTroDataBase.migration1To3,
                                                TelbeTroDataBase.migration3To4,
                                                TelbeTroDataBase.migration2To4,
                                                TelbeTroDataBase.migration1To4,
                                                TelbeTroDataBase.migration2To5,
                                                TelbeTroDataBase.migration3To5,
                                                TelbeTroDataBase.migration4To5,
                                                TelbeTroDataBase.migration5To6,
                                                TelbeTroDataBase.migration4To6,
                                                TelbeTroDataBase.migration3To6,
                                                TelbeTroDataBase.migration2To6,
                                                TelbeTroDataBase.migration6To7,
                                                TelbeTroDataBase.migration5To7,
                                                TelbeTroDataBase.migration4To7,
                                                TelbeTroDataBase.migration3To7,
                                                TelbeTroDataBase.migration7To8,
                                                TelbeTroDataBase.migration6To8,
                                                TelbeTroDataBase.migration5To8,
                                                TelbeTroDataBase.migration6To9,
                                                TelbeTroDataBase.migration7To9,
                                                TelbeTroDataBase.migration8To9,
                                                TelbeTroDataBase.migration8To10,
                                                TelbeTroDataBase.migration9To10,
                                                TelbeTroDataBase.migration10To11
                                        );
        // allow queries on the main thread
        builder.allowMainThreadQueries();
        RoomDatabase build = builder.build();
        // This cast holds only because TelbeTroDataBase.class was passed when the builder was
        // created above.
        TelbeTroDataBase base = (TelbeTroDataBase) build;
        // Dagger's checkNotNull throws a NullPointerException with this message if the build
        // result were null.
        Preconditions.checkNotNull(base, "Cannot return null from a non-@Nullable @Provides method");
        return base;
    }
}
