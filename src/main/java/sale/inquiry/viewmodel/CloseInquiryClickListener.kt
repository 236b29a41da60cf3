/*
 * Finishes the inquiry screen when the attached view is clicked.
 */
package sale.inquiry.viewmodel

import android.view.View
import com.telbetro.sales.inquire.InquireScreen

internal class CloseInquiryClickListener(private val screen: InquireScreen) : View.OnClickListener {
    override fun onClick(view: View) {
        screen.finish()
    }
}
