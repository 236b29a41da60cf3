package app.data.api;

import e.a.x.account.UpdateAccountUser;
import app.booking2.NameValue;
import app.data.profile.ProfileEdit;
import app.data.report.Location;

import x0.d.s;

public interface ApiService {

    /**
     * Sign-in sends email and password together in one NameValue and answers with the user's
     * profile.
     */
    s<UserProfile> login(NameValue emailPassword);

    s<UserProfile> updateProfile(long userId, UpdateAccountUser emailPhone);

    s<UserProfile> editProfile(long userId, ProfileEdit profileEdit);

    s<UserProfile> getUser(long userId);

    s<UserProfile> updateSettings(ApiRequest updateParams);

    s<UserProfile> deleteAccount(ApiRequest passkey);

    s<UserProfile> changePassword(long id, String newPassword);

    s<Object> submitReport(Location users);

}
