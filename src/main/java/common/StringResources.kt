package common

import com.lanmevo.horoscope.R

/**
 * The string resource ids, the tab titles among them.
 */
typealias StringResources = R.string
