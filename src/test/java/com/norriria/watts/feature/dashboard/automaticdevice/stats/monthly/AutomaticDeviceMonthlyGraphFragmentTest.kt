/*
 * Fragment tests of the stats pages with real view models over AppWiring and a local
 * MockWebServer. InjectingApplication turns Dagger injection into a lambda each test sets, so the
 * graph fragments receive factories that return the test's own view models. StatsHost creates the
 * shared stats view model, then hosts the real pager adapter on the monthly tab. The first test
 * stores a day of readings, waits for the monthly page, feeds the device and checks bars, the
 * hours-card click and the yearly page. The second mounts the real stats screen with a dashboard
 * view model in the activity's scope and reads the tab titles.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.stats.monthly

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.norriria.watts.R
import com.norriria.watts.core.pushnotification.domain.PushNotificationRepository
import com.norriria.watts.core.pushnotification.domain.RegisterPushNotificationsUseCase
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.feature.dashboard.DashboardViewModel
import com.norriria.watts.feature.dashboard.automaticdevice.stats.AutomaticDeviceStatsFragment
import com.norriria.watts.feature.dashboard.automaticdevice.stats.AutomaticDeviceStatsFragmentArgs
import com.norriria.watts.feature.dashboard.taldezo.usecase.MarkInAppMessageAsShownUseCase
import com.norriria.watts.feature.dashboard.taldezo.usecase.ObserveCompanyAdTaldeZoUseCase
import com.norriria.watts.feature.meter.domain.model.DeviceDomainModel
import com.norriria.watts.feature.user.domain.usecase.ObserveDefaultLocationUseCase
import com.norriria.watts.util.WattsApplication
import java.math.BigDecimal
import com.norriria.watts.awaitMainClock
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.core.featuretoggle.FeatureToggleModule
import com.norriria.watts.core.featuretoggle.domain.ObserveFeatureEnabledUseCase
import com.norriria.watts.feature.dashboard.automaticdevice.GetAggregatedConsumptionsUseCase
import com.norriria.watts.feature.dashboard.automaticdevice.bravavan.usecase.GetBravaVanUseCase
import com.norriria.watts.feature.dashboard.automaticdevice.stats.AutomaticDeviceStatsAdapter
import com.norriria.watts.feature.dashboard.automaticdevice.stats.AutomaticDeviceStatsTab
import com.norriria.watts.feature.dashboard.automaticdevice.stats.AutomaticDeviceStatsViewModel
import com.norriria.watts.feature.dashboard.automaticdevice.stats.base.BaseConsumptionGraphFragment
import com.norriria.watts.feature.dashboard.automaticdevice.stats.yearly.AutomaticDeviceYearlyGraphFragment
import com.norriria.watts.feature.dashboard.automaticdevice.stats.yearly.AutomaticDeviceYearlyGraphViewModel
import com.norriria.watts.feature.location.domain.consumption.electricity.update.consumption.model.ElectricityConsumptionUpdateDomainModel
import com.norriria.watts.feature.location.domain.usecase.ObserveElectricityDeviceWithConsumptionsUseCase
import com.norriria.watts.feature.measure.data.MeasureRepositoryImpl
import com.norriria.watts.feature.meter.domain.InstallationConverterFactory
import com.norriria.watts.feature.settingsdb.data.local.SettingLocalDataSource
import com.norriria.watts.feature.settingsdb.data.local.SettingRepositoryImpl
import com.norriria.watts.feature.settingsdb.domain.usecase.GetSettingValueFlowUseCase
import com.norriria.watts.feature.settingsdb.domain.usecase.SaveSettingValueUseCase
import com.norriria.watts.injection.remotemodules.BravaVanRemoteModule
import com.norriria.watts.restartComposeDispatcher
import com.norriria.watts.velvonex.feature.AppWiring
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import java.time.Duration
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowChoreographer

/** The older device stats pages: the monthly page draws the device's days and a picked day selects its noon hour on the shared stats model; the yearly page draws its months from the same model. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AutomaticDeviceMonthlyGraphFragmentTest.InjectingApplication::class)
class AutomaticDeviceMonthlyGraphFragmentTest {
    /** The app's injector gives the graph pages what their injectors would. */
    class InjectingApplication : Application(), HasAndroidInjector {
        /**
         * A no-op until a test assigns it; it must be set before any fragment attaches.
         */
        var inject: (Any) -> Unit = {}
        /**
         * Every injection request is passed to the current lambda, which fills in whichever
         * fragment types it recognizes.
         */
        override fun androidInjector() = AndroidInjector<Any> { inject(it) }
    }

    /** Stands for the stats screen: it owns the shared stats model and shows the stats pages. */
    class StatsHost : Fragment() {
        /**
         * Must be assigned before the host is added, because onViewCreated reads it.
         */
        lateinit var statsViewModelFactory: ViewModelFactory<AutomaticDeviceStatsViewModel>

        /**
         * The pager is the host's whole view, with a freshly generated id.
         */
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            ViewPager2(requireContext()).apply { id = View.generateViewId() }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            // Creates the stats view model in the host's store before the adapter builds any page,
            // so the pages find that existing instance.
            ViewModelProvider(this, statsViewModelFactory)[AutomaticDeviceStatsViewModel::class.java]
            (view as ViewPager2).adapter = AutomaticDeviceStatsAdapter(childFragmentManager, viewLifecycleOwner.lifecycle, requireContext())
            // Jumps to the monthly tab without a scroll animation.
            view.setCurrentItem(AutomaticDeviceStatsTab.MONTHLY_FRAGMENT.index, false)
        }
    }

    private val yesterday = ZonedDateTime.now(ZoneId.of("Europe/Copenhagen")).truncatedTo(ChronoUnit.DAYS).minusDays(1)
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                AppWiring.answer(request.path!!) ?: MockResponse().setResponseCode(404)
        }
        start()
    }
    private val app = AppWiring(ApplicationProvider.getApplicationContext(), server)
    /**
     * One settings repository shared by the stats view model and the graph view models.
     */
    private val settings = SettingRepositoryImpl(SettingLocalDataSource(app.db.settingsDao(), app.logger))

    @After
    fun stop() {
        server.shutdown()
    }

    /**
     * Built fresh on each call; each test calls it once and hands that instance to the factories.
     */
    private fun statsViewModel() = AutomaticDeviceStatsViewModel(
        app.weatherRepository,
        app.legacyLocationsRepository,
        GetAggregatedConsumptionsUseCase(app.logger),
        ObserveFeatureEnabledUseCase(FeatureToggleModule.provideFeatureToggleRepository(app.retrofit, app.secureStorage, app.logger, app.db)),
        BravaVanRemoteModule().let { m ->
            GetBravaVanUseCase(m.provideBravaVanRepository(m.provideBravaVanRemoteDataSource(m.provideBravaVanService(app.retrofit), app.logger),
                m.provideBravaVanLocalDataSource(m.provideBravaVanDao(app.db), app.logger), app.deviceSynchronisationDataSource), app.logger)
        },
        GetSettingValueFlowUseCase(settings),
        SaveSettingValueUseCase(settings),
        Dispatchers.Default,
        app.logger
    )

    @Test
    fun theMonthlyPageDrawsTheDaysAndAPickedDaySelectsItsNoonHour() {
        // Frames follow the clock, so the pages' endless animations do not keep the looper busy
        ShadowChoreographer.setPaused(true)
        restartComposeDispatcher()
        // Locations must be synced before the readings so the device exists for the consumption
        // query.
        app.syncLocations()
        // What the electricity consumption sync stores: 0.5 kWh for each hour of yesterday
        runBlocking {
            app.consumptionDataSources.electricity.saveOrUpdateConsumptionData((0 until 24).map { yesterday.plusHours(it.toLong()) }.map {
                ElectricityConsumptionUpdateDomainModel("dev-el-1", it.toOffsetDateTime(), it.plusHours(1).toOffsetDateTime(), 0.5, 0)
            }).getOrThrow()
        }
        val device = runBlocking {
            ObserveElectricityDeviceWithConsumptionsUseCase(app.consumptionRepository, app.locationsRepository)(null)
                .first { devices -> devices.any { it.device.deviceId == "dev-el-1" && it.consumptions.size == 24 } }
                .first { it.device.deviceId == "dev-el-1" }
        }
        // This one instance is returned by the host's factory and also inspected directly by the
        // test.
        val statsViewModel = statsViewModel()
        // Kept in a variable so the monthly page's factory returns this same instance.
        val monthlyViewModel = AutomaticDeviceMonthlyGraphViewModel(
            InstallationConverterFactory(MeasureRepositoryImpl(app.secureStorage)), app.logger, GetSettingValueFlowUseCase(settings)
        )
        // Set before the activity and host exist, so every page created later is injected through
        // it. The casts leave other fragment types untouched.
        ApplicationProvider.getApplicationContext<InjectingApplication>().inject = { fragment ->
            (fragment as? BaseConsumptionGraphFragment<*, *>)?.converterFactory = InstallationConverterFactory(MeasureRepositoryImpl(app.secureStorage))
            (fragment as? AutomaticDeviceMonthlyGraphFragment)?.viewModelFactory = ViewModelFactory { monthlyViewModel }
            (fragment as? AutomaticDeviceYearlyGraphFragment)?.viewModelFactory = ViewModelFactory {
                AutomaticDeviceYearlyGraphViewModel(InstallationConverterFactory(MeasureRepositoryImpl(app.secureStorage)), GetSettingValueFlowUseCase(settings), app.logger)
            }
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = StatsHost().apply { statsViewModelFactory = ViewModelFactory { statsViewModel } }
        // commitNow creates the host's view synchronously, so the pager and the stats model exist
        // once it returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        // Steps the looper clock 20 ms at a time until the monthly page has a view.
        awaitMainClock(Duration.ofMillis(20)) { host.childFragmentManager.fragments.any { it is AutomaticDeviceMonthlyGraphFragment && it.view != null } }
        // The pager has the four tabs and shows the monthly graph at its tab
        val pager = host.requireView() as ViewPager2
        assertEquals(4, pager.adapter!!.itemCount)
        assertEquals(AutomaticDeviceStatsTab.MONTHLY_FRAGMENT.index, pager.currentItem)
        val monthly = host.childFragmentManager.fragments.filterIsInstance<AutomaticDeviceMonthlyGraphFragment>().single()
        // Keeps targetHourlyReading active so its value is set when the click handler updates it.
        statsViewModel.targetHourlyReading.observeForever { }

        statsViewModel.onConsumptionDeviceChanged(device)
        // Waits until the chart has at least one data set, meaning the days reached the page.
        awaitMainClock(Duration.ofMillis(20)) { monthly.dataBinding.bcYearlyConsumptions.data?.dataSets?.isNotEmpty() == true }
        // One bar per day of the device, the days of the shared stats model
        val days = statsViewModel.dailyConsumptions.value!!
        // Each bar entry carries its DailyConsumption as data, so bar order can be compared date
        // by date with the shared model's days.
        assertEquals(days.map { it.date }, monthly.dataBinding.bcYearlyConsumptions.data.getDataSetByLabel("DATASET_CONSUMPTION", false)
            .let { set -> (0 until set.entryCount).map { (set.getEntryForIndex(it).data as com.norriria.watts.core.consumption.DailyConsumption).date } })

        // Tapping the hours card of the selected day (the one with most of yesterday's hours) picks that day at its
        // noon hour, on the stats screen's model
        val day = days.single { it.hourlyConsumptions.size > 12 }
        // Sets the day on the monthly page's own view model before the click, so the click acts on
        // that day.
        monthly.viewModel.onCurrentConsumptionChanged(day)
        monthly.dataBinding.bcDailyData.performClick()
        // Noon as the day's hours carry their time (the stored hours are in UTC, the day in Copenhagen time)
        val noon = day.hourlyConsumptions.map { it.date }.single { it.hour == 12 }
        // The click's result appears on the stats model, not on the monthly page's model.
        assertEquals(noon, statsViewModel.targetHourlyReading.value)

        // The yearly page reads the same stats model: it draws the device's months
        pager.setCurrentItem(AutomaticDeviceStatsTab.YEARLY_FRAGMENT.index, false)
        // Switching tabs creates the yearly page, which gets a fresh yearly view model through the
        // injection lambda.
        awaitMainClock(Duration.ofMillis(20)) { host.childFragmentManager.fragments.any { it is AutomaticDeviceYearlyGraphFragment && it.view != null } }
        val yearly = host.childFragmentManager.fragments.filterIsInstance<AutomaticDeviceYearlyGraphFragment>().single()
        awaitMainClock(Duration.ofMillis(20)) { yearly.dataBinding.bcYearlyConsumptions.data?.dataSets?.isNotEmpty() == true }
        // Same check as for days: each bar's MonthlyConsumption date, in order, against the shared
        // model's months.
        assertEquals(statsViewModel.monthlyConsumptions.value!!.map { it.date }, yearly.dataBinding.bcYearlyConsumptions.data.getDataSetByLabel("DATASET_CONSUMPTION", false)
            .let { set -> (0 until set.entryCount).map { (set.getEntryForIndex(it).data as com.norriria.watts.core.consumption.MonthlyConsumption).date } })
    }

    /** The stats screen names its four tabs with the adapter's titles. */
    @Test
    fun theStatsScreenTabsShowTheirTitles() {
        // The pages are not laid out, so only the screen itself is injected
        ShadowChoreographer.setPaused(true)
        // Only the stats screen's factory is injected, so just that fragment receives this model.
        val statsViewModel = statsViewModel()
        ApplicationProvider.getApplicationContext<InjectingApplication>().inject = { fragment ->
            (fragment as? AutomaticDeviceStatsFragment)?.viewModelFactory = ViewModelFactory { statsViewModel }
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The dashboard's model, which the screen reads from its activity
        ViewModelProvider(activity, ViewModelFactory {
            // Registered in the activity's store so the stats screen finds it there. The push
            // repository throws if any registration is attempted while the screen is shown.
            DashboardViewModel(
                ObserveDefaultLocationUseCase(app.locationsRepository),
                ObserveCompanyAdTaldeZoUseCase(app.inAppMessageRepository),
                MarkInAppMessageAsShownUseCase(app.inAppMessageRepository),
                RegisterPushNotificationsUseCase(object : PushNotificationRepository {
                    override suspend fun registerDevice(androidId: String, deviceToken: String) = error("unused")
                    override suspend fun unregisterDevice(androidId: String, userId: String) = error("unused")
                }, WattsApplication()),
            )
        })[DashboardViewModel::class.java]
        // A minimal electricity device in kWh, used as the navigation argument the screen
        // requires.
        val device = DeviceDomainModel("loc-1", "dev-el-1", "dev-el-1", UtilityType.ELECTRICITY, DeviceUnit.KWH, false, BigDecimal.ONE)
        val screen = AutomaticDeviceStatsFragment().apply { arguments = AutomaticDeviceStatsFragmentArgs(device, null, null).toBundle() }
        // commitNow creates the screen's view before the tabs are read.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()

        val tabs = screen.requireView().findViewById<TabLayout>(R.id.tabs)!!
        // The titles must read exactly Day, Month, Quarter and Year, in tab order.
        assertEquals(listOf("Day", "Month", "Quarter", "Year"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text?.toString() })
    }
}
