/*
 * Maps one text field value to a Boolean for an RxJava stream, and along the way shows the outcome
 * on the matching input layout of a ContactUsEmailScreen. The kind picks the field: 0 is email, 1
 * is last name, 2 is first name through validateName and 3 is phone through validatePhone, each
 * with its own wrapper layout. Every branch takes the same path. The screen's validator returns an
 * android.util.Pair whose second is the message and whose first is the verdict. The message is set
 * as the error, error display is turned on exactly when the verdict is false, and the verdict is
 * returned.
 */
package unnamed;

import android.util.Pair;

import app.base.ResourceIds;
import app.contact.email.ContactFieldValidator;
import com.telbetro.contact.ContactUsEmailScreen;
import com.telbetro.widgets.typeface.AvenirTextInputLayout;
import kotlin.jvm.internal.Intrinsics;

public final class ContactUsFieldValidator<T, R> implements io.reactivex.functions.Function {
    /**
     * Fixed at construction and read on every apply call. Values outside 0 to 3 throw a
     * NullPointerException through throw null.
     */
    public final int kind;
    /**
     * Cast to ContactUsEmailScreen on each use, so it must be that screen for every kind.
     */
    public final Object target;

    public ContactUsFieldValidator(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                // Rejects a null value from upstream before any validation runs. The string
                // argument is only the name used in the exception message.
                Intrinsics.checkNotNullParameter(str, "email");
                ContactFieldValidator contactFieldValidator = ((ContactUsEmailScreen) this.target).validator;
                // The screen's validator field must be set before the first value arrives.
                // Otherwise this throws, and the stream receives an error instead of a Boolean.
                Intrinsics.checkNotNull(contactFieldValidator);
                Pair<Boolean, String> validateEmail = contactFieldValidator.validateEmail(str);
                ContactUsEmailScreen contactUsEmailScreen = (ContactUsEmailScreen) this.target;
                // One id is used for both lookups below, so the error text and the enabled flag
                // always land on the same layout.
                int i = ResourceIds.textInputLayout_contactUsEmail_email;
                Object findCachedView = contactUsEmailScreen.findCachedView(i);
                Intrinsics.checkNotNullExpressionValue(findCachedView, "textInputLayout_contactUsEmail_email");
                ((AvenirTextInputLayout) findCachedView).setError((CharSequence) validateEmail.second);
                Object findCachedView2 = ((ContactUsEmailScreen) this.target).findCachedView(i);
                Intrinsics.checkNotNullExpressionValue(findCachedView2, "textInputLayout_contactUsEmail_email");
                ((AvenirTextInputLayout) findCachedView2).setErrorEnabled(true ^ ((Boolean) validateEmail.first).booleanValue());
                // For example, a Pair of (false, message) sets that message, turns error display
                // on because true ^ false is true, and returns false. A Pair of (true, null)
                // clears the text, turns display off and returns true. A null first fails on
                // unboxing in the setErrorEnabled line.
                return (Boolean) validateEmail.first;
            case 1:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "lastName");
                ContactFieldValidator contactFieldValidator2 = ((ContactUsEmailScreen) this.target).validator;
                Intrinsics.checkNotNull(contactFieldValidator2);
                Pair<Boolean, String> validateLastName = contactFieldValidator2.validateLastName(str2);
                ContactUsEmailScreen contactUsEmailScreen2 = (ContactUsEmailScreen) this.target;
                int i2 = ResourceIds.textInputLayout_contactUsEmail_lastNameWrapper;
                Object findCachedView3 = contactUsEmailScreen2.findCachedView(i2);
                Intrinsics.checkNotNullExpressionValue(findCachedView3, "textInputLayout_contactUsEmail_lastNameWrapper");
                ((AvenirTextInputLayout) findCachedView3).setError((CharSequence) validateLastName.second);
                Object findCachedView4 = ((ContactUsEmailScreen) this.target).findCachedView(i2);
                Intrinsics.checkNotNullExpressionValue(findCachedView4, "textInputLayout_contactUsEmail_lastNameWrapper");
                ((AvenirTextInputLayout) findCachedView4).setErrorEnabled(true ^ ((Boolean) validateLastName.first).booleanValue());
                return (Boolean) validateLastName.first;
            // Same steps as the email branch, but the value is checked with validateName and the
            // result shown on the first-name wrapper.
            case 2:
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(str3, "name");
                ContactFieldValidator contactFieldValidator3 = ((ContactUsEmailScreen) this.target).validator;
                Intrinsics.checkNotNull(contactFieldValidator3);
                Pair<Boolean, String> validateName = contactFieldValidator3.validateName(str3);
                ContactUsEmailScreen contactUsEmailScreen3 = (ContactUsEmailScreen) this.target;
                int i3 = ResourceIds.textInputLayout_contactUsEmail_firstNameWrapper;
                Object findCachedView5 = contactUsEmailScreen3.findCachedView(i3);
                Intrinsics.checkNotNullExpressionValue(findCachedView5, "textInputLayout_contactUsEmail_firstNameWrapper");
                ((AvenirTextInputLayout) findCachedView5).setError((CharSequence) validateName.second);
                Object findCachedView6 = ((ContactUsEmailScreen) this.target).findCachedView(i3);
                Intrinsics.checkNotNullExpressionValue(findCachedView6, "textInputLayout_contactUsEmail_firstNameWrapper");
                ((AvenirTextInputLayout) findCachedView6).setErrorEnabled(true ^ ((Boolean) validateName.first).booleanValue());
                return (Boolean) validateName.first;
            // Checked with validatePhone and reported on the phone wrapper layout. The label
            // passed to the null check appears only in its exception message.
            case 3:
                String str4 = (String) obj;
                Intrinsics.checkNotNullParameter(str4, "password");
                ContactFieldValidator contactFieldValidator4 = ((ContactUsEmailScreen) this.target).validator;
                Intrinsics.checkNotNull(contactFieldValidator4);
                Pair<Boolean, String> validatePhone = contactFieldValidator4.validatePhone(str4);
                ContactUsEmailScreen contactUsEmailScreen4 = (ContactUsEmailScreen) this.target;
                int i4 = ResourceIds.textInputLayout_contactUsEmail_phoneWrapper;
                Object findCachedView7 = contactUsEmailScreen4.findCachedView(i4);
                Intrinsics.checkNotNullExpressionValue(findCachedView7, "textInputLayout_contactUsEmail_phoneWrapper");
                ((AvenirTextInputLayout) findCachedView7).setError((CharSequence) validatePhone.second);
                Object findCachedView8 = ((ContactUsEmailScreen) this.target).findCachedView(i4);
                Intrinsics.checkNotNullExpressionValue(findCachedView8, "textInputLayout_contactUsEmail_phoneWrapper");
                ((AvenirTextInputLayout) findCachedView8).setErrorEnabled(true ^ ((Boolean) validatePhone.first).booleanValue());
                return (Boolean) validatePhone.first;
            default:
                // Reached only when the kind is not 0 to 3.
                throw null;
        }
    }
}
