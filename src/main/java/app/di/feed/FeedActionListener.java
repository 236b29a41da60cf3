/*
 * Callback contract for feed actions: one method receives a SortDialog, the other a FilterDialog.
 */
package app.di.feed;

import app.feeds.filter.FilterDialog;
import app.feeds.sort.SortDialog;

public interface FeedActionListener {
    void onFeedAction(SortDialog sortDialog);
    void onFilterAction(FilterDialog filterDialog);
}
