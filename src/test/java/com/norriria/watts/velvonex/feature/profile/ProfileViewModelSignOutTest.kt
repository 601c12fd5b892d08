/*
 * Builds the sign-out path by hand from the production modules: an in-memory Room database, secure
 * storage over shared preferences, the authorization service from NetworkModule, and a user
 * repository whose remote service points at a MockWebServer. After signing in and syncing one
 * user, the test calls actionSignOut. It then checks the sign-out result, the user row, the stored
 * details, the MSAL accounts and the before-logout callback. The server, scope and database are
 * fields so that stop can cancel, close and shut them down after each test.
 */
package com.norriria.watts.velvonex.feature.profile

import android.app.Activity
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.norriria.watts.awaitMain
import com.norriria.watts.common.NetworkErrorFormatterModule
import com.norriria.watts.common.logger.DummyLogger
import com.norriria.watts.common.securestorage.SecureStorageImpl
import com.norriria.watts.core.authorization.AuthorizationServiceImpl
import com.norriria.watts.core.authorization.MsalClientApplicationFactory
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.database.WattsDatabase
import com.norriria.watts.feature.authentication.domain.usecase.DeleteAccountUseCase
import com.norriria.watts.feature.authentication.domain.usecase.GetUserUseCase
import com.norriria.watts.injection.factories.RetrofitFactory
import com.norriria.watts.injection.remotemodules.NetworkModule
import com.norriria.watts.injection.remotemodules.UserServiceRemoteModule
import com.norriria.watts.stubs.signin.SignInStandIn
import com.norriria.watts.util.WattsApplication
import com.norriria.watts.util.WattsApplicationWithoutGraph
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
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The user logs out from the profile; their session, account and stored data are gone. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WattsApplication::class, shadows = [WattsApplicationWithoutGraph::class])
class ProfileViewModelSignOutTest {
    /**
     * Started when the test instance is created, so its URL exists by the time the repository is
     * built.
     */
    private val server = MockWebServer().apply { start() }
    private val scope = CoroutineScope(Dispatchers.Main)
    private val app = ApplicationProvider.getApplicationContext<WattsApplication>()
    /**
     * In memory, so each test instance starts with empty tables.
     */
    private val database = Room.inMemoryDatabaseBuilder(app, WattsDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun stop() {
        // Collectors are stopped first, before the database they may read from is closed.
        scope.cancel()
        database.close()
        server.shutdown()
    }

    /**
     * Checks done again after awaitMain returns and asserts it, so the test fails at this point if
     * the condition never held.
     */
    private fun awaitUntil(done: () -> Boolean) { awaitMain(done = done); assertTrue(done()) }

    @Test
    fun logOutClearsTheSessionTheAccountAndTheDatabase() {
        System.setProperty(SignInStandIn.SETTING, "true")
        val logger = DummyLogger()
        val storage = SecureStorageImpl(app.getSharedPreferences("SecureStorage", Context.MODE_PRIVATE))
        // The cast gives the test the implementation type, whose msalApp is read at the end.
        val authorization = NetworkModule().provideAuthorizationService(
            MsalClientApplicationFactory(app, logger), logger, storage, database,
        ) as AuthorizationServiceImpl
        // Signs in first so there is a session to end; the error callback rethrows, so a failed
        // sign-in fails the test.
        authorization.startSignInFlow(Robolectric.buildActivity(Activity::class.java).setup().get(), {}, { throw it }, {})
        var beforeLogout = false
        // The flag shows whether the before-logout callback ran as part of sign-out.
        authorization.setBeforeLogoutCallback { beforeLogout = true }
        val users = UserServiceRemoteModule()
        val repository = users.provideUserRepository(
            users.provideUserAuthorizationService(RetrofitFactory.getRetrofit(OkHttpClient(), server.url("/").toString())),
            storage,
            users.provideUserLocalDataSource(database.userDao()),
            users.provideLegalAgreementActionsDataSource(database.legalAgreementActionDao()),
            NetworkErrorFormatterModule().provideNetworkErrorFormatter(),
        )
        // A single user reply, used by synchroniseUser so the profile has a stored user to show.
        server.enqueue(MockResponse().setBody("""{"Id":"user-1","FirstName":"Anna","LastName":"Berg","Email":"anna@example.com","IdentityProvider":0,"LegalAgreementActions":[]}"""))
        runBlocking { repository.synchroniseUser() }
        val viewModel = ProfileViewModel(GetUserUseCase(repository), DeleteAccountUseCase(repository), authorization)
        var signOut: Result<Unit>? = null
        scope.launch { viewModel.uiState.collect { } }
        scope.launch { viewModel.actionSignOut.collect { signOut = it } }
        // The full name, built from first and last name, shows that the synced user reached the
        // view model before sign-out starts.
        awaitUntil { viewModel.uiState.value.name == "Anna Berg" }

        viewModel.actionSignOut()

        awaitUntil { signOut is Result.Success }
        // The user row's removal is awaited separately from the sign-out result.
        awaitUntil { runBlocking { database.userDao().getUser() } == null }
        assertNull(storage.getUserDetails())
        // No MSAL account may remain after sign-out.
        assertEquals(emptyList<Any>(), authorization.msalApp.accounts)
        assertTrue(beforeLogout)
    }
}
