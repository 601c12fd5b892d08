/*
 * Checks the live-card onboarding view model's key and serial-number steps, and that the Wi-Fi
 * password fragment renders its prompt. ValtaNexChain provides the database, storage, Retrofit
 * client, logger, context and live-card repository. The view model's use cases are built from
 * those parts. The first test drives the view model directly through key entry, confirmation and
 * serial-number entry. The second hosts the password fragment in a navigation graph and scans both
 * classic views and Compose semantics for the prompt text.
 */
package com.norriria.watts.feature.valtanex.ui.onboarding

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.norriria.watts.R
import com.norriria.watts.awaitMainClock
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.feature.user.di.UserModule
import com.norriria.watts.feature.user.domain.usecase.ObserveAllLocationsUseCase
import com.norriria.watts.feature.valtanex.data.bluetooth.BleMeterScanner
import com.norriria.watts.feature.valtanex.domain.model.MeterKey
import com.norriria.watts.feature.valtanex.domain.usecase.AddCardToLocationUseCase
import com.norriria.watts.feature.valtanex.domain.usecase.CleanSelvomexMeterKeyUseCase
import com.norriria.watts.feature.valtanex.domain.usecase.ConnectMeterUseCase
import com.norriria.watts.feature.valtanex.domain.usecase.GetMeterKeyUseCase
import com.norriria.watts.feature.valtanex.domain.usecase.ObserveSupportedLocationsUseCase
import com.norriria.watts.feature.valtanex.domain.usecase.ParseNesMeterKeyUseCase
import com.norriria.watts.feature.valtanex.domain.usecase.ParseSelvomexMeterKeyUseCase
import com.norriria.watts.feature.valtanex.ui.onboarding.wifi.WiFiPasswordScreenFragment
import com.norriria.watts.restartComposeDispatcher
import com.norriria.watts.velvonex.feature.valtanex.ValtaNexChain
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** The older live-card onboarding: the security-key and serial-number screens move the steps on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingViewModelSecurityKeyTest {
    /**
     * A new chain for each test instance; it is closed after each test.
     */
    private val chain = ValtaNexChain()

    @After
    fun stop() = chain.close()

    /**
     * Builds a new view model with all seven use cases over the chain's shared parts. Each call
     * returns a separate instance.
     */
    private fun viewModel() = OnboardingViewModel(
        ObserveSupportedLocationsUseCase(
            ObserveAllLocationsUseCase(
                UserModule.provideLocationsRepository(
                    UserModule.provideSubscriptionsLocalDataSource(chain.db, chain.logger),
                    UserModule.provideDevicesDataSource(chain.db, chain.logger), chain.storage, chain.retrofit, chain.logger, chain.db
                )
            ),
            chain.repository, chain.logger
        ),
        GetMeterKeyUseCase(chain.repository, chain.logger),
        CleanSelvomexMeterKeyUseCase(),
        ConnectMeterUseCase(BleMeterScanner(chain.context), chain.repository, chain.logger),
        AddCardToLocationUseCase(chain.repository),
        ParseSelvomexMeterKeyUseCase(),
        ParseNesMeterKeyUseCase()
    )

    @Test
    fun aTypedKeyLeadsToTheSerialNumberAndTheSerialNumberToTheInstallStep() {
        val viewModel = viewModel()

        // The field keeps only the key's hex digits; a key that does not parse stays on the step.
        viewModel.updateMeterKey("12-34-56")
        assertEquals("123456", viewModel.meterKeyInput.value)
        // Three bytes do not parse as a key. The view model reports a FormatException and
        // onboardingStep stays null.
        viewModel.confirmMeterKey()
        assertTrue(viewModel.error.value is MeterKey.FormatException)
        assertNull(viewModel.onboardingStep.value)

        // Clears the previous error so the next null check reflects only the second key.
        viewModel.clearError()
        // A seven-byte key parses, and confirming moves the step to INPUT_SERIAL.
        viewModel.updateMeterKey("12-34-56-78-9a-bc-de")
        viewModel.confirmMeterKey()
        assertNull(viewModel.error.value)
        assertEquals(OnboardingViewModel.Step.INPUT_SERIAL, viewModel.onboardingStep.value?.peekContent())

        // A scanned code longer than a serial number gives its last seven digits.
        viewModel.enterSerialNumber("AB01234567")
        assertNull(viewModel.error.value)
        assertEquals(OnboardingViewModel.Step.INSTALL, viewModel.onboardingStep.value?.peekContent())
    }

    /** Hosts the onboarding's password step, injecting it with the test's view model. */
    @OptIn(ExperimentalComposeUiApi::class)
    class Host : FragmentActivity(), HasAndroidInjector {
        /**
         * Set after the activity is built and before the fragment is created. The factory's !!
         * throws if the fragment asks first.
         */
        var viewModel: OnboardingViewModel? = null
        /**
         * Only WiFiPasswordScreenFragment is injected, and its factory returns the test's view
         * model. Any other object passed to the injector is left untouched.
         */
        override fun androidInjector() = AndroidInjector<Any> { (it as? WiFiPasswordScreenFragment)?.viewModelFactory = ViewModelFactory { viewModel!! } }
    }

    @Test
    @OptIn(ExperimentalComposeUiApi::class)
    fun thePasswordStepShowsThePasswordField() {
        // The Compose dispatcher is restarted before any composition starts in this test.
        restartComposeDispatcher()
        // With Robolectric's choreographer paused, frame callbacks run only as the main looper's
        // clock is advanced.
        ShadowChoreographer.setPaused(true)
        // The view model is assigned right after setup, before the graph is set and the fragment
        // is created and injected.
        val host = Robolectric.buildActivity(Host::class.java).setup().get().apply { viewModel = viewModel() }
        val navHost = NavHostFragment()
        // commitNow attaches the NavHostFragment at once, so its navController is ready on the
        // next line. Making it primary lets it take back presses.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, navHost).setPrimaryNavigationFragment(navHost).commitNow()
        val nav = navHost.navController
        // The onboarding's graph is not among the resources: a graph under the step's scope id with the step stands in
        nav.graph = NavGraph(nav.navigatorProvider.getNavigator(NavGraphNavigator::class.java)).apply {
            id = R.id.valtanex_onboarding_nav_graph
            addDestination(FragmentNavigator.Destination(nav.navigatorProvider.getNavigator(FragmentNavigator::class.java)).apply {
                // An arbitrary id for the single destination; setStartDestination must use the
                // same value.
                id = 1
                setClassName(WiFiPasswordScreenFragment::class.java.name)
            })
            setStartDestination(1)
        }
        // Collects visible text recursively. Compose roots give their unmerged Text semantics,
        // view groups recurse into their children, and any other view adds nothing.
        fun texts(v: View): List<String> = when (v) {
            is RootForTest -> v.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).flatMap { n -> n.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().map { it.text } }
            is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        // The expected text comes from the app's string resource, so the check does not depend on
        // the locale's wording.
        val prompt = host.getString(R.string.wifi_password_text)

        // Waits in 50 ms steps until the prompt appears, then asserts on a fresh scan.
        awaitMainClock(Duration.ofMillis(50)) { prompt in texts(host.window.decorView) }
        assertTrue(prompt in texts(host.window.decorView))
    }
}
