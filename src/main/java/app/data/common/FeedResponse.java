/*
 * Gson model of a feed reply: the feed body plus its pagination meta.
 */
package app.data.common;

import e.a.f.pagination.Pagination;
import com.google.gson.annotations.SerializedName;

public class FeedResponse {

    @SerializedName("feed")
    public FeedDTO feed;

    /**
     * SearchRepository.loadFeed hands this to PagingState.updatePage.
     */
    @SerializedName("meta")
    public Pagination meta;

}
