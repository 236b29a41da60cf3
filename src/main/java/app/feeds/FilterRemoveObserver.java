/*
 * On success, decrements the presenter's itemCount, unmarks the feed item, removes its yacht id
 * through the session holder and tells the view. The payload must be a Yacht.
 */
package app.feeds;

import app.feed.yacht.YachtFeedItem;
import app.search.Yacht;

import io.reactivex.observers.DisposableSingleObserver;

public class FilterRemoveObserver extends DisposableSingleObserver {

    public final FeedPresenter presenter;
    public final YachtFeedItem filter;

    public FilterRemoveObserver(FeedPresenter presenter, YachtFeedItem filter) {
        this.presenter = presenter;
        this.filter = filter;
    }

    @Override
    public void onSuccess(Object o) {
        // Keeps itemCount in step with the favourite count that attachView compares against on
        // re-attach.
        presenter.itemCount--;
        filter.favorite = false;
        presenter.yachtHolder.removeFavorite(((Yacht) filter.payload).id);
        presenter.getView().onFilterRemoved(filter);
    }

    @Override
    public void onError(Throwable e) {

    }
}
