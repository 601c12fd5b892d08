/*
 * Wires the network module's authorization service and access-token interceptor by hand over an
 * in-memory database, the app's preference-backed secure storage and a private mock server. The
 * sign-in setting is switched on through a system property. The same interceptor object serves as
 * both the client's authenticator and an application interceptor, so it adds the token to each
 * request and also answers a 401. The first test signs in, has the server reject the first call
 * and checks the retried call. The second saves user details without signing in and expects the
 * call to fail before reaching the server, the details to be cleared and the sign-in activity to
 * start.
 */
package com.norriria.watts.injection.remotemodules

import android.app.Activity
import android.content.Context
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.norriria.watts.common.logger.DummyLogger
import com.norriria.watts.common.securestorage.SecureStorageImpl
import com.norriria.watts.common.securestorage.UserAuthorizationDetails
import com.norriria.watts.core.authorization.MsalClientApplicationFactory
import com.norriria.watts.core.database.WattsDatabase
import com.norriria.watts.core.synchronisations.SynchronisationsImpl
import com.norriria.watts.feature.authentication.data.remote.service.UserService
import com.norriria.watts.feature.authentication.presentation.authorization.AuthorizationActivity
import com.norriria.watts.injection.factories.RetrofitFactory
import com.norriria.watts.stubs.signin.SignInStandIn
import com.norriria.watts.util.WattsApplication
import com.norriria.watts.util.WattsApplicationWithoutGraph
import com.norriria.watts.util.network.connectivity.TokenException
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Every backend call carries the signed-in user's access token; a session that has expired signs the user out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WattsApplication::class, shadows = [WattsApplicationWithoutGraph::class])
class AccessTokenInterceptorTest {
    /**
     * JUnit builds a new instance for each test, so each test has its own started server, which
     * stop shuts down.
     */
    private val server = MockWebServer().apply { start() }
    private val app = ApplicationProvider.getApplicationContext<WattsApplication>()
    private val logger = DummyLogger()
    private val database = Room.inMemoryDatabaseBuilder(app, WattsDatabase::class.java).allowMainThreadQueries().build()
    private val storage = SecureStorageImpl(app.getSharedPreferences("SecureStorage", Context.MODE_PRIVATE))
    private val module = NetworkModule()
    /**
     * Property initialisers run in order, so the setting is in place before
     * provideAuthorizationService runs.
     */
    private val authorization = run {
        System.setProperty(SignInStandIn.SETTING, "true")
        module.provideAuthorizationService(MsalClientApplicationFactory(app, logger), logger, storage, database)
    }
    private val userService = run {
        // The backend URL property is set before the interceptor is provided. stop clears it so it
        // does not carry into later tests in the same JVM.
        System.setProperty("watts.backend.url", server.url("/").toString())
        val interceptor = module.provideAccessTokenInterceptor(logger, authorization, app, SynchronisationsImpl(app, logger))
        // Registering the same object as authenticator and interceptor is what lets one test cover
        // both the header on every request and the reply to a 401 challenge.
        val client = OkHttpClient.Builder().authenticator(interceptor).addInterceptor(interceptor).build()
        RetrofitFactory.getRetrofit(client, server.url("/").toString()).create(UserService::class.java)
    }

    @After
    fun stop() {
        database.close()
        server.shutdown()
        System.clearProperty("watts.backend.url")
    }

    @Test
    fun aSignedInUsersCallsCarryTheirTokenAndAChallengeIsAnsweredWithAFreshOne() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var signedIn = false
        // The error callback rethrows, so a failed sign-in fails the test.
        authorization.startSignInFlow(activity, { signedIn = true }, { throw it }, {})
        // Runs the queued main-looper tasks so the success callback has run before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(signedIn)

        // Two answers are queued in order: a 401 for the first attempt, then the user body for the
        // retry.
        server.enqueue(MockResponse().setResponseCode(401))
        server.enqueue(MockResponse().setBody("""{"Id":"user-1","FirstName":"Anna","LastName":"Berg","Email":"anna@example.com","IdentityProvider":0,"LegalAgreementActions":[]}"""))
        val response = runBlocking { userService.getInternalUser() }

        assertEquals("user-1", response.body()!!.id)
        // The first recorded request is the original call to the v3 user path.
        assertEquals("/users/api/v3/User", server.takeRequest().path)
        val retried = server.takeRequest()
        // The list has exactly one element, so the retried call carries a single Authorization
        // header with the token and not one from each of the two roles.
        assertEquals(listOf("bearer standin-access-token"), retried.headers.values("Authorization"))
    }

    @Test
    fun aCallWithoutAValidSessionSignsTheUserOutAndOpensTheSignInScreen() {
        // Details are saved, but no sign-in ran in this test.
        storage.saveUserDetails(UserAuthorizationDetails("user-1", "anna@example.com"))

        // runCatching keeps the exception so its type can be checked.
        val failure = runCatching { runBlocking { userService.getInternalUser() } }.exceptionOrNull()

        assertTrue(failure.toString(), failure is TokenException)
        // The failure happens before any request leaves the client.
        assertEquals(0, server.requestCount)
        assertNull(storage.getUserDetails())
        // The sign-in screen's start intent is recorded on the application, and the component's
        // class name identifies it.
        assertEquals(AuthorizationActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
