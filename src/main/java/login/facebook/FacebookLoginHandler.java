package login.facebook;

import app.facebook.i;
import e.b.n0.y;
import app.facebook.w;
import e.h.d.k;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

public class FacebookLoginHandler implements i {

    /**
     * Arrays.asList gives a fixed-size list, so adding or removing permissions at runtime throws.
     */
    public static final List<String> READ_PERMISSIONS = Arrays.asList("email", "public_profile", "user_birthday");

    public final x0.d.f0.b<Set<String>> permissionsProvider;
    public e.b.b callbackManager;
    public final x0.d.f0.b<GraphUser> loginManagerProvider;

    public FacebookLoginHandler(x0.d.f0.b<Set<String>> permissionsProvider, x0.d.f0.b<GraphUser> loginManagerProvide) {
        this.permissionsProvider = permissionsProvider;
        this.loginManagerProvider = loginManagerProvide;
    }

    @Override
    public void a() {
        permissionsProvider.e(Collections.<String>emptySet());
    }

    /**
     * Requires c() to have run first: callbackManager is dereferenced, so while it is null this
     * throws NullPointerException.
     */
    public void handleGraphResponse(JSONObject object, w graphResponse) {
        if (graphResponse.e_4 == null) {
            GraphUser userGraph = new k().b(object.toString(), GraphUser.class);
            // userId and timezone carry no JSON name annotation and come from the login result
            // instead.
            userGraph.timezone = callbackManager.k2;
            userGraph.userId = callbackManager.y;
            loginManagerProvider.e(userGraph);
        } else {
            loginManagerProvider.b(graphResponse.e_4.d);
        }
    }

    @Override
    public void c(Object result) {
        // A result of any other type fails with ClassCastException.
        y loginResult = (y) result;
        // Stored before the permissions are passed on, so anything reacting to them already finds
        // callbackManager set.
        this.callbackManager = loginResult.a;
        permissionsProvider.e(loginResult.b);
    }

    @Override
    public void d(e.b.k exception) {
        // Only error the subject while it has observers
        if (permissionsProvider.c.get().length != 0) {
            permissionsProvider.b(exception);
        } else {
            f1.a.a.d.b(exception);
        }
    }

    /**
     * Inner, not static, so every instance keeps a reference to its enclosing handler.
     */
    public class GraphUser {
        @e.h.d.d0.b("first_name")
        public String firstName;
        @e.h.d.d0.b("last_name")
        public String lastName;
        @e.h.d.d0.b("email")
        public String email;
        public String userId;
        public String timezone;
        @e.h.d.d0.b("user_birthday")
        public String birthday;
        @e.h.d.d0.b("picture")
        public PictureResponse picture;
    }

    public static class PictureResponse {
        @e.h.d.d0.b("data")
        public PictureData data;
    }

    public static class PictureData {
        @e.h.d.d0.b("url")
        public String url;
    }
}
