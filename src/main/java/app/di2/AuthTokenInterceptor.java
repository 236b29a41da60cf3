package app.di2;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the current token to each outgoing request.
 */
public class AuthTokenInterceptor implements Interceptor {

    /**
     * Public and changeable at any time; requests read whatever value is there when they start.
     */
    public String token;

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();

        // The "Token" header is only added once a token has been set
        String token = this.token;
        if (token != null) {
            // addHeader adds a value rather than replacing one, so a request that already has a
            // "Token" header will carry both.
            builder.addHeader("Token", token);
        }
        return chain.proceed(builder.build());
    }

}
