/*
 * Shows horoscope periods as view pager pages with matching tabs, in a language read from shared
 * preferences. The framework calls attachBaseContext before onCreate. attachBaseContext reads the
 * stored language (default "kn"), makes it the default Locale and wraps the base context so
 * resources resolve in that locale. It also sets the lateinit language field, which onCreate then
 * passes to the pager adapter.
 */
package com.lanmevo.horoscope.ui.main

import adapter.HoroscopePagerAdapter
import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lanmevo.horoscope.R
import common.HoroscopePeriod
import databinding.HoroscopeBinding
import java.util.Locale

class HoroscopeActivity : FragmentActivity() {

    companion object {
        private const val LANGUAGE_KEY = "language"
        fun getLanguageKey(): String {
            return LANGUAGE_KEY
        }
    }

    private lateinit var binding: HoroscopeBinding
    private val preferencesName = "pref"
    lateinit var language: String
    private val TAG = "HoroscopeActivity"


    /**
     * Maps a tab position to a HoroscopePeriod by ordinal, so tab order follows the enum's
     * declaration order. A position that matches none of the four listed periods leaves the tab
     * without text.
     */
    private fun setTabText(context: FragmentActivity, tab: TabLayout.Tab, periodType: Int) {

        if (periodType == HoroscopePeriod.DAILY.ordinal) {
            tab.setText(context.resources.getString(R.string.daily))
        } else if (periodType == HoroscopePeriod.MONTHLY.ordinal) {
            tab.setText(context.resources.getString(R.string.monthly))
        } else if (periodType == HoroscopePeriod.YEARLY.ordinal) {
            tab.setText(context.resources.getString(R.string.yearly))
        } else if (periodType == HoroscopePeriod.WEEKELY.ordinal) {
            tab.setText(context.resources.getString(R.string.weekly))
        }
    }

    /**
     * Called from both attachBaseContext and onResume. The API level chooses between building a
     * new configuration context and updating the existing resources in place.
     */
    private fun applyLocale(context: Context): Context {
        val pref = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)
        // A missing or null stored value falls back to "kn".
        language = pref.getString("Language", "kn") ?: "kn"

        Log.e(TAG, "updateBaseContextLocale: " + language)
        val locale = Locale(language)
        Locale.setDefault(locale)
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            createConfigContext(context, locale)
        } else {
            updateLegacyLocale(context, locale)
        }
    }

    @TargetApi(Build.VERSION_CODES.N)
    private fun createConfigContext(context: Context, locale: Locale): Context {
        val configuration = context.resources.configuration
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration)
    }

    private fun updateLegacyLocale(context: Context, locale: Locale): Context {
        val resources = context.resources
        val configuration = resources.configuration
        configuration.locale = locale
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = HoroscopeBinding.inflate(layoutInflater)

        setContentView(binding.root)


        binding.viewPager.adapter = HoroscopePagerAdapter(this, language)
        // Swiping is disabled, so pages change only when a tab is selected.
        binding.viewPager.isUserInputEnabled = false

        TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position ->
            setTabText(this, tab, position)
        }.attach()
    }

    override fun onResume() {
        super.onResume()
        // Reads the preference again on every resume, so a language changed elsewhere updates the
        // language field and the default Locale.
        applyLocale(this)
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(applyLocale(newBase))
    }
}
