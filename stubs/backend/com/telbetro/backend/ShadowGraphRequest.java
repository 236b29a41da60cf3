package com.telbetro.backend;

import com.facebook.GraphRequest;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stands in for Android's HTTP stack under the Facebook SDK's GraphRequest (a Robolectric shadow): GraphRequest sets each
 * connection it opens to chunked streaming, which Android's HttpURLConnection ignores for a GET, while the JDK's, which
 * Robolectric runs on, then refuses to send the GET at all. Its connections are opened here without that mode.
 */
@Implements(value = GraphRequest.class, isInAndroidSdk = false)
public class ShadowGraphRequest {
    @Implementation
    protected static HttpURLConnection createConnection(URL url) throws IOException {
        return (HttpURLConnection) url.openConnection();
    }
}
