/*
 * Shows a help menu of four entries (about us, FAQ, terms of service and privacy policy) and opens
 * the matching screen when one is tapped. Each entry is built with a string resource id that
 * serves as its key and, once resolved, as its label. Adapter clicks are mapped back to the entry,
 * and its id picks the action in a when block.
 */
package com.telbetro.help

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.navigation2.ItemMapper
import app.navigation2.RightNavigationAdapter
import app.navigation2.RightNavigationComponent
import app.util.ViewUtils
import com.telbetro.R
import com.telbetro.feedback.SendFeedbackScreen
import kotlinx.android.synthetic.main.help_screen.*

class HelpScreen : AppCompatActivity() {

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.help_screen)

        setSupportActionBar(toolBar)
        toolBar.setNavigationIcon(R.drawable.close_icon)
        // Zero elevation removes the toolbar's shadow.
        supportActionBar?.elevation = 0f
        supportActionBar?.title = null
        // Closing the menu only finishes the activity and sets no result.
        toolBar.setNavigationOnClickListener { finish() }

        // The first argument is the id matched in the click handler below, and the second is the
        // text shown.
        val aboutUs = getString(R.string.about_us).let { RightNavigationComponent(R.string.about_us, it) }
        val faq = getString(R.string.faq).let { RightNavigationComponent(R.string.faq, it) }
        val tos = getString(R.string.tos).let { RightNavigationComponent(R.string.tos, it) }
        val privacyPolicy = getString(R.string.privacy_policy).let { RightNavigationComponent(R.string.privacy_policy, it) }

        val components = listOf(aboutUs, faq, tos, privacyPolicy)
        val adapter = RightNavigationAdapter()

        sections.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        sections.adapter = adapter

        // ItemMapper turns a click from the adapter into its list entry. An id with no branch does
        // nothing.
        adapter.clicks.map(ItemMapper(adapter))
            .subscribe {
                when (it.id) {
                    R.string.about_us -> {
                        HelpSectionScreen.openAboutUs(this)
                    }
                    R.string.faq -> {
                        HelpSectionScreen.openFaq(this)
                    }
                    R.string.tos -> {
                        HelpSectionScreen.openTermsOfService(this)
                    }
                    R.string.privacy_policy -> {
                        HelpSectionScreen.openPrivacyPolicy(this)
                    }
                    R.string.rate_us -> {
                        ViewUtils.rateApp(this)
                    }
                    R.string.send_feedback -> {
                        startActivity(Intent(this, SendFeedbackScreen::class.java))
                    }
                }
            }

        adapter.submitList(components)
    }
}
