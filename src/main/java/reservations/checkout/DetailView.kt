package reservations.checkout

import app.mvp.view.MvpView
import reservations.detail.sections.Section

/**
 * Declares what the detail presenter calls on its screen: loading and error states, sections,
 * pending payment and close.
 */
interface DetailView : MvpView {

    fun showError()

    fun showErrorMessage(message: String)

    fun showSections(sections: List<Section>)

    fun showProgress()

    fun hideLoading()

    fun showEmpty()

    fun onCloseClicked()

    fun showPendingPayment()
}
