/*
 * Calls the dashboard activity's refreshLocationsJobScheduler directly, on an activity built
 * without its lifecycle and injected by hand. With REFRESH_LOCATIONS saved as true, the call must
 * leave work listed under the unique name LOGIN_SYNCHRONISATION and the flag false afterwards.
 * Without the flag being set, it must leave that unique work's list of ids unchanged.
 */
package app.dashboard

import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import com.norriria.watts.core.type.settings.SettingKey
import com.norriria.watts.feature.dashboard.DashboardActivity
import com.norriria.watts.util.WattsApplication
import com.norriria.watts.util.WattsApplicationWithGraph
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** After the locations were refreshed, the dashboard's start schedules all sync jobs again, once. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WattsApplication::class, shadows = [WattsApplicationWithGraph::class])
class RefreshLocationsJobSchedulerTest {
    @Test
    fun aLocationRefreshReschedulesTheSyncAndClearsItsFlag() {
        val app = ApplicationProvider.getApplicationContext<WattsApplication>()
        val activity = Robolectric.buildActivity(DashboardActivity::class.java).get()
        app.androidInjector().inject(activity)
        val workManager = WorkManager.getInstance(app)
        // runBlocking makes the flag stored before the scheduler reads it.
        runBlocking { activity.saveSettingValueUseCase(SettingKey.REFRESH_LOCATIONS, true) }

        runBlocking { activity.refreshLocationsJobScheduler() }

        // getWorkInfosForUniqueWork returns a future; get() blocks until the list is read.
        assertTrue(workManager.getWorkInfosForUniqueWork("LOGIN_SYNCHRONISATION").get().isNotEmpty())
        assertFalse(runBlocking { activity.getSettingValueUseCase(SettingKey.REFRESH_LOCATIONS) })
    }

    @Test
    fun withoutARefreshNothingIsScheduled() {
        val app = ApplicationProvider.getApplicationContext<WattsApplication>()
        val activity = Robolectric.buildActivity(DashboardActivity::class.java).get()
        app.androidInjector().inject(activity)
        // WorkManager outlives each test: work that an earlier test enqueued may still be listed
        val workManager = WorkManager.getInstance(app)
        // Ids are compared rather than emptiness, so a list that earlier tests filled still shows
        // whether anything was enqueued or replaced here.
        val before = workManager.getWorkInfosForUniqueWork("LOGIN_SYNCHRONISATION").get().map { it.id }

        runBlocking { activity.refreshLocationsJobScheduler() }

        assertEquals(before, workManager.getWorkInfosForUniqueWork("LOGIN_SYNCHRONISATION").get().map { it.id })
    }
}
