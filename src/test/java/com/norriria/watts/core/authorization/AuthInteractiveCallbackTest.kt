package com.norriria.watts.core.authorization

import android.app.Activity
import android.content.Context
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.norriria.watts.common.logger.DummyLogger
import com.norriria.watts.common.securestorage.SecureStorageImpl
import com.norriria.watts.core.database.WattsDatabase
import com.norriria.watts.injection.remotemodules.NetworkModule
import com.norriria.watts.stubs.signin.SignInStandIn
import com.norriria.watts.util.WattsApplication
import com.norriria.watts.util.WattsApplicationWithoutGraph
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

/** On the sign-in page the user picks "Forgot password", resets it and ends up signed in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WattsApplication::class, shadows = [WattsApplicationWithoutGraph::class])
class AuthInteractiveCallbackTest {
    private val app = ApplicationProvider.getApplicationContext<WattsApplication>()
    /**
     * JUnit makes a new instance for each test, so each test gets its own empty database.
     * Main-thread queries are allowed so that Room does not reject calls made on the test thread.
     */
    private val database = Room.inMemoryDatabaseBuilder(app, WattsDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun stop() {
        database.close()
        // Only the forgot-password switch is cleared, so it cannot carry into the cancel test,
        // whatever order the tests run in.
        System.clearProperty("watts.signin.standin.forgotPassword")
    }

    @Test
    fun forgotPasswordRestartsTheSignInWithTheResetPolicyAndItsTokenIsServed() {
        // Both switches are set before the service is built.
        System.setProperty(SignInStandIn.SETTING, "true")
        System.setProperty("watts.signin.standin.forgotPassword", "true")
        val logger = DummyLogger()
        val authorization = NetworkModule().provideAuthorizationService(
            MsalClientApplicationFactory(app, logger), logger,
            SecureStorageImpl(app.getSharedPreferences("SecureStorage", Context.MODE_PRIVATE)), database,
        ) as AuthorizationServiceImpl
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var outcome: String? = null

        authorization.startSignInFlow(activity, { outcome = "signed in" }, { outcome = "error $it" }, { outcome = "cancelled" })
        // Runs the work queued on the main looper, so the flow's callbacks have fired before
        // outcome is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("signed in", outcome)
        // single() also fails if the flow left no account or more than one.
        val account = authorization.msalApp.accounts.single()
        assertTrue(account.authority, account.authority.contains("passwordreset"))
        // The account that came through the reset gets its tokens from the reset authority
        assertEquals("standin-access-token", authorization.getAccessToken().accessToken)
    }

    @Test
    fun aCancelledSignInIsReportedAsCancelNotAsError() {
        System.setProperty(SignInStandIn.SETTING, "true")
        val logger = DummyLogger()
        val authorization = NetworkModule().provideAuthorizationService(
            MsalClientApplicationFactory(app, logger), logger,
            SecureStorageImpl(app.getSharedPreferences("SecureStorage", Context.MODE_PRIVATE)), database,
        ) as AuthorizationServiceImpl
        var outcome: String? = null
        val callback = AuthInteractiveCallback({ outcome = "signed in" }, authorization,
            Robolectric.buildActivity(Activity::class.java).setup().get(), { outcome = "cancelled" }, { outcome = "error" })

        // An access_denied service exception whose message carries AADB2C90091 says the user
        // cancelled the form. The callback has to send it to the cancel lambda, not the error one.
        callback.onError(com.microsoft.identity.client.exception.MsalServiceException("access_denied", "AADB2C90091: The user has cancelled entering self-asserted information.", null))

        assertEquals("cancelled", outcome)
        // firstOrNull lets an empty account list pass, but fails if the cancel still stored an
        // account.
        assertNull(authorization.msalApp.accounts.firstOrNull())
    }
}
