/*
 * Lets the user type free-form feedback and send it, with the send button showing progress while
 * the request runs. The base class supplies the view model from getViewModelClass(). The screen
 * observes the view model's loading state and result message and feeds each click into its
 * feedbackSubmitter stream. On a click, the stream is subscribed, the doOnSubscribe and doFinally
 * hooks report loading start and stop, and SendResultObserver receives the outcome. A null result
 * message closes the screen, and any other message is shown over the layout.
 */
package com.telbetro.feedback

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.InputType
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import app.base.ResourceIds
import feedback.viewmodel.CloseFeedbackClickListener
import feedback.viewmodel.FeedbackViewModel
import feedback.viewmodel.FeedbackViewModelFactory
import feedback.viewmodel.LoadingStartConsumer
import feedback.viewmodel.LoadingStopAction
import feedback.viewmodel.SendResultObserver
import app.base3.BaseViewModelActivity
import app.util.showMessage
import com.telbetro.R
import com.telbetro.android.design.widgets.progressbutton.ProgressButton

@SuppressLint("Registered")
class SendFeedbackScreen : BaseViewModelActivity<FeedbackViewModel, FeedbackViewModelFactory>() {

    override fun getViewModelClass(): Class<FeedbackViewModel> {
        return FeedbackViewModel::class.java
    }

    override val screenName: String get() = getString(R.string.analytics_send_feedback_screen)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.send_feedback_screen)
        setSupportActionBar(findViewById<Toolbar>(ResourceIds.sendFeedBackToolbar))
        getSupportActionBar()?.setTitle(null)
        findViewById<Toolbar>(ResourceIds.sendFeedBackToolbar).setNavigationOnClickListener(CloseFeedbackClickListener(this))
        findViewById<Toolbar>(ResourceIds.sendFeedBackToolbar).setNavigationIcon(R.drawable.close_icon)
        findViewById<Toolbar>(ResourceIds.sendFeedBackToolbar).navigationIcon?.setTint(
                ResourcesCompat.getColor(resources, R.color.colorGrayDark, baseContext.theme))

        // A null loading value is treated like false, so the button hides its progress.
        viewModel.loadingState.observe(this, Observer { isLoading ->
            if (isLoading == true) findViewById<ProgressButton>(ResourceIds.sendFeedBack).showProgress()
            else findViewById<ProgressButton>(ResourceIds.sendFeedBack).hideProgress()
        })
        // A null value closes the activity, so only a non-null message keeps the user on this
        // screen.
        viewModel.resultMessage.observe(this, Observer {
            if (it != null) findViewById<ConstraintLayout>(ResourceIds.containter).showMessage(it, assets)
            else finish()
        })
        with(findViewById<EditText>(ResourceIds.feedbackText)) {
            setSingleLine(false)
            // With no enter action on the keyboard and a multi-line input type, the Enter key adds
            // a new line instead of triggering an action.
            setImeOptions(EditorInfo.IME_FLAG_NO_ENTER_ACTION)
            setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE)
        }
        findViewById<ProgressButton>(ResourceIds.sendFeedBack).setOnClickListener {
            // doFinally runs on completion, error or disposal, so every start from doOnSubscribe
            // is followed by the stop action; each click starts a new subscription.
            viewModel.feedbackSubmitter
                    .fetch(findViewById<EditText>(ResourceIds.feedbackText).text.toString())
                    .doOnSubscribe(LoadingStartConsumer(viewModel))
                    .doFinally(LoadingStopAction(viewModel))
                    .subscribe(SendResultObserver(viewModel))
        }
    }
}
