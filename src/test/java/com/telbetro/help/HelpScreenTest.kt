/*
 * Robolectric tests for the help screens, run at a fixed phone-sized configuration. The first test
 * builds HelpScreen and taps the row at position 2 of its four-row sections list. It then reads
 * the started intent's target, url, title_res and load_url extras. The second test starts
 * HelpSectionScreen with only a title_res extra and expects the FaqFragment in fragmentContainer.
 * It waits for the FAQ list to fill, checks it against the faq_question and faq_answers arrays,
 * and checks that a tap expands only the tapped answer.
 */
package com.telbetro.help

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.di2.StandIn
import app.faq.FaqAdapter
import app.faq.FaqFragment
import com.telbetro.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HelpScreenTest {

    @Test
    fun tappingARowOpensItsSectionPage() {
        val activity = Robolectric.buildActivity(HelpScreen::class.java).setup().get()
        val sections = activity.findViewById<RecyclerView>(R.id.sections)

        assertEquals(4, sections.adapter!!.itemCount)
        // The !! fails with a null pointer if position 2 has no bound view holder, so the row must
        // be laid out within the configured screen size.
        val row = sections.findViewHolderForAdapterPosition(2)!!.itemView
        assertEquals(activity.getString(R.string.tos), (row as TextView).text.toString())
        // The tap only queues the start, so the intent is read afterwards from the activity's
        // shadow.
        StandIn.tap(row)

        // nextStartedActivity removes the intent from the shadow's queue, so a second read would
        // return the start after it.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(HelpSectionScreen::class.java.name, started.component!!.className)
        assertEquals("https://pages.app.example/terms-of-service", started.getStringExtra("url"))
        // The default of 0 means a missing title_res extra fails the comparison instead of
        // throwing.
        assertEquals(R.string.tos, started.getIntExtra("title_res", 0))
        // The default is false, so only an explicit true extra passes.
        assertTrue(started.getBooleanExtra("load_url", false))
    }

    @Test
    fun sectionWithoutUrlShowsTheLocalFaqAndTogglesAnAnswer() {
        val intent = Intent().putExtra("title_res", R.string.faq)
        val activity = Robolectric.buildActivity(HelpSectionScreen::class.java, intent).setup().get()
        assertEquals(activity.getString(R.string.faq), activity.findViewById<TextView>(R.id.toolBarTitle).text.toString())
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)
        assertTrue(fragment is FaqFragment)

        val faqs = activity.findViewById<RecyclerView>(R.id.faqs)
        // The adapter fills after setup, so the test polls; the elvis 0 covers an adapter that is
        // not attached yet.
        StandIn.waitFor("the questions") { (faqs.adapter?.itemCount ?: 0) > 0 }
        val adapter = faqs.adapter as FaqAdapter
        val questions = activity.resources.getStringArray(R.array.faq_question)
        // One row is expected per entry of faq_question, so the list has no extra rows.
        assertEquals(questions.size, adapter.itemCount)
        assertEquals(questions[0], adapter.currentList[0].title)
        assertEquals(activity.resources.getStringArray(R.array.faq_answers)[0], adapter.currentList[0].content)

        // The tap changes the adapter's current list, so the collapsed flags are read from
        // currentList and not from the views.
        StandIn.tap(faqs.findViewHolderForAdapterPosition(0)!!.itemView)
        assertFalse(adapter.currentList[0].isCollapsed)
        // Row 1 staying collapsed shows that a tap expands only the tapped question.
        assertTrue(adapter.currentList[1].isCollapsed)
    }
}
