/*
 * Maps the text of a login field to whether it is non-blank after trimming, and shows the outcome
 * on a TextInputLayout. Variant 0 uses the screen validator's value as the error text, and variant
 * 1 uses its key. An invalid input sets the error and enables it, while a valid one sets a null
 * error and disables it.
 */
package unnamed;

import app.login.email.ImageKey;
import com.google.android.material.textfield.TextInputLayout;
import com.telbetro.login.email.EmailLoginScreen;

import io.reactivex.functions.Function;

public final class EmailLoginValidator<T, R> implements Function {
    public final int variant;
    public final Object target;
    /**
     * Must be a TextInputLayout; it receives the error text and the error-enabled flag.
     */
    public final Object layout;

    public EmailLoginValidator(int i, Object obj, Object obj2) {
        this.variant = i;
        this.target = obj;
        this.layout = obj2;
    }

    @Override
    public final Object apply(Object obj) {
        String str = null;
        switch (this.variant) {
            case 0: {
                String str2 = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "s");
                ImageKey imageKey = ((EmailLoginScreen) this.target).validator;
                // Throws a NullPointerException if the screen's validator has not been set yet.
                kotlin.jvm.internal.Intrinsics.checkNotNull(imageKey);
                // trim() strips leading and trailing characters up to U+0020, so "  " counts as
                // empty and gives false, while " a " gives true.
                boolean z = !str2.trim().isEmpty();
                // str is still null here, so a valid input sets a null error and clears any
                // earlier message on the layout.
                String error = !z ? imageKey.value : str;
                ((TextInputLayout) this.layout).setError(error);
                ((TextInputLayout) this.layout).setErrorEnabled(!z);
                return z;
            }
            case 1: {
                String str3 = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str3, "s");
                ImageKey imageKey2 = ((EmailLoginScreen) this.target).validator;
                kotlin.jvm.internal.Intrinsics.checkNotNull(imageKey2);
                boolean z2 = !str3.trim().isEmpty();
                String error = !z2 ? imageKey2.key : str;
                ((TextInputLayout) this.layout).setError(error);
                ((TextInputLayout) this.layout).setErrorEnabled(!z2);
                return z2;
            }
            default:
                throw null;
        }
    }
}
