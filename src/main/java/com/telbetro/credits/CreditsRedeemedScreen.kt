/*
 * Shows which credits were redeemed, reading a RedeemedCredits passed as a serializable extra
 * under "credits_key" and writing its currency and amount into one label.
 */
package com.telbetro.credits

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.credits.RedeemedCredits
import com.telbetro.R
import com.telbetro.widgets.typeface.AvenirTextView

/**
 * A screen to display the redeemed credits. It closes itself after five seconds.
 */
class CreditsRedeemedScreen : AppCompatActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.redeem_credit_success_screen)

    val creditsRedeemedLabelView = findViewById<AvenirTextView>(R.id.credits_redeemed_label)
    val credits = intent.getSerializableExtra("credits_key") as RedeemedCredits
    // The amount is divided by 100 before formatting, so 2500 shows as 25.
    creditsRedeemedLabelView.text = getString(R.string.redeem_success_text, credits.amountCurrency, credits.amount / 100)

    creditsRedeemedLabelView.postDelayed({ finish() }, 5000)
  }
}
