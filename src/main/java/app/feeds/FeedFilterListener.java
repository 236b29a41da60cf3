package app.feeds;

import com.telbetro.feeds.FeedsScreen;
import com.telbetro.feeds.filter.FilterView;

/**
 * The feed screen's listener on its filter bar; the bar's clicks reach the screen's presenter
 * through it.
 */
public class FeedFilterListener implements FilterView.FilterListener {

    public final FeedsScreen screen;

    public FeedFilterListener(FeedsScreen screen) {
        this.screen = screen;
    }
}
