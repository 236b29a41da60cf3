/*
 * Routes chooser clicks by the number given at construction. 0 closes the screen, and 1 calls if
 * call permission is held or asks for it otherwise. 2 opens the email form and 3 opens a WhatsApp
 * message. The screen must be a ContactUsChooserScreen.
 */
package com.telbetro.contact

import android.content.Intent
import android.net.Uri
import android.view.View
import app.util.ViewUtils

class ChooserClickListener(val number: Int, val screen: Any) : View.OnClickListener {
  override fun onClick(v: View?) {
    when (number) {
      0 -> (screen as ContactUsChooserScreen).finish()
      1 -> if (ViewUtils.hasCallPermission((screen as ContactUsChooserScreen).baseContext)) screen.startCall()
      else ViewUtils.requestCallPermission(screen)
      2 -> {
        (screen as ContactUsChooserScreen).startActivity(
            Intent(screen, ContactUsEmailScreen::class.java))
        // The chooser closes after starting the email form, so Back from the form does not return
        // here.
        screen.finish()
      }
      3 -> {
        val smsToUri = Uri.parse("smsto:+12025550147")
        val intent =
            android.content.Intent(Intent.ACTION_SENDTO, smsToUri)
        intent.action = Intent.ACTION_SENDTO
        intent.type = "text/plain"
        intent.setPackage("com.whatsapp")
        (screen as ContactUsChooserScreen).startActivity(android.content.Intent.createChooser(intent, ""))
      }
    }
  }
}
