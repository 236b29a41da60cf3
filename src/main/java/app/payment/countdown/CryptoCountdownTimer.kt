/*
 * Counts down to a crypto payment's expiry and writes the remaining time into the detail screen's
 * timer view on each tick. When the timer finishes, it switches the screen to its expired state.
 */
package app.payment.countdown

import android.os.CountDownTimer
import android.widget.TextView
import app.base.ResourceIds
import com.telbetro.checkout.cryptopayment.paymentdetail.CryptoPaymentDetailScreen
import java.util.concurrent.TimeUnit

class CryptoCountdownTimer(val screen: CryptoPaymentDetailScreen,
                           expiryTime: Long,
                           millisInFuture: Long,
                           countDownInterval: Long): CountDownTimer(millisInFuture, countDownInterval) {

    /**
     * This runs once, when millisInFuture has fully elapsed.
     */
    override fun onFinish() {
        screen.showExpiredState()
    }

    override fun onTick(millisUntilFinished: Long) {
        val timerTextView = screen.findViewById<TextView>(ResourceIds.crypto_payment_detail_time)
        // Hours are taken modulo 24 and minutes and seconds modulo 60, so 3,725,000 ms gives
        // "1:02:05" and 45,000 ms gives "00:45".
        val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished).toInt() % 24
        val min = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished).toInt() % 60
        val sec = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished).toInt() % 60
        // The first non-zero unit picks the format, so hours only show when at least one is left.
        when {
            hours > 0 -> timerTextView.text = "%d:%02d:%02d".format(hours, min, sec)
            min > 0 -> timerTextView.text = "%02d:%02d".format(min, sec)
            sec > 0 -> timerTextView.text = "00:%02d".format(sec)
            else -> timerTextView.text = "00:00"
        }
    }
}
