package com.norriria.watts.velvonex.feature.privivio.ui.privacypolicy

import android.app.Application
import com.norriria.watts.velvonex.feature.privivio.PriviVioWiring
import com.norriria.watts.velvonex.feature.privivio.domain.ObservePrivacyPolicyListUseCase
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 62: the user reads the privacy policy. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrivacyPolicyViewModelTest {
    private val app = PriviVioWiring()

    @After
    fun stop() = app.stop()

    @Test
    fun theSyncedPolicyIsShownSectionBySection() {
        val content = """{"PrivacyPolicySections":[
            {"PolicySubSection":1,"Title":"Who we are","TextSections":[{"Header":"Us","Text":"A utility"}]},
            {"PolicySubSection":7,"Title":"Your data","TextSections":[{"Header":"Export","Text":"Ask by e-mail"}]}]}"""
        app.sync("[" + app.agreement("P1", 0, "Privacy", content) + "]")

        val viewModel = PrivacyPolicyViewModel(ObservePrivacyPolicyListUseCase(app.repository))
        app.scope.launch { viewModel.uiState.collect { } }
        val shown = app.awaitValue({ viewModel.uiState.value }) { it is PrivacyPolicyUiState.Ready }
        assertEquals(
            listOf(Triple(1, "Who we are", listOf("Us" to "A utility")), Triple(7, "Your data", listOf("Export" to "Ask by e-mail"))),
            (shown as PrivacyPolicyUiState.Ready).privacyPolicyList.map { Triple(it.id, it.title, it.text) },
        )
        assertEquals(setOf("P1"), shown.privacyPolicyList.map { it.legalAgreementId }.toSet())
    }
}
