/*
 * Applies each emitted value to the enabled state of the screen's send-recovery-email
 * ProgressButton.
 */
package e.a.m.recovery.email

import app.base.ResourceIds
import com.telbetro.account.recovery.email.AccRecoveryEmailScreen
import com.telbetro.android.design.widgets.progressbutton.ProgressButton
import io.reactivex.functions.Consumer

class SendButtonEnabler<T>(screen: AccRecoveryEmailScreen) : Consumer<T> {
    val screen: AccRecoveryEmailScreen
    init {
        this.screen = screen
    }

    override fun accept(enabled: T) {
        // The button is looked up on each emission, so the screen's layout must be inflated by
        // then.
        val button = this.screen.findViewById<ProgressButton>(ResourceIds.acc_recovery_send_email_button)
        // A null or non-Boolean value throws a cast exception here.
        button.setEnabled(enabled as Boolean)
    }
}
