package databinding

import android.view.LayoutInflater
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.lanmevo.horoscope.R

/**
 * The views of res/layout/horoscope.xml, bound by hand: Maven generates no view binding.
 */
class HoroscopeBinding(val root: View) {
    val tabs: TabLayout = root.findViewById(R.id.tabs)!!
    val viewPager: ViewPager2 = root.findViewById(R.id.view_pager)!!

    companion object {
        fun inflate(inflater: LayoutInflater) = HoroscopeBinding(inflater.inflate(R.layout.horoscope, null))
    }
}
