/*
 * Handles the result of a yacht list query for a FeedPresenter. On success it maps the yachts to
 * feed items against the user's favourite ids and shows them as filtered items. Failures other
 * than PagingException become a user message.
 */
package app.feeds;

import app.data.api.UserProfile;
import app.paging2.PagingException;
import app.search.Yacht;

import java.util.Collections;
import java.util.List;

import io.reactivex.observers.DisposableSingleObserver;

public class FeedLoadObserver extends DisposableSingleObserver {

    public final FeedPresenter presenter;

    public FeedLoadObserver(FeedPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        List<Yacht> yachts = (List<Yacht>) o;
        // When the presenter is not filtered, an empty id list is passed, so no item is marked
        // favourite and currentSession is not read.
        List<Long> favoriteIds = presenter.filtered ? presenter.yachtHolder.currentSession.user.favoriteProductsIds : Collections.<Long>emptyList();
        if (presenter.filtered) {
            UserProfile.Mode memberType = presenter.yachtHolder.currentSession.user.memberType;
        }
        presenter.getView().showFilteredItems(presenter.itemMapper.mapYachts(yachts, favoriteIds));
    }

    @Override
    public void onError(Throwable e) {
        // A PagingException is dropped without showing anything.
        if (!(e instanceof PagingException)) {
            presenter.getView().showError(presenter.errorMapper.toUserMessage(e));
        }
    }
}
