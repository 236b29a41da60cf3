package app.core.feeds.di;

import app.di.feed.FeedActionListener;
import app.feeds.filter.FilterDialog;
import app.feeds.sort.SortDialog;

/**
 * The charter feed's subcomponent. The feed's sort and filter sheets reach it as the screen's
 * FeedActionListener, and each action injects the sheet that calls it.
 */
public interface FeedsComponent extends FeedActionListener {
    void inject(SortDialog fragment);

    void inject(FilterDialog fragment);

    @Override
    default void onFeedAction(SortDialog sortDialog) {
        inject(sortDialog);
    }

    @Override
    default void onFilterAction(FilterDialog filterDialog) {
        inject(filterDialog);
    }
}
