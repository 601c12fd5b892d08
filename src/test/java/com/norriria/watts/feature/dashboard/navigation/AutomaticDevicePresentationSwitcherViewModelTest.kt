package com.norriria.watts.feature.dashboard.navigation

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import com.norriria.watts.awaitMain
import com.norriria.watts.common.securestorage.UserAuthorizationDetails
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.dashboard.DashboardActivity
import com.norriria.watts.feature.dashboard.navigation.AutomaticDevicePresentationSwitcherViewModel.VelvoNexNavigationEvent
import com.norriria.watts.util.WattsApplication
import com.norriria.watts.util.WattsApplicationWithGraph
import com.norriria.watts.util.WattsApplicationWithGraph.Companion.backend
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.norriria.watts.velvonex.feature.syncProvisioningLocations

/** After the first sign-in the dashboard's start makes the user's stored home the current location, which the tabs show. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WattsApplication::class, shadows = [WattsApplicationWithGraph::class])
class AutomaticDevicePresentationSwitcherViewModelTest {
    private val scope = CoroutineScope(Dispatchers.Main)

    @After
    fun stop() {
        scope.cancel()
        // The sync jobs the start schedules would otherwise run on into the next test class
        WorkManager.getInstance(ApplicationProvider.getApplicationContext()).cancelAllWork().result.get()
    }

    @Test
    fun aFirstStartMakesTheStoredHomeTheCurrentLocation() {
        val app = ApplicationProvider.getApplicationContext<WattsApplication>()
        app.secureStorage.saveUserDetails(UserAuthorizationDetails("user-1", "anna@example.com"))
        // Signed in with the sign-in stand-in, so the sync jobs the start schedules keep the session (and the stored home)
        app.getSharedPreferences("watts_signin_standin", Context.MODE_PRIVATE).edit().putString("user", "anna@example.com").commit()
        backend.dispatcher = object : Dispatcher() {
            // Only the provisioning call answers: the sync jobs the start schedules leave the stored home as it is
            override fun dispatch(request: RecordedRequest) = if (!request.path!!.startsWith("/provisioning/")) MockResponse().setResponseCode(404) else MockResponse().setBody(
                """[{"locationId":"loc-1","name":"Home","address":{"externalId":"a-1","streetName":"Testvej","houseNumber":"1","floor":null,
                "door":null,"city":"Aarhus","postalCode":8000,"longitude":10.2,"latitude":56.15},"persons":2,"squareMeters":110,"numberOfEVs":0,
                "primaryHeatingType":"districtHeating","obbeLiaType":"unknown","houseType":"house","houseUsageTypes":null,
                "devices":[{"locationId":"loc-1","deviceId":"el-1","createdDateTime":"2026-01-05T09:00:00Z","utilityType":"electricity","unit":"kWh",
                "subscriptionKind":"consumption","name":"Electricity","deviceType":null,"devicePlacement":null,"subscriptions":[]}]}]"""
            )
        }
        // The sign-in's locations sync stores the user's home; no location has been made the current one yet
        syncProvisioningLocations(app.wattsDatabase)
        val activity = Robolectric.buildActivity(DashboardActivity::class.java).get().also { app.androidInjector().inject(it) }
        val fragment = AutomaticDevicePresentationSwitcherFragment().also { activity.androidInjector().inject(it) }
        val viewModel = fragment.viewModelFactory.create(AutomaticDevicePresentationSwitcherViewModel::class.java)
        val events = mutableListOf<VelvoNexNavigationEvent>()
        scope.launch { viewModel.velvoNexNavigationEventChannelFlow.collect { events += it } }

        viewModel.resolveNavigation()

        val current = { runBlocking { activity.appBarViewModel.observeDefaultLocationUseCase().first() }?.id }
        awaitMain { events.isNotEmpty() && current() != null }
        assertNotEquals(VelvoNexNavigationEvent.AddLocation, events.single())
        assertEquals(LocationId("loc-1"), current())
    }
}
