/*
 * Lets a signed-in user see their USD credit balance and spread their invite code. onCreate
 * injects dependencies, checks for a session and wires the toolbar and three buttons to
 * ActionClickListener with actions 0 to 2. onResume reads the balance from the current session.
 * Sharing fills SHARE_MESSAGE_TEMPLATE with the invite code. It is sent either through a system
 * chooser or by e-mail, after permission request 1427 and an EmailContactsScreen result under 456.
 */
package com.telbetro.credits.profile.earn

import android.Manifest
import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import app.base.ResourceIds
import app.auth2.SessionManager as SessionRepository
import e.a.redeem.profile.earn.EarnCreditCloseListener
import app.ui.activity.ActivitySetup
import dagger.android.AndroidInjection
import com.google.firebase.analytics.FirebaseAnalytics
import com.telbetro.R
import com.telbetro.ShareBroadcastReceiver
import com.telbetro.android.design.widgets.progressbutton.ProgressButton
import com.telbetro.contacts.EmailContactsScreen
import com.telbetro.credits.RedeemCreditScreen
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import app.util.sendEmail
import dagger.android.DispatchingAndroidInjector

/**
 * Each of the three {code} placeholders is replaced with the invite code as is, for both the share
 * chooser and the e-mail.
 */
private const val SHARE_MESSAGE_TEMPLATE = "https://share.example/?%24canonical_identifier=%2Fcredits%3Fcode%3D{code}&%24canonical_url=https%3A%2F%2Fwww.shop.example%2Fcredits%3Fcode%3D{code}&%24desktop_url=https%3A%2F%2Fwww.shop.example%2Fcredits%3Fcode%3D{code}&campaign=Claim+Credit&channel=Referral"

class ProfileEarnCreditScreen : AppCompatActivity() {

  @Inject lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>
  @Inject lateinit var authenticatorManager: SessionRepository

  var disposables: CompositeDisposable? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    // Injection has to run first, because the session check on the next line reads the injected
    // authenticatorManager.
    AndroidInjection.inject(this)
    // finish does not return from onCreate, so without a session the layout and listeners below
    // are still set up before the screen closes.
    if (!authenticatorManager.hasSession()) finish()
    ActivitySetup.prepare(this)
    disposables = CompositeDisposable()
    super.onCreate(savedInstanceState)
    // This entry slide pairs with the slide_out_down exit in finish.
    overridePendingTransition(R.anim.slide_in_up, 0)
    setContentView(R.layout.profile_earn_credit_screen)
    val toolbar = findViewById<Toolbar>(R.id.flat_tool_bar)
    setSupportActionBar(toolbar)
    supportActionBar!!.setTitle(0)
    toolbar.setNavigationIcon(R.drawable.close_icon)
    toolbar.setNavigationOnClickListener(EarnCreditCloseListener(this))
    findViewById<ProgressButton>(ResourceIds.redeem_credit_cta).setOnClickListener(ActionClickListener(0, this))
    val button: Button = findViewById<ProgressButton>(ResourceIds.shareCodeCTA)
    // With no session or user, null is passed to the format instead of an invite code.
    button.text = getString(R.string.earn_credit_share_cta, authenticatorManager.currentSession?.user?.inviteCode)
    findViewById<ProgressButton>(ResourceIds.shareCodeCTA).setOnClickListener(ActionClickListener(1, this))
    findViewById<ProgressButton>(R.id.shareEmailCTA).setOnClickListener(ActionClickListener(2, this))
  }

  override fun onDestroy() {
    disposables!!.dispose()
    super.onDestroy()
  }

  override fun finish() {
    super.finish()
    overridePendingTransition(0, R.anim.slide_out_down)
  }

  /**
   * Runs on every return to the screen, so the balance is read again after coming back from the
   * redeem screen.
   */
  override fun onResume() {
    super.onResume()
    val session = authenticatorManager.currentSession
    // Only the entry whose currency is "USD" is shown; other currencies are ignored.
    val credit = session?.user?.userTotalCredits?.find { it.creditsCurrency == "USD" }
    val creditAvailableView = findViewById<TextView>(ResourceIds.creditAvailable)

    // Integer division drops the cents and %,d groups thousands, so 123456 cents shows as $1,234;
    // a missing USD entry shows $0.
    creditAvailableView.text =String.format("$%,d", (credit?.creditsCents ?: 0) / 100)

    FirebaseAnalytics.getInstance(applicationContext).setCurrentScreen(this, getString(R.string.analytics_profile_earn_credits_screen), null)

  }


  /**
   * Action 0 opens the redeem screen, action 1 shares the invite link and action 2 asks for the
   * contacts to share by e-mail; any other value is ignored. The screen must be a
   * ProfileEarnCreditScreen, or the casts throw.
   */
  class ActionClickListener(private val action: Int, private val screen: Any) : View.OnClickListener {
    override fun onClick(v: View) {
      when (action) {
        0 -> {
          // A member code passed to this screen is forwarded under the same key, and
          // RedeemCreditScreen prefills its code field with it.
          val memberCode = (screen as ProfileEarnCreditScreen).intent.getStringExtra("member_code_key")
          val intent = Intent(screen, RedeemCreditScreen::class.java)
          if (memberCode != null) {
            intent.putExtra("member_code_key", memberCode)
          }
          screen.startActivity(intent)
        }
        1 -> run {
          val session = (screen as ProfileEarnCreditScreen).authenticatorManager.currentSession
          // Without an invite code this action does nothing.
          val referralLink: String? = session?.user?.inviteCode
          referralLink?.let {
            val message = SHARE_MESSAGE_TEMPLATE.replace("{code}", referralLink, false)
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.putExtra(Intent.EXTRA_TEXT, message)
            shareIntent.type = "text/plain"

            // The chooser reports the picked target by sending this broadcast to
            // ShareBroadcastReceiver. FLAG_MUTABLE lets the system add the chosen component, and
            // FLAG_UPDATE_CURRENT reuses request 1423's existing PendingIntent.
            screen.startActivity(Intent.createChooser(shareIntent,null, PendingIntent.getBroadcast(screen,1423,Intent(screen,
              ShareBroadcastReceiver::class.java), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE).intentSender))
          }
        }
        // The picker opens from onRequestPermissionsResult once the contacts permission is granted.
        2 -> ActivityCompat.requestPermissions(screen as ProfileEarnCreditScreen, arrayOf(Manifest.permission.READ_CONTACTS), 1427)
      }
    }
  }

  /**
   * Request 1427 comes from action 2; a denial or an empty result, as from a cancelled dialog,
   * opens nothing.
   */
  override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    when (requestCode) {
      1427 -> {
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
          // Request code 456 is the one onActivityResult checks.
          startActivityForResult(Intent(this, EmailContactsScreen::class.java), 456)
      }
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // The contact picked under 456 gets an e-mail carrying the invite link that the share button sends.
    val code = authenticatorManager.currentSession?.user?.inviteCode
    // A successful result must carry a "contact_email" extra, because both !! throw otherwise.
    if (requestCode == 456 && resultCode == Activity.RESULT_OK && code != null)
      sendEmail(data!!.getStringExtra("contact_email")!!, SHARE_MESSAGE_TEMPLATE.replace("{code}", code, false))
  }
}
