/*
 * Hosts the rename-location fragment in an activity that injects it with a view model built by the
 * test. That view model's repositories come from AppWiring over a MockWebServer answering known
 * paths. The test checks that a typed name survives activity recreation. Host.viewModel is static
 * state and must be assigned before the fragment is added; recreation reinjects the same instance.
 */
package com.norriria.watts.feature.location.presentation.changelocation.name

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.norriria.watts.awaitMain
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.location.domain.usecase.CheckIfLocationNameAvailableUseCase
import com.norriria.watts.feature.user.domain.usecase.ObserveLocationUseCase
import com.norriria.watts.feature.user.domain.usecase.UpdateLocationUseCase
import com.norriria.watts.velvonex.feature.AppWiring
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import kotlinx.coroutines.Dispatchers
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Renaming a location: the screen fills its field with the stored name. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChangeLocationNameFragmentTest {
    /** Injects the screen as its dagger.android subcomponent would, with the test's view model. */
    class Host : FragmentActivity(), HasAndroidInjector {
        /**
         * The injector fills in only ChangeLocationNameFragment, giving it a factory that returns
         * the companion's view model; any other target is left as it is.
         */
        override fun androidInjector() = AndroidInjector<Any> {
            (it as? ChangeLocationNameFragment)?.changeNameViewModelFactory = ViewModelFactory { viewModel }
        }
        /**
         * Must be set before a fragment is injected. Because it lives in the companion, the same
         * instance outlives activity recreation.
         */
        companion object { lateinit var viewModel: ChangeLocationNameViewModel }
    }

    /**
     * Started while the field is initialised, so the server's URL exists when AppWiring is built.
     * Paths that AppWiring.answer does not know get a 404.
     */
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = AppWiring.answer(request.path!!) ?: MockResponse().setResponseCode(404)
        }
        start()
    }
    private val app = AppWiring(ApplicationProvider.getApplicationContext(), server)

    @After
    fun stop() = server.shutdown()

    /** A name typed before the screen is recreated (a rotation) is still in the field afterwards. */
    @Test
    fun aRecreatedScreenKeepsTheTypedName() {
        // Syncs locations from the server first, so the view model has a stored name to observe.
        app.syncLocations()
        Host.viewModel = ChangeLocationNameViewModel(
            UpdateLocationUseCase(app.legacyLocationsRepository, app.locationRepository, Dispatchers.IO),
            ObserveLocationUseCase(app.locationsRepository, app.deviceRepository),
            CheckIfLocationNameAvailableUseCase(app.legacyLocationsRepository),
        )
        val controller = Robolectric.buildActivity(Host::class.java).setup()
        // Adds the fragment synchronously with loc-1 as its argument, so injection and view
        // creation happen before the wait.
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, ChangeLocationNameFragment().apply {
            arguments = ChangeLocationNameFragmentArgs(LocationId("loc-1")).toBundle()
        }).commitNow()
        // Home is the stored name the screen is expected to put in the field.
        awaitMain { Host.viewModel.input.value == "Home" }
        // What typing into the field writes through its two-way binding
        Host.viewModel.input.value = "Cabin"

        // Tears down and rebuilds the activity and its fragment; the new fragment gets the same
        // view model through Host.
        controller.recreate()
        // This condition only turns true if something during recreation replaced the typed name.
        awaitMain(timeoutMs = 1_000) { Host.viewModel.input.value != "Cabin" }
        assertEquals("Cabin", Host.viewModel.input.value)
    }
}
