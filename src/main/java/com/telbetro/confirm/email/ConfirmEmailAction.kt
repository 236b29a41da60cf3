/*
 * Runs the click action for one button on ConfirmEmailScreen, chosen by the integer given at
 * construction; the value the click emits is ignored. The screen serves as the Context for
 * intents, snackbars and the package manager, and its presenter supplies the resend request.
 */
package com.telbetro.confirm.email

import android.content.Intent
import com.google.android.material.snackbar.Snackbar
import com.telbetro.R
import io.reactivex.functions.Consumer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.base.ResourceIds
import app.email.ChangeEmailPresenter
import app.email.FirstMessageMapper
import app.email.MessageErrorObserver

// 0: open the mail app, 1: resend the confirmation e-mail, 2: open the change e-mail screen
class ConfirmEmailAction<T> constructor(private val actionId: Int, private val screen: ConfirmEmailScreen) : Consumer<T> {

    override fun accept(t: T) {
        when (actionId) {
            0 -> {
                val mailIntent = Intent(Intent.ACTION_MAIN)
                mailIntent.addCategory(Intent.CATEGORY_APP_EMAIL)
                // resolveActivity returns null when no installed app handles the e-mail category.
                // In that case a snackbar appears instead of the failed launch.
                if (mailIntent.resolveActivity(screen.packageManager) != null) {
                    screen.startActivity(mailIntent)
                } else {
                    Snackbar.make(screen.findViewById(ResourceIds.openEmailAppButton),
                        screen.getString(R.string.no_email_app_found), Snackbar.LENGTH_SHORT).show()
                }
            }
            1 -> {
                // The cast throws if the screen's presenter is some other type. The request is
                // added to the presenter's disposables rather than the screen's, so the screen's
                // onStop does not clear it.
                val presenter = screen.presenter as ChangeEmailPresenter
                presenter.disposables.add(presenter.reSendEmailUseCase.telbeTroApi.reSendConfirmationEmail(presenter.userId)
                    .map(FirstMessageMapper)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(MessageErrorObserver(presenter)))
            }
            // Request code 398 is matched in ConfirmEmailScreen.onActivityResult to relabel the
            // resend button after a successful change.
            2 -> screen.startActivityForResult(Intent(screen, ChangeEmailScreen::class.java), 398)
            else -> throw NullPointerException()
        }
    }
}
