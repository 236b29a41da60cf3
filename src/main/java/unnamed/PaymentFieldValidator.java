/*
 * Each variant takes one card field's text and applies that field's rule. The rules are a
 * non-empty card number (0), a non-empty CVV (1), an expiry date that splits into exactly two
 * parts on "/" (2), and a non-blank holder name (3). Each builds a Pair of validity and either the
 * field's message or null. It writes that message onto the field's wrapper, found with
 * findViewById, and enables the error exactly when invalid. It then returns the validity. The
 * messages come from the screen's paymentMethodValidator, so that must be set before any variant
 * runs.
 */
package unnamed;

import android.util.Pair;

import app.base.ResourceIds;
import app.payment.method.PaymentErrorMessages;
import kotlin.text.StringsKt;
import com.google.android.material.textfield.TextInputLayout;
import com.telbetro.payment.method.NewPaymentMethodScreen;
import com.telbetro.widgets.typeface.AvenirTextInputLayout;

import io.reactivex.functions.Function;

// Validates the card field picked by variant and shows the result on its wrapper.
public final class PaymentFieldValidator<T, R> implements Function {
    public final int variant;
    /**
     * Must be a NewPaymentMethodScreen; it supplies both the messages and the wrapper views.
     */
    public final Object target;

    public PaymentFieldValidator(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        // Used as the message when a field is valid, so a passing field sets a null error and
        // clears the wrapper.
        String str = null;
        switch (this.variant) {
            case 0: {
                String cardNumber = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardNumber, "cardNumber");
                PaymentErrorMessages messages = ((NewPaymentMethodScreen) this.target).paymentMethodValidator;
                // Throws a NullPointerException when the screen has no paymentMethodValidator.
                if (messages == null) {
                    throw null;
                }
                // Only emptiness is checked: "" fails, while "4" and " " both pass.
                boolean valid = !cardNumber.isEmpty();
                String error = !valid ? messages.invalidCardNumberMessage : str;
                Pair create = Pair.create(valid, error);
                TextInputLayout avenirTextInputLayout = (AvenirTextInputLayout) ((NewPaymentMethodScreen) this.target).findViewById(ResourceIds.card_number_wrapper);
                // Throws if card_number_wrapper is not found in the screen's current layout.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(avenirTextInputLayout, "card_number_wrapper");
                avenirTextInputLayout.setError((CharSequence) create.second);
                TextInputLayout avenirTextInputLayout2 = (AvenirTextInputLayout) ((NewPaymentMethodScreen) this.target).findViewById(ResourceIds.card_number_wrapper);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(avenirTextInputLayout2, "card_number_wrapper");
                // The error display is on exactly when the card number is empty.
                avenirTextInputLayout2.setErrorEnabled(!(Boolean) create.first);
                return (Boolean) create.first;
            }
            case 1: {
                String cvv = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cvv, "cvv");
                PaymentErrorMessages messages = ((NewPaymentMethodScreen) this.target).paymentMethodValidator;
                if (messages == null) {
                    throw null;
                }
                // Same rule as the card number: "" fails and any other text passes, with
                // invalidCvcMessage as the error.
                boolean valid = !cvv.isEmpty();
                String error = !valid ? messages.invalidCvcMessage : str;
                Pair create2 = Pair.create(valid, error);
                TextInputLayout avenirTextInputLayout3 = (AvenirTextInputLayout) ((NewPaymentMethodScreen) this.target).findViewById(ResourceIds.card_cvv_wrapper);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(avenirTextInputLayout3, "card_cvv_wrapper");
                avenirTextInputLayout3.setError((CharSequence) create2.second);
                TextInputLayout avenirTextInputLayout4 = (AvenirTextInputLayout) ((NewPaymentMethodScreen) this.target).findViewById(ResourceIds.card_cvv_wrapper);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(avenirTextInputLayout4, "card_cvv_wrapper");
                avenirTextInputLayout4.setErrorEnabled(!(Boolean) create2.first);
                return (Boolean) create2.first;
            }
            case 2: {
                String expDate = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(expDate, "expDate");
                PaymentErrorMessages paymentMethodValidator = ((NewPaymentMethodScreen) this.target).paymentMethodValidator;
                if (paymentMethodValidator == null) {
                    throw null;
                }
                // String.split drops trailing empty parts: "12/25" and "/25" give two parts, while
                // "12/", "" and "1/2/3" give one, one and three parts and fail.
                Pair create3;
                // The date has to consist of two parts separated by "/".
                if (expDate.split("/").length == 2) {
                    boolean valid = !expDate.isEmpty();
                    String error = !valid ? paymentMethodValidator.invalidExpDateMessage : str;
                    create3 = Pair.create(valid, error);
                } else {
                    // Any part count other than two gives (false, invalidExpDateMessage).
                    create3 = Pair.create(Boolean.FALSE, paymentMethodValidator.invalidExpDateMessage);
                }
                TextInputLayout avenirTextInputLayout5 = (AvenirTextInputLayout) ((NewPaymentMethodScreen) this.target).findViewById(ResourceIds.card_exp_date_wrapper);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(avenirTextInputLayout5, "card_exp_date_wrapper");
                avenirTextInputLayout5.setError((CharSequence) create3.second);
                TextInputLayout avenirTextInputLayout6 = (AvenirTextInputLayout) ((NewPaymentMethodScreen) this.target).findViewById(ResourceIds.card_exp_date_wrapper);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(avenirTextInputLayout6, "card_exp_date_wrapper");
                avenirTextInputLayout6.setErrorEnabled(!(Boolean) create3.first);
                return (Boolean) create3.first;
            }
            case 3: {
                String name = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
                PaymentErrorMessages messages = ((NewPaymentMethodScreen) this.target).paymentMethodValidator;
                if (messages == null) {
                    throw null;
                }
                // isBlank treats whitespace-only text as empty, so "   " fails here, unlike the
                // isEmpty checks on the card number and CVV.
                boolean valid = !StringsKt.isBlank(name);
                String error = !valid ? messages.emptyCardHolderNameMessage : str;
                Pair create4 = Pair.create(valid, error);
                TextInputLayout avenirTextInputLayout7 = (AvenirTextInputLayout) ((NewPaymentMethodScreen) this.target).findViewById(ResourceIds.card_holder_name_wrapper);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(avenirTextInputLayout7, "card_holder_name_wrapper");
                avenirTextInputLayout7.setError((CharSequence) create4.second);
                TextInputLayout avenirTextInputLayout8 = (AvenirTextInputLayout) ((NewPaymentMethodScreen) this.target).findViewById(ResourceIds.card_holder_name_wrapper);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(avenirTextInputLayout8, "card_holder_name_wrapper");
                avenirTextInputLayout8.setErrorEnabled(!(Boolean) create4.first);
                return (Boolean) create4.first;
            }
            default:
                // Any variant other than 0–3 throws a NullPointerException.
                throw null;
        }
    }
}
