package app.di.provider;

import app.placeholder.SaleYachtRepositoryImpl;
import e.n.t;
import v0.c.c;
import y0.a.a;
import z0.z.c.l;

public final class RepositoryFactory implements c {
    public final a<SaleYachtRepositoryImpl> repository;

    public RepositoryFactory(a<SaleYachtRepositoryImpl> repository) {
        this.repository = repository;
    }

    @Override
    public Object get() {
        // Returns the injected SaleYachtRepositoryImpl unchanged; this factory adds no wrapping or
        // state.
        SaleYachtRepositoryImpl repository = this.repository.get();
        l.f(repository, "repository");
        t.X(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }
}
