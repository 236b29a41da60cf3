/*
 * Compound view that inflates the ask and call buttons and a broker name label into itself, then
 * gives each button a click listener built with its own index and this view.
 */
package com.telbetro.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.telbetro.R
import unnamed.YachtDetailClickListener

class YachtDetailActionsView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    @JvmField
    var actionListener: ActionListener? = null
    @JvmField
    var askButton: View? = null
    @JvmField
    var callButton: View? = null

    interface ActionListener

    init {
        // Passing true attaches the inflated layout to this view, so the findViewById lookups that
        // follow can find the buttons.
        LayoutInflater.from(context).inflate(R.layout.yacht_detail_actions_view, this, true)
        askButton = findViewById(R.id.yacht_detail_action_ask)
        callButton = findViewById(R.id.yacht_detail_action_call)

        // The listeners differ only by index: 0 for ask and 1 for call.
        askButton?.setOnClickListener(YachtDetailClickListener(0, this))
        callButton?.setOnClickListener(YachtDetailClickListener(1, this))
    }

    fun setActionListener(actionListener: ActionListener) {
        this.actionListener = actionListener
    }

    fun setBrokerName(name: String) {
        val view = findViewById<TextView>(R.id.yacht_detail_actions_view_broker_name)
        view.text = name
    }


}
