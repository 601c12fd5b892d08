/*
 * Logs out through the profile view model inside the fully started application, using the backend
 * and database that the application itself holds. It checks that the sign-out result is Success
 * and that no user details remain in storage. A collector on the main dispatcher is started and
 * must receive a first value before actionSignOut is invoked.
 */
package com.norriria.watts.velvonex.feature.profile

import androidx.test.core.app.ApplicationProvider
import com.norriria.watts.awaitMain
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.authentication.domain.usecase.DeleteAccountUseCase
import com.norriria.watts.feature.authentication.domain.usecase.GetUserUseCase
import com.norriria.watts.util.WattsApplication
import com.norriria.watts.util.WattsApplicationWithGraph
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The user logs out from the profile of the started app, whose sign-out first runs the application's own before-logout step. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WattsApplication::class, shadows = [WattsApplicationWithGraph::class])
class ProfileLogOutInAppTest {
    @Test
    fun logOutFromTheProfileSucceeds() {
        val app = ApplicationProvider.getApplicationContext<WattsApplication>()
        // The profile wiring is built on the application's own backend and database, and the view
        // model below uses the application's authorization service.
        val user = ProfileWiring(app, WattsApplicationWithGraph.backend, app.wattsDatabase)
        val viewModel = ProfileViewModel(GetUserUseCase(user.repository), DeleteAccountUseCase(user.repository), app.authorizationService)
        val scope = CoroutineScope(Dispatchers.Main)
        var listening = false
        var signOut: Result<Unit>? = null
        // listening is set inside the collect block, so it becomes true only once the flow
        // delivers its first value; awaitMain waits for that before sign-out is triggered.
        scope.launch { viewModel.actionSignOut.collect { listening = true; signOut = it } }
        awaitMain { listening }

        viewModel.actionSignOut()

        // Accepts either outcome so the wait also ends on failure; the assertion then shows which
        // one arrived.
        awaitMain { signOut is Result.Success || signOut is Result.Error }
        // Cancelled before the assertions, so the collector is stopped even if an assertion fails.
        scope.cancel()
        assertEquals(Result.Success(Unit), signOut)
        assertNull(user.storage.getUserDetails())
    }
}
