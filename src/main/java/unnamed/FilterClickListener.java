package unnamed;

import android.view.View;

import app.feeds.FilterShowListener;
import app.feeds.FeedPresenter;
import app.feeds.FeedView;
import app.feed.yacht.FeedQuery;
import com.telbetro.feeds.filter.FilterView;

/**
 * Handles clicks on a FilterView by reaching the FeedPresenter through the view's filterListener
 * and driving its FeedView. Variant 0 sets the header offset from the filter rating. Variant 1
 * shows the empty state. Variant 2 opens a dialog built from the presenter's current filter
 * keyword, city, page size and yacht id.
 */
public final class FilterClickListener implements View.OnClickListener {
    public final int variant;
    /**
     * Must be a FilterView; it is cast on each click.
     */
    public final Object target;

    public FilterClickListener(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    /**
     * Every variant does nothing when the FilterView has no listener. A listener must be a
     * FilterShowListener whose screen presenter is a FeedPresenter, or the casts throw.
     */
    @Override
    public final void onClick(View view) {
        FilterView.FilterListener filterListener;
        switch (this.variant) {
            case 0:
                // The listener is read at click time, so setting or clearing it on the FilterView
                // later takes effect without a new click listener.
                filterListener = ((FilterView) this.target).filterListener;
                if (filterListener != null) {
                    FeedPresenter feedPresenter = (FeedPresenter) ((FilterShowListener) filterListener).screen.presenter;
                    ((FeedView) feedPresenter.getView()).setHeaderOffset(feedPresenter.filterState.rating);
                }
                return;
            case 1:
                filterListener = ((FilterView) this.target).filterListener;
                if (filterListener != null) {
                    ((FeedView) ((FeedPresenter) ((FilterShowListener) filterListener).screen.presenter).getView()).showEmpty();
                }
                return;
            case 2:
                filterListener = ((FilterView) this.target).filterListener;
                if (filterListener != null) {
                    FeedPresenter feedPresenter3 = (FeedPresenter) ((FilterShowListener) filterListener).screen.presenter;
                    FeedView feedView = (FeedView) feedPresenter3.getView();
                    FeedQuery filterState = feedPresenter3.filterState;
                    // The arguments are read from filterState as it is at the moment of the click,
                    // so the dialog reflects the latest filter values.
                    feedView.showDialog(filterState.keyword, filterState.city, filterState.pageSize, feedPresenter3.yachtId);
                }
                return;
            default:
                // Any variant other than 0–2 throws a NullPointerException.
                throw null;
        }
    }
}
