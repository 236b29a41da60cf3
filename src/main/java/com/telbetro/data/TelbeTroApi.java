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

import e1.l0.a;
import e1.l0.e_2;
import e1.l0.l;
import e1.l0.m;
import e1.l0.p;

import x0.d.s;

public interface TelbeTroApi {

    /**
     * socialSignUp and signUp take the same RegisterUserDto and differ only in path.
     */
    @e1.l0.l("/api/v1/auth/provider")
    s<UserResponseWrapper> socialSignUp(@a RegisterUserDto userDto);

    @e1.l0.l("/api/v1/auth/signup")
    s<UserResponseWrapper> signUp(@e1.l0.a RegisterUserDto userDto);

    @e1.l0.l("/api/v1/auth/signin")
    s<UserResponseWrapper> signIn(@a Credentials credentials);

    @e_2("/api/v1/users/{id}")
    s<UserResponseWrapper> getUser(@p("id") long id);

    @e1.l0.b("/api/v1/users/{id}")
    s<MessagesResponse> deleteUser(@p("id") long id);

    /**
     * Two updateUser overloads share one path and differ only in body type. A call with a literal
     * null body does not compile because it is ambiguous.
     */
    @m("/api/v1/users/{id}")
    s<UserResponseWrapper> updateUser(@p("id") long id, @a UpdateUserRequest userDto);

    @m("/api/v1/users/{id}")
    s<UserResponseWrapper> updateUser(@p("id") long id, @a RestUpdateAccountUser userDto);

    @m("/api/v1/users/{id}/change_email")
    s<UserResponseWrapper> changeUserEmail(@p("id") long id, @a ChangeEmailRequest changeEmailRequest);

    @l("/api/v1/users/{id}/confirmation_email")
    s<ErrorMessageMapper.MessagesBody> reSendConfirmationEmail(@p("id") long id);

    /**
     * The responses here are typed as Object, so callers cannot read fields from them without
     * casting.
     */
    @l("/api/v1/users/geo_points")
    s<Object> sendUserCurrentLocation(@a GeoPoints location);

    @l("/api/v1/devices")
    s<Object> setDeviceToken(@a SubmissionPayload request);

    @l("/api/v1/contacts")
    s<Object> createContact(@a CreateMembershipBody body);

    @l("/api/v1/contacts/feedback")
    s<Object> submitFeedback(@a SubmitFeedbackRequest request);

    @l("/api/v1/contacts/membership")
    s<CreateMembershipResponse> createMembership(@a CreateMembershipBody request);

    @l("/api/v1/phones")
    s<PhoneWrapper> createPhone(@a PhoneNumberRequest body);

    @l("/api/v1/phones/{id}/verify")
    s<PhoneWrapper> verifyPhone(@p("id") long id, @a PinRequest pinRequest);

    @l("/api/v1/phones/{id}/resend_pin")
    s<ErrorMessageMapper.SingleMessageBody> reSendPin(@p("id") long id);

    /**
     * First recovery step; it takes only an email body.
     */
    @l("/api/v1/auth/forgot_password")
    s<ErrorMessageMapper.SingleMessageBody> sendRecoveryEmail(@a EmailBody body);

    /**
     * Second recovery step: the hash is checked and a user wrapper comes back.
     */
    @l("/api/v1/auth/forgot_password_validate")
    s<UserResponseWrapper> validateRecoveryEmailHash(@a HashBody body);

    @l("/api/v1/contacts/sales_enquiry")
    s<CreateMembershipResponse> createSaleYachtInquiry(@a CreateSaleInquiryRequest body);

}
