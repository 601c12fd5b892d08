package com.norriria.watts.feature.valtanex.ui.onboarding

import android.app.Application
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
import com.norriria.watts.velvonex.feature.valtanex.ValtaNexChain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The older live-card onboarding: the security-key and serial-number screens move the steps on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingViewModelSecurityKeyTest {
    private val chain = ValtaNexChain()

    @After
    fun stop() = chain.close()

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
        viewModel.confirmMeterKey()
        assertTrue(viewModel.error.value is MeterKey.FormatException)
        assertNull(viewModel.onboardingStep.value)

        viewModel.clearError()
        viewModel.updateMeterKey("12-34-56-78-9a-bc-de")
        viewModel.confirmMeterKey()
        assertNull(viewModel.error.value)
        assertEquals(OnboardingViewModel.Step.INPUT_SERIAL, viewModel.onboardingStep.value?.peekContent())

        // A scanned code longer than a serial number gives its last seven digits.
        viewModel.enterSerialNumber("AB01234567")
        assertNull(viewModel.error.value)
        assertEquals(OnboardingViewModel.Step.INSTALL, viewModel.onboardingStep.value?.peekContent())
    }
}
