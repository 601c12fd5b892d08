/*
 * Drives the terms and conditions list and item view models against a synced repository and a mock
 * server. Each test first syncs agreements (or nothing, in the empty case). It then starts
 * collecting uiState on the shared scope so the state stays active, and polls with awaitValue
 * until a Ready state shows what the test needs. The item view model reads its id from a
 * SavedStateHandle under the key id and loads the terms together with the user's recorded action.
 * After an accept, the test expects both the POST request and the HasAgreed state; a 500 reply
 * must instead leave HasNotAgreed plus an error that clears when dismissError is called.
 */
package com.norriria.watts.velvonex.feature.privivio.ui.termsandconditions

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.velvonex.feature.privivio.PriviVioWiring
import com.norriria.watts.velvonex.feature.privivio.data.model.TermsAndConditionsWithAction
import com.norriria.watts.velvonex.feature.privivio.domain.AcceptOrDeclineLegalAgreementUseCase
import com.norriria.watts.velvonex.feature.privivio.domain.ObserveLegalAgreementWithActionsByIdUseCase
import com.norriria.watts.velvonex.feature.privivio.domain.ObserveTermsAndConditionsListUseCase
import kotlinx.coroutines.launch
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The user opens the terms and conditions, reads one and accepts it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TermsListViewModelTest {
    private val app = PriviVioWiring()

    @After
    fun stop() = app.stop()

    @Test
    fun theSyncedTermsAreListedAndAcceptingThemIsSentAndRemembered() {
        // One agreement, T1, with a single text section.
        app.sync("[" + app.agreement("T1", 2, "Terms of use", """{"Title":"Terms","TextSections":[{"Header":"Use","Text":"Be fair"}]}""") + "]")

        val list = TermsListViewModel(ObserveTermsAndConditionsListUseCase(app.repository))
        app.scope.launch { list.uiState.collect { } }
        val shown = app.awaitValue({ list.uiState.value }) { it is TermsAndConditionsUiState.Ready }
        // A list item pairs the agreement id with the name passed to agreement, not with the Title
        // inside the content.
        assertEquals(listOf("T1" to "Terms of use"),
            (shown as TermsAndConditionsUiState.Ready).termsAndConditionsList.map { it.id to it.name })

        // The item view model finds T1 under the key id in the saved state.
        val item = TermsItemPresentationViewModel(
            SavedStateHandle(mapOf("id" to "T1")),
            ObserveLegalAgreementWithActionsByIdUseCase(app.repository),
            AcceptOrDeclineLegalAgreementUseCase(app.repository),
        )
        app.scope.launch { item.uiState.collect { } }
        val before = app.awaitValue({ item.uiState.value }) { it is TermsItemPresentationUiState.Ready }
        val terms = (before as TermsItemPresentationUiState.Ready).termsAndConditions
        // No action is recorded for T1 yet, so the item starts as HasNotAgreed.
        assertTrue(terms is TermsAndConditionsWithAction.HasNotAgreed)
        // The text comes from the content's header and text pairs, and the title from the
        // content's Title, which is not the name shown in the list.
        assertEquals(listOf("Use" to "Be fair"), terms.termsAndConditions.text)
        assertEquals("Terms", terms.termsAndConditions.title)

        // The reply for the accept is enqueued before the call so the server already has it.
        app.server.enqueue(MockResponse().setBody("""{"LegalAgreementId":"T1","CreatedAt":"2026-02-01T10:00:00Z","Action":1}"""))
        item.performActionAccept()
        // Waits for HasAgreed in particular, because the earlier Ready state still holds
        // HasNotAgreed.
        val after = app.awaitValue({ item.uiState.value }) {
            (it as? TermsItemPresentationUiState.Ready)?.termsAndConditions is TermsAndConditionsWithAction.HasAgreed
        }
        assertTrue((after as TermsItemPresentationUiState.Ready).termsAndConditions is TermsAndConditionsWithAction.HasAgreed)
        val request = app.server.takeRequest()
        // Method and path are checked together as one string.
        assertEquals("POST /users/api/v3/User/LegalAgreementAction", "${request.method} ${request.path}")
        assertEquals("""{"LegalAgreementId":"T1","action":1}""", request.body.readUtf8())
    }

    @Test
    fun withoutTermsTheListIsShownEmpty() {
        // Nothing is synced, so the Ready state must carry an empty list.
        val list = TermsListViewModel(ObserveTermsAndConditionsListUseCase(app.repository))
        app.scope.launch { list.uiState.collect { } }
        val shown = app.awaitValue({ list.uiState.value }) { it is TermsAndConditionsUiState.Ready }
        assertEquals(emptyList<Any>(), (shown as TermsAndConditionsUiState.Ready).termsAndConditionsList)
    }

    @Test
    fun termsWithoutTextSectionsStillOpen() {
        // No text rows are stored at all; the terms themselves must still load
        app.sync("[" + app.agreement("T1", 2, "Terms of use", """{"Title":"Terms","TextSections":[]}""") + "]")
        val item = TermsItemPresentationViewModel(
            SavedStateHandle(mapOf("id" to "T1")),
            ObserveLegalAgreementWithActionsByIdUseCase(app.repository),
            AcceptOrDeclineLegalAgreementUseCase(app.repository),
        )
        app.scope.launch { item.uiState.collect { } }
        val shown = app.awaitValue({ item.uiState.value }) { it is TermsItemPresentationUiState.Ready }
        // Reaching Ready with the title shows that loading the terms does not depend on having any
        // text rows.
        assertEquals("Terms", (shown as TermsItemPresentationUiState.Ready).termsAndConditions.termsAndConditions.title)
    }

    @Test
    fun aRefusedAcceptanceShowsTheErrorUntilDismissedAndTheTermsStayUnaccepted() {
        app.sync("[" + app.agreement("T1", 2, "Terms of use", """{"Title":"Terms","TextSections":[{"Header":"Use","Text":"Be fair"}]}""") + "]")
        val item = TermsItemPresentationViewModel(
            SavedStateHandle(mapOf("id" to "T1")),
            ObserveLegalAgreementWithActionsByIdUseCase(app.repository),
            AcceptOrDeclineLegalAgreementUseCase(app.repository),
        )
        app.scope.launch { item.uiState.collect { } }
        app.awaitValue({ item.uiState.value }) { it is TermsItemPresentationUiState.Ready }

        // A 500 status makes the accept request fail.
        app.server.enqueue(MockResponse().setResponseCode(500))
        item.performActionAccept()
        // Waits for the error rather than for any Ready state, since Ready was already reached
        // before the action.
        val failed = app.awaitValue({ item.uiState.value }) { (it as? TermsItemPresentationUiState.Ready)?.acceptActionError != null }
        assertTrue((failed as TermsItemPresentationUiState.Ready).acceptActionError != null)
        // The failed accept leaves the stored action unchanged, so the terms still read
        // HasNotAgreed.
        assertTrue(failed.termsAndConditions is TermsAndConditionsWithAction.HasNotAgreed)

        // Dismissing clears only the error; the next Ready state must have acceptActionError set
        // to null.
        item.dismissError()
        val dismissed = app.awaitValue({ item.uiState.value }) { (it as? TermsItemPresentationUiState.Ready)?.acceptActionError == null }
        assertEquals(null, (dismissed as TermsItemPresentationUiState.Ready).acceptActionError)
    }
}
