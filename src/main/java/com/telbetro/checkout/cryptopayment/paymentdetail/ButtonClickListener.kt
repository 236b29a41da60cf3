/*
 * Handles the two buttons shown after a crypto payment expires, picking the behaviour by an
 * integer action code. Code 0 returns result 2222 with is_refresh set and closes the screen. Code
 * 1 opens ConversationScreen for the same conversation, and any other code throws.
 */
package com.telbetro.checkout.cryptopayment.paymentdetail

import android.app.Activity
import android.content.Intent
import android.view.View

import com.telbetro.conversation.ConversationScreen

class ButtonClickListener(private val action: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                (target as Activity).setResult(2222, Intent().apply {
                    putExtra("is_refresh", true)
                })
                (target as CryptoPaymentDetailScreen).finish()
            }
            1 -> {
                // Reuses the conversation_id this screen was started with, falling back to 0 when
                // the screen has no extras.
                val conversationId = (target as CryptoPaymentDetailScreen).intent.extras?.getLong("conversation_id") ?: 0L
                (target as CryptoPaymentDetailScreen).startActivity(Intent((target as CryptoPaymentDetailScreen), ConversationScreen::class.java).apply {
                    putExtra("conversation_id", conversationId)
                })
            }
            else -> throw NullPointerException()
        }
    }
}
