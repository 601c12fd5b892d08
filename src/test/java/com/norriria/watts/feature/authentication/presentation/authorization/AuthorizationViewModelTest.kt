/*
 * Builds a real AuthorizationViewModel from the providers of the app's modules, over an in-memory
 * Room database and a local HTTP server, and drives sign-in through onLoginWithSynchronisation.
 * The server's dispatcher answers the user path and the legal-agreements path, and sends 404 for
 * anything else. Each test waits with awaitMain until the LiveData values and database rows it
 * expects have arrived. It then checks the stored user, the stored agreements, the recorded
 * request paths or WorkManager's work. The backend URL system property is set inside viewModel and
 * cleared after each test.
 */
package com.norriria.watts.feature.authentication.presentation.authorization

import android.content.Context
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.norriria.watts.awaitMain
import com.norriria.watts.common.NetworkErrorFormatterModule
import com.norriria.watts.common.events.Event
import com.norriria.watts.common.logger.DummyLogger
import com.norriria.watts.common.securestorage.SecureStorageImpl
import com.norriria.watts.core.authorization.MsalClientApplicationFactory
import com.norriria.watts.core.database.WattsDatabase
import com.norriria.watts.core.synchronisations.SynchronisationsImpl
import com.norriria.watts.core.work.di.CoreWorkModule
import com.norriria.watts.core.work.domain.usecase.ScheduleAllJobsUseCase
import com.norriria.watts.feature.authentication.data.local.LegalAgreementActionLocalDataSource
import com.norriria.watts.injection.factories.RetrofitFactory
import com.norriria.watts.injection.remotemodules.NetworkModule
import com.norriria.watts.injection.remotemodules.UserServiceRemoteModule
import com.norriria.watts.util.WattsApplication
import com.norriria.watts.util.WattsApplicationWithoutGraph
import com.norriria.watts.velvonex.feature.privivio.LegalAgreementModule
import com.norriria.watts.velvonex.network.VelvoNexNetworkModule
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** After signing in, the user's profile and the legal agreements are fetched and the data sync is scheduled. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WattsApplication::class, shadows = [WattsApplicationWithoutGraph::class])
class AuthorizationViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<WattsApplication>()
    /**
     * In-memory, so each test instance starts with empty tables; allowMainThreadQueries lets the
     * assertions read it through runBlocking on the test thread.
     */
    private val database = Room.inMemoryDatabaseBuilder(app, WattsDatabase::class.java).allowMainThreadQueries().build()
    /**
     * The status code of the agreements answer, read at every request, so a test sets it before
     * signing in, as the failing-agreements test does with 500.
     */
    private var agreementsAnswer = 200
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            // encodedPath leaves out the query, so the two requests with different cultureCode
            // values both reach the agreements branch.
            override fun dispatch(request: RecordedRequest) = when (request.requestUrl!!.encodedPath) {
                "/users/api/v3/User" -> MockResponse().setBody(
                    """{"Id":"user-1","FirstName":"Anna","LastName":"Berg","Email":"anna@example.com","IdentityProvider":0,
                    "LegalAgreementActions":[{"LegalAgreementId":"terms-0","CreatedAt":"2025-01-01T00:00:00Z","Action":1}]}"""
                )
                "/users/api/V2/LegalAgreementController/GetValidLegalAgreements" -> MockResponse().setResponseCode(agreementsAnswer).setBody(
                    """[{"Id":"terms-1","Version":"1.0","ReleaseDate":"2026-01-01T00:00:00Z","Name":"Terms","LegalAgreementType":2,"IsActive":true,
                    "Content":"{\"Title\":\"Terms\",\"TextSections\":[{\"Header\":\"Use\",\"Text\":\"The app shows consumption.\"}]}","Link":null,"ContentType":"text/html"}]"""
                )
                else -> MockResponse().setResponseCode(404)
            }
        }
        start()
    }

    @After
    fun stop() {
        // Closed first, then the server is shut down, and then the URL property set in viewModel
        // is removed so it does not outlive this test.
        database.close()
        server.shutdown()
        System.clearProperty("watts.backend.url")
    }

    /**
     * Assembles the view model by hand, without the Dagger graph. Each call makes new
     * repositories, but they share this test's database, the SecureStorage preferences and the
     * server.
     */
    private fun viewModel(): AuthorizationViewModel {
        val logger = DummyLogger()
        val storage = SecureStorageImpl(app.getSharedPreferences("SecureStorage", Context.MODE_PRIVATE))
        val users = UserServiceRemoteModule()
        val actions = LegalAgreementActionLocalDataSource(database.legalAgreementActionDao())
        // The user repository reaches the server through RetrofitFactory's Retrofit and writes the
        // user through database.userDao.
        val userRepository = users.provideUserRepository(
            users.provideUserAuthorizationService(RetrofitFactory.getRetrofit(OkHttpClient(), server.url("/").toString())),
            storage, users.provideUserLocalDataSource(database.userDao()), actions,
            NetworkErrorFormatterModule().provideNetworkErrorFormatter(),
        )
        // Set just before the VelvoNex Retrofit on the next line is built, so that Retrofit is
        // made after the property points at this server.
        System.setProperty("watts.backend.url", server.url("/").toString())
        val api = LegalAgreementModule.providePriviVioApi(VelvoNexNetworkModule().provideRetrofit(OkHttpClient(), logger))
        // Shares the actions data source with the user repository, so agreement actions from both
        // land in one table.
        val priviVioRepository = LegalAgreementModule.providePriviVioRepository(
            LegalAgreementModule.providePriviVioRemoteDataSource(api, logger),
            LegalAgreementModule.providePriviVioLocalDataSource(database.termsAndConditionsDao(), database.privacyPolicyDao(), database.consentDao()),
            actions, storage,
        )
        // The scheduling use case runs over SynchronisationsImpl with the real app, so the work it
        // enqueues shows up in WorkManager.getInstance(app).
        return AuthorizationViewModel(
            userRepository,
            NetworkModule().provideAuthorizationService(MsalClientApplicationFactory(app, logger), logger, storage, database),
            priviVioRepository,
            ScheduleAllJobsUseCase(CoreWorkModule.provideWorkRepository(SynchronisationsImpl(app, logger))),
            app, logger,
        )
    }

    @Test
    fun signingInStoresTheUserAndAgreementsAndSchedulesTheSync() {
        val storage = SecureStorageImpl(app.getSharedPreferences("SecureStorage", Context.MODE_PRIVATE))
        val viewModel = viewModel()
        var login: Event<Boolean>? = null
        viewModel.onLoginUser.observeForever { login = it }

        viewModel.onLoginWithSynchronisation()
        // The login event, the en-US terms and the user row come from separate requests, so the
        // wait covers all three.
        awaitMain {
            login != null && runBlocking { database.termsAndConditionsDao().getActiveTermsAndConditionsForLocale("en-US") }.isNotEmpty() &&
                runBlocking { database.userDao().getUser() } != null
        }

        assertTrue(login != null)
        assertEquals("user-1", storage.getUserDetails()!!.userId)
        assertEquals("Anna", runBlocking { database.userDao().getUser() }!!.name)
        assertEquals(listOf("terms-1"), runBlocking { database.termsAndConditionsDao().getActiveTermsAndConditionsForLocale("en-US") }.map { it.legalAgreementId })
        // Drains every recorded request; containsAll accepts extra paths in any order, and the
        // joined list is the failure message.
        val paths = List(server.requestCount) { server.takeRequest().path }
        assertTrue(paths.toString(), paths.containsAll(listOf(
            "/users/api/v3/User",
            "/users/api/V2/LegalAgreementController/GetValidLegalAgreements?cultureCode=da-DK",
            "/users/api/V2/LegalAgreementController/GetValidLegalAgreements?cultureCode=en-US",
        )))
        // The sign-in enqueued unique work named LOGIN_SYNCHRONISATION.
        assertTrue(WorkManager.getInstance(app).getWorkInfosForUniqueWork("LOGIN_SYNCHRONISATION").get().isNotEmpty())
    }

    @Test
    fun theUserIsStoredThoughTheSignInScreenClosesOnTheLoginEvent() {
        val storage = SecureStorageImpl(app.getSharedPreferences("SecureStorage", Context.MODE_PRIVATE))
        val store = ViewModelStore()
        // Created through a ViewModelStore so the observer below can clear the view model, as
        // finishing the screen would.
        val viewModel = ViewModelProvider(store, viewModelFactory { initializer { viewModel() } })[AuthorizationViewModel::class.java]
        var login: Event<Boolean>? = null
        // As AuthorizationActivity does: the login event opens the dashboard and finishes the screen, clearing its view model
        viewModel.onLoginUser.observeForever { login = it; store.clear() }

        viewModel.onLoginWithSynchronisation()
        // At least three requests means the user request and both agreement cultures have been
        // answered.
        awaitMain { login != null && server.requestCount >= 3 }
        // Runs what is still posted to the main looper, so writes that finish after the store was
        // cleared are done before the assertions.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("user-1", storage.getUserDetails()?.userId)
        assertEquals("Anna", runBlocking { database.userDao().getUser() }?.name)
    }

    @Test
    fun theSignInWaitsOnTheLocationsWorkOfThisLogin() {
        val viewModel = viewModel()
        var waitedOn: WorkInfo? = null
        viewModel.locationsWithDevicesWorkerInfos.observeForever { waitedOn = it }
        // An earlier session's foreground sync is still stored when the user signs in again
        SynchronisationsImpl(app, DummyLogger()).activate()

        viewModel.onLoginWithSynchronisation()
        val work = WorkManager.getInstance(app)
        val login = { work.getWorkInfosForUniqueWork("LOGIN_SYNCHRONISATION").get().filter { "LOCATIONS_WITH_DEVICES" in it.tags } }
        // Waits until the observed WorkInfo is the login's own tagged work, not the earlier
        // session's.
        awaitMain { login().isNotEmpty() && waitedOn?.id == login().single().id }

        assertEquals(login().single().id, waitedOn?.id)
        // Only the login's work is left under the tag, so the work that activate scheduled no
        // longer appears by that tag.
        assertEquals(login().map { it.id }, work.getWorkInfosByTag("LOCATIONS_WITH_DEVICES").get().map { it.id })
    }

    @Test
    fun beforeAnyLoginTheWorkStateOpensNoDashboard() {
        val viewModel = viewModel()
        var workStateRead = false
        // The work state is observed before any sign-in, with no call to
        // onLoginWithSynchronisation.
        viewModel.locationsWithDevicesWorkerInfos.observeForever { workStateRead = true }
        var login: Event<Boolean>? = null
        viewModel.onLoginUser.observeForever { login = it }

        // Waits only until the first work-state value arrives.
        awaitMain { workStateRead }

        // Reading that state alone posts no login event.
        assertEquals(null, login)
    }

    @Test
    fun aFailingAgreementsSyncDoesNotCrashTheAppAndTheSignInGoesOn() {
        // Every agreements request now gets 500.
        agreementsAnswer = 500
        val crashes = mutableListOf<Throwable>()
        // Records uncaught exceptions from any thread, so the test can assert that there were
        // none.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        val viewModel = viewModel()
        var login: Event<Boolean>? = null
        viewModel.onLoginUser.observeForever { login = it }

        viewModel.onLoginWithSynchronisation()
        // Waits for the login event and for the user request and both agreement requests to be
        // answered.
        awaitMain { login != null && server.requestCount >= 3 }
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(login != null)
        // The failing agreements answers raised no uncaught exception.
        assertEquals(emptyList<Throwable>(), crashes)
    }
}
