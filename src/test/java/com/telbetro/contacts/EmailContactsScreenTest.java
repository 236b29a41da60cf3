/*
 * Serves fake e-mail contacts through a content provider registered under the contacts authority,
 * opens the contacts screen, and taps the first listed row with raw touch events. The screen is
 * expected to finish with RESULT_OK and put that contact's e-mail and name in the result intent.
 * The provider returns its rows in one order, and the test expects a different contact first. The
 * screen's own ordering is therefore part of what is checked.
 */
package com.telbetro.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telbetro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.di2.StandIn;

/** Sharing by email: the contacts screen lists the phone's e-mail contacts and hands the tapped one back to its caller. */
@RunWith(RobolectricTestRunner.class)
public class EmailContactsScreenTest {

    /** The phone's contacts provider, serving its e-mail rows. */
    public static class PhoneContacts extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Ignores the URI, projection, selection and sort. Every query gets the same two rows,
         * with id, primary display name and e-mail columns.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor rows = new MatrixCursor(new String[] {ContactsContract.Contacts._ID,
                    ContactsContract.Contacts.DISPLAY_NAME_PRIMARY, ContactsContract.CommonDataKinds.Email.DATA});
            // The rows are listed in this order, yet the test expects the second row to appear
            // first on screen.
            rows.addRow(new Object[] {"7", "Zoe Sand", "zoe@mail.example"});
            rows.addRow(new Object[] {"3", "Adam Bay", "adam@mail.example"});
            return rows;
        }
        /**
         * The type lookup and the writes do nothing and return null or 0, so the provider serves
         * reads only.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void theTappedContactGoesBackToTheCaller() throws Exception {
        // Registers the provider before the screen starts, so the screen's first query reaches
        // these rows.
        Robolectric.setupContentProvider(PhoneContacts.class, ContactsContract.AUTHORITY);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EmailContactsScreen.class);
        EmailContactsScreen screen = Robolectric.buildActivity(EmailContactsScreen.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.contactList);
        // Forces measure and layout at 1080 by 1920 on each poll, so RecyclerView creates child
        // views even if no layout pass has run. Polling ends once two children exist.
        StandIn.waitFor("the contacts", () -> {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            return list.getChildCount() == 2;
        });
        assertEquals(2, list.getChildCount());

        // Half the first child's height, with x at 10, puts the touch inside the first row,
        // measured from the top of the list.
        float y = list.getChildAt(0).getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        // A down and an up 50 ms apart at the same point make a tap on the row.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, y, 0));

        // No wait comes before these checks, so the tap must set the result and finish the screen
        // synchronously.
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("adam@mail.example", shadowOf(screen).getResultIntent().getStringExtra("contact_email"));
        assertEquals("Adam Bay", shadowOf(screen).getResultIntent().getStringExtra("contact_name"));
    }
}
