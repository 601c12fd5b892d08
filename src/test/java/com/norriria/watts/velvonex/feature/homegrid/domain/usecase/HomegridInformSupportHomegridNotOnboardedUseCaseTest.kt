/*
 * Builds HomegridInformSupportHomegridNotOnboardedUseCase from real repositories over an in-memory
 * Room database and a MockWebServer. It then checks the two requests the use case sends, in the
 * order they arrive. The server answers the configuration validation with one step undone, and
 * then answers the support-ticket post. The test asserts that the ticket's body reports the stored
 * user, the serial number and the state of each step. Each test instance owns its own server and
 * database, which stop closes.
 */
package com.norriria.watts.velvonex.feature.homegrid.domain.usecase

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.norriria.watts.common.NetworkErrorFormatterModule
import com.norriria.watts.common.logger.DummyLogger
import com.norriria.watts.common.securestorage.SecureStorageImpl
import com.norriria.watts.core.database.WattsDatabase
import com.norriria.watts.core.database.legacy.entity.UserEntity
import com.norriria.watts.feature.authentication.data.UserRepositoryImpl
import com.norriria.watts.feature.authentication.data.local.LegalAgreementActionLocalDataSource
import com.norriria.watts.feature.authentication.data.local.UserLocalDataSource
import com.norriria.watts.feature.authentication.data.remote.service.UserService
import com.norriria.watts.feature.authentication.domain.usecase.GetUserUseCase
import com.norriria.watts.feature.zendesk.data.ZenDeskRepositoryImpl
import com.norriria.watts.feature.zendesk.data.ZenDeskService
import com.norriria.watts.feature.zendesk.domain.usecase.CreateSupportTicketUseCase
import com.norriria.watts.injection.factories.RetrofitFactory
import com.norriria.watts.signalr.SignalRSocket
import com.norriria.watts.velvonex.feature.homegrid.data.remote.HomegridRemoteDataSourceImpl
import com.norriria.watts.velvonex.feature.homegrid.data.remote.HomegridRepositoryImpl
import com.norriria.watts.velvonex.feature.homegrid.data.remote.HomegridService
import com.norriria.watts.velvonex.feature.homegrid.data.remote.HomegridSignalRDataLiveSource
import com.norriria.watts.velvonex.feature.homegrid.domain.model.SerialNumber
import com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.pairing.PairingNotOnboardedDeviceSupportTicketBuilderImpl
import java.time.Instant
import kotlinx.coroutines.flow.first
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

/** A Homegrid that is not onboarded makes the app open a support ticket for the user. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomegridInformSupportHomegridNotOnboardedUseCaseTest {
    /**
     * Started at construction, so its URL can be read when the test builds Retrofit and the
     * socket.
     */
    private val server = MockWebServer().apply { start() }
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * allowMainThreadQueries lets the DAO be used from the test thread without Room refusing the
     * call.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, WattsDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun stop() {
        db.close()
        server.shutdown()
    }

    @OptIn(ExperimentalStdlibApi::class, kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    @Test
    fun aTicketDescribingTheMissingSetupStepsIsSent() {
        // The one stored user. The ticket body is checked for this row's id, name and email.
        runBlocking { db.userDao().insertUser(UserEntity("user-1", "Anna", "Berg", "anna@example.com", 0, Instant.EPOCH)) }
        // Retrofit's base URL is the mock server's root, so calls from every service built from it
        // land on this server.
        val retrofit = RetrofitFactory.getRetrofit(OkHttpClient(), server.url("/").toString())
        val logger = DummyLogger()
        val formatter = NetworkErrorFormatterModule().provideNetworkErrorFormatter()
        val users = UserLocalDataSource(db.userDao())
        val storage = SecureStorageImpl(context.getSharedPreferences("SecureStorage", Context.MODE_PRIVATE))
        // The live source needs a socket, and this one points at the same server's /hub path.
        val socket = SignalRSocket(server.url("/hub").toString(), object : SignalRSocket.AccessTokenProvider {
            override fun provideAccessToken() = "token"
        })
        val useCase = HomegridInformSupportHomegridNotOnboardedUseCase(
            CreateSupportTicketUseCase(
                ZenDeskRepositoryImpl(users, retrofit.create(ZenDeskService::class.java), server.url("/").toString(),
                    context.contentResolver, formatter)
            ),
            HomegridRepositoryImpl(
                HomegridRemoteDataSourceImpl(retrofit.create(HomegridService::class.java), logger),
                HomegridSignalRDataLiveSource(socket, logger),
            ),
            PairingNotOnboardedDeviceSupportTicketBuilderImpl(context),
            GetUserUseCase(UserRepositoryImpl(retrofit.create(UserService::class.java), users,
                LegalAgreementActionLocalDataSource(db.legalAgreementActionDao()), storage, formatter)),
        )
        // MockWebServer serves responses in the order they are enqueued. The first, with
        // inverterSettings false, answers the validation, and the second, a JSON string, answers
        // the ticket post.
        server.enqueue(MockResponse().setBody("""{"systemSettings":true,"inverterSettings":false,"geoLocation":true}"""))
        server.enqueue(MockResponse().setBody("\"9001\""))

        // first() waits for the use case's first emission only.
        runBlocking { useCase(SerialNumber("HG-1")).first() }

        // takeRequest returns requests in arrival order, so this also checks that validation is
        // called before the ticket is sent.
        assertEquals("/homegrid/api/v1/homeGrid/HG-1/validate/configuration", server.takeRequest().path)
        val ticket = server.takeRequest()
        assertEquals("/zendesk/api/v1/Tickets", ticket.path)
        val body = ticket.body.readUtf8()
        // TRUE, FALSE and TRUE mirror the three booleans in the first response. The body is passed
        // as the failure message, so a mismatch prints it.
        assertTrue(body, body.contains("User: user-1 (Anna Berg). Device: HG-1. System settings done: TRUE. Inverter settings done: FALSE. Address done: TRUE."))
        assertTrue(body, body.contains("anna@example.com"))
    }
}
