/*
 * Builds SelectNotificationTypeViewModel from the notifications module's repository and the device
 * and location observers, all backed by DralaVanWiring's database and mock server. The first test
 * checks that the state leaves loading once its sources answer. The second hosts the real fragment
 * with that view model injected, finds the Compose button through its semantics tree, clicks it
 * and checks that a child dialog fragment was added. The wiring is created per test instance and
 * closed after each test.
 */
package com.norriria.watts.feature.notification.presentation.createnotification.selecttype

import android.app.Application
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import com.norriria.watts.awaitMain
import com.norriria.watts.awaitMainClock
import com.norriria.watts.common.logger.DummyLogger
import com.norriria.watts.common.securestorage.SecureStorageImpl
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.feature.dashboard.automaticdevice.stats.monthly.AutomaticDeviceMonthlyGraphFragmentTest.InjectingApplication
import com.norriria.watts.feature.notification.domain.usecase.ObserveAvailableDralaVanUseCase
import com.norriria.watts.feature.user.di.UserModule
import com.norriria.watts.feature.user.domain.usecase.ObserveDevicesUseCase
import com.norriria.watts.feature.user.domain.usecase.ObserveLocationsUseCase
import com.norriria.watts.injection.factories.RetrofitFactory
import com.norriria.watts.injection.remotemodules.NotificationsModule
import com.norriria.watts.restartComposeDispatcher
import com.norriria.watts.velvonex.feature.dralavan.DralaVanWiring
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** The older add-alert screen: it lists the alert types once its sources answer, and the operational status info opens its dialog. */
@RunWith(RobolectricTestRunner::class)
@Config(application = InjectingApplication::class)
class SelectNotificationTypeViewModelTest {
    /**
     * Provides the database, the mock server and the locations repository used below. It is closed
     * in stop.
     */
    private val app = DralaVanWiring()

    @After
    fun stop() = app.close()

    /**
     * Each call builds a new repository on the shared database and server. The available-types use
     * case runs on Dispatchers.Default, so results reach the state off the main thread and the
     * tests must poll for them.
     */
    private fun newViewModel(): SelectNotificationTypeViewModel {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val repository = NotificationsModule().provideNotificationRulesRepository(
            app.db, RetrofitFactory.getRetrofit(OkHttpClient(), app.server.url("/").toString()),
            SecureStorageImpl(context.getSharedPreferences("SecureStorage", Context.MODE_PRIVATE)), DummyLogger(),
        )
        val devices = ObserveDevicesUseCase(UserModule.provideDevicesRepository(UserModule.provideDevicesDataSource(app.db, DummyLogger())))
        return SelectNotificationTypeViewModel(
            ObserveAvailableDralaVanUseCase(repository, devices, ObserveLocationsUseCase(app.locationsRepository), Dispatchers.Default),
            devices,
        )
    }

    @Test
    fun theTypeListLeavesLoadingOnceItsSourcesHaveAnswered() {
        val viewModel = newViewModel()
        // A collector in the view model's own scope keeps the state flow subscribed for the rest
        // of the test.
        viewModel.viewModelScope.launch { viewModel.uiState.collect {} }

        // With no meters, the burst alerts are hidden once the sources have answered
        awaitMain { !viewModel.uiState.value.showBurstNotifications }
        // Checked only after the wait, because the burst flag and the loading flag are set from
        // the same answers.
        assertFalse(viewModel.uiState.value.isLoading)
    }

    @Test
    fun theOperationalStatusInfoOpensItsDialog() {
        // Frames follow the clock, so a progress animation does not keep the looper busy
        ShadowChoreographer.setPaused(true)
        restartComposeDispatcher()
        val viewModel = newViewModel()
        // The hook is set before the activity and fragment exist, so the fragment receives a
        // factory that returns this view model rather than building its own.
        ApplicationProvider.getApplicationContext<InjectingApplication>().inject = {
            (it as? SelectNotificationTypeFragment)?.viewModelFactory = ViewModelFactory { viewModel }
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = SelectNotificationTypeFragment()
        // commitNow attaches the fragment synchronously, so its view exists for the lookups below.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // A depth-first search that returns the first ComposeView under the given view, or null if
        // there is none.
        fun composeView(v: View): ComposeView? = v as? ComposeView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { composeView(g.getChildAt(it)) } }
        // The operational status item is the only one with an info button
        fun infoButton() = (composeView(fragment.requireView())?.getChildAt(0) as? RootForTest)
            ?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = true)
            ?.firstOrNull { it.config.getOrElseNullable(SemanticsProperties.Role) { null } == Role.Button }

        // Polls with a 50 ms duration until the button appears, since composition needs the paused
        // frames to be driven.
        awaitMainClock(Duration.ofMillis(50)) { infoButton() != null }
        // Calls the button's semantic click action directly. The double-bang fails the test if the
        // node has no click action.
        infoButton()!!.config[SemanticsActions.OnClick].action!!()
        // Runs the dialog's pending transaction so the tag lookup finds it.
        fragment.childFragmentManager.executePendingTransactions()

        assertNotNull(fragment.childFragmentManager.findFragmentByTag("InformationFragment"))
    }
}
