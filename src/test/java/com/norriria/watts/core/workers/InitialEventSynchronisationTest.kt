/*
 * Runs the initial event synchronisation worker for a signed-in user. It checks that the user's
 * event cursor is written from the local clock without any request to the server.
 */
package com.norriria.watts.core.workers

import androidx.work.ListenableWorker
import com.norriria.watts.common.NetworkErrorFormatterImpl
import com.norriria.watts.common.logger.DummyLogger
import com.norriria.watts.core.database.legacy.entity.UserEntity
import com.norriria.watts.feature.event.data.EventRepositoryImpl
import com.norriria.watts.feature.event.data.local.EventDataSource
import com.norriria.watts.feature.event.data.remote.EventService
import com.norriria.watts.feature.event.domain.usecase.InitializeEventsSyncDateUseCase
import com.norriria.watts.util.WattsApplication
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** On the first sign-in the app starts its server-event cursor at the current time. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WattsApplication::class, shadows = [ShadowWorkerApplication::class])
class InitialEventSynchronisationTest : WorkerFixture() {
    @Test
    fun theCursorOfTheSignedInUserIsSetToNow() {
        val storage = signedInStorage("user-1")
        // The signed-in user is also stored as a user row, and the cursor is later read back under
        // the same id.
        runBlocking { db.userDao().insertUser(UserEntity("user-1", "Anna", null, "anna@example.com", 0, Instant.now())) }
        val repository = EventRepositoryImpl(
            storage, server.apiA().create(EventService::class.java), EventDataSource(db.eventDao()),
            NetworkErrorFormatterImpl(), DummyLogger(),
        )
        // Lower bound for the cursor. The upper bound is taken after the run, so the check passes
        // only if the cursor was set to a time during the worker run.
        val before = Instant.now()

        val result = runWorker<InitialEventSynchronisation> {
            initializeEventsSyncDateUseCase = InitializeEventsSyncDateUseCase(repository)
        }

        assertEquals(ListenableWorker.Result.success(), result)
        val cursor = runBlocking { db.eventDao().getLatestSynchronisation("user-1") }!!.syncDateTime
        assertTrue("$cursor", !cursor.isBefore(before) && !cursor.isAfter(Instant.now()))
        // No request reaches the mock server, because the cursor comes from the clock and not from
        // a server response.
        assertEquals(0, server.requestCount)
    }
}
