/*
 * Screen contract that FeedPresenter and its observers drive: loading toggles, full and filtered
 * item lists, title, errors, avatar, summary results chosen by id count and favourite id updates.
 */
package app.feeds;

import com.telbetro.android.design.widgets.UserAvatarImageView;

import app.feed.yacht.YachtFeedItem;
import app.mvp.view.MvpView;
import app.search.YachtSummary;

import java.util.List;

import io.reactivex.Observable;

public interface FeedView extends MvpView {

    void setHeaderOffset(float translationY);

    void showLoading2();

    void hideLoading();

    void showItems(List<YachtFeedItem> items);

    void showFilteredItems(List<YachtFeedItem> items);

    /**
     * FeedPresenter subscribes to this in attachView; each emission runs loadYachts and the
     * emitted value is ignored.
     */
    Observable<Integer> refreshClicks();

    void scrollToTop();

    void onFilterAdded(YachtFeedItem filter);

    void onFilterRemoved(YachtFeedItem filter);

    void showError(String message);

    void showTitle(String name);

    void showDialog(String title, String message, int positiveText, String negativeText);

    void showAvatar(UserAvatarImageView.UserAvatarBundle avatar);

    /**
     * Chosen by showYachts when the summary holds fewer than two ids; two or more go to
     * showMultipleResults.
     */
    void showSingleResult(YachtSummary response);

    void showMultipleResults(YachtSummary response);

    void updateIds(List<Long> ids);

    void showEmpty();
}
