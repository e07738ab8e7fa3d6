/*
 * Shows one period's horoscope as a plain list. The page reads its period and language from the
 * arguments the pager adapter set, then parses the matching asset JSON with Gson into a Horoscope.
 * It pairs each text withArrayList returns with the sign name at the same index.
 */
package com.lanmevo.horoscope.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.lanmevo.horoscope.R
import com.lanmevo.horoscope.data.model.Horoscope

/**
 * A tab's page: its period's Horoscope from the assets, a row per sign with its name and text.
 */
class HoroscopeFragment : Fragment() {

    companion object {
        const val PERIOD_KEY = "period"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ListView {
        val arguments = requireArguments()
        val horoscope = requireContext().assets.open(arguments.getString(PERIOD_KEY) + ".json").reader().use {
            Gson().fromJson(it, Horoscope::class.java)
        }
        val signs = resources.getStringArray(R.array.signs)
        // The language entry must be in the arguments, or !! throws. A null text leaves only the
        // sign name and a newline, and every text index must exist in signs.
        val rows = horoscope.withArrayList(arguments.getString(HoroscopeActivity.getLanguageKey())!!)
            .mapIndexed { i, text -> signs[i] + "\n" + (text ?: "") }
        return ListView(context).apply { adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, rows) }
    }
}
