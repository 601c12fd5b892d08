/*
 * Checks FeatureToggleRemoteDataSource against a real Retrofit and Gson client pointed at a
 * MockWebServer. User details come from a real SecureStorageImpl over the "SecureStorage" shared
 * preferences. One test checks that the request carries the stored user id and that entries
 * without isEnabled or with an unknown name are dropped. The other checks that a 500 gives a
 * failed Result and that with no stored user the source returns an empty list without calling the
 * server.
 */
package com.norriria.watts.core.featuretoggle

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.norriria.watts.common.logger.DummyLogger
import com.norriria.watts.common.securestorage.SecureStorageImpl
import com.norriria.watts.common.securestorage.UserAuthorizationDetails
import com.norriria.watts.core.featuretoggle.data.remote.FeatureToggleRemoteDataSource
import com.norriria.watts.core.featuretoggle.data.remote.FeatureToggleService
import com.norriria.watts.core.featuretoggle.domain.model.Feature
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The feature toggles are fetched for the signed-in user when the app comes to the foreground. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeatureToggleRemoteDataSourceTest {
    /**
     * The server is started as the field is built, so its url("/") can serve as Retrofit's base
     * URL below.
     */
    private val server = MockWebServer().apply { start() }
    private val storage = SecureStorageImpl(
        ApplicationProvider.getApplicationContext<Application>().getSharedPreferences("SecureStorage", Context.MODE_PRIVATE)
    )
    private val dataSource = FeatureToggleRemoteDataSource(
        Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
            .create(FeatureToggleService::class.java),
        storage,
        DummyLogger(),
    )

    /**
     * Shuts the server down after each test and frees its port.
     */
    @After
    fun stop() = server.shutdown()

    @Test
    fun togglesAreFetchedForTheStoredUserAndInvalidEntriesSkipped() = runBlocking {
        storage.saveUserDetails(UserAuthorizationDetails("user-1", "anna@example.com"))
        // The three entries are one valid toggle, one without isEnabled and one whose featureName
        // is not a Feature.
        server.enqueue(MockResponse().setBody("""[{"featureName":"HOME_GRID","isEnabled":true},{"featureName":"BETA"},{"featureName":"UNKNOWN","isEnabled":true}]"""))

        val toggles = dataSource.getAllFeatureToggles().getOrThrow()

        // Only HOME_GRID survives the filtering.
        assertEquals(listOf(Feature.HOME_GRID), toggles.map { it.feature })
        assertTrue(toggles.single().isEnabled)
        // The userId query value comes from the details saved above.
        assertEquals("/featuretoggle/FeatureToggles?userId=user-1", server.takeRequest().path)
    }

    @Test
    fun serverErrorsFailAndAMissingUserGivesNoToggles() = runBlocking {
        // The email is null but the user id is present, so a request is still made.
        storage.saveUserDetails(UserAuthorizationDetails("user-1", null))
        server.enqueue(MockResponse().setResponseCode(500).setBody("down"))
        // The 500 comes back as a failed Result, not as a thrown exception.
        assertTrue(dataSource.getAllFeatureToggles().isFailure)

        // With the user removed, the source returns an empty list. requestCount stays 1, which
        // shows it made no request.
        storage.removeUser()
        assertEquals(emptyList<Any>(), dataSource.getAllFeatureToggles().getOrThrow())
        assertEquals(1, server.requestCount)
    }
}
