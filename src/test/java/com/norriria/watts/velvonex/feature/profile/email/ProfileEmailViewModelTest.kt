package com.norriria.watts.velvonex.feature.profile.email

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.norriria.watts.awaitMain
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.database.WattsDatabase
import com.norriria.watts.core.database.legacy.entity.UserEntity
import com.norriria.watts.feature.authentication.domain.usecase.ChangeEmailUseCase
import com.norriria.watts.feature.authentication.domain.usecase.GetUserUseCase
import com.norriria.watts.velvonex.feature.profile.ProfileWiring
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 58: the user changes their e-mail address. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileEmailViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = MockWebServer().apply { start() }
    private val db = Room.inMemoryDatabaseBuilder(context, WattsDatabase::class.java).allowMainThreadQueries().build()
    private val scope = CoroutineScope(Dispatchers.Main)

    @After
    fun stop() {
        scope.cancel()
        db.close()
        server.shutdown()
    }

    @Test
    fun theTrimmedAddressIsSentStoredAndTheSaveSucceeds() {
        runBlocking { db.userDao().insertUser(UserEntity("user-1", "Anna", "Berg", "anna@example.com", 0, Instant.EPOCH)) }
        val user = ProfileWiring(context, server, db)
        val viewModel = ProfileEmailViewModel(GetUserUseCase(user.repository), ChangeEmailUseCase(user.repository), user.module.provideUserValidatorHelper())
        scope.launch { viewModel.uiState.collect { } }

        awaitMain { viewModel.email.value == "anna@example.com" }
        assertEquals("anna@example.com", viewModel.email.value)
        viewModel.onEmailChange(" anna.lund@example.com ")
        server.enqueue(MockResponse().setResponseCode(200))
        viewModel.saveAction()
        awaitMain { viewModel.uiState.value.saveActionResult is Result.Success || viewModel.uiState.value.saveActionResult is Result.Error }

        val request = server.takeRequest()
        assertEquals("PUT /users/api/v3/User", "${request.method} ${request.path}")
        assert(request.body.readUtf8().contains("\"anna.lund@example.com\""))
        assertEquals(Result.Success(Unit), viewModel.uiState.value.saveActionResult)
        assertEquals("anna.lund@example.com", runBlocking { db.userDao().getUser() }?.email)
        // and so does the signed-in user's e-mail that the personal-data export is sent to (job 64)
        assertEquals("anna.lund@example.com", user.storage.getUserDetails()?.email)
    }
}
