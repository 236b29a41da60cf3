/*
 * Observer that turns an API result into the yacht detail screen's error state. It first reveals
 * the error view. Only when the connection is missing does it also rewrite the title and the retry
 * button text.
 */
package app.profile.factory

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import app.api.failure.ApiResult
import app.base.ResourceIds
import app.util.ViewUtils
import com.telbetro.R
import com.telbetro.sales.detail.YachtDetailScreen
import com.telbetro.widgets.typeface.AvenirTextView
import com.telbetro.widgets.typeface.BoldAvenirTextView

class ErrorStateObserver(private val screen: YachtDetailScreen) :
    Observer<ApiResult> {
    override fun onChanged(apiResult: ApiResult?) {
        screen.findViewById<View>(ResourceIds.error)
                .let {
                    ViewUtils.show(it)
                }

        // Any other result, or null, keeps whatever title and retry texts the views already hold;
        // the error view is shown either way.
        if (apiResult == ApiResult.NoConnection) {
            screen.findViewById<BoldAvenirTextView>(ResourceIds.title)
                    .text = screen.getString(R.string.no_connection)

            screen.findViewById<AvenirTextView>(ResourceIds.retry_cta)
                    .text = screen.getString(R.string.retry_cta)
        }
    }
}
