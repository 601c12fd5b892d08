/*
 * Tests the profile view model and ProfileScreen under Robolectric, with an in-memory Room
 * database and a MockWebServer in place of the backend. Each test inserts the user row first, then
 * builds ProfileWiring, then creates the view model, so its first load finds Anna Berg. The first
 * test keeps collectors on a main-thread scope and waits on flow values. The second test renders
 * the screen in a real activity and checks positions and texts in the Compose semantics tree.
 */
package com.norriria.watts.velvonex.feature.profile

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.norriria.watts.awaitMain
import com.norriria.watts.awaitMainClock
import com.norriria.watts.restartComposeDispatcher
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.database.WattsDatabase
import com.norriria.watts.core.database.legacy.entity.UserEntity
import com.norriria.watts.feature.authentication.domain.usecase.DeleteAccountUseCase
import com.norriria.watts.feature.authentication.domain.usecase.GetUserUseCase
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** The user opens their profile, sees their name and e-mail, and deletes their account. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = MockWebServer().apply { start() }
    /**
     * allowMainThreadQueries lets the DAO calls that the tests make on the main thread run,
     * because Room refuses such queries by default.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, WattsDatabase::class.java).allowMainThreadQueries().build()
    /**
     * Collectors live in this Dispatchers.Main scope, so they run on the Robolectric main looper
     * that awaitMain is polled on.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    @After
    fun stop() {
        // The scope is cancelled first, so no collector is still reading the database when it
        // closes or waiting on the server when it shuts down.
        scope.cancel()
        db.close()
        server.shutdown()
    }

    @Test
    fun theUserIsShownAndDeletingTheAccountRemovesItOnTheServerAndSignsOut() {
        // The row's id user-1 matches the id ProfileWiring saves in secure storage, so the local
        // user and the signed-in user are the same.
        runBlocking { db.userDao().insertUser(UserEntity("user-1", "Anna", "Berg", "anna@example.com", 0, Instant.EPOCH)) }
        val user = ProfileWiring(context, server, db)
        val viewModel = ProfileViewModel(GetUserUseCase(user.repository), DeleteAccountUseCase(user.repository), user.authorization())
        // The emitted values are thrown away; the collector only keeps uiState subscribed, and the
        // test reads uiState.value directly.
        scope.launch { viewModel.uiState.collect { } }

        awaitMain { !viewModel.uiState.value.isLoading }
        // A local (e-mail) account may change its e-mail and password
        viewModel.uiState.value.run { assertEquals(listOf("Anna Berg", "anna@example.com", true), listOf(name, email, showEmailAndPassword)) }

        // The 204 is queued before the delete starts, so the DELETE request finds its response
        // already waiting on the server.
        server.enqueue(MockResponse().setResponseCode(204))
        var deleted: Result<Unit>? = null
        var listening = false
        // listening turns true only when the collector receives its first value, and deleted
        // always holds the latest value received.
        scope.launch { viewModel.actionDeleteAccount.collect { listening = true; deleted = it } }
        // Waiting for the first value before calling the action means the delete result cannot be
        // emitted before anyone is collecting.
        awaitMain { listening }
        viewModel.actionDeleteAccount()
        awaitMain { deleted is Result.Success || deleted is Result.Error }

        // takeRequest blocks until a request arrives, but the delete has already finished, so the
        // request was recorded earlier.
        val request = server.takeRequest()
        assertEquals("DELETE /users/api/v3/User/user-1", "${request.method} ${request.path}")
        assertEquals(Result.Success(Unit), deleted)
        // Signing out is checked through the shared storage: the saved user-1 details are gone
        // afterwards.
        assertEquals(null, user.storage.getUserDetails())
    }

    @Test
    fun theNameRowIsShownBelowTheTopBar() {
        runBlocking { db.userDao().insertUser(UserEntity("user-1", "Anna", "Berg", "anna@example.com", 0, Instant.EPOCH)) }
        val user = ProfileWiring(context, server, db)
        val viewModel = ProfileViewModel(GetUserUseCase(user.repository), DeleteAccountUseCase(user.repository), user.authorization())
        // While the choreographer is paused, frames are drawn only when the clock is advanced, so
        // awaitMainClock's 50 ms steps decide when the screen recomposes.
        ShadowChoreographer.setPaused(true)
        restartComposeDispatcher()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity).apply { setContent { ProfileScreen(viewModel, {}, {}, {}, {}) } }
        activity.setContentView(view)

        // The tree is flattened depth-first with each node ahead of its children, so a search with
        // first returns the topmost match.
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        // Child 0 of the ComposeView is its Compose root once the content is attached; until then
        // the list is empty and shown() stays false. The unmerged tree keeps each Text on its own
        // node.
        fun nodes() = (view.getChildAt(0) as? RootForTest)?.let { all(it.semanticsOwner.unmergedRootSemanticsNode) }.orEmpty()
        // getOrElseNullable gives null when a node has no Text, and == true turns that null into
        // false.
        fun shown() = nodes().any { n -> n.config.getOrElseNullable(SemanticsProperties.Text) { null }?.any { it.text == "Anna Berg" } == true }
        fun nameRow() = nodes().first { it.config.getOrElseNullable(SemanticsProperties.TestTag) { null } == "name_setting_row" }
        awaitMainClock(Duration.ofMillis(50)) { shown() }
        // The top bar's back button
        val back = nodes().first { n -> n.config.getOrElseNullable(SemanticsProperties.ContentDescription) { null }?.contains("Back") == true }
        // The climb starts at the node described "Back" and goes to the first ancestor with
        // OnClick, the clickable button; its bottom edge in root coordinates marks where the top
        // bar ends.
        val topBarBottom = generateSequence(back) { it.parent }.first { SemanticsActions.OnClick in it.config }.boundsInRoot.bottom
        // >= lets the row start exactly at the top bar's bottom edge, and the message prints both
        // values if the row overlaps the bar.
        assertTrue("name row at ${nameRow().boundsInRoot.top}, top bar to $topBarBottom", nameRow().boundsInRoot.top >= topBarBottom)
        // The row's value is the name
        assertTrue(all(nameRow()).any { n -> n.config.getOrElseNullable(SemanticsProperties.Text) { null }?.any { it.text == "Anna Berg" } == true })
    }
}
