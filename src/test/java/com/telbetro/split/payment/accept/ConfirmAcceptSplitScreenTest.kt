/*
 * Builds the confirmation screen from an intent carrying only the accept_message extra and checks
 * that its copy view shows that text verbatim, the extra AcceptSplitPaymentScreen sets when the
 * accept completes.
 */
package com.telbetro.split.payment.accept

import android.content.Intent
import android.widget.TextView
import app.base.ResourceIds
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConfirmAcceptSplitScreenTest {

    @Test
    fun showsTheServersAcceptMessage() {
        val intent = Intent().putExtra("accept_message", "You joined the split")
        val screen = Robolectric.buildActivity(ConfirmAcceptSplitScreen::class.java, intent).setup().get()
        assertEquals("You joined the split", screen.findViewById<TextView>(ResourceIds.confirmAcceptSplitCopy).text.toString())
    }
}
