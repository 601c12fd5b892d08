/*
 * Checks that the acceptance prompt lists legal agreements the user has not accepted, and that
 * accepting them posts the choice and empties the prompt. Each test builds the legal-agreement
 * repository over an in-memory database and a local MockWebServer, syncs the agreement list (two
 * requests), then collects the view model's flows on a main-thread scope. The first test also
 * syncs the user first, so a stored action for terms-2 already exists; the second starts with
 * none. The backend URL system property is set during a test and cleared in stop.
 */
package com.norriria.watts.velvonex.feature.privivio.ui

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.norriria.watts.awaitMain
import com.norriria.watts.common.logger.DummyLogger
import com.norriria.watts.common.securestorage.SecureStorageImpl
import com.norriria.watts.common.NetworkErrorFormatterModule
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.database.WattsDatabase
import com.norriria.watts.feature.authentication.data.local.LegalAgreementActionLocalDataSource
import com.norriria.watts.injection.factories.RetrofitFactory
import com.norriria.watts.injection.remotemodules.UserServiceRemoteModule
import com.norriria.watts.velvonex.feature.privivio.LegalAgreementModule
import com.norriria.watts.velvonex.feature.privivio.domain.AcceptOrDeclineLegalAgreementUseCase
import com.norriria.watts.velvonex.feature.privivio.domain.ObserveNotAcceptedLegalAgreementIdsUseCase
import com.norriria.watts.util.WattsApplication
import com.norriria.watts.util.WattsApplicationWithoutGraph
import com.norriria.watts.velvonex.network.VelvoNexNetworkModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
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

