/*
 * Builds one HoroscopeFragment page per HoroscopePeriod for a ViewPager2, handing each page its
 * period name and the language through the fragment's arguments Bundle, which the fragment reads
 * back when it creates its view.
 */
package adapter

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lanmevo.horoscope.ui.main.HoroscopeActivity
import com.lanmevo.horoscope.ui.main.HoroscopeFragment
import common.HoroscopePeriod

/**
 * A page per HoroscopePeriod, in declaration order, each handed its period and the language.
 */
class HoroscopePagerAdapter(activity: FragmentActivity, private val language: String) : FragmentStateAdapter(activity) {

    override fun getItemCount() = HoroscopePeriod.values().size

    override fun createFragment(position: Int) = HoroscopeFragment().apply {
        arguments = Bundle().apply {
            // The name, not the ordinal, is stored, and the fragment appends .json to it, so
            // position 1 opens WEEKELY.json.
            putString(HoroscopeFragment.PERIOD_KEY, HoroscopePeriod.values()[position].name)
            putString(HoroscopeActivity.getLanguageKey(), language)
        }
    }
}
