package app.core.sales.browse.filter;

import dagger.internal.Factory;

/**
 * The sale filter sheet filters on no builder: its key is the empty string.
 */
public final class SalesFilterKeyFactory implements Factory<String> {
    @Override
    public String get() {
        return "";
    }

    public static final class InstanceHolder {
        public static final SalesFilterKeyFactory INSTANCE = new SalesFilterKeyFactory();
    }
}
