/*
 * Implements FilterView.FilterListener and holds the FeedsScreen given at construction.
 */
package app.feeds;

import com.telbetro.feeds.FeedsScreen;
import com.telbetro.feeds.filter.FilterView;

public class FilterShowListener implements FilterView.FilterListener {

    public final FeedsScreen screen;

    public FilterShowListener(FeedsScreen screen) {
        this.screen = screen;
    }
}
