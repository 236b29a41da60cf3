package app.data.upload;

import app.gateway.Gateway;
import app.gateway.InquiryRequest;
import app.usecase.UseCase;

import x0.d.r;
import x0.d.s;

public class UploadTask extends UseCase {

    public final Gateway uploader;

    public UploadTask(r subscribeOn, r observeOn,
                      x0.d.z.b compositeDisposable,
                      Gateway uploader) {
        super(subscribeOn, observeOn,
                compositeDisposable);
        this.uploader = uploader;
    }

    /**
     * Data must be an InquiryRequest. It goes unchanged to the gateway's update, and that result
     * is returned.
     */
    @Override
    public s load(Object data) {
        InquiryRequest request = (InquiryRequest) data;
        return uploader.update(request);
    }
}
