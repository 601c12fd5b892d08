/*
 * Drives SupportChatViewModel end to end under Robolectric, with the real use cases and repository
 * calling the shared mock `backend` server over Retrofit. Each test replaces that server's
 * dispatcher with canned answers for the support paths. chat() seeds the user row the repository
 * reads and builds a view model for either a new chat (no ticketId) or an existing ticket. Each
 * test keeps collectors on the main dispatcher, types into the text field, waits for
 * isSaveEnabled, fires the send action and then polls with awaitMain for the state it asserts.
 * Screen tests render SupportChatScreen in a Robolectric activity and find texts by walking the
 * Compose semantics tree.
 */
package com.norriria.watts.velvonex.feature.support.chat

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.norriria.watts.awaitMain
import com.norriria.watts.awaitMainClock
import com.norriria.watts.common.NetworkErrorFormatterModule
import com.norriria.watts.common.logger.DummyLogger
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.database.legacy.entity.UserEntity
import com.norriria.watts.feature.authentication.data.local.UserLocalDataSource
import com.norriria.watts.feature.zendesk.data.ZenDeskRepositoryImpl
import com.norriria.watts.feature.zendesk.data.ZenDeskService
import com.norriria.watts.feature.zendesk.domain.usecase.CreateSupportTicketUseCase
import com.norriria.watts.feature.zendesk.domain.usecase.GetSupportMessagesUseCase
import com.norriria.watts.feature.zendesk.domain.usecase.GetSupportTicketsUseCase
import com.norriria.watts.feature.zendesk.domain.usecase.SendSupportMessageUseCase
import com.norriria.watts.injection.factories.RetrofitFactory
import com.norriria.watts.restartComposeDispatcher
import com.norriria.watts.util.WattsApplication
import com.norriria.watts.util.WattsApplicationWithGraph
import com.norriria.watts.util.WattsApplicationWithGraph.Companion.backend
import com.norriria.watts.velvonex.feature.support.chat.components.ImagesPager
import com.norriria.watts.velvonex.feature.support.diagnostics.DiagnosticDataAssembler
import java.time.Duration
import java.time.Instant
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/** The user opens a new support chat, creates a ticket with their first message, then replies in it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WattsApplication::class, shadows = [WattsApplicationWithGraph::class])
class SupportChatViewModelTest {
    /**
     * Requests to the support paths, stored as (path, body) pairs. The mock server's dispatch
     * thread fills it while the test thread reads it, hence a thread-safe list. JUnit builds a new
     * test instance for each test, so every test starts with it empty, and only the dispatchers
     * that add to it record anything.
     */
    private val support = CopyOnWriteArrayList<Pair<String, String>>()

    /**
     * Seeds the user row with id user-1 and the email that the dispatchers' paths expect: the
     * ticket list path uses the email and the comment paths use the id. It then wires the
     * repository to the mock server's root URL. A null ticketId opens a new chat with no ticket,
     * while an id opens that ticket. The logger parameter lets a test pass its own recording
     * logger.
     */
    private fun chat(app: WattsApplication, ticketId: String? = null, logger: Logger = DummyLogger()): SupportChatViewModel {
        runBlocking { app.wattsDatabase.userDao().insertUser(UserEntity("user-1", "Anna", "Berg", "anna@example.com", 0, Instant.EPOCH)) }
        val service = RetrofitFactory.getRetrofit(OkHttpClient(), backend.url("/").toString()).create(ZenDeskService::class.java)
        val repository = ZenDeskRepositoryImpl(UserLocalDataSource(app.wattsDatabase.userDao()), service, backend.url("/").toString(),
            app.contentResolver, NetworkErrorFormatterModule().provideNetworkErrorFormatter())
        // The view model gets "ticketId" from this handle; the tests later read the resulting id
        // through viewModel.ticketId.
        return SupportChatViewModel(
            GetSupportMessagesUseCase(repository), GetSupportTicketsUseCase(repository), CreateSupportTicketUseCase(repository),
            SendSupportMessageUseCase(repository),
            DiagnosticDataAssembler(app.wattsDatabase, app.secureStorage, app.eventSynchronisationQueueHandler),
            logger, SavedStateHandle(mapOf("ticketId" to ticketId)),
        )
    }

    @Test
    fun aTicketTheServerRefusesShowsAnErrorAndKeepsTheMessage() {
        val app = ApplicationProvider.getApplicationContext<WattsApplication>()
        // Every support path answers 500, so ticket creation fails; every other path answers an
        // empty 200.
        backend.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.path!!.startsWith("/zendesk")) MockResponse().setResponseCode(500) else MockResponse().setResponseCode(200)
        }
        val viewModel = chat(app)
        val scope = CoroutineScope(Dispatchers.Main)
        // A collector on the UI state stays active while the test polls its value; the scope is
        // cancelled before the asserts.
        scope.launch { viewModel.getUiState().collect { } }
        viewModel.getTextFieldState().setTextAndPlaceCursorAtEnd("Meter offline")
        // The send is fired only after the state reports saving as enabled, which follows the
        // typed text.
        awaitMain { viewModel.getUiState().value.isSaveEnabled }
        viewModel.getSendMessageAction()()
        // Null means nothing has been sent yet and Loading means the send is in flight, so the
        // wait ends on the first settled result.
        awaitMain { viewModel.getUiState().value.sendActionResult.let { it != null && it !is Result.Loading } }
        scope.cancel()
        // The result's toString is the failure message, so a wrong state shows up in the test
        // output.
        assertTrue(viewModel.getUiState().value.sendActionResult.toString(), viewModel.getUiState().value.sendActionResult is Result.Error)
        // A failed creation leaves no ticket id, so the chat stays a new one.
        assertEquals(null, viewModel.ticketId.value)
    }

    @Test
    fun aNewTicketIsCreatedAndThenAnsweredInTheSameChat() {
        val app = ApplicationProvider.getApplicationContext<WattsApplication>()
        backend.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!
                // The body is read while the request is handled and stored with its path for the
                // multipart asserts below.
                if (path.startsWith("/zendesk")) support += path to request.body.readUtf8()
                return when {
                    // Ticket creation answers with the new id as a quoted JSON string, 4711, which
                    // the later ticket and comment paths use.
                    path == "/zendesk/api/v1/Tickets" -> MockResponse().setBody("\"4711\"")
                    // The user's ticket list, looked up by email, holds ticket 4711 with status
                    // "new" and the first message as its body; the title and status asserts below
                    // match these values.
                    path == "/zendesk/api/Tickets/anna@example.com" -> MockResponse().setBody("""[{"creationDate":"2026-12-01T09:00:00+00:00",
                        "status":"new","id":"user-1","email":"anna@example.com","zendeskTicketId":"4711","body":"Meter offline",
                        "requesterId":12,"latestCommentDate":"2026-12-01T09:00:00+00:00"}]""")
                    // The comments of ticket 4711 under user-1 hold one comment, the first
                    // message.
                    path == "/zendesk/api/v1/Users/user-1/Tickets/4711/Comments" -> MockResponse().setBody("""[{"ticketComment":
                        {"authorEmail":"anna@example.com","body":"Meter offline","creationDate":"2026-12-01T09:00:00+00:00","commentId":"c-1"},
                        "attachments":[]}]""")
                    else -> MockResponse().setResponseCode(200)
                }
            }
        }
        val viewModel = chat(app)
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch { viewModel.getUiState().collect { } }
        scope.launch { viewModel.getMessages().collect { } }
        // The diagnostics text arrives asynchronously; the LOCATIONS section it contains is what
        // the .diag attachment check looks for later.
        awaitMain { viewModel.getDiagnosticsData().value != null }
        assertTrue(viewModel.getDiagnosticsData().value!!.contains("LOCATIONS"))

        // The user attaches a photo and the diagnostics file the screen wrote
        val photo = java.io.File(app.cacheDir, "photo.jpg").apply { writeText("JPEG-BYTES") }
        // The text is written to a real file so that the attachment can be read back through its
        // file URI when the ticket is created.
        val diagnostics = java.io.File(app.cacheDir, "diagnostics.txt").apply { writeText(viewModel.getDiagnosticsData().value!!) }
        viewModel.onImagesSelected(listOf(android.net.Uri.fromFile(photo)))
        viewModel.onDiagnosticsFileCreated(android.net.Uri.fromFile(diagnostics))
        viewModel.getTextFieldState().setTextAndPlaceCursorAtEnd("Meter offline")
        awaitMain { viewModel.getUiState().value.isSaveEnabled }
        viewModel.getSendMessageAction()()
        // The title counts as temporary until the created ticket is loaded; the wait ends when the
        // ticket's body becomes the real title.
        awaitMain { viewModel.getUiState().value.title?.isTemporary == false }
        assertEquals(ChatUiState.Title("Meter offline", isTemporary = false), viewModel.getUiState().value.title)
        assertEquals("new", viewModel.getUiState().value.status)
        awaitMain { (viewModel.getMessages().value as? Result.Success)?.data?.size == 1 }
        assertEquals("Meter offline", (viewModel.getMessages().value as Result.Success).data.single().body)
        // The body of the first request to the creation path is multipart, so the asserts search
        // its text for the user's fields and for each part's filename and content.
        val created = support.first { it.first == "/zendesk/api/v1/Tickets" }.second
        assertTrue(created, created.contains("anna@example.com") && created.contains("Meter offline") && created.contains("user-1"))
        // The picked image goes out as a part named "Image 1", numbered from one, carrying the
        // file's bytes.
        assertTrue(created, created.contains("filename=\"Image 1\"") && created.contains("JPEG-BYTES"))
        assertTrue(created, created.contains("filename=\".diag\"") && created.contains("LOCATIONS"))

        // Reloads the chat, which now has ticket 4711, so the next send goes to the comments path
        // instead of creating another ticket.
        viewModel.refreshScreen()
        viewModel.getTextFieldState().setTextAndPlaceCursorAtEnd("Still offline")
        awaitMain { viewModel.getUiState().value.isSaveEnabled }
        viewModel.getSendMessageAction()()
        // Both conditions are awaited because the request is recorded on the server thread while
        // the result arrives through the UI state.
        awaitMain { support.any { it.first == "/zendesk/api/v1/Comments" } && viewModel.getUiState().value.sendActionResult is Result.Success }
        scope.cancel()
        val comment = support.first { it.first == "/zendesk/api/v1/Comments" }.second
        // The comment body carries the ticket id as well as the new text.
        assertTrue(comment, comment.contains("4711") && comment.contains("Still offline"))
        assertTrue(viewModel.getUiState().value.sendActionResult.toString(), viewModel.getUiState().value.sendActionResult is Result.Success)
    }

    @Test
    fun aMessageToSupportIsLoggedForTheCrashReports() {
        val app = ApplicationProvider.getApplicationContext<WattsApplication>()
        backend.dispatcher = object : Dispatcher() {
            // Creation answers id 4711 and every other path answers an empty JSON array, so the
            // send succeeds.
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(if (request.path == "/zendesk/api/v1/Tickets") "\"4711\"" else "[]")
        }
        val logged = CopyOnWriteArrayList<String>()
        // Delegates every Logger member to DummyLogger except e(tag, exception), which records
        // "tag: message". The assert expects exactly one such entry, the one written as the ticket
        // is created.
        val viewModel = chat(app, logger = object : Logger by DummyLogger() {
            override fun e(tag: String, exception: Exception) { logged += "$tag: ${exception.message}" }
        })
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch { viewModel.getUiState().collect { } }
        viewModel.getTextFieldState().setTextAndPlaceCursorAtEnd("Meter offline")
        awaitMain { viewModel.getUiState().value.isSaveEnabled }
        viewModel.getSendMessageAction()()
        awaitMain { viewModel.getUiState().value.sendActionResult is Result.Success }
        scope.cancel()
        assertEquals(listOf("SupportChatViewModel: User is creating a help request ticket"), logged)
    }

    @Test
    fun onTheChatScreenASentMessageShowsAndTheFieldEmpties() {
        val app = ApplicationProvider.getApplicationContext<WattsApplication>()
        backend.dispatcher = object : Dispatcher() {
            // Creation answers 4711 and the comment list for that ticket holds the sent message,
            // so the reloaded chat shows it.
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path) {
                "/zendesk/api/v1/Tickets" -> MockResponse().setBody("\"4711\"")
                "/zendesk/api/v1/Users/user-1/Tickets/4711/Comments" -> MockResponse().setBody("""[{"ticketComment":
                    {"authorEmail":"anna@example.com","body":"Meter offline","creationDate":"2026-12-01T09:00:00+00:00","commentId":"c-1"},
                    "attachments":[]}]""")
                else -> MockResponse().setBody("[]")
            }
        }
        val viewModel = chat(app)
        restartComposeDispatcher()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The two callbacks of the screen are passed as no-ops.
        activity.setContentView(ComposeView(activity).apply { setContent { SupportChatScreen(viewModel, {}, {}) } })
        awaitMain { viewModel.getDiagnosticsData().value != null }
        viewModel.getTextFieldState().setTextAndPlaceCursorAtEnd("Meter offline")
        awaitMain { viewModel.getUiState().value.isSaveEnabled }
        viewModel.getSendMessageAction()()
        // The field clears and the reloaded comments hold the sent message; both are awaited
        // because they settle separately.
        awaitMain { viewModel.getTextFieldState().text.isEmpty() && (viewModel.getMessages().value as? Result.Success)?.data?.size == 1 }
        assertEquals("", viewModel.getTextFieldState().text.toString())
        assertEquals("Meter offline", (viewModel.getMessages().value as Result.Success).data.single().body)
    }

    @Test
    fun onTheChatScreenANewTicketCarriesTheDiagnosticsFile() {
        val app = ApplicationProvider.getApplicationContext<WattsApplication>()
        backend.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.path == "/zendesk/api/v1/Tickets") MockResponse().setBody("\"4711\"").also { support += request.path!! to request.body.readUtf8() }
                else MockResponse().setBody("[]")
        }
        val viewModel = chat(app)
        restartComposeDispatcher()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContentView(ComposeView(activity).apply { setContent { SupportChatScreen(viewModel, {}, {}) } })
        // Waits for the screen to write the diagnostics file and hand its URI to the view model,
        // because the assert expects the .diag part in the creation request.
        awaitMain { viewModel.diagnosticsFileUri.value != null }
        viewModel.getTextFieldState().setTextAndPlaceCursorAtEnd("Meter offline")
        awaitMain { viewModel.getUiState().value.isSaveEnabled }
        viewModel.getSendMessageAction()()
        awaitMain { support.isNotEmpty() }
        val created = support.first().second
        assertTrue(created, created.contains("filename=\".diag\"") && created.contains("LOCATIONS"))
    }

    @Test
    fun onTheChatScreenAMessageSentInALongChatIsScrolledIntoView() {
        val app = ApplicationProvider.getApplicationContext<WattsApplication>()
        // Set when the comment is posted; from then on it changes what the comments path returns.
        val sent = java.util.concurrent.atomic.AtomicBoolean()
        // Builds one comment JSON at the given minute, zero-padded, so minute 7 reads 07 in the
        // timestamp. The commentId is "c-" plus the minute.
        fun comment(minute: Int, body: String) = """{"ticketComment":{"authorEmail":"support@example.com","body":"$body",
            "creationDate":"2026-12-01T09:${"%02d".format(minute)}:00+00:00","commentId":"c-$minute"},"attachments":[]}"""
        backend.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path) {
                "/zendesk/api/v1/Comments" -> MockResponse().also { sent.set(true) }
                "/zendesk/api/v1/Users/user-1/Tickets/4711/Comments" -> MockResponse().setBody(((1..20).map { comment(it, "Line $it") }
                    + listOfNotNull(comment(30, "Still offline").takeIf { sent.get() })).joinToString(",", "[", "]"))
                else -> MockResponse().setBody("[]")
            }
        }
        // Opens existing ticket 4711, so the chat loads its twenty comments instead of starting a
        // new ticket.
        val viewModel = chat(app, "4711")
        // With the choreographer paused, frames come only as awaitMainClock advances the clock in
        // 100 ms steps.
        ShadowChoreographer.setPaused(true)
        restartComposeDispatcher()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity).apply { setContent { SupportChatScreen(viewModel, {}, {}) } }
        activity.setContentView(view)
        // The ComposeView's first child is its Compose root. The unmerged semantics tree is
        // flattened and searched for a text equal to the given string, giving false while nothing
        // is composed yet.
        fun shown(text: String) = (view.getChildAt(0) as? RootForTest)?.semanticsOwner?.unmergedRootSemanticsNode?.all().orEmpty()
            .any { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        // The twentieth comment is on screen once the loaded chat has been composed.
        awaitMainClock(Duration.ofMillis(100)) { shown("Line 20") }
        viewModel.getTextFieldState().setTextAndPlaceCursorAtEnd("Still offline")
        awaitMainClock(Duration.ofMillis(100)) { viewModel.getUiState().value.isSaveEnabled }
        viewModel.getSendMessageAction()()
        // The sent message arrives below the last one shown; the list scrolls down to it
        awaitMainClock(Duration.ofMillis(100)) { viewModel.getTextFieldState().text.isEmpty() && shown("Still offline") }
        // The new message becomes visible only after the list moves down to it.
        assertTrue(shown("Still offline"))
    }

    @Test
    fun onTheChatScreenANewChatIsTitledNewMessageAndAnOpenedTicketShowsItsStatus() {
        val app = ApplicationProvider.getApplicationContext<WattsApplication>()
        backend.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path) {
                "/zendesk/api/Tickets/anna@example.com" -> MockResponse().setBody("""[{"creationDate":"2026-12-01T09:00:00+00:00",
                    "status":"open","id":"user-1","email":"anna@example.com","zendeskTicketId":"4711","body":"Meter offline",
                    "requesterId":12,"latestCommentDate":"2026-12-01T09:00:00+00:00"}]""")
                else -> MockResponse().setBody("[]")
            }
        }
        restartComposeDispatcher()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Takes the view as a parameter because the test shows two screens one after the other.
        fun shownOn(view: ComposeView, text: String) = (view.getChildAt(0) as? RootForTest)?.semanticsOwner?.unmergedRootSemanticsNode?.all()
            .orEmpty().any { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        // Each screen gets a fresh view model from chat(); this one has no ticket id.
        val newChat = ComposeView(activity).apply { setContent { SupportChatScreen(chat(app), {}, {}) } }
        activity.setContentView(newChat)
        // A chat without a ticket is titled "New message".
        awaitMain { shownOn(newChat, "New message") }
        assertTrue(shownOn(newChat, "New message"))
        // Replaces the content with a chat for ticket 4711, whose body and "open" status come from
        // the ticket list answer.
        val ticketChat = ComposeView(activity).apply { setContent { SupportChatScreen(chat(app, "4711"), {}, {}) } }
        activity.setContentView(ticketChat)
        awaitMain { shownOn(ticketChat, "Meter offline") && shownOn(ticketChat, "open") }
        assertTrue(shownOn(ticketChat, "open"))
    }

    @Test
    fun aSelectedImageCanBeRemovedBeforeSending() {
        val app = ApplicationProvider.getApplicationContext<WattsApplication>()
        backend.dispatcher = object : Dispatcher() {
            // Every path answers an empty array; nothing is sent in this test.
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody("[]")
        }
        val viewModel = chat(app)
        restartComposeDispatcher()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity).apply { setContent { SupportChatScreen(viewModel, {}, {}) } }
        activity.setContentView(view)
        val photo = java.io.File(app.cacheDir, "photo.jpg").apply { writeText("JPEG-BYTES") }
        viewModel.onImagesSelected(listOf(android.net.Uri.fromFile(photo)))
        // The thumbnail of the picked image, with its remove button, shows in the message field; tapping it removes the image
        fun field() = (view.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode.all()
            .firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "settings_support_case_messageField_input" }
        // Searches only inside the message field's subtree, so a close button elsewhere on the
        // screen doesn't match. It is null until the thumbnail is composed.
        fun remove() = field()?.all().orEmpty().firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "global_button_close" }
        awaitMain { remove() != null }
        // An enabled node carries no Disabled property, so null here means the button can be
        // pressed.
        assertEquals(null, remove()!!.config.getOrNull(SemanticsProperties.Disabled))
        // Invokes the node's click action directly instead of sending a touch event.
        remove()!!.config[SemanticsActions.OnClick].action!!()
        awaitMain { viewModel.getUiState().value.selectedImages.isEmpty() }
        // Removing the only picked image leaves the selection empty.
        assertEquals(emptyList<String>(), viewModel.getUiState().value.selectedImages)
    }

    /**
     * Native graphics mode makes drawing produce real pixels, which the centre-pixel check needs.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aTappedImageOpensLargeInTheImagesPager() {
        val app = ApplicationProvider.getApplicationContext<WattsApplication>()
        val image = java.io.File(app.cacheDir, "red.png").apply {
            // A 40×40 opaque red PNG, so any pixel of the image reads exactly as Color.RED.
            outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // The pager receives the image as a file URI string, both as the shown link and as the
        // only entry in its list.
        val link = android.net.Uri.fromFile(image).toString()
        ShadowChoreographer.setPaused(true)
        restartComposeDispatcher()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The pager the chat opens on a tapped image: its dark backdrop, and the image in the middle of the screen
        val view = ComposeView(activity).apply { setContent { ImagesPager(true, link, persistentListOf(link), {}) } }
        activity.setContentView(view)
        // Draws the whole view into a new bitmap of the same size and samples its centre pixel.
        // The await checks view.width first because a bitmap can't be created with zero width.
        fun middle() = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
            .getPixel(view.width / 2, view.height / 2)
        awaitMainClock(Duration.ofMillis(100)) { view.width > 0 && middle() == Color.RED }
        // Compared as hex strings so that a failure shows the colours readably.
        assertEquals(Integer.toHexString(Color.RED), Integer.toHexString(middle()))
    }

    /**
     * Flattens in pre-order: the node itself, then each child's subtree, depth-first.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
}
