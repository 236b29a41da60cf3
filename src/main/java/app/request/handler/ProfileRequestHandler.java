/*
 * Converts a user response into a UserProfile: execute unwraps the response's user and passes it
 * to a SessionUserMapper created once in the constructor.
 */
package app.request.handler;

import com.telbetro.data.TelbeTroApi;

import app.user.dto.UserResponseWrapper;
import app.data.mapper.SessionUserMapper;
import app.data.api.UserProfile;
import app.data.sync.spec.SyncMarker;

public class ProfileRequestHandler implements SyncMarker {
    public final TelbeTroApi api;
    public final SessionUserMapper mapper;

    public ProfileRequestHandler(TelbeTroApi telbeTroApi) {
        this.api = telbeTroApi;
        this.mapper = new SessionUserMapper();
    }

    /**
     * A null wrapper throws here before any mapping happens.
     */
    public UserProfile execute(UserResponseWrapper userResponseWrapper) throws Exception {
        return this.mapper.map(userResponseWrapper.user);
    }
}
