/*
 * On click, slides the tip card out downward and hides it once the slide finishes; until then the
 * card stays visible while it animates.
 */
package e.a.location

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.cardview.widget.CardView
import app.base.ResourceIds
import app.util.ViewUtils
import com.telbetro.R
import com.telbetro.welcome.WelcomeScreen

class TipDismissListener(
    private val screen: WelcomeScreen
) : View.OnClickListener {

    override fun onClick(v: View?) {
        AnimationUtils.loadAnimation(screen, R.anim.slide_out_down)
            .apply {
                // Setting the duration here overrides whatever duration slide_out_down declares,
                // so the slide always takes 500 ms.
                duration = 500L
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationRepeat(animation: Animation?) {
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        // The card is looked up again when the animation ends rather than captured
                        // at click time.
                        val cardTip = screen.findCachedViewById(ResourceIds.cardTip) as CardView
                        ViewUtils.hide(cardTip)
                    }

                    override fun onAnimationStart(animation: Animation?) {
                    }

                })
            }.also { (screen.findCachedViewById(ResourceIds.cardTip) as CardView).startAnimation(it) }

    }
}
