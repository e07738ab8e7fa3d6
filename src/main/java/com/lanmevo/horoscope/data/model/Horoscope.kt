/*
 * Holds one horoscope text per zodiac sign, plus an optional nested EN horoscope and a Date
 * string. It flattens the twelve sign texts into a list ordered Aries to Pisces, so callers can
 * index them by sign position.
 */
package com.lanmevo.horoscope.data.model

data class Horoscope(
        val ARIES: String? = "",
        val TAURUS: String? = "",
        val GEMINI: String? = "",
        val CANCER: String? = "",
        val LEO: String? = "",
        val VIRGO: String? = "",
        val LIBRA: String? = "",
        val SCORPIO: String? = "",
        val SAGITTARIUS: String? = "",
        val CAPRICORN: String? = "",
        val AQUARIUS: String? = "",
        val PISCES: String? = "",
        val EN: Horoscope? = null,
        val Date: String = "NILL"
) {

    /**
     * Because each call starts a new list, the result always has exactly twelve entries, and some
     * of them may be null.
     */
    fun withArrayList(language: String): ArrayList<String?> {
        val data = ArrayList<String?>()
        loadHoroscopeList(this, data)
        return data
    }

    /**
     * Appends to horoscopeData without clearing it and returns that same list; a null horoscope
     * adds nothing.
     */
    fun loadHoroscopeList(horoscope: Horoscope?, horoscopeData: ArrayList<String?>): ArrayList<String?> {

        horoscope?.let {
            horoscopeData.add(it.ARIES)
            horoscopeData.add(it.TAURUS)
            horoscopeData.add(it.GEMINI)
            horoscopeData.add(it.CANCER)
            horoscopeData.add(it.LEO)
            horoscopeData.add(it.VIRGO)
            horoscopeData.add(it.LIBRA)
            horoscopeData.add(it.SCORPIO)
            horoscopeData.add(it.SAGITTARIUS)
            horoscopeData.add(it.CAPRICORN)
            horoscopeData.add(it.AQUARIUS)
            horoscopeData.add(it.PISCES)
        }

        return horoscopeData
    }
}
