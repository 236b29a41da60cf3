/*
 * Builds intents for in-app navigation: each helper passes a path to internalIntent, which wraps
 * it in a custom-scheme URI under one fixed action, and some helpers add an extra or task flags.
 */
package app.navigation

import android.content.Intent
import android.net.Uri

/**
 * Builds an intent that navigates to a location within the app */
fun internalIntent(s: String): Intent {
  return Intent("telbetro.intent.action.Internal_Navigation", Uri.parse("yachtlifeinternal://$s"))
}

fun locationIntent(locationSlug: String): Intent {
  return internalIntent("charteryachts/$locationSlug")
}

fun confirmPhoneIntent(userId: Long): Intent {
  return internalIntent("confirmPhone").also { intent ->
    intent.putExtra("userId", userId)
  }
}

fun homeIntent(): Intent {
  return internalIntent("home").also { intent ->
    intent.flags = (Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
  }
}

fun loginIntent(): Intent {
  return internalIntent("login")
}

fun saleYachtsIntent(): Intent {
  return internalIntent("saleyachts")
}
