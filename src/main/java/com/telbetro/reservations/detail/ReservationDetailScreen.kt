/*
 * Shows one reservation's detail as a list of sections that DetailPresenter pushes through the
 * DetailView callbacks. Those callbacks switch between the loader, the content group and the retry
 * panel. The reservation id comes from a deep link or an extra and scopes ReservationDetailModule
 * in buildInjector. The add-charge button opens AdditionalChargeScreen for request code 3045. A
 * successful result shows a snackbar and reloads the detail 500 ms later. showPendingPayment
 * reuses the same button for crypto payment.
 */
package com.telbetro.reservations.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import app.base.ResourceIds
import app.auth2.SessionManager as SessionRepository
import app.mvp.view.MvpView
import app.base.reservations.detail.DetailCloseClickListener
import reservations.checkout.DetailPresenter
import reservations.checkout.DetailView
import reservations.detail.di.ReservationDetailInjector
import reservations.detail.di.ReservationDetailModule
import reservations.detail.sections.ReservationDetailAdapter
import reservations.detail.sections.Section
import app.util.ViewUtils
import com.telbetro.R
import com.telbetro.android.design.widgets.progressbutton.ProgressButton
import com.telbetro.checkout.cryptopayment.selectcrypto.SelectCryptoPaymentScreen
import com.telbetro.reservations.additional_charters.AdditionalChargeScreen
import com.telbetro.widgets.typeface.AvenirTextView
import javax.inject.Inject

class ReservationDetailScreen : BaseActivity<DetailView, DetailPresenter, Any>(), DetailView {


    companion object Launcher {


        /**
         * Puts the extras that onCreate reads: additional_enabled controls the add-charge button
         * and reservation_id selects the reservation.
         */
        fun start(context: Context, reservationId: Long, additionalEnabled: Boolean) {

            val intent = Intent(context, ReservationDetailScreen::class.java)

            intent.putExtra("additional_enabled", additionalEnabled)
            intent.putExtra("reservation_id", reservationId)
            context.startActivity(intent)
        }
    }

