/*
 * Runs a full sync against a mock server whose dispatcher answers every request with one
 * agreement, named after the culture code in the request path. It then checks that exactly two
 * requests went out, one per culture code. Finally it checks that the terms list view model shows
 * the name that matches the default Locale at the moment the view model is built. The shared
 * wiring supplies the server, the repository and the coroutine scope, and the original default
 * locale is put back after the test.
 */
package com.norriria.watts.velvonex.feature.privivio.ui

import android.app.Application
import com.norriria.watts.velvonex.feature.privivio.PriviVioWiring
import com.norriria.watts.velvonex.feature.privivio.domain.ObserveTermsAndConditionsListUseCase
import com.norriria.watts.velvonex.feature.privivio.ui.termsandconditions.TermsAndConditionsUiState
import com.norriria.watts.velvonex.feature.privivio.ui.termsandconditions.TermsListViewModel
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The user opens the legal agreements, which the app fetches in Danish and English and shows in the device's language. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LegalAgreementListTest {
    private val app = PriviVioWiring()
    /**
     * Captured when the test instance is created, so stop can restore whatever locale the JVM had
     * before this test changed it.
     */
    private val deviceLocale = Locale.getDefault()

    @After
    fun stop() {
        // Restored before the wiring stops: Locale.setDefault is process-wide, so a leftover
        // Danish default would carry into later tests.
        Locale.setDefault(deviceLocale)
        app.stop()
    }

    /**
     * Builds a fresh view model on each call, so each one reads the default locale current at that
     * moment. A subscriber launched on the shared scope keeps uiState collecting while awaitValue
     * polls it until it reaches Ready.
     */
    private fun shownTermNames(): List<String> {
        val viewModel = TermsListViewModel(ObserveTermsAndConditionsListUseCase(app.repository))
        app.scope.launch { viewModel.uiState.collect { } }
        val shown = app.awaitValue({ viewModel.uiState.value }) { it is TermsAndConditionsUiState.Ready }
        return (shown as TermsAndConditionsUiState.Ready).termsAndConditionsList.map { it.name }
    }

    @Test
    fun bothLanguagesAreFetchedAndEachIsShownInItsOwnLanguage() {
        app.server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Any path that does not end in the Danish code gets the English name, so the
                // assertion below is what shows the other request really asked for en-US.
                val danish = request.path!!.endsWith("cultureCode=da-DK")
                val name = if (danish) "Vilkår" else "Terms"
                val content = """{"Title":"$name","TextSections":[{"Header":"$name","Text":"$name"}]}"""
                return MockResponse().setBody("[" + app.agreement("T1", 2, name, content) + "]")
            }
        }
        runBlocking { app.repository.syncPriviVioWithExternalSource().first() }
        // Compared as sets because the two requests are not checked for order; takeRequest is
        // called twice, once for each expected culture code.
        assertEquals(
            setOf("da-DK", "en-US").map { "/users/api/V2/LegalAgreementController/GetValidLegalAgreements?cultureCode=$it" }.toSet(),
            setOf(app.server.takeRequest().path, app.server.takeRequest().path),
        )

        // With a Danish default the list shows the Danish row, Vilkår; after switching to
        // Locale.US the same stored data shows Terms.
        Locale.setDefault(Locale("da", "DK"))
        assertEquals(listOf("Vilkår"), shownTermNames())
        Locale.setDefault(Locale.US)
        assertEquals(listOf("Terms"), shownTermNames())
    }
}
