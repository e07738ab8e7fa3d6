/*
 * Runs HoroscopeActivity under Robolectric. One test reads the tab titles, then writes "en" under
 * "Language" in the "pref" preferences and launches again to see the titles change. The other
 * selects each tab in turn and compares the page's list rows with the sign names joined to that
 * period's asset texts.
 */
package com.lanmevo.horoscope.ui.main

import android.widget.ListView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.lanmevo.horoscope.R
import common.HoroscopePeriod
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class HoroscopeActivityTest {

    private fun launch() = Robolectric.buildActivity(HoroscopeActivity::class.java).setup().get()

    private fun tabs(activity: HoroscopeActivity) = activity.findViewById<TabLayout>(R.id.tabs)!!

    private fun titles(activity: HoroscopeActivity) = tabs(activity).run { (0 until tabCount).map { getTabAt(it)!!.text.toString() } }

    @Test
    fun tabsFollowThePeriodsInTheSavedLanguage() {
        val activity = launch()
        assertEquals(listOf("ದೈನಂದಿನ", "ವಾರದ", "ಮಾಸಿಕ", "ವಾರ್ಷಿಕ"), titles(activity))
        assertFalse(activity.findViewById<ViewPager2>(R.id.view_pager)!!.isUserInputEnabled)
        activity.getSharedPreferences("pref", 0).edit().putString("Language", "en").commit()
        assertEquals(listOf("Daily", "Weekly", "Monthly", "Yearly"), titles(launch()))
    }

    @Test
    fun eachTabShowsItsPeriodsHoroscope() {
        val activity = launch()
        val signs = activity.resources.getStringArray(R.array.signs)
        for (period in HoroscopePeriod.values()) {
            tabs(activity).getTabAt(period.ordinal)!!.select()
            // Idling the main looper lets the pager create and attach the selected page's fragment
            // before it is looked up.
            ShadowLooper.idleMainLooper()
            val texts = Gson().fromJson(activity.assets.open("${period.name}.json").reader(), Map::class.java)
            // FragmentStateAdapter tags each page fragment "f" plus its item id, which by default
            // equals the position, so f2 is the MONTHLY page.
            val rows = activity.supportFragmentManager.findFragmentByTag("f${period.ordinal}")!!.view as ListView
            assertEquals(signs.map { it + "\n" + texts[it.uppercase()] }, (0 until rows.count).map { rows.getItemAtPosition(it) })
        }
    }
}
