/*
 * Checks that the terms and conditions view model loads the repository's terms and shows each with
 * its release date as a short month and year. The in-test repository returns two terms from
 * getTermsAndConditionsList. Every other member returns an empty flow, an empty success or an
 * error. The view model is read once the list LiveData holds a value.
 */
package com.norriria.watts.feature.settings.presentation.gdpr.termsandconditions.main

import android.app.Application
import com.norriria.watts.awaitMain
import com.norriria.watts.common.Result
import com.norriria.watts.feature.settings.domain.PriviVioRepository
import com.norriria.watts.feature.settings.domain.model.ConsentModel
import com.norriria.watts.feature.settings.domain.model.PrivacyPolicyModel
import com.norriria.watts.feature.settings.domain.model.TermsAndConditionsModel
import java.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The user opens the older terms and conditions screen and sees the terms with their release month. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TermsAndConditionsViewModelTest {
    // The settings PriviVioRepository's implementation is not in the build; this one gives the stored terms.
    private val repository = object : PriviVioRepository {
        // No consents are emitted; this screen does not read them.
        override fun getConsentListFlow(): Flow<Result<List<ConsentModel>>> = emptyFlow()
        override suspend fun syncPriviVioWithExternalSource(): Result<Unit> = Result.Success(Unit)
        // Two terms with release dates in different months and years, listed newest first.
        override suspend fun getTermsAndConditionsList(): Result<List<TermsAndConditionsModel>> = Result.Success(listOf(
            TermsAndConditionsModel("t-1", Instant.parse("2026-03-15T10:00:00Z"), "Terms of use", "Terms", emptyList()),
            TermsAndConditionsModel("t-2", Instant.parse("2025-11-02T10:00:00Z"), "Live card terms", "Live card", emptyList()),
        ))
        // Lookups by id fail; the list screen does not use them.
        override suspend fun getTermsAndConditionsById(id: String): Result<TermsAndConditionsModel> = Result.Error(NoSuchElementException(id))
        override suspend fun getPrivacyPolicyList(): Result<List<PrivacyPolicyModel>> = Result.Success(emptyList())
        override suspend fun getPrivacyPolicyById(legalAgreementId: String, id: Int): Result<PrivacyPolicyModel> =
            Result.Error(NoSuchElementException(legalAgreementId))
        override suspend fun getConsentList(): Result<List<ConsentModel>> = Result.Success(emptyList())
        override suspend fun updateLegalAgreement(action: Int, legalAgreementId: String): Result<Unit> = Result.Success(Unit)
    }

    @Test
    fun theTermsAreListedWithTheirReleaseMonth() {
        val viewModel = TermsAndConditionsViewModel(repository)
        // Loading starts without an explicit call, so the test only waits until the list holds a
        // value.
        awaitMain { viewModel.getTermsAndConditions().value != null }
        // Dates become a short month and year: 2026-03-15 gives "Mar 2026" and 2025-11-02 gives
        // "Nov 2025". The list keeps the repository's order, and the short title field is not
        // shown.
        assertEquals(
            listOf(
                TermsAndConditionsListItem("t-1", "Terms of use", "Mar 2026"),
                TermsAndConditionsListItem("t-2", "Live card terms", "Nov 2025"),
            ),
            viewModel.getTermsAndConditions().value
        )
        // A successful load leaves the error unset.
        assertEquals(null, viewModel.getOnError().value)
    }
}
