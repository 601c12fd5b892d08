/*
 * Tests the name change. One test goes through the view model and checks the PUT request and the
 * stored surname. The other types into the rendered ProfileNameScreen and checks that pressing
 * Done with a blank surname sends nothing. Both insert Anna Berg before building ProfileWiring and
 * the view model, so the fields load with the stored names. The screen test pauses the
 * choreographer, so recomposition moves forward only in the 50 ms clock steps of awaitMainClock,
 * and each typed change is allowed to settle before Done is pressed.
 */
package com.norriria.watts.velvonex.feature.profile.name

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.norriria.watts.awaitMain
import com.norriria.watts.awaitMainClock
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.database.WattsDatabase
import com.norriria.watts.core.database.legacy.entity.UserEntity
import com.norriria.watts.feature.authentication.domain.usecase.ChangeNameUseCase
import com.norriria.watts.feature.authentication.domain.usecase.GetUserUseCase
import com.norriria.watts.restartComposeDispatcher
import com.norriria.watts.velvonex.feature.profile.ProfileWiring
import java.time.Duration
import java.time.Instant
import java.util.concurrent.TimeUnit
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

/** The user changes their first name and surname. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileNameViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = MockWebServer().apply { start() }
    /**
     * allowMainThreadQueries lets the test read the user row back on the main thread.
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
    fun theTrimmedNameIsSentStoredAndTheSaveSucceeds() {
        runBlocking { db.userDao().insertUser(UserEntity("user-1", "Anna", "Berg", "anna@example.com", 0, Instant.EPOCH)) }
        val user = ProfileWiring(context, server, db)
        val viewModel = ProfileNameViewModel(GetUserUseCase(user.repository), ChangeNameUseCase(user.repository))
        // The collector only keeps uiState subscribed; the test reads its values through .value.
        scope.launch { viewModel.uiState.collect { } }

        // The fields are empty until the stored user loads, so the test waits for the loading flag
        // to clear before checking the names.
        awaitMain { !viewModel.uiState.value.areTextFieldsLoading }
        assertEquals(listOf("Anna", "Berg"), listOf(viewModel.firstName.value, viewModel.lastName.value))
        // The padded " Lund " tests the trimming: the stored surname must be exactly "Lund".
        viewModel.onLastNameChange(" Lund ")
        // The response is queued before the save, so the PUT finds it waiting.
        server.enqueue(MockResponse().setResponseCode(200))
        viewModel.saveAction()
        // Either outcome ends the wait, so a failed save shows up in the assertion below instead
        // of as a timeout.
        awaitMain { viewModel.uiState.value.saveActionResult is Result.Success || viewModel.uiState.value.saveActionResult is Result.Error }

        val request = server.takeRequest()
        assertEquals("PUT /users/api/v3/User", "${request.method} ${request.path}")
        // This only checks that the body contains "Lund"; the Room check below is what proves the
        // spaces were removed.
        assert(request.body.readUtf8().contains("Lund"))
        assertEquals(Result.Success(Unit), viewModel.uiState.value.saveActionResult)
        assertEquals("Lund", runBlocking { db.userDao().getUser() }?.surname)
    }

    @Test
    fun doneWithABlankSurnameSavesNothing() {
        runBlocking { db.userDao().insertUser(UserEntity("user-1", "Anna", "Berg", "anna@example.com", 0, Instant.EPOCH)) }
        val user = ProfileWiring(context, server, db)
        val viewModel = ProfileNameViewModel(GetUserUseCase(user.repository), ChangeNameUseCase(user.repository))
        ShadowChoreographer.setPaused(true)
        restartComposeDispatcher()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity).apply { setContent { ProfileNameScreen({}, {}, viewModel) } }
        activity.setContentView(view)
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        // The merged tree is used here, so the text field node carries its label text "Last name"
        // together with its SetText, ImeAction and EditableText entries.
        fun surname() = (view.getChildAt(0) as? RootForTest)?.let { all(it.semanticsOwner.rootSemanticsNode) }.orEmpty()
            .firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Last name" } == true }
        // SetText replaces the whole content of the field with the given text.
        fun type(text: String) = surname()!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        fun done() = surname()!!.config[SemanticsActions.OnImeAction].action!!.invoke()
        // The field shows the stored "Berg" once loading is done, so typing only starts after
        // that.
        awaitMainClock(Duration.ofMillis(50)) { surname()?.config?.getOrNull(SemanticsProperties.EditableText)?.text == "Berg" }

        server.enqueue(MockResponse().setResponseCode(200))
        // Two responses are queued, so even a request for the blank surname would get an answer;
        // the assertion below then shows that the first request held "Lund".
        server.enqueue(MockResponse().setResponseCode(200))
        // Each change settles in the view model and a few frames let the screen recompose with it
        fun settle(done: () -> Boolean) { var frames = 0; awaitMainClock(Duration.ofMillis(50)) { done() && ++frames > 3 } }

        // A single space is a blank surname, and the view model turns Save off for it.
        type(" ")
        settle { !viewModel.uiState.value.isSaveEnabled }
        // Done is pressed while Save is off; this is the press that must not cause a request.
        done()
        // SetText replaces the space, so the field then holds exactly "Lund".
        type("Lund")
        settle { viewModel.uiState.value.isSaveEnabled }
        done()
        awaitMainClock(Duration.ofMillis(50)) { viewModel.uiState.value.saveActionResult is Result.Success }

        // The blank surname was never sent: the first request carries the filled-in surname
        assertEquals(true, server.takeRequest(5, TimeUnit.SECONDS)?.body?.readUtf8()?.contains("Lund"))
    }
}
