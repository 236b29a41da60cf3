/*
 * Supplies a new YachtMapper on every get call. InstanceHolder keeps one shared factory, created
 * when that holder class is first used.
 */
package app.yacht.dao;

import dagger.internal.Factory;

public final class ComparableYachtSourceFactory implements Factory<YachtMapper> {
    @Override
    public YachtMapper get() {
        return new YachtMapper();
    }

    public static final class InstanceHolder {
        public static final ComparableYachtSourceFactory INSTANCE = new ComparableYachtSourceFactory();
    }
}
