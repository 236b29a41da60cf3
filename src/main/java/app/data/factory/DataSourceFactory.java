package app.data.factory;

import v0.c.c;
import y0.a.a;

public final class DataSourceFactory implements c {
    public final a<HomeViewModel> source;

    public DataSourceFactory(a<HomeViewModel> source) {
        this.source = source;
    }

    @Override // v0.c.c
    public Object get() {
        // HomeFragment receives the source itself, not an instance from get().
        return new HomeFragment(this.source);
    }
}
