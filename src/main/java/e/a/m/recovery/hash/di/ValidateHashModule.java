package e.a.m.recovery.hash.di;

import android.net.Uri;

/**
 * Carries the recovery link; the presenter treats its first path segment as the hash.
 */
public class ValidateHashModule {

    public final Uri uri;

    public ValidateHashModule(Uri uri) {
        this.uri = uri;
    }
}
