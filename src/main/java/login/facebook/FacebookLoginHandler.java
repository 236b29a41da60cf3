/*
 * Turns Facebook login callbacks into RxJava subjects. A successful login (c) stores the access
 * token and emits the recently granted permissions, a cancel (a) emits an empty set, and an error
 * (d) reaches the permission subject only while it has observers. A later Graph response is parsed
 * with Gson into GraphUser, filled from the stored token and emitted on the user subject.
 * handleGraphResponse reads the stored token, so c must have run first.
 */
package login.facebook;

import app.facebook.i;
import com.facebook.login.LoginResult;
import com.facebook.GraphResponse;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

public class FacebookLoginHandler implements i {

    /**
     * Arrays.asList gives a fixed-size list, so callers cannot add permissions; readPermissions
     * refers to this same list.
     */
    public static final List<String> READ_PERMISSIONS = Arrays.asList("email", "public_profile", "user_birthday");

    /**
     * A PublishSubject does not replay, so observers must subscribe before the login result
     * arrives or they miss it.
     */
    public final io.reactivex.subjects.PublishSubject<Set<String>> permissionsProvider;
    /**
     * Set by c from the LoginResult and read by handleGraphResponse; null until a login succeeds.
     */
    public com.facebook.AccessToken callbackManager;
    public final io.reactivex.subjects.PublishSubject<GraphUser> loginManagerProvider;

    /** The read permissions the login screen asks for. */
    public static final List<String> readPermissions = READ_PERMISSIONS;

    /** Users read from the Graph API after a login. */
    public io.reactivex.Observable<GraphUser> getUserInfo() {
        // Returned as Observable, which hides the subject's emitting methods from callers at the
        // type level.
        return loginManagerProvider;
    }

    /** Permissions granted by the last login; empty on cancel. */
    public io.reactivex.Observable<Set<String>> getLoginGrantedPermissions() {
        return permissionsProvider;
    }

    /** The access token of the last successful login. */
    public com.facebook.AccessToken getAccessToken() {
        return callbackManager;
    }

    public void onGraphResponse(JSONObject object, GraphResponse graphResponse) {
        handleGraphResponse(object, graphResponse);
    }

    public FacebookLoginHandler(io.reactivex.subjects.PublishSubject<Set<String>> permissionsProvider, io.reactivex.subjects.PublishSubject<GraphUser> loginManagerProvide) {
        this.permissionsProvider = permissionsProvider;
        this.loginManagerProvider = loginManagerProvide;
    }

    @Override
    public void a() {
        // A cancel is an empty set rather than an error, so subscribers stay subscribed for
        // another attempt.
        permissionsProvider.onNext(Collections.<String>emptySet());
    }

    public void handleGraphResponse(JSONObject object, GraphResponse graphResponse) {
        if (graphResponse.getError() == null) {
            // Gson fills fields by their serialized names and ignores other JSON keys.
            GraphUser userGraph = new Gson().fromJson(object.toString(), GraphUser.class);
            userGraph.timezone = callbackManager.getUserId();
            userGraph.userId = callbackManager.getToken();
            loginManagerProvider.onNext(userGraph);
        } else {
            // onError ends the user subject, so it can deliver no later Graph response.
            loginManagerProvider.onError(graphResponse.getError().getException());
        }
    }

    @Override
    public void c(Object result) {
        LoginResult loginResult = (LoginResult) result;
        this.callbackManager = loginResult.getAccessToken();
        // Only the permissions granted in this login are emitted, not every permission the token
        // holds.
        permissionsProvider.onNext(loginResult.getRecentlyGrantedPermissions());
    }

    @Override
    public void d(com.facebook.FacebookException exception) {
        // Only error the subject while it has observers
        if (permissionsProvider.hasObservers()) {
            permissionsProvider.onError(exception);
        } else {
            // With no observers the error is only logged, which keeps the subject open for a later
            // login; onError would have ended it for good.
            timber.log.Timber.e(exception);
        }
    }

    /**
     * userId and timezone carry no serialized name and are overwritten from the stored access
     * token after parsing.
     */
    public class GraphUser {
        @com.google.gson.annotations.SerializedName("first_name")
        public String firstName;
        @com.google.gson.annotations.SerializedName("last_name")
        public String lastName;
        @com.google.gson.annotations.SerializedName("email")
        public String email;
        public String userId;
        public String timezone;
        @com.google.gson.annotations.SerializedName("user_birthday")
        public String birthday;
        @com.google.gson.annotations.SerializedName("picture")
        public PictureResponse picture;
    }

    /**
     * Mirrors the nested picture object of the Graph JSON, read as picture.data.url.
     */
    public static class PictureResponse {
        @com.google.gson.annotations.SerializedName("data")
        public PictureData data;
    }

    public static class PictureData {
        @com.google.gson.annotations.SerializedName("url")
        public String url;
    }
}
