package com.telbetro.feedback

import android.content.Intent
import android.widget.EditText
import app.base.ResourceIds
import com.telbetro.android.design.widgets.progressbutton.ProgressButton
import com.telbetro.backend.BackendServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Send feedback, opened as the help menu's handler opens it, through the manifest's Application and the stand-in. */
@RunWith(RobolectricTestRunner::class)
class SendFeedbackScreenTest {

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            server = BackendServer.start(0)
            System.setProperty("telbetro.baseUrl", server.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            System.clearProperty("telbetro.baseUrl")
            server.stop()
        }
    }

    private fun send(text: String): SendFeedbackScreen {
        val intent = Intent(RuntimeEnvironment.getApplication(), SendFeedbackScreen::class.java)
        val screen = Robolectric.buildActivity(SendFeedbackScreen::class.java, intent).setup().get()
        screen.findViewById<EditText>(ResourceIds.feedbackText).setText(text)
        screen.findViewById<ProgressButton>(ResourceIds.sendFeedBack).performClick()
        val deadline = System.currentTimeMillis() + 20_000
        while (screen.viewModel.loadingState.value != false && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
        }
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
