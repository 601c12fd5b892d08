/*
 * Covers the personal-data export screen: the view model first fetches the export status, and an
 * explicit action then requests the e-mail and shows the returned verification code. Each view
 * model is built fresh over a Retrofit client aimed at a local MockWebServer, with SecureStorage
 * holding user-1 and its e-mail address. One test queues the server's answer only after the state
 * is being collected, the other before the view model exists, so both orders of arrival are
 * covered.
 */
package com.norriria.watts.velvonex.feature.privivio

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.norriria.watts.awaitMain
import com.norriria.watts.common.logger.DummyLogger
import com.norriria.watts.common.securestorage.SecureStorageImpl
import com.norriria.watts.common.securestorage.UserAuthorizationDetails
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.feature.privivio.data.UserDataAggregationRepositoryImpl
import com.norriria.watts.velvonex.feature.privivio.data.remote.UserDataAggregationApi
import com.norriria.watts.velvonex.feature.privivio.data.remote.UserDataAggregationRemoteDataSourceImpl
import com.norriria.watts.velvonex.feature.privivio.domain.GetUserAggregationStatusUseCase
import com.norriria.watts.velvonex.feature.privivio.domain.RequestUserDataAggregationUseCase
import com.norriria.watts.velvonex.feature.privivio.domain.ResendEmailUserDataAggregationUseCase
import com.norriria.watts.velvonex.feature.privivio.ui.privacypolicy.UserDataAggregationUiState
import com.norriria.watts.velvonex.feature.privivio.ui.privacypolicy.UserDataAggregationViewModel
import com.norriria.watts.velvonex.network.calladapter.FlowCallAdapterFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit

/** The user asks for an export of their personal data by e-mail. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserDataAggregationViewModelTest {
    private val server = MockWebServer().apply { start() }
    private val scope = CoroutineScope(Dispatchers.Main)

    @After
    fun stop() {
        scope.cancel()
        server.shutdown()
    }

    /**
     * Waits for the expected state, then asserts it, so a timeout fails with the state that was
     * actually there.
     */
    private fun awaitState(viewModel: UserDataAggregationViewModel, expected: UserDataAggregationUiState) { awaitMain { viewModel.uiState.value == expected }; assertEquals(expected, viewModel.uiState.value) }

    private fun viewModel(): UserDataAggregationViewModel {
        // The saved user id and e-mail are the ones the request paths and body are checked against
        // below.
        val storage = SecureStorageImpl(
            ApplicationProvider.getApplicationContext<Application>().getSharedPreferences("SecureStorage", Context.MODE_PRIVATE)
        )
        storage.saveUserDetails(UserAuthorizationDetails("user-1", "anna@example.com"))
        val logger = DummyLogger()
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(Json.asConverterFactory("application/json".toMediaType()))
            .addCallAdapterFactory(FlowCallAdapterFactory.createWithLogger(logger))
            .build().create(UserDataAggregationApi::class.java)
        // Status, request and resend all go through this one repository and remote source.
        val repository = UserDataAggregationRepositoryImpl(UserDataAggregationRemoteDataSourceImpl(api, storage, logger))
        return UserDataAggregationViewModel(
            GetUserAggregationStatusUseCase(repository),
            RequestUserDataAggregationUseCase(repository),
            ResendEmailUserDataAggregationUseCase(repository),
        )
    }

    @Test
    fun theExportIsRequestedForTheSignedInUserAndItsCodeShown() {
        val viewModel = viewModel()
        scope.launch { viewModel.uiState.collect { } }
        // The server answers only once the screen's state is being collected, as a real network is slower than that.
        shadowOf(Looper.getMainLooper()).idle()
        // A status of 1 with no verification code must lead to ReadyNotSent.
        server.enqueue(MockResponse().setBody("""{"Status":1,"VerificationCode":null}"""))
        awaitState(viewModel, UserDataAggregationUiState.ReadyNotSent)
        // The user id in the path comes from the details saved in storage.
        assertEquals("/dataaggregation/api/users/user-1/aggregation/status", server.takeRequest().path)

        // The looper is idled after the action and before the answer is queued, mirroring the
        // status step above.
        viewModel.downloadYourDataAction()
        shadowOf(Looper.getMainLooper()).idle()
        server.enqueue(MockResponse().setBody("""{"VerificationCode":"K7Q2"}"""))
        awaitState(viewModel, UserDataAggregationUiState.ReadyAndSent(verificationCode = "K7Q2"))
        // The status request was already taken, so the next recorded request is the e-mail
        // request.
        val request = server.takeRequest()
        assertEquals("/dataaggregation/api/users/user-1/aggregation/email", request.path)
        // The body must carry both the stored e-mail and the user id.
        val body = request.body.readUtf8()
        assert(body.contains("\"anna@example.com\"") && body.contains("\"user-1\"")) { body }
    }

    @Test
    fun theStatusIsShownWhenTheServerAnswersBeforeTheScreenCollects() {
        // Queued before the view model exists, so its status call is answered as soon as it is
        // made.
        server.enqueue(MockResponse().setBody("""{"Status":1,"VerificationCode":null}"""))
        val viewModel = viewModel()
        // The stand-in answers at once: the status comes before the screen starts collecting the state.
        awaitMain { viewModel.userDataStatusAction.status.value is Result.Success }
        // Collecting only now checks that a status fetched earlier still reaches uiState.
        scope.launch { viewModel.uiState.collect { } }
        awaitState(viewModel, UserDataAggregationUiState.ReadyNotSent)
    }
}
