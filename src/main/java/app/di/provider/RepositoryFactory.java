/*
 * Dagger binding that returns the SaleYachtRepositoryImpl from its provider as it is, with no
 * wrapping. get() fails if the provider yields null, first through the Kotlin parameter check and
 * then through Dagger's check.
 */
package app.di.provider;

import app.placeholder.SaleYachtRepositoryImpl;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class RepositoryFactory implements Factory {
    public final Provider<SaleYachtRepositoryImpl> repository;

    public RepositoryFactory(Provider<SaleYachtRepositoryImpl> repository) {
        this.repository = repository;
    }

    @Override
    public Object get() {
        SaleYachtRepositoryImpl repository = this.repository.get();
        Intrinsics.checkNotNullParameter(repository, "repository");
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }
}
