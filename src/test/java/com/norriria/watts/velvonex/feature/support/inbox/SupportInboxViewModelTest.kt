/*
 * Runs SupportInboxViewModel against a MockWebServer and an in-memory Room database, with the real
 * repository and GetSupportTicketsUseCase between them. inbox() seeds the user, builds that chain
 * and starts a collector on tickets in `scope`, and awaitSettled polls until the flow leaves
 * Loading. Each test queues its responses, which the server serves in order. stop() cancels the
 * scope and closes the database and the server after each test.
 */
package com.norriria.watts.velvonex.feature.support.inbox

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.norriria.watts.awaitMain
import com.norriria.watts.common.NetworkErrorFormatterModule
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.database.WattsDatabase
import com.norriria.watts.core.database.legacy.entity.UserEntity
import com.norriria.watts.feature.authentication.data.local.UserLocalDataSource
import com.norriria.watts.feature.zendesk.data.ZenDeskRepositoryImpl
import com.norriria.watts.feature.zendesk.data.ZenDeskService
import com.norriria.watts.feature.zendesk.domain.usecase.GetSupportTicketsUseCase
import com.norriria.watts.injection.factories.RetrofitFactory
import com.norriria.watts.util.time.DateTimeUtils
import java.time.Instant
import java.time.LocalDate
import java.time.OffsetDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The user opens the support inbox and sees their tickets. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SupportInboxViewModelTest {
    /**
     * The server starts as the test instance is built, so server.url works inside inbox().
     */
    private val server = MockWebServer().apply { start() }
    private val scope = CoroutineScope(Dispatchers.Main)
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Main-thread queries are allowed because runBlocking inserts the user on the test's main
     * thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, WattsDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun stop() {
        // The collectors are cancelled before the database and server they depend on go away.
        scope.cancel()
        db.close()
        server.shutdown()
    }

    private fun inbox(): SupportInboxViewModel {
        // The repository looks up this user's email to build the ticket path, as the path assert
        // in the first test shows.
        runBlocking { db.userDao().insertUser(UserEntity("user-1", "Anna", "Berg", "anna@example.com", 0, Instant.EPOCH)) }
        val service = RetrofitFactory.getRetrofit(OkHttpClient(), server.url("/").toString()).create(ZenDeskService::class.java)
        val repository = ZenDeskRepositoryImpl(
            UserLocalDataSource(db.userDao()), service, server.url("/").toString(), context.contentResolver,
            NetworkErrorFormatterModule().provideNetworkErrorFormatter(),
        )
        val viewModel = SupportInboxViewModel(GetSupportTicketsUseCase(repository))
        // Keeps tickets collected so its value moves on from Loading while the test polls it.
        scope.launch { viewModel.tickets.collect { } }
        return viewModel
    }

    /**
     * Returns the value once it is no longer Loading.
     */
    private fun awaitSettled(viewModel: SupportInboxViewModel): Result<*> { awaitMain { viewModel.tickets.value !is Result.Loading }; return viewModel.tickets.value }

    @Test
    fun theUsersTicketsAreFetchedByTheirEmailAndListed() {
        server.enqueue(MockResponse().setBody("""[{"username":"Anna","creationDate":"2026-12-01T09:00:00+00:00",
            "status":"open","id":"user-1","email":"anna@example.com","zendeskTicketId":"4711","body":"Meter offline",
            "requesterId":12,"latestCommentDate":"2026-12-03T10:00:00+00:00"}]"""))
        val viewModel = inbox()
        // The row's date comes from latestCommentDate, not creationDate, taken as a local date in
        // the app's time zone. The expectation is computed the same way so it holds in any zone.
        val expectedDate = LocalDate.ofInstant(OffsetDateTime.parse("2026-12-03T10:00:00+00:00").toInstant(), DateTimeUtils.appTimeZoneId())
        // Only ticket id, body, status and that date reach TicketUi; username and requesterId are
        // not part of it.
        assertEquals(Result.Success(listOf(TicketUi("4711", "Meter offline", "open", expectedDate))), awaitSettled(viewModel))
        // Tickets are fetched by one request on a path that ends in the user's email.
        assertEquals("/zendesk/api/Tickets/anna@example.com", server.takeRequest().path)
    }

    @Test
    fun aFailedAnswerShowsTheErrorState() {
        server.enqueue(MockResponse().setResponseCode(500))
        val viewModel = inbox()
        // A 500 answer settles as Result.Error; the second awaitSettled call returns at once
        // because the value has already settled.
        assertTrue(awaitSettled(viewModel).toString(), awaitSettled(viewModel) is Result.Error)
    }
}