/** On start the user is asked to accept new terms; accepting sends it to the server and the prompt goes away. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WattsApplication::class, shadows = [WattsApplicationWithoutGraph::class])
class ConfirmPriviVioViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<WattsApplication>()
    /**
     * Main-thread queries are allowed so the repositories can be read directly from the test.
     */
    private val database = Room.inMemoryDatabaseBuilder(app, WattsDatabase::class.java).allowMainThreadQueries().build()
    private val server = MockWebServer().apply { start() }
    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * One active terms agreement with id terms-2, whose Content is a nested JSON document held in
     * a string.
     */
    private val terms = """[{"Id":"terms-2","Version":"2.0","ReleaseDate":"2026-01-01T00:00:00Z","Name":"Terms","LegalAgreementType":2,"IsActive":true,
        "Content":"{\"Title\":\"Terms\",\"TextSections\":[{\"Header\":\"Use\",\"Text\":\"The app shows consumption.\"}]}","Link":null,"ContentType":"text/html"}]"""

    @After
    fun stop() {
        scope.cancel()
        database.close()
        server.shutdown()
        // The property is set by each test and cleared here so it cannot carry into the next test.
        System.clearProperty("watts.backend.url")
    }

    /**
     * Waits, then asserts, so a timeout fails here rather than at a later assertion.
     */
    private fun awaitUntil(done: () -> Boolean) { awaitMain(done = done); assertTrue(done()) }

    @Test
    fun acceptingTheNewTermsPostsTheAcceptanceAndClearsThePrompt() {
        val logger = DummyLogger()
        val storage = SecureStorageImpl(app.getSharedPreferences("SecureStorage", Context.MODE_PRIVATE))
        val users = UserServiceRemoteModule()
        val actions = LegalAgreementActionLocalDataSource(database.legalAgreementActionDao())
        // The user repository is built over RetrofitFactory with the server URL and shares the
        // actions data source with the legal repository below, so the action stored by the user
        // sync is seen there.
        val userRepository = users.provideUserRepository(
            users.provideUserAuthorizationService(RetrofitFactory.getRetrofit(OkHttpClient(), server.url("/").toString())),
            storage, users.provideUserLocalDataSource(database.userDao()), actions, NetworkErrorFormatterModule().provideNetworkErrorFormatter(),
        )
        // The user's last word on these terms was no
        server.enqueue(MockResponse().setBody(
            """{"Id":"user-1","FirstName":"Anna","LastName":"Berg","Email":"anna@example.com","IdentityProvider":0,
            "LegalAgreementActions":[{"LegalAgreementId":"terms-2","CreatedAt":"2026-01-05T00:00:00Z","Action":2}]}"""
        ))
        // Syncing the user consumes the queued user response, which includes one Action 2 entry
        // for terms-2.
        runBlocking { userRepository.synchroniseUser() }
        // The user request is taken off the record so that later takeRequest calls see only the
        // agreement and acceptance requests.
        server.takeRequest()
        // Set before VelvoNexNetworkModule builds its Retrofit below.
        System.setProperty("watts.backend.url", server.url("/").toString())
        val api = LegalAgreementModule.providePriviVioApi(VelvoNexNetworkModule().provideRetrofit(OkHttpClient(), logger))
        val repository = LegalAgreementModule.providePriviVioRepository(
            LegalAgreementModule.providePriviVioRemoteDataSource(api, logger),
            LegalAgreementModule.providePriviVioLocalDataSource(database.termsAndConditionsDao(), database.privacyPolicyDao(), database.consentDao()),
            actions, storage,
        )
        // Two responses, one for each request the agreement sync makes.
        server.enqueue(MockResponse().setBody(terms))
        server.enqueue(MockResponse().setBody(terms))
        runBlocking { repository.syncPriviVioWithExternalSource().first() }
        // Both sync requests are taken, leaving the acceptance POST as the next one recorded.
        server.takeRequest(); server.takeRequest()
        val viewModel = ConfirmPriviVioViewModel(ObserveNotAcceptedLegalAgreementIdsUseCase(repository), AcceptOrDeclineLegalAgreementUseCase(repository))
        var shown: Result<List<String>>? = null
        var accepted: Result<Unit>? = null
        // Only successful results are turned into a list of ids; any other result sets shown back
        // to null.
        scope.launch { viewModel.notAcceptedTermsAndConditionIds.collect { r -> shown = (r as? Result.Success)?.let { Result.Success(it.data.map { id -> id.id }) } } }
        scope.launch { viewModel.acceptNotAcceptedTermsAndConditionsAction.collect { accepted = it } }
        // Even with an action stored for terms-2, it must still be prompted.
        awaitUntil { shown == Result.Success(listOf("terms-2")) }

        // Queued before accepting, as the acceptance call is answered by this response.
        server.enqueue(MockResponse().setBody("""{"LegalAgreementId":"terms-2","CreatedAt":"2026-02-01T10:00:00Z","Action":1}"""))
        viewModel.acceptNotAcceptedTermsAndConditions()

        // Both must hold at once: the accept call returned Success and the prompt emitted an empty
        // list.
        awaitUntil { accepted is Result.Success && shown == Result.Success(emptyList<String>()) }
        val request = server.takeRequest()
        assertEquals("POST /users/api/v3/User/LegalAgreementAction", "${request.method} ${request.path}")
        val body = request.body.readUtf8()
        // The body must name terms-2 and carry the value 1.
        assertTrue(body, body.contains("\"LegalAgreementId\":\"terms-2\"") && body.contains(":1"))
    }

    @Test
    fun aUserWhoNeverAnsweredTheActiveTermsAndPrivacyPolicyIsAskedToAcceptThem() {
        // With no legal agreement action stored at all, the active terms and privacy policy are both prompted
        val logger = DummyLogger()
        // No user sync runs in this test, so no legal agreement action is stored.
        val storage = SecureStorageImpl(app.getSharedPreferences("SecureStorage", Context.MODE_PRIVATE))
        System.setProperty("watts.backend.url", server.url("/").toString())
        val api = LegalAgreementModule.providePriviVioApi(VelvoNexNetworkModule().provideRetrofit(OkHttpClient(), logger))
        val repository = LegalAgreementModule.providePriviVioRepository(
            LegalAgreementModule.providePriviVioRemoteDataSource(api, logger),
            LegalAgreementModule.providePriviVioLocalDataSource(database.termsAndConditionsDao(), database.privacyPolicyDao(), database.consentDao()),
            LegalAgreementActionLocalDataSource(database.legalAgreementActionDao()), storage,
        )
        // Dropping the closing bracket and appending a second object turns the one-item array into
        // a two-item one: terms-2 plus policy-3.
        val termsAndPolicy = terms.removeSuffix("]") + """,{"Id":"policy-3","Version":"3.0","ReleaseDate":"2026-01-01T00:00:00Z","Name":"Privacy",
            "LegalAgreementType":0,"IsActive":true,"Content":"{\"PrivacyPolicySections\":[{\"PolicySubSection\":1,\"Title\":\"Data\",\"TextSections\":[]}]}","Link":null,"ContentType":"text/html"}]"""
        server.enqueue(MockResponse().setBody(termsAndPolicy))
        server.enqueue(MockResponse().setBody(termsAndPolicy))
        runBlocking { repository.syncPriviVioWithExternalSource().first() }
        val viewModel = ConfirmPriviVioViewModel(ObserveNotAcceptedLegalAgreementIdsUseCase(repository), AcceptOrDeclineLegalAgreementUseCase(repository))
        var shown: Result<List<String>>? = null
        scope.launch { viewModel.notAcceptedTermsAndConditionIds.collect { r -> shown = (r as? Result.Success)?.let { Result.Success(it.data.map { id -> id.id }) } } }

        // Lists are compared by order, so policy-3 must come before terms-2.
        awaitUntil { shown == Result.Success(listOf("policy-3", "terms-2")) }
    }
}
