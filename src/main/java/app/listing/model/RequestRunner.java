/*
 * Wraps a DownloadCache.CacheEntry as a Runnable whose run passes the entry's query and key to its
 * target's apply.
 */
package app.listing.model;

public class RequestRunner implements Runnable {

    public final DownloadCache.CacheEntry request;

    public RequestRunner(DownloadCache.CacheEntry request) {
        this.request = request;
    }

    @Override
    public void run() {
        request.target.apply(request.query, request.key);
    }
}
