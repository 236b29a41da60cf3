package app.di.provider;

import app.data.mapper.SessionUserDataSource;
import e.n.t;
import v0.c.c;
import y0.a.a;
import z0.z.c.l;

public final class ApiImplFactory implements c {
    public final a<SessionUserDataSource> source;

    public ApiImplFactory(a<SessionUserDataSource> source) {
        this.source = source;
    }

    @Override
    public Object get() {
        // The source value is returned unchanged; this factory adds no wrapping.
        SessionUserDataSource impl = this.source.get();
        l.f(impl, "impl");
        t.X(impl, "Cannot return null from a non-@Nullable @Provides method");
        return impl;
    }
}
