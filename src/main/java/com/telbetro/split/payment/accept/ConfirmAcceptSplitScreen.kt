/*
 * Shows a confirmation page whose only text is the launching intent's accept_message string extra,
 * set into confirmAcceptSplitCopy; a missing extra passes null to setText.
 */
package com.telbetro.split.payment.accept

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.base.ResourceIds
import com.telbetro.R

class ConfirmAcceptSplitScreen : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.confirm_split_accept_screen)
        findViewById<TextView>(ResourceIds.confirmAcceptSplitCopy)
                .setText(intent.getStringExtra("accept_message"))
    }
}
