/*
 * Checks that withArrayList and loadHoroscopeList each give twelve texts, eleven empty strings
 * then a null, for the inputs built here.
 */
package com.lanmevo.horoscope.data.model

import org.junit.Assert.assertEquals
import org.junit.Test

class HoroscopeTest {

    @Test
    fun listsTwelveTextsKeepingANullWithoutTheEnglishOnes() {
        val texts = List(11) { "" } + null
        assertEquals(texts, Horoscope(PISCES = null, EN = Horoscope("en")).withArrayList("en"))
        assertEquals(texts, Horoscope().loadHoroscopeList(null, ArrayList(texts)))
    }
}
