/*
 * Lets the user enter a credit code and redeem it, acting as its own RedeemCreditsView for the
 * presenter. buildInjector makes the screen's component from RedeemCreditModule, and initPresenter
 * hands the screen to that component. The apply button shows loading and runs the presenter's use
 * case with a RedeemCreditsObserver. Success arrives in showCredits, which opens
 * CreditsRedeemedScreen and closes this screen, and failure arrives in showError as a snackbar.
 */
package com.telbetro.credits

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import app.base.BaseActivity
import app.base.ResourceIds
import app.credits.RedeemedCredits
import app.mvp.view.MvpView
import e.a.redeem.RedeemClickListener
import e.a.redeem.RedeemCreditsObserver
import e.a.redeem.RedeemCreditsPresenter
import e.a.redeem.RedeemCreditsView
import app.core.redeem.inject.RedeemCreditModule
import app.checkout.inject.RedeemCreditScreenCallback
import com.telbetro.R
import com.telbetro.android.design.widgets.progressbutton.ProgressButton
import com.telbetro.widgets.typeface.AvenirEditText

class RedeemCreditScreen : BaseActivity<RedeemCreditsView, RedeemCreditsPresenter, Any>(), RedeemCreditsView {
  companion object {}

  override fun buildInjector(): Any {
    return applicationComponent.plus(RedeemCreditModule())
  }

  /**
   * The injector built above must implement RedeemCreditScreenCallback, or this cast throws
   * ClassCastException.
   */
  override fun initPresenter() {
    (injector as RedeemCreditScreenCallback).accept(this)
  }

  override fun getView2(): RedeemCreditsView
    = this

  override fun getScreenName(): String {
    return getString(R.string.analytics_redeem_credits_screen)
  }

  /**
   * Base loading goes first, then the apply button shows its own progress; hideLoading undoes the
   * two in reverse order.
   */
  override fun showLoading() {
    super.showLoading2()
    findViewById<ProgressButton>(ResourceIds.redeem_credit_screen_apply_action).showProgress()
  }

  override fun hideLoading() {
    findViewById<ProgressButton>(ResourceIds.redeem_credit_screen_apply_action).hideProgress()
    super.hideLoading()
  }

  override fun onRedeemClick() {
    finish()
  }

  /**
   * The credits go out under "credits_key", the key CreditsRedeemedScreen reads, and finish
   * removes this screen so back does not return to it.
   */
  override fun showCredits(credits: RedeemedCredits) {
      val intent = Intent(this, CreditsRedeemedScreen::class.java)
      intent.putExtra("credits_key", credits)
      startActivity(intent)
      finish()
  }
  override fun showError(errorMessage: String) {
    showErrorSnackbar(errorMessage)
  }

  /**
   * Closing from onRedeemClick or showCredits comes through here and slides out downward with no
   * entering animation.
   */
  override fun finish() {
    super.finish()
    overridePendingTransition(0, R.anim.slide_out_down)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    routeToConfirmation()
    setContentView(R.layout.redeem_credit_screen)
    val toolbar = findViewById<Toolbar>(ResourceIds.flat_tool_bar)
    setSupportActionBar(toolbar)
    supportActionBar?.setTitle(0)
    toolbar.setNavigationIcon(R.drawable.close_icon)
    toolbar.setNavigationOnClickListener(RedeemClickListener(this))
    findViewById<ProgressButton>(ResourceIds.redeem_credit_screen_apply_action).setOnClickListener {
      // Shows the progress on the view and redeems the entered code
      val redeemPresenter = presenter as RedeemCreditsPresenter
      val code = findViewById<AvenirEditText>(ResourceIds.redeem_credit_screen_code).text.toString()
      // With no view attached, no loading is shown, yet the code is still sent.
      redeemPresenter.view?.showLoading()
      redeemPresenter.redeemCreditsUseCase.run(RedeemCreditsObserver(redeemPresenter), code)
    }

    // The code may be passed on from the earn-credit screen; without the extra the field stays
    // empty.
    val code = intent.getStringExtra("member_code_key")
    findViewById<AvenirEditText>(ResourceIds.redeem_credit_screen_code).setText(code)
  }

  override fun getAnchorViewId(): Int
    = R.id.redeem_credit_main_content
}
