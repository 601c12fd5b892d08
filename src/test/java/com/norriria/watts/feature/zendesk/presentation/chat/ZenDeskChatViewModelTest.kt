/*
 * Drives the chat view model from no ticket to a first sent message against the shared mock
 * backend, with user-1 stored in the app's database. The backend's dispatcher answers ticket
 * creation with the id 4711 and that ticket's comments path with one comment, and it records every
 * support request with its body. The view model is built over a repository wired by hand around
 * that backend, and its chat items are observed. The test then sends a message and waits for a
 * received item before checking the ticket id, the shown comment, the cleared input and the body
 * of the creation request.
 */
package com.norriria.watts.feature.zendesk.presentation.chat

import androidx.test.core.app.ApplicationProvider
import com.norriria.watts.awaitMain
import com.norriria.watts.common.NetworkErrorFormatterModule
import com.norriria.watts.common.logger.DummyLogger
import com.norriria.watts.core.database.legacy.entity.UserEntity
import com.norriria.watts.feature.authentication.data.local.UserLocalDataSource
import com.norriria.watts.feature.zendesk.data.ZenDeskRepositoryImpl
import com.norriria.watts.feature.zendesk.data.ZenDeskService
import com.norriria.watts.injection.factories.RetrofitFactory
import com.norriria.watts.util.WattsApplication
import com.norriria.watts.util.WattsApplicationWithGraph
import com.norriria.watts.util.WattsApplicationWithGraph.Companion.backend
import com.norriria.watts.velvonex.feature.support.diagnostics.DiagnosticDataAssembler
import java.time.Instant
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The user writes their first message in the older support chat: a ticket is created and its comments are shown. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WattsApplication::class, shadows = [WattsApplicationWithGraph::class])
class ZenDeskChatViewModelTest {
    /**
     * The server's dispatcher threads fill this list while the test thread reads it, which is why
     * a copy-on-write list is used. Each entry pairs a support path with its request body.
     */
    private val support = CopyOnWriteArrayList<Pair<String, String>>()

    @Test
    fun theFirstMessageCreatesATicketWhoseCommentsAreShown() {
        val app = ApplicationProvider.getApplicationContext<WattsApplication>()
        // Stores user-1 with the email that the test later expects in the ticket creation body.
        // runBlocking is needed because the DAO call suspends.
        runBlocking { app.wattsDatabase.userDao().insertUser(UserEntity("user-1", "Anna", "Berg", "anna@example.com", 0, Instant.EPOCH)) }
        backend.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!
                // Reading the body consumes the request buffer, so it is read only once, here.
                // Only paths under /zendesk are kept.
                if (path.startsWith("/zendesk")) support += path to request.body.readUtf8()
                // Creation answers with a JSON string holding the id. The comments path embeds
                // user-1 and that same id, so it only matches if 4711 is carried on to the
                // comments fetch. Any other call gets an empty 200.
                return when (path) {
                    "/zendesk/api/v1/Tickets" -> MockResponse().setBody("\"4711\"")
                    "/zendesk/api/v1/Users/user-1/Tickets/4711/Comments" -> MockResponse().setBody("""[{"ticketComment":
                        {"authorEmail":"anna@example.com","body":"Meter offline","creationDate":"2026-12-01T09:00:00+00:00","commentId":"c-1"},
                        "attachments":[]}]""")
                    else -> MockResponse().setResponseCode(200)
                }
            }
        }
        // The service and the repository both get the mock backend's root URL.
        val service = RetrofitFactory.getRetrofit(OkHttpClient(), backend.url("/").toString()).create(ZenDeskService::class.java)
        val repository = ZenDeskRepositoryImpl(UserLocalDataSource(app.wattsDatabase.userDao()), service, backend.url("/").toString(),
            app.contentResolver, NetworkErrorFormatterModule().provideNetworkErrorFormatter())
        val viewModel = ZenDeskChatViewModel(
            DiagnosticDataAssembler(app.wattsDatabase, app.secureStorage, app.eventSynchronisationQueueHandler),
            repository, null, DummyLogger()
        )
        // The empty observer keeps chatItems active. A LiveData built from other sources only
        // updates its value while it is observed.
        viewModel.chatItems.observeForever { }

        viewModel.message.value = "Meter offline"
        viewModel.onSendMessage()
        // The wait ends once a Received item appears. The only comment the backend serves is the
        // one on 4711's comments path.
        awaitMain { viewModel.chatItems.value?.any { it is ChatItem.Received } == true }

        assertEquals("4711", viewModel.ticketId.value)
        assertEquals(listOf("Meter offline"), viewModel.chatItems.value!!.map { it.body })
        // single() also fails if more than one item is shown, so the sent text does not appear
        // twice.
        assertTrue(viewModel.chatItems.value!!.single() is ChatItem.Received)
        assertEquals(null, viewModel.message.value)
        // first() throws if no ticket creation request was recorded.
        val created = support.first { it.first == "/zendesk/api/v1/Tickets" }.second
        // The body is passed as the failure message, so a mismatch shows what was actually sent.
        assertTrue(created, created.contains("Meter offline") && created.contains("anna@example.com"))
    }
}
