/*
 * Checks that switching the menu's measure persists the change. The menu view model is built
 * partly from the WattsApplication graph's providers and partly from notification and billing
 * repositories made here, over a Retrofit aimed at the shared backend server. UNITS is stored
 * first. A menu reads it, switches to currency, and the stored value is checked through a separate
 * repository. A second menu built afterwards must start in currency, which shows the setting is
 * read from shared storage rather than kept in one instance.
 */
package com.norriria.watts.feature.menu.presentation

import androidx.test.core.app.ApplicationProvider
import com.norriria.watts.awaitMain
import com.norriria.watts.common.NetworkErrorFormatterModule
import com.norriria.watts.common.Result
import com.norriria.watts.common.logger.DummyLogger
import com.norriria.watts.core.analytics.AnalyticsService
import com.norriria.watts.core.analytics.EventRecorder
import com.norriria.watts.core.featuretoggle.domain.FeatureToggleRepository
import com.norriria.watts.core.featuretoggle.domain.ObserveFeatureEnabledUseCase
import com.norriria.watts.feature.energy.onboard.data.remote.billing.BillingService
import com.norriria.watts.feature.energy.usecase.GetOrInitializeIsWattsEnergyCustomerUseCase
import com.norriria.watts.feature.measure.data.MeasureRepositoryImpl
import com.norriria.watts.feature.measure.data.local.MeasureType
import com.norriria.watts.feature.measure.domain.model.MeasureDomainModel
import com.norriria.watts.feature.authentication.data.local.UserLocalDataSource
import com.norriria.watts.feature.notificationcenter.di.NotificationCenterRemoteModule
import com.norriria.watts.feature.notificationcenter.usecase.ObserveCountUnseenNotificationsUseCase
import com.norriria.watts.feature.settingsdb.domain.usecase.CheckSettingExistsUseCase
import com.norriria.watts.feature.settingsdb.domain.usecase.GetSettingValueUseCase
import com.norriria.watts.feature.settingsdb.domain.usecase.SaveSettingValueUseCase
import com.norriria.watts.feature.user.domain.usecase.GetLocationsByActiveSubscriptionProviderUseCase
import com.norriria.watts.feature.user.domain.usecase.ObserveDefaultLocationUseCase
import com.norriria.watts.injection.ApplicationComponentImpl
import com.norriria.watts.injection.factories.RetrofitFactory
import com.norriria.watts.injection.remotemodules.BillingModule
import com.norriria.watts.util.WattsApplication
import com.norriria.watts.util.WattsApplicationWithGraph
import com.norriria.watts.util.WattsApplicationWithGraph.Companion.backend
import com.norriria.watts.velvonex.EnableVelvoNexUseCase
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The user switches the older menu's measure from units to currency; the menu opens in currency from then on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WattsApplication::class, shadows = [WattsApplicationWithGraph::class])
class MenuViewModelTest {

    /**
     * Each call builds a new view model. All of them read and write the same secureStorage and
     * graph-provided repositories, which is what lets a later menu see an earlier switch.
     */
    private fun menu(app: WattsApplication): MenuViewModel {
        val graph = app.applicationComponent as ApplicationComponentImpl
        val settings = graph.settingRepositoryImplProvider.get()
        val locations = graph.provideLocationsRepositoryProvider.get()
        val retrofit = RetrofitFactory.getRetrofit(OkHttpClient(), backend.url("/").toString())
        val notifications = NotificationCenterRemoteModule.run {
            provideNotificationCenterRepository(
                provideNotificationCenterLocalDataSource(provideNotificationCenterDao(app.wattsDatabase), DummyLogger()),
                provideNotificationCenterRemoteDataSource(provideNotificationCenterService(retrofit), DummyLogger()),
                UserLocalDataSource(app.wattsDatabase.userDao())
            )
        }
        val billing = BillingModule().provideBillingRepository(
            retrofit.create(BillingService::class.java),
            app.secureStorage, NetworkErrorFormatterModule().provideNetworkErrorFormatter(), DummyLogger()
        )
        // The currency map assigns DKK to CURRENCY, and getCurrencyCode is expected to return it.
        return MenuViewModel(
            GetLocationsByActiveSubscriptionProviderUseCase(locations),
            hashMapOf(MeasureType.CURRENCY.type to "DKK"),
            MeasureRepositoryImpl(app.secureStorage),
            app.authorizationService,
            GetOrInitializeIsWattsEnergyCustomerUseCase(
                CheckSettingExistsUseCase(settings), GetSettingValueUseCase(settings), billing, SaveSettingValueUseCase(settings)
            ),
            EnableVelvoNexUseCase(SaveSettingValueUseCase(settings), EventRecorder(AnalyticsService())),
            ObserveDefaultLocationUseCase(locations),
            ObserveFeatureEnabledUseCase(graph.provideFeatureToggleRepositoryProvider.get() as FeatureToggleRepository),
            ObserveCountUnseenNotificationsUseCase(notifications, settings),
        )
    }

    @Test
    fun theMeasureSwitchTurnsUnitsIntoCurrencyAndKeepsIt() {
        val app = ApplicationProvider.getApplicationContext<WattsApplication>()
        // Every backend request is answered with the body false.
        backend.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody("false")
        }
        // Stores UNITS before any menu exists, so the first menu starts in units. The same
        // repository later reads back what the switch saved.
        val repository = MeasureRepositoryImpl(app.secureStorage)
        repository.setMeasureType(MeasureDomainModel(MeasureType.UNITS))

        val viewModel = menu(app)
        // Waits for the initial value read from storage.
        awaitMain { viewModel.isMeasureUnitsCurrency.value == false }
        assertEquals(false, viewModel.isMeasureUnitsCurrency.value)
        assertEquals("DKK", viewModel.getCurrencyCode())

        // Flips the measure, which is expected to store CURRENCY.
        viewModel.onMeasureUnitSwitched()
        awaitMain { viewModel.isMeasureUnitsCurrency.value == true }
        assertEquals(true, viewModel.isMeasureUnitsCurrency.value)
        // The change is visible through this separate repository instance because both use
        // app.secureStorage.
        assertEquals(Result.Success(MeasureDomainModel(MeasureType.CURRENCY)), repository.getMeasureType())

        // A menu opened later reads the stored currency
        val reopened = menu(app)
        // Waits for the new menu's first read of the stored measure.
        awaitMain { reopened.isMeasureUnitsCurrency.value == true }
        assertEquals(true, reopened.isMeasureUnitsCurrency.value)
    }
}
