/*
 * Runs the TaldeZoSynchronisation worker against the fixture's in-memory database and local HTTP
 * server, then checks the worker's result and the stored rows. One repository is built over both
 * and injected into each worker run through a use case. storedAds reads from that same repository,
 * so the assertions see exactly the rows the worker wrote. Each test queues its server answers
 * before calling sync, because each request the worker makes takes the next queued answer in
 * order.
 */
package com.norriria.watts.core.workers

import androidx.work.ListenableWorker
import com.norriria.watts.common.logger.DummyLogger
import com.norriria.watts.core.type.inappmessage.InAppMessageHiddenStatus
import com.norriria.watts.feature.dashboard.taldezo.InAppMessageRepositoryImpl
import com.norriria.watts.feature.dashboard.taldezo.data.local.InAppMessageLocalDataSourceImpl
import com.norriria.watts.feature.dashboard.taldezo.data.remote.InAppMessageRemoteDataSourceImpl
import com.norriria.watts.feature.dashboard.taldezo.data.remote.InAppMessageService
import com.norriria.watts.feature.dashboard.taldezo.usecase.ResynchronizeTaldeZoUseCase
import com.norriria.watts.util.WattsApplication
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** In the background the app fetches the in-app messages and stores them for the screens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WattsApplication::class, shadows = [ShadowWorkerApplication::class])
class TaldeZoSynchronisationTest : WorkerFixture() {
    /**
     * Handed to every worker run, so the worker and the repository log to this one object.
     */
    private val logger = DummyLogger()
    /**
     * JUnit makes a new test instance per test, and with it a new db and server from the fixture,
     * so stored rows never carry from one test to the next.
     */
    private val repository = InAppMessageRepositoryImpl(
        InAppMessageLocalDataSourceImpl(db.inAppMessageForDeviceDao(), db.inAppMessageCompanyAdDao(), logger),
        InAppMessageRemoteDataSourceImpl(server.apiA().create(InAppMessageService::class.java), logger),
    )

    /**
     * Each call builds a fresh worker but injects the same repository, so a second sync within one
     * test sees what the first one stored.
     */
    private fun sync() = runWorker<TaldeZoSynchronisation> {
        resynchronizeTaldeZoUseCase = ResynchronizeTaldeZoUseCase(repository)
        logger = this@TaldeZoSynchronisationTest.logger
    }

    /**
     * Takes only the first value the flow emits, which is the current stored state, so the call
     * returns instead of collecting forever.
     */
    private fun storedAds() = runBlocking {
        repository.observeCompanyAdTaldeZo(false, listOf(InAppMessageHiddenStatus.NOT_HIDDEN)).first()
    }

    @Test
    fun theMessagesAreFetchedAndStored() {
        // Two messages, one of type CompanyAd and one of type Unknown; only the first is expected
        // among the stored ads below.
        server.enqueue(MockResponse().setBody("""[{"id":"msg-1","title":"Welcome","body":"Your home is set up.",
            "type":"CompanyAd","isHidable":true,"endDate":"2099-01-31T00:00:00Z"},
            {"id":"msg-2","title":"Odd","body":"?","type":"Unknown","isHidable":true}]"""))

        assertEquals(ListenableWorker.Result.success(), sync())

        // takeRequest gives back the oldest recorded request, which here is the only call the
        // worker made.
        assertEquals("/notifications/api/v5/InAppMessages", server.takeRequest().path)
        // msg-2, whose type is Unknown, is not among the stored company ads.
        assertEquals(listOf("msg-1" to "Welcome"), storedAds().map { it.id.id to it.title })
    }

    @Test
    fun aServerErrorKeepsTheStoredMessages() {
        server.enqueue(MockResponse().setBody("""[{"id":"msg-1","title":"Welcome","body":"b","type":"CompanyAd",
            "isHidable":true,"endDate":"2099-01-31T00:00:00Z"}]"""))
        // The first sync stores msg-1 from the answer queued above.
        sync()
        // Queued only after the first sync, so the second sync is the one that takes the 503.
        server.enqueue(MockResponse().setResponseCode(503).setBody("down"))

        sync()
        // Both syncs reached the server, so msg-1 still being stored means the failed second sync
        // left the first sync's rows in place.
        assertEquals(2, server.requestCount)
        assertEquals(listOf("msg-1"), storedAds().map { it.id.id })
    }

    @Test
    fun aServerErrorFailsTheWork() {
        server.enqueue(MockResponse().setResponseCode(503).setBody("down"))

        // The 503 answer makes the worker return failure, not success or retry.
        assertEquals(ListenableWorker.Result.failure(), sync())
    }
}
