/*
 * Checks the ticket list view model against a private mock server and an in-memory database,
 * created afresh for each test instance. Each test stores the user, queues exactly one server
 * answer and only then builds the view model. Nothing else is called after construction, so
 * loading starts there, and the wait ends once isLoading turns false. The success case checks the
 * sorting, the mapping and the request path. The failure case checks the error state.
 */
package com.norriria.watts.feature.zendesk.presentation.tickets

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.norriria.watts.awaitMain
import com.norriria.watts.common.NetworkErrorFormatterModule
import com.norriria.watts.core.database.WattsDatabase
import com.norriria.watts.core.database.legacy.entity.UserEntity
import com.norriria.watts.feature.authentication.data.local.UserLocalDataSource
import com.norriria.watts.feature.zendesk.data.ZenDeskRepositoryImpl
import com.norriria.watts.feature.zendesk.data.ZenDeskService
import com.norriria.watts.injection.factories.RetrofitFactory
import java.time.Instant
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDate

/** The user opens the older support ticket list and sees their tickets, newest first. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ZenDeskTicketListViewModelTest {
    /**
     * The server is started at construction. JUnit makes a new instance for each test, so every
     * test gets its own server and database, and stop releases both.
     */
    private val server = MockWebServer().apply { start() }
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * allowMainThreadQueries stops queries issued from the Robolectric main thread, which runs the
     * test, from throwing.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, WattsDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun stop() {
        db.close()
        server.shutdown()
    }

    /** The ticket list over the server's tickets of the signed-in user. */
    private fun viewModel(): ZenDeskTicketListViewModel {
        // This is called only after the response is queued. The server's root URL feeds both
        // Retrofit and the repository.
        val service = RetrofitFactory.getRetrofit(OkHttpClient(), server.url("/").toString()).create(ZenDeskService::class.java)
        return ZenDeskTicketListViewModel(
            ZenDeskRepositoryImpl(
                UserLocalDataSource(db.userDao()), service, server.url("/").toString(), context.contentResolver,
                NetworkErrorFormatterModule().provideNetworkErrorFormatter(),
            )
        )
    }

    @Test
    fun theUsersTicketsAreListedNewestFirst() {
        // The request path checked at the end must end with the email stored here.
        runBlocking { db.userDao().insertUser(UserEntity("user-1", "Anna", "Berg", "anna@example.com", 0, Instant.EPOCH)) }
        // The server lists the older ticket first, and the expected list has it last. So the
        // newest-first order comes from the view model or the repository, not from the response.
        // 4711's latest comment is a month after 4710's.
        server.enqueue(MockResponse().setBody("""[
            {"username":"Anna","creationDate":"2026-11-01T09:00:00+00:00","status":"solved","id":"user-1",
             "email":"anna@example.com","zendeskTicketId":"4710","body":"Old question","requesterId":12,
             "latestCommentDate":"2026-11-02T10:00:00+00:00"},
            {"username":"Anna","creationDate":"2026-12-01T09:00:00+00:00","status":"open","id":"user-1",
             "email":"anna@example.com","zendeskTicketId":"4711","body":"Meter offline","requesterId":12,
             "latestCommentDate":"2026-12-03T10:00:00+00:00"}]"""))
        val viewModel = viewModel()
        awaitMain { viewModel.isLoading.value == false }

        // Each item keeps the ticket id, body and status. Its date is the day of
        // latestCommentDate, not of creationDate: 4711 was created two days before its latest
        // comment.
        assertEquals(
            listOf(
                ZenDeskTicketItem("4711", "Meter offline", "open", LocalDate.of(2026, 12, 3)),
                ZenDeskTicketItem("4710", "Old question", "solved", LocalDate.of(2026, 11, 2)),
            ),
            viewModel.ticketList.value
        )
        // The list is fetched by the stored user's email.
        assertEquals("/zendesk/api/Tickets/anna@example.com", server.takeRequest().path)
    }

    @Test
    fun aFailedTicketFetchStopsLoadingAndShowsAnError() {
        runBlocking { db.userDao().insertUser(UserEntity("user-1", "Anna", "Berg", "anna@example.com", 0, Instant.EPOCH)) }
        // A 500 with no body makes the single fetch fail.
        server.enqueue(MockResponse().setResponseCode(500))
        val viewModel = viewModel()
        awaitMain { viewModel.isLoading.value == false }

        assertEquals(false, viewModel.isLoading.value)
        // The error is published, and no list is set at all, not even an empty one.
        assertNotNull(viewModel.onError.value)
        assertNull(viewModel.ticketList.value)
    }
}
