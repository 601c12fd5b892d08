/*
 * Checks that the consent view model turns the repository's consent flow into list items, and that
 * switching a consent on sends an accept action. The repository is an in-test object. Its flow
 * emits one successful list of two consents, and each updateLegalAgreement call is appended to a
 * list the test asserts on. Other repository methods return empty successes or errors.
 */
package com.norriria.watts.feature.settings.presentation.gdpr.consent

import android.app.Application
import com.norriria.watts.awaitMain
import com.norriria.watts.common.Result
import com.norriria.watts.feature.settings.data.model.LegalAgreementAction
import com.norriria.watts.feature.settings.domain.PriviVioRepository
import com.norriria.watts.feature.settings.domain.model.ConsentListItem
import com.norriria.watts.feature.settings.domain.model.ConsentModel
import com.norriria.watts.feature.settings.domain.model.PrivacyPolicyModel
import com.norriria.watts.feature.settings.domain.model.TermsAndConditionsModel
import java.time.Instant
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The user opens the older consent screen, sees their consents and gives one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConsentViewModelTest {
    /**
     * A fixed instant is used as the agreed date of the already-given consent, so the expected
     * list item can compare it exactly.
     */
    private val agreed = Instant.parse("2026-12-01T09:00:00Z")
    /**
     * Thread-safe list, since updateLegalAgreement may be called from a coroutine on another
     * thread while the test thread reads it.
     */
    private val sent = CopyOnWriteArrayList<Pair<Int, String>>()

    // The settings PriviVioRepository's implementation is not in the build; this one gives the stored consents.
    private val repository = object : PriviVioRepository {
        // One emission: c-1 not given with no date, c-2 given on the fixed instant.
        override fun getConsentListFlow(): Flow<Result<List<ConsentModel>>> = flowOf(Result.Success(listOf(
            ConsentModel("c-1", "marketing", "Marketing", "News by e-mail", "We send you news.", false, null),
            ConsentModel("c-2", "analytics", "Analytics", "Usage data", "We measure app use.", true, agreed),
        )))
        // These members answer with empty successes or errors and play no part in the assertions.
        override suspend fun syncPriviVioWithExternalSource(): Result<Unit> = Result.Success(Unit)
        override suspend fun getTermsAndConditionsList(): Result<List<TermsAndConditionsModel>> = Result.Success(emptyList())
        override suspend fun getTermsAndConditionsById(id: String): Result<TermsAndConditionsModel> = Result.Error(NoSuchElementException(id))
        override suspend fun getPrivacyPolicyList(): Result<List<PrivacyPolicyModel>> = Result.Success(emptyList())
        override suspend fun getPrivacyPolicyById(legalAgreementId: String, id: Int): Result<PrivacyPolicyModel> =
            Result.Error(NoSuchElementException(legalAgreementId))
        override suspend fun getConsentList(): Result<List<ConsentModel>> = Result.Success(emptyList())
        // Records the action and id pair and reports success, so the view model sees no error.
        override suspend fun updateLegalAgreement(action: Int, legalAgreementId: String): Result<Unit> {
            sent += action to legalAgreementId
            return Result.Success(Unit)
        }
    }

    @Test
    fun theConsentsAreListedAndAToggleIsSentAsAccepted() {
        // The view model receives only the repository.
        val viewModel = ConsentViewModel(repository)
        // An observer keeps consentsList active while the flow is collected.
        viewModel.consentsList.observeForever { }
        awaitMain { viewModel.consentsList.value != null }
        // Each model maps to an item of id, its fourth and fifth text fields, the agreed date and
        // the flag. For example c-1 becomes "News by e-mail", "We send you news.", null, false;
        // the two middle strings are dropped.
        assertEquals(
            listOf(
                ConsentListItem("c-1", "News by e-mail", "We send you news.", null, false),
                ConsentListItem("c-2", "Usage data", "We measure app use.", agreed, true),
            ),
            viewModel.consentsList.value
        )

        // Turning c-1 on should produce exactly one update call.
        viewModel.onConsentStatusChanged("c-1", true)
        // The call runs asynchronously, so the test waits until the recorded list is non-empty.
        awaitMain { sent.isNotEmpty() }
        // Expected: the ACCEPTED action paired with the consent id.
        assertEquals(listOf(LegalAgreementAction.ACCEPTED to "c-1"), sent.toList())
        // A successful update leaves onError unset.
        assertEquals(null, viewModel.onError.value)
    }
}
