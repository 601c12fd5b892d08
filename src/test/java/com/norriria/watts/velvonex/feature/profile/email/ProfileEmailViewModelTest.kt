/*
 * Tests the e-mail change. One test goes through the view model and checks the PUT request, the
 * Room row and the secure storage. The other renders ProfileEmailScreen and checks that an invalid
 * address disables Save, shows an error message once focus leaves the field, and sends nothing.
 * Both tests insert the user row before building ProfileWiring and the view model, so the field
 * starts with the stored address. Teardown cancels the collector scope before the database and the
 * server close.
 */
package com.norriria.watts.velvonex.feature.profile.email

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.norriria.watts.awaitMain
import com.norriria.watts.awaitMainClock
import com.norriria.watts.restartComposeDispatcher
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.database.WattsDatabase
import com.norriria.watts.core.database.legacy.entity.UserEntity
import com.norriria.watts.feature.authentication.domain.usecase.ChangeEmailUseCase
import com.norriria.watts.feature.authentication.domain.usecase.GetUserUseCase
import com.norriria.watts.velvonex.feature.profile.ProfileWiring
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** The user changes their e-mail address. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileEmailViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = MockWebServer().apply { start() }
    /**
     * allowMainThreadQueries lets the test read the user row with runBlocking on the main thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, WattsDatabase::class.java).allowMainThreadQueries().build()
    private val scope = CoroutineScope(Dispatchers.Main)

    @After
    fun stop() {
        scope.cancel()
        db.close()
        server.shutdown()
    }

    @Test
    fun theTrimmedAddressIsSentStoredAndTheSaveSucceeds() {
        runBlocking { db.userDao().insertUser(UserEntity("user-1", "Anna", "Berg", "anna@example.com", 0, Instant.EPOCH)) }
        val user = ProfileWiring(context, server, db)
        // The validator comes from the same UserServiceRemoteModule that built the repository, so
        // the rules checked are the ones that module provides.
        val viewModel = ProfileEmailViewModel(GetUserUseCase(user.repository), ChangeEmailUseCase(user.repository), user.module.provideUserValidatorHelper())
        // The collector only keeps uiState subscribed; the test reads its values through .value.
        scope.launch { viewModel.uiState.collect { } }

        // The field's flow starts before the stored user is loaded, so the test waits until the
        // loaded address appears in it.
        awaitMain { viewModel.email.value == "anna@example.com" }
        assertEquals("anna@example.com", viewModel.email.value)
        // The spaces around the address test the trimming: the quoted check on the body fails if
        // they reach the request.
        viewModel.onEmailChange(" anna.lund@example.com ")
        // The 200 is queued before the save, so the PUT finds its response waiting.
        server.enqueue(MockResponse().setResponseCode(200))
        viewModel.saveAction()
        // Either outcome ends the wait, so a failed save shows up in the assertion below instead
        // of as a timeout.
        awaitMain { viewModel.uiState.value.saveActionResult is Result.Success || viewModel.uiState.value.saveActionResult is Result.Error }

        val request = server.takeRequest()
        assertEquals("PUT /users/api/v3/User", "${request.method} ${request.path}")
        assert(request.body.readUtf8().contains("\"anna.lund@example.com\""))
        assertEquals(Result.Success(Unit), viewModel.uiState.value.saveActionResult)
        // The Room row is updated as well as the server.
        assertEquals("anna.lund@example.com", runBlocking { db.userDao().getUser() }?.email)
        // and so does the signed-in user's e-mail that the personal-data export is sent to
        assertEquals("anna.lund@example.com", user.storage.getUserDetails()?.email)
    }

    @Test
    fun anInvalidAddressIsExplainedOnceTheFieldIsLeft() {
        runBlocking { db.userDao().insertUser(UserEntity("user-1", "Anna", "Berg", "anna@example.com", 0, Instant.EPOCH)) }
        val user = ProfileWiring(context, server, db)
        val viewModel = ProfileEmailViewModel(GetUserUseCase(user.repository), ChangeEmailUseCase(user.repository), user.module.provideUserValidatorHelper())
        // With the choreographer paused, the screen recomposes only when awaitMainClock advances
        // the clock in 50 ms steps.
        ShadowChoreographer.setPaused(true)
        restartComposeDispatcher()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity).apply { setContent { ProfileEmailScreen(viewModel, {}, {}) } }
        activity.setContentView(view)

        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        // Child 0 of the ComposeView is its Compose root; before it is attached the list is empty.
        // The unmerged tree gives each text its own node.
        fun nodes() = (view.getChildAt(0) as? RootForTest)?.let { all(it.semanticsOwner.unmergedRootSemanticsNode) }.orEmpty()
        // field() is null until the text field is composed, and the wait below depends on that.
        fun field() = nodes().firstOrNull { SemanticsActions.SetText in it.config }
        fun shown(text: String) = nodes().any { n -> n.config.getOrElseNullable(SemanticsProperties.Text) { null }?.any { it.text == text } == true }
        awaitMainClock(Duration.ofMillis(50)) { field() != null }
        // Focus is given to the field first, so that pressing Done later has focus to take away.
        field()!!.config[SemanticsActions.RequestFocus].action!!.invoke()
        // SetText replaces the whole content with the invalid "anna@".
        field()!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("anna@"))
        // Save is off for it
        awaitMainClock(Duration.ofMillis(50)) { nodes().any { SemanticsProperties.Disabled in it.config } }
        // Done on the keyboard leaves the field; Save stays off and the message says why
        field()!!.config[SemanticsActions.OnImeAction].action!!.invoke()
        // The error message may need more frames than the other waits, so this wait gets a longer
        // timeout of 3 seconds.
        awaitMainClock(Duration.ofMillis(50), timeoutMs = 3_000) { shown("The e-mail address is not valid") }
        assertEquals(true, shown("The e-mail address is not valid"))
        // A request count of zero shows that no PUT left the app for the invalid address.
        assertEquals(0, server.requestCount)
    }
}
