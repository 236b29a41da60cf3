/*
 * Hands out the SaleYachtRepositoryImpl from its provider unchanged, and get throws
 * NullPointerException with the Dagger message if that provider returns null.
 */
package app.di;

import dagger.internal.Preconditions;
import app.placeholder.SaleYachtRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryFactory implements Factory {

    public final Provider<SaleYachtRepositoryImpl> repositoryProvider;

    public RepositoryFactory(Provider<SaleYachtRepositoryImpl> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override public Object get() {
        SaleYachtRepositoryImpl repository = provideRepository(repositoryProvider.get());
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }

    /**
     * Identity mapping, so any scoping or sharing of the repository comes from the injected
     * provider.
     */
    private SaleYachtRepositoryImpl provideRepository(SaleYachtRepositoryImpl repository) {
        return repository;
    }

}
