/*
 * Adapts the api's phone registration and verification calls to SearchApi2: suggest submits a
 * number, search submits a PIN, and both map replies through PhoneMapper into a SearchResult.
 */
package app.phone.api;

import app.data.search.SearchApi2;
import app.data.search.SearchQuery;
import app.data.search.SearchResult;
import app.phone.api.request.PinRequest;

import com.telbetro.data.TelbeTroApi;

import io.reactivex.Single;

public class PhoneRepository implements SearchApi2 {

    public TelbeTroApi api;

    public PhoneRepository(TelbeTroApi api) {
        this.api = api;
    }

    @Override
    public Single<SearchResult> suggest(String query) {
        return api.createPhone(new PhoneNumberRequest(query)).map(new PhoneMapper());
    }

    @Override
    public Single<SearchResult> search(SearchQuery query) {
        // Here query.query carries the PIN, not search text.
        return api.verifyPhone(query.userId, new PinRequest(query.query)).map(new PhoneMapper());
    }
}
