/*
 * Performs the user-account operations on top of TelbeTroApi. Each method turns its argument into
 * the request body the api expects, calls one endpoint and returns the resulting Single. The
 * bodies built here are Credentials, RegisterUserDto, GeoPoints, RestUpdateAccountUser,
 * ChangeEmailRequest and UpdateUserRequest.
 */
package app.user.dto;

import app.account.update.RestUpdateAccountUser;
import app.account.update.UnsupportedAccountMapper;
import app.auth.model.Credentials;
import app.booking2.NameValue;
import e.a.x.account.UpdateAccountUser;
import app.data.api.ApiRequest;
import app.data.api.ApiService;
import app.data.api.UserProfile;
import app.data.location.GeoPoints;
import app.data.mapper.SessionUserMapper;
import app.data.mapper.UpdateUserRequest;
import app.data.profile.ProfileEdit;
import app.data.report.Location;
import com.telbetro.data.TelbeTroApi;

import io.reactivex.Single;

/**
 * ApiService backed by TelbeTroApi. Every call except submitReport maps the response's user to a
 * UserProfile through SessionUserMapper.
 */
public class RestUserRepository implements ApiService, app.core.domain.user.UserSource, app.data.profile.PaymentMethod {
    public final TelbeTroApi api;

    public final UnsupportedAccountMapper authMapper;
    /**
     * Shared by every map method to turn the response's RestUser into a UserProfile.
     */
    public final SessionUserMapper userMapper;

    public RestUserRepository(TelbeTroApi api) {
        this.api = api;
        this.authMapper = new UnsupportedAccountMapper();
        this.userMapper = new SessionUserMapper();
    }

    @Override
    public Single<UserProfile> login(NameValue credentials) {
        // Sends the pair's key and value, in that order, as the Credentials of a sign-in call.
        return api
                .signIn(new Credentials(credentials.key, credentials.value))
                .map(this::mapSignIn);
    }

    @Override
    public Single<UserProfile> updateSettings(ApiRequest userDto) {
        // Calls the social sign-up endpoint. The cast throws ClassCastException for any ApiRequest
        // that is not a RegisterUserDto.
        RegisterUserDto request = (RegisterUserDto) userDto;
        return api.socialSignUp(request).map(this::mapSocialSignUp);
    }

    @Override
    public Single<Object> submitReport(Location location) {
        // Only latitude and longitude are taken from the Location and sent as GeoPoints to the
        // current-location endpoint.
        final GeoPoints geo = new GeoPoints(location.getLatitude(), location.getLongitude());
        return api.sendUserCurrentLocation(geo);
    }

    /**
     * Uses the same updateUser endpoint as editProfile, but with a RestUpdateAccountUser body that
     * also carries the longitude unit and the birthday.
     */
    @Override
    public Single<UserProfile> updateProfile(long id, UpdateAccountUser account) {
        // the password is sent as its own confirmation
        return api.updateUser(
                        id,
                        new RestUpdateAccountUser(
                                account.getName(),
                                account.getLastName(),
                                account.getEmail(),
                                account.getAvatarUrl(),
                                account.getCityId(),
                                account.getPassword(),
                                account.getPassword(),
                                account.getLongitudeUnit(),
                                account.getBirthday()))
                .map(this::mapUpdateUser);
    }

    @Override
    public Single<UserProfile> changePassword(long id, String email) {
        // Calls the email-change endpoint for this id, with the given string wrapped in a
        // ChangeEmailRequest.
        return api.changeUserEmail(id, new ChangeEmailRequest(email)).map(this::mapChangeEmail);
    }

    @Override
    public Single<UserProfile> deleteAccount(ApiRequest accountDto) {
        // Calls the plain sign-up endpoint. As in updateSettings, the cast fails for any request
        // type other than RegisterUserDto.
        RegisterUserDto request = (RegisterUserDto) accountDto;
        return api.signUp(request).map(this::mapSignUp);
    }

    @Override
    public Single<UserProfile> editProfile(long id, ProfileEdit profileEdit) {
        // Same endpoint as updateProfile, but the body comes from ProfileEdit, which carries the
        // password and its confirmation separately.
        return api
                .updateUser(id, new UpdateUserRequest(profileEdit))
                .map(this::mapUpdateUserSettings);
    }

    @Override
    public Single<UserProfile> getUser(long id) {
        return api.getUser(id).map(this::mapGetUser);
    }

    /**
     * Each map* method is the per-endpoint step passed to map. All of them read only the wrapper's
     * user field, so they stay interchangeable.
     */
    public UserProfile mapChangeEmail(UserResponseWrapper response) throws Exception {
        // These run only when the api Single succeeds. An error from the call passes downstream
        // unchanged, and an exception thrown by convert becomes the Single's error.
        return userMapper.convert(response.user);
    }

    public UserProfile mapGetUser(UserResponseWrapper response) throws Exception {
        return userMapper.convert(response.user);
    }

    public UserProfile mapSignUp(UserResponseWrapper response) throws Exception {
        return userMapper.convert(response.user);
    }

    public UserProfile mapSocialSignUp(UserResponseWrapper response) throws Exception {
        return userMapper.convert(response.user);
    }

    public UserProfile mapSignIn(UserResponseWrapper response) throws Exception {
        return userMapper.convert(response.user);
    }

    public UserProfile mapUpdateUserSettings(UserResponseWrapper response) throws Exception {
        return userMapper.convert(response.user);
    }

    public UserProfile mapUpdateUser(UserResponseWrapper response) throws Exception {
        return userMapper.convert(response.user);
    }

    @Override
    public String toString() {
        // Prints only the api reference and leaves out the mappers.
        return "RestUserRepository{" + "telbeTroApi=" + api + '}';
    }
}
