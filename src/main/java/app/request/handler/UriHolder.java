/*
 * Holds one Android Uri in a final field set at construction.
 */
package app.request.handler;

import android.net.Uri;

public class UriHolder {
    public final Uri uri;

    public UriHolder(Uri uri) {
        this.uri = uri;
    }
}
