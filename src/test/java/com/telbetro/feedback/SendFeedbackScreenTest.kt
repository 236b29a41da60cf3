package com.telbetro.feedback

import android.app.Application
import android.widget.EditText
import app.base.ResourceIds
import app.di2.ErrorMessageMapper
import app.feedback.FeedbackRepository
import com.telbetro.android.design.widgets.progressbutton.ProgressButton
import com.telbetro.backend.BackendServer
import com.telbetro.data.TelbeTroApi
import com.telbetro.utils.ActivityLifeCycleAwareDisposable
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import feedback.viewmodel.FeedbackViewModelFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/** Stands in for the app's injector: gives the screen the same pieces AppComponent would. */
class FeedbackTestApp : Application(), HasAndroidInjector {
    override fun androidInjector(): AndroidInjector<Any> = AndroidInjector { instance ->
        val screen = instance as SendFeedbackScreen
        val api = Retrofit.Builder().baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build().create(TelbeTroApi::class.java)
        screen.disposable = ActivityLifeCycleAwareDisposable()
        screen.viewModelFactory = FeedbackViewModelFactory(
            ErrorMessageMapper("Server error", "Check your connection"), FeedbackRepository(api))
    }

    companion object {
        var baseUrl = ""
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = FeedbackTestApp::class)
class SendFeedbackScreenTest {

    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer.start(0)
        FeedbackTestApp.baseUrl = server.baseUrl()
    }

    @After
    fun tearDown() = server.stop()

    private fun send(text: String): SendFeedbackScreen {
        val screen = Robolectric.buildActivity(SendFeedbackScreen::class.java).setup().get()
        screen.findViewById<EditText>(ResourceIds.feedbackText).setText(text)
        screen.findViewById<ProgressButton>(ResourceIds.sendFeedBack).performClick()
        val deadline = System.currentTimeMillis() + 5000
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
    fun rejectedFeedbackKeepsTheScreenWithTheServerMessage() {
        val screen = send("")
        assertFalse(screen.isFinishing)
        assertEquals("Feedback can't be blank", screen.viewModel.resultMessage.value)
    }
}
