package app.core.data.filter.store;

/**
 * The filters the user applied to the charter feed, kept across launches.
 * app.search.filter.AppliedFilterStore is the implementation.
 */
public interface FilterStore {
    void clearAppliedFilters();
}
