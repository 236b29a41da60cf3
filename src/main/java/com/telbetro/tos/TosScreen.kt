package com.telbetro.tos

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.tos.ui.TosBackClickListener
import com.telbetro.R

/**
 * The terms of service page; its back icon closes it like the back button.
 */
class TosScreen : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.tos_screen)
        findViewById<android.view.View>(R.id.tos_back).setOnClickListener(TosBackClickListener(this))
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, TosScreen::class.java))
        }
    }
}
