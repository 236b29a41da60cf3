/*
 * Implements Gateway by sending inquiries through TelbeTroApi. update posts a contact built from
 * the inquiry's name, email, phone and message, with the last three body fields left null.
 * getBalance posts a sale-yacht inquiry for the inquiry's yacht and maps the reply to its
 * opportunity id through extractId.
 */
package app.inquiry;

import com.telbetro.data.TelbeTroApi;

import app.membership.inquiry.CreateSaleInquiryRequest;
import app.gateway.Gateway;
import app.gateway.InquiryRequest;

import io.reactivex.Single;

public class InquiryRepository implements Gateway {

    public final TelbeTroApi api;

    public InquiryRepository(TelbeTroApi api) {
        this.api = api;
    }

    @Override
    public Single<Object> update(InquiryRequest inquiryRequest) {
        return api.createContact(new CreateMembershipBody(inquiryRequest.firstName, inquiryRequest.lastName, inquiryRequest.email, inquiryRequest.phone, inquiryRequest.message, null, null, null));
    }

    @Override
    public Single<Long> getBalance(InquiryRequest inquiryRequest) {
        // Each successful reply goes through extractId, so the Single emits 0 rather than null
        // when no id came back.
        return api.createSaleYachtInquiry(new CreateSaleInquiryRequest(inquiryRequest.yachtId, inquiryRequest.firstName, inquiryRequest.lastName, inquiryRequest.email, inquiryRequest.phone, inquiryRequest.message))
            .map(InquiryRepository::extractId);
    }

    /**
     * Returns 0 when the response carries no contact or no contact id.
     */
    public static Long extractId(CreateMembershipResponse response) throws Exception {
        if (response.getContact() == null) {
            return 0L;
        }
        Long id = response.getContact().getOpportunityId();
        return id == null ? 0L : id.longValue();
    }
}
