/*
 * HTTP helper built on NetworkTaskBase. It opens HttpURLConnections with fixed timeouts, caching
 * defaults off and redirects disabled, and reads a response body fully into a byte array. It also
 * reports whether an active network is connected, which first requires the base to be initialized
 * and uses the host's context.
 */
package app.ads.task;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

public final class NetworkHttpClient extends NetworkTaskBase {
    public final SSLSocketFactory sslSocketFactory = null;

    public NetworkHttpClient(TaskContext taskContext) {
        super(taskContext);
    }

    /**
     * Reads the input stream in 1024-byte chunks and returns all collected bytes. The stream is
     * closed in the finally block even when a read throws. If getInputStream itself throws, for
     * example on an error status, input is still null and nothing is closed.
     */
    public static byte[] readResponseBytes(HttpURLConnection connection) throws IOException {
        InputStream input = null;

        byte[] result;
        try {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            input = connection.getInputStream();
            byte[] buffer = new byte[1024];

            int read;
            // A read of 0 also ends the loop, but InputStream.read returns 0 only for a
            // zero-length buffer, so the loop ends at end of stream (-1).
            while((read = input.read(buffer)) > 0) {
                output.write(buffer, 0, read);
            }

            result = output.toByteArray();
        } finally {
            if (input != null) {
                input.close();
            }

        }

        return result;
    }

    /**
     * Throws IOException for a URL whose connection is not HTTP, such as a file: URL. Otherwise it
     * configures the connection without connecting it, leaving the method and the request itself
     * to the caller.
     */
    public final HttpURLConnection openHttpConnection(URL url) throws IOException {
        URLConnection opened = url.openConnection();
        URLConnection connection = opened;
        if (!(opened instanceof HttpURLConnection)) {
            throw new IOException("Failed to obtain HTTP connection");
        } else {
            // A custom socket factory is applied only when one is set and only to HTTPS
            // connections.
            if (this.sslSocketFactory != null && connection instanceof HttpsURLConnection) {
                HttpsURLConnection httpsConnection = (HttpsURLConnection)connection;
                httpsConnection.setSSLSocketFactory(this.sslSocketFactory);
            }

            ((HttpURLConnection)connection).setDefaultUseCaches(false);
            ((HttpURLConnection)connection).setConnectTimeout(60000);
            ((HttpURLConnection)connection).setReadTimeout(61000);
            ((HttpURLConnection)connection).setInstanceFollowRedirects(false);
            ((HttpURLConnection)connection).setDoInput(true);
            // The returned connection has a 60 s connect timeout and a 61 s read timeout. Because
            // redirects are not followed, a 3xx status reaches the caller unchanged.
            return (HttpURLConnection)connection;
        }
    }

    /**
     * Returns true only when an active network exists and reports itself connected. A missing
     * active network, or a SecurityException from getActiveNetworkInfo, gives false.
     */
    public final boolean isNetworkConnected() {
        this.checkInitialized();
        boolean fallback = false;
        ConnectivityManager connectivityManager = (ConnectivityManager)host.context.getSystemService("connectivity");
        NetworkInfo networkInfo = null;

        try {
            networkInfo = connectivityManager.getActiveNetworkInfo();
        } catch (SecurityException ignored) {
        }

        boolean result = fallback;
        if (networkInfo != null) {
            if (networkInfo.isConnected()) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public final boolean allowsCaching() {
        return false;
    }


}
