/*
 * Fetches the configuration state for a serial number and checks that inverter, system and address
 * settings are all configured. Only then does it emit that serial wrapped in SerialNumber. A
 * failed repository fetch or any unconfigured setting ends the call with an exception, and nothing
 * is emitted.
 */
package app.homegrid.flow

import com.norriria.watts.velvonex.feature.homegrid.domain.exception.PairingAttemptBeforeOnboardingException
import com.norriria.watts.velvonex.feature.homegrid.domain.model.SerialNumber
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridValidateOnboardingCompletedUseCase
import kotlinx.coroutines.flow.FlowCollector

class PairingSerialFlow(
    val useCase: HomegridValidateOnboardingCompletedUseCase,
    val serialNumberValue: String,
) : suspend (FlowCollector<SerialNumber>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<SerialNumber>) {
        val configurationState =
            useCase.homegridRepository.getHomegridConfigurationState(serialNumberValue).getOrThrow()
        // Pairing is only allowed once inverter, system and address settings are all configured
        if (!configurationState.isInverterSettingsConfigured ||
            !configurationState.isSystemSettingsConfigured ||
            !configurationState.isAddressConfigured
        ) {
            // The exception goes to the collecting coroutine instead of a value, so downstream
            // sees a failure.
            throw PairingAttemptBeforeOnboardingException()
        }
        collector.emit(SerialNumber(serialNumberValue))
    }
}
