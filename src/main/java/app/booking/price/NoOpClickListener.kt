/*
 * One shared click listener whose onClick ignores every click.
 */
package app.booking.price

import android.view.View

object NoOpClickListener: View.OnClickListener {
    override fun onClick(v: View?) {

    }
}
