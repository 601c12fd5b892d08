package com.norriria.watts.util

import java.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Test

/** The app's date helpers read the strings they are given. */
class DateUtilsTest {
    @Test
    fun aClockTimeIsReadAsThatTime() {
        assertEquals(LocalTime.of(14, 30), DateUtils.stringToShortTime("14:30"))
    }
}
