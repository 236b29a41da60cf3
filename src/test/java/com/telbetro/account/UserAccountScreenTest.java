/*
 * Drives UserAccountScreen in Robolectric, signed in through the class-wide StandIn, and checks
 * results on the backend by signing in again and reading the returned user. One test edits the
 * name and birthday and saves them. Another shows that the birthday picker is not restored after
 * recreation but opens anew. A third feeds in a crop result, waits for the compressed upload to
 * the storage server, then saves its URL. Main-looper idles and waitFor polls make each assert run
 * after the screen's posted and background work.
 */
package com.telbetro.account;

import static app.di2.StandIn.tap;
import static app.di2.StandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.work.WorkManager;

import com.amazonaws.regions.RegionUtils;
import com.telbetro.backend.StorageStandIn;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import java.io.File;
import java.io.FileOutputStream;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.android.controller.ActivityController;
import androidx.fragment.app.DialogFragment;

import com.telbetro.R;
import com.telbetro.application.TelbeTroApplication;
import com.telbetro.data.TelbeTroApi;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;


import app.auth.model.Credentials;
import app.di2.StandIn;
import app.user.dto.RestUser;

/** Editing the profile, as the profile drawer opens it (by class name), signed in as the stand-in's Ava. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class UserAccountScreenTest {
    /**
     * It is static, so one StandIn backend serves all three tests in this class.
     */
    @ClassRule
    public static final StandIn STAND_IN = new StandIn();


    @Test
    public void aNewNameAndBirthdayAreSavedOnTheStandIn() throws Exception {
        TelbeTroApi api = STAND_IN.signInAva();
        TelbeTroApplication app = (TelbeTroApplication) RuntimeEnvironment.getApplication();
        Intent intent = new Intent().setClassName(app, "com.telbetro.account.UserAccountScreen");
        UserAccountScreen screen = Robolectric.buildActivity(UserAccountScreen.class, intent).setup().get();
        // Runs the work the screen posted during setup, so the loaded profile fills the fields
        // before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Ava", ((EditText) screen.findViewById(R.id.firstName)).getText().toString());

        ((EditText) screen.findViewById(R.id.firstName)).setText("Avery");
        screen.onDateSet(null, 1991, 4, 20); // the date picker's answer: May (month 4 counted from 0) 20th
        shadowOf(Looper.getMainLooper()).idle();
        // The edits must enable the update button before it is tapped.
        assertTrue(screen.findViewById(R.id.updateButton).isEnabled());
        tap(screen.findViewById(R.id.updateButton));

        waitFor("the profile saved and the screen closed", screen::isFinishing);
        // Signing in again returns the user as the backend stored it, so the save is checked
        // beyond the screen.
        RestUser saved = api.signIn(new Credentials("ava@example.com", "sailaway1")).blockingGet().user;
        assertEquals("Avery", saved.getFirstName());
        // The picker's zero-based month 4 comes back as 05 in the stored year-month-day text.
        assertEquals("1991-05-20", saved.getBirthDay());
        // The current session's user is updated as well as the backend.
        assertEquals("Avery", app.authenticatorManager.currentSession.user.name);
    }

    @Test
    public void theBirthdayPickerOpenedBeforeARotationOpensAgainAfterIt() throws Exception {
        STAND_IN.signInAva();
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.telbetro.account.UserAccountScreen");
        ActivityController<UserAccountScreen> controller = Robolectric.buildActivity(UserAccountScreen.class, intent).setup();
        tap(controller.get().findViewById(R.id.birthDate));
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping the birthday field shows the picker as a fragment tagged DatePickerDialog.
        assertTrue(controller.get().getSupportFragmentManager().findFragmentByTag("DatePickerDialog") != null);

        UserAccountScreen rotated = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        // After recreate the tag is not found, so the picker is not brought back and must be
        // opened again.
        assertTrue(rotated.getSupportFragmentManager().findFragmentByTag("DatePickerDialog") == null);
        tap(rotated.findViewById(R.id.birthDate));
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment picker = (DialogFragment) rotated.getSupportFragmentManager().findFragmentByTag("DatePickerDialog");
        ((DatePicker) picker.getDialog().findViewById(R.id.date_picker)).updateDate(1992, 0, 3);
        tap(picker.getDialog().findViewById(R.id.date_picker_confirmation));
        // Month 0 is January, which is why the field should end with 3 Jan 1992.
        assertTrue(((EditText) rotated.findViewById(R.id.birthDate)).getText().toString().endsWith("3 Jan 1992"));
    }

    @Test
    public void aCroppedAvatarIsCompressedUploadedAndSaved() throws Exception {
        StorageStandIn storage = new StorageStandIn();
        SSLSocketFactory tls = HttpsURLConnection.getDefaultSSLSocketFactory();
        // This is set before RegionUtils.init so that the region data is read from the storage
        // server's file.
        System.setProperty("com.amazonaws.regions.RegionUtils.fileOverride", storage.regionsFile().getPath());
        RegionUtils.init();
        // HTTPS connections then use the storage server's SSL context; the finally block restores
        // the saved factory and clears the property.
        HttpsURLConnection.setDefaultSSLSocketFactory(storage.sslContext.getSocketFactory());
        try {
            TelbeTroApi api = STAND_IN.signInAva();
            TelbeTroApplication app = (TelbeTroApplication) RuntimeEnvironment.getApplication();
            Intent intent = new Intent().setClassName(app, "com.telbetro.account.UserAccountScreen");
            UserAccountScreen screen = Robolectric.buildActivity(UserAccountScreen.class, intent).setup().get();
            tap(screen.findViewById(R.id.profilePicture));
            // Robolectric records the crop activity the tap starts instead of running it; its
            // result is handed back below.
            ShadowActivity.IntentForResult crop = shadowOf(screen).getNextStartedActivityForResult();
            assertEquals(CropImageActivity.class.getName(), crop.intent.getComponent().getClassName());

            File cropped = new File(app.getCacheDir(), "cropped.jpg");
            try (FileOutputStream out = new FileOutputStream(cropped)) {
                // A 900 by 900 JPEG at quality 90 is written to the file the crop result will
                // point to.
                Bitmap.createBitmap(900, 900, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            // The result extra carries the file's URI wrapped in a CropImage.ActivityResult.
            shadowOf(screen).receiveResult(crop.intent, Activity.RESULT_OK,
                    new Intent().putExtra("CROP_IMAGE_EXTRA_RESULT", new CropImage.ActivityResult(Uri.fromFile(cropped))));
            // The loader being hidden marks the end of the compress-and-upload step.
            waitFor("the avatar uploaded and shown", () -> screen.findViewById(R.id.photoLoader).getVisibility() != View.VISIBLE);
            long id = app.authenticatorManager.currentSession.user.id;
            // The object key joins the bucket prefix, the signed-in user's id and the file name.
            byte[] uploaded = storage.objects.get("example-production-out/profile_pictures/" + id + "/cropped.jpg");
            assertTrue("the compressed avatar is smaller than the cropped one", uploaded.length < cropped.length());
            // Work tagged with CleanupWorker's class name must be enqueued by the time of the
            // upload.
            assertTrue("the cleanup job is enqueued", !WorkManager.getInstance(app).getWorkInfosByTag(CleanupWorker.class.getName()).get().isEmpty());
            tap(screen.findViewById(R.id.updateButton));

            waitFor("the profile saved and the screen closed", screen::isFinishing);
            RestUser saved = api.signIn(new Credentials("ava@example.com", "sailaway1")).blockingGet().user;
            // The saved image URL is built from the same prefix, id and file name as the uploaded
            // key.
            assertEquals("https://example-production-out.s3.amazonaws.com/profile_pictures/" + id + "/cropped.jpg", saved.getProfileImage());
        } finally {
            HttpsURLConnection.setDefaultSSLSocketFactory(tls);
            System.clearProperty("com.amazonaws.regions.RegionUtils.fileOverride");
            storage.stop();
        }
    }
}
