/*
 * Tests the dashboard view model shown when no automatic device exists. It is built by hand from
 * the power-zone, price and feature-toggle modules over one ValtaNexChain's Retrofit client,
 * database and storage. The chain serves canned answers per request line. Two view models share
 * the chain but get different locations, and their providersAvailability flows are collected on
 * the chain's scope. The test waits until both support requests were made and both states are
 * Ready, then compares the ValtaNex flags.
 */
package com.norriria.watts.feature.dashboard.automaticdevice

import android.app.Application
import com.norriria.watts.awaitMain
import com.norriria.watts.common.logger.DummyLogger
import com.norriria.watts.core.featuretoggle.FeatureToggleModule
import com.norriria.watts.core.featuretoggle.domain.ObserveFeatureEnabledUseCase
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.dashboard.automaticdevice.widgetusecase.CarbonEmissionsUseCase
import com.norriria.watts.feature.dashboard.automaticdevice.widgetusecase.DashboardWidgetListUseCase
import com.norriria.watts.feature.dashboard.automaticdevice.widgetusecase.NortaVelWidgetUseCase
import com.norriria.watts.feature.dashboard.powerzones.domain.usecase.GetCo2StateUseCase
import com.norriria.watts.feature.dashboard.powerzones.domain.usecase.GetGreenEnergyUseCase
import com.norriria.watts.feature.valtanex.domain.usecase.CheckIfValtaNexSupportedUseCase
import com.norriria.watts.injection.MeasureModule
import com.norriria.watts.injection.remotemodules.NortaVelRemoteModule
import com.norriria.watts.injection.remotemodules.PowerZonesRemoteModule
import com.norriria.watts.velvonex.feature.valtanex.ValtaNexChain
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The dashboard without meters offers the live-meter provider for a location whose backend supports live meters. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NoAutomaticDeviceDashboardViewModelTest {
    /**
     * JUnit builds a new test instance per test, so each test gets a fresh chain, shared by every
     * view model the test creates.
     */
    private val chain = ValtaNexChain()

    @After
    fun stop() {
        // Stops the collectors before the server shuts down, so no collector keeps working against
        // a closed server.
        chain.scope.cancel()
        chain.server.shutdown()
    }

    /**
     * Each call returns an independent view model wired to the same chain, so both models in a
     * test hit one server and one database.
     */
    private fun viewModel(): NoAutomaticDeviceDashboardViewModel {
        val logger = DummyLogger()
        val powerZones = PowerZonesRemoteModule().let { m ->
            m.provideRepository(m.provideEnergyByProducersService(chain.retrofit), m.provideCo2Service(chain.retrofit), logger)
        }
        val prices = NortaVelRemoteModule().let { m ->
            m.provideNortaVelRepository(
                logger, m.provideElectricityPriceLocalDataSource(chain.db.electricityPriceDao(), logger),
                m.provideElectricityPriceSyncInfoLocalDataSource(chain.db.electricityPriceSyncInfoDao()), m.provideNortaVelService(chain.retrofit)
            )
        }
        return NoAutomaticDeviceDashboardViewModel(
            logger,
            prices,
            GetGreenEnergyUseCase(powerZones),
            GetCo2StateUseCase(powerZones),
            DashboardWidgetListUseCase(),
            CarbonEmissionsUseCase(),
            NortaVelWidgetUseCase(MeasureModule().provideCurrencyRepository(), logger),
            ObserveFeatureEnabledUseCase(FeatureToggleModule.provideFeatureToggleRepository(chain.retrofit, chain.storage, logger, chain.db)),
            CheckIfValtaNexSupportedUseCase(chain.repository),
        )
    }

    @Test
    fun aLocationWithLiveMeterSupportIsOfferedTheLiveMeterProvider() {
        // Location loc-1 reports one supported meter type; loc-2 reports an empty list, which the
        // second view model must read as unsupported.
        chain.answer("GET /realtimedata/api/v1/location/loc-1/supportedMeterTypes", "[\"Selvomex\"]")
        chain.answer("GET /realtimedata/api/v1/location/loc-2/supportedMeterTypes", "[]")

        val supported = viewModel()
        val unsupported = viewModel()
        // Each view model's latest state is held in its own captured variable. The returned lambda
        // reads that variable when called, so it always gives the newest value.
        val states = listOf(supported, unsupported).map { viewModel ->
            var state: ProvidersAvailabilityState? = null
            chain.scope.launch { viewModel.providersAvailability.collect { state = it } }
            ({ state })
        }
        // Setting the location is what triggers each model's support check.
        supported.setLocationId(LocationId("loc-1"))
        unsupported.setLocationId(LocationId("loc-2"))

        // Both locations' support checks have been answered and their results reached the lists
        awaitMain {
            // Counts recorded support requests, two for two locations. Requiring true for the
            // first model, not just Ready, keeps the wait going past any Ready state emitted
            // before its answer arrived.
            chain.requests.count { it.path!!.endsWith("/supportedMeterTypes") } == 2 &&
                (states[0]() as? ProvidersAvailabilityState.Ready)?.isValtaNexEnabled == true &&
                states[1]() is ProvidersAvailabilityState.Ready
        }
        assertEquals(true, (states[0]() as ProvidersAvailabilityState.Ready).isValtaNexEnabled)
        assertEquals(false, (states[1]() as ProvidersAvailabilityState.Ready).isValtaNexEnabled)
    }
}
