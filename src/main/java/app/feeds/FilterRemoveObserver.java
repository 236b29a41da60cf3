package app.feeds;

import app.feed.yacht.YachtFeedItem;
import app.search.Yacht;

import x0.d.d0.a;

/**
 * Reverses FilterAddObserver by clearing the favorite mark, removing it from the session and
 * lowering itemCount.
 */
public class FilterRemoveObserver extends a {

    public final FeedPresenter presenter;
    public final YachtFeedItem filter;

    public FilterRemoveObserver(FeedPresenter presenter, YachtFeedItem filter) {
        this.presenter = presenter;
        this.filter = filter;
    }

    @Override
    public void c(Object o) {
        presenter.itemCount--;
        filter.favorite = false;
        presenter.yachtHolder.removeFavorite(((Yacht) filter.yacht).id);
        presenter.getView().onFilterRemoved(filter);
    }

    /**
     * A failure leaves the item and count unchanged.
     */
    @Override
    public void b(Throwable e) {

    }
}
