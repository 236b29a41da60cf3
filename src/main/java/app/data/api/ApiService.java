/*
 * Declares the account calls as RxJava Singles: login, reads and edits of a profile by user id,
 * settings, account deletion and password change, plus report submission, which yields an untyped
 * Object.
 */
package app.data.api;

import e.a.x.account.UpdateAccountUser;
import app.booking2.NameValue;
import app.data.profile.ProfileEdit;
import app.data.report.Location;

import io.reactivex.Single;

public interface ApiService {

    Single<UserProfile> login(NameValue emailPassword);

    Single<UserProfile> updateProfile(long userId, UpdateAccountUser emailPhone);

    Single<UserProfile> editProfile(long userId, ProfileEdit profileEdit);

    Single<UserProfile> getUser(long userId);

    Single<UserProfile> updateSettings(ApiRequest updateParams);

    Single<UserProfile> deleteAccount(ApiRequest passkey);

    Single<UserProfile> changePassword(long id, String newPassword);

    Single<Object> submitReport(Location users);

}
