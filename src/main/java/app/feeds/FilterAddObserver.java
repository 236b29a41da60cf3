/*
 * On success, marks the feed item as favourite, adds its yacht id through the session holder,
 * increments the presenter's itemCount and tells the view. The item's payload must be a Yacht.
 */
package app.feeds;

import app.feed.yacht.YachtFeedItem;
import app.search.Yacht;

import io.reactivex.observers.DisposableSingleObserver;

public class FilterAddObserver extends DisposableSingleObserver {

    public final FeedPresenter presenter;
    public final YachtFeedItem filter;

    public FilterAddObserver(FeedPresenter presenter, YachtFeedItem filter) {
        this.presenter = presenter;
        this.filter = filter;
    }

    @Override
    public void onSuccess(Object o) {
        filter.favorite = true;
        presenter.yachtHolder.addFavorite(((Yacht) filter.payload).id);
        // Keeps itemCount in step with the favourite count that attachView compares against on
        // re-attach.
        presenter.itemCount++;
        presenter.getView().onFilterAdded(filter);
    }

    @Override
    public void onError(Throwable e) {

    }
}