    override fun getScreenName(): String = getString(R.string.analytics_reservation_details_screen)

    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.slide_out_right)
    }

    /**
     * The cast throws ClassCastException if injectorComponent is not a ReservationDetailInjector.
     */
    override fun initPresenter() {

        (injectorComponent as ReservationDetailInjector).inject(this)
    }

    override fun buildInjector(): Any {

        // The module is built from reservationId. onCreate assigns that id before calling
        // super.onCreate, and it is 0 when absent or unparsable.
        return appComponent.plus(ReservationDetailModule(reservationId))
    }

    override fun getAnchorViewId(): Int {
        return R.id.charter_detail_screen_main_content
    }

    override fun getView2(): DetailView {
        return this
    }

    override fun onCloseClicked() {

        onBackPressed()
    }

    /**
     * showProgress and hideLoading swap only the loader and the content group. The retry panel
     * keeps whatever state it had.
     */
    override fun showProgress() {
        ViewUtils.hide(findViewById<Group>(ResourceIds.displayContent))
        ViewUtils.show(findViewById<ProgressBar>(ResourceIds.charter_detail_loader))
    }

    override fun showErrorMessage(error: String) {

        showErrorSnackbar(error)
    }

    override fun hideLoading() {

        ViewUtils.hide(findViewById<ProgressBar>(ResourceIds.charter_detail_loader))
        ViewUtils.show(findViewById<Group>(ResourceIds.displayContent))
    }

    /**
     * This hides the retry panel and shows content. The retry paths call it just before
     * loadDetail.
     */
    override fun showEmpty() {

        ViewUtils.hide(
            findViewById<ConstraintLayout>(ResourceIds.retry_content)
        )
        ViewUtils.show(findViewById<Group>(ResourceIds.displayContent))
    }

    override fun showError() {
        ViewUtils.hide(findViewById<Group>(ResourceIds.displayContent))
        ViewUtils.show(
            findViewById<ConstraintLayout>(ResourceIds.retry_content)
        )

    }

    /**
     * A new adapter is attached on each call, so each call replaces the list shown before rather
     * than adding to it.
     */
    override fun showSections(sections: List<Section>) {
        val sectionAdapter =
            ReservationDetailAdapter()
        findViewById<RecyclerView>(ResourceIds.sectionList).adapter = sectionAdapter
        sectionAdapter.items.addAll(sections)
        sectionAdapter.notifyDataSetChanged()
    }

    override fun showPendingPayment() {
        val addCharge = findViewById<ProgressButton>(ResourceIds.addAdditionalCharge)
        ViewUtils.show(addCharge)
        addCharge.setText(
            baseContext.resources.getString(R.string.crypto_pay_with_tag)
        )
        // setOnClickListener replaces the add-charge listener set in onCreate, so from here on
        // this button opens crypto payment. A null presenter timestamp is passed as 0L.
        addCharge.setOnClickListener {
            val presenter = this.presenter as DetailPresenter

            SelectCryptoPaymentScreen.start(

                this,
                reservationId, presenter.timestamp ?: 0L
            )

        }

    }

    var reservationId: Long = 0

    @Inject
    lateinit var authenticatorManager: SessionRepository

    /** Set from the same session provider as authenticatorManager. */
    @Inject
    lateinit var sessionManager: SessionRepository

    override fun onCreate(savedInstanceState: Bundle?) {


        // Deep links carry the reservation id as their last path segment
        reservationId = if (intent.data == null) {

            intent.getLongExtra("reservation_id", 0)
        } else {

            // For example, a link whose last segment is "123" gives 123. A non-numeric last
            // segment or no segment gives 0.
            intent.data!!.lastPathSegment?.toLongOrNull() ?: 0
        }

        super.onCreate(savedInstanceState)

        routeToConfirmation()

        setContentView(R.layout.charter_detail_screen)

        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_down)
        val toolbar = findViewById<Toolbar>(R.id.flat_tool_bar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayOptions(0)
        toolbar.setNavigationIcon(R.drawable.close_icon)
        toolbar.setNavigationOnClickListener(
            DetailCloseClickListener(
                this
            )
        )
        findViewById<AvenirTextView>(ResourceIds.retry_cta).setOnClickListener {


            val presenter = this.presenter as DetailPresenter
            // If presenter.view is null, showEmpty is skipped, but loadDetail still runs.
            presenter.view?.showEmpty()
            presenter.loadDetail()
        }

        // The extra flag forces the button visible. Without it, the button is shown only when the
        // current session user is an owner. With no session, the button keeps its layout
        // visibility.
        if (intent.getBooleanExtra("additional_enabled", false)) {

            ViewUtils.show(findViewById<ProgressButton>(ResourceIds.addAdditionalCharge))
        } else {
            authenticatorManager.currentSession?.user?.let { user ->

                if (user.isOwner) {

                    ViewUtils.show(findViewById<ProgressButton>(ResourceIds.addAdditionalCharge))
                }

            }


        }

        findViewById<ProgressButton>(ResourceIds.addAdditionalCharge)
            .setOnClickListener {

                // Clicks are ignored until the presenter has a currency.
                val currency = (presenter as DetailPresenter).currency ?: return@setOnClickListener

                val intent = Intent(this, AdditionalChargeScreen::class.java)
                intent.putExtra("current_currency", currency)
                intent.putExtra("reservation_ID", reservationId)
                // Request code 3045 is the value matched in onActivityResult.
                startActivityForResult(
                    intent, 3045
                )
            }

        // The layout manager is set here, while showSections sets the adapter later, each time
        // data arrives.
        findViewById<RecyclerView>(ResourceIds.sectionList).layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)


    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 3045: result of the additional charge screen
        if (requestCode == 3045 && resultCode == Activity.RESULT_OK) {

            // A missing result intent or missing message extra shows the snackbar with an empty
            // string.
            ViewUtils.showSnackbar(
                findViewById<Group>(ResourceIds.displayContent),
                data?.getStringExtra("add_charge_success_message")
                    ?: ""
            )



            // The reload is posted through the content view and runs on the main thread 500 ms
            // later. It is the same showEmpty plus loadDetail pair used by the retry button.
            findViewById<Group>(ResourceIds.displayContent).postDelayed({

                val presenter = this.presenter as DetailPresenter
                presenter.view?.showEmpty()
                presenter.loadDetail()
            }, 500)

        }
    }
}
