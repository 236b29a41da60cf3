/*
 * Checks that a payment address line or a zip code is not blank, shows the result on the matching
 * wrapper layout of a NewPaymentMethodScreenStepTwo, and returns the verdict as a Boolean for an
 * RxJava stream. Kind 0 checks the address line against line1_wrapper, and kind 1 checks the zip
 * code against zip_wrapper. Other kinds throw a NullPointerException. Only the error text comes
 * from the screen's paymentMethodValidator field, and the verdict itself is a plain blank test.
 */
package unnamed;

import android.util.Pair;

import app.base.ResourceIds;
import app.payment.method.PaymentErrorMessages;
import kotlin.text.StringsKt;
import com.telbetro.payment.method.NewPaymentMethodScreenStepTwo;
import com.telbetro.widgets.typeface.AvenirTextInputLayout;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentAddressValidator<T, R> implements io.reactivex.functions.Function {
    public final int kind;
    public final Object target;

    public PaymentAddressValidator(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        // Starts as null, so a valid value sets a null error text and clears any message left by
        // an earlier blank value.
        String errorMessage = null;
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "address");
                PaymentErrorMessages paymentErrorMessages = ((NewPaymentMethodScreenStepTwo) this.target).paymentMethodValidator;
                // A null field means it was never set. Control then falls to
                // throwUninitializedPropertyAccessException below, and nothing is validated.
                if (paymentErrorMessages != null) {
                    // For blank input the flag is false and the message comes from
                    // paymentMethodValidator, e.g. emptyAddressMessage. The layout then shows it
                    // with error display on, and false is returned.
                    boolean valid = !StringsKt.isBlank(str);
                    if (!valid) {
                        errorMessage = paymentErrorMessages.emptyAddressMessage;
                    }
                    Pair<Boolean, String> create = Pair.create(Boolean.valueOf(valid), errorMessage);
                    Object addressWrapper = ((NewPaymentMethodScreenStepTwo) this.target).findViewById(ResourceIds.line1_wrapper);
                    Intrinsics.checkNotNullExpressionValue(addressWrapper, "line1_wrapper");
                    ((AvenirTextInputLayout) addressWrapper).setError((CharSequence) create.second);
                    Object addressWrapper2 = ((NewPaymentMethodScreenStepTwo) this.target).findViewById(ResourceIds.line1_wrapper);
                    Intrinsics.checkNotNullExpressionValue(addressWrapper2, "line1_wrapper");
                    ((AvenirTextInputLayout) addressWrapper2).setErrorEnabled(true ^ ((Boolean) create.first).booleanValue());
                    return (Boolean) create.first;
                }
                Intrinsics.throwUninitializedPropertyAccessException("paymentMethodValidator");
                throw null;
            case 1:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "zipCode");
                PaymentErrorMessages paymentErrorMessages2 = ((NewPaymentMethodScreenStepTwo) this.target).paymentMethodValidator;
                if (paymentErrorMessages2 != null) {
                    // isBlank treats whitespace-only input as empty. "   " gives false and
                    // emptyZipCodeMessage, shown with error display on, while "12345" gives true,
                    // a null message and display off.
                    boolean valid2 = !StringsKt.isBlank(str2);
                    if (!valid2) {
                        errorMessage = paymentErrorMessages2.emptyZipCodeMessage;
                    }
                    Pair<Boolean, String> create2 = Pair.create(Boolean.valueOf(valid2), errorMessage);
                    Object zipWrapper = ((NewPaymentMethodScreenStepTwo) this.target).findViewById(ResourceIds.zip_wrapper);
                    Intrinsics.checkNotNullExpressionValue(zipWrapper, "zip_wrapper");
                    ((AvenirTextInputLayout) zipWrapper).setError((CharSequence) create2.second);
                    Object zipWrapper2 = ((NewPaymentMethodScreenStepTwo) this.target).findViewById(ResourceIds.zip_wrapper);
                    Intrinsics.checkNotNullExpressionValue(zipWrapper2, "zip_wrapper");
                    ((AvenirTextInputLayout) zipWrapper2).setErrorEnabled(true ^ ((Boolean) create2.first).booleanValue());
                    return (Boolean) create2.first;
                }
                Intrinsics.throwUninitializedPropertyAccessException("paymentMethodValidator");
                throw null;
            default:
                throw null;
        }
    }
}
