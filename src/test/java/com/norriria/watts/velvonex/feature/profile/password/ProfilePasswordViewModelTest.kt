/*
 * Tests the password change through the view model only. The current password, the new password
 * and the repeated new password are entered, and the test waits for the view model's validation
 * state before saving or checking. No user row is inserted: the user id in the request path comes
 * from the user-1 details that ProfileWiring saves in secure storage.
 */
package com.norriria.watts.velvonex.feature.profile.password

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.norriria.watts.awaitMain
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.database.WattsDatabase
import com.norriria.watts.feature.authentication.domain.usecase.ChangePasswordUseCase
import com.norriria.watts.util.UserValidatorHelper
import com.norriria.watts.velvonex.feature.profile.ProfileWiring
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The user changes their password. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfilePasswordViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = MockWebServer().apply { start() }
    /**
     * The database is built only because ProfileWiring and the sign-in service need a
     * WattsDatabase.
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
    fun aValidNewPasswordIsSentForTheUserAndTheSaveSucceeds() {
        val user = ProfileWiring(context, server, db)
        val viewModel = ProfilePasswordViewModel(UserValidatorHelper(), ChangePasswordUseCase(user.repository), user.authorization())
        // The collector keeps uiState subscribed, so isSaveEnabled and saveActionResult update
        // while the test reads them.
        scope.launch { viewModel.uiState.collect { } }

        viewModel.onCurrentPasswordChange("Old-pass1")
        viewModel.onNewPasswordChange("New-pass22")
        viewModel.onRepeatNewPasswordChange("New-pass22")
        // Save turns on only after all three fields have been entered and the view model has
        // checked them, so the test waits for that before saving.
        awaitMain { viewModel.uiState.value.isSaveEnabled }
        // The response is queued before the save, so the PUT finds it waiting.
        server.enqueue(MockResponse().setResponseCode(200))
        viewModel.savePasswordAction()
        awaitMain { viewModel.uiState.value.saveActionResult.let { it is Result.Success || it is Result.Error } }

        val request = server.takeRequest()
        assertEquals("PUT /users/api/v3/User/user-1/Password", "${request.method} ${request.path}")
        val body = request.body.readUtf8()
        // The body has to carry both the old and the new password. If it does not, the lambda adds
        // the body to the failure message.
        assert(body.contains("Old-pass1") && body.contains("New-pass22")) { body }
        assertEquals(Result.Success(Unit), viewModel.uiState.value.saveActionResult)
    }

    @Test
    fun aTooShortNewPasswordIsRefusedThoughItHasEveryCharacterClass() {
        val user = ProfileWiring(context, server, db)
        val viewModel = ProfilePasswordViewModel(UserValidatorHelper(), ChangePasswordUseCase(user.repository), user.authorization())
        scope.launch { viewModel.uiState.collect { } }
        // newPasswordState gets its own collector, so its value and error keep updating while the
        // test reads them.
        scope.launch { viewModel.newPasswordState.collect { } }

        viewModel.onCurrentPasswordChange("Old-pass1")
        // "Ab1!x" has an uppercase letter, a lowercase letter, a digit and a symbol, but only 5
        // characters, so only the length rule can reject it.
        viewModel.onNewPasswordChange("Ab1!x")
        viewModel.onRepeatNewPasswordChange("Ab1!x")
        // The test waits for the typed value to be echoed with an error attached, so it does not
        // read an error left from an earlier state.
        awaitMain { viewModel.newPasswordState.value.let { it.value == "Ab1!x" && it.error != null } }

        // The error is compared by equals with a newly created NotWithinLengthBounds.
        assertEquals(ProfilePasswordViewModel.PasswordValidationError.NotWithinLengthBounds(), viewModel.newPasswordState.value.error?.exception)
        assertFalse(viewModel.uiState.value.isSaveEnabled)
    }
}
