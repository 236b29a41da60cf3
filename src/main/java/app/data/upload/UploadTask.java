/*
 * UseCase whose load casts its input to an InquiryRequest and returns the result of the Gateway's
 * update call.
 */
package app.data.upload;

import app.gateway.Gateway;
import app.gateway.InquiryRequest;
import app.usecase.UseCase;

import io.reactivex.Scheduler;
import io.reactivex.Single;

public class UploadTask extends UseCase {

    public final Gateway uploader;

    public UploadTask(Scheduler subscribeOn, Scheduler observeOn,
                      io.reactivex.disposables.CompositeDisposable compositeDisposable,
                      Gateway uploader) {
        super(subscribeOn, observeOn,
                compositeDisposable);
        this.uploader = uploader;
    }

    @Override
    public Single load(Object data) {
        // An input of any other type throws ClassCastException before the gateway is called.
        InquiryRequest request = (InquiryRequest) data;
        return uploader.update(request);
    }
}
