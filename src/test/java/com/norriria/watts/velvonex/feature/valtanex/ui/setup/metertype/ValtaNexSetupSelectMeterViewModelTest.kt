/*
 * Checks the meter type step by driving the setup view model together with the select meter view
 * model. home builds one test location with whatever meter types it is given. With two types the
 * setup stops at SELECT_METER_TYPE, and the type chosen in the select meter view model is handed
 * to onConfirmMeterType. With one type the choice is skipped. Both tests also check where
 * onNavigateBack leads from the Bluetooth step.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.setup.metertype

import android.app.Application
import com.norriria.watts.core.type.location.HouseType
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.core.type.valtanex.MeterType
import com.norriria.watts.feature.user.domain.model.Address
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.feature.valtanex.domain.model.MeterLocation
import com.norriria.watts.feature.valtanex.domain.usecase.AddCardToLocationUseCase
import com.norriria.watts.velvonex.feature.valtanex.ValtaNexChain
import com.norriria.watts.velvonex.feature.valtanex.ui.ValtaNexSetupViewModel
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.ValtaNexNavigationStep
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The user picks the type of the meter the live card is to read. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ValtaNexSetupSelectMeterViewModelTest {
    private val chain = ValtaNexChain()
    /**
     * Built per test over the chain's meterHolder and repository.
     */
    private val setup = ValtaNexSetupViewModel(chain.meterHolder, AddCardToLocationUseCase(chain.repository), Dispatchers.Default)

    @After
    fun stop() = chain.close()

    /**
     * Only the meter types vary, while the location with id "home" and its address are the same on
     * every call.
     */
    private fun home(vararg types: MeterType) = MeterLocation(
        Location(
            LocationId("home"), "Home", 110, 2, null, null, HouseType.entries.first(), true,
            Address("a-1", "Testvej", "1", null, null, "Aarhus", 8000, 10.2, 56.15), emptyList()
        ),
        types.toList()
    )

    @Test
    fun theLocationsMeterTypesAreOfferedAndTheChosenOneLeadsToBluetooth() {
        val location = home(MeterType.SELVOMEX, MeterType.NES)
        setup.onConfirmLocation(location)
        assertEquals(ValtaNexNavigationStep.SELECT_METER_TYPE, setup.step.value)

        val viewModel = ValtaNexSetupSelectMeterViewModel()
        // An empty collector keeps meterTypes subscribed so its value gets filled.
        chain.scope.launch { viewModel.meterTypes.collect {} }
        viewModel.setSelectedLocation(setup.selectedLocation.value!!)
        // The types come back in the order the location lists them.
        assertEquals(listOf(MeterType.SELVOMEX, MeterType.NES), chain.await(read = { viewModel.meterTypes.value }) { it.isNotEmpty() })

        viewModel.selectMeterType(MeterType.NES)
        // meterType is set by selectMeterType, and confirming it moves the setup to
        // REQUEST_BLUETOOTH.
        setup.onConfirmMeterType(viewModel.meterType.value!!)
        assertEquals(MeterType.NES, setup.meterType.value)
        assertEquals(ValtaNexNavigationStep.REQUEST_BLUETOOTH, setup.step.value)
        // Back from Bluetooth returns to the meter type the user chose among several
        setup.onNavigateBack()
        assertEquals(ValtaNexNavigationStep.SELECT_METER_TYPE, setup.step.value)
    }

    @Test
    fun aLocationWithOneMeterTypeSkipsTheChoiceBothWays() {
        // With a single meter type onConfirmLocation sets meterType itself and goes straight to
        // REQUEST_BLUETOOTH.
        setup.onConfirmLocation(home(MeterType.SELVOMEX))
        assertEquals(MeterType.SELVOMEX, setup.meterType.value)
        assertEquals(ValtaNexNavigationStep.REQUEST_BLUETOOTH, setup.step.value)
        setup.onNavigateBack()
        // Back skips the meter type step too and lands on SELECT_LOCATION.
        assertEquals(ValtaNexNavigationStep.SELECT_LOCATION, setup.step.value)
    }
}
