/*
 * Shows one tip card from the serialized Tip stored in its arguments under the key tip. The
 * synthetic view accessors are used in onViewCreated, once the layout has been inflated.
 */
package app.tip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.telbetro.R
import kotlinx.android.synthetic.main.card_tip_item.*

class TipFragment: Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.card_tip_item, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument, or one that is not a Tip, gives null and leaves empty texts and
        // resource id 0.
        val tip = arguments?.getSerializable("tip") as? Tip
        tipContent.text = tip?.description ?: ""
        tipTitle.text = tip?.title ?: ""
        tipIcon.setImageResource(tip?.icon ?: 0)
    }
}
