package app.core.data.compare;

import app.yacht.dao.YachtMapper;

/**
 * Dagger factory for the mapper between stored and compared yachts; it takes nothing, so one
 * shared INSTANCE serves every graph.
 */
public final class CompareMapperFactory implements dagger.internal.Factory<YachtMapper> {
    @Override
    public YachtMapper get() {
        return new YachtMapper();
    }

    public static final class InstanceHolder {
        public static final CompareMapperFactory INSTANCE = new CompareMapperFactory();
    }
}
