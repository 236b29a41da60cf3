/*
 * Validates one field of an inquiry form and returns whether it is valid: variant 0 checks the
 * email, 1 the last name, 2 the first name and 3 the phone. Each branch passes the text to the
 * screen's ContactFieldValidator. It gets back a Pair of validity and message, and writes the
 * message onto the matching wrapper layout. It then enables the wrapper's error display exactly
 * when the field is invalid. Example: a validateEmail result of (false, msg) shows msg on
 * email_wrapper, enables the error and returns false.
 */
package unnamed;

import android.util.Pair;

import app.base.ResourceIds;
import app.contact.email.ContactFieldValidator;
import com.google.android.material.textfield.TextInputLayout;
import com.telbetro.sales.inquire.InquireScreen;
import com.telbetro.widgets.typeface.AvenirTextInputLayout;

import io.reactivex.functions.Function;

public final class InquireFormValidator implements Function<String, Boolean> {
    public final int variant;
    /**
     * Must be an InquireScreen; every branch reads its screenRouter and looks up wrapper views on
     * it.
     */
    public final Object target;

    public InquireFormValidator(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Boolean apply(String obj) {
        switch (this.variant) {
            case 0: {
                String str = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "email");
                ContactFieldValidator validator = ((InquireScreen) this.target).screenRouter;
                // Throws a NullPointerException if the screen's screenRouter has not been set.
                kotlin.jvm.internal.Intrinsics.checkNotNull(validator);
                // first holds the validity and second the message. first is cast and unboxed
                // below, so a null first would throw a NullPointerException.
                Pair validateEmail = validator.validateEmail(str);
                TextInputLayout avenirTextInputLayout = (AvenirTextInputLayout) ((InquireScreen) this.target).findCachedView(ResourceIds.email_wrapper);
                // Throws if email_wrapper is not found in the screen's current layout.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(avenirTextInputLayout, "email_wrapper");
                // The message is applied whatever the validity, so when the field is valid,
                // whatever second holds replaces the earlier error.
                avenirTextInputLayout.setError((CharSequence) validateEmail.second);
                TextInputLayout avenirTextInputLayout2 = (AvenirTextInputLayout) ((InquireScreen) this.target).findCachedView(ResourceIds.email_wrapper);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(avenirTextInputLayout2, "email_wrapper");
                // The error display is enabled exactly when validation failed.
                avenirTextInputLayout2.setErrorEnabled(!(Boolean) validateEmail.first);
                return (Boolean) validateEmail.first;
            }
            case 1: {
                String str2 = (String) obj;
                // Same steps as variant 0, using validateLastName and last_name_wrapper.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "lastName");
                ContactFieldValidator validator = ((InquireScreen) this.target).screenRouter;
                kotlin.jvm.internal.Intrinsics.checkNotNull(validator);
                Pair validateLastName = validator.validateLastName(str2);
                TextInputLayout avenirTextInputLayout3 = (AvenirTextInputLayout) ((InquireScreen) this.target).findCachedView(ResourceIds.last_name_wrapper);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(avenirTextInputLayout3, "last_name_wrapper");
                avenirTextInputLayout3.setError((CharSequence) validateLastName.second);
                TextInputLayout avenirTextInputLayout4 = (AvenirTextInputLayout) ((InquireScreen) this.target).findCachedView(ResourceIds.last_name_wrapper);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(avenirTextInputLayout4, "last_name_wrapper");
                avenirTextInputLayout4.setErrorEnabled(!(Boolean) validateLastName.first);
                return (Boolean) validateLastName.first;
            }
            case 2: {
                String str3 = (String) obj;
                // Same steps, using validateName and first_name_wrapper.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str3, "name");
                ContactFieldValidator validator = ((InquireScreen) this.target).screenRouter;
                kotlin.jvm.internal.Intrinsics.checkNotNull(validator);
                Pair validateName = validator.validateName(str3);
                TextInputLayout avenirTextInputLayout5 = (AvenirTextInputLayout) ((InquireScreen) this.target).findCachedView(ResourceIds.first_name_wrapper);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(avenirTextInputLayout5, "first_name_wrapper");
                avenirTextInputLayout5.setError((CharSequence) validateName.second);
                TextInputLayout avenirTextInputLayout6 = (AvenirTextInputLayout) ((InquireScreen) this.target).findCachedView(ResourceIds.first_name_wrapper);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(avenirTextInputLayout6, "first_name_wrapper");
                avenirTextInputLayout6.setErrorEnabled(!(Boolean) validateName.first);
                return (Boolean) validateName.first;
            }
            case 3: {
                String str4 = (String) obj;
                // Same steps, using validatePhone and phone_wrapper.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str4, "password");
                ContactFieldValidator validator = ((InquireScreen) this.target).screenRouter;
                kotlin.jvm.internal.Intrinsics.checkNotNull(validator);
                Pair validatePhone = validator.validatePhone(str4);
                TextInputLayout avenirTextInputLayout7 = (AvenirTextInputLayout) ((InquireScreen) this.target).findCachedView(ResourceIds.phone_wrapper);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(avenirTextInputLayout7, "phone_wrapper");
                avenirTextInputLayout7.setError((CharSequence) validatePhone.second);
                TextInputLayout avenirTextInputLayout8 = (AvenirTextInputLayout) ((InquireScreen) this.target).findCachedView(ResourceIds.phone_wrapper);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(avenirTextInputLayout8, "phone_wrapper");
                avenirTextInputLayout8.setErrorEnabled(!(Boolean) validatePhone.first);
                return (Boolean) validatePhone.first;
            }
            default:
                // Any variant other than 0–3 throws a NullPointerException.
                throw null;
        }
    }
}
