/*
 * Handles the yacht list returned for one location. On success it maps the yachts against the
 * favourite ids, shows them as filtered items and sets the screen title to the location's name.
 * Failures other than PagingException become a user message.
 */
package app.feeds;

import app.data.api.UserProfile;
import app.data.report.Location;
import app.paging2.PagingException;
import app.search.Yacht;

import java.util.Collections;
import java.util.List;

import io.reactivex.observers.DisposableSingleObserver;

public class LocationLoadObserver extends DisposableSingleObserver {

    public final FeedPresenter presenter;
    public final Location location;

    public LocationLoadObserver(FeedPresenter presenter, Location location) {
        this.presenter = presenter;
        this.location = location;
    }

    @Override
    public void onSuccess(Object o) {
        List<Yacht> yachts = (List<Yacht>) o;
        // Favourite ids are read only when the presenter is filtered; otherwise an empty list
        // leaves every item unmarked.
        List<Long> favoriteIds = presenter.filtered ? presenter.yachtHolder.currentSession.user.favoriteProductsIds : Collections.<Long>emptyList();
        if (presenter.filtered) {
            UserProfile.Mode memberType = presenter.yachtHolder.currentSession.user.memberType;
        }
        presenter.getView().showFilteredItems(presenter.itemMapper.mapYachts(yachts, favoriteIds));
        // The title comes from the Location given at construction, not from the response.
        presenter.getView().showTitle(location.name);
    }

    @Override
    public void onError(Throwable e) {
        // A PagingException is dropped; any other error is mapped to a message for the view.
        if (!(e instanceof PagingException)) {
            presenter.getView().showError(presenter.errorMapper.toUserMessage(e));
        }
    }
}
