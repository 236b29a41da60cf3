package com.telbetro.navigation.intents

import android.content.Intent

/** The confirmPhone route for [userId], as built in app.navigation. */
fun confirmPhoneIntent(userId: Long): Intent = app.navigation.confirmPhoneIntent(userId)
