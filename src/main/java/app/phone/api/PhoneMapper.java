package app.phone.api;

import app.data.search.SearchResult;

import io.reactivex.functions.Function;

public class PhoneMapper implements Function {
    /**
     * Turns a PhoneWrapper into a SearchResult; any other input throws ClassCastException at the
     * cast.
     */
    @Override
    public Object apply(Object obj) throws Exception {
        PhoneWrapper wrapper = (PhoneWrapper) obj;
        PhoneResponse response = wrapper.phone;
        // A phone counts as verified once it has a non-zero verification time
        return new SearchResult(response.id, response.number, response.countryCode, response.verifiedAt != 0);
    }
}
