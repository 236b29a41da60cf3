/*
 * Retrofit interface for the v1 account, user, device, contact, phone and password-recovery
 * endpoints. Each method returns an RxJava Single, so the request runs when the Single is
 * subscribed and yields one parsed body or one error. A {id} segment is filled from the @Path
 * argument, and @Body objects are serialized by whatever converter the Retrofit instance was built
 * with.
 */
package com.telbetro.data;

import app.data.mapper.UpdateUserRequest;
import app.request.body.EmailBody;
import app.request.handler.HashBody;
import app.auth.model.Credentials;
import app.data.season.MessagesResponse;
import app.api.request.SubmissionPayload;
import app.di2.ErrorMessageMapper;
import app.feedback.SubmitFeedbackRequest;
import app.data.location.GeoPoints;
import app.inquiry.CreateMembershipBody;
import app.inquiry.CreateMembershipResponse;
import app.phone.api.PhoneNumberRequest;
import app.phone.api.PhoneWrapper;
import app.phone.api.request.PinRequest;
import app.account.update.RestUpdateAccountUser;
import app.membership.inquiry.CreateSaleInquiryRequest;
import app.user.dto.ChangeEmailRequest;
import app.user.dto.RegisterUserDto;
import app.user.dto.UserResponseWrapper;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import io.reactivex.Single;

public interface TelbeTroApi {

    /**
     * Takes the same RegisterUserDto as signUp, but posts it to the provider path; both return the
     * user wrapper.
     */
    @retrofit2.http.POST("/api/v1/auth/provider")
    Single<UserResponseWrapper> socialSignUp(@Body RegisterUserDto userDto);

    @retrofit2.http.POST("/api/v1/auth/signup")
    Single<UserResponseWrapper> signUp(@retrofit2.http.Body RegisterUserDto userDto);

    @retrofit2.http.POST("/api/v1/auth/signin")
    Single<UserResponseWrapper> signIn(@Body Credentials credentials);

    @GET("/api/v1/users/{id}")
    Single<UserResponseWrapper> getUser(@Path("id") long id);

    /**
     * Deletion returns a MessagesResponse rather than the user wrapper the other user calls
     * return.
     */
    @retrofit2.http.DELETE("/api/v1/users/{id}")
    Single<MessagesResponse> deleteUser(@Path("id") long id);

    /**
     * Two overloads share this PUT path, and Java chooses one by the static type of the body, so
     * the JSON sent depends on which request class the caller passes.
     */
    @PUT("/api/v1/users/{id}")
    Single<UserResponseWrapper> updateUser(@Path("id") long id, @Body UpdateUserRequest userDto);

    @PUT("/api/v1/users/{id}")
    Single<UserResponseWrapper> updateUser(@Path("id") long id, @Body RestUpdateAccountUser userDto);

    @PUT("/api/v1/users/{id}/change_email")
    Single<UserResponseWrapper> changeUserEmail(@Path("id") long id, @Body ChangeEmailRequest changeEmailRequest);

    /**
     * Sends no body; the request is keyed by the user id alone.
     */
    @POST("/api/v1/users/{id}/confirmation_email")
    Single<ErrorMessageMapper.MessagesBody> reSendConfirmationEmail(@Path("id") long id);

    /**
     * Single<Object> parses the response without a fixed model type, as do the device, contact and
     * feedback calls below.
     */
    @POST("/api/v1/users/geo_points")
    Single<Object> sendUserCurrentLocation(@Body GeoPoints location);

    @POST("/api/v1/devices")
    Single<Object> setDeviceToken(@Body SubmissionPayload request);

    @POST("/api/v1/contacts")
    Single<Object> createContact(@Body CreateMembershipBody body);

    @POST("/api/v1/contacts/feedback")
    Single<Object> submitFeedback(@Body SubmitFeedbackRequest request);

    /**
     * Uses the same body type as createContact but a different path, and only this call returns a
     * typed response.
     */
    @POST("/api/v1/contacts/membership")
    Single<CreateMembershipResponse> createMembership(@Body CreateMembershipBody request);

    @POST("/api/v1/phones")
    Single<PhoneWrapper> createPhone(@Body PhoneNumberRequest body);

    /**
     * The id is the phone's id, as returned in the wrapper from createPhone, sent together with
     * the PIN.
     */
    @POST("/api/v1/phones/{id}/verify")
    Single<PhoneWrapper> verifyPhone(@Path("id") long id, @Body PinRequest pinRequest);

    @POST("/api/v1/phones/{id}/resend_pin")
    Single<ErrorMessageMapper.SingleMessageBody> reSendPin(@Path("id") long id);

    /**
     * The first recovery step; forgot_password_validate below then takes the hash and returns the
     * user wrapper.
     */
    @POST("/api/v1/auth/forgot_password")
    Single<ErrorMessageMapper.SingleMessageBody> sendRecoveryEmail(@Body EmailBody body);

    @POST("/api/v1/auth/forgot_password_validate")
    Single<UserResponseWrapper> validateRecoveryEmailHash(@Body HashBody body);

    @POST("/api/v1/contacts/sales_enquiry")
    Single<CreateMembershipResponse> createSaleYachtInquiry(@Body CreateSaleInquiryRequest body);

}
