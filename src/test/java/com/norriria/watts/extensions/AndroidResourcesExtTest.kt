/*
 * Checks that getStringOrEmpty reads a string from the app's resources and returns an empty string
 * both for a null id and for the id passed in the last assertion.
 */
package com.norriria.watts.extensions

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.norriria.watts.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AndroidResourcesExtTest {
    @Test
    fun stringOrEmptyReadsTheAppResourcesAndFallsBackToEmpty() {
        val resources = ApplicationProvider.getApplicationContext<Application>().resources
        // app_name resolves to Energy in this app's resources.
        assertEquals("Energy", resources.getStringOrEmpty(R.string.app_name))
        assertEquals("", resources.getStringOrEmpty(null))
        assertEquals("", resources.getStringOrEmpty(0x7f13ffff))
    }
}
