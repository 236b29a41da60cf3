package com.telbetro.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.telbetro.R;
import com.telbetro.application.TelbeTroApplication;
import com.telbetro.backend.BackendServer;
import com.telbetro.data.TelbeTroApi;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.auth.model.Credentials;
import app.data.mapper.SessionUserMapper;
import app.di2.BackendApis;

/** The contact-us e-mail form, as the chooser opens it, signed in as the stand-in's Ava. */
@RunWith(RobolectricTestRunner.class)
public class ContactUsEmailScreenTest {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("telbetro.baseUrl", server.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        System.clearProperty("telbetro.baseUrl");
        server.stop();
    }

    @Before
    public void signIn() {
        TelbeTroApi api = BackendApis.create(server, TelbeTroApi.class);
        ((TelbeTroApplication) RuntimeEnvironment.getApplication()).authenticatorManager.setSession(new SessionUserMapper()
                .convert(api.signIn(new Credentials("ava@example.com", "sailaway1")).blockingGet().user));
    }

    private static ContactUsEmailScreen open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContactUsEmailScreen.class);
        ContactUsEmailScreen form = Robolectric.buildActivity(ContactUsEmailScreen.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return form;
    }

    private static void type(ContactUsEmailScreen form, int field, String text) {
        ((EditText) form.findViewById(field)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theFilledFormIsPostedAndCloses() throws Exception {
        ContactUsEmailScreen form = open();
        assertEquals("Ava", ((EditText) form.findViewById(R.id.editText_contactUsEmail_firstName)).getText().toString());
        type(form, R.id.editText_contactUsEmail_message, "Do you have catamarans in Nassau?");
        assertTrue(form.findViewById(R.id.progressButton_contactUsEmail_submit).isEnabled());

        form.findViewById(R.id.progressButton_contactUsEmail_submit).performClick();
        long deadline = System.currentTimeMillis() + 20_000;
        while (!form.isFinishing() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue(form.isFinishing());
    }

    @Test
    public void anEmptyEmailShowsItsErrorAndBlocksSending() {
        ContactUsEmailScreen form = open();
        type(form, R.id.editText_contactUsEmail_message, "Hello");
        type(form, R.id.editText_contactUsEmail_email, "");

        TextInputLayout email = form.findViewById(R.id.textInputLayout_contactUsEmail_email);
        assertTrue(email.isErrorEnabled());
        assertEquals(form.getString(R.string.empty_email_error), String.valueOf(email.getError()));
        assertFalse(form.findViewById(R.id.progressButton_contactUsEmail_submit).isEnabled());
    }
}
