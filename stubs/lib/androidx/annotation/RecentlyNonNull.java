// Stand-in for androidx.annotation.RecentlyNonNull, which the Android SDK adds to its own stubs and no registry serves.
package androidx.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.CLASS)
public @interface RecentlyNonNull {
}
