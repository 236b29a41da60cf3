/*
 * An activity that lets the user pick one of four charter durations for a Location passed in the
 * launching intent, logs the pick as an analytics event, opens FeedsScreen with it and then
 * closes. Injection runs before super.onCreate, and the injected disposable is registered as an
 * observer of the activity lifecycle. Each duration button turns off clicks on the main content
 * and routes to selectDuration, which maps the tapped view's id to a number of days.
 */
package com.telbetro.select.duration

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout

import com.telbetro.R
import app.analytics.Analytics
import app.util.trackEvent as logEvent
import app.data.report.Location
import com.telbetro.feeds.FeedsScreen
import com.telbetro.utils.LifeCycleAwareDisposable
import com.telbetro.widgets.DefaultCompoundButton

import dagger.android.AndroidInjection

import javax.inject.Inject

class SelectDurationScreen : AppCompatActivity(), Analytics {

  @Inject lateinit var compositeDisposable: LifeCycleAwareDisposable

  override fun getContext(): Context = applicationContext

  override fun trackEvent(eventName: String, params: Map<String, String>) {
    logEvent(eventName, params)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    AndroidInjection.inject(this)
    super.onCreate(savedInstanceState)
    setContentView(R.layout.select_duration_screen)
    setSupportActionBar(findViewById(R.id.toolBar))
    findViewById<Toolbar>(R.id.toolBar).setNavigationIcon(R.drawable.close_icon)
    supportActionBar?.setTitle(null)
    findViewById<Toolbar>(R.id.toolBar).setNavigationOnClickListener { finish() }
    // Adding the disposable as a lifecycle observer means it receives this activity's lifecycle
    // callbacks.
    lifecycle.addObserver(compositeDisposable)

    // A missing extra makes this non-null cast throw, so callers must always supply a Location
    // under this key.
    val location = intent.getSerializableExtra("location_slug") as Location
    val halfDayButton = findViewById<DefaultCompoundButton>(R.id.durationHalfDay)
    // The half-day and full-day labels include the hour values taken from the location.
    halfDayButton.text = getString(R.string.half_day_with_hour, location.halfDatHour)

    val fullDayButton = findViewById<DefaultCompoundButton>(R.id.durationFullDay)
    fullDayButton.text = getString(R.string.full_day_with_hour, location.fullDayHour)

    findViewById<DefaultCompoundButton>(R.id.durationHalfDay).setOnClickListener {
      findViewById<ConstraintLayout>(R.id.mainContent).isClickable = false
      selectDuration(it, location)
    }

    findViewById<DefaultCompoundButton>(R.id.durationFullDay).setOnClickListener {
      findViewById<ConstraintLayout>(R.id.mainContent).isClickable = false
      selectDuration(it, location)
    }

    findViewById<DefaultCompoundButton>(R.id.durationTwoToSixDays).setOnClickListener {
      findViewById<ConstraintLayout>(R.id.mainContent).isClickable = false
      selectDuration(it, location)
    }

    findViewById<DefaultCompoundButton>(R.id.duration7DaysOrMore).setOnClickListener {
      findViewById<ConstraintLayout>(R.id.mainContent).isClickable = false
      selectDuration(it, location)
    }
  }

  private fun selectDuration(view: View, location: Location) {
    // Tapping the two-to-six-days button yields 6.0, so that range is reported by its upper end.
    // Any other id falls back to 0.5, the same as half a day.
    val chosenDuration = when (view.id) {
      R.id.durationHalfDay -> 0.5f
      R.id.durationFullDay -> 1.0f
      R.id.durationTwoToSixDays -> 6.0f
      R.id.duration7DaysOrMore -> 7.0f
      else -> 0.5f
    }

    mutableMapOf("duration" to chosenDuration.toString())
    // The duration is sent as its float text, so a half-day pick logs "0.5" and a full day logs
    // "1.0".
    trackEvent("Charter_Duration", mutableMapOf("duration" to chosenDuration.toString()))
    FeedsScreen.start(this, location, chosenDuration)
    // Finishing after starting FeedsScreen keeps this picker off the back stack.
    finish()
  }
}
