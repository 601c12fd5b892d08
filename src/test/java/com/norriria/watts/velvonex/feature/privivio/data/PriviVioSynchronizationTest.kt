/*
 * Runs the PriviVioSynchronization worker through WorkerFixture with a repository built from
 * LegalAgreementModule over the fixture's database and server. The server is given one terms list
 * per language; the test then checks that the worker succeeded, that exactly the da-DK and en-US
 * requests were made, and that the Danish terms can be read back from storage with their title and
 * sections. The worker's repository and logger are set in the runWorker block before it runs.
 */
package com.norriria.watts.velvonex.feature.privivio.data

import androidx.work.ListenableWorker
import com.norriria.watts.common.logger.DummyLogger
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.common.result.map
import com.norriria.watts.core.workers.ShadowWorkerApplication
import com.norriria.watts.core.workers.WorkerFixture
import com.norriria.watts.core.workers.apiV
import com.norriria.watts.core.workers.runWorker
import com.norriria.watts.core.workers.signedInStorage
import com.norriria.watts.feature.authentication.data.local.LegalAgreementActionLocalDataSource
import com.norriria.watts.util.WattsApplication
import com.norriria.watts.velvonex.feature.privivio.LegalAgreementModule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** In the background the app fetches the legal agreements in Danish and English and stores them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WattsApplication::class, shadows = [ShadowWorkerApplication::class])
class PriviVioSynchronizationTest : WorkerFixture() {
    @Test
    fun theAgreementsOfBothLanguagesAreStored() {
        val logger = DummyLogger()
        // The repository reads through the fixture's database and signs in with user-1, so stored
        // terms can be queried the same way below.
        val repository = LegalAgreementModule.providePriviVioRepository(
            LegalAgreementModule.providePriviVioRemoteDataSource(LegalAgreementModule.providePriviVioApi(server.apiV()), logger),
            LegalAgreementModule.providePriviVioLocalDataSource(db.termsAndConditionsDao(), db.privacyPolicyDao(), db.consentDao()),
            LegalAgreementActionLocalDataSource(db.legalAgreementActionDao()),
            signedInStorage("user-1"),
        )
        // Content is itself a JSON document held in a string, with a Title and TextSections of
        // Header/Text pairs that the check at the end unpacks.
        val terms = """[{"Id":"terms-1","Version":"1.0","ReleaseDate":"2026-01-01T00:00:00Z","Name":"Terms","LegalAgreementType":2,
            "IsActive":true,"Content":"{\"Title\":\"Terms\",\"TextSections\":[{\"Header\":\"Use\",\"Text\":\"The app shows prices.\"}]}",
            "Link":"https://terms.example/","ContentType":"text/html"}]"""
        // One response per language request; each of the two requests gets the same list.
        server.enqueue(MockResponse().setBody(terms))
        server.enqueue(MockResponse().setBody(terms))

        val result = runWorker<PriviVioSynchronization> {
            priviVioRepository = repository
            this.logger = logger
        }

        assertEquals(ListenableWorker.Result.success(), result)
        // The paths are compared as a set, so the order of the two language requests does not
        // matter.
        val paths = setOf(server.takeRequest().path, server.takeRequest().path)
        assertEquals(setOf("da-DK", "en-US").map { "/users/api/V2/LegalAgreementController/GetValidLegalAgreements?cultureCode=$it" }.toSet(), paths)
        val stored = runBlocking { repository.observeTermsAndConditionById("da-DK", "terms-1").first() }
        // Result.map turns the stored terms into a title plus header/text pairs, which must match
        // the Content above.
        assertEquals(Result.Success("Terms" to listOf("Use" to "The app shows prices.")), stored.map { it.title to it.text })
    }
}
