/*
 * Hosts one help section under a toolbar with a back button and a title taken from the intent.
 * Each companion opener starts it with load_url set to true, a title resource and a page address.
 * That leads onCreate to place a WebViewFragment given that address, and without the flag it shows
 * a FaqFragment instead. The extras are read by plain string keys, so the openers and onCreate
 * must agree on them.
 */
package com.telbetro.help

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import app.web.WebViewFragment
import app.faq.FaqFragment
import com.telbetro.R
import kotlinx.android.synthetic.main.help_section_screen.*

internal class HelpSectionScreen : AppCompatActivity() {
    companion object {
        fun openAboutUs(context: Activity) {
            Intent(context, HelpSectionScreen::class.java).apply {
                putExtra("load_url", true)
                putExtra("title_res", R.string.about_us)
                putExtra("url", "https://pages.app.example/about-us")
            }.also {
                context.startActivity(it)
            }
        }

        fun openFaq(context: Activity) {
            Intent(context, HelpSectionScreen::class.java).apply {
                putExtra("load_url", true)
                putExtra("title_res", R.string.faq)
                putExtra("url", "https://pages.app.example/faq")
            }.also {
                context.startActivity(it)
            }
        }

        fun openTermsOfService(context: Activity) {
            Intent(context, HelpSectionScreen::class.java).apply {
                putExtra("load_url", true)
                putExtra("title_res", R.string.tos)
                putExtra("url", "https://pages.app.example/terms-of-service")
            }.also {
                context.startActivity(it)
            }
        }

        fun openPrivacyPolicy(context: Activity) {
            Intent(context, HelpSectionScreen::class.java).apply {
                putExtra("load_url", true)
                putExtra("title_res", R.string.privacy_policy)
                putExtra("url", "https://pages.app.example/privacy-policy")
            }.also {
                context.startActivity(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.help_section_screen)
        setSupportActionBar(toolBar)
        toolBar.setNavigationIcon(R.drawable.back_icon)
        // The tint is applied after the icon is set, because it acts on the drawable currently
        // installed.
        toolBar.navigationIcon?.apply {
            setTint(ResourcesCompat.getColor(resources, R.color.colorGrayDark, theme))
        }
        supportActionBar?.title = null
        toolBar.setNavigationOnClickListener { finish() }
        // Falls back to the terms-of-service title when no title_res extra is present.
        val toolbarTitleStringRes = intent.getIntExtra("title_res", R.string.tos)
        toolBarTitle.text = getString(toolbarTitleStringRes)
        // On recreation the fragment manager restores the earlier fragment, so adding one here
        // again would put a second fragment in the container.
        if (savedInstanceState == null) {
            val loadUrl = intent.getBooleanExtra("load_url", false)
            val fragment = when (loadUrl) {
                true -> {
                    // This is null if the intent carries no url, and the value is passed on to the
                    // fragment unchanged.
                    val url = intent.getStringExtra("url")
                    WebViewFragment().apply {
                        arguments = Bundle().apply {
                            putString("url", url)
                        }
                    }
                }
                false -> {
                    FaqFragment()
                }
            }

            // add is used rather than replace because the container is empty on first creation.
            supportFragmentManager.beginTransaction()
                .add(R.id.fragmentContainer, fragment)
                .commit()
        }
    }
}
