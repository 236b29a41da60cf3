/*
 * Shows the contact options: a close button plus call, email and WhatsApp buttons, each wired to a
 * ChooserClickListener whose number picks the action. The screen places the call itself. It does
 * so when the listener finds call permission already held, or when a permission request with code
 * 1425 comes back granted.
 */
package com.telbetro.contact

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.base.ResourceIds
import com.telbetro.R
import com.telbetro.android.design.widgets.progressbutton.ProgressButton

class ContactUsChooserScreen : AppCompatActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.contact_us_chooser_screen)
    setSupportActionBar(findViewById<Toolbar>(ResourceIds.toolBar))
    supportActionBar?.title = null
    findViewById<Toolbar>(ResourceIds.toolBar).setNavigationIcon(R.drawable.close_icon)
    findViewById<Toolbar>(ResourceIds.toolBar).setNavigationOnClickListener(ChooserClickListener(0, this))
    findViewById<ProgressButton>(ResourceIds.callCta).setOnClickListener(ChooserClickListener(1, this))
    findViewById<ProgressButton>(ResourceIds.emailCta).setOnClickListener(ChooserClickListener(2, this))
    findViewById<ProgressButton>(ResourceIds.whatsAppCta).setOnClickListener(ChooserClickListener(3, this))
  }

  fun startCall() {
    // ACTION_CALL dials at once and needs the call permission, so both callers start it only once
    // that permission is known to be held.
    val intent = Intent(Intent.ACTION_CALL,
        Uri.parse("tel:+12025550147"))
    startActivity(intent)
  }

  override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>,
                                          grantResults: IntArray) {
    if (1425 == requestCode) {
      // An empty result means the request was interrupted, and then no call is made.
      if (grantResults.isNotEmpty()
          && grantResults[0] == PackageManager.PERMISSION_GRANTED
      ) {
        startCall()
      }
    }
  }
}
