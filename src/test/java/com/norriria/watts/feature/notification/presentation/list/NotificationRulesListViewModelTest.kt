/*
 * Builds NotificationRulesListViewModel from the stored-rules use case and DralaVanWiring's
 * location observer, then checks what uiModels holds. Each device rule is joined to its meter's
 * home and each location rule to its home. Items are ordered by home name, and
 * getPositionsWithHeadersData gives the index and name for each header. Rules whose home is
 * missing from the observed locations are dropped. The last test hosts the real fragment under a
 * NavHostFragment with a hand-built graph and checks that selecting a rule navigates with it as
 * the argument.
 */
package com.norriria.watts.feature.notification.presentation.list

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavAction
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.fragment.NavHostFragment
import com.norriria.watts.NavigationActionsTest
import com.norriria.watts.R
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.feature.dashboard.automaticdevice.stats.monthly.AutomaticDeviceMonthlyGraphFragmentTest.InjectingApplication
import com.norriria.watts.feature.notification.domain.model.BaseNotificationTrigger
import org.robolectric.Robolectric
import com.norriria.watts.awaitMain
import com.norriria.watts.common.logger.DummyLogger
import com.norriria.watts.common.securestorage.SecureStorageImpl
import com.norriria.watts.core.database.legacy.entity.DeviceNotificationTriggerEntity
import com.norriria.watts.core.database.legacy.entity.LocationNotificationTriggerEntity
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.location.HouseType
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.core.type.notificationtrigger.NotificationTriggerType
import com.norriria.watts.feature.notification.domain.model.spotprices.SpotPricesTrigger
import com.norriria.watts.feature.notification.domain.model.spotprices.SpotPricesTriggerType
import com.norriria.watts.feature.notification.domain.model.thresholdexceeded.ThresholdExceededTrigger
import com.norriria.watts.feature.notification.domain.model.thresholdexceeded.ThresholdExceededTriggerType
import com.norriria.watts.feature.notification.domain.usecase.ObserveDralaVanUseCase
import com.norriria.watts.feature.notification.presentation.model.NotificationTriggerUiModel
import com.norriria.watts.injection.factories.RetrofitFactory
import com.norriria.watts.injection.remotemodules.NotificationsModule
import com.norriria.watts.velvonex.feature.dralavan.DralaVanWiring
import java.math.BigDecimal
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.norriria.watts.core.database.legacy.entity.DeviceEntity as LegacyDeviceRow
import com.norriria.watts.core.database.legacy.entity.LocationEntity as LegacyLocationRow

