/*
 * Tests the notifications worker, which the test wires with three collaborators: an event fetch
 * use case, a handler that saves the notification centre's last-opened time as a setting, and a
 * notification resynchronisation use case. The events request is expected before the notifications
 * request, so the two queued bodies are matched in that order. The settings and notification
 * repositories are shared fields, so assertions read back what the worker stored through the same
 * instances.
 */
package com.norriria.watts.core.workers

import androidx.work.ListenableWorker
import com.norriria.watts.common.NetworkErrorFormatterImpl
import com.norriria.watts.common.logger.DummyLogger
import com.norriria.watts.core.database.legacy.entity.UserEntity
import com.norriria.watts.core.type.settings.SettingKey
import com.norriria.watts.feature.authentication.data.local.UserLocalDataSource
import com.norriria.watts.feature.event.data.EventRepositoryImpl
import com.norriria.watts.feature.event.data.local.EventDataSource
import com.norriria.watts.feature.event.data.remote.EventService
import com.norriria.watts.feature.event.domain.usecase.FetchEventByTypeUseCase
import com.norriria.watts.feature.event.eventhandlers.NotificationCenterScreenLastOpenedDateUpdatedHandler
import com.norriria.watts.feature.settingsdb.data.local.SettingLocalDataSource
import com.norriria.watts.feature.settingsdb.data.local.SettingRepositoryImpl
import com.norriria.watts.feature.settingsdb.domain.usecase.SaveInstantSettingValueUseCase
import com.norriria.watts.util.WattsApplication
import com.norriria.watts.velvonex.feature.notificationcenter.data.NotificationCenterRepositoryImpl
import com.norriria.watts.velvonex.feature.notificationcenter.data.local.NotificationCenterLocalDataSourceImpl
import com.norriria.watts.velvonex.feature.notificationcenter.data.remote.NotificationCenterRemoteDataSourceImpl
import com.norriria.watts.velvonex.feature.notificationcenter.data.remote.NotificationCenterService
import com.norriria.watts.velvonex.feature.notificationcenter.domain.usecase.ResynchronizeNotificationsUseCase
import java.time.Instant
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** In the background the app refreshes the notification centre and when it was last opened. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WattsApplication::class, shadows = [ShadowWorkerApplication::class])
class NotificationsSynchronisationTest : WorkerFixture() {
    private val logger = DummyLogger()
    private val storage = signedInStorage("user-1")
    /**
     * Kept as fields so the assertions read through the same repositories the worker wrote with.
     */
    private val settings = SettingRepositoryImpl(SettingLocalDataSource(db.settingsDao(), logger))
    private val localNotifications = NotificationCenterLocalDataSourceImpl(db.notificationCenterDao(), logger)
    private val notifications = NotificationCenterRepositoryImpl(
        localNotifications,
        NotificationCenterRemoteDataSourceImpl(server.apiA().create(NotificationCenterService::class.java), logger),
        UserLocalDataSource(db.userDao()),
    )

    init {
        // Runs before each test because the notification repository is given the user data source.
        // The Instant stored here falls between the issuedAt values of n-1 and n-2.
        runBlocking { db.userDao().insertUser(UserEntity("user-1", "Anna", null, null, 0, Instant.parse("2026-12-01T00:00:00Z"))) }
    }

    /**
     * A fresh event repository is built on each run with the given logger, while the settings and
     * notification repositories are shared across runs.
     */
    private fun sync(logger: DummyLogger = this.logger) = runWorker<NotificationsSynchronisation> {
        fetchEventByTypeUseCase = FetchEventByTypeUseCase(EventRepositoryImpl(
            storage, server.apiA().create(EventService::class.java), EventDataSource(db.eventDao()),
            NetworkErrorFormatterImpl(), logger,
        ))
        notificationCenterScreenLastOpenedDateUpdatedHandler =
            NotificationCenterScreenLastOpenedDateUpdatedHandler(SaveInstantSettingValueUseCase(settings), logger)
        resynchronizeNotificationsUseCase = ResynchronizeNotificationsUseCase(notifications)
        this.logger = logger
    }

    @Test
    fun theLastOpenedDateAndTheNotificationsAreStored() {
        // Served to the events request. e-1 and e-2 share eventType 48, and the expected opened
        // time matches e-2, the later of the two, cut to the second. e-3 is newer but has a
        // different eventType, so it does not set the time.
        server.enqueue(MockResponse().setBody("""[
            {"id":"e-1","createdAt":"2026-12-10T08:00:00.750Z","eventType":48,"relationshipType":0},
            {"id":"e-2","createdAt":"2026-12-12T09:30:00.250Z","eventType":48,"relationshipType":0},
            {"id":"e-3","createdAt":"2026-12-13T09:30:00Z","eventType":47,"relationshipType":0}]"""))
        // Served to the notifications request. n-1 was issued before the user's stored Instant,
        // and n-2 after it.
        server.enqueue(MockResponse().setBody("""[
            {"id":"n-1","type":"General","issuedAt":"2026-11-20T08:00:00Z","issuedFor":"2026-11-19T00:00:00Z","title":"Old","body":"b"},
            {"id":"n-2","type":"General","issuedAt":"2026-12-13T08:00:00Z","issuedFor":"2026-12-12T00:00:00Z","title":"Daily use","body":"You used 10 kWh yesterday.","deviceId":"dev-el-1","locationId":"loc-1"}]"""))

        val result = sync()

        assertEquals(ListenableWorker.Result.success(), result)
        assertEquals("/events/api/V2/Event", server.takeRequest().path)
        assertEquals("/notifications/api/v3/Notifications?top=0", server.takeRequest().path)
        // The newest opening, to the second
        assertEquals(Instant.parse("2026-12-12T09:30:00Z"), runBlocking { settings.getSettingInstant(SettingKey.NOTIFICATION_CENTER_SCREEN_OPENED_DATE) })
        // Only notifications issued since the user joined are kept; one is newer than the last opening
        val stored = runBlocking { notifications.getNotifications(null, Instant.parse("2026-12-12T09:30:00Z")) }
        assertEquals(listOf("n-2"), (stored as com.norriria.watts.common.Result.Success).data.map { it.id })
        // Exactly two requests go out: one for events and one for notifications.
        assertEquals(2, server.requestCount)
    }

    @Test
    fun anEventsErrorStillRefreshesTheNotificationsAndFailsTheWork() {
        // The events request gets a 500. The notifications request still receives the second
        // queued body.
        server.enqueue(MockResponse().setResponseCode(500))
        server.enqueue(MockResponse().setBody("""[{"id":"n-2","type":"General","issuedAt":"2026-12-13T08:00:00Z",
            "issuedFor":"2026-12-12T00:00:00Z","title":"Daily use","body":"b","deviceId":"dev-el-1","locationId":"loc-1"}]"""))

        // The work fails because of the events error, even though the notifications were
        // refreshed.
        assertEquals(ListenableWorker.Result.failure(), sync())

        // Read through the local data source from the epoch, which covers any issue time. n-2 must
        // be the only stored notification.
        val kept = runBlocking { localNotifications.getNotifications(Instant.EPOCH) }
        assertEquals(listOf("n-2"), (kept as com.norriria.watts.common.Result.Success).data.map { it.id })
    }
}
