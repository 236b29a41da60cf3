/*
 * Each test builds the feedback screen, types a message, taps send and waits until the view
 * model's loading state turns false. It then idles the main looper so the answer's effects on the
 * activity land. A non-blank message finishes the screen with no result message. A blank one
 * leaves the screen open and shows the server's error text.
 */
package com.telbetro.feedback

import android.content.Intent
import android.widget.EditText
import app.base.ResourceIds
import app.di2.StandIn
import com.telbetro.android.design.widgets.progressbutton.ProgressButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** Send feedback, opened as the help menu's handler opens it, through the manifest's Application and the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SendFeedbackScreenTest {

    /**
     * The rule lives in the companion object with JvmField, so JUnit sees the public static field
     * that ClassRule requires.
     */
    companion object {
        @ClassRule
        @JvmField
        val STAND_IN = StandIn()
    }

    private fun send(text: String): SendFeedbackScreen {
        val intent = Intent(RuntimeEnvironment.getApplication(), SendFeedbackScreen::class.java)
        val screen = Robolectric.buildActivity(SendFeedbackScreen::class.java, intent).setup().get()
        screen.findViewById<EditText>(ResourceIds.feedbackText).setText(text)
        StandIn.tap(screen.findViewById<ProgressButton>(ResourceIds.sendFeedBack))
        // Waits until loadingState is exactly false; a null value before any request does not
        // count.
        StandIn.waitFor("the answer") { screen.viewModel.loadingState.value == false }
        // Idling after the wait runs main-thread work posted with the answer, such as finishing
        // the activity, before the tests assert.
        ShadowLooper.idleMainLooper()
        return screen
    }

    @Test
    fun sentFeedbackClosesTheScreen() {
        val screen = send("Great trip")
        assertTrue(screen.isFinishing)
        assertEquals(null, screen.viewModel.resultMessage.value)
    }

    @Test
    fun anEmptyMessageIsRefusedWithTheServerMessage() {
        val screen = send("")
        assertFalse(screen.isFinishing)
        assertEquals("Feedback can't be blank", screen.viewModel.resultMessage.value)
    }
}