/** The older alerts list: the stored alerts, each with its home's name, sorted by home, a header over each home. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationRulesListViewModelTest {
    /**
     * Supplies the database, the mock server and observeAllLocations. A new instance is created
     * per test and closed afterwards.
     */
    private val app = DralaVanWiring()

    @After
    fun stop() = app.close()

    /**
     * Rules and locations are combined on Dispatchers.Default, so every test polls uiModels on the
     * main looper.
     */
    private fun newViewModel(): NotificationRulesListViewModel {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val repository = NotificationsModule().provideNotificationRulesRepository(
            app.db, RetrofitFactory.getRetrofit(OkHttpClient(), app.server.url("/").toString()),
            SecureStorageImpl(context.getSharedPreferences("SecureStorage", Context.MODE_PRIVATE)), DummyLogger(),
        )
        return NotificationRulesListViewModel(ObserveDralaVanUseCase(repository), app.observeAllLocations, Dispatchers.Default)
    }

    @Test
    fun theStoredAlertsAreListedWithTheirHomesSortedByNameUnderOneHeaderEach() {
        // The names are chosen so that sorting puts the second home first: "Apartment" comes
        // before "Summer house".
        app.seedHome("loc-1", "Summer house", "dev-1", UtilityType.ELECTRICITY, DeviceUnit.KWH)
        app.seedHome("loc-2", "Apartment", "dev-2", UtilityType.WATER, DeviceUnit.CUBIC_METER)
        runBlocking {
            app.db.deviceNotificationsRulesDao().insert(
                DeviceNotificationTriggerEntity("dev-1", true, BigDecimal("4.5"), NotificationTriggerType.HOURLY_CONSUMPTION_THRESHOLD_EXCEEDED)
            )
            // This location rule is stored inactive, which the expected trigger's isActive = false
            // mirrors.
            app.db.locationNotificationRulesDao().insert(
                LocationNotificationTriggerEntity("loc-2", false, NotificationTriggerType.SPOT_PRICES_DAILY_UPDATE)
            )
        }
        val viewModel = newViewModel()
        viewModel.uiModels.observeForever { }

        // Waits until both rules have been joined with their homes, since an earlier emission may
        // still be incomplete.
        awaitMain { viewModel.uiModels.value?.size == 2 }
        // The Apartment location rule comes first and the Summer house meter rule second, in
        // home-name order and not in insertion order.
        assertEquals(
            listOf(
                NotificationTriggerUiModel.LocationNotificationTriggerUiModel(
                    SpotPricesTrigger(SpotPricesTriggerType.DAILY, LocationId("loc-2"), isActive = false), "Apartment",
                ),
                NotificationTriggerUiModel.DeviceNotificationTriggerUiModel(
                    ThresholdExceededTrigger(ThresholdExceededTriggerType.HOURLY, DeviceId("dev-1"), BigDecimal("4.5"), isActive = true),
                    "Summer house", null, UtilityType.ELECTRICITY, DeviceUnit.KWH,
                ),
            ),
            viewModel.uiModels.value,
        )
        // Each home has one item, so the headers sit at indexes 0 and 1, each at the first item of
        // its home.
        assertEquals(listOf(PositionWithName(0, "Apartment"), PositionWithName(1, "Summer house")), viewModel.getPositionsWithHeadersData())
    }

    @Test
    fun anAlertOnAMeterOfAHomeNotAmongTheLocationsIsLeftOutAndTheOtherAlertsAreStillListed() {
        app.seedHome("loc-1", "Summer house", "dev-1", UtilityType.ELECTRICITY, DeviceUnit.KWH)
        runBlocking {
            // The old tables still hold a second home and its meter, which the locations the list reads do not.
            app.db.legacyLocationDao().insert(
                LegacyLocationRow("loc-2", "Apartment", 60, "Side Street", "2", null, null, "Town", "1000", 1, null, null, HouseType.APARTMENT, false)
            )
            app.db.devicesDao().insert(LegacyDeviceRow("dev-2", "Apartment meter", Instant.EPOCH, "loc-2", UtilityType.WATER, DeviceUnit.CUBIC_METER, false, BigDecimal.ONE))
            // Both meters get an identical hourly rule, so only the missing home can explain why
            // one is dropped.
            listOf("dev-1", "dev-2").forEach {
                app.db.deviceNotificationsRulesDao().insert(
                    DeviceNotificationTriggerEntity(it, true, BigDecimal("4.5"), NotificationTriggerType.HOURLY_CONSUMPTION_THRESHOLD_EXCEEDED)
                )
            }
        }
        val viewModel = newViewModel()
        viewModel.uiModels.observeForever { }

        // Waiting only for a non-null value is enough, because the assertion then checks that
        // exactly the dev-1 item remains.
        awaitMain { viewModel.uiModels.value != null }
        assertEquals(
            listOf(
                NotificationTriggerUiModel.DeviceNotificationTriggerUiModel(
                    ThresholdExceededTrigger(ThresholdExceededTriggerType.HOURLY, DeviceId("dev-1"), BigDecimal("4.5"), isActive = true),
                    "Summer house", null, UtilityType.ELECTRICITY, DeviceUnit.KWH,
                ),
            ),
            viewModel.uiModels.value,
        )
    }

    @Test
    @Config(application = InjectingApplication::class)
    fun tappingAnAlertOpensTheEditScreenWithThatAlert() {
        val viewModel = newViewModel()
        // Set before any fragment exists, so NotificationRulesListFragment is given a factory
        // returning this view model.
        ApplicationProvider.getApplicationContext<InjectingApplication>().inject = {
            (it as? NotificationRulesListFragment)?.viewModelFactory = ViewModelFactory { viewModel }
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = NavHostFragment()
        // commitNow attaches the host synchronously, so its navController and view are available
        // right after.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val nav = host.navController
        // The recording navigator is registered so its destinations can be used in the graph built
        // below.
        val navigator = NavigationActionsTest.RecordingNavigator().also { nav.navigatorProvider.addNavigator(it) }
        // The list's graph is not among the resources: a list with its edit action and the edit screen stand in
        nav.graph = NavGraph(nav.navigatorProvider.getNavigator(NavGraphNavigator::class.java)).apply {
            addDestination(navigator.createDestination().apply {
                id = 1
                putAction(R.id.action_notificationRulesListFragment_to_editNotificationFragment, NavAction(2))
            })
            addDestination(navigator.createDestination().apply { id = 2 })
            setStartDestination(1)
        }
        // The list fragment is added inside the host's view, so its navigation calls reach this
        // controller.
        host.childFragmentManager.beginTransaction().add(host.requireView().id, NotificationRulesListFragment()).commitNow()
        val rule = ThresholdExceededTrigger(ThresholdExceededTriggerType.HOURLY, DeviceId("dev-1"), BigDecimal("4.5"), isActive = true)

        // The view model is called directly rather than through a row.
        viewModel.onNotificationSelected(rule) // what the row's click listener calls
        // Navigation is delivered asynchronously, so the test polls until destination 2 is
        // current.
        awaitMain { nav.currentDestination?.id == 2 }

        assertEquals(2, nav.currentDestination?.id)
        // The selected trigger must arrive parcelled under the "notificationRule" key and equal
        // the original.
        assertEquals(rule, nav.currentBackStackEntry?.arguments?.getParcelable<BaseNotificationTrigger>("notificationRule"))
    }
}
